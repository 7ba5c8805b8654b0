// Stand-in for Compose's Modifier.Companion (decompiled t0.i): A the instance.
package t0;

public class i_2 implements l_2 {

    public static i_2 A;
}
