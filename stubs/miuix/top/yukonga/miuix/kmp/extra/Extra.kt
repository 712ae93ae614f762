// Stand-in for miuix (top.yukonga.miuix.kmp.extra), which no registry serves: only the preference
// rows and the dialog the settings app calls, with the parameters it passes, built on Compose
// foundation and material3.
package top.yukonga.miuix.kmp.extra

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material.icons.rounded.UnfoldMore
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import top.yukonga.miuix.kmp.basic.Icon
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.theme.MiuixTheme

/** A row with a title, an optional summary, an optional leading slot and a trailing slot. */
@Composable
private fun PreferenceRow(
    title: String,
    summary: String?,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
    leftAction: (@Composable () -> Unit)? = null,
    rightActions: @Composable RowScope.() -> Unit,
) {
    Row(
        Modifier
            .fillMaxWidth()
            .heightIn(min = 56.dp)
            .alpha(if (enabled) 1f else 0.5f)
            .then(if (onClick != null) Modifier.clickable(enabled = enabled, onClick = onClick) else Modifier)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        leftAction?.invoke()
        Column(Modifier.weight(1f)) {
            Text(title, color = MiuixTheme.colorScheme.onSurface, fontWeight = FontWeight.Medium)
            if (summary != null) {
                Text(summary, color = MiuixTheme.colorScheme.onSurfaceVariantSummary, style = MiuixTheme.textStyles.body2)
            }
        }
        rightActions()
    }
}

/** Row that leads somewhere: a trailing arrow, [onClick] on tap. */
@Composable
fun SuperArrow(
    title: String,
    summary: String? = null,
    leftAction: (@Composable () -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) {
    PreferenceRow(title, summary, onClick = onClick, leftAction = leftAction) {
        Icon(Icons.AutoMirrored.Rounded.KeyboardArrowRight, null, tint = MiuixTheme.colorScheme.onSurfaceVariantSummary)
    }
}

/** Row with a switch; a tap on the row or the switch reports the opposite of [checked]. */
@Composable
fun SuperSwitch(
    title: String,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    summary: String? = null,
    enabled: Boolean = true,
) {
    PreferenceRow(title, summary, enabled, onClick = onCheckedChange?.let { { it(!checked) } }) {
        // The switch is material3's Switch recoloured with theme colours, unlike miuix, which
        // draws its own switch component.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            enabled = enabled,
            colors = SwitchDefaults.colors(
                checkedTrackColor = MiuixTheme.colorScheme.primary,
                checkedThumbColor = MiuixTheme.colorScheme.onPrimary,
                uncheckedTrackColor = MiuixTheme.colorScheme.secondaryContainer,
                uncheckedBorderColor = MiuixTheme.colorScheme.secondaryContainer,
            ),
        )
    }
}

/** Row showing the selected item; a tap opens a menu of [items] and reports the chosen index. */
@Composable
fun SuperDropdown(
    title: String,
    items: List<String>,
    selectedIndex: Int,
    summary: String? = null,
    enabled: Boolean = true,
    onSelectedIndexChange: ((Int) -> Unit)?,
) {
    var expanded by remember { mutableStateOf(false) }
    PreferenceRow(title, summary, enabled, onClick = { expanded = true }) {
        Text(items.getOrElse(selectedIndex) { "" }, color = MiuixTheme.colorScheme.onSurfaceVariantSummary, style = MiuixTheme.textStyles.body2)
        Box {
            Icon(Icons.Rounded.UnfoldMore, null, tint = MiuixTheme.colorScheme.onSurfaceVariantSummary)
            // The choices open in material3's DropdownMenu, unlike miuix, whose dropdown
            // preference opens its own popup list.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                containerColor = MiuixTheme.colorScheme.surface,
            ) {
                items.forEachIndexed { index, item ->
                    DropdownMenuItem(
                        text = {
                            Text(item, color = if (index == selectedIndex) MiuixTheme.colorScheme.primary else MiuixTheme.colorScheme.onSurface)
                        },
                        onClick = {
                            expanded = false
                            onSelectedIndexChange?.invoke(index)
                        },
                    )
                }
            }
        }
    }
}

/** Dialog sheet with a title, a summary and the caller's content, shown while [show] is true. */
@Composable
fun SuperDialog(
    show: Boolean,
    title: String? = null,
    summary: String? = null,
    onDismissRequest: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    if (!show) return
    // The sheet opens in a separate platform Dialog window, unlike miuix, which shows its dialogs
    // through its own popup host inside the app's Scaffold.
    Dialog(onDismissRequest = { onDismissRequest?.invoke() }) {
        Column(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(28.dp))
                .background(MiuixTheme.colorScheme.surface)
                .padding(24.dp),
        ) {
            if (title != null) {
                Text(
                    title,
                    Modifier.fillMaxWidth().padding(bottom = 12.dp),
                    color = MiuixTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.SemiBold,
                    style = MiuixTheme.textStyles.headline1,
                )
            }
            if (summary != null) {
                Text(summary, Modifier.padding(bottom = 24.dp), color = MiuixTheme.colorScheme.onSurfaceVariantSummary)
            }
            content()
        }
    }
}

/**
 * Row with a title, the [valueText] and the caller's [endActions] on top and a slider below; the
 * slider shows [value], reports drags through [onValueChange] and the end of a drag through
 * [onValueChangeFinished].
 */
@Composable
fun SliderPreference(
    title: String,
    value: Float,
    onValueChange: (Float) -> Unit,
    summary: String? = null,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    valueText: String? = null,
    onValueChangeFinished: (() -> Unit)? = null,
    endActions: @Composable RowScope.() -> Unit = {},
) {
    Column {
        PreferenceRow(title, summary) {
            if (valueText != null) {
                Text(valueText, color = MiuixTheme.colorScheme.onSurfaceVariantSummary, style = MiuixTheme.textStyles.body2)
            }
            endActions()
        }
        Slider(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 8.dp),
            valueRange = valueRange,
            onValueChangeFinished = onValueChangeFinished,
            colors = SliderDefaults.colors(
                thumbColor = MiuixTheme.colorScheme.primary,
                activeTrackColor = MiuixTheme.colorScheme.primary,
                inactiveTrackColor = MiuixTheme.colorScheme.secondaryContainer,
            ),
        )
    }
}
