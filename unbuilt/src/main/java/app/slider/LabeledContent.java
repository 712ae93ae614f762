/*
 * A composable lambda that places its content inside one layout node, padded on the start by
 * startPadding and on the top by topPadding. Depending on the incoming flags, it either emits the
 * node and runs the content or calls R to skip.
 */
package app.slider;

public final class LabeledContent implements d2.e_2 {
    public final float startPadding;
    public final float topPadding;
    public final V.f_2 content;

    public LabeledContent(float startPadding, float topPadding, V.f_2 content) {
        this.startPadding = startPadding;
        this.topPadding = topPadding;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.m_2 composer = (L.m_2) obj;
        int changedFlags = (Integer) obj2;
        // shouldCompose is false only when the low two bits are exactly 2. For example, flags 6
        // give 6 & 3 = 2 and false, while flags 3 give true. composerImpl.O then decides using
        // this and bit 0.
        boolean shouldCompose = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        L.J_2 composerImpl = (L.J_2) composer;
        if (composerImpl.O(forceFlag, shouldCompose)) {
            // Emits a layout node padded by startPadding and topPadding, then composes the content in it.
            b0.l_2 paddedModifier = t.z0_2.a(b0.i_2.a, this.startPadding, this.topPadding);
            y0.L_2 measurePolicy = t.k_2.d(b0.a_2.h, false);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            L.t0_2 localMap = composerImpl.l();
            b0.l_2 materializedModifier = P1.c_2.X(composer, paddedModifier);
            A0.g_2 nodeFactory = A0.h_2.b;
            composerImpl.Z();
            // When composerImpl.S is true, k is called with nodeFactory to create a node;
            // otherwise j0 is called. The node's five properties are set right after in both
            // cases.
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.j0();
            }
            L.s_2.z(composer, A0.h_2.f, measurePolicy);
            L.s_2.z(composer, A0.h_2.e, localMap);
            L.s_2.z(composer, A0.h_2.g, Integer.valueOf(compositeKeyHash));
            L.s_2.v(composer, A0.h_2.h);
            L.s_2.z(composer, A0.h_2.d, materializedModifier);
            // The content runs after the measure policy, locals, key hash and padded modifier are
            // written, and before p(true) closes the node.
            this.content.invoke(composer, 0);
            composerImpl.p(true);
        } else {
            // The skip path composes nothing and only calls R.
            composerImpl.R();
        }
        return P1.o_2.a;
    }
}
