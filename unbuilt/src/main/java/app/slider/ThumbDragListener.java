/*
 * Handles one drag delta for a thumb. Half the delta is added to dragOffset, and the result goes
 * through P1.c_2.x with bounds -21 and 0 when reverse is set, or 0 and 21 otherwise, before being
 * written to thumbPosition. The position then drives isChecked, isPressed and haptic feedback
 * through the shared holders passed in.
 */
package app.slider;

public final class ThumbDragListener implements d2.c_2 {
    public final boolean reverse;
    public final p0.a_2 hapticFeedback;
    public final L.c0_2 dragOffset;
    public final L.c0_2 thumbPosition;
    public final L.e0_2 isChecked;
    public final L.e0_2 isPressed;

    public ThumbDragListener(boolean reverse, p0.a_2 hapticFeedback, L.c0_2 dragOffset, L.c0_2 thumbPosition, L.e0_2 isChecked, L.e0_2 isPressed) {
        this.reverse = reverse;
        this.hapticFeedback = hapticFeedback;
        this.dragOffset = dragOffset;
        this.thumbPosition = thumbPosition;
        this.isChecked = isChecked;
        this.isPressed = isPressed;
    }

    @Override
    public final Object invoke(Object obj) {
        float delta = (Float) obj;
        L.l0_2 offset = (L.l0_2) this.dragOffset;
        // Only half of each delta moves the offset: a delta of 8 on an offset of 3 gives 7.
        offset.h((delta / 2.0f) + offset.g());
        boolean reverse = this.reverse;
        float clamped = reverse ? P1.c_2.x(offset.g(), -21.0f, 0.0f) : P1.c_2.x(offset.g(), 0.0f, 21.0f);
        L.l0_2 position = (L.l0_2) this.thumbPosition;
        position.h(clamped);
        float checkedLow = position.g();
        L.e0_2 checked = this.isChecked;
        // The bands are tested in order, and each one ends the call. The ranges -11..-10 and
        // 10..11 clear isChecked; -20..-1 and 1..20 clear isPressed. For example, position 10.5
        // clears isChecked and returns before isPressed is touched, while position 5 clears
        // isPressed.
        if (-11.0f <= checkedLow && checkedLow <= -10.0f) {
            checked.setValue(Boolean.FALSE);
            return P1.o_2.a;
        }
        float checkedHigh = position.g();
        if (10.0f <= checkedHigh && checkedHigh <= 11.0f) {
            checked.setValue(Boolean.FALSE);
            return P1.o_2.a;
        }
        float pressedLow = position.g();
        L.e0_2 pressed = this.isPressed;
        if (-20.0f <= pressedLow && pressedLow <= -1.0f) {
            pressed.setValue(Boolean.FALSE);
            return P1.o_2.a;
        }
        float pressedHigh = position.g();
        if (1.0f <= pressedHigh && pressedHigh <= 20.0f) {
            pressed.setValue(Boolean.FALSE);
            return P1.o_2.a;
        }
        // Past the bands, only positions strictly between -1 and 1 or beyond ±20 remain. A true
        // isPressed stops here, so feedback fires once until a band clears isPressed.
        if (((Boolean) pressed.getValue()).booleanValue()) {
            return P1.o_2.a;
        }
        // Feedback once the thumb reaches an end of its track.
        p0.a_2 feedback = this.hapticFeedback;
        // At the start end (-21 when reverse, 0 otherwise) the feedback is 22; at the other end (0
        // when reverse, 21 otherwise) it is 21. Both ends set isPressed and isChecked to true.
        if ((reverse && position.g() == -21.0f) || (!reverse && position.g() == 0.0f)) {
            ((p0.b_2) feedback).a(22);
            pressed.setValue(Boolean.TRUE);
            checked.setValue(Boolean.TRUE);
        } else if ((reverse && position.g() == 0.0f) || (!reverse && position.g() == 21.0f)) {
            ((p0.b_2) feedback).a(21);
            pressed.setValue(Boolean.TRUE);
            checked.setValue(Boolean.TRUE);
        }
        return P1.o_2.a;
    }
}
