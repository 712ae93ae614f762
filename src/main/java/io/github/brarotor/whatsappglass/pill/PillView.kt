package io.github.brarotor.whatsappglass.pill

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

import kotlin.math.min

/**
 * The floating pill: a rounded rectangle filled with [color]. A fully transparent color draws nothing.
 */
@SuppressLint("ViewConstructor")
class PillView(context: Context) : View(context) {

    var color: Int = 0
        set(value) {
            // An equal value skips the redraw.
            if (field == value) return
            field = value
            invalidate()
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        // Decoration only; hidden from accessibility services.
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        // Nothing is drawn at zero size or when the alpha byte is 0.
        if (w <= 0f || h <= 0f || color ushr 24 == 0) return
        // The radius is 46% of the short side; for example, a 100×40 view gets r = 18.4.
        val r = min(min(w, h) * 0.46f, w / 2f)
        paint.color = color
        canvas.drawRoundRect(0f, 0f, w, h, r, r, paint)
    }
}
