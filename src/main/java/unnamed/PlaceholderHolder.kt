/*
 * Stateless class whose constructor accepts a marker it never stores.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class PlaceholderHolder(marker: DefaultConstructorMarker?)
