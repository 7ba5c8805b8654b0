// Stand-in for kotlin.sequences.SequencesKt (decompiled am.m): Z = generateSequence.
package am;

public final class m_2 {

    public static i_2 Z(Object seed, rl.c_2 next) {
        return null;
    }
}
