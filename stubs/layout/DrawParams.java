// Stand-in for Compose's draw parameters of a cache draw scope.
package layout;

public class DrawParams {
}
