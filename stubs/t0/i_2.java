// Stands for androidx.compose.ui.Modifier.Companion under its short name (A = the empty modifier).
package t0;

public class i_2 implements l_2 {
    public static final i_2 A = new i_2();
}
