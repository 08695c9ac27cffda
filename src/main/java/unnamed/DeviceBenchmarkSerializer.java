/*
 * Serializer for DeviceBenchmark built on a ten-element descriptor: nine string fields, then the
 * high_performance boolean. deserialize reads elements in whatever order the reader reports them.
 * It records each index read in a bit mask that goes to the DeviceBenchmark constructor. serialize
 * hands the object to DeviceModel.writeSelf and then writes index 9 itself. Element indices,
 * descriptor order and getChildren must stay aligned.
 */
package unnamed;

import com.rennovel.foundation.bi.hardware.DeviceModel;
import com.rennovel.vlogger.android.bi.DeviceBenchmark;

public final class DeviceBenchmarkSerializer implements ParentTreeNode {
    /**
     * Single shared instance, created in the static block with the descriptor that refers to it.
     */
    public static final DeviceBenchmarkSerializer instance;
    private static final TypeDescriptor descriptor;

    static {
        DeviceBenchmarkSerializer deviceBenchmarkSerializer = new DeviceBenchmarkSerializer();
        instance = deviceBenchmarkSerializer;
        // Element indices 0 to 9 follow the order of the j calls below; the first nine are
        // registered with true and high_performance with false.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.DeviceBenchmark", deviceBenchmarkSerializer, 10);
        serialDesc.j("device_id", true);
        serialDesc.j("version", true);
        serialDesc.j("timestamp", true);
        serialDesc.j("platform", true);
        serialDesc.j("type", true);
        serialDesc.j("code_name", true);
        serialDesc.j("manufacturer", true);
        serialDesc.j("model", true);
        serialDesc.j("device_name", true);
        serialDesc.j("high_performance", false);
        descriptor = serialDesc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TypeDescriptor descriptor = DeviceBenchmarkSerializer.descriptor;
        FieldReader reader = decoder.c(descriptor);
        // reading is the loop flag, and seen collects one bit per index read. Example: reading
        // only device_id and high_performance leaves seen = 0x1 | 0x200 = 0x201.
        int reading = 1;
        int seen = 0;
        boolean high = false;
        String deviceId = null;
        String version = null;
        String timestamp = null;
        String platform = null;
        String type = null;
        String codeName = null;
        String manufacturer = null;
        String model = null;
        String deviceName = null;
        while (reading != 0) {
            // The reader returns the next element index, or -1 once the structure is exhausted.
            int index = reader.getSerializedSize(descriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    deviceId = reader.readString(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    version = reader.readString(descriptor, 1);
                    seen |= 0x2;
                    break;
                case 2:
                    timestamp = reader.readString(descriptor, 2);
                    seen |= 0x4;
                    break;
                case 3:
                    platform = reader.readString(descriptor, 3);
                    seen |= 0x8;
                    break;
                case 4:
                    type = reader.readString(descriptor, 4);
                    seen |= 0x10;
                    break;
                case 5:
                    codeName = reader.readString(descriptor, 5);
                    seen |= 0x20;
                    break;
                case 6:
                    manufacturer = reader.readString(descriptor, 6);
                    seen |= 0x40;
                    break;
                case 7:
                    model = reader.readString(descriptor, 7);
                    seen |= 0x80;
                    break;
                case 8:
                    deviceName = reader.readString(descriptor, 8);
                    seen |= 0x100;
                    break;
                case 9:
                    high = reader.readBoolean(descriptor, 9);
                    seen |= 0x200;
                    break;
                default:
                    // An index outside 0 to 9 goes to UnknownFieldHandler.e, and null is returned
                    // without calling clear.
                    UnknownFieldHandler.e(index);
                    return null;
            }
        }
        reader.clear(descriptor);
        // Fields never read stay null or false, and the seen mask tells the constructor which
        // indices were present.
        return new DeviceBenchmark(seen, deviceId, version, timestamp, platform, type, codeName, manufacturer, model, deviceName, high, null);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        DeviceBenchmark self = (DeviceBenchmark) value;
        // Throws NullPointerException on a null value before anything is written.
        self.getClass();
        TypeDescriptor descriptor = DeviceBenchmarkSerializer.descriptor;
        StructuredEncoder output = encoder.c(descriptor);
        // writeSelf writes into the same structure; index 9 is added after it, and endStructure
        // closes it.
        DeviceModel.writeSelf(self, output, descriptor);
        output.encodeBoolean(descriptor, 9, self.highPerformance);
        output.endStructure(descriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        return GraphicsUtils.a;
    }

    @Override
    public final Serializer[] getChildren() {
        StringSerializer stringSerializer = StringSerializer.a;
        // In element-index order: nine string serializers, then BooleanSerializer2 for index 9.
        return new Serializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BooleanSerializer2.INSTANCE};
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
