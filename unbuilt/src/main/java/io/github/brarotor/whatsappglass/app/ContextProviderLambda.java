/*
 * A no-argument callback that binds a Context to one of ten actions chosen by kind. The actions
 * open the About-screen links, force-stop or restart the target app, or open it from the status
 * card.
 */
package io.github.brarotor.whatsappglass.app;

import android.content.Context;

public final class ContextProviderLambda implements d2.a_2 {
    public final int $t;
    public final Context $context;

    public ContextProviderLambda(Context context, int kind) {
        this.$t = kind;
        this.$context = context;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 6 go to AboutKt and kinds 7 and 8 to MainActivityKt. Every other value goes
        // to the StatusCardKt opener, so an unexpected kind still launches something rather than
        // failing.
        switch (this.$t) {
            case 0:
                return AboutKt.openSourceCode(this.$context);
            case 1:
                return AboutKt.openKernelSuPage(this.$context);
            case 2:
                return AboutKt.openInstaGlassRepo(this.$context);
            case 3:
                return AboutKt.openBackdropRepo(this.$context);
            case 4:
                return AboutKt.openLsposedRepo(this.$context);
            case 5:
                return AboutKt.openMiuixRepo(this.$context);
            case 6:
                return AboutKt.openDeveloperProfile(this.$context);
            case 7:
                return MainActivityKt.forceStopWhatsApp(this.$context);
            case 8:
                return MainActivityKt.restartWhatsAppClick(this.$context);
            default:
                return StatusCardKt.openWhatsApp(this.$context);
        }
    }
}
