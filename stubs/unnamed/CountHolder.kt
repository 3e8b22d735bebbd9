// Stand-in for the R8 name of a state holding a counter; only the counter the update lambda reads.
package unnamed

class CountHolder(@JvmField val counter: CountState)
