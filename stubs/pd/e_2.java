// Stand-in for Firebase Realtime Database's Context (decompiled pd.e): b is its event target, whose
// B is the handler events are posted to.
package pd;

public class e_2 {

    public final Target b;

    public e_2(Object handler) {
        this.b = new Target(handler);
    }

    public static class Target {

        public final Object B;

        public Target(Object handler) {
            this.B = handler;
        }
    }
}
