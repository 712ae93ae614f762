/*
 * Defers one of two actions until a no-argument a_2 call. Mode 0 calls
 * MainActivityKt.launchWithSettings with a SettingsStore, an a_2, a Context and an e0_2. Other
 * modes build an A_2 from three n.c_2 values and pass it to w_2.o, with the first slot cast to
 * u_2. The four Object slots change type with the mode, so callers must fill them to match.
 */
package io.github.brarotor.whatsappglass.app;

import L.e0_2;
import P1.o_2;
import android.content.Context;
import d2.a_2;
import l2.u_2;
import l2.w_2;
import n.c_2;
import app.ui.progress.A_2;

public final class MainLaunchSupplier implements a_2 {
    // selects which body invoke runs
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The fields take the arguments in order, and the mode comes last.
     */
    public MainLaunchSupplier(Object context, Object store, Object context1, Object content, int mode) {
        this.mode = mode;
        this.first = context;
        this.second = store;
        this.third = context1;
        this.fourth = content;
    }

    @Override // d2.a_2
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return MainActivityKt.launchWithSettings((SettingsStore) this.first, (a_2) this.second, (Context) this.third, (e0_2) this.fourth);
            default:
                w_2.o((u_2) this.first, null, new A_2((c_2) this.second, (c_2) this.third, (c_2) this.fourth, null), 3);
                // This branch returns o_2.a no matter what w_2.o produced.
                return o_2.a;
        }
    }
}
