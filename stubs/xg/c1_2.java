// Stand-in for a Financial Connections native sheet event (decompiled xg.c1): a its error.
package xg;

public class c1_2 extends d1_2 {

    public Object a;
}
