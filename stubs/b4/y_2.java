// Stand-in for AndroidX Navigation's NavGraphBuilder (decompiled b4.y).
package b4;

public class y_2 {
}
