package app.font;

import callback.ResultCallback;

import com.google.android.gms.internal.measurement.k4_2;

import java.util.ArrayList;

// Entrega el resultado de la carga de la fuente: al receptor directo (modo 0) o a todas las
// respuestas pendientes registradas para la misma clave.
public final class ResultDispatcher implements ResultCallback {
    /**
     * Mode 0 treats target as the direct receiver. Any other mode treats target as the String key
     * into TypefaceLoader.pendingReplies.
     */
    public final int mode;
    public final Object target;

    public ResultDispatcher(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onResult(Object o) {
        switch (mode) {
            case 0:
                dispatch((TypefaceResult) o);
                return;
            default:
                dispatch((TypefaceResult) o);
                return;
        }
    }

    public final void dispatch(TypefaceResult result) {
        switch (this.mode) {
            case 0: {
                // si result es null le asignamos un resultado de error por defecto (-3)
                if (result == null) result = new TypefaceResult(-3);
                k4_2 receiver = (k4_2) this.target;
                receiver.x(result);
                return;
            }
            default: {
                ArrayList pendingCallbacks;
                // obtenemos los callbacks pendientes que aun no se completaron
                synchronized (TypefaceLoader.lock) {
                    // The list is read and removed under the lock, so each key's callbacks run
                    // only once. If the key is absent, the method returns without notifying
                    // anyone.
                    pendingCallbacks = (ArrayList) TypefaceLoader.pendingReplies.getOrDefault((String) target, null);
                    if (pendingCallbacks == null) return;
                    TypefaceLoader.pendingReplies.remove((String) target);
                }
                // Callbacks run outside the lock, so a callback can register or dispatch again
                // without blocking.
                for (int i = 0; i < pendingCallbacks.size(); i++) {
                    //se notifica si el resultado fue exitoso o no
                    ResultCallback callback = (ResultCallback) pendingCallbacks.get(i);
                    callback.onResult(result);
                }
                return;
            }
        }
    }
}
