// Stand-in for kotlinx.coroutines' DefaultScheduler (decompiled jm.d).
package jm;

public class d_2 {
}
