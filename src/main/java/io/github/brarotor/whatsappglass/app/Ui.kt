/*
 * Provides settings-screen building blocks that each render with either MiuiX or Material 3
 * components, chosen during composition by isMiuix() from LocalUiStyle. A screen passes its
 * LazyListScope content to AppScaffold, which can prepend a brand header, and builds sections with
 * group(). group() collects row lambdas through a GroupScope and emits each section as one lazy
 * item. In Material mode every grouped row is wrapped in MorphingRow, which publishes its
 * MutableInteractionSource through LocalRowInteraction. Rows that click through rowClick send
 * their presses into that source, so the pressed row's corners animate. Outside a MorphingRow the
 * local stays null and rowClick falls back to an ordinary clickable.
 */
@file:OptIn(
    ExperimentalMaterial3ExpressiveApi::class,
    ExperimentalMaterial3Api::class,
    ExperimentalLayoutApi::class
)

package io.github.brarotor.whatsappglass.app

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeFlexibleTopAppBar
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialShapes
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.ripple
import androidx.compose.material3.toShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.basic.ButtonDefaults as MiuixButtonDefaults
import top.yukonga.miuix.kmp.basic.Card as MiuixCard
import top.yukonga.miuix.kmp.basic.FloatingActionButton as MiuixFloatingActionButton
import top.yukonga.miuix.kmp.basic.Icon as MiuixIcon
import top.yukonga.miuix.kmp.basic.IconButton as MiuixIconButton
import top.yukonga.miuix.kmp.basic.MiuixScrollBehavior
import top.yukonga.miuix.kmp.basic.Scaffold as MiuixScaffold
import top.yukonga.miuix.kmp.basic.SmallTitle
import top.yukonga.miuix.kmp.basic.SmallTopAppBar
import top.yukonga.miuix.kmp.basic.Text as MiuixText
import top.yukonga.miuix.kmp.basic.TextButton as MiuixTextButton
import top.yukonga.miuix.kmp.basic.TopAppBar as MiuixTopAppBar
import top.yukonga.miuix.kmp.extra.SliderPreference
import top.yukonga.miuix.kmp.extra.SuperArrow
import top.yukonga.miuix.kmp.extra.SuperDialog
import top.yukonga.miuix.kmp.extra.SuperDropdown
import top.yukonga.miuix.kmp.extra.SuperSwitch
import top.yukonga.miuix.kmp.icon.MiuixIcons
import top.yukonga.miuix.kmp.icon.icons.useful.Back
import top.yukonga.miuix.kmp.theme.MiuixTheme
import top.yukonga.miuix.kmp.utils.overScrollVertical
import androidx.compose.material3.Icon as MaterialIcon

/** Press source of the enclosing [MorphingRow]; rows click through it so a press morphs the row shape. */
val LocalRowInteraction = staticCompositionLocalOf<MutableInteractionSource?> { null }

/** Confirm/dismiss dialog. MiuiX shows a dialog sheet, Material an [AlertDialog] while [visible]. */
@Composable
fun AppDialog(
    visible: Boolean,
    title: String,
    message: String?,
    confirmText: String,
    dismissText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    destructive: Boolean = false,
    icon: (@Composable () -> Unit)? = null
) {
    // The MiuiX branch always composes SuperDialog and passes visible as show, leaving showing and
    // hiding to it, while the Material branch composes AlertDialog only while visible is true. The
    // destructive flag is read only in the Material branch; MiuiX always styles the confirm button
    // with primary text colors.
    if (isMiuix()) {
        SuperDialog(
            show = visible,
            title = title,
            summary = message,
            onDismissRequest = onDismiss
        ) {
            // In MiuiX the optional icon is drawn centered above the buttons inside the dialog
            // body, with 16.dp below it.
            if (icon != null) {
                Box(Modifier.fillMaxWidth().padding(bottom = 16.dp), contentAlignment = Alignment.Center) {
                    icon()
                }
            }
            // Both buttons take weight 1f, so they split the row equally, with dismiss on the left
            // and confirm on the right.
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                MiuixTextButton(text = dismissText, onClick = onDismiss, modifier = Modifier.weight(1f))
                MiuixTextButton(
                    text = confirmText,
                    onClick = onConfirm,
                    modifier = Modifier.weight(1f),
                    colors = MiuixButtonDefaults.textButtonColorsPrimary()
                )
            }
        }
    } else if (visible) {
        // When message is null, the text slot is null rather than an empty Text, so the dialog
        // reserves no body space.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                val colors = if (destructive) {
                    // A destructive confirm swaps in the error and onError pair, so it stands
                    // apart from the default button colors.
                    ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.colorScheme.error,
                        contentColor = MaterialTheme.colorScheme.onError
                    )
                } else {
                    ButtonDefaults.buttonColors()
                }
                Button(onClick = onConfirm, colors = colors) { Text(confirmText) }
            },
            dismissButton = { TextButton(onClick = onDismiss) { Text(dismissText) } },
            icon = icon,
            title = { Text(title, fontWeight = FontWeight.Bold) },
            text = if (message != null) { { Text(message) } } else null
        )
    }
}

