/*
 * Binds one String to one of twelve UiKt text renderers selected by kind, so the same class serves
 * arrow rows, switches, segments, dialogs, dropdowns, the scaffold and the fab; invoke casts its
 * two arguments to m_2 and Integer and forwards them with the text.
 */
package io.github.brarotor.whatsappglass.app;

import L.m_2;

public final class TextUiInvoker
implements d2.e_2 {
    public final int kind;
    public final String text;

    public TextUiInvoker(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m_2 composer = (m_2) composerArg;
        int changed = (Integer) changedArg;
        switch (kind) {
            case 0:
                return UiKt.renderArrowRowSubtitle(text, composer, changed);
            case 1:
                return UiKt.renderArrowRowText(text, composer, changed);
            case 2:
                return UiKt.renderSwitchSubtitle(text, composer, changed);
            case 3:
                return UiKt.renderSwitchTitle(text, composer, changed);
            case 4:
                return UiKt.renderSegmentLabel(text, composer, changed);
            case 5:
                return UiKt.renderDialogMessage(text, composer, changed);
            case 6:
                return UiKt.renderDialogText(text, composer, changed);
            case 7:
                return UiKt.renderDropdownTitle(text, composer, changed);
            case 8:
                return UiKt.renderDropdownLabel(text, composer, changed);
            case 9:
                return UiKt.renderScaffoldTitle(text, composer, changed);
            case 10:
                return UiKt.renderScaffoldSubtitle(text, composer, changed);
            // Kinds 0 through 10 each have their own renderer; 11, any larger value and any
            // negative value all fall through to renderFabText, so a mistyped kind still renders
            // as fab text.
            default:
                return UiKt.renderFabText(text, composer, changed);
        }
    }
}
