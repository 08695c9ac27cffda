/*
 * Generated kotlinx serializer for VipGroupShiplyConfig, with three elements: event_name,
 * action_config and accepted_condition. deserialize loops over the element indices the decoder
 * reports. It dispatches through nested comparisons rather than a switch and records each decoded
 * element in a mask. serialize hands element writes to the model's own write method, between
 * beginStructure and endStructure.
 */
package unnamed;

import com.rennovel.vlogger.android.service.AcceptedCondition;
import com.rennovel.vlogger.android.service.VipGroupShiplyConfig;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

/// GENERATED CODE
public final class VipGroupShiplyConfigSerializer implements GeneratedSerializer {

  /**
   * Singleton passed to the descriptor in the static block.
   */
  public static final VipGroupShiplyConfigSerializer INSTANCE = new VipGroupShiplyConfigSerializer();
  private static final SerialDescriptor descriptor;

  @Override
  public final KSerializer[] typeParametersSerializers() {
    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // One serializer per element, in index order. The serializer for accepted_condition comes from
    // AcceptedCondition's companion, the same call deserialize uses.
    return new KSerializer[] {StringSerializer.INSTANCE, CoverLinkInfoSerializer.INSTANCE, AcceptedCondition.Companion.serializer()};
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor descriptor = VipGroupShiplyConfigSerializer.descriptor;
    CompositeDecoder reader = decoder.beginStructure(descriptor);
    // Cleared only when decodeElementIndex returns -1.
    boolean reading = true;
    // Each decoded element sets its bit in this presence mask.
    int mask = 0;
    String eventName = null;
    CoverLinkInfo actionConfig = null;
    AcceptedCondition acceptedCondition = null;
    while (reading) {
      int index = reader.decodeElementIndex(descriptor);
      // Index -1 skips to the end of the loop body and stops reading. Indices 0, 1 and 2 each
      // decode one element and continue. Any other index throws.
      if (index != -1) {
        if (index != 0) {
          if (index != 1) {
            if (index == 2) {
              acceptedCondition = reader.decodeSerializableElement(descriptor, 2, AcceptedCondition.Companion.serializer(), acceptedCondition);
              mask |= 4;
              continue;
            }
            // Reached for any index other than -1, 0, 1 and 2.
            throw new UnknownFieldException(index);
          }
          actionConfig = reader.decodeSerializableElement(descriptor, 1, CoverLinkInfoSerializer.INSTANCE, actionConfig);
          mask |= 2;
          continue;
        }
        eventName = reader.decodeStringElement(descriptor, 0);
        // With all three elements decoded, mask ends as 1 | 2 | 4 = 7.
        mask |= 1;
        continue;
      }
      reading = false;
    }
    reader.endStructure(descriptor);
    // The trailing null fills the constructor's last parameter, which no element supplies.
    return new VipGroupShiplyConfig(mask, eventName, actionConfig, acceptedCondition, null);
  }

  @Override
  public final void serialize(Encoder serialEncoder, Object obj) {
    VipGroupShiplyConfig self = (VipGroupShiplyConfig) obj;
    SerialDescriptor descriptor = VipGroupShiplyConfigSerializer.descriptor;
    CompositeEncoder output = serialEncoder.beginStructure(descriptor);
    // The model's write method writes the three elements; this method only opens and closes the
    // structure around it.
    VipGroupShiplyConfig.write$Self$app_chinaRelease(self, output, descriptor);
    output.endStructure(descriptor);
  }

  static {
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.service.VipGroupShiplyConfig", INSTANCE, 3);
    // Each of the three elements is added with false, so all are marked required, not optional.
    pluginGeneratedSerialDescriptor.addElement("event_name", false);
    pluginGeneratedSerialDescriptor.addElement("action_config", false);
    pluginGeneratedSerialDescriptor.addElement("accepted_condition", false);
    descriptor = pluginGeneratedSerialDescriptor;
  }
}
