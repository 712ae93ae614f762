/*
 * Composable body that shows an icon inside a clickable box whose modifier is padded by Insets. It
 * remembers one RememberedLambda(4) as the click callback, chains clickable and applyInsetPadding
 * onto the given modifier, emits one ComposeUiNode with a box measure policy and runs the icon as
 * its children. When the changed mask lets the composer skip, the previously emitted node is kept.
 */
package app.slider;

import b0.Modifier;
import H0.ClickableKt;
import i0.Insets;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import L.Composer;
import L.ComposerCompanion;
import L.ComposerImpl;
import L.ComposerKt;
import L.CompositionLocalMap;
import P1.ListFactory;
import A0.ComposeUiNode;
import A0.ComposeUiNodeCompanion;
import A0.NodeConstructor;
import b0.Alignment;
import t.BoxKt;
import V.ComposableLambda;
import v.RememberedLambda;
import y0.MeasurePolicy;

public final class PainterLambda implements Function2 {

    public final Modifier modifier;
    public final Insets painter;
    public final long size;
    public final float radius;
    public final ComposableLambda icon;

    public PainterLambda(Modifier modifier, Insets painter, long size, float radius, ComposableLambda icon) {
        this.modifier = modifier;
        this.painter = painter;
        this.size = size;
        this.radius = radius;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changesOrDefault = ((Integer) p2).intValue();
        // Skipping is only possible when mask & 3 is 2 (for example mask 6); any other low-bit
        // pattern forces this body to run.
        boolean shouldExecute = (changesOrDefault & 3) != 2;
        int changes = changesOrDefault & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changes, shouldExecute)) {
            // The Empty sentinel appears only the first time this spot composes, so the callback
            // is allocated once and the same instance is reused afterwards.
            Object newPressState = composerImpl.rememberedValue();
            if (newPressState == ComposerCompanion.Empty) {
                RememberedLambda object = new RememberedLambda(4);
                newPressState = object;
                composerImpl.updateRememberedValue(object);
            }
            Function1 onIncrement = (Function1) newPressState;
            Modifier clickable = ClickableKt.clickable(this.modifier, false, onIncrement);
            // The clickable modifier is then wrapped by applyInsetPadding with painter, size and
            // radius.
            Modifier l = GlassComposablesKt.applyInsetPadding(clickable, this.painter, this.size, this.radius);
            MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.defaultAlignment, true);
            // Composite key hash: the 64-bit key folded to int as high XOR low halves, e.g.
            // 0x0000000300000005 gives 3 ^ 5 = 6.
            int hash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalScope();
            Modifier materialized = ListFactory.materialize(composer, l);
            ComposeUiNodeCompanion.INSTANCE.getClass();
            NodeConstructor makeNode = ComposeUiNode.Constructor;
            // startReusableNode must come before createNode or useNode; the node is created only
            // while inserting, otherwise reused, and the setters below configure it before the
            // icon emits children.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(makeNode);
            } else {
                composerImpl.useNode();
            }
            ComposerKt.set(composer, ComposeUiNode.SetMeasurePolicy, measurePolicy);
            ComposerKt.set(composer, ComposeUiNode.SetResolvedCompositionLocals, localMap);
            {
                Integer valueOf = hash;
                ComposerKt.set(composer, ComposeUiNode.SetCompositeKeyHash, valueOf);
            }
            ComposerKt.setNoValue(composer, ComposeUiNode.UseNode);
            ComposerKt.set(composer, ComposeUiNode.SetModifier, materialized);
            this.icon.invoke(composer, 0);
            composerImpl.endNode(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