/** Scaffold with a collapsing top bar and a lazy list body, selected by [UiStyle]. */
@Composable
fun AppScaffold(
    title: String,
    onBack: (() -> Unit)? = null,
    floatingActionButton: @Composable () -> Unit = {},
    header: (@Composable () -> Unit)? = null,
    subtitle: String? = null,
    brand: Painter? = null,
    content: LazyListScope.() -> Unit
) {
    // With a brand image the title is shown as a header item instead of in the top bar.
    val listContent: LazyListScope.() -> Unit = if (brand == null) {
        // Without a brand, the caller's content is passed through unchanged and the title goes
        // into the top bar.
        content
    } else {
        // The wrapper is remembered with brand, title, subtitle and content as keys, so its
        // identity changes only when one of them does. The header item uses the fixed key "brand",
        // so any caller item with the same key would duplicate it in the LazyColumn.
        remember<LazyListScope.() -> Unit>(brand, title, subtitle, content) {
            {
                // The header is the first list item, so it scrolls away with the list instead of
                // staying pinned.
                item(key = "brand") { BrandHeader(brand, title, subtitle) }
                content()
            }
        }
    }
    if (isMiuix()) {
        // This one scroll behavior is given to both the top bar and the list's nestedScroll, which
        // is what makes the bar collapse as the list scrolls.
        val scrollBehavior = MiuixScrollBehavior()
        MiuixScaffold(
            topBar = {
                val navigationIcon: @Composable () -> Unit = {
                    if (onBack != null) {
                        // When onBack is null the navigationIcon lambda emits nothing, so no back
                        // button is shown.
                        MiuixIconButton(onClick = onBack, modifier = Modifier.padding(start = 12.dp)) {
                            MiuixIcon(MiuixIcons.Useful.Back, contentDescription = null)
                        }
                    }
                }
                if (brand != null) {
                    // With a brand, the bar gets an empty title because BrandHeader already shows
                    // the title inside the list.
                    SmallTopAppBar(title = "", navigationIcon = navigationIcon, scrollBehavior = scrollBehavior)
                } else {
                    // The same title is used as the large title and the collapsed title, so the
                    // text stays the same as the bar shrinks.
                    MiuixTopAppBar(
                        title = title,
                        largeTitle = title,
                        navigationIcon = navigationIcon,
                        scrollBehavior = scrollBehavior
                    )
                }
            },
            floatingActionButton = floatingActionButton
        ) { padding ->
            Column(Modifier.fillMaxSize().padding(top = padding.calculateTopPadding())) {
                // The optional header sits above the LazyColumn, outside it, so it stays fixed
                // while the list scrolls beneath it.
                header?.invoke()
                // Bottom content padding is the scaffold's bottom inset plus 96.dp, leaving room
                // below the last item so it can scroll clear of the floating action button.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxHeight()
                        .overScrollVertical()
                        .nestedScroll(scrollBehavior.nestedScrollConnection),
                    contentPadding = PaddingValues(top = 4.dp, bottom = padding.calculateBottomPadding() + 96.dp),
                    content = listContent
                )
            }
        }
    } else {
        // With exitUntilCollapsed, the bar collapses as content scrolls up and expands again only
        // when the list returns to its top.
        val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
        // Here nested scroll is attached to the whole Scaffold, while the MiuiX branch attaches it
        // to the LazyColumn together with overScrollVertical.
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                val navigationIcon: @Composable () -> Unit = {
                    if (onBack != null) {
                        IconButton(onClick = onBack) {
                            MaterialIcon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = null)
                        }
                    }
                }
                if (brand != null) {
                    // With a brand, a plain bar with an empty title keeps only the back button,
                    // and the list header shows the title.
                    TopAppBar(title = {}, navigationIcon = navigationIcon, scrollBehavior = scrollBehavior)
                } else {
                    // Only this Material bar shows subtitle in the top bar; without a brand, the
                    // MiuiX branch shows no subtitle at all.
                    LargeFlexibleTopAppBar(
                        title = { Text(title, fontWeight = FontWeight.SemiBold) },
                        subtitle = if (subtitle != null) { { Text(subtitle) } } else null,
                        navigationIcon = navigationIcon,
                        scrollBehavior = scrollBehavior
                    )
                }
            },
            floatingActionButton = floatingActionButton
        ) { padding ->
            Column(Modifier.fillMaxSize().padding(top = padding.calculateTopPadding())) {
                header?.invoke()
                // This has the same bottom room as the MiuiX list (inset plus 96.dp) but no
                // overscroll effect.
                LazyColumn(
                    modifier = Modifier.fillMaxHeight(),
                    contentPadding = PaddingValues(top = 4.dp, bottom = padding.calculateBottomPadding() + 96.dp),
                    content = listContent
                )
            }
        }
    }
}

