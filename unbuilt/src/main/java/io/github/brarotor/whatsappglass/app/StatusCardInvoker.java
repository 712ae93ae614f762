/*
 * Holds an enabled flag, a title and an index and hands them, with the m_2 and Integer arguments
 * of invoke, to StatusCardKt: kind 0 draws the badge, any other kind the label.
 */
package io.github.brarotor.whatsappglass.app;

import L.m_2;

public final class StatusCardInvoker
implements d2.e_2 {
    public final int kind;
    public final boolean enabled;
    public final String title;
    public final int index;

    /**
     * kind is the last constructor parameter though declared first.
     */
    public StatusCardInvoker(boolean enabled, String title, int index, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.title = title;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        int changed = (Integer) changedArg;
        switch (this.kind) {
            case 0:
                return StatusCardKt.renderStatusBadge(enabled, title, index, composer, changed);
            default:
                return StatusCardKt.renderStatusLabel(enabled, title, index, composer, changed);
        }
    }
}
