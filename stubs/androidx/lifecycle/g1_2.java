// Stand-in for an AndroidX lifecycle view-model argument (decompiled lifecycle.g1).
package androidx.lifecycle;

public class g1_2 {
}
