// Stands for kotlinx.coroutines.ChildHandleNode as the library code names it (parent).
package app.coroutines;

public class ParentLink {
    public kotlinx.coroutines.Job parent;
}
