// Stand-in for a Firebase/datatransport one-value function interface (a store Function or a
// Transformer) that app/callback/MultiCallbackListener's merged lambdas implement through apply;
// the same shape as mapping.Mapper.
package sc;

public interface x_2 extends mapping.Mapper {
}
