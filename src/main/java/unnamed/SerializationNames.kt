/*
 * Holds the pieces of a class descriptor as plain data. SerialBuilder gathers element names under
 * one serial name. BuiltSerialDescriptor keeps the name, kind, element count and type parameters
 * together with the builder that supplied its element names.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

// kotlinx.serialization's descriptor building under the R8 names ViewFinder uses; its builder and
// built descriptor are internal to the library.
typealias FieldDescriptor = SerialDescriptor

// ClassSerialDescriptorBuilder: the element names added by the builder action.
class SerialBuilder(@JvmField val serialName: String) {
    @JvmField
    val elements = ArrayList<String>()
}

// SerialDescriptorImpl.
class BuiltSerialDescriptor(
    @JvmField val serialName: String,
    @JvmField val kind: SerialKind,
    @JvmField val elementsCount: Int,
    @JvmField val typeParameters: List<FieldDescriptor>,
    @JvmField val builder: SerialBuilder
)
