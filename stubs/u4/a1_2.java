// Stand-in for Mavericks' Success (decompiled u4.a1).
package u4;

public class a1_2 extends b_2 {

    public a1_2(Object value) {
    }
}
