/*
 * Stores four Object slots and a changed int so one class can call either the settings screen
 * renderer or the status details renderer; invoke picks by kind and casts each slot to the type
 * that renderer needs.
 */
package io.github.brarotor.whatsappglass.app;

import L.m_2;

public final class MixedInvoker
implements d2.e_2 {
    public final int kind;
    public final Object store;
    public final Object appearance;
    public final Object navState;
    public final Object callback;
    public final int changed;

    /**
     * kind comes last; the changed value fixed here is passed alongside the flags Integer given to
     * invoke, so each renderer receives both.
     */
    public MixedInvoker(Object store, Object appearance, Object navState, Object callback, int changed, int kind) {
        this.kind = kind;
        this.store = store;
        this.appearance = appearance;
        this.navState = navState;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                m_2 composer = (m_2) composerArg;
                int flags = (Integer) changedArg;
                d2.c_2 onChange = (d2.c_2) callback;
                return MainActivityKt.renderSettingsScreen(
                    (SettingsStore) store,
                    (Appearance) appearance,
                    (NavState) navState,
                    onChange,
                    changed,
                    composer,
                    flags
                );
            }
            // For any nonzero kind the slots take other types: store must be a b0.l_2, appearance
            // and navState Strings, and callback a String text, or the casts throw
            // ClassCastException.
            default: {
                m_2 composer = (m_2) composerArg;
                int flags = (Integer) changedArg;
                String text = (String) callback;
                return StatusCardKt.renderStatusDetails(
                    (b0.l_2) store,
                    (String) appearance,
                    (String) navState,
                    text,
                    changed,
                    composer,
                    flags
                );
            }
        }
    }
}
