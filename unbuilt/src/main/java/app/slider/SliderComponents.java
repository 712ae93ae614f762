/*
 * Provides two composable entry points for a slider. Slider fills in defaults, remembers a drag
 * handler and two lists, and wraps its content in a SliderLayoutLambda. That lambda publishes the
 * lists through SliderLocals, and inside it a mode 1 SliderContentLambda calls RangeSlider with
 * the same arguments. RangeSlider turns each composable argument into a remembered
 * ComposableLambdaImpl, remembers a SliderBody built from them, and hands that body to y0.v_2.a.
 * Each function ends by storing a restart lambda (SliderRecomposeLambda or SliderContentLambda)
 * that holds its arguments for a later call.
 */
package app.slider;

import java.util.List;
import java.util.WeakHashMap;
import L.Composer;
import L.ComposerImpl;
import L.RecomposeScopeImpl;
import V.ComposableLambdaImpl;
import V0.Density;
import app.reveal.RevealLambda;
import app.swipe.SliderLocals;
import app.theme.ColorScheme;
import app.theme.ColorSchemes;
import app.theme.LocalColorProviders;
import app.theme.ThemeContentLambda;
import app.theme.ThemeLambda;
import b0.Modifier;
import d2.Function2;
import i0.Color;

public abstract class SliderComponents {

    public static final float ThumbRadius;
    public static final float TrackInset;

    static {
        ThumbRadius = 12;
        TrackInset = 4;
    }

