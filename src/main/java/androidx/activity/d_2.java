package androidx.activity;

import androidx.viewpager2.widget.ViewPager2;

import com.taldazo.app.Activity.SyroVan.ServicesConfirmacionSucces;

/**
 * Work run on an executor thread, chosen by kind; the target is the screen it acts on.
 * 10: ServicesConfirmacionSucces auto-scroll: every AUTO_SCROLL_MS the pager moves one slide on
 * (back to the first after the last), posted on the screen's autoScrollHandler, until the screen
 * finishes.
 */
public final class d_2 implements Runnable {

    public static final long AUTO_SCROLL_MS = 4000;

    public final int kind;
    public final Object target;

    public d_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 10: {
                ServicesConfirmacionSucces screen = (ServicesConfirmacionSucces) this.target;
                while (!screen.isFinishing() && !screen.isDestroyed()) {
                    try {
                        Thread.sleep(AUTO_SCROLL_MS);
                    } catch (InterruptedException e) {
                        return;
                    }
                    screen.autoScrollHandler.post(new d_2(11, screen));
                }
                return;
            }
            case 11: {
                // One step of case 10, on the screen's thread.
                ServicesConfirmacionSucces screen = (ServicesConfirmacionSucces) this.target;
                ViewPager2 pager = screen.viewPager;
                if (pager == null || pager.getAdapter() == null || pager.getAdapter().getItemCount() == 0) {
                    return;
                }
                int next = pager.getCurrentItem() + 1;
                pager.setCurrentItem(next < pager.getAdapter().getItemCount() ? next : 0);
                return;
            }
            default:
                throw new IllegalArgumentException("unknown task kind " + this.kind);
        }
    }
}
