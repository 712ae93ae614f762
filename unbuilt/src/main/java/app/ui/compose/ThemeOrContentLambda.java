/*
 * A two-argument composable callback with two uses, chosen by constructor. The Appearance form
 * (mode 1) forwards to ThemeKt.invokeAppThemeStyle with the caller's change value and returns its
 * result. The SwitchColors form (mode 0) re-runs Components.switchRow with fixed flags. content
 * and contentLambda are typed Object so both forms can share them, and each mode casts them back
 * to the types its constructor accepted.
 */
package app.ui.compose;

import io.github.brarotor.whatsappglass.app.Appearance;
import io.github.brarotor.whatsappglass.app.ThemeKt;

import app.slider.SwitchColors;

public final class ThemeOrContentLambda implements functions.TwoArgFunction {
    public final int mode;
    public final Object content;
    public final boolean enabled;
    public final boolean selected;
    public final Object contentLambda;

    public ThemeOrContentLambda(Appearance content, boolean enabled, boolean selected, functions.TwoArgFunction contentLambda) {
        this.mode = 1;
        this.content = content;
        this.enabled = enabled;
        this.selected = selected;
        this.contentLambda = contentLambda;
    }

    /**
     * The changed argument is accepted but not stored; mode 0 always passes updateFlags(1)
     * instead.
     */
    public ThemeOrContentLambda(boolean enabled, functions.OneArgFunction content, boolean selected, SwitchColors contentLambda, int changed) {
        this.mode = 0;
        this.enabled = enabled;
        this.content = content;
        this.selected = selected;
        this.contentLambda = contentLambda;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                runtime.UiComposer composer = (runtime.UiComposer) composerArg;
                ((Integer) changedArg).intValue();
                int flags = runtime.ComposeOps.updateFlags(1);
                SwitchColors switchColors = (SwitchColors) this.contentLambda;
                Components.switchRow(this.enabled, (functions.OneArgFunction) this.content, this.selected, switchColors, composer, flags);
                return core.InstalledMarker.INSTANCE;
            default:
                // Unlike mode 0, this path passes the caller's change value through unaltered.
                composer = (runtime.UiComposer) composerArg;
                int changed = (Integer) changedArg;
                Appearance appearance = (Appearance) this.content;
                functions.TwoArgFunction lambda = (functions.TwoArgFunction) this.contentLambda;
                return ThemeKt.invokeAppThemeStyle(appearance, this.enabled, this.selected, lambda, composer, changed);
        }
    }
}
