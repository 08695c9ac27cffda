/*
 * Serializer for FreeTier2. The static block builds a two-element descriptor, and deserialize
 * reads elements in whatever order the decoder reports them, keeping a bit mask of which arrived.
 * serialize writes both ints in index order. childSerializers reports both elements as ints, and
 * there are no type parameters.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

// Serializer for the flagship-mode free tier remote config, made of two int fields.
public final class FreeTierSerializer implements GeneratedSerializer {
  public static final FreeTierSerializer INSTANCE;
  private static final SerialDescriptor descriptor;

  static {
    INSTANCE = new FreeTierSerializer();
    PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.talkingphoto.TalkingPhotoCommercialRemoteConfig.FlagshipModeConfig.FreeTier", INSTANCE, 2);
    // false marks the element as required; its index 0 must match the index used in deserialize
    // and serialize.
    d.addElement("lifetime_free_count", false);
    d.addElement("per_count_free_duration", false);
    descriptor = d;
  }

  @Override
  public Object deserialize(Decoder decoder) {
    SerialDescriptor desc = FreeTierSerializer.descriptor;
    CompositeDecoder output = decoder.beginStructure(desc);
    boolean more = true;
    // Bit 0 is set when lifetime_free_count is read and bit 1 for per_count_free_duration; input
    // holding only the first gives 1, and both give 3.
    int bits = 0;
    int lifetimeFreeCount = 0;
    int perCountFreeDuration = 0;
    while (more) {
      // -1 is CompositeDecoder.DECODE_DONE and ends the loop; a field that never arrives keeps its
      // local value of 0 and leaves its bit clear.
      int index = output.decodeElementIndex(desc);
      switch (index) {
        case -1: {
          more = false;
          break;
        }
        case 0: {
          lifetimeFreeCount = output.decodeIntElement(desc, 0);
          bits |= 1;
          break;
        }
        case 1: {
          perCountFreeDuration = output.decodeIntElement(desc, 1);
          bits |= 2;
          break;
        }
        default: {
          // Any index other than 0 or 1 aborts decoding instead of being skipped.
          throw new UnknownFieldException(index);
        }
      }
    }
    // endStructure runs only after the loop has consumed every element, which the decoder needs in
    // order to close the structure.
    output.endStructure(desc);
    // The mask travels with the values, so FreeTier2 receives which fields were present.
    return new FreeTier2(bits, lifetimeFreeCount, perCountFreeDuration);
  }

  @Override
  public void serialize(Encoder enc, Object obj) {
    FreeTier2 value = (FreeTier2) obj;
    // getClass serves as a null check, throwing NullPointerException before anything is written.
    value.getClass();
    SerialDescriptor desc = FreeTierSerializer.descriptor;
    CompositeEncoder composite = enc.beginStructure(desc);
    composite.encodeIntElement(desc, 0, value.lifetimeFreeCount);
    composite.encodeIntElement(desc, 1, value.perCountFreeDuration);
    composite.endStructure(desc);
  }

  @Override
  public KSerializer[] childSerializers() {
    IntSerializer s = IntSerializer.INSTANCE;
    // One IntSerializer serves both elements, listed in element order.
    return new KSerializer[]{s, s};
  }

  @Override
  public KSerializer[] typeParametersSerializers() {
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
