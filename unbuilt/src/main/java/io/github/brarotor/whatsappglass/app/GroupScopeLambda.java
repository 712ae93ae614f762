/*
 * A one-argument callback that pairs a Context with three AboutKt builders. Kinds 0 and 1 add rows
 * to a GroupScope; any other kind builds the scaffold content from a v.o_2 argument.
 */
package io.github.brarotor.whatsappglass.app;

import android.content.Context;

public final class GroupScopeLambda implements d2.c_2 {
    public final int $t;
    public final Context $context;

    public GroupScopeLambda(Context context, int kind) {
        this.$t = kind;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.$t) {
            case 0:
                return AboutKt.addDeveloperRow(this.$context, (GroupScope) argument);
            case 1:
                return AboutKt.addCreditRows(this.$context, (GroupScope) argument);
            default:
                return AboutKt.aboutScaffoldContent(this.$context, (v.o_2) argument);
        }
    }
}
