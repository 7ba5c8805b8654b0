// Stands for the library's card model that app.ui2.RenderLambda passes on.
package cards;

public class CardModel {
}
