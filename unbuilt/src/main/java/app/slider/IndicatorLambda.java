/*
 * Composable body for an indicator, chosen by kind. Kind 0 lays out one clickable box in place: it
 * remembers a RememberedLambda(2) as the click callback, sizes the modifier with the color long of
 * position and the offset, emits one ComposeUiNode and runs the indicator inside it. Kind 1 hands
 * the same modifier, position, offset and indicator to GlassComposablesKt.PopupContainer with a
 * fixed changed mask.
 */
package app.slider;

import app.ui2.ModifierKt;
import A0.ComposeUiNode;
import A0.ComposeUiNodeCompanion;
import A0.NodeConstructor;
import b0.Alignment;
import b0.Modifier;
import H0.ClickableKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import L.Composer;
import L.ComposerCompanion;
import L.ComposerImpl;
import L.ComposerKt;
import L.CompositionLocalMap;
import P1.ListFactory;
import t.BoxKt;
import V.ComposableLambda;
import v.RememberedLambda;
import y0.MeasurePolicy;

public final class IndicatorLambda implements Function2 {

    // Selects the body run by invoke: 0 lays out the box inline, 1 delegates to PopupContainer.
    public final int kind;
    public final Modifier modifier;
    public final CardColors position;
    public final float offset;
    public final ComposableLambda indicator;

    /**
     * The overload with a trailing int selects kind 1.
     */
    public IndicatorLambda(Modifier modifier, CardColors position, float offset, ComposableLambda indicator, int i) {
        this.kind = 1;
        this.modifier = modifier;
        this.position = position;
        this.offset = offset;
        this.indicator = indicator;
    }

    /**
     * The four-argument overload selects kind 0.
     */
    public IndicatorLambda(Modifier modifier, CardColors position, float offset, ComposableLambda indicator) {
        this.kind = 0;
        this.modifier = modifier;
        this.position = position;
        this.offset = offset;
        this.indicator = indicator;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (L.Composer) p1;
                    int changesOrDefault = ((Integer) p2).intValue();
                    // Same skip rule as the other bodies: execution is only optional when mask & 3
                    // equals 2, e.g. for mask 2 or 6.
                    boolean shouldExecute = (changesOrDefault & 3) != 2;
                    int changes = changesOrDefault & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changes, shouldExecute)) {
                        // Empty means first composition: the callback is created and stored once,
                        // then returned unchanged on every later recomposition of this spot.
                        Object newPressState = composerImpl.rememberedValue();
                        if (newPressState == ComposerCompanion.Empty) {
                            RememberedLambda object = new RememberedLambda(2);
                            newPressState = object;
                            composerImpl.updateRememberedValue(object);
                        }
                        Function1 onIncrement = (Function1) newPressState;
                        Modifier l = ClickableKt.clickable(this.modifier, false, onIncrement);
                        // Only position.color is read here; it fills the long parameter of
                        // ModifierKt.sized that IconLambda fills with its size, and contentColor
                        // is not used on this path.
                        Modifier boxContent2 = ModifierKt.sized(l, this.position.color, this.offset, composer, 0);
                        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.defaultAlignment, true);
                        // The compound key is folded to int as high XOR low 32 bits, e.g.
                        // 0x0000000200000007 gives 2 ^ 7 = 5, before being stored as the node's
                        // composite key hash.
                        int hash = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap localMap = composerImpl.currentCompositionLocalScope();
                        Modifier materialized = ListFactory.materialize(composer, boxContent2);
                        ComposeUiNodeCompanion.INSTANCE.getClass();
                        NodeConstructor makeNode = ComposeUiNode.Constructor;
                        // The node is created when inserting and reused otherwise; the setters
                        // below then configure it before the indicator emits its children.
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(makeNode);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerKt.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy);
                        ComposerKt.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap);
                        {
                            Integer num = hash;
                            ComposerKt.set(composer, ComposeUiNode.SetCompositeKeyHash, num);
                        }
                        ComposerKt.setNoValue(composer, ComposeUiNode.UseNode);
                        ComposerKt.set(composer, ComposeUiNode.SetModifier, materialized);
                        this.indicator.invoke(composer, 0);
                        // Closes the node opened by startReusableNode, so everything the indicator
                        // emitted above becomes its children.
                        composerImpl.endNode(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (L.Composer) p1;
                    ((Integer) p2).intValue();
                    // PopupContainer receives the changed mask that updateChangedFlags derives
                    // from the constant 3079.
                    int x = ComposerKt.updateChangedFlags(3079);
                    ComposableLambda indicator = this.indicator;
                    GlassComposablesKt.PopupContainer(this.modifier, this.position, this.offset, indicator, composer, x);
                    return Unit.INSTANCE;
                }
        }
    }
}
