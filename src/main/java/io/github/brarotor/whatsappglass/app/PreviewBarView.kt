/*
 * Builds a rounded FrameLayout that holds a feed of sample posts and, at its bottom, a four-tab
 * bar dressed in the module's glass parts. The AndroidView update block calls update with the
 * light/dark switch and the floating flag. update recolors the view, swaps between a plain and a
 * capsule bar layout, and re-sizes the bar when Settings.version moves. A pre-draw listener, added
 * on attach and removed on detach, runs onFrame before each draw. onFrame re-applies settings when
 * they changed, feeds the capsule frame to the transform, then refreshes the pill, its follower
 * and the capsule backdrop.
 */
package io.github.brarotor.whatsappglass.app

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import io.github.brarotor.whatsappglass.bar.BarLayout
import io.github.brarotor.whatsappglass.bar.BarTransform
import io.github.brarotor.whatsappglass.bar.DragLayer
import io.github.brarotor.whatsappglass.bar.PlainLayout
import io.github.brarotor.whatsappglass.bar.WaCapsuleLayout
import io.github.brarotor.whatsappglass.core.Wa
import io.github.brarotor.whatsappglass.glass.CapsuleDrawable
import io.github.brarotor.whatsappglass.glass.Theme
import io.github.brarotor.whatsappglass.pill.PillFollower
import io.github.brarotor.whatsappglass.pill.PillHost
import io.github.brarotor.whatsappglass.settings.GlassParams
import io.github.brarotor.whatsappglass.settings.Settings

/** Keeps the preview's bar this far off its bottom edge. */
private const val PREVIEW_NAV_INSET_DP = 14f

/**
 * Home's live preview: the sample posts under a tab bar that wears the module's own glass, built
 * from the same parts the module puts on the target's bar (capsule, pill, press and drag).
 */
class PreviewBarView(context: Context) : FrameLayout(context) {
  /**
   * Only update writes this. The first update's theme block runs whatever the initial value is,
   * because settingsVersion starts at -1.
   */
  var isLightTheme = true
    private set

  private val density = resources.displayMetrics.density
  /**
   * toInt truncates toward zero. For example, 14 dp at density 2.75 is 38.5 px, which becomes 38.
   */
  private fun dp(v: Float) = (v * density).toInt()

  /** Primary and secondary texts, recolored with the theme. */
  private val texts = ArrayList<Pair<TextView, Boolean>>()

  /**
   * postView registers its TextViews in texts, so texts must be declared above this initializer.
   * Properties initialize in order, so otherwise texts would still be null here.
   */
  private val feed = LinearLayout(context).apply {
    orientation = LinearLayout.VERTICAL
    for (post in PreviewPosts.posts) addView(postView(post))
  }

