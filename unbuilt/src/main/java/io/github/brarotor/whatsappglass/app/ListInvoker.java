/*
 * Implements d2.c_2 with two behaviors chosen by kind: kind 0 reads value as an Integer index into
 * the List data through PreviewBarView.labelAt; any other kind passes data as a1_2 and value as
 * i0.x_2 to UiKt.applySwatchScale.
 */
package io.github.brarotor.whatsappglass.app;

import L.a1_2;

import java.util.List;

public final class ListInvoker
implements d2.c_2 {
    public final int kind;
    public final Object data;

    public ListInvoker(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                int index = (Integer) value;
                return PreviewBarView.labelAt((List) data, index);
            }
            default:
                return UiKt.applySwatchScale((a1_2) data, (i0.x_2) value);
        }
    }
}
