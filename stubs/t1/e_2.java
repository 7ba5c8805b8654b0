// Stand-in for Compose's AnnotatedString (decompiled t1.e): A the text.
package t1;

public final class e_2 {

    public String A;
}
