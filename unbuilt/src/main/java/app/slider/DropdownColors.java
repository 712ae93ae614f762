/*
 * Holds the seven color values of a dropdown item, each as a packed long, split into normal and
 * selected variants, and gives them value semantics. DropdownDefaults.colors builds instances from
 * the current color scheme. equals, hashCode and toString all walk the same seven fields in
 * declaration order, so a new field has to be added to the constructor and to all three.
 */
package app.slider;

public final class DropdownColors {
    public final long contentColor;
    public final long summaryColor;
    public final long containerColor;
    public final long selectedContentColor;
    public final long selectedSummaryColor;
    public final long selectedContainerColor;
    public final long selectedIndicatorColor;

    public DropdownColors(long contentColor, long summaryColor, long containerColor, long selectedContentColor, long selectedSummaryColor, long selectedContainerColor, long selectedIndicatorColor) {
        this.contentColor = contentColor;
        this.summaryColor = summaryColor;
        this.containerColor = containerColor;
        this.selectedContentColor = selectedContentColor;
        this.selectedSummaryColor = selectedSummaryColor;
        this.selectedContainerColor = selectedContainerColor;
        this.selectedIndicatorColor = selectedIndicatorColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DropdownColors)) {
            return false;
        }
        DropdownColors dropdownColors = (DropdownColors) obj;
        // Fields go through i0.p_2.c in declaration order; the first one it rejects returns false,
        // and the remaining fields are not checked.
        if (!i0.p_2.c(this.contentColor, dropdownColors.contentColor)) {
            return false;
        }
        if (!i0.p_2.c(this.summaryColor, dropdownColors.summaryColor)) {
            return false;
        }
        long ownContainerColor = this.containerColor;
        long otherContainerColor = dropdownColors.containerColor;
        // The last five fields form one && chain, so this check also stops at the first field that
        // fails.
        return i0.p_2.c(ownContainerColor, otherContainerColor) && i0.p_2.c(this.selectedContentColor, dropdownColors.selectedContentColor) && i0.p_2.c(this.selectedSummaryColor, dropdownColors.selectedSummaryColor) && i0.p_2.c(this.selectedContainerColor, dropdownColors.selectedContainerColor) && i0.p_2.c(this.selectedIndicatorColor, dropdownColors.selectedIndicatorColor);
    }

    @Override
    public final int hashCode() {
        // The hash starts from Long.hashCode(contentColor) * 31 and threads each next field
        // through B.e_2.d with 31, innermost first. Long.hashCode(selectedIndicatorColor) is added
        // at the end. Equal instances get equal hashes only while this chain and equals cover the
        // same fields.
        return Long.hashCode(this.selectedIndicatorColor) + B.e_2.d(this.selectedContainerColor, B.e_2.d(this.selectedSummaryColor, B.e_2.d(this.selectedContentColor, B.e_2.d(this.containerColor, B.e_2.d(this.summaryColor, Long.hashCode(this.contentColor) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DropdownColors(contentColor=");
        sb.append(i0.p_2.i(this.contentColor));
        sb.append(", summaryColor=");
        sb.append(i0.p_2.i(this.summaryColor));
        sb.append(", containerColor=");
        // Labels passed to B.e_2.p continue the constructor's field order, and each color is
        // formatted by i0.p_2.i, the same way as the colors appended directly.
        B.e_2.p(sb, i0.p_2.i(this.containerColor), ", selectedContentColor=", i0.p_2.i(this.selectedContentColor), ", selectedSummaryColor=");
        B.e_2.p(sb, i0.p_2.i(this.selectedSummaryColor), ", selectedContainerColor=", i0.p_2.i(this.selectedContainerColor), ", selectedIndicatorColor=");
        sb.append(i0.p_2.i(this.selectedIndicatorColor));
        sb.append(")");
        return sb.toString();
    }
}
