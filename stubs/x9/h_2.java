// Stand-in for Firebase components' ComponentRegistrarProcessor: turns a library's registrar into
// the list of components it adds (app/callback/MultiCallbackListener implements it).
package x9;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public interface h_2 {

    List b(ComponentRegistrar registrar);
}
