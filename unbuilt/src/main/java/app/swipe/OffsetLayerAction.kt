/*
 * Callback bound to a SwipeableNode, switching on kind: kind 0 passes the node's offset, rounded
 * to a whole number, to p when vertical or n otherwise, then calls e(true); any other kind stores
 * a Float offset.
 */
package app.swipe

class OffsetLayerAction(
    val node: SwipeableNode,
    val kind: Int,
) : d2.c_2<Any?, Any?> {
    override fun invoke(v: Any?): Any {
        when (kind) {
            0 -> {
                val info = v as i0.x_2
                val node = this.node

                if (node.vertical) {
                    (info as i0.G_2).p(Math.rint(node.offset.toDouble()).toFloat())
                } else {
                    (info as i0.G_2).n(Math.rint(node.offset.toDouble()).toFloat())
                }

                (info as i0.G_2).e(true)
                return P1.o_2.a
            }
            else -> {
                // SwipeableNode.fling builds this with kind 1, and setOffset only triggers an
                // update when the rounded value changes.
                val off = v as Float
                node.setOffset(off)
                return P1.o_2.a
            }
        }
    }
}
