package unnamed;

import com.rennovel.vlogger.android.service.AcceptedCondition;
import com.rennovel.vlogger.android.service.VipGroupShiplyConfig;

/// GENERATED CODE
public final class VipGroupShiplyConfigSerializer implements ParentTreeNode {

  public static final VipGroupShiplyConfigSerializer INSTANCE = new VipGroupShiplyConfigSerializer();
  private static final TypeDescriptor descriptor;

  @Override
  public final Serializer[] getChildrenOrEmpty() {
    return SerializerArrays.EMPTY;
  }

  @Override
  public final Serializer[] getChildren() {
    // Order must match element indices 0–2 in the descriptor.
    return new Serializer[] {StringSerializer.INSTANCE, CoverLinkInfoSerializer.INSTANCE, AcceptedConditionSerializer.INSTANCE};
  }

  @Override
  public final TypeDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    TypeDescriptor descriptor = VipGroupShiplyConfigSerializer.descriptor;
    FieldReader reader = decoder.beginStructure(descriptor);
    boolean reading = true;
    // Each decoded element sets its bit in this presence mask.
    int mask = 0;
    String eventName = null;
    CoverLinkInfo actionConfig = null;
    AcceptedCondition acceptedCondition = null;
    // Nested checks take the place of a switch. -1 ends the loop, 0–2 read an element, and any
    // other index is reported and returns null.
    while (reading) {
      int index = reader.getSerializedSize(descriptor);
      if (index != -1) {
        if (index != 0) {
          if (index != 1) {
            if (index == 2) {
              acceptedCondition = (AcceptedCondition) reader.readGroup(descriptor, 2, AcceptedConditionSerializer.INSTANCE, acceptedCondition);
              mask |= 4;
              continue;
            }
            UnknownFieldHandler.reportUnknown(index);
            return null;
          }
          actionConfig = (CoverLinkInfo) reader.readGroup(descriptor, 1, CoverLinkInfoSerializer.INSTANCE, actionConfig);
          mask |= 2;
          continue;
        }
        eventName = reader.readString(descriptor, 0);
        mask |= 1;
        continue;
      }
      reading = false;
    }
    reader.clear(descriptor);
    // Mask first, then the three values in index order. The last argument is always null here.
    return new VipGroupShiplyConfig(mask, eventName, actionConfig, acceptedCondition, null);
  }

  @Override
  public final void serialize(SerialEncoder serialEncoder, Object obj) {
    VipGroupShiplyConfig self = (VipGroupShiplyConfig) obj;
    TypeDescriptor descriptor = VipGroupShiplyConfigSerializer.descriptor;
    CompositeEncoder output = serialEncoder.beginStructure(descriptor);
    VipGroupShiplyConfig.write$Self$app_chinaRelease(self, output, descriptor);
    output.endStructure(descriptor);
  }

  static {
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.service.VipGroupShiplyConfig", INSTANCE, 3);
    // All three elements are flagged non-optional (false), unlike the other serializers here.
    pluginGeneratedSerialDescriptor.addElement("event_name", false);
    pluginGeneratedSerialDescriptor.addElement("action_config", false);
    pluginGeneratedSerialDescriptor.addElement("accepted_condition", false);
    descriptor = pluginGeneratedSerialDescriptor;
  }
}
