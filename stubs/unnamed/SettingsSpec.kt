// Stand-in for Firebase Remote Config's settings and their builder (kind 1).
package unnamed

class SettingsSpec(val kind: Int) {
    // Firebase's default of 12 hours.
    var minimumFetchIntervalSeconds = 43200L

    constructor(builder: SettingsSpec) : this(0) {
        minimumFetchIntervalSeconds = builder.minimumFetchIntervalSeconds
    }

    fun setMinimumInterval(seconds: Long): SettingsSpec {
        // Negatives pass; Firebase's builder rejects them.
        minimumFetchIntervalSeconds = seconds
        return this
    }
}
