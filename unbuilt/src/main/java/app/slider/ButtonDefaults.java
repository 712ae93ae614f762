/*
 * Builds remembered BasicComponentColors from the current color scheme for composable buttons, and
 * supplies a default padding. Both methods read two colors from LocalColorScheme. Each returns the
 * stored instance unless a color changed or the slot holds the L.l_2.a marker.
 */
package app.slider;

import L.Composer;
import L.ComposerImpl;
import L.ProvidableCompositionLocal;
import app.theme.ColorScheme;
import app.theme.ColorSchemes;

public abstract class ButtonDefaults {
    public static final t.q0_2 DefaultPadding = new t.q0_2(16, 16, 16, 16);

    public static BasicComponentColors rememberBasicColors(Composer composer) {
        ProvidableCompositionLocal local = ColorSchemes.LocalColorScheme;
        long primary = ((ColorScheme) ((ComposerImpl) composer).consume(local)).primary();
        long disabled = ((ColorScheme) ((ComposerImpl) composer).consume(local)).disabled();
        // The single | runs both changed calls on every pass, so the sequence of checks stays the
        // same whether or not the first one reports a change.
        boolean changed = ((ComposerImpl) composer).changed(primary) | ((ComposerImpl) composer).changed(disabled);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object current = composerImpl.rememberedValue();
        // A fresh instance is built and stored when either color changed or the stored value is
        // the L.l_2.a marker. Otherwise the previous object is returned.
        if (changed || current == L.l_2.a) {
            current = new BasicComponentColors(primary, disabled);
            composerImpl.updateRememberedValue(current);
        }
        return (BasicComponentColors) current;
    }

    public static BasicComponentColors rememberBasicColorsWithContent(Composer composer) {
        ProvidableCompositionLocal local = ColorSchemes.LocalColorScheme;
        // Works the same as rememberBasicColors, but is keyed on the secondary color instead of
        // primary.
        long secondary = ((ColorScheme) ((ComposerImpl) composer).consume(local)).secondary();
        long disabled = ((ColorScheme) ((ComposerImpl) composer).consume(local)).disabled();
        boolean changed = ((ComposerImpl) composer).changed(secondary) | ((ComposerImpl) composer).changed(disabled);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object current = composerImpl.rememberedValue();
        if (changed || current == L.l_2.a) {
            current = new BasicComponentColors(secondary, disabled);
            composerImpl.updateRememberedValue(current);
        }
        return (BasicComponentColors) current;
    }
}
