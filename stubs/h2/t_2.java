// Stand-in for Compose's FontWeight (decompiled h2.t).
package h2;

public class t_2 {
}
