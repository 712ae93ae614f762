/*
 * Sets a mirror factor on an i0 layer: j gets -1.0f when direction is Rtl and 1.0f for any other
 * value, including null, then P1.o_2.a is returned.
 */
package app.ui.compose

import i0.G_2
import i0.x_2

class MirrorLayerLambda(
        @JvmField val kind: Int,
        @JvmField val direction: V0.l_2?,
) : d2.c_2 {

    override fun invoke(p1: Any?): Any? {
        // Flips the layer horizontally for right-to-left layouts.
        fun x_2.applyMirror(direction: V0.l_2?) {
            // Both kinds run identical code, so kind never changes the result.
            when (kind) {
                // Kind 0 -> (x_2, l_2) -> Unit
                0 -> (this as G_2).j(
                        if (direction == V0.l_2.Rtl) -1.0f else 1.0f
                )

                // Kind 1 -> (x_2, l_2) -> Unit
                else ->
                        (this as G_2).j(
                                if (direction == V0.l_2.Rtl) -1.0f else 1.0f
                        )
            }
        }

        return (p1 as x_2).applyMirror(this.direction).let {
            P1.o_2.a
        }
    }
}
