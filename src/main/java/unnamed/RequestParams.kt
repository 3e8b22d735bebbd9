/*
 * Carries optional request fields, all null by default, with no checks between them.
 */
package unnamed

class RequestParams(
    val attributes: Map<String, String>? = null,
    val name: String? = null,
    val type: String? = null,
    val id: String? = null,
    val minValue: Double? = null,
    val maxValue: Double? = null,
)
