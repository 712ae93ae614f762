/*
 * Wraps one d2.a_2 action and a flags value for two AboutKt renderers, choosing between them by
 * the kind stored in $fillWidth.
 */
package io.github.brarotor.whatsappglass.app;

import L.m_2;

public final class ActionIntLambda implements d2.e_2 {
    public final d2.a_2 $action;
    public final int $fillWidth;
    public final int $changed;

    public ActionIntLambda(d2.a_2 action, int changedFlags, int kind) {
        this.$fillWidth = kind;
        this.$action = action;
        this.$changed = changedFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        m_2 composer = (m_2) first;
        int changed = (Integer) second;
        // Kind 0 goes to renderDeveloperRow and any other kind to renderAboutScreen; both get the
        // stored $changed beside the call's own value.
        switch (this.$fillWidth) {
            case 0:
                return AboutKt.renderDeveloperRow(this.$action, this.$changed, composer, changed);
            default:
                return AboutKt.renderAboutScreen(this.$action, this.$changed, composer, changed);
        }
    }
}
