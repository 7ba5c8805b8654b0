// Stand-in for the view binding of Stripe Android's bank-list row (stripe_bank_item): the row
// layout, its check icon, bank icon and name.
package bindings;

import android.view.View;
import android.widget.LinearLayout;

public class RowBinding {
    public final LinearLayout root;
    public final View checkIcon;
    public final View icon;
    public final View name;
    public final int kind;

    public RowBinding(LinearLayout root, View checkIcon, View icon, View name, int kind) {
        this.root = root;
        this.checkIcon = checkIcon;
        this.icon = icon;
        this.name = name;
        this.kind = kind;
    }
}
