// Stand-in for Kotlin's read-only collection marker (kotlin.jvm.internal.markers.KMappedMarker) under its R8 name.
package unnamed;

public interface KotlinMapEntry extends kotlin.jvm.internal.markers.KMappedMarker {
}
