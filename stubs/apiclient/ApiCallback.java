// Stand-in for a Play services API-client callback that the merged dispatcher keeps as its
// target (app/callbacks/Dispatcher(ApiCallback, int)); it is only held, never called.
package apiclient;

public interface ApiCallback {
}
