/*
 * Declares one private float constant, a 14 dp preview navigation inset.
 */
package io.github.brarotor.whatsappglass.app;

public final class PreviewBarViewKt {
    private static final float PREVIEW_NAV_INSET_DP = 14.0f;
}
