/*
 * Composable body that draws a styled button box around an icon, in one of two layouts picked by
 * kind. Both layouts chain the label modifier through sizing or inset padding and then
 * ButtonKt.button, and emit a ComposeUiNode by the same sequence: start a reusable node, create or
 * reuse it, set measure policy, composition locals, key hash and modifier, emit children, end the
 * node. Kind 0 adds a remembered click callback and wraps the icon in a second, centered Box node
 * with a BoxScope; kind 1 calls the icon directly inside the single box.
 */
package app.slider;

import app.ui2.ModifierKt;
import A0.ComposeUiNode;
import A0.ComposeUiNodeCompanion;
import A0.NodeConstructor;
import b0.Alignment;
import b0.Modifier;
import H0.ClickableKt;
import i0.Insets;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import L.Composer;
import L.ComposerCompanion;
import L.ComposerImpl;
import L.ComposerKt;
import L.CompositionLocalMap;
import P1.ListFactory;
import p.ButtonKt;
import p.Padding;
import r.Style;
import t.Arrangement;
import t.BoxContentKt;
import t.BoxKt;
import t.BoxMeasurer;
import t.BoxScopeInstance;
import V.ComposableLambda;
import v.RememberedLambda;
import y0.MeasurePolicy;

public final class IconLambda implements Function2 {

    // Selects the body run by invoke: 0 nests a second layout node, 1 emits a single box.
    public final int kind;
    public final Modifier label;
    /**
     * Typed as Object because it holds a Modifier for kind 0 and Insets for kind 1; each
     * constructor sets kind and content together, which keeps the casts in invoke valid.
     */
    public final Object content;
    public final long size;
    public final float radius;
    public final Style style;
    public final Padding padding;
    public final boolean enabled;
    public final Function0 interaction;
    public final ComposableLambda icon;

    /**
     * Builds the kind 1 variant, whose content is the Insets later applied by applyInsetPadding.
     */
    public IconLambda(Modifier label, Insets content, long size, float radius, Style style, Padding padding, boolean enabled, Function0 interaction, ComposableLambda icon) {
        this.kind = 1;
        this.label = label;
        this.content = content;
        this.size = size;
        this.radius = radius;
        this.style = style;
        this.padding = padding;
        this.enabled = enabled;
        this.interaction = interaction;
        this.icon = icon;
    }

