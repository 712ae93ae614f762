package io.github.brarotor.whatsappglass.glass

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.PointF
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.RenderEffect
import android.graphics.RenderNode
import android.graphics.RuntimeShader
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import io.github.brarotor.whatsappglass.bar.BarTransform
import io.github.brarotor.whatsappglass.settings.GlassParams
import kotlin.math.min

/**
 * The glass capsule drawn as the bar's background: the [sources] behind the bar, blurred,
 * saturated and bent at the edge, under a tint of [color], an outline, a rim highlight and the
 * press glow under the finger.
 *
 * [capsuleRect] fills the capsule in [host] coordinates. [origin] is the host's top-left in the
 * sources' parent. The backdrop needs a hardware canvas; on a software canvas only the tint,
 * outline, rim and glow are drawn.
 */
internal class CapsuleDrawable(
    private val host: View,
    private val sources: () -> List<View>,
    private val color: () -> Int,
    private val transform: BarTransform,
    private val capsuleRect: (RectF) -> Boolean,
    private val origin: () -> PointF = { PointF() },
) : Drawable() {
    private val density = host.resources.displayMetrics.density
    private val rect = RectF()
    private val path = Path()
    private val matrix = Matrix()
    private val inverse = Matrix()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val stroke = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    /** The backdrop, recorded by [updateBackdrop] in host coordinates; made on first use. */
    private val backdrop by lazy { RenderNode("capsule backdrop") }
    private val lens by lazy { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) RuntimeShader(LENS) else null }

    private fun dp(v: Float) = v * density

    /**
     * Re-records the views behind the capsule. The bar's own scale and translation are undone, so
     * the backdrop stays put while the bar moves over it. The capsule draws the node, so a new
     * recording shows in the frame under way without redrawing the bar.
     */
    fun updateBackdrop() {
        if (!host.isHardwareAccelerated) return
        val views = sources()
        backdrop.setPosition(0, 0, host.width, host.height)
        val c = backdrop.beginRecording()
        try {
            if (views.isNotEmpty()) {
                transform.matrix(matrix)
                matrix.invert(inverse)
                c.concat(inverse)
                val o = origin()
                c.translate(-o.x, -o.y)
                for (v in views) {
                    // The view's node keeps its own position; without it the view draws anew.
                    val node = ViewNodes.of(v)?.takeIf { it.hasDisplayList() }
                    if (node != null) c.drawRenderNode(node) else {
                        c.save()
                        c.translate(v.left + v.translationX, v.top + v.translationY)
                        v.draw(c)
                        c.restore()
                    }
                }
            }
        } finally {
            backdrop.endRecording()
        }
    }

    /** Blur, then saturation, then the edge lens. */
    private fun effect(): RenderEffect {
        val blur = dp(GlassParams.CAPSULE_BLUR_DP)
        var e = if (blur > 0f) RenderEffect.createBlurEffect(blur, blur, Shader.TileMode.CLAMP) else null
        val saturation = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(GlassParams.CAPSULE_SATURATION) })
        e = if (e == null) RenderEffect.createColorFilterEffect(saturation)
        else RenderEffect.createColorFilterEffect(saturation, e)
        val shader = lens ?: return e
        shader.setFloatUniform("box", rect.left, rect.top, rect.right, rect.bottom)
        shader.setFloatUniform("edge", dp(GlassParams.CAPSULE_LENS_HEIGHT_DP))
        shader.setFloatUniform("amount", dp(GlassParams.CAPSULE_LENS_AMOUNT_DP))
        shader.setFloatUniform("split", if (GlassParams.CHROMATIC_ABERRATION) 0.15f else 0f)
        return RenderEffect.createChainEffect(RenderEffect.createRuntimeShaderEffect(shader, "content"), e)
    }

    override fun draw(canvas: Canvas) {
        if (!capsuleRect(rect)) return
        val radius = min(rect.width(), rect.height()) / 2f
        path.reset()
        path.addRoundRect(rect, radius, radius, Path.Direction.CW)
        val base = color()
        val dark = Theme.isDark(base)
        canvas.save()
        canvas.clipPath(path)
        if (canvas.isHardwareAccelerated && backdrop.hasDisplayList()) {
            backdrop.setRenderEffect(effect())
            canvas.drawRenderNode(backdrop)
        }
        paint.shader = null
        paint.color = withAlpha(base, if (dark) GlassParams.CAPSULE_TINT_ALPHA else GlassParams.CAPSULE_TINT_ALPHA_LIGHT)
        canvas.drawRect(rect, paint)
        // The glow fades with the press, centred where the finger is.
        val glow = GlassParams.PRESS_GLOW_ALPHA * transform.pressAmount()
        if (glow > 0.002f) {
            paint.shader = RadialGradient(
                transform.touchX, transform.touchY, dp(GlassParams.PRESS_GLOW_RADIUS_DP),
                withAlpha(Color.WHITE, glow), Color.TRANSPARENT, Shader.TileMode.CLAMP,
            )
            canvas.drawRect(rect, paint)
        }
        canvas.restore()

        // Outline: light on a dark theme, dark on a light one.
        val line = dp(1f)
        rect.inset(line / 2f, line / 2f)
        stroke.strokeWidth = line
        stroke.shader = null
        stroke.color = withAlpha(if (dark) Color.WHITE else Color.BLACK, GlassParams.CAPSULE_EDGE_ALPHA)
        canvas.drawRoundRect(rect, radius, radius, stroke)
        // Rim: a highlight strongest along the top edge, fainter along the bottom.
        val rim = GlassParams.RIM_ALPHA
        rect.inset(line, line)
        stroke.shader = LinearGradient(
            0f, rect.top, 0f, rect.bottom,
            intArrayOf(withAlpha(Color.WHITE, rim), Color.TRANSPARENT, withAlpha(Color.WHITE, rim / 3f)),
            null, Shader.TileMode.CLAMP,
        )
        canvas.drawRoundRect(rect, radius, radius, stroke)
    }

    override fun setAlpha(alpha: Int) = Unit

    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    private companion object {
        fun withAlpha(color: Int, alpha: Float) =
            (color and 0xFFFFFF) or ((alpha.coerceIn(0f, 1f) * 255).toInt() shl 24)

        /**
         * Bends the backdrop inward within [edge] px of the capsule's border, by up to [amount]
         * px; [split] shifts red and blue apart by that fraction of the bend.
         */
        const val LENS = """
            uniform shader content;
            uniform float4 box;
            uniform float edge;
            uniform float amount;
            uniform float split;
            half4 main(float2 p) {
                float2 c = (box.xy + box.zw) * 0.5;
                float2 h = (box.zw - box.xy) * 0.5;
                float r = min(h.x, h.y);
                float2 v = p - c - clamp(p - c, r - h, h - r);
                float d = length(v);
                if (edge <= 0.0 || d <= 0.0) return content.eval(p);
                float t = clamp(1.0 - (r - d) / edge, 0.0, 1.0);
                float2 off = v / d * amount * t * t;
                half4 col = content.eval(p - off);
                if (split > 0.0) {
                    col.r = content.eval(p - off * (1.0 + split)).r;
                    col.b = content.eval(p - off * (1.0 - split)).b;
                }
                return col;
            }
        """
    }
}
