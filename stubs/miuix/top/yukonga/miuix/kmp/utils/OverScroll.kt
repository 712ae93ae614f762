// Stand-in for miuix (top.yukonga.miuix.kmp.utils), which no registry serves: the vertical
// overscroll the settings app's lists use.
package top.yukonga.miuix.kmp.utils

import androidx.compose.animation.core.animate
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Velocity
import kotlin.math.abs
import kotlin.math.sign

/**
 * Pulling past either end of the scrolled content moves it along with the finger, damped, and
 * it springs back when the finger lets go.
 */
@Composable
fun Modifier.overScrollVertical(): Modifier {
    val pull = remember { mutableFloatStateOf(0f) }
    val connection = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // While pulled out, a scroll back towards the rest position first takes back the pull.
                val current = pull.floatValue
                if (current == 0f || sign(available.y) == sign(current)) return Offset.Zero
                val taken = if (abs(available.y) > abs(current)) -current else available.y
                pull.floatValue = current + taken
                return Offset(0f, taken)
            }

            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                if (available.y == 0f || source != NestedScrollSource.UserInput) return Offset.Zero
                pull.floatValue += available.y / 3f
                return Offset(0f, available.y)
            }

            override suspend fun onPreFling(available: Velocity): Velocity {
                if (pull.floatValue == 0f) return Velocity.Zero
                animate(pull.floatValue, 0f) { value, _ -> pull.floatValue = value }
                return available
            }
        }
    }
    return nestedScroll(connection).graphicsLayer { translationY = pull.floatValue }
}
