package app.style;

/**
 * Holds one id, so the only valid index into attrs is 0.
 */
public abstract class StyleAttrs {

    /**
     * Styleable attribute resource ids.
     */
    public static final int[] attrs = new int[]{
            2130969046
    };
}
