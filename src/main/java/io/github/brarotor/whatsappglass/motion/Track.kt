package io.github.brarotor.whatsappglass.motion

import kotlin.math.floor

/**
 * One property's path, baked once by [bake] at a fixed [HZ] and interpolated
 * linearly between samples.
 */
internal class Track(private val samples: FloatArray) {
    // Rounded up to whole milliseconds.
    val durationMs = ((samples.size - 1) * 1000L + HZ - 1) / HZ
    fun at(uptimeMs: Double): Float {
        // A single sample has no segment to interpolate.
        if (samples.size == 1) return samples[0]
        // Times outside the track clamp to the first or last sample. For example, 10 ms at 240 Hz
        // gives t = 2.4, which is 40% of the way from sample 2 to sample 3.
        val t = (uptimeMs * HZ / 1000.0).coerceIn(0.0, (samples.size - 1).toDouble())
        // At the final sample this gives i = size − 2 with f = 1, which keeps i + 1 in range.
        val i = floor(t).toInt().coerceAtMost(samples.size - 2)
        val f = (t - i).toFloat()
        return samples[i] + (samples[i + 1] - samples[i]) * f
    }
    val start get() = samples[0]
    val end get() = samples[samples.size - 1]

    /** Velocity by central differences, per second. Held at 0 for a single
     *  sample and from the end of the track on. */
    fun velocityAt(uptimeMs: Double): Float {
        if (samples.size == 1 || uptimeMs >= durationMs) return 0f
        // Half a sample period, about 2.08 ms. The difference therefore spans one period, and
        // multiplying by HZ makes it per second.
        val half = 1000.0 / HZ / 2
        return (at(uptimeMs + half) - at(uptimeMs - half)) * HZ
    }

    companion object {
        const val HZ = 240
        private const val MAX_SECONDS = 3.0

        /** Records [sample] once, then after each [step] until it reports false or
         *  [MAX_SECONDS] have passed, and splits the rows into one track per axis. */
        fun bake(axes: Int, sample: (FloatArray) -> Unit, step: (Double) -> Boolean): Array<Track> {
            val log = ArrayList<FloatArray>(256)
            fun record() = log.add(FloatArray(axes).also { sample(it) })
            // The initial state is recorded before any step, so start is the value before motion
            // begins.
            record()
            val dt = 1.0 / HZ
            var t = 0.0
            // Caps baking at about 720 steps, 3 s at 240 Hz, when step never reports false.
            while (t < MAX_SECONDS) {
                val moving = step(dt)
                t += dt
                // The state after the final step is recorded too, so end is where stepping
                // stopped.
                record()
                if (!moving) break
            }
            // Every track gets the same number of samples, and therefore the same durationMs.
            return Array(axes) { i -> Track(FloatArray(log.size) { log[it][i] }) }
        }
    }
}
