// Stands for kotlinx.coroutines.flow.FlowCollector as the library code names it.
package streams;

public interface PaymentFragment {
}
