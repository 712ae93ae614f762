/*
 * Pairs two packed color longs, color and contentColor, into an immutable value with value
 * semantics: equals compares both through ColorKt.colorEquals, hashCode mixes both longs, and
 * toString renders each through ColorKt.colorToString.
 */
package app.slider;

import i0.ColorKt;

public final class CardColors {

    public final long color;
    public final long contentColor;

    public CardColors(long color, long contentColor) {
        this.color = color;
        this.contentColor = contentColor;
    }

    @Override
    public final boolean equals(Object p1) {
        if (this == p1) {
            return true;
        }
        if (!(p1 instanceof CardColors)) {
            return false;
        }
        CardColors cardColors = (CardColors) p1;
        long lColor = cardColors.color;
        if (!ColorKt.colorEquals(color, lColor)) {
            return false;
        }
        long rColor = cardColors.contentColor;
        return ColorKt.colorEquals(contentColor, rColor);
    }

    @Override
    public final int hashCode() {
        int result = ColorKt.colorHashSeed;
        int result2 = Long.hashCode(color);
        // Mixes the two as 31 * hash(color) + hash(contentColor), where Long.hashCode folds each
        // long to an int as high XOR low 32 bits, so swapping the two colors usually changes the
        // hash.
        return Long.hashCode(contentColor) + result2 * 31;
    }

    @Override
    public final String toString() {
        return "CardColors(color=" + ((Object)ColorKt.colorToString(color)) + ", contentColor=" + ((Object)ColorKt.colorToString(contentColor)) + ')';
    }
}
