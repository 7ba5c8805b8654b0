// Stand-in for Play services tasks' OnCanceledListener, as the merged dispatcher names it.
package listeners;

public interface SimpleCallback {

    void onCanceled();
}
