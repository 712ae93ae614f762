/*
 * Implements the three-argument c method of d2.f_2 by routing to the status card or the swatch row
 * renderer according to kind, passing the stored payload with the cast scope, m_2 and Integer.
 */
package io.github.brarotor.whatsappglass.app;

import L.m_2;

import java.util.List;

public final class ComposableInvoker
implements d2.f_2 {
    public final int kind;
    public final Object payload;

    public ComposableInvoker(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object c(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                v.c_2 scope = (v.c_2) scopeArg;
                m_2 composer = (m_2) composerArg;
                int changed = (Integer) changedArg;
                return MainActivityKt.renderStatusCard((SettingsStore) payload, scope, composer, changed);
            }
            // Any nonzero kind needs a List payload and a t.r_2 scope; a payload whose runtime
            // type does not match kind throws ClassCastException.
            default: {
                t.r_2 scope = (t.r_2) scopeArg;
                m_2 composer = (m_2) composerArg;
                int changed = (Integer) changedArg;
                return UiKt.renderSwatchRow((List) payload, scope, composer, changed);
            }
        }
    }
}
