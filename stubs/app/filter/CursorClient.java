// Stand-in for AppCompat's CursorFilter.CursorFilterClient (renamed into this package): the
// cursor-backed adapter a suggestions filter works for. The filter reaches the adapter through
// its concrete types (m3_2, CursorBasedAdapter), so the interface itself declares nothing.
package app.filter;

public interface CursorClient {
}
