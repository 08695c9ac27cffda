/*
 * Implements a kotlinx SerialDescriptor from builder data, copying element names, descriptors,
 * annotations and optionality into parallel arrays indexed by element position. Name lookups go
 * through a map built in init, and each index accessor throws on an out-of-range index. Equality
 * and hashing both rest on the serial name and type parameters.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

class SerialDescriptorImpl(override val serialName: String, override val kind: SerialKind, override val elementsCount: Int, typeParameters: List<SerialDescriptor>, builder: SimpleClass) : SerialDescriptor, SelectionProvider {
  override val annotations: List<Annotation> = builder.annotations

  /**
   * Repeated element names collapse here, while elementNames keeps every one.
   */
  @JvmField
  val uniqueNames: HashSet<String> = builder.elementNames.toHashSet()


  @JvmField
  val elementNames: Array<String> = builder.elementNames.toTypedArray()

  @JvmField
  val typeParameterDescriptors: Array<SerialDescriptor>

  @JvmField
  val elementDescriptors: Array<SerialDescriptor> = DescriptorArrays.compact(builder.elementDescriptors)

  @JvmField
  val elementAnnotations: Array<List<Annotation>> = builder.elementAnnotations.toTypedArray()

  @JvmField
  val elementOptional: BooleanArray = builder.elementOptionality.toBooleanArray()


  /**
   * Built in init from elementNames; toMap keeps the last index when a name repeats.
   */
  @JvmField
  val elementIndices: Map<String, Int>

  /**
   * Lazy because typeParameterDescriptors is only assigned in init; it covers only fields that
   * equals also checks, so equal descriptors hash alike.
   */
  val hashCodeValue: Int by lazy {
    31 * serialName.hashCode() + typeParameterDescriptors.contentHashCode()
  }

  override val items: Set<String>?
    get() = uniqueNames

  init {
    val indexedNames = elementNames.withIndex()
    val destination = ArrayList<Pair<String, Int>>()
    for (x in indexedNames) {
      destination.add(Pair(x.value, x.index))
    }
    this.elementIndices = destination.toMap()
    this.typeParameterDescriptors = DescriptorArrays.compact(typeParameters)
  }

  override val isNullable: Boolean
    get() = false

  override val isInline: Boolean
    get() = false

  /**
   * Unknown names return -3, the kotlinx CompositeDecoder.UNKNOWN_NAME value.
   */
  override fun getElementIndex(name: String): Int {
    return elementIndices[name] ?: -3
  }

  override fun getElementName(index: Int): String {
    return this.elementNames[index]
  }

  override fun getElementAnnotations(index: Int): List<Annotation> {
    return this.elementAnnotations[index]
  }

  override fun getElementDescriptor(index: Int): SerialDescriptor {
    return this.elementDescriptors[index]
  }

  override fun isElementOptional(index: Int): Boolean {
    return this.elementOptional[index]
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is SerialDescriptorImpl) {
      return false
    }
    if (serialName != other.serialName) {
      return false
    }
    if (!typeParameterDescriptors.contentEquals(other.typeParameterDescriptors)) {
      return false
    }
    if (elementsCount != other.elementsCount) {
      return false
    }
    // Elements are compared by their descriptors' serial name and kind only, so differing element
    // names, annotations or optionality still count as equal.
    for (i in 0 until elementsCount) {
      if (elementDescriptors[i].serialName != other.getElementDescriptor(i).serialName
        || elementDescriptors[i].kind != other.getElementDescriptor(i).kind
      ) {
        return false
      }
    }
    return true
  }

  override fun hashCode(): Int {
    return this.hashCodeValue
  }

  override fun toString(): String {
    return DescriptorFormatter.format(this)
  }
}
