/*
 * A recompose callback that re-runs either the leading content (mode 0) or the trailing content
 * (any other mode) of Components for a stored scope. The flags are the saved index with bit 0 set,
 * passed through ComposeOps.updateFlags.
 */
package app.ui.compose;

import layout.LayoutScope;

public final class ComposableRecomposer implements functions.TwoArgFunction {
    public final int mode;
    public final LayoutScope target;
    public final int index;

    public ComposableRecomposer(LayoutScope target, int index, int mode) {
        this.mode = mode;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        runtime.UiComposer composer = (runtime.UiComposer) composerArg;
        ((Integer) changedArg).intValue();
        switch (mode) {
            case 0:
                int leadingFlags = runtime.ComposeOps.updateFlags(this.index | 1);
                Components.leadingContent(this.target, composer, leadingFlags);
                return core.InstalledMarker.INSTANCE;
            default:
            int trailingFlags = runtime.ComposeOps.updateFlags(this.index | 1);
            Components.trailingContent(this.target, composer, trailingFlags);
            return core.InstalledMarker.INSTANCE;
        }
    }
}
