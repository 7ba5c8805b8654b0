// Stands for the library's section model that app.ui2.RenderLambda passes on.
package app.payment.compose;

public class SectionModel {
}
