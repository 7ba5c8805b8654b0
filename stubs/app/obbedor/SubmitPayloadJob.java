// Stand-in for the save-to-link screen's payload submission block (a Stripe coroutine lambda).
package app.obbedor;

public class SubmitPayloadJob {

    public SubmitPayloadJob(Object payload, Object viewModel, kl.e_2 completion) {
    }
}
