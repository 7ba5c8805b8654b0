// Stand-in for Mavericks' Async (decompiled u4.b).
package u4;

public abstract class b_2 {
}
