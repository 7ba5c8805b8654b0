// Stands for a library class under its short name (z), as app.ui3.ComposeLambda's back button takes it.
package androidx.activity;

public class z_2 {
}
