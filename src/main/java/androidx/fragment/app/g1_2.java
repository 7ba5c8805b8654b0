package androidx.fragment.app;

/**
 * The app's short name for FragmentStatePagerAdapter (the proforma carousel and the
 * charges/terms tabs). Subclasses give the pages under the short names: c() the count, l(i) the
 * page fragment, d(object) the position of a page (unchanged by default).
 */
public abstract class g1_2 extends FragmentStatePagerAdapter {

    public g1_2(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /** Number of pages. */
    public abstract int c();

    /** Fragment of the page at position. */
    public abstract Fragment l(int position);

    /** Position of a page object; by default pages do not move. */
    public int d(Object object) {
        return POSITION_UNCHANGED;
    }

    @Override
    public final int getCount() {
        return c();
    }

    @Override
    public final Fragment getItem(int position) {
        return l(position);
    }

    @Override
    public final int getItemPosition(Object object) {
        return d(object);
    }
}
