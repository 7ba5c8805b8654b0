/*
 * A View.OnClickListener that keeps the integer mode given at construction; modes other than 0 and
 * 1 go to the default branch.
 */
package app.location;

import android.view.View;

public final class HandlerClickListener implements View.OnClickListener {

    public final int mode;

    public HandlerClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        // every mode is a no-op click handler
        switch(mode) {

            case 0:
                break;

            case 1:
                break;

            default:
                break;
        }
    }
}
