// Stand-in for emoji2's flatbuffer metadata list (decompiled p3.b): b = how many emoji it holds,
// a = the code points of one emoji.
package p3;

import java.util.ArrayList;
import java.util.List;

public class b_2 {

    public final List<int[]> codepoints = new ArrayList<>();

    public int b() {
        return codepoints.size();
    }

    public int[] a(int index) {
        return codepoints.get(index);
    }
}
