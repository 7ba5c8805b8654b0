// Stand-in for Firebase Realtime Database's persistent connection client (decompiled nd.c); the
// merged holder only takes it as a constructor argument.
package nd;

public class c_2 {

    public final String host;

    public c_2(String host) {
        this.host = host;
    }
}
