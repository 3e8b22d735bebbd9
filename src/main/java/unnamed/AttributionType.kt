package unnamed

public enum class AttributionType {
    DIRECT,

    INDIRECT,

    UNATTRIBUTED,

    DISABLED;

    public companion object {
        /**
         * Returns [AttributionType] for the given string, ignoring case sensitivity,
         * or [UNATTRIBUTED] when nothing matches.
         */
        public fun fromName(name: String?): AttributionType {
            if (name != null) {
                // Names differ even ignoring case, so at most one matches; e.g. "indirect" gives
                // INDIRECT, null gives UNATTRIBUTED.
                for (attributionType in values().reversed()) {
                    if (attributionType.name.equals(name, ignoreCase = true)) {
                        return attributionType
                    }
                }
            }
            return UNATTRIBUTED
        }
    }
}
