package unnamed;

import java.util.List;

import kotlin.Lazy;

/**
 * This serializer handles one field, project_labels, at index 0.
 */
public final class ProjectLabelCreationRequestSerializer implements cc6 {

    public static final ProjectLabelCreationRequestSerializer INSTANCE;
    private static final q2c descriptor;

    @Override
    public final Object a(mf4 decoder) {
        q2c desc = descriptor;
        gv3 input = decoder.c(desc);

        boolean reading = true;
        // The constructor receives 1 when field 0 was read and 0 when it was absent.
        int lastReadIndex = 0;
        List projectLabels = null;

        Lazy[] childSerializers = ProjectLabelCreationRequest.$childSerializers;

        while (reading) {
            int index = input.w(desc);
            // -1 ends the loop, and any index other than 0 goes to unknownField.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // If field 0 repeats, the previously read list is passed as the prior value.
                projectLabels = (List) input.y(desc, 0, (th7) childSerializers[0].getValue(), projectLabels);
                lastReadIndex = 1;
            } else {
                SerializationErrors.unknownField(index);
                return null;
            }
        }

        input.b(desc);
        return new ProjectLabelCreationRequest(lastReadIndex, projectLabels);
    }

    @Override
    public final th7[] d() {
        return new th7[]{(th7) ProjectLabelCreationRequest.$childSerializers[0].getValue()};
    }

    @Override
    public final th7[] c() {
        return wgg.a;
    }

    @Override  
    public final q2c getDescriptor() {
        return descriptor;
    }

    @Override
    public final void b(bf5 encoder, Object value) {
        ProjectLabelCreationRequest request = (ProjectLabelCreationRequest) value;
        // This fails fast with NullPointerException on a null value.
        request.getClass();
        q2c desc = descriptor;
        hv3 output = encoder.c(desc);

        Lazy[] childSerializers = ProjectLabelCreationRequest.$childSerializers;
        output.k(desc, 0, (th7) childSerializers[0].getValue(), request.projectLabels);
        output.b(desc);
    }

    static {
        ProjectLabelCreationRequestSerializer serializerInstance = new ProjectLabelCreationRequestSerializer();
        INSTANCE = serializerInstance;
        a8a descriptorBuilder = new a8a(
            "com.rennovel.foundation.network.request.ProjectLabelCreationRequest",
            serializerInstance,
            1
        );
        descriptorBuilder.j("project_labels", false);
        descriptor = descriptorBuilder;
    }
}
