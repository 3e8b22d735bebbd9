/*
 * Calls the adapter's items field as a one-argument function with the style's title; if the field
 * holds something other than a function, the cast fails.
 */
package unnamed

import android.view.View

/** "Try" on an inspiration hands its prompt to the adapter's callback (kind 0 vertical, 1 horizontal cards). */
class InspirationClickListener(private val owner: ChatAdapter, private val item: StyleItem, private val kind: Int) :
    View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        (owner.items as Function1<Any?, Any?>).invoke(item.title)
    }
}
