/*
 * Fixes the maximum length of every subclass format at nine.
 */
package card.validation;

import formats.BaseFormat;

public abstract class NineSlotFormat extends BaseFormat {
    @Override
    public final int getMaxLength() {
        return 9;
    }

}
