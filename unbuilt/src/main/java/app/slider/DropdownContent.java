/*
 * Captures every argument of one DropdownComposables.DropdownItem call so the call can be repeated
 * later with only a composer supplied.
 */
package app.slider;

public final class DropdownContent implements d2.e_2 {
    public final DropdownMenuState menuState;
    public final int itemCount;
    public final boolean enabled;
    public final int selectedIndex;
    public final DropdownColors colors;
    public final boolean expandedFlag;
    public final boolean focusedFlag;
    public final boolean pressedFlag;
    public final d2.c_2 content;
    /**
     * The flag bits from the original call, which are replayed on each invoke.
     */
    public final int changed;

    public DropdownContent(DropdownMenuState menuState, int itemCount, boolean enabled, int selectedIndex, DropdownColors colors, boolean expandedFlag, boolean focusedFlag, boolean pressedFlag, d2.c_2 content, int changed) {
        this.menuState = menuState;
        this.itemCount = itemCount;
        this.enabled = enabled;
        this.selectedIndex = selectedIndex;
        this.colors = colors;
        this.expandedFlag = expandedFlag;
        this.focusedFlag = focusedFlag;
        this.pressedFlag = pressedFlag;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.m_2 composer = (L.m_2) obj;
        ((Integer) obj2).intValue();
        // The incoming integer is only unboxed. What reaches DropdownItem is the stored changed
        // value with bit 0 forced on, passed through L.s_2.A.
        DropdownComposables.DropdownItem(this.menuState, this.itemCount, this.enabled, this.selectedIndex, this.colors, this.expandedFlag, this.focusedFlag, this.pressedFlag, this.content, composer, L.s_2.A(this.changed | 1));
        return P1.o_2.a;
    }
}
