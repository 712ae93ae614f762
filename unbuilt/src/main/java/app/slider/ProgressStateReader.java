/*
 * A no-argument function whose behaviour depends on kind. Kind 0 zeroes the tracker's offset, kind
 * 1 returns its progress state, kind 2 returns a value derived from the tracker's fraction, and
 * any other kind returns whether three times the fraction reaches 1. A null source or null tracker
 * makes the read cases use 0, and case 0 then does nothing.
 */
package app.slider;

public final class ProgressStateReader implements d2.a_2 {
    public final int kind;
    public final ProgressSource state;

    public ProgressStateReader(ProgressSource state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ProgressSource source = this.state;
                if (source != null) {
                    ProgressTracker tracker = ((ProgressSourceImpl) source).tracker;
                    // The offset is written only when it is not already zero.
                    if (tracker != null && tracker.offset != 0.0f) {
                        tracker.offset = 0.0f;
                    }
                }
                return P1.o_2.a;
            }
            case 1: {
                ProgressSource source = this.state;
                float progress = 0.0f;
                if (source != null) {
                    ProgressTracker tracker = ((ProgressSourceImpl) source).tracker;
                    if (tracker != null) {
                        progress = tracker.progressState.g();
                    }
                }
                return Float.valueOf(progress);
            }
            case 2: {
                float fraction = 0.0f;
                ProgressSource source = this.state;
                if (source != null) {
                    ProgressTracker tracker = ((ProgressSourceImpl) source).tracker;
                    if (tracker != null) {
                        fraction = tracker.fraction();
                    }
                }
                // The fraction times 3 goes through P1.c_2.x with bounds 0 and 1, and the result
                // is subtracted from 1.
                return Float.valueOf(1.0f - P1.c_2.x(fraction * 3.0f, 0.0f, 1.0f));
            }
            default: {
                float fraction = 0.0f;
                ProgressSource source = this.state;
                if (source != null) {
                    ProgressTracker tracker = ((ProgressSourceImpl) source).tracker;
                    if (tracker != null) {
                        fraction = tracker.fraction();
                    }
                }
                // For example, fraction 0.4 gives 1.2 and true, while 0.3 gives 0.9 and false.
                return Boolean.valueOf(fraction * 3.0f >= 1.0f);
            }
        }
    }
}
