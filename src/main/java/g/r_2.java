package g;

import androidx.fragment.app.d0_2;

/**
 * The screens' AppCompatActivity (short name).
 */
public class r_2 extends d0_2 {
}
