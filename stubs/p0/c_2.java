// Stand-in for Compose's ComposableLambdaImpl (decompiled p0.c).
package p0;

public class c_2 {
}
