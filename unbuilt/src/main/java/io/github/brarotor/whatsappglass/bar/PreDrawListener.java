/*
 * Lets a WindowWatcher.Watcher, a RailGlass or a TabBar receive ViewTreeObserver pre-draw
 * callbacks through one listener class, with the mode choosing whose runPreDraw handles each
 * callback.
 */
package io.github.brarotor.whatsappglass.bar;

import android.view.ViewTreeObserver;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    // selects which body onPreDraw runs
    public final int mode;
    public final Object target;

    /**
     * The length argument becomes the mode: 0 means the Watcher, 1 the RailGlass, and any other
     * value the TabBar.
     */
    public PreDrawListener(int length, Object windowWatcher) {
        this.mode = length;
        this.target = windowWatcher;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        switch (this.mode) {
            case 0:
                return WindowWatcher.Watcher.runPreDraw((WindowWatcher.Watcher) this.target);
            case 1:
                return RailGlass.runPreDraw((RailGlass) this.target);
            default:
                return TabBar.runPreDraw((TabBar) this.target);
        }
    }
}
