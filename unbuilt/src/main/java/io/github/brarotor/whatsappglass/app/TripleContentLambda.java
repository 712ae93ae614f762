/*
 * A three-argument callback whose three Object fields are cast differently per kind. Kind 0
 * renders the scaffold content area from a d2.e_2, a v2.x_2 and a d2.c_2 within a t.o0_2 scope.
 * Any other kind renders a brand item from an m0.b_2 and two Strings within a v.c_2 scope.
 */
package io.github.brarotor.whatsappglass.app;

import L.m_2;

public final class TripleContentLambda implements d2.f_2 {
    public final Object $appearance;
    public final Object $index;
    public final Object $onOpenCompanion;
    public final int $t;

    public TripleContentLambda(Object appearance, Object index, Object onOpenCompanion, int kind) {
        this.$t = kind;
        this.$appearance = appearance;
        this.$index = index;
        this.$onOpenCompanion = onOpenCompanion;
    }

    @Override
    public final Object c(Object first, Object second, Object third) {
        // The casts happen at call time, so a field of the wrong type for its kind fails only
        // here, with ClassCastException.
        switch (this.$t) {
            case 0: {
                t.o0_2 scaffoldScope = (t.o0_2) first;
                m_2 composer = (m_2) second;
                int changed = (Integer) third;
                return UiKt.renderScaffoldContentArea((d2.e_2) this.$appearance, (v2.x_2) this.$index, (d2.c_2) this.$onOpenCompanion, scaffoldScope, composer, changed);
            }
            default: {
                v.c_2 rowScope = (v.c_2) first;
                m_2 composer = (m_2) second;
                int changed = (Integer) third;
                return UiKt.renderBrandItem((m0.b_2) this.$appearance, (String) this.$index, (String) this.$onOpenCompanion, rowScope, composer, changed);
            }
        }
    }
}
