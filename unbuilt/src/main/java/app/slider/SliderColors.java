/*
 * Holds the eight packed long colors of a slider: foreground, background and thumb, each with a
 * disabled variant, plus two key point colors. equals, hashCode and toString all follow
 * constructor order, which differs from the alphabetical field declarations. A new field must be
 * placed the same way in all three methods.
 */
package app.slider;

import app.util.HashUtils;
import i0.Color;

public final class SliderColors {
    public final long backgroundColor;
    public final long disabledBackgroundColor;
    public final long disabledForegroundColor;
    public final long disabledThumbColor;
    public final long foregroundColor;
    public final long keyPointColor;
    public final long keyPointForegroundColor;
    public final long thumbColor;

    /**
     * Arguments pair each color with its disabled variant: foreground, then background, then
     * thumb, then the two key point colors. Every parameter is a long, so swapping two neighbours
     * compiles without complaint.
     */
    public SliderColors(long foregroundColor, long disabledForegroundColor, long backgroundColor,
                        long disabledBackgroundColor, long thumbColor, long disabledThumbColor,
                        long keyPointColor, long keyPointForegroundColor) {
        this.foregroundColor = foregroundColor;
        this.disabledForegroundColor = disabledForegroundColor;
        this.backgroundColor = backgroundColor;
        this.disabledBackgroundColor = disabledBackgroundColor;
        this.thumbColor = thumbColor;
        this.disabledThumbColor = disabledThumbColor;
        this.keyPointColor = keyPointColor;
        this.keyPointForegroundColor = keyPointForegroundColor;
    }

    /**
     * Compares the eight colors through Color.c one at a time and returns false at the first
     * mismatch. The result is true only when all eight pairs pass.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SliderColors)) {
            return false;
        }
        SliderColors colors = (SliderColors) other;
        if (!Color.c(this.foregroundColor, colors.foregroundColor)) {
            return false;
        }
        if (!Color.c(this.disabledForegroundColor, colors.disabledForegroundColor)) {
            return false;
        }
        if (!Color.c(this.backgroundColor, colors.backgroundColor)) {
            return false;
        }
        if (!Color.c(this.disabledBackgroundColor, colors.disabledBackgroundColor)) {
            return false;
        }
        if (!Color.c(this.thumbColor, colors.thumbColor)) {
            return false;
        }
        if (!Color.c(this.disabledThumbColor, colors.disabledThumbColor)) {
            return false;
        }
        if (!Color.c(this.keyPointColor, colors.keyPointColor)) {
            return false;
        }
        return Color.c(this.keyPointForegroundColor, colors.keyPointForegroundColor);
    }

    public int hashCode() {
        int hashSeed = Color.h;
        // Starts from the foreground hash times 31 and folds the next six colors in through
        // HashUtils.combine in constructor order. The last color's hash is added without further
        // scaling.
        int result = Long.hashCode(this.foregroundColor) * 31;
        result = HashUtils.combine(this.disabledForegroundColor, result, 31);
        result = HashUtils.combine(this.backgroundColor, result, 31);
        result = HashUtils.combine(this.disabledBackgroundColor, result, 31);
        result = HashUtils.combine(this.thumbColor, result, 31);
        result = HashUtils.combine(this.disabledThumbColor, result, 31);
        result = HashUtils.combine(this.keyPointColor, result, 31);
        return Long.hashCode(this.keyPointForegroundColor) + result;
    }

    public String toString() {
        String foreground = Color.i(this.foregroundColor);
        String disabledForeground = Color.i(this.disabledForegroundColor);
        String background = Color.i(this.backgroundColor);
        String disabledBackground = Color.i(this.disabledBackgroundColor);
        String thumb = Color.i(this.thumbColor);
        String disabledThumb = Color.i(this.disabledThumbColor);
        String keyPoint = Color.i(this.keyPointColor);
        String keyPointFg = Color.i(this.keyPointForegroundColor);
        // Builds the text from field labels interleaved with the Color.i strings. The two
        // HashUtils.appendAll calls receive the middle four values and their labels, in the same
        // sequence as the other fields.
        StringBuilder sb = new StringBuilder("SliderColors(foregroundColor=");
        sb.append(foreground);
        sb.append(", disabledForegroundColor=");
        sb.append(disabledForeground);
        sb.append(", backgroundColor=");
        HashUtils.appendAll(sb, background, ", disabledBackgroundColor=", disabledBackground, ", thumbColor=");
        HashUtils.appendAll(sb, thumb, ", disabledThumbColor=", disabledThumb, ", keyPointColor=");
        sb.append(keyPoint);
        sb.append(", keyPointForegroundColor=");
        sb.append(keyPointFg);
        sb.append(")");
        return sb.toString();
    }
}
