// Stands for the library's entry model that app.ui2.RenderLambda passes on.
package entries;

public class EntryModel {
}
