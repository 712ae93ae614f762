package io.github.brarotor.whatsappglass.glass

import android.graphics.RenderNode
import android.view.View
import io.github.brarotor.whatsappglass.core.GlassLog
import java.lang.reflect.Field

/**
 * Reaching a view's [RenderNode] through the hidden `View.mRenderNode` field.
 */
object ViewNodes {

    /**
     * Looked up once per process. Any failure, including a refused hidden-API access, leaves this
     * null instead of throwing.
     */
    private val nodeField: Field? = try {
        View::class.java.getDeclaredField("mRenderNode").apply { isAccessible = true }
    } catch (e: Throwable) {
        GlassLog.w("View.mRenderNode not accessible; the capsule redraws the content every frame", e)
        null
    }

    /** False when the field cannot be read. The capsule then redraws the
     *  content every frame instead of reusing the view's node. */
    val available get() = nodeField != null

    /**
     * Null when the field is missing, the read throws, or the value is not a RenderNode.
     */
    fun of(view: View): RenderNode? = runCatching { nodeField?.get(view) as? RenderNode }.getOrNull()
}
