// Stand-in for the card-field mask settings of the Stripe/Compose text input (the pattern, '#'
// for each typed character).
package mask;

public class MaskConfig {

    public final String pattern;

    public MaskConfig(String pattern) {
        this.pattern = pattern;
    }
}
