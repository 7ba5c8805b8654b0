// Stands for the library's section colours that app.ui2.RenderLambda passes on.
package app.payment.compose;

public class SectionColors {
}
