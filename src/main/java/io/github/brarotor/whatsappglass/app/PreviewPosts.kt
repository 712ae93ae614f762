/*
 * Holds four sample posts built from packaged drawables, which load decodes on the calling thread.
 * posts starts empty and is replaced as a whole list, and @Volatile makes the new list visible to
 * other threads. Calling load again decodes everything anew.
 */
package io.github.brarotor.whatsappglass.app

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import io.github.brarotor.whatsappglass.R

/**
 * Sample preview posts, decoded once at app startup and kept in memory.
 */
object PreviewPosts {
  /**
   * media and avatar are nullable because BitmapFactory.decodeResource returns null when an image
   * can't be decoded.
   */
  data class Post(
    val author: String,
    val subtitle: String,
    val caption: String,
    val media: Bitmap?,
    val avatar: Bitmap?,
    val isVideo: Boolean = false,
  )

  @Volatile var posts: List<Post> = emptyList()
    private set

  /** Decode the packaged preview images and build the sample posts. */
  fun load(context: Context) {
    val r = context.resources
    // photo backs both the first and fourth posts, so they share one Bitmap.
    val photo = BitmapFactory.decodeResource(r, R.drawable.feed_photo_trip)
    val videoA = BitmapFactory.decodeResource(r, R.drawable.feed_video_beach)
    val videoB = BitmapFactory.decodeResource(r, R.drawable.feed_video_cafe)
    val a1 = BitmapFactory.decodeResource(r, R.drawable.feed_avatar_1)
    val a2 = BitmapFactory.decodeResource(r, R.drawable.feed_avatar_2)
    val a3 = BitmapFactory.decodeResource(r, R.drawable.feed_avatar_3)
    val a4 = BitmapFactory.decodeResource(r, R.drawable.feed_avatar_4)
    posts = listOf(
      Post("Aarav Mehta", "Chats · 10:42 AM", "Sunset golden hour drive over coastal cliffs", photo, a1),
      Post("Maya Lin", "Updates · Video", "Ocean swell & tide break along the cove", videoA, a2, true),
      Post("Rohan Kapoor", "Updates · Video", "Morning pour-over & espresso extraction", videoB, a3, true),
      Post("Travel Group", "Communities · 4 new", "Weekend mountain trail itinerary pinned", photo, a4),
    )
  }
}
