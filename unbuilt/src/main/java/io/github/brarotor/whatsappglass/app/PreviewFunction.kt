/*
 * Dispatches on kind: 0 passes both flags and a PreviewBarView to updatePreviewBar; any other kind
 * casts the argument to a receiver and stores entries in it.
 */
package io.github.brarotor.whatsappglass.app

import H0.u_2
import H0.w_2
import H0.y_2

class PreviewFunction(
    val kind: Int,
    val enabled: Boolean,
    val hidden: Boolean,
) : (Any?) -> Any {
    override fun invoke(o1: Any?): Any = when (kind) {
        0 -> updatePreviewBar(enabled, hidden, o1 as PreviewBarView)
        else -> {
            val receiver = o1 as y_2
            w_2.a(receiver, 2)
            val isOn =
                if (enabled) J0.a_2.On else J0.a_2.Off
            val key = u_2.I
            receiver.a(key, isOn)
            if (!hidden) { receiver.a(u_2.j, Unit) }
            Unit
        }
    }
}
