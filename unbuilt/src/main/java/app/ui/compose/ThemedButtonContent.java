/*
 * A composable body that emits one layout node and places a Slider inside it. When the composer
 * reports nothing changed, the whole group is skipped. Otherwise it creates or reuses the node and
 * sets its measure rule, locals, key hash and modifier. It then remembers a StateUpdateAction
 * bound to enabledState as the slider's change handler, and reads the slider's value callback from
 * valueState on each run.
 */
package app.ui.compose;

import runtime.LocalValueMap;
import runtime.MutableValue;
import runtime.UiComposerImpl;

import layout.SizeSpec;
import layout.SizeSpecs;

import app.slider.SliderColors;
import app.slider.SliderKt;
import app.slider.SliderStyle;

public final class ThemedButtonContent implements functions.TwoArgFunction {
    public final float spacing;
    public final MutableValue enabledState;
    public final ranges.ValueRange shape;
    public final float padding;
    public final SliderColors border;
    public final SliderStyle colors;
    public final MutableValue valueState;

    public ThemedButtonContent(float spacing, MutableValue enabledState, ranges.ValueRange shape, float padding, SliderColors border, SliderStyle colors, MutableValue valueState) {
        this.spacing = spacing;
        this.enabledState = enabledState;
        this.shape = shape;
        this.padding = padding;
        this.border = border;
        this.colors = colors;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        runtime.UiComposer composer = (runtime.UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // Only a low-bit pattern of exactly 2 lets the composer skip; e.g. 2 gives false, while 0,
        // 1 or 3 give true and force the body to run.
        boolean shouldRun = (changed & 3) != 2;
        changed = changed & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        // When this is false, the else branch skips the group, leaving the previously composed
        // node and slider as they were.
        if (composerImpl.shouldRun(changed, shouldRun)) {
            ui.UiModifier modifier = ui.UiModifier.EMPTY;
            layout.MeasureRule measureRule = layout.MeasureRules.create(layout.Arrangements.start, ui.Alignments.start, composer, 0);
            int keyHash = Long.hashCode(composerImpl.keyHash);

            LocalValueMap locals = composerImpl.currentLocals();
            ui.ResolvedModifier resolvedModifier = core.ListFactory.resolve(composer, modifier);
            node.NodeConstructor factory = node.NodeSetters.FACTORY;
            // startNode comes before either branch: when inserting, a new node is built from the
            // factory; otherwise the node already at this position is reused.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.reuseNode();
            }

            runtime.ComposeOps.set(composer, node.NodeSetters.MEASURE_RULE, measureRule);
            runtime.ComposeOps.set(composer, node.NodeSetters.LOCALS, locals);
            Integer keyHashValue = keyHash;
            runtime.ComposeOps.set(composer, node.NodeSetters.KEY_HASH, keyHashValue);
            runtime.ComposeOps.apply(composer, node.NodeSetters.APPLY_KEY_HASH);
            runtime.ComposeOps.set(composer, node.NodeSetters.MODIFIER, resolvedModifier);
            composerImpl.startGroup(-1936041670);
            composerImpl.endGroup(false);
            MutableValue enabled = this.enabledState;
            // The handler is rebuilt only when enabledState differs from last time or no value was
            // remembered yet. Otherwise the remembered instance is reused, so the slider gets the
            // same handler object between passes.
            boolean stateChanged = composerImpl.changed(enabled);
            Object remembered = composerImpl.nextRemembered();
            if (stateChanged || remembered == runtime.RememberMarker.EMPTY) {
                remembered = new StateUpdateAction(0, enabled);
                composerImpl.updateRemembered(remembered);
            }

            functions.OneArgFunction onChange = (functions.OneArgFunction) remembered;
            SizeSpec sizeSpec = SizeSpecs.DEFAULT;
            // The value callback is read on every run, so a new callback stored in valueState
            // reaches the slider on the next pass.
            functions.NoArgFunction value = (functions.NoArgFunction) this.valueState.getValue();
            ranges.ValueRange shape = this.shape;
            SliderColors border = this.border;
            SliderStyle colors = this.colors;
            SliderKt.Slider(this.spacing, onChange, sizeSpec, shape, value, this.padding, border, colors, composer, 384);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipGroup();
        }

        return core.InstalledMarker.INSTANCE;
    }
}
