/*
 * Dispatches on kind: 0 delegates to applyHeroGraphicsLayer with both state holders and the scope,
 * while kind 1 and every other value run identical code that sets two values on the scope and
 * returns Unit.
 */
package io.github.brarotor.whatsappglass.app

import i0.G_2
import i0.x_2
import n.c_2

class GraphicsLayerFunction(
    val scaleState: c_2,
    val alphaState: c_2,
    val kind: Int,
) : (Any?) -> Any {
    override fun invoke(o1: Any?): Any {
        val scope = o1 as x_2
        return when (kind) {
            0 -> applyHeroGraphicsLayer(scaleState, alphaState, scope)
            1 -> {
                (scope as G_2).apply {
                    // Each state's value must be a Number, converted here to Float; any other type
                    // throws ClassCastException.
                    c((scaleState.d() as Number).toFloat())
                    p((alphaState.d() as Number).toFloat())
                }
                Unit
            }

            else -> {
                (scope as G_2).apply {
                    c((scaleState.d() as Number).toFloat())
                    p((alphaState.d() as Number).toFloat())
                }
                Unit
            }
        }
    }
}
