// Stand-in for Firebase Realtime Database's Node (decompiled xd.t): z = isEmpty, y = the same
// node with another priority.
package xd;

public interface t_2 {

    boolean z();

    t_2 y(t_2 priority);
}
