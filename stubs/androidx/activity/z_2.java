// Stands for the library's activity holder that app.ui3.ComposeLambda's back button closes (short name z).
package androidx.activity;

public class z_2 {
}
