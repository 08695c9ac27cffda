/*
 * Describes a class-kind serial structure whose element descriptors are built lazily on first
 * lookup. Equality uses kind, serial name and type-parameter descriptors, and the hash uses the
 * serial name and the element names.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.elementNames
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
class GeneratedDescriptor(
	name: String,
	count: Int,
) : PluginGeneratedSerialDescriptor(name, null, count) {
	override val kind: SerialKind = StructureKind.CLASS

	/**
	 * Built once, on the first getElementDescriptor call, from ItemArgs with this descriptor
	 * passed in.
	 */
	private val children: Lazy<Array<SerialDescriptor>> = lazy(ItemArgs(count, name, this, 1))

	override fun getElementDescriptor(index: Int): SerialDescriptor = children.value[index]

	override fun equals(other: Any?): Boolean =
		this === other ||
			(other is SerialDescriptor &&
				other.kind == StructureKind.CLASS &&
				serialName == other.serialName &&
				typeParametersDescriptors(this) ==
				typeParametersDescriptors(other))

	/**
	 * Example: for elements a and b, elementsHash is (31 + hash(a)) * 31 + hash(b), and the result
	 * is nameHash * 31 plus that.
	 */
	override fun hashCode(): Int {
		val nameHash = serialName.hashCode()
		var elementsHash = 1
		for (element in elementNames) {
			elementsHash = elementsHash * 31 + element.hashCode()
		}
		return nameHash * 31 + elementsHash
	}

	/**
	 * Prints the serial name followed by the element names, e.g. Foo(a, b).
	 */
	override fun toString(): String =
		elementNames.joinToString(", ", prefix = "${serialName}(", postfix = ")")
}
