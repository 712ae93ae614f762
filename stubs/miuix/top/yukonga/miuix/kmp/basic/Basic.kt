// Stand-in for miuix (top.yukonga.miuix.kmp.basic), which no registry serves: only the components
// the settings app calls, with the parameters it passes, built on Compose foundation and material3.
package top.yukonga.miuix.kmp.basic

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.theme.MiuixTheme
import androidx.compose.material3.FloatingActionButton as MaterialFab
import androidx.compose.material3.Icon as MaterialIcon
import androidx.compose.material3.Scaffold as MaterialScaffold
import androidx.compose.material3.TopAppBar as MaterialTopAppBar

/** Text in the theme's color and main text style unless given. */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    style: TextStyle = MiuixTheme.textStyles.main,
) {
    val textColor = color.takeOrElse { style.color.takeOrElse { MiuixTheme.colorScheme.onBackground } }
    BasicText(
        text,
        modifier,
        style.merge(color = textColor, fontSize = fontSize, fontWeight = fontWeight),
    )
}

@Immutable
class TextButtonColors(val color: Color, val textColor: Color)

object ButtonDefaults {
    @Composable
    fun textButtonColors() = TextButtonColors(MiuixTheme.colorScheme.secondaryContainer, MiuixTheme.colorScheme.onSurface)

    @Composable
    fun textButtonColorsPrimary() = TextButtonColors(MiuixTheme.colorScheme.primary, MiuixTheme.colorScheme.onPrimary)
}

/** Rounded button showing [text]. */
@Composable
fun TextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: TextButtonColors = ButtonDefaults.textButtonColors(),
) {
    Box(
        modifier
            .heightIn(min = 48.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(colors.color)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(text, color = colors.textColor, fontWeight = FontWeight.Medium)
    }
}

/** Screen frame on the theme's background. */
@Composable
fun Scaffold(
    topBar: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) {
    MaterialScaffold(
        topBar = topBar,
        floatingActionButton = floatingActionButton,
        containerColor = MiuixTheme.colorScheme.background,
        contentColor = MiuixTheme.colorScheme.onBackground,
        content = content,
    )
}

/** Scroll state shared by a [TopAppBar] and the list it collapses over. */
@OptIn(ExperimentalMaterial3Api::class)
class ScrollBehavior internal constructor(internal val behavior: TopAppBarScrollBehavior) {
    val nestedScrollConnection get() = behavior.nestedScrollConnection
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MiuixScrollBehavior(): ScrollBehavior = ScrollBehavior(TopAppBarDefaults.exitUntilCollapsedScrollBehavior())

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun barColors() = TopAppBarDefaults.topAppBarColors(
    containerColor = MiuixTheme.colorScheme.background,
    scrolledContainerColor = MiuixTheme.colorScheme.background,
    navigationIconContentColor = MiuixTheme.colorScheme.onBackground,
    titleContentColor = MiuixTheme.colorScheme.onBackground,
)

/** Top bar with a large title that collapses into [title] as the list scrolls up. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopAppBar(
    title: String,
    largeTitle: String = title,
    navigationIcon: @Composable () -> Unit = {},
    scrollBehavior: ScrollBehavior? = null,
) {
    val collapsed = (scrollBehavior?.behavior?.state?.collapsedFraction ?: 0f) > 0.5f
    LargeTopAppBar(
        title = { Text(if (collapsed) title else largeTitle, style = if (collapsed) MiuixTheme.textStyles.headline1 else MiuixTheme.textStyles.title2) },
        navigationIcon = navigationIcon,
        colors = barColors(),
        scrollBehavior = scrollBehavior?.behavior,
    )
}

/** Top bar with a small title. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SmallTopAppBar(
    title: String,
    navigationIcon: @Composable () -> Unit = {},
    scrollBehavior: ScrollBehavior? = null,
) {
    MaterialTopAppBar(
        title = { Text(title, style = MiuixTheme.textStyles.headline1) },
        navigationIcon = navigationIcon,
        colors = barColors(),
        scrollBehavior = scrollBehavior?.behavior,
    )
}

@Composable
fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Box(
        modifier.size(40.dp).clip(CircleShape).clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) { content() }
}

@Composable
fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = MiuixTheme.colorScheme.onBackground,
) {
    MaterialIcon(imageVector, contentDescription, modifier, tint)
}

/** Round action button in the primary color. */
@Composable
fun FloatingActionButton(onClick: () -> Unit, content: @Composable () -> Unit) {
    MaterialFab(
        onClick = onClick,
        shape = CircleShape,
        containerColor = MiuixTheme.colorScheme.primary,
        contentColor = MiuixTheme.colorScheme.onPrimary,
        content = content,
    )
}

/** Rounded surface holding a column of rows. */
@Composable
fun Card(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(MiuixTheme.colorScheme.surface),
        content = content,
    )
}

/** Small section heading above a [Card]. */
@Composable
fun SmallTitle(text: String) {
    Text(
        text,
        Modifier.padding(start = 28.dp, top = 8.dp, end = 28.dp, bottom = 8.dp),
        color = MiuixTheme.colorScheme.onSurfaceVariantSummary,
        fontWeight = FontWeight.Medium,
        style = MiuixTheme.textStyles.body2,
    )
}
