package netstack;

import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.BasicNetwork;

/**
 * The network a request queue sends through: Volley's BasicNetwork over an HTTP stack.
 */
public class StackNetwork extends BasicNetwork {

    public StackNetwork(BaseHttpStack httpStack) {
        super(httpStack);
    }
}
