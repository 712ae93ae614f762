/*
 * A two-argument callback that stands in for seven About-screen row renderers, chosen by the kind
 * number fixed at construction. invoke casts its arguments and forwards them, with the stored
 * Context, to the matching AboutKt method.
 */
package io.github.brarotor.whatsappglass.app;

import L.m_2;

import android.content.Context;

public final class AboutContentLambda implements d2.e_2 {
    public final int $t;
    public final Context $context;

    public AboutContentLambda(Context context, int kind) {
        this.$t = kind;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        m_2 composer = (m_2) first;
        int changed = (Integer) second;
        // Kinds 0 to 5 map to one row each; any other value, negative ones included, falls to
        // lsposedRow.
        switch (this.$t) {
            case 0:
                return AboutKt.developerRowContent(this.$context, composer, changed);
            case 1:
                return AboutKt.backdropRow(this.$context, composer, changed);
            case 2:
                return AboutKt.sourceCodeRow(this.$context, composer, changed);
            case 3:
                return AboutKt.instaGlassRow(this.$context, composer, changed);
            case 4:
                return AboutKt.miuixRow(this.$context, composer, changed);
            case 5:
                return AboutKt.kernelSuRow(this.$context, composer, changed);
            default:
                return AboutKt.lsposedRow(this.$context, composer, changed);
        }
    }
}
