/*
 * Declares an empty class whose sole constructor takes a DefaultConstructorMarker.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class InstanceGuardA(marker: DefaultConstructorMarker?)
