/*
 * A two-argument callback whose three constructors each fix a kind and reuse the same five fields
 * for different values. Kind 0 draws a dialog body and kind 1 a scaffold top bar. Kind 2 builds a
 * list whose item clicks go through a remembered ClickHandlerScope of kind 1.
 */
package io.github.brarotor.whatsappglass.app;

import L.J_2;
import L.e0_2;
import L.m_2;

import java.util.List;

public final class ScreenContentLambda implements d2.e_2 {
    public final Object $callback;
    public final Object $padding;
    public final Object $scrollBehavior;
    public final Object $showDialog;
    public final Object $showInfoDialog;
    public final int $t;

    /**
     * Kind 0 stores the values so that case 0 passes them to renderDialogBody in constructor
     * order, whatever the field names say.
     */
    public ScreenContentLambda(d2.e_2 showDialog, String text, d2.a_2 scrollBehavior, String padding, d2.a_2 onDismiss) {
        this.$t = 0;
        this.$showInfoDialog = showDialog;
        this.$padding = text;
        this.$callback = scrollBehavior;
        this.$scrollBehavior = padding;
        this.$showDialog = onDismiss;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.$t) {
            case 0: {
                m_2 composer = (m_2) first;
                int changed = (Integer) second;
                return UiKt.renderDialogBody((d2.e_2) this.$showInfoDialog, (String) this.$padding, (d2.a_2) this.$callback, (String) this.$scrollBehavior, (d2.a_2) this.$showDialog, composer, changed);
            }
            case 1: {
                m_2 composer = (m_2) first;
                int changed = (Integer) second;
                return UiKt.renderScaffoldTopBar((m0.b_2) this.$showInfoDialog, (G.b0_2) this.$showDialog, (String) this.$padding, (d2.a_2) this.$callback, (String) this.$scrollBehavior, composer, changed);
            }
            default: {
                m_2 composer = (m_2) first;
                int changed = (Integer) second;
                boolean parametersChanged = (changed & 3) != 2;
                int flags = changed & 1;
                J_2 composerImpl = (J_2) composer;
                // The list is built only when O returns true for the flags and (changed & 3) != 2;
                // otherwise R is called and the kind returns the unit value.
                if (composerImpl.O(flags, parametersChanged)) {
                    // The d2.a_2 read through a(E2.f_2.a) is passed to L.s_2.x, and the handler
                    // reads the resulting e0_2 on each click.
                    e0_2 actionState = L.s_2.x((d2.a_2) composerImpl.a(E2.f_2.a), composer);
                    // Reuse the remembered click handler, creating it on first composition
                    Object remembered = composerImpl.L();
                    if (remembered == L.l_2.a) {
                        // The handler is given the holders rather than their values, so the stored
                        // instance still sees later values without being rebuilt. Its source,
                        // entries, text and action come from $showInfoDialog, $padding,
                        // $scrollBehavior and the new holder.
                        ClickHandlerScope clickHandler = new ClickHandlerScope((e0_2) this.$showInfoDialog, (e0_2) this.$padding, (e0_2) this.$scrollBehavior, actionState, 1);
                        composerImpl.g0(clickHandler);
                        remembered = clickHandler;
                    }
                    d2.e_2 onItemClick = (d2.e_2) remembered;
                    // The items in $callback, the v2.q_2 in $showDialog and the handler are
                    // captured in a z2.a_2, wrapped by V.l_2.d and passed to v2.o_2.f.
                    v2.o_2.f(V.l_2.d(1248780725, new z2.a_2((List) this.$callback, (v2.q_2) this.$showDialog, onItemClick), composer), composer, 6);
                } else {
                    composerImpl.R();
                }
                return P1.o_2.a;
            }
        }
    }

    public ScreenContentLambda(m0.b_2 scaffoldState, G.b0_2 contentState, String text, d2.a_2 action, String label) {
        this.$t = 1;
        this.$showInfoDialog = scaffoldState;
        this.$showDialog = contentState;
        this.$padding = text;
        this.$callback = action;
        this.$scrollBehavior = label;
    }

    public ScreenContentLambda(e0_2 launcher, e0_2 textFieldValue, e0_2 showLogs, List items, v2.q_2 previewColor) {
        this.$t = 2;
        this.$showInfoDialog = launcher;
        this.$padding = textFieldValue;
        this.$scrollBehavior = showLogs;
        this.$callback = items;
        this.$showDialog = previewColor;
    }
}
