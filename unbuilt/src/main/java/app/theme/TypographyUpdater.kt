/*
 * Overwrites each of a Typography's fourteen holders with another's current styles while keeping
 * the target instance. Also holds LocalTypography, which is created once, on first access to the
 * object.
 */
package app.theme

import L.b1_2

import app.ui.ValueFactory

object TypographyUpdater {

    val LocalTypography: b1_2 = b1_2(ValueFactory(8))

    /**
     * Each assignment reads only other and writes only scheme, so the fourteen lines don't depend
     * on one another and can be reordered.
     */
    fun updateTypographyFrom(scheme: Typography, other: Typography) {
        scheme.main.value = other.main.value
        scheme.paragraph.value = other.paragraph.value
        scheme.body1.value = other.body1.value
        scheme.body2.value = other.bodyText2
        scheme.button.value = other.button.value
        scheme.footnote1.value = other.footnote1.value
        scheme.footnote2.value = other.footnote2.value
        scheme.headline1.value = other.headline1.value
        scheme.headline2.value = other.headline2.value
        scheme.subtitle.value = other.subtitle.value
        scheme.title1.value = other.title1.value
        scheme.title2.value = other.title2.value
        scheme.title3.value = other.title3.value
        scheme.title4.value = other.title4.value
    }
}