/** Navigation row with an optional leading icon and a trailing arrow. */
@Composable
fun ArrowRow(
    title: String,
    summary: String?,
    icon: ImageVector? = null,
    iconShape: Shape = RoundedCornerShape(14.dp),
    onClick: () -> Unit
) {
    // iconShape is used only by the Material TonalIcon; MiuiX draws a bare 24.dp icon tinted with
    // onBackground and ignores it.
    if (isMiuix()) {
        SuperArrow(
            title = title,
            summary = summary,
            leftAction = if (icon != null) {
                {
                    MiuixIcon(
                        imageVector = icon,
                        contentDescription = null,
                        modifier = Modifier.padding(end = 16.dp).size(24.dp),
                        tint = MiuixTheme.colorScheme.onBackground
                    )
                }
            } else null,
            onClick = onClick
        )
    } else {
        // rowClick lets a press on this row drive the enclosing MorphingRow's shape when the row
        // sits in a Material group.
        ListItem(
            headlineContent = { Text(title, fontWeight = FontWeight.Medium) },
            modifier = Modifier.rowClick(onClick = onClick),
            supportingContent = if (summary != null) { { Text(summary) } } else null,
            leadingContent = if (icon != null) { { TonalIcon(icon, iconShape) } } else null,
            trailingContent = {
                MaterialIcon(Icons.AutoMirrored.Rounded.KeyboardArrowRight, contentDescription = null)
            },
            colors = ListItemDefaults.colors(containerColor = Color.Transparent)
        )
    }
}

/**
 * Body text in the active style; the default Color.Unspecified lets each text component pick its
 * own default color.
 */
@Composable
fun BodyText(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    if (isMiuix()) {
        MiuixText(text, modifier, color)
    } else {
        Text(text, modifier, color)
    }
}

