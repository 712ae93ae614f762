/*
 * Holds an object and a boolean captured at construction and, when invoke runs, uses kind to pick
 * one of three actions on them.
 */
package io.github.brarotor.whatsappglass.app;

import android.view.View;

public final class ClickActionLambda implements d2.a_2 {
   public final Object flag;
   public final int kind;
   public final boolean target;

   public ClickActionLambda(final Object target, final boolean flag, final int kind) {
      this.kind = kind;
      this.flag = target;
      this.target = flag;
   }

   @Override
   public final Object invoke() {
      // Kinds 0 and 1 need flag to be a callback, and any other kind needs a View, or the cast
      // fails at call time.
      switch(this.kind) {
         case 0:
            return UiKt.applyToggle((d2.c_2)this.flag, this.target);
         case 1:
            {
               // flips the current value and hands it to the callback
               Boolean value$iv = !this.target;
               ((d2.c_2)this.flag).invoke(value$iv);
               return P1.o_2.a;
            }
         default:
            return MainActivityKt.applyViewState((View)this.flag, this.target);
      }
   }
}
