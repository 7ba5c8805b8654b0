package androidx.fragment.app;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The activity type that fields and parameters name as the FragmentActivity role. Every screen
 * reaches it through g.r_2, so any of them can be handed where a d0_2 is asked for.
 */
public class d0_2 extends AppCompatActivity {
}
