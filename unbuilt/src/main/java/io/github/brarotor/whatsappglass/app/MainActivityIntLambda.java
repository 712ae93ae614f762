/*
 * Unboxes its argument and combines it with the stored int through MainActivityKt, stored value
 * first. Kind 0 uses negativeQuarterProduct and any other kind multiplyQuarter. A null argument
 * throws NullPointerException.
 */
package io.github.brarotor.whatsappglass.app;

public final class MainActivityIntLambda implements d2.c_2 {
    public final int $t;
    public final int $value;

    public MainActivityIntLambda(int value, int kind) {
        this.$t = kind;
        this.$value = value;
    }

    @Override
    public final Object invoke(Object argument) {
        int intValue = (Integer) argument;
        switch (this.$t) {
            case 0:
                return MainActivityKt.negativeQuarterProduct(this.$value, intValue);
            default:
                return MainActivityKt.multiplyQuarter(this.$value, intValue);
        }
    }
}
