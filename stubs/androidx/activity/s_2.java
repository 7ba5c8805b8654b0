// Stands for the library's back-press lambda under its short name (s).
package androidx.activity;

public final class s_2 {

    public s_2(z_2 target, int kind) {
    }
}
