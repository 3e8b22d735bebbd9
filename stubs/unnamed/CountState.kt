// Stand-in for the R8 name of a counter whose current count is read; only the count the update lambda copies.
package unnamed

class CountState(@JvmField var count: Int = 0)
