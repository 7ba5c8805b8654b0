// Stands for the library's two-flow combine lambda.
package app.flow;

public final class CombineTransform {
}
