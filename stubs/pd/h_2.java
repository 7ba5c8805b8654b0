// Stand-in for Firebase Realtime Database's Path (decompiled pd.h).
package pd;

public class h_2 {

    public final String path;

    public h_2(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        // Compares the raw text, so "a" and "/a/" differ here, unlike Firebase's Path, which
        // compares path segments.
        return other instanceof h_2 && ((h_2) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path;
    }
}
