// Stand-in for a Financial Connections native sheet event (decompiled xg.a1): a the instance.
package xg;

public class a1_2 extends d1_2 {

    public static a1_2 a;
}
