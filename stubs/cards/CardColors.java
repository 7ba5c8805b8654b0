// Stands for the library's card colours that app.ui2.RenderLambda passes on.
package cards;

public class CardColors {
}
