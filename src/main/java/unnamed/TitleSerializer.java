/*
 * Generated kotlinx serializer for the Title model, which has twenty-two elements. The static
 * block fixes element names and indices, and childSerializers supplies one serializer per index.
 * deserialize decodes elements by index into locals and records in a bit mask which ones arrived.
 * serialize hands all element writes to Title.write$Self, inside a beginStructure and endStructure
 * pair.
 */
package unnamed;

import android.graphics.RectF;

import com.rennovel.vlogger.android.tedit.model.Layer;
import com.rennovel.vlogger.android.tedit.model.Title;

import kotlin.Lazy;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

/// GENERATED CODE
public final class TitleSerializer implements GeneratedSerializer {

  /**
   * Singleton passed to the descriptor in the static block; it is declared first, so it exists
   * when that block runs.
   */
  public static final TitleSerializer INSTANCE = new TitleSerializer();
  private static final SerialDescriptor descriptor;

  @Override
  public final KSerializer[] typeParametersSerializers() {
    // Title takes no type parameters, so the plugin's shared empty array is returned.
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // The serializer for element 6 (layer) comes from the lazily initialized array on Title.
    Lazy[] childSerializers = Title.childSerializers;
    // Entries run in element order, 0 to 21. Only position_x and position_y (1 and 2) are wrapped
    // nullable, matching the Float locals that deserialize fills with
    // decodeNullableSerializableElement.
    return new KSerializer[] {StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE), RectFSerializer.INSTANCE, FloatSerializer.INSTANCE, DoubleSerializer.INSTANCE, (KSerializer) childSerializers[6].getValue(), IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, FloatSerializer.INSTANCE, FloatSerializer.INSTANCE, StringSerializer.INSTANCE, FloatSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor descriptor = TitleSerializer.descriptor;
    CompositeDecoder reader = decoder.beginStructure(descriptor);
    Lazy[] childSerializers = Title.childSerializers;
    // Each decoded element sets its bit in this presence mask.
    int mask = 0;
    // Primitive locals start at 0, 0.0 or false, and object locals at null. These defaults reach
    // the constructor for any element the stream omits, and that element's mask bit stays clear.
    int order = 0;
    int displayTimestampMs = 0;
    int displayDurationMs = 0;
    int startIndex = 0;
    int endIndex = 0;
    boolean valid = false;
    int renderOrder = 0;
    boolean display = false;
    boolean isDefault = false;
    String uuid = null;
    Float positionX = null;
    Float positionY = null;
    RectF bounds = null;
    String styleName = null;
    String fontName = null;
    String text = null;
    float rotationDegree = 0.0f;
    float fontSize = 0.0f;
    float fontScale = 0.0f;
    float scale = 0.0f;
    double transparency = 0.0;
    // Int flag used as a boolean; it becomes 0 when decodeElementIndex returns -1.
    int reading = 1;
    Layer layer = null;
    while (reading != 0) {
      // Indices arrive in the stream's order, not necessarily ascending, and an index may repeat.
      int index = reader.decodeElementIndex(descriptor);
      int bit;
      switch (index) {
        case -1:
          reading = 0;
          continue;
        case 0:
          uuid = reader.decodeStringElement(descriptor, 0);
          // Cases 0 to 14 OR their bit into mask directly and continue. Cases 15 to 21 store their
          // bit in bit and break to the shared update after the switch.
          mask |= 1;
          continue;
        case 1:
          positionX = reader.decodeNullableSerializableElement(descriptor, 1, FloatSerializer.INSTANCE, positionX);
          mask |= 2;
          continue;
        case 2:
          positionY = reader.decodeNullableSerializableElement(descriptor, 2, FloatSerializer.INSTANCE, positionY);
          mask |= 4;
          continue;
        case 3:
          bounds = reader.decodeSerializableElement(descriptor, 3, RectFSerializer.INSTANCE, bounds);
          mask |= 8;
          continue;
        case 4:
          rotationDegree = reader.decodeFloatElement(descriptor, 4);
          mask |= 0x10;
          continue;
        case 5:
          transparency = reader.decodeDoubleElement(descriptor, 5);
          mask |= 0x20;
          continue;
        case 6:
          // layer is decoded as a non-null element with the lazily resolved child serializer, and
          // the current value is passed in.
          layer = reader.decodeSerializableElement(descriptor, 6, (KSerializer) childSerializers[6].getValue(), layer);
          mask |= 0x40;
          continue;
        case 7:
          order = reader.decodeIntElement(descriptor, 7);
          mask |= 0x80;
          continue;
        case 8:
          displayTimestampMs = reader.decodeIntElement(descriptor, 8);
          mask |= 0x100;
          continue;
        case 9:
          displayDurationMs = reader.decodeIntElement(descriptor, 9);
          mask |= 0x200;
          continue;
        case 10:
          startIndex = reader.decodeIntElement(descriptor, 10);
          mask |= 0x400;
          continue;
        case 11:
          endIndex = reader.decodeIntElement(descriptor, 11);
          mask |= 0x800;
          continue;
        case 12:
          styleName = reader.decodeStringElement(descriptor, 12);
          mask |= 0x1000;
          continue;
        case 13:
          fontName = reader.decodeStringElement(descriptor, 13);
          mask |= 0x2000;
          continue;
        case 14:
          fontSize = reader.decodeFloatElement(descriptor, 14);
          mask |= 0x4000;
          continue;
        case 15:
          fontScale = reader.decodeFloatElement(descriptor, 15);
          // 32768 is 1 << 15, matching index 15. Likewise 65536 is 1 << 16, and so on up to
          // 2097152 = 1 << 21 for index 21.
          bit = 32768;
          break;
        case 16:
          text = reader.decodeStringElement(descriptor, 16);
          bit = 65536;
          break;
        case 17:
          scale = reader.decodeFloatElement(descriptor, 17);
          bit = 131072;
          break;
        case 18:
          valid = reader.decodeBooleanElement(descriptor, 18);
          bit = 262144;
          break;
        case 19:
          renderOrder = reader.decodeIntElement(descriptor, 19);
          bit = 524288;
          break;
        case 20:
          display = reader.decodeBooleanElement(descriptor, 20);
          bit = 1048576;
          break;
        case 21:
          isDefault = reader.decodeBooleanElement(descriptor, 21);
          bit = 2097152;
          break;
        default:
          // Any index outside 0–21 other than -1 aborts decoding with UnknownFieldException, so
          // endStructure is never reached.
          throw new UnknownFieldException(index);
      }
      // Reached only from cases 15–21, since every earlier case continues past it. For example,
      // decoding only text (16) and is_default (21) gives mask 65536 | 2097152 = 2162688.
      mask |= bit;
    }
    // Closes the structure opened by beginStructure once the loop has seen -1.
    reader.endStructure(descriptor);
    // mask leads so the constructor can tell decoded elements from defaults. The remaining
    // arguments follow element index order, 0 to 21.
    return new Title(mask, uuid, positionX, positionY, bounds, rotationDegree, transparency, layer, order, displayTimestampMs, displayDurationMs, startIndex, endIndex, styleName, fontName, fontSize, fontScale, text, scale, valid, renderOrder, display, isDefault);
  }

