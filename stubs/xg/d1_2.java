// Stand-in for a Financial Connections native sheet event (decompiled xg.d1).
package xg;

public abstract class d1_2 {
}
