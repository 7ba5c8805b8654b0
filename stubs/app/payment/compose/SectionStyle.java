// Stands for the library's section style that app.ui2.RenderLambda passes on.
package app.payment.compose;

public class SectionStyle {
}
