// Stand-in for AndroidX core's InputContentInfoCompat: wraps the IME's content info (info).
package app.input;

public class InputContentWrapper {

    public final Object info;

    public InputContentWrapper(Object info) {
        this.info = info;
    }
}
