/*
 * Bundles request headers, settings, client entries and an optional policy, null by default.
 */
package unnamed

class ClientConfig(
    val headers: Map<String, String>,
    val settings: RequestParams,
    val entries: List<ClientEntry>,
    val policy: ClientPolicy? = null) {
}
