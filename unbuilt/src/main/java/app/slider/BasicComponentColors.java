/*
 * Holds a pair of packed long colors, an enabled one and a disabled one, with equality, hashing
 * and a readable string built field by field. Two instances are equal only when Color.c passes for
 * both pairs.
 */
package app.slider;

import i0.Color;

public final class BasicComponentColors {
    public final long color;
    public final long disabledColor;

    public BasicComponentColors(long color, long disabledColor) {
        this.color = color;
        this.disabledColor = disabledColor;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BasicComponentColors)) {
            return false;
        }
        BasicComponentColors colors = (BasicComponentColors) other;
        if (!Color.c(this.color, colors.color)) {
            return false;
        }
        return Color.c(this.disabledColor, colors.disabledColor);
    }

    public int hashCode() {
        int hashSeed = Color.h;
        // Combines the two longs as 31 times the first hash plus the second. For color 1 and
        // disabledColor 2 that gives 31 + 2 = 33.
        return (Long.hashCode(this.color) * 31) + Long.hashCode(this.disabledColor);
    }

    public String toString() {
        String color = Color.i(this.color);
        String disabled = Color.i(this.disabledColor);
        StringBuilder sb = new StringBuilder();
        sb.append("BasicComponentColors(color=");
        sb.append(color);
        sb.append(", disabledColor=");
        sb.append(disabled);
        sb.append(")");
        return sb.toString();
    }
}
