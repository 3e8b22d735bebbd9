// Stand-in for the R8 name of a pending title: a Deferred the title coroutine awaits.
package unnamed

import kotlinx.coroutines.Deferred

class TitleSource(@JvmField val waiter: Deferred<Any?>)
