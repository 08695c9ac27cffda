/*
 * Converts PackagingTemplateCategoryResponse2 objects to and from kotlinx.serialization formats,
 * using the four nullable elements category, name, is_default and sort_number. The static block
 * builds the singleton and its descriptor once. deserialize reads elements in whatever order the
 * format yields them and records which ones appeared, then hands that mask and the values to the
 * PackagingTemplateCategoryResponse2 constructor. serialize writes each field back only when it is
 * non-null or when the encoder asks for defaults. The element indexes 0 to 3 must agree across the
 * descriptor, the decode branches, the encode calls and childSerializers.
 */
package unnamed;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class PackagingTemplateCategoryResponse implements GeneratedSerializer {
   /**
    * The singleton is assigned before the descriptor is built, because the descriptor is
    * constructed with a reference to this serializer.
    */
   public static final PackagingTemplateCategoryResponse INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      PackagingTemplateCategoryResponse serializer = new PackagingTemplateCategoryResponse();
      INSTANCE = serializer;
      // The serial name must match what the formats expect, and 4 is the element count. Each
      // addElement call passes true to mark its key optional, so input may omit any of them.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.packaging.PackagingTemplateCategoryResponse", serializer, 4);
      generatedDescriptor.addElement("category", true);
      generatedDescriptor.addElement("name", true);
      generatedDescriptor.addElement("is_default", true);
      generatedDescriptor.addElement("sort_number", true);
      descriptor = generatedDescriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = PackagingTemplateCategoryResponse.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      boolean reading = true;
      // bit mask of the elements that were present
      int seenElements = 0;
      String category = null;
      String name = null;
      Boolean isDefault = null;
      Integer sortNumber = null;

      // decodeElementIndex returns -1 once the structure has no more elements, which ends the
      // loop.
      while(reading) {
         int index = composite.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        // An index outside the descriptor throws UnknownFieldException.
                        throw new UnknownFieldException(index);
                     }

                     // The current value is passed as the previous value, so a repeated key
                     // replaces it. Bit 8 records sort_number.
                     sortNumber = composite.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, sortNumber);
                     seenElements |= 8;
                  } else {
                     isDefault = composite.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, isDefault);
                     seenElements |= 4;
                  }
               } else {
                  name = composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
                  seenElements |= 2;
               }
            } else {
               // Bit 1 records category, the lowest bit of the mask.
               category = composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, category);
               seenElements |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.endStructure(descriptor);
      // For example, input holding only name and sort_number gives mask 2 | 8 = 10, and category
      // and isDefault stay null.
      return new PackagingTemplateCategoryResponse2(seenElements, category, name, isDefault, sortNumber);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      // The cast throws ClassCastException if it is given any other type.
      PackagingTemplateCategoryResponse2 response = (PackagingTemplateCategoryResponse2)value;
      Integer sortNumber = response.sortNumber;
      Boolean isDefault = response.isDefault;
      String name = response.name;
      String category = response.category;
      SerialDescriptor descriptor = PackagingTemplateCategoryResponse.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // A null category is skipped unless shouldEncodeElementDefault returns true, in which case
      // an explicit null is written. The same rule holds for the three fields below.
      if (composite.shouldEncodeElementDefault(descriptor, 0) || category != null) {
         composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, category);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 1) || name != null) {
         composite.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, name);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 2) || isDefault != null) {
         composite.encodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, isDefault);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 3) || sortNumber != null) {
         composite.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, sortNumber);
      }

      composite.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // The response type has no type parameters, so there are no serializers to supply.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // The order matches descriptor indexes 0 to 3. Each entry is wrapped as nullable, matching
      // the nullable element calls in deserialize and serialize.
      KSerializer[] children = new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
      return children;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
