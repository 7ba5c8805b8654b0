/*
 * An immutable value holding four padding amounts, with value-based equality, hashing and a
 * readable text form. WindowInsetsListener passes one to its apply callback.
 */
package app.flow;

import app.ui2.PaymentUtils;

import helpers.InflateHelper;

public final class InitialPadding {
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    /**
     * The arguments come in left, top, right, bottom order, which differs from the order the
     * fields are declared in.
     */
    public InitialPadding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitialPadding)) {
            return false;
        }
        InitialPadding initialPadding = (InitialPadding) obj;
        if (this.left != initialPadding.left) {
            return false;
        }
        if (this.top != initialPadding.top) {
            return false;
        }
        if (this.right != initialPadding.right) {
            return false;
        }
        // Two instances are equal only when all four sides match.
        return this.bottom == initialPadding.bottom;
    }

    @Override
    public final int hashCode() {
        // The hash chains left, then top, then right through PaymentUtils.hashInt with multiplier
        // 31, and then adds bottom's hash.
        return Integer.hashCode(this.bottom) + PaymentUtils.hashInt(this.right, PaymentUtils.hashInt(this.top, Integer.hashCode(this.left) * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("InitialPadding(left=");
        builder.append(this.left);
        builder.append(", top=");
        builder.append(this.top);
        builder.append(", right=");
        builder.append(this.right);
        builder.append(", bottom=");
        // InflateHelper.appendIntAndBuild adds bottom and the closing parenthesis and builds the
        // text, giving the form InitialPadding(left=.., top=.., right=.., bottom=..).
        return InflateHelper.appendIntAndBuild(builder, this.bottom, ")");
    }
}