    /**
     * Parameter names do not match every role. enabledFlags receives the scheme's surface color as
     * its default and is passed on to PainterLambda as a long.
     */
    public static final void Slider(Modifier modifier, ComposableLambdaImpl valueRange, ComposableLambdaImpl thumbState,
                                    Function2 onValueChange,
                                    int steps, ComposableLambdaImpl trackState,
                                    int stepCount, ComposableLambdaImpl onValueChangeFinished,
                                    ComposableLambdaImpl interactionSource,
                                    long enabledFlags, t.D0_2 sliderDefaults,
                                    ComposableLambdaImpl colors, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-420946813);
        int changedFlags = changed | 6;
        // changedInstance is consulted for valueRange and onValueChange only when the caller left
        // their bit groups empty. Otherwise the caller's flags for that group are kept.
        int param4Changed = ((changed & 0x30) == 0
                ? changedFlags | (composer2.changedInstance(valueRange) ? 32 : 16)
                : changedFlags) | 0x180;
        if ((changed & 0xc00) == 0) {
            param4Changed |= composer2.changedInstance(onValueChange) ? 2048 : 1024;
        }
        // The other parameter groups are filled with fixed bits instead of per-call checks. The
        // group tested with 0x30000000 gets extra bits only when the caller left it zero.
        int dirty = 0x6db6000 | param4Changed;
        if ((0x30000000 & changed) == 0) {
            dirty = 0x16db6000 | param4Changed;
        }
        // When O returns false, the whole group is skipped and none of the remember slots below
        // are touched.
        if (composer2.O(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            composer2.startDefaults();
            // When bit 1 of changed is set and the defaults are still valid, the values passed in
            // are kept. SliderRecomposeLambda forces that bit before calling back in.
            if ((changed & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
            } else {
                // Default argument values
                modifier = b0.i_2.a;
                // From here to the end of the branch, each listed parameter is replaced with a
                // fixed value. valueRange, onValueChange and colors are never defaulted and always
                // come from the caller.
                thumbState = GlassComposablesKt.SheetIcon;
                trackState = GlassComposablesKt.BubbleIcon;
                onValueChangeFinished = GlassComposablesKt.ToolbarIcon;
                interactionSource = GlassComposablesKt.ListIcon;
                enabledFlags = ((ColorScheme) composer2.consume(ColorSchemes.LocalColorScheme)).surfaceColor();
                WeakHashMap viewMap = t.K0_2.v;
                t.K0_2 tokens = t.n_2.f(composer2);
                t.K0_2 tokens2 = t.n_2.f(composer2);
                sliderDefaults = new t.D0_2(tokens.g, tokens2.b);
                steps = 2;
                stepCount = 7;
            }
            composer2.endDefaults();

            // The drag handler is rebuilt only when sliderDefaults changes, so the same handler
            // object is reused across compositions that keep the same defaults.
            boolean defaultsChanged = composer2.changed(sliderDefaults);
            Object remember = composer2.rememberedValue();
            L.e_2 marker2 = L.l_2.a;
            if (defaultsChanged || remember == marker2) {
                remember = new SliderDragHandler(sliderDefaults);
                composer2.updateRememberedValue(remember);
            }
            SliderDragHandler dragHandler = (SliderDragHandler) remember;

            // Each rememberedValue call reads the next slot, so these blocks must keep their
            // order. The two lists are created once and never rebuilt.
            Object rangeStart = composer2.rememberedValue();
            if (rangeStart == marker2) {
                rangeStart = new Z.r_2();
                composer2.updateRememberedValue(rangeStart);
            }

            Object rangeEnd = composer2.rememberedValue();
            if (rangeEnd == marker2) {
                rangeEnd = new Z.r_2();
                composer2.updateRememberedValue(rangeEnd);
            }

            // Fall back to the remembered lists when no value is provided from outside
            List locals = (List) composer2.consume(SliderLocals.tickFractions);
            // When no list is provided from outside, tickFractions falls back to the same object
            // as rangeEnd, and tickPositions below falls back to rangeStart. SliderLayoutLambda
            // then publishes one list under two locals.
            if (locals == null) {
                locals = (Z.r_2) rangeEnd;
            }

            List tickPositions = (List) composer2.consume(SliderLocals.tickPositions);
            if (tickPositions == null) {
                tickPositions = (Z.r_2) rangeStart;
            }

            // The single | runs both changed calls. The painter object is keyed on the handler and
            // the defaults together.
            boolean drawPainterChanged = composer2.changed(dragHandler) | composer2.changed(sliderDefaults);

            Object remember2 = composer2.rememberedValue();
            if (drawPainterChanged || remember2 == marker2) {
                remember2 = new t.k0_2(4, dragHandler, sliderDefaults);
                composer2.updateRememberedValue(remember2);
            }

            // The remembered t.k0_2 is attached to the caller's or default modifier. The result is
            // what PainterLambda receives.
            Modifier modifier2 = t.Z_2.s(modifier, (d2.c_2) remember2);

            // The layout content carries the remembered lists, the looked-up locals and every
            // slider argument down to RangeSlider.
            ComposableLambdaImpl contentLambda = V.l_2.d(
                    388464071,
                    new SliderLayoutLambda((Z.r_2) rangeStart,
                            (Z.r_2) rangeEnd, locals, tickPositions, valueRange,
                            onValueChangeFinished, thumbState, onValueChange, steps,
                            trackState, stepCount, interactionSource, dragHandler,
                            colors),
                    composer2);

            float elevation = ElevationDefaults.Elevation;
            i0.F brush = i0.w_2.b;
            // Everything composed inside PainterLambda gets the scheme's outline color, boxed in
            // Color, as its content color.
            long outlineColor = ((ColorScheme) composer2.consume(ColorSchemes.LocalColorScheme)).outlineColor();
            float initialValue = ElevationDefaults.Elevation;
            // The elevation is converted through the current Density before PainterLambda receives
            // it as density.
            float density = ((Density) composer2.consume(B0.q0_2.h)).M(initialValue);
            L.s_2.CompositionLocalProvider(
                    LocalColorProviders.LocalContentColor.provides(new Color(outlineColor)),
                    V.l_2.d(
                            -28473432,
                            new PainterLambda(modifier2, brush, enabledFlags, density, contentLambda),
                            composer2),
                    composer2, 56);
        } else {
            composer2.skipToGroupEnd();
        }

        // The restart block captures the parameter variables after any default assignment. A
        // restarted call therefore sees the defaulted values together with the original changed
        // flags.
        RecomposeScopeImpl scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.block = new SliderRecomposeLambda(modifier, valueRange, thumbState, onValueChange,
                    steps, trackState, stepCount, onValueChangeFinished, interactionSource, enabledFlags,
                    sliderDefaults, colors, changed);
        }
    }

