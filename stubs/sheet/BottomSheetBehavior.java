// Thin class over Material's BottomSheetBehavior that exposes, under the decompiled name the
// merged dispatcher uses (w0), the behavior's own list of sheet callbacks.
package sheet;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class BottomSheetBehavior extends com.google.android.material.bottomsheet.BottomSheetBehavior {

    public ArrayList w0;

    public BottomSheetBehavior() {
        super();
        ArrayList callbacks;
        try {
            Field field = com.google.android.material.bottomsheet.BottomSheetBehavior.class.getDeclaredField("callbacks");
            field.setAccessible(true);
            callbacks = (ArrayList) field.get(this);
        } catch (ReflectiveOperationException | RuntimeException e) {
            callbacks = new ArrayList();
        }
        this.w0 = callbacks;
    }
}
