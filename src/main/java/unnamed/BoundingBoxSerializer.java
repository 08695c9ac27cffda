/*
 * Encoder for a bounding box message. Five field descriptors, named xMin, yMin, xMax, yMax and
 * confidenceScore, each carry a protobuf field number. They are built once in the static
 * initializer and then written through the DataEncoder in a fixed order.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class BoundingBoxSerializer implements ErrorHandler2 {
    public static final BoundingBoxSerializer INSTANCE;
    public static final FieldDescriptor xMinDescriptor;
    public static final FieldDescriptor yMinDescriptor;
    public static final FieldDescriptor xMaxDescriptor;
    public static final FieldDescriptor yMaxDescriptor;
    public static final FieldDescriptor confidenceScoreDescriptor;

    static {
        // Tags run from 1 to 5 in declaration order; changing a number changes the wire layout
        // that readers of this message expect.
        INSTANCE = new BoundingBoxSerializer();
        HashMap xMinProperties = MapHelpers.singleEntry(ProtobufTag.class, new ConfigBuilder3(1));
        xMinDescriptor = new FieldDescriptor("xMin", MapHelpers.unmodifiable(xMinProperties));
        HashMap yMinProperties = MapHelpers.singleEntry(ProtobufTag.class, new ConfigBuilder3(2));
        yMinDescriptor = new FieldDescriptor("yMin", MapHelpers.unmodifiable(yMinProperties));
        HashMap xMaxProperties = MapHelpers.singleEntry(ProtobufTag.class, new ConfigBuilder3(3));
        xMaxDescriptor = new FieldDescriptor("xMax", MapHelpers.unmodifiable(xMaxProperties));
        HashMap yMaxProperties = MapHelpers.singleEntry(ProtobufTag.class, new ConfigBuilder3(4));
        yMaxDescriptor = new FieldDescriptor("yMax", MapHelpers.unmodifiable(yMaxProperties));
        HashMap confidenceScoreProperties = MapHelpers.singleEntry(ProtobufTag.class, new ConfigBuilder3(5));
        confidenceScoreDescriptor = new FieldDescriptor("confidenceScore", MapHelpers.unmodifiable(confidenceScoreProperties));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        BoundingBox boundingBox = (BoundingBox) value;
        DataEncoder dataEncoder = (DataEncoder) context;
        // getClass() throws NullPointerException on a null box, and the casts throw
        // ClassCastException for wrong argument types.
        boundingBox.getClass();
        // Fields are added in tag order, each with a null value.
        dataEncoder.add(xMinDescriptor, null);
        dataEncoder.add(yMinDescriptor, null);
        dataEncoder.add(xMaxDescriptor, null);
        dataEncoder.add(yMaxDescriptor, null);
        dataEncoder.add(confidenceScoreDescriptor, null);
    }
}
