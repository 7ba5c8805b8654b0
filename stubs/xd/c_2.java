// Stand-in for Firebase Realtime Database's ChildKey (decompiled xd.c); B and C are the smallest
// and largest keys.
package xd;

public class c_2 implements Comparable<c_2> {

    public static final c_2 B = new c_2("[MIN_NAME]");
    public static final c_2 C = new c_2("[MAX_KEY]");

    public final String key;

    public c_2(String key) {
        this.key = key;
    }

    @Override
    public int compareTo(c_2 other) {
        if (this == other) {
            return 0;
        }
        if (this == B || other == C) {
            return -1;
        }
        if (other == B || this == C) {
            return 1;
        }
        // Plain string order here, unlike Firebase, which sorts integer keys numerically before
        // others.
        return key.compareTo(other.key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && ((c_2) other).key.equals(key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return key;
    }
}
