/*
 * Inflates a layout with the parent's context. The parent only sets context and theme, while root
 * and attach decide layout params and attachment.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object InflateHelper {
    @JvmStatic
    fun inflate(parent: ViewGroup, layout: Int, root: ViewGroup?, attach: Boolean): View =
        LayoutInflater.from(parent.context).inflate(layout, root, attach)
}

// The adapters' name for InflateHelper.
object ViewInflater {
    @JvmStatic
    fun inflate(parent: ViewGroup, layout: Int, root: ViewGroup?, attach: Boolean): View =
        InflateHelper.inflate(parent, layout, root, attach)
}
