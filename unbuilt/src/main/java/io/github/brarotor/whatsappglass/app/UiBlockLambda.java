/*
 * Captures a content value, a b0.l_2, a color and two ints, then draws a title, body text or icon
 * through UiKt. $fillWidth holds the kind, and $horizontalArrangement holds the content, either a
 * String or an n0.f_2.
 */
package io.github.brarotor.whatsappglass.app;

import L.m_2;

public final class UiBlockLambda implements d2.e_2 {
    public final long $color;
    public final int $fillWidth;
    public final Object $horizontalArrangement;
    public final b0.l_2 $verticalArrangement;
    public final int $wrapHeight;
    public final int $wrapWidth;

    /**
     * The image constructor always fixes kind 2, so the n0.f_2 cast in the default branch matches
     * what it stored.
     */
    public UiBlockLambda(n0.f_2 image, long color, b0.l_2 style, int wrapWidth, int wrapHeight) {
        this.$fillWidth = 2;
        this.$horizontalArrangement = image;
        this.$color = color;
        this.$verticalArrangement = style;
        this.$wrapWidth = wrapWidth;
        this.$wrapHeight = wrapHeight;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        m_2 composer = (m_2) first;
        int changed = (Integer) second;
        // 0 renders a title, 1 body text, anything else an icon
        switch (this.$fillWidth) {
            case 0:
                return UiKt.renderTitle((String) this.$horizontalArrangement, this.$verticalArrangement, this.$color, this.$wrapWidth, this.$wrapHeight, composer, changed);
            case 1:
                return UiKt.renderBodyText((String) this.$horizontalArrangement, this.$verticalArrangement, this.$color, this.$wrapWidth, this.$wrapHeight, composer, changed);
            default:
                // renderIcon takes the color before the b0.l_2, unlike the two text renderers.
                return UiKt.renderIcon((n0.f_2) this.$horizontalArrangement, this.$color, this.$verticalArrangement, this.$wrapWidth, this.$wrapHeight, composer, changed);
        }
    }

    /**
     * Kinds 0 and 1 expect this constructor. A String built with kind 2 or higher would reach the
     * n0.f_2 cast and throw ClassCastException.
     */
    public UiBlockLambda(String text, b0.l_2 style, long color, int wrapWidth, int wrapHeight, int kind) {
        this.$fillWidth = kind;
        this.$horizontalArrangement = text;
        this.$verticalArrangement = style;
        this.$color = color;
        this.$wrapWidth = wrapWidth;
        this.$wrapHeight = wrapHeight;
    }
}
