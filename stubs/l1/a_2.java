// Stand-in for Compose UI's AlignmentLine (decompiled l1.a).
package l1;

public class a_2 {
}
