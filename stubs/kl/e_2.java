// Stand-in for kotlin.coroutines.Continuation (decompiled kl.e).
package kl;

public interface e_2 {
}
