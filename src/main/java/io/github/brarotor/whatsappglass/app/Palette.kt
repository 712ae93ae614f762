/*
 * Maps seven color roles onto whichever of the two color schemes the current UI style selects, so
 * shared components can stay style-neutral. Every getter is @Composable because isMiuix and both
 * schemes are read from the composition.
 */
package io.github.brarotor.whatsappglass.app

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * Stateless singleton. Each getter returns a color from one of two sources, chosen by isMiuix:
 * the MiuiX color scheme when true, the Material color scheme otherwise.
 */
object Palette {
    val primary: Color
        @Composable get() = if (isMiuix()) MiuixTheme.colorScheme.primary else MaterialTheme.colorScheme.primary

    val onPrimary: Color
        @Composable get() = if (isMiuix()) MiuixTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onPrimary

    val container: Color
        @Composable get() =
            if (isMiuix()) MiuixTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.secondaryContainer

    /**
     * The two branches read differently named slots: MiuiX's summary color on one side, Material's
     * onSurfaceVariant on the other.
     */
    val summary: Color
        @Composable get() =
            if (isMiuix()) MiuixTheme.colorScheme.onSurfaceVariantSummary else MaterialTheme.colorScheme.onSurfaceVariant

    val onSurface: Color
        @Composable get() = if (isMiuix()) MiuixTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurface

    val outline: Color
        @Composable get() = if (isMiuix()) MiuixTheme.colorScheme.outline else MaterialTheme.colorScheme.outline

    /**
     * Although it is named error, both branches return the errorContainer slot, which
     * NotActiveCard uses as its card fill.
     */
    val error: Color
        @Composable get() = if (isMiuix()) MiuixTheme.colorScheme.errorContainer else MaterialTheme.colorScheme.errorContainer
}
