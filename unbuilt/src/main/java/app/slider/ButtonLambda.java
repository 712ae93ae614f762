/*
 * A Function2 that calls one of two button composables again with captured arguments; the
 * constructor used sets the mode. Mode 0 calls GlassComposablesKt.TextButton with a String label
 * and TextButtonColors. Mode 1 calls GlassComposablesKt.Button with ButtonColors and a composable
 * content lambda. label and content are typed Object because the same fields hold different types
 * in each mode, and invoke casts them back for the mode it is in.
 */
package app.slider;

import L.Composer;
import P1.Unit;
import V.ComposableLambdaImpl;
import b0.Modifier;
import d2.Function0;
import d2.Function2;

public final class ButtonLambda implements Function2 {
    public final int mode;
    public final Function0 valueProvider;
    public final Modifier modifier;
    public final boolean enabled;
    public final float startFraction;
    public final float endFraction;
    public final float strokeWidth;
    /**
     * Holds the String label in mode 0 and the ButtonColors in mode 1.
     */
    public final Object label;
    public final t.q0_2 padding;
    public final p.o0_2 textStyle;
    /**
     * Holds the TextButtonColors in mode 0 and the ComposableLambdaImpl content in mode 1.
     */
    public final Object content;
    public final int flags;

    public ButtonLambda(Function0 valueProvider, Modifier modifier, boolean enabled,
                        float startFraction, float endFraction, float strokeWidth, ButtonColors label,
                        t.q0_2 padding, p.o0_2 textStyle, ComposableLambdaImpl content, int flags) {
        this.mode = 1;
        this.valueProvider = valueProvider;
        this.modifier = modifier;
        this.enabled = enabled;
        this.startFraction = startFraction;
        this.endFraction = endFraction;
        this.strokeWidth = strokeWidth;
        this.label = label;
        this.padding = padding;
        this.textStyle = textStyle;
        this.content = content;
        this.flags = flags;
    }

    /**
     * The mode 0 constructor keeps flags as given; it is later handed to TextButton as its last
     * argument, beside freshly computed changed flags.
     */
    public ButtonLambda(String label, Function0 valueProvider, Modifier modifier,
                        boolean enabled, float startFraction, float endFraction, float strokeWidth,
                        TextButtonColors content, t.q0_2 padding, p.o0_2 textStyle, int changed,
                        int flags) {
        this.mode = 0;
        this.label = label;
        this.valueProvider = valueProvider;
        this.modifier = modifier;
        this.enabled = enabled;
        this.startFraction = startFraction;
        this.endFraction = endFraction;
        this.strokeWidth = strokeWidth;
        this.content = content;
        this.padding = padding;
        this.textStyle = textStyle;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObj, Object param) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) composerObj;
                // Mode 0 derives its changed flags from the constant 1 alone. Mode 1 below folds
                // the stored flags in as flags | 1.
                int changedFlags = L.s_2.updateChangedFlags(1);
                GlassComposablesKt.TextButton((String) label, valueProvider, modifier, enabled, startFraction,
                        endFraction, strokeWidth, (TextButtonColors) content, padding, textStyle, composer,
                        changedFlags, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                int changedFlags = L.s_2.updateChangedFlags(flags | 1);
                // In both modes the second parameter of invoke is ignored and only the composer is
                // used.
                GlassComposablesKt.Button(valueProvider, modifier, enabled, startFraction, endFraction,
                        strokeWidth, (ButtonColors) label, padding, textStyle, (ComposableLambdaImpl) content,
                        composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
