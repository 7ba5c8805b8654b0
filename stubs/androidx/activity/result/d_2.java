// Stand-in for AndroidX's ActivityResultLauncher (decompiled d): a = launch(input, options).
package androidx.activity.result;

public abstract class d_2 {

    public abstract void a(Object input, Object options);
}
