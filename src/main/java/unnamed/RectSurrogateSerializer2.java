/*
 * Reads and writes a rectangle surrogate of four optional int fields with kotlinx serialization.
 * deserialize accepts the fields in any order, records which ones arrived in a bitmask and passes
 * that mask to RectSurrogate. serialize skips fields equal to 0 unless the encoder asks for
 * defaults. Both directions share the one static descriptor.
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

public final class RectSurrogateSerializer2
    implements GeneratedSerializer {
   public static final RectSurrogateSerializer2 INSTANCE = new RectSurrogateSerializer2();
   private static final SerialDescriptor descriptor;

   static {
      // Element order fixes indices 0 to 3 for left, top, right and bottom, and true marks each
      // one optional so it may be absent from the input.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.util.kxjson.RectSerializer.Surrogate", INSTANCE, 4);
      generated.addElement("left", true);
      generated.addElement("top", true);
      generated.addElement("right", true);
      generated.addElement("bottom", true);
      descriptor = generated;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = RectSurrogateSerializer2.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      boolean reading = true;
      // Bit 1 marks left, 2 top, 4 right and 8 bottom; input with only top and bottom gives 10,
      // and the absent fields stay 0.
      int seen = 0;
      int left = 0;
      int top = 0;
      int right = 0;
      int bottom = 0;

      while (reading) {
         int index = composite.decodeElementIndex(descriptor);
         // -1 is DECODE_DONE and ends the loop; an index above 3 raises UnknownFieldException.
         if (index == -1) {
            reading = false;
         } else if (index == 0) {
            left = composite.decodeIntElement(descriptor, 0);
            seen |= 1;
         } else if (index == 1) {
            top = composite.decodeIntElement(descriptor, 1);
            seen |= 2;
         } else if (index == 2) {
            right = composite.decodeIntElement(descriptor, 2);
            seen |= 4;
         } else if (index == 3) {
            bottom = composite.decodeIntElement(descriptor, 3);
            seen |= 8;
         } else {
            throw new UnknownFieldException(index);
         }
      }

      // endStructure closes the beginStructure above and must come after the last element is read.
      composite.endStructure(descriptor);
      return new RectSurrogate(seen, left, top, right, bottom);
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      RectSurrogate surrogate = (RectSurrogate)value;
      int bottom = surrogate.bottom;
      int right = surrogate.right;
      int top = surrogate.top;
      int left = surrogate.left;
      SerialDescriptor descriptor = RectSurrogateSerializer2.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // A zero is written only when shouldEncodeElementDefault returns true, so (0, 5, 0, 0)
      // normally emits just top.
      if (composite.shouldEncodeElementDefault(descriptor, 0) || left != 0) {
         composite.encodeIntElement(descriptor, 0, left);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 1) || top != 0) {
         composite.encodeIntElement(descriptor, 1, top);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 2) || right != 0) {
         composite.encodeIntElement(descriptor, 2, right);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 3) || bottom != 0) {
         composite.encodeIntElement(descriptor, 3, bottom);
      }

      composite.endStructure(descriptor);
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public KSerializer[] childSerializers() {
      // One IntSerializer per element, in descriptor order.
      IntSerializer intSerializer = IntSerializer.INSTANCE;
      return new KSerializer[]{intSerializer, intSerializer, intSerializer, intSerializer};
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
