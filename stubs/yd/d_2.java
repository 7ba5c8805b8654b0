// Stand-in for Firebase's Tubesock WebSocketException (decompiled yd.d).
package yd;

public class d_2 extends RuntimeException {

    public d_2(String message) {
        super(message);
    }
}