    /**
     * Unlike Slider, RangeSlider checks every argument on each call. Each parameter's bit group in
     * changedFlags records whether its instance or value differs from the last composition.
     */
    public static final void RangeSlider(ComposableLambdaImpl valueRange, ComposableLambdaImpl onValueChangeFinished,
                                         ComposableLambdaImpl thumbState, Function2 onValueChange,
                                         int steps, ComposableLambdaImpl trackState,
                                         int stepCount, ComposableLambdaImpl interactionSource,
                                         t.J0_2 dragState, ComposableLambdaImpl colors,
                                         Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(794821603);
        int changedFlags = changed;
        // Each check ORs one of two bits into that parameter's group, the higher bit for a change.
        // For example, a new valueRange instance sets 4 and an unchanged one sets 2.
        changedFlags |= composer2.changedInstance(valueRange) ? 4 : 2;
        changedFlags |= composer2.changedInstance(onValueChangeFinished) ? 0x20 : 0x10;
        changedFlags |= composer2.changedInstance(thumbState) ? 0x100 : 0x80;
        changedFlags |= composer2.changedInstance(onValueChange) ? 0x800 : 0x400;
        changedFlags |= composer2.changed(steps) ? 0x4000 : 0x2000;
        changedFlags |= composer2.changedInstance(trackState) ? 0x20000 : 0x10000;
        changedFlags |= composer2.changed(stepCount) ? 0x100000 : 0x80000;
        changedFlags |= composer2.changedInstance(interactionSource) ? 0x800000 : 0x400000;
        changedFlags |= composer2.changed(dragState) ? 0x4000000 : 0x2000000;
        changedFlags |= composer2.changedInstance(colors) ? 0x20000000 : 0x10000000;
        if (composer2.O(changedFlags & 1, (0x12492493 & changedFlags) != 306783378)) {
            int colorsChanged;
            Object remember = composer2.rememberedValue();
            L.e_2 marker = L.l_2.a;
            // The padding values are created once and shared by the colors wrapper and SliderBody,
            // so both hold the same object.
            if (remember == marker) {
                remember = new AnimatedPaddingValues();
                composer2.updateRememberedValue(remember);
            }
            AnimatedPaddingValues paddingValues = (AnimatedPaddingValues) remember;

            // Each block below rebuilds its wrapper only when the parameter's bit group equals the
            // change bit set above, or when the slot holds the marker. Here the group belongs to
            // interactionSource.
            colorsChanged = ((changedFlags & 0x1c00000) == 0x800000)
                    ? 1
                    : 0;
            remember = composer2.rememberedValue();
            if (colorsChanged != 0 || remember == marker) {
                ThemeContentLambda adapter1 = new ThemeContentLambda(interactionSource, 11);
                remember = new ComposableLambdaImpl(-798983350, true, adapter1);
                composer2.updateRememberedValue(remember);
            }
            Function2 lambda1 = (Function2) remember;

            // Traced with changed 0: a new valueRange instance makes the group read 4, the test
            // passes and a fresh wrapper is stored. An unchanged instance leaves 2, and the stored
            // wrapper is reused.
            colorsChanged = ((changedFlags & 0xe) == 4)
                    ? 1
                    : 0;
            remember = composer2.rememberedValue();
            if (colorsChanged != 0 || remember == marker) {
                ThemeContentLambda adapter2 = new ThemeContentLambda(valueRange, 12);
                remember = new ComposableLambdaImpl(-1509973434, true, adapter2);
                composer2.updateRememberedValue(remember);
            }
            Function2 lambda2 = (Function2) remember;

            colorsChanged = ((changedFlags & 0x70) == 0x20)
                    ? 1
                    : 0;
            remember = composer2.rememberedValue();
            if (colorsChanged != 0 || remember == marker) {
                ThemeContentLambda adapter3 = new ThemeContentLambda(onValueChangeFinished, 13);
                remember = new ComposableLambdaImpl(-636394913, true, adapter3);
                composer2.updateRememberedValue(remember);
            }
            Function2 lambda3 = (Function2) remember;

            colorsChanged = ((changedFlags & 0x1c00) == 0x800)
                    ? 1
                    : 0;
            remember = composer2.rememberedValue();
            if (colorsChanged != 0 || remember == marker) {
                // onValueChange is a plain Function2, so it is wrapped through ThemeLambda rather
                // than ThemeContentLambda.
                ThemeLambda adapter4 = new ThemeLambda(6, onValueChange);
                remember = new ComposableLambdaImpl(-987087274, true, adapter4);
                composer2.updateRememberedValue(remember);
            }
            Function2 lambda4 = (Function2) remember;

            colorsChanged = ((0x70000 & changedFlags) == 0x20000)
                    ? 1
                    : 0;
            remember = composer2.rememberedValue();
            if (colorsChanged != 0 || remember == marker) {
                ThemeContentLambda adapter5 = new ThemeContentLambda(trackState, 14);
                remember = new ComposableLambdaImpl(-1570830911, true, adapter5);
                composer2.updateRememberedValue(remember);
            }
            Function2 lambda5 = (Function2) remember;

            colorsChanged = ((0x70000000 & changedFlags) == 0x20000000)
                    ? 1
                    : 0;
            remember = composer2.rememberedValue();
            if (colorsChanged != 0 || remember == marker) {
                // The colors wrapper also captures paddingValues, which ties it to the object
                // created once above.
                RevealLambda adapter6 = new RevealLambda(16, colors, paddingValues, false);
                remember = new ComposableLambdaImpl(1864807395, true, adapter6);
                composer2.updateRememberedValue(remember);
            }
            Function2 lambda6 = (Function2) remember;

            colorsChanged = ((changedFlags & 0x380) == 0x100)
                    ? 1
                    : 0;
            remember = composer2.rememberedValue();
            if (colorsChanged != 0 || remember == marker) {
                // thumbState's wrapper is remembered last even though thumbState is the third
                // argument. The slot order here must stay the same from one composition to the
                // next.
                ThemeContentLambda adapter7 = new ThemeContentLambda(thumbState, 10);
                remember = new ComposableLambdaImpl(-1195340018, true, adapter7);
                composer2.updateRememberedValue(remember);
            }
            Function2 lambda7 = (Function2) remember;

            // SliderBody is rebuilt when dragState, steps or stepCount changed, or when any of the
            // seven wrapper objects differs from last time. The single | runs every changed call.
            boolean wrapperChanged = ((0xe000000 & changedFlags) == 0x4000000)
                    | composer2.changed(lambda1)
                    | composer2.changed(lambda2)
                    | composer2.changed(lambda3)
                    | composer2.changed(lambda4)
                    | ((0xe000 & changedFlags) == 0x4000)
                    | composer2.changed(lambda7)
                    | composer2.changed(lambda5)
                    | composer2.changed(lambda6)
                    | ((0x380000 & changedFlags) == 0x100000);
            remember = composer2.rememberedValue();
            if (wrapperChanged || remember == marker) {
                SliderBody body = new SliderBody(dragState, lambda1, lambda2, lambda3,
                        lambda4, steps, lambda7, lambda5, paddingValues, lambda6, stepCount);
                composer2.updateRememberedValue(body);
                remember = body;
            }

            y0.v_2.a(null, (Function2) remember, composer2, 0);
        } else {
            composer2.skipToGroupEnd();
        }

        // On restart, a mode 0 SliderContentLambda calls RangeSlider again with the same arguments
        // and with flags derived from 1, not from the changed value given to its constructor.
        RecomposeScopeImpl scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.block = new SliderContentLambda(valueRange, onValueChangeFinished, thumbState, onValueChange,
                    steps, trackState, stepCount, interactionSource, dragState, colors, changed);
        }
    }
}
