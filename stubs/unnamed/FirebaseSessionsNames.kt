// Stand-in for Firebase Sessions' process details (not served), under the R8 names AppHelpers uses.
package unnamed

interface wm0

// AutoValue's ProcessDetails.
class nr(@JvmField val a: String, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Boolean) : wm0

// Its builder: name, pid, importance, default-process flag; e marks which of the last three are set.
class mr {
    @JvmField
    var a: String? = null

    @JvmField
    var b = 0

    @JvmField
    var c = 0

    @JvmField
    var d = false

    @JvmField
    var e: Byte = 0

    fun a(): wm0 {
        // Unlike AutoValue's build, this message does not list the missing properties.
        check(a != null && e.toInt() == 7) { "Missing required properties" }
        return nr(a!!, b, c, d)
    }
}
