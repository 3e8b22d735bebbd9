/*
 * Reads a context object's "features" array into a FeatureSet of lowercased feature names,
 * together with any per-feature configuration objects found in the same context. Each string entry
 * is trimmed, blank entries are dropped, and duplicates are removed by their lowercased form. A
 * configuration object is looked up under the trimmed name, then the lowercased name, then by a
 * case-insensitive key match. The map of configurations is keyed by the lowercased name. The
 * result is null when "features" is absent or not a list, or when a non-empty list yields no
 * usable names.
 */
package unnamed

// Parses the "features" array of a JSON object together with the matching per-feature configuration objects.
object FeatureParser {

    @JvmField
    val lazyUpdater: JsonCodec = JsonCodecs.build { updater ->
        updater.relaxedParsing = true
        updater.writeDefaults = false
    }

    @JvmStatic
    fun parseFeatures(context: JsonMap): FeatureSet? {
        val node = context.get("features")
        if (node != null) {
            val array = node as? JsonList
            if (array != null) {
                val entries = array.items
                // Each item becomes a (trimmed, lowercased) pair, so "  Dark Mode " gives ("Dark
                // Mode", "dark mode"); non-string items, null strings and blank strings are
                // dropped.
                val parsedEntries = entries.mapNotNull { item ->
                    val feature = item as? JsonScalar
                    if (feature != null && feature.isString()) {
                        val name = feature.stringValue()
                        if (name != null) {
                            val display = name.trim()
                            if (display.isNotEmpty()) {
                                // Lowercases one character at a time with Character.toLowerCase,
                                // which uses no locale.
                                val normalized = buildString(display.length) {
                                    for (ch in display) {
                                        append(Character.toLowerCase(ch))
                                    }
                                }
                                return@mapNotNull display to normalized
                            }
                        }
                    }
                    null
                }

                // distinctBy keeps the first pair for each lowercased name, so ["Beta", "beta"]
                // leaves only ("Beta", "beta").
                val unique = parsedEntries.distinctBy { it.second }
                if (unique.isEmpty()) {
                    // An empty array gives an empty FeatureSet with no configuration, but a
                    // non-empty array with no valid names gives null.
                    return if (entries.isEmpty()) FeatureSet(emptyList(), null) else null
                }

                val features = unique.map { it.second }
                val lookup = LinkedHashMap<String, JsonMap>()
                unique.forEach { entry ->
                    val display = entry.first
                    val configKey = entry.second
                    // The trimmed name is tried before the lowercased one, and the "features" key
                    // is skipped so the array itself is never taken as a configuration; the first
                    // candidate that is a JsonMap wins.
                    val scoped = listOf(display, configKey)
                        .mapNotNull { key ->
                            if (key == "features") {
                                null
                            } else {
                                val value = context.get(key)
                                value as? JsonMap
                            }
                        }
                        .firstOrNull()

                    // Falls back to scanning the context fields in their order for a
                    // case-insensitive key match, so a key "DARK MODE" still matches the feature
                    // "Dark Mode".
                    val fallback = scoped ?: context.fields.entries.firstOrNull { (rawKey, value) ->
                        rawKey != "features" && rawKey.equals(display, ignoreCase = true) && value is JsonMap
                    }?.value as? JsonMap

                    // A feature with no matching configuration object gets no entry in the lookup.
                    fallback?.let { lookup[configKey] = it }
                }

                // An empty lookup becomes a null configuration rather than an empty JsonMap.
                val configuration = JsonMap(lookup).takeIf { lookup.isNotEmpty() }
                return FeatureSet(features, configuration)
            }
        }
        return null
    }
}
