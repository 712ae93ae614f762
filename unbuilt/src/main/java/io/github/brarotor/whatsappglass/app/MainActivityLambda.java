/*
 * A one-argument callback around a d2.c_2. Kind 0 unboxes an Integer and reports it through
 * previewModeSelected; any other kind adds section rows to a GroupScope via addSectionRows.
 */
package io.github.brarotor.whatsappglass.app;

public final class MainActivityLambda implements d2.c_2 {
    public final int $t;
    public final d2.c_2 $callback;

    public MainActivityLambda(d2.c_2 callback, int kind) {
        this.$t = kind;
        this.$callback = callback;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.$t) {
            case 0: {
                int value = (Integer) argument;
                return MainActivityKt.previewModeSelected(this.$callback, value);
            }
            default:
                return MainActivityKt.addSectionRows(this.$callback, (GroupScope) argument);
        }
    }
}
