// Stand-in for a Stripe dependency-injection marker interface (decompiled cj.j) that the merged
// holder carries; it declares nothing that is called here.
package cj;

public interface j_2 {
}
