// Stand-in for Play services tasks' OnFailureListener.
package tasks;

public interface FailureListener {

    void onFailure(Exception exception);
}