/** List header with the brand image, the title and an optional subtitle. */
@Composable
private fun BrandHeader(brand: Painter, title: String, subtitle: String?) {
    // Horizontal inset is 24.dp in MiuiX and 28.dp in Material, with 8.dp above and 20.dp below
    // the header.
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = if (isMiuix()) 24.dp else 28.dp)
            .padding(top = 8.dp, bottom = 20.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The brand image is sized to 64.dp and clipped to 18.dp corners, and it has no content
        // description.
        Image(
            painter = brand,
            contentDescription = null,
            modifier = Modifier.size(64.dp).clip(RoundedCornerShape(18.dp))
        )
        // The spacer is 16.dp in both directions, but inside a Row only its width separates the
        // image from the text.
        Spacer(Modifier.size(16.dp))
        Column {
            if (isMiuix()) {
                // MiuiX shows the subtitle in the summary color; the Material branch below uses
                // headline and bodyLarge styles instead.
                MiuixText(title, fontWeight = FontWeight.SemiBold, style = MiuixTheme.textStyles.title2)
                if (subtitle != null) {
                    MiuixText(subtitle, color = MiuixTheme.colorScheme.onSurfaceVariantSummary)
                }
            } else {
                Text(title, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.headlineMedium)
                if (subtitle != null) {
                    Text(
                        subtitle,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }
        }
    }
}

/** Single-choice option tile with a checked state. */
@Composable
private fun ChoiceTile(title: String, selected: Boolean, shape: RoundedCornerShape, onClick: () -> Unit) {
    // A selected tile uses the secondaryContainer and onSecondaryContainer pair; an unselected one
    // uses surfaceContainerHighest with onSurface.
    val colors = MaterialTheme.colorScheme
    val container = if (selected) colors.secondaryContainer else colors.surfaceContainerHighest
    val contentColor = if (selected) colors.onSecondaryContainer else colors.onSurface
    // selectable with Role.RadioButton reports each tile to accessibility as a radio option
    // carrying its selected state.
    Surface(
        modifier = Modifier.fillMaxWidth().selectable(selected = selected, role = Role.RadioButton, onClick = onClick),
        shape = shape,
        color = container,
        contentColor = contentColor
    ) {
        // Tiles are at least 56.dp tall, so short titles still give a full-height touch target.
        Row(
            Modifier.heightIn(min = 56.dp).padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The title fills the remaining width and turns SemiBold when selected, pushing the
            // check icon to the end.
            Text(
                title,
                Modifier.weight(1f),
                fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                style = MaterialTheme.typography.bodyLarge
            )
            if (selected) {
                MaterialIcon(Icons.Rounded.Check, contentDescription = null)
            }
        }
    }
}

/** Color picker; 0 selects the default (no tint), any other value is an ARGB swatch. */
@Composable
fun ColorSwatches(selected: Int, onSelect: (Int) -> Unit) {
    // FlowRow wraps chips onto new lines when the width runs out, with 12.dp gaps both ways.
    FlowRow(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The default chip comes first and is selected only when selected is 0. A value that is
        // neither 0 nor any entry of Appearance.SWATCHES leaves every chip unselected.
        Swatch(null, selected == 0) { onSelect(0) }
        for (argb in Appearance.SWATCHES) {
            // Each swatch reports its own Int back through onSelect, so the selected value is the
            // ARGB Int itself.
            Swatch(Color(argb), selected == argb) { onSelect(argb) }
        }
    }
}

/** Pick-one row; Material opens a dialog of connected choice tiles. */
@Composable
fun DropdownRow(
    title: String,
    summary: String?,
    items: List<String>,
    selectedIndex: Int,
    enabled: Boolean = true,
    onSelect: (Int) -> Unit
) {
    // In MiuiX, SuperDropdown shows its own popup and reports the chosen index through
    // onSelectedIndexChange.
    if (isMiuix()) {
        SuperDropdown(
            items = items,
            selectedIndex = selectedIndex,
            title = title,
            summary = summary,
            enabled = enabled,
            onSelectedIndexChange = onSelect
        )
    } else {
        // expanded is local, remembered state of this row; it returns to false if the row leaves
        // composition.
        var expanded by remember { mutableStateOf(false) }
        // selectedIndex must be a valid index into items, because the summary reads
        // items[selectedIndex] and throws on an out-of-range index or an empty list. A disabled
        // row is drawn at 0.38 alpha and ignores clicks.
        ListItem(
            headlineContent = { Text(title, fontWeight = FontWeight.Medium) },
            modifier = Modifier.alpha(if (enabled) 1f else 0.38f).rowClick(enabled = enabled) { expanded = true },
            supportingContent = {
                Text(
                    if (summary != null) "${items[selectedIndex]} \u00b7 $summary" else items[selectedIndex]
                )
            },
            trailingContent = { MaterialIcon(Icons.Rounded.KeyboardArrowDown, contentDescription = null) },
            colors = ListItemDefaults.colors(containerColor = Color.Transparent)
        )
        // The choice dialog exists only while expanded is true; dismissing it from outside or with
        // Cancel just resets the flag.
        if (expanded) {
            // Cancel sits in the confirm slot and only closes the dialog; a choice is applied by
            // tapping a tile, not by a button.
            AlertDialog(
                onDismissRequest = { expanded = false },
                confirmButton = {
                    TextButton(onClick = { expanded = false }) { Text("Cancel") }
                },
                title = { Text(title, fontWeight = FontWeight.Bold) },
                text = {
                    Column(
                        Modifier.verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.spacedBy(2.dp)
                    ) {
                        // Tapping a tile closes the dialog and then reports the index.
                        // connectedShape rounds the list's ends: with 3 items the corners are
                        // 20/6, 6/6 and 6/20 dp, and a single item gets 20/20.
                        items.forEachIndexed { index, item ->
                            ChoiceTile(item, index == selectedIndex, connectedShape(index, items.size)) {
                                expanded = false
                                onSelect(index)
                            }
                        }
                    }
                }
            )
        }
    }
}

/** Main floating action. Material extended FAB, MiuiX round icon FAB. */
@Composable
fun Fab(text: String, icon: ImageVector, onClick: () -> Unit) {
    // The MiuiX FAB is icon-only, so text serves as the icon's content description; the Material
    // FAB shows text as its label and leaves the icon undescribed.
    if (isMiuix()) {
        MiuixFloatingActionButton(onClick = onClick) {
            MiuixIcon(icon, contentDescription = text, tint = MiuixTheme.colorScheme.onPrimary)
        }
    } else {
        ExtendedFloatingActionButton(
            text = { Text(text) },
            icon = { MaterialIcon(icon, contentDescription = null) },
            onClick = onClick
        )
    }
}

/**
 * Decorative icon in the active style with no content description; the tint defaults to
 * Palette.onSurface.
 */
@Composable
fun Icon(image: ImageVector, tint: Color = Palette.onSurface, modifier: Modifier = Modifier) {
    if (isMiuix()) {
        MiuixIcon(image, null, modifier, tint)
    } else {
        MaterialIcon(image, null, modifier, tint)
    }
}

/** Switch showing a check or close icon in its thumb. */
@Composable
private fun IconSwitch(checked: Boolean, onCheckedChange: (Boolean) -> Unit, enabled: Boolean) {
    // The thumb icon follows checked, showing a check when on and a close mark when off, sized to
    // SwitchDefaults.IconSize.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        thumbContent = {
            MaterialIcon(
                if (checked) Icons.Rounded.Check else Icons.Rounded.Close,
                contentDescription = null,
                modifier = Modifier.size(SwitchDefaults.IconSize)
            )
        },
        enabled = enabled
    )
}