  @Override
  public final void serialize(Encoder serialEncoder, Object obj) {
    Title self = (Title) obj;
    SerialDescriptor descriptor = TitleSerializer.descriptor;
    CompositeEncoder output = serialEncoder.beginStructure(descriptor);
    // Title.write$Self writes the elements; this method only brackets it with beginStructure and
    // endStructure.
    Title.write$Self(self, output, descriptor);
    output.endStructure(descriptor);
  }

  static {
    // 22 is the element count; it must equal the addElement calls below and the length of the
    // childSerializers array.
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.tedit.model.Title", INSTANCE, 22);
    // Every element is added with true, marking it optional, so none is required when decoding.
    pluginGeneratedSerialDescriptor.addElement("uuid", true);
    pluginGeneratedSerialDescriptor.addElement("position_x", true);
    pluginGeneratedSerialDescriptor.addElement("position_y", true);
    pluginGeneratedSerialDescriptor.addElement("bounds", true);
    pluginGeneratedSerialDescriptor.addElement("rotation_degree", true);
    pluginGeneratedSerialDescriptor.addElement("transparency", true);
    pluginGeneratedSerialDescriptor.addElement("layer", true);
    pluginGeneratedSerialDescriptor.addElement("order", true);
    pluginGeneratedSerialDescriptor.addElement("display_timestamp_ms", true);
    pluginGeneratedSerialDescriptor.addElement("display_duration_ms", true);
    pluginGeneratedSerialDescriptor.addElement("start_index", true);
    pluginGeneratedSerialDescriptor.addElement("end_index", true);
    pluginGeneratedSerialDescriptor.addElement("style_name", true);
    pluginGeneratedSerialDescriptor.addElement("font_name", true);
    pluginGeneratedSerialDescriptor.addElement("font_size", true);
    pluginGeneratedSerialDescriptor.addElement("font_scale", true);
    pluginGeneratedSerialDescriptor.addElement("text", true);
    pluginGeneratedSerialDescriptor.addElement("scale", true);
    pluginGeneratedSerialDescriptor.addElement("valid", true);
    pluginGeneratedSerialDescriptor.addElement("render_order", true);
    pluginGeneratedSerialDescriptor.addElement("display", true);
    pluginGeneratedSerialDescriptor.addElement("is_default", true);
    descriptor = pluginGeneratedSerialDescriptor;
  }
}
