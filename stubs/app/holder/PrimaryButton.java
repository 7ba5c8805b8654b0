// Stand-in for a library primary button (decompiled into app.holder) that redraws itself from its
// state when clicked.
package app.holder;

public interface PrimaryButton {

    void update();
}
