// Stand-ins for the remaining library interfaces R8 merged into AppHelpers (their library is not served here).
package unnamed

import android.app.Activity

interface kw4 {
    fun b(activity: Activity)
}

interface py0 {
    fun f(value: Double, target: gm)
}

class gm

interface cy {
    fun a(value: Long): Long
}
