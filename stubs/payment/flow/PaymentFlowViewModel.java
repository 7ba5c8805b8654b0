// Stand-in for Stripe's PaymentLauncherViewModel as its factory builds it.
package payment.flow;

import androidx.lifecycle.ViewModel;

public class PaymentFlowViewModel extends ViewModel {

    public PaymentFlowViewModel(Object savedStateHandle, Object args, FlowHandler handler, FlowNavigator navigator) {
    }
}