/** Group row whose corners round up while pressed; outer corners of the first and last rows stay larger. */
@Composable
private fun MorphingRow(index: Int, count: Int, content: @Composable () -> Unit) {
    // One source is remembered per row so press state survives recomposition; the same instance is
    // handed to the row's content below.
    val interaction = remember { MutableInteractionSource() }
    // pressed is true only while a press is in progress on this source, that is, while rowClick is
    // reporting into it.
    val pressed by interaction.collectIsPressedAsState()
    // Both corner animations share the theme's default spatial spring for Dp.
    val spec = MaterialTheme.motionScheme.defaultSpatialSpec<Dp>()
    // Target radii for a three-row group at rest: the first row is 24/6, the middle 6/6 and the
    // last 6/24 (top/bottom). Any pressed row goes to 28/28. With count 1 the row is 24/24 at
    // rest.
    val top by animateDpAsState(
        if (pressed) 28.dp else if (index == 0) 24.dp else 6.dp,
        spec,
        label = "top"
    )
    val bottom by animateDpAsState(
        if (pressed) 28.dp else if (index == count - 1) 24.dp else 6.dp,
        spec,
        label = "bottom"
    )
    // RoundedCornerShape takes topStart, topEnd, bottomEnd and bottomStart, so each pair of
    // animated values rounds a whole edge.
    Surface(
        shape = RoundedCornerShape(top, top, bottom, bottom),
        color = MaterialTheme.colorScheme.surfaceContainer
    ) {
        // Only rows that click through rowClick feed this source, so SliderRow and SegmentedRow
        // inside a group never morph.
        CompositionLocalProvider(LocalRowInteraction provides interaction, content = content)
    }
}

