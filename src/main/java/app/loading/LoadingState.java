/*
 * Holds the view ids shown while loading and the ids of the data views, plus an animation flag.
 * Both constructors start each array with one layout id, and only the loading list can grow.
 */
package app.loading;

import com.taldazo.app.R;

public final class LoadingState {
    public final boolean animated;
    public int[] loadingIds;
    public int[] dataIds;


    public LoadingState(boolean animated) {
        this.animated = animated;
        loadingIds = new int[]{R.id.lyLoading};
        dataIds = new int[]{R.id.lyData};
    }

    public LoadingState() {
        this.animated = true;
        loadingIds = new int[]{R.id.lyLoading};
        dataIds = new int[]{R.id.lyData};
    }

    /**
     * Builds a new array one slot longer and puts id first. For example, loadingIds {A} followed
     * by prependId(B) gives {B, A}, so the ids added last come first.
     */
    public final void prependId(int id){
        int[] newList = new int[this.loadingIds.length + 1];
        newList[0] = id;
        for (int i = 1; i < newList.length; i++) {
            newList[i] = this.loadingIds[i - 1];
        }
        this.loadingIds = newList;

    }


}
