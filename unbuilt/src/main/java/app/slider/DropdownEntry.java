/*
 * Wraps a list of items. Equality and hashing depend only on the list's contents, while the string
 * form and the hash also carry an enabled flag fixed to true.
 */
package app.slider;

import java.util.ArrayList;

public final class DropdownEntry {
    public final ArrayList items;

    public DropdownEntry(ArrayList items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof DropdownEntry) && this.items.equals(((DropdownEntry) obj).items));
    }

    @Override
    public final int hashCode() {
        // The list's hash times 31, plus Boolean.hashCode(true) for the fixed enabled flag.
        return Boolean.hashCode(true) + (this.items.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DropdownEntry(items=" + this.items + ", enabled=true)";
    }
}
