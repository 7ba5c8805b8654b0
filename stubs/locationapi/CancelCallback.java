// Stand-in for Play services location's ICancelToken (binder interface of a cancel callback).
package locationapi;

public interface CancelCallback {
}
