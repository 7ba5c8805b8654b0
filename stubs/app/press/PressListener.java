// Stand-in for a library press callback (decompiled into app.press).
package app.press;

public interface PressListener {

    void onPress();
}
