package io.github.brarotor.whatsappglass.core

/**
 * Runs [block], logging any throw instead of propagating it, so a failing step
 * costs only that step.
 */
inline fun safe(what: String, block: () -> Unit) {
    // Catches Throwable rather than Exception, so linkage errors such as NoSuchMethodError are
    // contained too.
    try {
        block()
    } catch (t: Throwable) {
        GlassLog.w("failed: $what", t)
    }
}
