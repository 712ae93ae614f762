package io.github.brarotor.whatsappglass.pill

/** What the drag layer and the follower ask of the pill's motion. */
interface PillControl {
    /** Whether tracks play on the RenderThread. */
    val usesRenderThread: Boolean

    /** The tab the pill is on, or heading to. */
    val index: Int
    val isDragging: Boolean

    fun animateTo(index: Int)
    fun startDrag()

    /** Follows the finger to a fractional tab position. */
    fun dragTo(index: Float)

    /** Ends the drag and settles on [index]. */
    fun release(index: Int)
}
