// Stand-in for a Stripe Financial Connections verification payload (decompiled kh.g).
package kh;

public class g_2 {
}
