// Stand-in for a Compose UI holder (decompiled n1.n1): a the held value.
package n1;

public final class n1_2 {

    public Object a;
}
