/*
 * Callback receiving the adapter position of a tapped address row.
 */
package app.address.adapter;

public interface OnItemClickListener {
    void onItemClick(int position);
}
