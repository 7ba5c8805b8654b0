// Stand-in for the Facebook SDK's CrashShieldHandler (decompiled b9.a): b = isObjectCrashing,
// a = handleThrowable.
package b9;

public final class a_2 {

    public static boolean b(Object object) {
        return false;
    }

    public static void a(Object object, Throwable throwable) {
    }
}
