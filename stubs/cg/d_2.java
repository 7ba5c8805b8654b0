// Stand-in for the StepView library's StepView.State (short-named): the look and the steps that
// the code sets field by field and then commits with a(). Colours are ARGB ints, sizes are in
// pixels; the stand-in view draws the steps as text with these colours and sizes.
package cg;

import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

public final class d_2 {

    /** The view this state belongs to; a() hands the state back to it. */
    public final Object owner;
    public final Runnable onCommit;

    /** The step labels. */
    public List<String> a = new ArrayList<>();
    /** The number of steps (used when there are no labels). */
    public int b;
    /** The animation type. */
    public int c;
    /** The colour of the current step's circle. */
    public int d;
    /** The colour of the current step's text. */
    public int f;
    /** The colour of done steps' text. */
    public int g;
    /** The colour of next steps' text. */
    public int i;
    /** The colour of next steps' circle. */
    public int j;
    /** The colour of next steps' line. */
    public int k;
    /** The colour of the line between next steps. */
    public int l;
    /** The colour of done steps' circle. */
    public int m;
    /** The step text padding. */
    public int n;
    /** The step circle radius. */
    public int o;
    /** The colour of the current step's number. */
    public int q;
    /** The step text size. */
    public int r;
    /** The colour of done steps' mark. */
    public int s;
    /** The animation duration in milliseconds. */
    public int t;
    /** Whether next steps show a circle. */
    public boolean u;
    /** The colour of the line between done steps. */
    public int v;
    /** The text typeface. */
    public Typeface w;

    public d_2(Object owner, Runnable onCommit) {
        this.owner = owner;
        this.onCommit = onCommit;
    }

    /** commit: the view takes the new steps and look. */
    public final void a() {
        this.onCommit.run();
    }
}
