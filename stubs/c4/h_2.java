// Stand-in for Compose Navigation's ComposeNavigator (decompiled c4.h).
package c4;

public class h_2 {
}
