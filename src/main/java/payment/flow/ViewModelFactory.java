/*
 * Creates a PaymentFlowViewModel for any requested class, since modelClass is ignored. The view
 * model is built from two values read out of the creation extras, plus the handler and navigator
 * stored at construction. The constructor takes the navigator first and the handler second.
 */
package payment.flow;

import androidx.lifecycle.ViewModel;

public final class ViewModelFactory implements androidx.lifecycle.o1_2 {
    public final FlowHandler handler;
    public final FlowNavigator navigator;

    public ViewModelFactory(FlowNavigator navigator, FlowHandler handler) {
        this.handler = handler;
        this.navigator = navigator;
    }

    @Override
    public final ViewModel create(Class modelClass, viewmodelextras.ExtrasBundle extras) {
        return new PaymentFlowViewModel(com.bumptech.glide.d_2.n0(extras), extrasutil.ExtrasReaders.readHandle(extras), handler, navigator);
    }
}
