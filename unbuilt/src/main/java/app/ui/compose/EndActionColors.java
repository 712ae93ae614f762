/*
 * Immutable pair of packed color longs, with equality through ColorLong.equal and a readable form
 * through ColorLong.describe.
 */
package app.ui.compose;

import graphics.ColorLong;

public final class EndActionColors {
    public final long color;
    public final long disabledColor;

    public EndActionColors(long color, long disabledColor) {
        this.color = color;
        this.disabledColor = disabledColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also rejects null, so equals(null) is false.
        if (!(other instanceof EndActionColors)) return false;
        EndActionColors that = (EndActionColors) other;
        return ColorLong.equal((long) this.color, (long) that.color) && ColorLong.equal((long) this.disabledColor, (long) that.disabledColor);
    }

    @Override
    public final int hashCode() {
        int seed = ColorLong.SEED;
        // Computed as hash(color) * 31 + hash(disabledColor) from the raw longs.
        return Long.hashCode((long) this.disabledColor) + Long.hashCode((long) this.color) * 31;
    }

    @Override
    public final String toString() {
        return "EndActionColors(color=" + ColorLong.describe((long) this.color) + ", disabledColor=" + ColorLong.describe((long) this.disabledColor) + ")";
    }
}
