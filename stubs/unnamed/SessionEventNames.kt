// Stand-ins for the Firebase Sessions names a session start event is made of: the serialization annotation
// (kotlinx, served; no serialization plugin runs here), the session's details and the app's info, and the event
// type. SessionData2 prints itself as SessionData, so that name points at it.
package unnamed

typealias KSerializable = kotlinx.serialization.Serializable

typealias SessionData = SessionData2

// Which session a SessionData2 describes; nothing reads a member of it.
class SessionDetails

// The app a session event comes from; nothing reads a member of it.
class ApplicationInfo

enum class SessionEventType {
    SESSION_START,
}
