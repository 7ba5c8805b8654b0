// Stand-in for the Maps SDK's UiSettings as the code reaches it (short-named): kind 18 wraps
// the map's IUiSettingsDelegate proxy, which the code reads from B and calls directly.
package q7;

public final class j_2 {

    public final int A;
    public final Object B;

    public j_2(int kind, Object delegate) {
        this.A = kind;
        this.B = delegate;
    }
}
