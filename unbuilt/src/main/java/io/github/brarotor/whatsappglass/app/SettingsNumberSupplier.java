/*
 * Binds a SettingsStore, a Settings.Number and a c0_2 to a no-argument a_2 call that commits or
 * resets the number setting through MainActivityKt. The constructor that was used decides which of
 * the two runs.
 */
package io.github.brarotor.whatsappglass.app;

import L.c0_2;
import d2.a_2;
import io.github.brarotor.whatsappglass.settings.Settings;

public final class SettingsNumberSupplier implements a_2 {
    // selects which body invoke runs
    public final int mode;
    public final SettingsStore store;
    public final Settings.Number number;
    public final c0_2 state;

    /**
     * Putting the store first gives mode 0, which calls commitNumberSetting.
     */
    public SettingsNumberSupplier(SettingsStore settings, Settings.Number number, c0_2 pager) {
        this.mode = 0;
        this.store = settings;
        this.number = number;
        this.state = pager;
    }

    /**
     * Putting the number first gives mode 1, which calls resetNumberSetting. The constructors
     * differ only in parameter order, so swapping the arguments at a call site changes the action.
     */
    public SettingsNumberSupplier(Settings.Number number, SettingsStore settings, c0_2 pager) {
        this.mode = 1;
        this.number = number;
        this.store = settings;
        this.state = pager;
    }

    @Override // d2.a_2
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return MainActivityKt.commitNumberSetting(this.store, this.number, this.state);
            default:
                return MainActivityKt.resetNumberSetting(this.store, this.number, this.state);
        }
    }
}
