/*
 * Lets a plain Runnable hand a DragLayer to either RailGlass.runOnLayer or TabBar.runOnLayer.
 */
package io.github.brarotor.whatsappglass.bar;

public final class BarRunnable implements Runnable {
    // selects which body run executes
    public final int mode;
    public final DragLayer layer;

    /**
     * The length argument becomes the mode: 0 selects RailGlass, and every other value selects
     * TabBar.
     */
    public BarRunnable(DragLayer displayId, int length) {
        this.mode = length;
        this.layer = displayId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                RailGlass.runOnLayer(this.layer);
                return;
            default:
                TabBar.runOnLayer(this.layer);
                return;
        }
    }
}
