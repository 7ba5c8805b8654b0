// Stands for the library's card style that app.ui2.RenderLambda passes on.
package cards;

public class CardStyle {
}
