// Stand-in for the Maps SDK's GoogleMap as the code reaches it (short-named): n moves the
// camera, o clears the map, B is the map delegate that markers are added through. The app's
// map holder (app.util.AppStateHolder) implements it.
package oe;

public interface r_2 {

    void n(ab.a_2 cameraUpdate);

    void o();

    sa.a_2 B();
}
