/*
 * Captures the arguments of one GlassComposablesKt.BasicTextLine call so it can be replayed with
 * only a composer. The integer given to invoke is only unboxed. The three trailing int positions
 * receive visualTransform with bit 0 set, then readOnly, each through L.s_2.A, and finally changed
 * as stored.
 */
package app.slider;

public final class TextFieldContent implements d2.e_2 {
    public final String text;
    public final b0.l_2 modifier;
    public final long textColor;
    public final long disabledTextColor;
    public final N0.k_2 textStyle;
    public final long fontSize;
    public final U0.k_2 textStyleHolder;
    public final long lineHeight;
    public final int minLines;
    public final boolean singleLine;
    public final int maxLines;
    public final int imeAction;
    public final K0.J_2 keyboardOptions;
    public final int visualTransform;
    public final int readOnly;
    public final int changed;

    public TextFieldContent(String text, b0.l_2 modifier, long textColor, long disabledTextColor, N0.k_2 textStyle, long fontSize, U0.k_2 textStyleHolder, long lineHeight, int minLines, boolean singleLine, int maxLines, int imeAction, K0.J_2 keyboardOptions, int visualTransform, int readOnly, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.textColor = textColor;
        this.disabledTextColor = disabledTextColor;
        this.textStyle = textStyle;
        this.fontSize = fontSize;
        this.textStyleHolder = textStyleHolder;
        this.lineHeight = lineHeight;
        this.minLines = minLines;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.imeAction = imeAction;
        this.keyboardOptions = keyboardOptions;
        this.visualTransform = visualTransform;
        this.readOnly = readOnly;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.m_2 composer = (L.m_2) obj;
        ((Integer) obj2).intValue();
        // Only this first value gets bit 0 set. For example, visualTransform 4 enters L.s_2.A as
        // 5, while readOnly 4 enters as 4.
        int updatedFirst = L.s_2.A(this.visualTransform | 1);
        int updatedSecond = L.s_2.A(this.readOnly);
        K0.J_2 options = this.keyboardOptions;
        int defaults = this.changed;
        // The last three int arguments are positional, so swapping updatedFirst, updatedSecond and
        // defaults would still compile but change the call.
        GlassComposablesKt.BasicTextLine(this.text, this.modifier, this.textColor, this.disabledTextColor, this.textStyle, this.fontSize, this.textStyleHolder, this.lineHeight, this.minLines, this.singleLine, this.maxLines, this.imeAction, options, composer, updatedFirst, updatedSecond, defaults);
        return P1.o_2.a;
    }
}
