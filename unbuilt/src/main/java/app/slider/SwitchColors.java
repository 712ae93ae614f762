/*
 * Holds the eight colors of a toggle switch as packed longs: thumb and track, each in checked,
 * unchecked, disabled-checked and disabled-unchecked variants. SwitchContent passes one instance
 * to GlassComposablesKt.AnimatedToggle. equals, hashCode and toString walk all eight fields in
 * declaration order, so a new field has to be added to the constructor and to all three.
 */
package app.slider;

public final class SwitchColors {
    public final long checkedThumbColor;
    public final long uncheckedThumbColor;
    public final long disabledCheckedThumbColor;
    public final long disabledUncheckedThumbColor;
    public final long checkedTrackColor;
    public final long uncheckedTrackColor;
    public final long disabledCheckedTrackColor;
    public final long disabledUncheckedTrackColor;

    public SwitchColors(long checkedThumbColor, long uncheckedThumbColor, long disabledCheckedThumbColor, long disabledUncheckedThumbColor, long checkedTrackColor, long uncheckedTrackColor, long disabledCheckedTrackColor, long disabledUncheckedTrackColor) {
        this.checkedThumbColor = checkedThumbColor;
        this.uncheckedThumbColor = uncheckedThumbColor;
        this.disabledCheckedThumbColor = disabledCheckedThumbColor;
        this.disabledUncheckedThumbColor = disabledUncheckedThumbColor;
        this.checkedTrackColor = checkedTrackColor;
        this.uncheckedTrackColor = uncheckedTrackColor;
        this.disabledCheckedTrackColor = disabledCheckedTrackColor;
        this.disabledUncheckedTrackColor = disabledUncheckedTrackColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwitchColors)) {
            return false;
        }
        SwitchColors switchColors = (SwitchColors) obj;
        // The first three thumb colors are checked with early returns. The other five form one &&
        // chain, which also stops at the first field i0.p_2.c rejects.
        if (!i0.p_2.c(this.checkedThumbColor, switchColors.checkedThumbColor)) {
            return false;
        }
        if (!i0.p_2.c(this.uncheckedThumbColor, switchColors.uncheckedThumbColor)) {
            return false;
        }
        if (!i0.p_2.c(this.disabledCheckedThumbColor, switchColors.disabledCheckedThumbColor)) {
            return false;
        }
        long ownDisabledUncheckedThumbColor = this.disabledUncheckedThumbColor;
        long otherDisabledUncheckedThumbColor = switchColors.disabledUncheckedThumbColor;
        return i0.p_2.c(ownDisabledUncheckedThumbColor, otherDisabledUncheckedThumbColor) && i0.p_2.c(this.checkedTrackColor, switchColors.checkedTrackColor) && i0.p_2.c(this.uncheckedTrackColor, switchColors.uncheckedTrackColor) && i0.p_2.c(this.disabledCheckedTrackColor, switchColors.disabledCheckedTrackColor) && i0.p_2.c(this.disabledUncheckedTrackColor, switchColors.disabledUncheckedTrackColor);
    }

    @Override
    public final int hashCode() {
        // The hash starts from Long.hashCode(checkedThumbColor) * 31 and threads each next field
        // through B.e_2.d with 31, innermost first. Long.hashCode(disabledUncheckedTrackColor) is
        // added last.
        return Long.hashCode(this.disabledUncheckedTrackColor) + B.e_2.d(this.disabledCheckedTrackColor, B.e_2.d(this.uncheckedTrackColor, B.e_2.d(this.checkedTrackColor, B.e_2.d(this.disabledUncheckedThumbColor, B.e_2.d(this.disabledCheckedThumbColor, B.e_2.d(this.uncheckedThumbColor, Long.hashCode(this.checkedThumbColor) * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SwitchColors(checkedThumbColor=");
        sb.append(i0.p_2.i(this.checkedThumbColor));
        sb.append(", uncheckedThumbColor=");
        sb.append(i0.p_2.i(this.uncheckedThumbColor));
        sb.append(", disabledCheckedThumbColor=");
        // The labels passed to B.e_2.p keep the declaration order, and each value is formatted by
        // i0.p_2.i like the colors appended directly.
        B.e_2.p(sb, i0.p_2.i(this.disabledCheckedThumbColor), ", disabledUncheckedThumbColor=", i0.p_2.i(this.disabledUncheckedThumbColor), ", checkedTrackColor=");
        B.e_2.p(sb, i0.p_2.i(this.checkedTrackColor), ", uncheckedTrackColor=", i0.p_2.i(this.uncheckedTrackColor), ", disabledCheckedTrackColor=");
        sb.append(i0.p_2.i(this.disabledCheckedTrackColor));
        sb.append(", disabledUncheckedTrackColor=");
        sb.append(i0.p_2.i(this.disabledUncheckedTrackColor));
        sb.append(")");
        return sb.toString();
    }
}
