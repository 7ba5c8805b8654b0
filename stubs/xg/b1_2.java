// Stand-in for a Financial Connections native sheet event (decompiled xg.b1).
package xg;

public class b1_2 extends d1_2 {
}
