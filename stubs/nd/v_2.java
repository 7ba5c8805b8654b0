// Stand-in for Firebase Realtime Database's Repo transaction-completion listener (decompiled
// nd.v): c(error message or null when it succeeded, details).
package nd;

public interface v_2 {

    void c(String messageError, String messageDetails);
}