  private val bar = LinearLayout(context)
  /**
   * Each tab adds itself to bar with zero width and weight 1, so the four tabs split the width
   * evenly. Tab 0 starts selected.
   */
  private val tabs = LABELS.mapIndexed { i, label ->
    LinearLayout(context).apply {
      orientation = LinearLayout.VERTICAL
      gravity = Gravity.CENTER
      addView(text(ICONS[i], 18f, false, false), LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
      addView(text(label, 11f, false, false), LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
      isSelected = i == 0
      setOnClickListener { select(i) }
      bar.addView(this, LinearLayout.LayoutParams(0, MATCH_PARENT, 1f))
    }
  }

  /**
   * capsule, pill and the drag layer all receive { layout.capsule(it) }, which reads this field on
   * every call. After update swaps the layout, they follow the new one.
   */
  private var layout: BarLayout = PlainLayout(bar, tabs)
  private val renderThread = GlassParams.RENDER_THREAD
  private val transform = BarTransform(bar, false, renderThread)
  private val originPoint = PointF()
  /**
   * Every call refills and returns the same PointF, so a caller that keeps the result sees it
   * change on the next call.
   */
  private val barOrigin = {
    Wa.originIn(this, bar, originPoint)
    originPoint
  }
  private val capsule = CapsuleDrawable(bar, ::contentViews, ::themeColorOf, transform, { layout.capsule(it) }, barOrigin)
  private val pill = PillHost(bar, tabs, false, 0, renderThread) { layout.capsule(it) }
  private val follower = PillFollower(bar, pill.motion, { Wa.selectedIndex(bar, tabs) }) { LABELS.getOrNull(it) }
  private val capsuleRect = RectF()
  private var settingsVersion = -1

  /**
   * Returning true lets the pending draw go ahead after onFrame.
   */
  private val preDraw = ViewTreeObserver.OnPreDrawListener {
    onFrame()
    true
  }

  init {
    // Together with the 16 dp rounded GradientDrawable set as the background in update, this clips
    // the feed and bar to rounded corners.
    clipToOutline = true
    addView(feed, LayoutParams(MATCH_PARENT, WRAP_CONTENT))
    // The bar starts with zero height; the first update sets it from CAPSULE_HEIGHT_DP.
    addView(bar, LayoutParams(MATCH_PARENT, 0, Gravity.BOTTOM).apply { bottomMargin = dp(PREVIEW_NAV_INSET_DP) })
    // Added last, the drag layer covers the whole view above the feed and the bar.
    if (GlassParams.PILL_DRAG) {
      val drag = DragLayer(context, bar, tabs, pill.motion, transform, capsule = { layout.capsule(it) }, barOrigin = barOrigin)
      addView(drag, LayoutParams(MATCH_PARENT, MATCH_PARENT))
    }
  }

  /** The views the glass refracts: the feed under the bar. */
  private fun contentViews(): List<View> = listOf(feed)

  private fun themeColorOf(): Int = if (isLightTheme) LIGHT else DARK

  /** Applies the light/dark switch, the floating-bar setting and, once per change, the other settings. */
  internal fun update(light: Boolean, floating: Boolean) {
    // On the first call settingsVersion is still -1, so the background and text colors are set
    // even when light already matches.
    if (light != isLightTheme || settingsVersion == -1) {
      isLightTheme = light
      background = GradientDrawable().apply { cornerRadius = dp(16f).toFloat(); setColor(themeColorOf()) }
      // Secondary texts stay gray in both themes, while primary texts flip between black and
      // white.
      for ((t, secondary) in texts) t.setTextColor(if (secondary) Color.GRAY else if (light) Color.BLACK else Color.WHITE)
      capsule.invalidateSelf()
    }
    // Runs only when the wanted mode differs from the current layout's type. The old layout is
    // restored before it is replaced. The capsule becomes the bar's background only while
    // floating, and onFrame checks that identity before updating the backdrop.
    if (floating != (layout is WaCapsuleLayout)) {
      layout.restore()
      layout = if (floating) WaCapsuleLayout(bar, tabs) else PlainLayout(bar, tabs)
      bar.background = if (floating) capsule else null
    }
    if (settingsVersion != Settings.version) {
      // Recording the version first makes later calls skip this block until Settings.version
      // changes again. For example, a capsule height of 56 dp gives a 62 dp bar.
      settingsVersion = Settings.version
      // The capsule sits 3 dp below the bar's top; the bar leaves as much under it.
      bar.layoutParams.height = dp(GlassParams.CAPSULE_HEIGHT_DP + 6f)
      bar.requestLayout()
      layout.enforce()
      capsule.invalidateSelf()
    }
    invalidate()
  }

  private fun select(index: Int) {
    // Only isSelected changes here; the pill and the follower pick up the new tab during onFrame.
    for ((i, tab) in tabs.withIndex()) tab.isSelected = i == index
  }

  /** Per frame, as on the target's bar: settings, the capsule frame, the pill and the glass. */
  private fun onFrame() {
    // Keeps the current theme and mode, so a settings change shows up even when Compose has not
    // called update.
    if (settingsVersion != Settings.version) update(isLightTheme, layout is WaCapsuleLayout)
    // The transform frame is updated only when the layout fills capsuleRect and returns true.
    if (layout.capsule(capsuleRect)) transform.setFrame(capsuleRect, layout.baseOffsetY())
    pill.view.color = Theme.pillFill(themeColorOf(), GlassParams.TINT_ALPHA, GlassParams.TINT_ALPHA_LIGHT)
    pill.refresh()
    follower.update()
    if (bar.background === capsule) capsule.updateBackdrop()
    // The pre-draw listener runs only when something draws, so this asks for another frame for as
    // long as the transform animates.
    if (transform.isAnimating()) bar.postInvalidateOnAnimation()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    viewTreeObserver.addOnPreDrawListener(preDraw)
    pill.attach()
  }

  override fun onDetachedFromWindow() {
    // This mirrors onAttachedToWindow in reverse. The transform is reset as well, so a later
    // attach starts from rest.
    viewTreeObserver.removeOnPreDrawListener(preDraw)
    pill.detach()
    transform.reset()
    super.onDetachedFromWindow()
  }

  /**
   * Every TextView made here is recolored by update. The play mark in postView is built directly,
   * so it stays white in both themes.
   */
  private fun text(value: String, size: Float, bold: Boolean, secondary: Boolean) = TextView(context).apply {
    text = value
    textSize = size
    if (bold) typeface = Typeface.DEFAULT_BOLD
    texts += this to secondary
  }

  /** One post: avatar, author and subtitle, caption, then the media with a play mark on videos. */
  private fun postView(post: PreviewPosts.Post) = LinearLayout(context).apply {
    orientation = LinearLayout.VERTICAL
    setPadding(dp(12f), dp(10f), dp(12f), dp(6f))
    addView(LinearLayout(context).apply {
      gravity = Gravity.CENTER_VERTICAL
      addView(ImageView(context).apply {
        setImageBitmap(post.avatar)
        scaleType = ImageView.ScaleType.CENTER_CROP
        background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(Color.GRAY) }
        clipToOutline = true
      }, LinearLayout.LayoutParams(dp(36f), dp(36f)).apply { marginEnd = dp(10f) })
      addView(LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        addView(text(post.author, 14f, true, false))
        addView(text(post.subtitle, 12f, false, true))
      })
    })
    addView(text(post.caption, 14f, false, false).apply { setPadding(0, dp(8f), 0, dp(8f)) })
    addView(FrameLayout(context).apply {
      addView(ImageView(context).apply {
        setImageBitmap(post.media)
        scaleType = ImageView.ScaleType.CENTER_CROP
      }, LayoutParams(MATCH_PARENT, MATCH_PARENT))
      if (post.isVideo) {
        addView(TextView(context).apply {
          text = "▶"
          textSize = 32f
          setTextColor(Color.WHITE)
        }, LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER))
      }
    }, LinearLayout.LayoutParams(MATCH_PARENT, dp(160f)))
  }

  private companion object {
    /**
     * LABELS and ICONS are indexed together, so ICONS needs at least as many entries as LABELS.
     * The follower's getOrNull yields null for any index past the last label.
     */
    val LABELS = listOf("Chats", "Updates", "Communities", "Calls")
    val ICONS = listOf("▤", "◎", "⬡", "✆")
    const val LIGHT = 0xFFF7F8FA.toInt()
    const val DARK = 0xFF111B21.toInt()
  }
}

/** The preview's AndroidView update block: the light/dark switch and the floating-bar setting. */
internal fun updatePreviewBar(light: Boolean, floating: Boolean, view: PreviewBarView) = view.update(light, floating)
