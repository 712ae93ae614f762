/*
 * Holds fourteen text styles, each wrapped in a p0_2 holder with the same e_2.j policy, so a
 * single style can be replaced through its value. copy builds a new Typography from the current
 * values, and the new instance gets its own fresh holders.
 */
package app.theme

import K0.J_2

import L.e_2
import L.p0_2

class Typography(
    main: J_2,
    paragraph: J_2,
    body1: J_2,
    body2: J_2,
    button: J_2,
    footnote1: J_2,
    footnote2: J_2,
    headline1: J_2,
    headline2: J_2,
    subtitle: J_2,
    title1: J_2,
    title2: J_2,
    title3: J_2,
    title4: J_2
) {
    /**
     * Must stay above the holders. Initializers run in declaration order, so moving this below
     * them would pass null to every p0_2.
     */
    private val mutationPolicy = e_2.j

    val main = p0_2(main, mutationPolicy)
    val paragraph = p0_2(paragraph, mutationPolicy)
    val body1 = p0_2(body1, mutationPolicy)
    val body2 = p0_2(body2, mutationPolicy)
    val button = p0_2(button, mutationPolicy)
    val footnote1 = p0_2(footnote1, mutationPolicy)
    val footnote2 = p0_2(footnote2, mutationPolicy)
    val headline1 = p0_2(headline1, mutationPolicy)
    val headline2 = p0_2(headline2, mutationPolicy)
    val subtitle = p0_2(subtitle, mutationPolicy)
    val title1 = p0_2(title1, mutationPolicy)
    val title2 = p0_2(title2, mutationPolicy)
    val title3 = p0_2(title3, mutationPolicy)
    val title4 = p0_2(title4, mutationPolicy)

    /**
     * Reads body2's current value; copy and TypographyUpdater use this getter in place of
     * body2.value.
     */
    val bodyText2: J_2
        get() = body2.value

    fun copy(): Typography = Typography(
        main = main.value,
        paragraph = paragraph.value,
        body1 = body1.value,
        body2 = bodyText2,
        button = button.value,
        footnote1 = footnote1.value,
        footnote2 = footnote2.value,
        headline1 = headline1.value,
        headline2 = headline2.value,
        subtitle = subtitle.value,
        title1 = title1.value,
        title2 = title2.value,
        title3 = title3.value,
        title4 = title4.value
    )
}
