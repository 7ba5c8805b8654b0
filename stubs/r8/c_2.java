// Stand-in for the Facebook SDK's ModelManager.Task (decompiled r8.c).
package r8;

public enum c_2 {
    MTML_INTEGRITY_DETECT
}
