// Stand-in for DataStore's factory parts (not served), under the R8 names AppHelpers.buildRequest uses.
package unnamed

import kotlinx.coroutines.CoroutineScope

typealias el0 = CoroutineScope

// Serializer.
interface no4

// CorruptionHandler.
interface ml0

// ReplaceFileCorruptionHandler.
interface q64 : ml0

// NoOpCorruptionHandler.
class vt2(@JvmField val kind: Int) : ml0

// The default inter-process coordinator producer.
class ii1 {
    companion object {
        @JvmField
        val j = ii1()
    }
}

// FileStorage.
class ji1(@JvmField val serializer: no4, @JvmField val coordinatorProducer: ii1, @JvmField val produceFile: Function0<*>)

// The data migrations' initializer.
class g7(@JvmField val migrations: List<*>, @JvmField val previous: Any?, @JvmField val mask: Int, @JvmField val flag: Boolean)

// DataStoreImpl.
class js0(@JvmField val storage: ji1, @JvmField val initTasks: List<g7>, @JvmField val corruptionHandler: ml0, @JvmField val scope: el0)
