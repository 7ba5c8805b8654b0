// Stands for the library's semantics lambda of a code input cell under its short name.
package r;

public final class m_2 {

    public m_2(int index, int kind) {
    }
}
