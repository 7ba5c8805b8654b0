// Stand-in for Compose's Composer.Empty marker type (decompiled he.d).
package he;

public class d_2 {
}
