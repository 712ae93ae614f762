package io.github.brarotor.whatsappglass.app;

import G.Q0_2;
import G.U0_2;

import L.J_2;
import L.m_2;

/**
 * Stateless singleton. Each getter returns a color long from one of two sources, chosen by
 * UiKt.isMiuix: E2.c_2.a when true, U0_2.b otherwise.
 */
public final class Palette {
    public static final Palette INSTANCE = new Palette();
    public static final int $stable = 0;

    private Palette() {
    }

    public final long getPrimary(m_2 composer, int changed) {
        long color;
        J_2 composerImpl = (J_2)composer;
        // Every branch in this class has the same shape: W with a constant used by no other
        // branch, one read, then p(false). A new getter should copy that shape with fresh
        // constants.
        if (UiKt.isMiuix(composer, 0)) {
            composerImpl.W(-63706865);
            color = ((E2.b_2)composerImpl.a(E2.c_2.a)).h();
            composerImpl.p(false);
        } else {
            composerImpl.W(-63705617);
            // The non-Miuix branches all read plain fields of the same object a, one field per
            // getter: a, b, h, s, q, A and y.
            color = ((Q0_2)composerImpl.a(U0_2.b)).a.a;
            composerImpl.p(false);
        }
        return color;
    }

    public final long getOnPrimary(m_2 composer, int changed) {
        long color;
        J_2 composerImpl = (J_2)composer;
        if (UiKt.isMiuix(composer, 0)) {
            composerImpl.W(1727654991);
            color = ((E2.b_2)composerImpl.a(E2.c_2.a)).d();
            composerImpl.p(false);
        } else {
            composerImpl.W(1727656303);
            color = ((Q0_2)composerImpl.a(U0_2.b)).a.b;
            composerImpl.p(false);
        }
        return color;
    }

    public final long getContainer(m_2 composer, int changed) {
        long color;
        J_2 composerImpl = (J_2)composer;
        if (UiKt.isMiuix(composer, 0)) {
            composerImpl.W(-1127821412);
            // Container, outline and error come from state values on E2.b_2 read through
            // getValue(). Each is cast to i0.p_2 and unwrapped through its field a, not taken from
            // a direct method.
            color = ((i0.p_2)((E2.b_2)composerImpl.a(E2.c_2.a)).x.getValue()).a;
            composerImpl.p(false);
        } else {
            composerImpl.W(-1127819812);
            color = ((Q0_2)composerImpl.a(U0_2.b)).a.h;
            composerImpl.p(false);
        }
        return color;
    }

    public final long getSummary(m_2 composer, int changed) {
        long color;
        J_2 composerImpl = (J_2)composer;
        if (UiKt.isMiuix(composer, 0)) {
            composerImpl.W(-1737531177);
            color = ((E2.b_2)composerImpl.a(E2.c_2.a)).g();
            composerImpl.p(false);
        } else {
            composerImpl.W(-1737529424);
            color = ((Q0_2)composerImpl.a(U0_2.b)).a.s;
            composerImpl.p(false);
        }
        return color;
    }

    public final long getOnSurface(m_2 composer, int changed) {
        long color;
        J_2 composerImpl = (J_2)composer;
        if (UiKt.isMiuix(composer, 0)) {
            composerImpl.W(1270667769);
            color = ((E2.b_2)composerImpl.a(E2.c_2.a)).e();
            composerImpl.p(false);
        } else {
            composerImpl.W(1270669081);
            color = ((Q0_2)composerImpl.a(U0_2.b)).a.q;
            composerImpl.p(false);
        }
        return color;
    }

    public final long getOutline(m_2 composer, int changed) {
        long color;
        J_2 composerImpl = (J_2)composer;
        if (UiKt.isMiuix(composer, 0)) {
            composerImpl.W(352363663);
            color = ((i0.p_2)((E2.b_2)composerImpl.a(E2.c_2.a)).V.getValue()).a;
            composerImpl.p(false);
        } else {
            composerImpl.W(352364911);
            color = ((Q0_2)composerImpl.a(U0_2.b)).a.A;
            composerImpl.p(false);
        }
        return color;
    }

    public final long getError(m_2 composer, int changed) {
        long color;
        J_2 composerImpl = (J_2)composer;
        if (UiKt.isMiuix(composer, 0)) {
            composerImpl.W(-777031798);
            color = ((i0.p_2)((E2.b_2)composerImpl.a(E2.c_2.a)).g.getValue()).a;
            composerImpl.p(false);
        } else {
            composerImpl.W(-777030326);
            color = ((Q0_2)composerImpl.a(U0_2.b)).a.y;
            composerImpl.p(false);
        }
        return color;
    }
}
