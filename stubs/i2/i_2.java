// Stand-in for AndroidX's CallbackToFutureAdapter.Completer (decompiled i2.i): a tag, b future,
// c cancellation future, d attemptedSetting.
package i2;

public final class i_2 {

    public Object a;
    public k_2 b;
    public Object c;
    public boolean d;
}
