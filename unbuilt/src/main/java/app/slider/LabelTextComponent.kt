/*
 * Emits up to two text lines for a slider label inside a composition. The label uses the title
 * style's font size at medium weight, and the supporting text uses the body style's font size.
 * Each line takes its normal colour when enabled and its disabled colour otherwise. When the
 * composer reports nothing to execute, all of this work is skipped.
 */
package app.slider

import font.FontWeight
import runtime.Composer
import runtime.ComposerImpl
import text.TextStyle
import theme.TextStyles
import theme.ThemeLocals

class LabelTextComponent(
    val label: String?,
    val labelColors: TextColors,
    val enabled: Boolean,
    val supportingText: String?,
    val supportingLabelColors: TextColors,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // Masking with 0x11 keeps bits 0 and 4, and the flag is false only when exactly bit 4 is
        // set: changed = 16 or 48 gives false, while changed = 0 or 17 gives true.
        val changedOrUnstable = (changed and 0x11) != 16
        val composerImpl = composer as ComposerImpl
        if (composerImpl.shouldExecute(changed and 1, changedOrUnstable)) {
            if (label != null) {
                composerImpl.startReplaceGroup(1952867786)
                val fontSize = ((composerImpl.consume(ThemeLocals.LocalTextStyles) as TextStyles).titleStyle.value as TextStyle).spanStyle.fontSize
                Text(label, null, if (enabled) labelColors.color else labelColors.disabledColor, fontSize, FontWeight.Medium, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1572864, 0, 262058)
                composerImpl.end(false)
            } else {
                // The empty group has its own key, so the null-label case still occupies a
                // distinct group and doesn't shift the supporting-text group that follows.
                composerImpl.startReplaceGroup(1953086243)
                composerImpl.end(false)
            }
            if (supportingText != null) {
                composerImpl.startReplaceGroup(1953135130)
                val fontSize = (composerImpl.consume(ThemeLocals.LocalTextStyles) as TextStyles).bodyStyle.spanStyle.fontSize
                Text(supportingText, null, if (enabled) supportingLabelColors.color else supportingLabelColors.disabledColor, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262122)
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceGroup(1953307459)
                composerImpl.end(false)
            }
        } else {
            // When execution is skipped, the contents already emitted for this group are kept
            // unchanged.
            composerImpl.skipToGroupEnd()
        }
    }
}
