// Stand-in for Compose's FocusRequester (request).
package focus;

public interface FocusHandle {

    void request();
}
