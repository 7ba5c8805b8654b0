// Stands for the library's debounced-click lambda under its short name (wraps an action).
package payment.flow2;

public final class b0_2 implements rl.a_2 {

    public b0_2(rl.a_2 action, int kind) {
    }

    public Object m() {
        return null;
    }
}
