// Stand-in for Mavericks' Success (decompiled u4.n).
package u4;

public class n_2 extends b_2 {
}