/**
 * Single-select row of labeled options; a selected index outside the option list highlights none.
 */
@Composable
fun SegmentedRow(
    options: List<String>,
    selected: Int,
    onSelect: (Int) -> Unit,
    modifier: Modifier = Modifier
) {
    if (isMiuix()) {
        // MiuiX has no segmented control here, so a pill track is built from clipped text chips,
        // with the selected chip filled with Palette.primary.
        Row(
            modifier
                .clip(RoundedCornerShape(50.dp))
                .background(Palette.container)
                .padding(4.dp)
        ) {
            options.forEachIndexed { index, option ->
                val isSelected = index == selected
                val textColor = if (isSelected) Palette.onPrimary else Palette.onSurface
                MiuixText(
                    option,
                    Modifier
                        .clip(RoundedCornerShape(50.dp))
                        .background(if (isSelected) Palette.primary else Color.Transparent)
                        .clickable(onClick = { onSelect(index) })
                        .padding(horizontal = 22.dp, vertical = 8.dp),
                    color = textColor
                )
            }
        }
    } else {
        // itemShape with index and count rounds only the outer ends of the first and last buttons.
        SingleChoiceSegmentedButtonRow(modifier) {
            options.forEachIndexed { index, option ->
                SegmentedButton(
                    selected = index == selected,
                    onClick = { onSelect(index) },
                    shape = SegmentedButtonDefaults.itemShape(index = index, count = options.size),
                    label = { Text(option) }
                )
            }
        }
    }
}

