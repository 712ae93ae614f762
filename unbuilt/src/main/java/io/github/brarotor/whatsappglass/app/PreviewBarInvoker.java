/*
 * Exposes one of three PreviewBarView static lookups on the stored view through a no-argument
 * invoke: kind 0 asks isLightTheme, kind 1 themeColorOf, and any other kind contentViews.
 */
package io.github.brarotor.whatsappglass.app;

public final class PreviewBarInvoker
implements d2.a_2 {
    public final int kind;
    public final PreviewBarView view;

    public PreviewBarInvoker(PreviewBarView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PreviewBarView.isLightTheme(view);
            case 1:
                return PreviewBarView.themeColorOf(view);
            default:
                return PreviewBarView.contentViews(view);
        }
    }
}
