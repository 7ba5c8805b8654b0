// Stand-in for a Stripe Financial Connections verification payload (decompiled fh.g).
package fh;

public class g_2 {
}
