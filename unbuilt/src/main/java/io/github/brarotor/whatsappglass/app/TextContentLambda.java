/*
 * Renders a stored label by casting the three call arguments to a scope, a composer and an int,
 * then handing them to one of two row text functions picked by kind.
 */
package io.github.brarotor.whatsappglass.app;

import L.m_2;

import t.w0;

public final class TextContentLambda implements d2.f_2 {
   public final int kind;
   public final String label;

   public TextContentLambda(final String label, final int kind) {
      this.kind = kind;
      this.label = label;
   }

   @Override
   public final Object c(Object p0, Object p1, Object p2) {
      int kind = this.kind;
      w0 scope = (w0) p0;
      m_2 composer = (m_2) p1;
      int changed = (Integer) p2;
      String label = this.label;
      // Only kind 0 uses the primary row text; every other value falls to the secondary one.
      switch(kind) {
         case 0:
            return UiKt.rowTextContent(label, scope, composer, changed);
         default:
            return UiKt.rowTextContentSecondary(label, scope, composer, changed);
      }
   }
}
