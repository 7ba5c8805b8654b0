// Stand-in for a view-holder payload (decompiled q4.a).
package q4;

public class a_2 {
}
