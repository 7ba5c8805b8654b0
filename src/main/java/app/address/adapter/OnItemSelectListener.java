/*
 * Callback receiving the position of a row picked in favourites mode.
 */
package app.address.adapter;

public interface OnItemSelectListener {
    void onItemSelect(int position);
}