    /**
     * Builds the kind 0 variant; content moves near the end of the argument list and becomes the
     * modifier of the inner Box.
     */
    public IconLambda(Modifier label, long size, float radius, Style style, Padding padding, boolean enabled, Function0 interaction, Modifier content, ComposableLambda icon) {
        this.kind = 0;
        this.label = label;
        this.size = size;
        this.radius = radius;
        this.style = style;
        this.padding = padding;
        this.enabled = enabled;
        this.interaction = interaction;
        this.content = content;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (L.Composer) p1;
                    int changesOrDefault = ((Integer) p2).intValue();
                    // Skipping is only possible when the low two bits of the mask are exactly 2: a
                    // mask of 6 gives 6 & 3 = 2 and may skip, while 7 gives 3 and forces
                    // execution; bit 0 is passed to the composer separately.
                    boolean shouldExecute = (changesOrDefault & 3) != 2;
                    int changes = changesOrDefault & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changes, shouldExecute)) {
                        // rememberedValue returns the Empty sentinel the first time this spot
                        // composes, so a RememberedLambda(1) is created and stored once; later
                        // recompositions get that same instance back, keeping the click callback
                        // stable.
                        Object newPressState = composerImpl.rememberedValue();
                        if (newPressState == ComposerCompanion.Empty) {
                            RememberedLambda object = new RememberedLambda(1);
                            newPressState = object;
                            composerImpl.updateRememberedValue(object);
                        }
                        Function1 onIncrement = (Function1) newPressState;
                        // Modifier chain: label made clickable with the remembered callback, sized
                        // with size and radius, then made a button with style, padding, enabled
                        // and interaction as its action.
                        Modifier button = ModifierKt.sized(ClickableKt.clickable(this.label, false, onIncrement), this.size, this.radius, composer, 0);
                        Function0 onDecrease = this.interaction;
                        Modifier boxContent = ButtonKt.button(button, this.style, this.padding, this.enabled, null, onDecrease, 24);
                        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.defaultAlignment, true);
                        // Long.hashCode folds the 64-bit compound key to an int as high XOR low
                        // halves, e.g. 0x0000000100000002 becomes 1 ^ 2 = 3; that int is stored on
                        // the node as its composite key hash.
                        int hash = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap localMap = composerImpl.currentCompositionLocalScope();
                        Modifier materialized = ListFactory.materialize(composer, boxContent);
                        ComposeUiNodeCompanion.INSTANCE.getClass();
                        NodeConstructor makeNode = ComposeUiNode.Constructor;
                        // startReusableNode must precede createNode or useNode: while the composer
                        // is inserting, a fresh node is made from ComposeUiNode.Constructor,
                        // otherwise the node already at this position is reused.
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(makeNode);
                        } else {
                            composerImpl.useNode();
                        }
                        // These setters configure the node just started, so they must run after
                        // createNode or useNode and before any child is emitted.
                        ComposerKt.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy);
                        ComposerKt.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap);
                        {
                            Integer numPressed = hash;
                            ComposerKt.set(composer, ComposeUiNode.SetCompositeKeyHash, numPressed);
                        }
                        ComposerKt.setNoValue(composer, ComposeUiNode.UseNode);
                        ComposerKt.set(composer, ComposeUiNode.SetModifier, materialized);
                        // Starts the inner layout: BoxContentKt.Box with top arrangement and
                        // center alignment supplies the measure policy for a second node nested in
                        // the first.
                        BoxMeasurer measurePolicy2 = BoxContentKt.Box(Arrangement.Top, Alignment.center, composer, 54);
                        int hash2 = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap localMap2 = composerImpl.currentCompositionLocalScope();
                        Modifier materialized2 = ListFactory.materialize(composer, (Modifier) this.content);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(makeNode);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerKt.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy2);
                        ComposerKt.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap2);
                        {
                            Integer valueOf = Integer.valueOf(hash2);
                            ComposerKt.set(composer, ComposeUiNode.SetCompositeKeyHash, valueOf);
                        }
                        ComposerKt.setNoValue(composer, ComposeUiNode.UseNode);
                        ComposerKt.set(composer, ComposeUiNode.SetModifier, materialized2);
                        BoxScopeInstance scope = BoxScopeInstance.INSTANCE;
                        // Runs the icon with BoxScopeInstance as receiver and mask 6, so the nodes
                        // it emits become children of the inner box.
                        this.icon.invoke(scope, composer, 6);
                        // Two endNode calls close the inner node and then the outer one; each must
                        // match one startReusableNode or the composer's node nesting goes out of
                        // step.
                        composerImpl.endNode(true);
                        composerImpl.endNode(true);
                    } else {
                        // The composer jumps past this group and keeps the nodes emitted by the
                        // previous composition.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (L.Composer) p1;
                    int changesOrDefault = ((Integer) p2).intValue();
                    boolean shouldExecute = (changesOrDefault & 3) != 2;
                    int changes = changesOrDefault & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(changes, shouldExecute)) {
                        // Kind 1 builds no remembered callback and no clickable; the label is
                        // padded by the Insets with size and radius before ButtonKt.button.
                        Modifier insetPadding = GlassComposablesKt.applyInsetPadding(this.label, (Insets) this.content, this.size, this.radius);
                        Function0 remember = this.interaction;
                        Modifier boxContent2 = ButtonKt.button(insetPadding, this.style, this.padding, this.enabled, null, remember, 24);
                        MeasurePolicy measurePolicy3 = BoxKt.rememberBoxMeasurePolicy(Alignment.defaultAlignment, true);
                        int hash3 = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap localMap3 = composerImpl.currentCompositionLocalScope();
                        Modifier materialized3 = ListFactory.materialize(composer, boxContent2);
                        ComposeUiNodeCompanion.INSTANCE.getClass();
                        NodeConstructor makeNode2 = ComposeUiNode.Constructor;
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(makeNode2);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerKt.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy3);
                        ComposerKt.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap3);
                        {
                            Integer num = hash3;
                            ComposerKt.set(composer, ComposeUiNode.SetCompositeKeyHash, num);
                        }
                        ComposerKt.setNoValue(composer, ComposeUiNode.UseNode);
                        ComposerKt.set(composer, ComposeUiNode.SetModifier, materialized3);
                        // Here the icon is invoked with no scope and mask 0, as the single node's
                        // only children.
                        this.icon.invoke(composer, 0);
                        composerImpl.endNode(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
