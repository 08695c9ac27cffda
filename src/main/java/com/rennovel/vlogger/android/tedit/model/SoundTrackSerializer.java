/*
 * Converts SoundTrack to and from a structured format with kotlinx.serialization, using a
 * 17-element descriptor built in the static block. deserialize reads elements in decoder order,
 * records each seen index as a bit in a mask, and passes the mask and the values to the SoundTrack
 * constructor. serialize lets Element.write go first, always writes the type at index 12, and
 * writes indices 13 to 16 only when the encoder asks for defaults or when the value differs from
 * null, true or 5. childSerializers gives one serializer per index, two of them taken from
 * SoundTrack.lazySerializers.
 */
package com.rennovel.vlogger.android.tedit.model;

import android.graphics.RectF;

import kotlin.Lazy;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import unnamed.RectFSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;

public final class SoundTrackSerializer implements GeneratedSerializer {
   public static final SoundTrackSerializer INSTANCE = new SoundTrackSerializer();
   /**
    * Shared by all calls; the indices used in the methods must follow the order of its addElement
    * calls.
    */
   private static final SerialDescriptor descriptor;

   /**
    * The type has no type parameters, so the library's shared empty array is returned.
    */
   @Override
   public KSerializer[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   /**
    * Position i serves element i. Only 1, 2, 13 and 14 are nullable, matching the nullable decode
    * calls, and 6 and 12 come from lazySerializers, each built on its first getValue.
    */
   @Override
   public KSerializer[] childSerializers() {
      Lazy[] lazySerializers = SoundTrack.lazySerializers;
      return new KSerializer[]{
         StringSerializer.INSTANCE,
         BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE),
         RectFSerializer.INSTANCE,
         FloatSerializer.INSTANCE,
         DoubleSerializer.INSTANCE,
         (KSerializer)lazySerializers[6].getValue(),
         IntSerializer.INSTANCE,
         IntSerializer.INSTANCE,
         IntSerializer.INSTANCE,
         IntSerializer.INSTANCE,
         IntSerializer.INSTANCE,
         (KSerializer)lazySerializers[12].getValue(),
         BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
         BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
         BooleanSerializer.INSTANCE,
         IntSerializer.INSTANCE
      };
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = SoundTrackSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      Lazy[] lazySerializers = SoundTrack.lazySerializers;
      // Primitive elements start at 0, 0.0 or false and object elements at null; these starting
      // values reach the constructor whenever an element is absent, and that element's mask bit
      // stays clear.
      float rotationDegree = 0.0F;
      double transparency = 0.0;
      String localPath = null;
      int reading = 1;
      Layer layer = null;
      SoundTrack.Type type = null;
      String remoteUrl = null;
      // bit mask of the elements that were read
      int mask = 0;
      String uuid = null;
      Float positionX = null;
      Float positionY = null;
      RectF bounds = null;
      int order = 0;
      int displayTimestampMs = 0;
      int displayDurationMs = 0;
      int startIndex = 0;
      int endIndex = 0;
      boolean looping = false;
      int volume = 0;

      while(reading != 0) {
         // The loop runs until decodeElementIndex returns -1, and the decoder chooses the order of
         // the elements.
         int index = composite.decodeElementIndex(descriptor);
         int bit;
         switch (index) {
            case -1:
               reading = 0;
               continue;
            case 0:
               uuid = composite.decodeStringElement(descriptor, 0);
               mask |= 1;
               continue;
            case 1:
               positionX = (Float)composite.decodeNullableSerializableElement(descriptor, 1, FloatSerializer.INSTANCE, positionX);
               mask |= 2;
               continue;
            case 2:
               positionY = (Float)composite.decodeNullableSerializableElement(descriptor, 2, FloatSerializer.INSTANCE, positionY);
               mask |= 4;
               continue;
            case 3:
               // bounds is non-nullable and is decoded with RectFSerializer through
               // decodeSerializableElement.
               bounds = (RectF)composite.decodeSerializableElement(descriptor, 3, RectFSerializer.INSTANCE, bounds);
               mask |= 8;
               continue;
            case 4:
               rotationDegree = composite.decodeFloatElement(descriptor, 4);
               mask |= 16;
               continue;
            case 5:
               transparency = composite.decodeDoubleElement(descriptor, 5);
               mask |= 32;
               continue;
            case 6:
               // Elements 6 and 12 use the Lazy serializers, which are built on first access and
               // then reused.
               layer = (Layer)composite.decodeSerializableElement(descriptor, 6, (KSerializer)lazySerializers[6].getValue(), layer);
               mask |= 64;
               continue;
            case 7:
               order = composite.decodeIntElement(descriptor, 7);
               mask |= 128;
               continue;
            case 8:
               displayTimestampMs = composite.decodeIntElement(descriptor, 8);
               mask |= 256;
               continue;
            case 9:
               displayDurationMs = composite.decodeIntElement(descriptor, 9);
               mask |= 512;
               continue;
            case 10:
               startIndex = composite.decodeIntElement(descriptor, 10);
               mask |= 1024;
               continue;
            case 11:
               endIndex = composite.decodeIntElement(descriptor, 11);
               mask |= 2048;
               continue;
            case 12:
               type = (SoundTrack.Type)composite.decodeSerializableElement(descriptor, 12, (KSerializer)lazySerializers[12].getValue(), type);
               mask |= 4096;
               continue;
            case 13:
               remoteUrl = (String)composite.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, remoteUrl);
               mask |= 8192;
               continue;
            case 14:
               localPath = (String)composite.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, localPath);
               mask |= 16384;
               continue;
            case 15:
               looping = composite.decodeBooleanElement(descriptor, 15);
               // Cases 15 and 16 store their bit and break to the shared update after the switch:
               // 32768 is 1 << 15 and 65536 is 1 << 16.
               bit = 32768;
               break;
            case 16:
               volume = composite.decodeIntElement(descriptor, 16);
               bit = 65536;
               break;
            default:
               // An index outside 0 to 16 throws, so no SoundTrack is built and endStructure is
               // skipped.
               throw new UnknownFieldException(index);
         }
         mask |= bit;
      }

      composite.endStructure(descriptor);
      // After the mask, the arguments follow descriptor index order 0 to 16.
      return new SoundTrack(
         mask, uuid, positionX, positionY, bounds, rotationDegree, transparency, layer, order, displayTimestampMs, displayDurationMs, startIndex, endIndex, type, remoteUrl, localPath, looping, volume
      );
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // An unchecked cast, so a value that is not a SoundTrack throws ClassCastException.
      SoundTrack track = (SoundTrack)value;
      SerialDescriptor descriptor = SoundTrackSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // Called before index 12 is written, so anything it emits comes before the type.
      Element.write(track, composite, descriptor);
      // Index 12 is written every time, which fits its being the only element added as
      // non-optional.
      composite.encodeSerializableElement(
         descriptor,
         12,
         (KSerializer)SoundTrack.lazySerializers[12].getValue(),
         track.type
      );
      // Skipped when path is null unless the encoder asks for defaults; with defaults off, a null
      // path writes nothing for index 13.
      if (composite.shouldEncodeElementDefault(descriptor, 13) || track.path != null) {
         composite.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, track.path);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 14) || track.label != null) {
         composite.encodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, track.label);
      }

      // Written when visible is false or when defaults are requested; a visible value of true
      // counts as the default and is left out.
      if (composite.shouldEncodeElementDefault(descriptor, 15) || !track.visible) {
         composite.encodeBooleanElement(descriptor, 15, track.visible);
      }

      // A volume of 5 counts as the default: with defaults off, volume 5 writes nothing, while
      // volume 7 writes index 16.
      if (composite.shouldEncodeElementDefault(descriptor, 16) || track.volume != 5) {
         composite.encodeIntElement(descriptor, 16, track.volume);
      }

      composite.endStructure(descriptor);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      // Created with 17 elements, matching indices 0 to 16; INSTANCE is already set here because
      // its initializer comes before this block in the class text.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
         "com.rennovel.vlogger.android.tedit.model.SoundTrack", INSTANCE, 17
      );
      // The second argument is the isOptional flag, and every element except type at index 12 is
      // marked optional.
      generatedDescriptor.addElement("uuid", true);
      generatedDescriptor.addElement("position_x", true);
      generatedDescriptor.addElement("position_y", true);
      generatedDescriptor.addElement("bounds", true);
      generatedDescriptor.addElement("rotation_degree", true);
      generatedDescriptor.addElement("transparency", true);
      generatedDescriptor.addElement("layer", true);
      generatedDescriptor.addElement("order", true);
      generatedDescriptor.addElement("display_timestamp_ms", true);
      generatedDescriptor.addElement("display_duration_ms", true);
      generatedDescriptor.addElement("start_index", true);
      generatedDescriptor.addElement("end_index", true);
      generatedDescriptor.addElement("type", false);
      generatedDescriptor.addElement("remote_url", true);
      generatedDescriptor.addElement("local_path", true);
      generatedDescriptor.addElement("looping", true);
      generatedDescriptor.addElement("volume", true);
      // Assigned only after all 17 elements are added.
      descriptor = generatedDescriptor;
   }
}
