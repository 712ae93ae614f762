/*
 * Captures two booleans and a d2.c_2, then passes them to UiKt.renderIconSwitch reordered as
 * enabled, label, miuixReady, together with the call's two arguments.
 */
package io.github.brarotor.whatsappglass.app;

import L.m_2;

public final class ContentFlagsLambda implements d2.e_2 {
    public final boolean $enabled;
    public final d2.c_2 $label;
    public final boolean $miuixReady;

    public ContentFlagsLambda(d2.c_2 label, boolean enabled, boolean miuixReady) {
        this.$enabled = enabled;
        this.$label = label;
        this.$miuixReady = miuixReady;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        m_2 composer = (m_2) first;
        int changed = (Integer) second;
        return UiKt.renderIconSwitch(this.$enabled, this.$label, this.$miuixReady, composer, changed);
    }
}
