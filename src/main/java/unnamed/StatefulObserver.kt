/*
 * Observer base that adds itself to its owner's observers list on register and removes itself on
 * close; the owner must be a DefaultPathUtils or both calls throw ClassCastException. Each of the
 * three event callbacks ignores any kind other than "NORMAL" and emits into scope a record built
 * by the matching abstract hook.
 */
package unnamed

import java.io.Closeable

public abstract class StatefulObserver(val owner: PathUtils, val scope: CoroutineScopes) : EventCallback, ObserverBase, Closeable {
    final override fun register() {
        (this.owner as DefaultPathUtils).observers.add(this)
    }

    final override fun onEventFailed(oa: OneSignalPrefs, s: String) {
        if (s != "NORMAL") return

        val status: FtsStatus = buildStatus(oa)
        emit(this.scope, status)
    }

    final override fun onEventEnded(oa: OneSignalPrefs, s: String) {
        if (s != "NORMAL") return

        val result: EventResult = buildResult(oa)
        emit(this.scope, result)
    }

    final override fun onEventStarted(ra: EventInfo, s: String) {
        if (s != "NORMAL") return

        val events: EventRecord = buildEvent(ra.prefs, ra.event, ra.store, ra.options)
        emit(this.scope, events)
    }

    abstract fun buildEvent(ducker: OneSignalPrefs, event: String, store: String, options: Any): EventRecord

    abstract fun buildResult(ducker: OneSignalPrefs): EventResult

    abstract fun buildStatus(ducker: OneSignalPrefs): FtsStatus

    final override fun close() {
        (this.owner as DefaultPathUtils).observers.remove(this)
    }
}
