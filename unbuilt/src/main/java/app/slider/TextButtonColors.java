/*
 * Holds four colors for a text button as packed longs: background and text, each in enabled and
 * disabled forms. equals, hashCode and toString all cover the same four fields in declaration
 * order.
 */
package app.slider;

public final class TextButtonColors {
    public final long color;
    public final long disabledColor;
    public final long textColor;
    public final long disabledTextColor;

    public TextButtonColors(long color, long disabledColor, long textColor, long disabledTextColor) {
        this.color = color;
        this.disabledColor = disabledColor;
        this.textColor = textColor;
        this.disabledTextColor = disabledTextColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextButtonColors)) {
            return false;
        }
        TextButtonColors textButtonColors = (TextButtonColors) obj;
        // Fields are checked in the order color, disabledColor, textColor, disabledTextColor, and
        // the first one i0.p_2.c rejects ends the check.
        if (!i0.p_2.c(this.color, textButtonColors.color)) {
            return false;
        }
        long ownDisabledColor = this.disabledColor;
        long otherDisabledColor = textButtonColors.disabledColor;
        return i0.p_2.c(ownDisabledColor, otherDisabledColor) && i0.p_2.c(this.textColor, textButtonColors.textColor) && i0.p_2.c(this.disabledTextColor, textButtonColors.disabledTextColor);
    }

    @Override
    public final int hashCode() {
        // Long.hashCode(color) * 31 goes into B.e_2.d with disabledColor, that result goes in with
        // textColor, and Long.hashCode(disabledTextColor) is added last.
        return Long.hashCode(this.disabledTextColor) + B.e_2.d(this.textColor, B.e_2.d(this.disabledColor, Long.hashCode(this.color) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextButtonColors(color=");
        sb.append(i0.p_2.i(this.color));
        sb.append(", disabledColor=");
        sb.append(i0.p_2.i(this.disabledColor));
        sb.append(", textColor=");
        sb.append(i0.p_2.i(this.textColor));
        sb.append(", disabledTextColor=");
        sb.append(i0.p_2.i(this.disabledTextColor));
        sb.append(")");
        return sb.toString();
    }
}
