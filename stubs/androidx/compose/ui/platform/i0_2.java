// Stand-in for Compose UI's AndroidComposeViewAccessibilityDelegateCompat (decompiled i0): d its
// view (AndroidComposeView, whose OwnerSnapshotObserver's a = observeReads), F the scroll-event lambda.
package androidx.compose.ui.platform;

public class i0_2 {

    public View d;
    public Object F;

    public static class View {

        public SnapshotObserver getSnapshotObserver() {
            return null;
        }
    }

    public static class SnapshotObserver {

        public void a(Object target, Object onChanged, Object block) {
        }
    }
}
