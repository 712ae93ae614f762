/*
 * Captures the arguments of one GlassComposablesKt.AnimatedToggle call so it can be replayed with
 * only a composer. The integer given to invoke is unboxed and otherwise ignored; the stored
 * changed value with bit 0 set, passed through L.s_2.A, is used instead.
 */
package app.slider;

public final class SwitchContent implements d2.e_2 {
    public final boolean checked;
    public final d2.c_2 onCheckedChange;
    public final b0.l_2 modifier;
    public final SwitchColors colors;
    public final boolean enabled;
    public final int changed;

    public SwitchContent(boolean checked, d2.c_2 onCheckedChange, b0.l_2 modifier, SwitchColors colors, boolean enabled, int changed) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.colors = colors;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.m_2 composer = (L.m_2) obj;
        ((Integer) obj2).intValue();
        GlassComposablesKt.AnimatedToggle(this.checked, this.onCheckedChange, this.modifier, this.colors, this.enabled, composer, L.s_2.A(this.changed | 1));
        return P1.o_2.a;
    }
}
