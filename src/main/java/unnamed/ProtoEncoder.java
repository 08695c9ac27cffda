/*
 * Encodes an InferenceLogEvent by writing its three values into an ObjectEncoderContext under
 * field descriptors built once at class load. Each descriptor pairs a field name with a
 * ProtobufAnnotation that carries tag 1, 2 or 3.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class ProtoEncoder implements a79 {
    public static final ProtoEncoder instance = new ProtoEncoder();
    public static final FieldDescriptor logEventKeyField;
    public static final FieldDescriptor eventCountField;
    public static final FieldDescriptor inferenceDurationStatsField;

    static {
        // Each field carries its protobuf tag as an annotation property.
        HashMap logEventKeyProperties = Registry.propertyMap(ProtobufAnnotation.class, new ProtobufAnnotationImpl(1));
        logEventKeyField = new FieldDescriptor("logEventKey", Registry.unmodifiableCopy(logEventKeyProperties));
        HashMap eventCountProperties = Registry.propertyMap(ProtobufAnnotation.class, new ProtobufAnnotationImpl(2));
        eventCountField = new FieldDescriptor("eventCount", Registry.unmodifiableCopy(eventCountProperties));
        HashMap inferenceDurationStatsProperties = Registry.propertyMap(ProtobufAnnotation.class, new ProtobufAnnotationImpl(3));
        inferenceDurationStatsField = new FieldDescriptor("inferenceDurationStats", Registry.unmodifiableCopy(inferenceDurationStatsProperties));
    }

    @Override
    public final void a(final Object o, final Object o2) throws IOException {
        // Both arguments are cast without checks, so any other types raise ClassCastException.
        final InferenceLogEvent event = (InferenceLogEvent) o;
        final ObjectEncoderContext context = (ObjectEncoderContext) o2;
        // The fields are written in tag order 1, 2, 3.
        context.add(ProtoEncoder.logEventKeyField, event.logEventKey);
        context.add(ProtoEncoder.eventCountField, event.eventCount);
        context.add(ProtoEncoder.inferenceDurationStatsField, event.inferenceDurationStats);
    }
}
