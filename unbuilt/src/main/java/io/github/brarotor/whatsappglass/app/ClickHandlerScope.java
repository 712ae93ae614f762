/*
 * A two-argument callback. Kind 0 renders scaffold content from four captured values. Kind 1
 * handles an item click: it reads its state holders at call time, runs the clicked item's
 * callback, then runs an optional follow-up.
 */
package io.github.brarotor.whatsappglass.app;

import L.e0_2;
import L.m_2;

import java.util.List;

public final class ClickHandlerScope implements d2.e_2 {
    public final Object $action;
    public final Object $source;
    public final Object $text;
    public final Object $entries;
    public final int $t;

    public ClickHandlerScope(Object source, Object entries, Object text, Object action, int kind) {
        this.$t = kind;
        this.$source = source;
        this.$entries = entries;
        this.$text = text;
        this.$action = action;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.$t) {
            case 0: {
                m_2 composer = (m_2) first;
                int changed = (Integer) second;
                String text = (String) this.$text;
                d2.a_2 action = (d2.a_2) this.$action;
                return UiKt.renderScaffoldContent((m0.b_2) this.$source, (v2.x_2) this.$entries, text, action, composer, changed);
            }
            default: {
                // For kind 1 the arguments are a group index and an item index. The a(16) call on
                // the source holder's value runs on every click, before the lookup, even when the
                // indices match nothing.
                int groupIndex = (Integer) first;
                int itemIndex = (Integer) second;
                ((p0.b_2) (p0.a_2) ((e0_2) this.$source).getValue()).a(16);
                // A null from either z0 lookup skips the item callback but not the follow-up
                // below.
                v2.s_2 group = (v2.s_2) Q1.m_2.z0((List) ((e0_2) this.$entries).getValue(), groupIndex);
                if (group != null) {
                    v2.t_2 item = (v2.t_2) Q1.m_2.z0(group.a, itemIndex);
                    if (item != null) {
                        item.c.invoke();
                    }
                }
                // The follow-up needs the $text holder to read true and the $action holder to hold
                // a non-null callback.
                if ((Boolean) ((e0_2) this.$text).getValue()) {
                    d2.a_2 onSelected = (d2.a_2) ((e0_2) this.$action).getValue();
                    if (onSelected != null) {
                        onSelected.invoke();
                    }
                }
                return P1.o_2.a;
            }
        }
    }
}
