/*
 * Static forwarder that passes id and view unchanged to ViewFinder.findChildViewById and returns
 * its result, which may be null.
 */
package unnamed

import android.view.View

// The view bindings' lookup helper: the same search as ViewFinder.findChildViewById.
object ViewBinder {
    @JvmStatic
    fun findChildViewById(id: Int, view: View): View? = ViewFinder.findChildViewById(id, view)
}
