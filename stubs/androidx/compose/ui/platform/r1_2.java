// Stand-in for a Compose platform holder (decompiled r1): A its float state.
package androidx.compose.ui.platform;

public class r1_2 {

    public FloatState A;

    public interface FloatState {

        void setValue(float value);
    }
}
