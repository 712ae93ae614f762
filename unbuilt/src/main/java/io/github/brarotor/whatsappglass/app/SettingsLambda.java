/*
 * Routes a one-argument c_2 call to one of two settings handlers in MainActivityKt. Each
 * constructor fixes both the mode and the type held in the untyped source slot: a c_2 callback for
 * mode 0, a Settings.Bool for mode 1. invoke casts source back to that type, so the constructors
 * alone keep the two in step.
 */
package io.github.brarotor.whatsappglass.app;

import L.e0_2;
import d2.c_2;
import io.github.brarotor.whatsappglass.settings.Settings;

public final class SettingsLambda implements c_2 {
    // selects which body invoke runs
    public final int mode;
    public final SettingsStore store;
    public final Object source;
    public final e0_2 content;

    /**
     * Mode 0 expects p0 to be a v.o_2. It passes the store, the callback, the content and that
     * value to onSettingsEdit.
     */
    public SettingsLambda(SettingsStore store, c_2 callback, e0_2 src) {
        mode = 0;
        this.store = store;
        source = callback;
        content = src;
    }

    /**
     * Here the first argument, named store, is the Settings.Bool that ends up in source, while
     * target is the SettingsStore. Mode 1 unboxes p0 as a Boolean for onBoolSettingChanged.
     */
    public SettingsLambda(Settings.Bool store, SettingsStore target, e0_2 src) {
        mode = 1;
        source = store;
        this.store = target;
        content = src;
    }

    @Override // d2.c_2
    public final Object invoke(Object p0) {
        switch (mode) {
            case 0:
                v.o_2 composed = (v.o_2) p0;
                SettingsStore settingsStore = store;
                c_2 callback = (c_2) source;
                return MainActivityKt.onSettingsEdit(settingsStore, callback, content, composed);
            default:
                boolean newValue = ((Boolean) p0).booleanValue();
                return MainActivityKt.onBoolSettingChanged((Settings.Bool) source, this.store, content, newValue);
        }
    }
}
