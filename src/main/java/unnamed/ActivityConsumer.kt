/*
 * Acts as a function that hands its fixed activity to the given plugin's attach method.
 */
package unnamed

import android.app.Activity

internal class ActivityConsumer(private val activity: Activity) : (ActivityAware) -> Unit
{
    override fun invoke(plugin: ActivityAware)
    {
        plugin.attach( activity )
    }
}
