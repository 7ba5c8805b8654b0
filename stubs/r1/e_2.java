// Stand-in for Compose's Role (decompiled r1.e): a its value.
package r1;

public class e_2 {

    public int a;
}
