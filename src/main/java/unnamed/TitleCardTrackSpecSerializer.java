/*
 * kotlinx.serialization serializer for TitleCardTrackSpec with two required elements, variants at
 * index 0 and anchors at index 1. Both directions take the element serializers from the lazily
 * built TitleCardTrackSpec.childSerializers array. The descriptor built in the static block is
 * shared by every call.
 */
package unnamed;

import java.util.List;

import kotlin.Lazy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

public final class TitleCardTrackSpecSerializer implements GeneratedSerializer {
   public static final TitleCardTrackSpecSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] serializers = TitleCardTrackSpec.childSerializers;
      // Reading each Lazy here forces the element serializers to be created.
      KSerializer[] children = new KSerializer[]{(KSerializer) serializers[0].getValue(), (KSerializer) serializers[1].getValue()};
      return children;
   }

   @Override
   public final Object deserialize(Decoder reader) {
      // flag keeps the loop going until DECODE_DONE (-1). seen gets bit 1 for variants and bit 2
      // for anchors, and is passed to the constructor between the two values.
      int flag = 1;
      int seen = 0;
      List v1 = null;
      List v2 = null;
      CompositeDecoder r = reader.beginStructure(descriptor);
      Lazy[] serializers = TitleCardTrackSpec.childSerializers;
      while (flag != 0) {
         int index = r.decodeElementIndex(descriptor);
         switch (index) {
         case -1:
            flag = 0;
            break;
         case 0:
            // The previous value is passed back, so a repeated index is decoded against it rather
            // than starting over.
            v1 = r.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), v1);
            seen |= 1;
            break;
         case 1:
            v2 = r.decodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), v2);
            seen |= 2;
            break;
         // Any other index, one the descriptor does not define, raises UnknownFieldException.
         default:
            throw new UnknownFieldException(index);
         }
      }
      r.endStructure(descriptor);
      return new TitleCardTrackSpec(v1, seen, v2);
   }

   @Override
   public final void serialize(Encoder writer, Object val) {
      TitleCardTrackSpec obj = (TitleCardTrackSpec) val;
      SerialDescriptor desc = descriptor;
      CompositeEncoder w = writer.beginStructure(desc);
      Lazy[] serializers = TitleCardTrackSpec.childSerializers;
      // Both elements are always written, in index order, whatever their values.
      w.encodeSerializableElement(desc, 0, (KSerializer) serializers[0].getValue(), obj.variants);
      w.encodeSerializableElement(desc, 1, (KSerializer) serializers[1].getValue(), obj.anchors);
      w.endStructure(desc);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   static {
      INSTANCE = new TitleCardTrackSpecSerializer();
      // The element count 2 must match the addElement calls below; false marks each element as
      // required, not optional.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.packaging.TitleCardTrackSpec", INSTANCE, 2);
      desc.addElement("variants", false);
      desc.addElement("anchors", false);
      descriptor = desc;
   }
}
