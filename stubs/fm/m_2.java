// Stand-in for a kotlinx.coroutines channel (decompiled fm.m): r = trySend.
package fm;

public class m_2 {

    public Object r(Object element) {
        return null;
    }
}