/** Slider with a value label and a reset action that is active only when [canReset]. */
@Composable
fun SliderRow(
    title: String,
    summary: String?,
    value: Float,
    range: ClosedFloatingPointRange<Float>,
    valueText: String,
    canReset: Boolean,
    onChange: (Float) -> Unit,
    onFinished: () -> Unit,
    onReset: () -> Unit
) {
    // In MiuiX the reset text is composed only when canReset is true; the Material branch always
    // shows the reset button but disables it otherwise.
    if (isMiuix()) {
        SliderPreference(
            title = title,
            summary = summary,
            value = value,
            onValueChange = onChange,
            valueRange = range,
            valueText = valueText,
            onValueChangeFinished = onFinished
        ) {
            // The trailing block of SliderPreference is where the Reset text sits, next to the
            // slider's value.
            if (canReset) {
                MiuixText(
                    "Reset",
                    Modifier
                        .padding(start = 12.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .clickable(onClick = onReset)
                        .padding(horizontal = 4.dp),
                    color = MiuixTheme.colorScheme.primary,
                    fontSize = MiuixTheme.textStyles.body2.fontSize
                )
            }
        }
    } else {
        // The Material layout puts the title, summary and value text on one line, with the slider
        // and reset button below.
        Column(Modifier.padding(start = 16.dp, top = 12.dp, end = 8.dp, bottom = 4.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(title, fontWeight = FontWeight.Medium, style = MaterialTheme.typography.bodyLarge)
                    if (summary != null) {
                        Text(
                            summary,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
                // valueText is drawn as given; the caller formats it and keeps it in step with
                // value.
                Text(
                    valueText,
                    Modifier.padding(end = 8.dp),
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium
                )
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The slider shows whatever value is passed in, so onChange must feed the new
                // value back or the thumb will not move. onFinished fires once when the drag ends.
                Slider(
                    value = value,
                    onValueChange = onChange,
                    modifier = Modifier.weight(1f),
                    valueRange = range,
                    onValueChangeFinished = onFinished
                )
                // Reset calls onReset directly; the caller is expected to update value and
                // canReset afterwards.
                IconButton(onClick = onReset, enabled = canReset) {
                    MaterialIcon(Icons.Rounded.Refresh, contentDescription = null)
                }
            }
        }
    }
}

/** Color chip; a null [color] is the default chip. Material morphs the selected chip into a cookie shape. */
@Composable
private fun Swatch(color: Color?, selected: Boolean, onClick: () -> Unit) {
    // The selected chip becomes a nine-sided cookie shape only in Material; otherwise every chip
    // is a circle. The border reuses the same shape.
    val shape = if (!isMiuix() && selected) MaterialShapes.Cookie9Sided.toShape() else CircleShape
    // Selection scales the chip to 1.12 with a 150 ms tween in MiuiX, or with the theme's spatial
    // spring in Material.
    val scale by animateFloatAsState(
        targetValue = if (selected) 1.12f else 1f,
        animationSpec = if (isMiuix()) tween<Float>(150) else MaterialTheme.motionScheme.defaultSpatialSpec<Float>(),
        label = "swatch"
    )
    // graphicsLayer scales only the drawing, so the chip grows visually to about 44.8.dp while its
    // 40.dp layout size keeps the FlowRow spacing fixed.
    Box(
        modifier = Modifier
            .size(40.dp)
            .graphicsLayer {
                scaleX = scale
                scaleY = scale
            }
            .clip(shape)
            .background(color ?: Palette.container)
            .border(
                if (selected) 3.dp else 1.dp,
                if (selected) Palette.onSurface else Palette.outline.copy(alpha = 0.4f),
                shape
            )
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // The default chip always shows an "A" label and never a check, so only its border and
        // scale show that it is selected; colored chips show a white check when selected.
        if (color == null) {
            BodyText("A", color = Palette.onSurface)
        } else if (selected) {
            Icon(Icons.Rounded.Check, Color.White)
        }
    }
}

/**
 * Two-state row in which a tap anywhere on the Material row, or on the switch itself, reports the
 * opposite of checked through onChange.
 */
@Composable
fun SwitchRow(
    title: String,
    summary: String?,
    checked: Boolean,
    enabled: Boolean = true,
    onChange: (Boolean) -> Unit
) {
    if (isMiuix()) {
        SuperSwitch(
            title = title,
            summary = summary,
            checked = checked,
            onCheckedChange = onChange,
            enabled = enabled
        )
    } else {
        // The row is drawn at 0.38 alpha when disabled, and both the row click and the switch are
        // turned off.
        ListItem(
            headlineContent = { Text(title, fontWeight = FontWeight.Medium) },
            modifier = Modifier.alpha(if (enabled) 1f else 0.38f).rowClick(enabled = enabled) { onChange(!checked) },
            supportingContent = if (summary != null) { { Text(summary) } } else null,
            trailingContent = { IconSwitch(checked, onChange, enabled) },
            colors = ListItemDefaults.colors(containerColor = Color.Transparent)
        )
    }
}

/**
 * Section title text in the active style, headline1 in MiuiX and titleMedium in Material.
 */
@Composable
fun TitleText(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    if (isMiuix()) {
        MiuixText(text, modifier, color, style = MiuixTheme.textStyles.headline1)
    } else {
        Text(text, modifier, color, style = MaterialTheme.typography.titleMedium)
    }
}

/** Leading icon on a tonal container. */
@Composable
private fun TonalIcon(icon: ImageVector, shape: Shape) {
    // A 42.dp secondaryContainer tile with the icon centered in onSecondaryContainer; the shape
    // comes from ArrowRow's iconShape.
    Surface(
        modifier = Modifier.size(42.dp),
        shape = shape,
        color = MaterialTheme.colorScheme.secondaryContainer
    ) {
        Box(contentAlignment = Alignment.Center) {
            MaterialIcon(icon, contentDescription = null, tint = MaterialTheme.colorScheme.onSecondaryContainer)
        }
    }
}

/** Rounded card filled with [color]. */
@Composable
fun ToneCard(color: Color, content: @Composable ColumnScope.() -> Unit) {
    // Corners are 16.dp in MiuiX and 24.dp in Material, and side margins are 12.dp and 16.dp.
    val shape = RoundedCornerShape(if (isMiuix()) 16.dp else 24.dp)
    // Modifier order matters: the outer padding is applied before clip and background, so it stays
    // an uncolored margin, while the final padding(16.dp) insets content inside the color.
    Column(
        Modifier
            .padding(horizontal = if (isMiuix()) 12.dp else 16.dp)
            .padding(bottom = 12.dp)
            .fillMaxWidth()
            .clip(shape)
            .background(color)
            .padding(16.dp),
        content = content
    )
}

/** Settings section: MiuiX puts the rows in one card, Material in connected morphing rows. */
fun LazyListScope.group(title: String?, key: Any, build: GroupScope.() -> Unit) {
    // build runs immediately while the LazyListScope is being built, not during composition, so
    // the rows are collected once per list build.
    val scope = GroupScope()
    scope.build()
    val rows = scope.rows
    // The whole section is one lazy item under key, so key must be unique in the list and all the
    // section's rows compose and scroll together.
    item(key = key) {
        // isMiuix is read inside the item, so each section picks its layout when it composes.
        if (isMiuix()) {
            Column {
                if (title != null) {
                    SmallTitle(text = title)
                }
                // MiuiX places all rows in a single card with no separate per-row shapes.
                MiuixCard(modifier = Modifier.padding(horizontal = 12.dp).padding(bottom = 12.dp)) {
                    rows.forEach { it() }
                }
            }
        } else {
            Column(
                Modifier.padding(horizontal = 16.dp).padding(bottom = 16.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                if (title != null) {
                    Text(
                        title,
                        Modifier.padding(start = 16.dp, top = 12.dp, bottom = 6.dp),
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleSmall
                    )
                }
                // Each row gets its index and the total count so MorphingRow can give the first
                // and last rows larger outer corners.
                rows.forEachIndexed { index, row ->
                    MorphingRow(index, rows.size, row)
                }
            }
        }
    }
}

/** Shape of a row in a connected list: [outer] corners at the ends of the list, [inner] between rows. */
private fun connectedShape(index: Int, count: Int, outer: Int = 20, inner: Int = 6): RoundedCornerShape {
    // For count 4: index 0 gives top 20 and bottom 6, indices 1 and 2 give 6 and 6, and index 3
    // gives 6 and 20; with count 1 both are 20.
    val top = if (index == 0) outer else inner
    val bottom = if (index == count - 1) outer else inner
    return RoundedCornerShape(top.dp, top.dp, bottom.dp, bottom.dp)
}

/**
 * Compares LocalUiStyle.current with UiStyle.MIUIX; any other style makes every caller take its
 * Material branch.
 */
@Composable
internal fun isMiuix(): Boolean = LocalUiStyle.current == UiStyle.MIUIX

/** Click that reports presses to the enclosing [MorphingRow] when there is one. */
@Composable
private fun Modifier.rowClick(enabled: Boolean = true, onClick: () -> Unit): Modifier {
    // The local is non-null only inside a MorphingRow, that is, in a Material group.
    val interaction = LocalRowInteraction.current
    if (interaction != null) {
        // Inside a group, clicks use the shared source with a ripple, so the press both ripples
        // and morphs the row.
        return clickable(interactionSource = interaction, indication = ripple(), enabled = enabled, onClick = onClick)
    }
    // Outside a group, this is a plain clickable with its own default source and indication.
    return clickable(enabled = enabled, onClick = onClick)
}
