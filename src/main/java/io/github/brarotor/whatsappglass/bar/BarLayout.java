package io.github.brarotor.whatsappglass.bar;

import android.graphics.RectF;

/**
 * afterLayout and prepare default to no-ops, so implementers need only supply the abstract
 * members.
 */
public interface BarLayout {

    final class DefaultImpls {
    }

    default void afterLayout(String id, float off, float width) {}

    float baseOffsetY();

    boolean capsule(RectF rectF);

    boolean enforce();

    String getName();

    boolean getStale();

    default void prepare(String id) {}

    void restore();
}
