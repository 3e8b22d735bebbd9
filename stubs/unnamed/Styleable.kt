// Stand-in for the R8 name of a library's R.styleable; only the arrays its destinations read.
package unnamed

object Styleable {
    // FragmentNavigator's attributes: android:name, the destination's class.
    @JvmField
    val classAttrs: IntArray = androidx.navigation.fragment.R.styleable.FragmentNavigator
}
