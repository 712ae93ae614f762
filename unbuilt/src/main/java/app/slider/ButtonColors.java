/*
 * Holds four packed long colors for a button: a background and a content color, each in an enabled
 * and a disabled form. equals, hashCode and toString all walk the fields in constructor order
 * (color, disabledColor, contentColor, disabledContentColor), not in the order the fields are
 * declared.
 */
package app.slider;

import app.util.HashUtils;
import i0.Color;

public final class ButtonColors {
    public final long color;
    public final long contentColor;
    public final long disabledColor;
    public final long disabledContentColor;

    /**
     * Arguments arrive with disabledColor second and contentColor third, so call sites must follow
     * this order rather than the field order above; all four are longs, so a swap still compiles.
     */
    public ButtonColors(long color, long disabledColor, long contentColor,
                        long disabledContentColor) {
        this.color = color;
        this.disabledColor = disabledColor;
        this.contentColor = contentColor;
        this.disabledContentColor = disabledContentColor;
    }

    /**
     * Stops at the first pair that fails Color.c. A different class or null fails the instanceof
     * test and returns false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ButtonColors)) {
            return false;
        }
        ButtonColors colors = (ButtonColors) other;
        if (!Color.c(this.color, colors.color)) {
            return false;
        }
        if (!Color.c(this.disabledColor, colors.disabledColor)) {
            return false;
        }
        if (!Color.c(this.contentColor, colors.contentColor)) {
            return false;
        }
        return Color.c(this.disabledContentColor, colors.disabledContentColor);
    }

    public int hashCode() {
        int hashSeed = Color.h;
        // The first color is multiplied by 31 up front. The middle two are folded in through
        // HashUtils.combine, and the last hash is added without further scaling.
        int result = Long.hashCode(this.color) * 31;
        result = HashUtils.combine(this.disabledColor, result, 31);
        result = HashUtils.combine(this.contentColor, result, 31);
        return Long.hashCode(this.disabledContentColor) + result;
    }

    public String toString() {
        String color = Color.i(this.color);
        String disabled = Color.i(this.disabledColor);
        String content = Color.i(this.contentColor);
        String disabledContent = Color.i(this.disabledContentColor);
        StringBuilder sb = new StringBuilder();
        sb.append("ButtonColors(color=");
        sb.append(color);
        sb.append(", disabledColor=");
        sb.append(disabled);
        sb.append(", contentColor=");
        sb.append(content);
        sb.append(", disabledContentColor=");
        sb.append(disabledContent);
        sb.append(")");
        return sb.toString();
    }
}
