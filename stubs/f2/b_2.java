// Stand-in for Compose UI's Density (decompiled f2.b).
package f2;

public interface b_2 {
}
