package androidx.fragment.app;

/**
 * The first commit's short name for AndroidX's BackStackRecord (final in the library, so this
 * wraps the transaction the fragment manager begins): i = replace, c = addToBackStack,
 * e = commit (true allows state loss), doAddOp = add with op code 1.
 */
public class a_2 {

    public final FragmentTransaction transaction;

    public a_2(FragmentManager fragmentManager) {
        this.transaction = fragmentManager.beginTransaction();
    }

    public final a_2 i(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    public final a_2 c(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    public final a_2 addToBackStack(String name) {
        return c(name);
    }

    public final void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        transaction.add(containerViewId, fragment, tag);
    }

    public final int e(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
