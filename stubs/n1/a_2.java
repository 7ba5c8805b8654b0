// Stand-in for Compose UI's AlignmentLines (decompiled n1.a): a its owner, b dirty, i the lines'
// map; static a = addAlignmentLine, b = getAlignmentLinesMap, c = getPositionFor.
package n1;

import java.util.Map;

public class a_2 {

    public b_2 a;
    public boolean b;
    public Map<l1.a_2, Integer> i;

    public static void a(a_2 lines, l1.a_2 line, int position, NodeCoordinator coordinator) {
    }

    public Map<l1.a_2, Integer> b(NodeCoordinator coordinator) {
        return null;
    }

    public int c(NodeCoordinator coordinator, l1.a_2 line) {
        return 0;
    }
}
