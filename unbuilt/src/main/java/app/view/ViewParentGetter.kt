/*
 * Casts its argument to ViewParent and returns that parent's own parent.
 */
package app.view

import android.view.ViewParent

object ViewParentGetter : (Any?) -> Any? {
    override operator fun invoke(a: Any?): Any? {
        val vp = a as ViewParent
        return vp.parent
    }
}
