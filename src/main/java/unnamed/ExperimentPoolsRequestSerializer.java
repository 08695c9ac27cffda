package unnamed;

import java.util.List;

import kotlin.Lazy;

/**
 * Serializer for ExperimentPoolsRequest, with one element, "experiments", at index 0.
 */
public final class ExperimentPoolsRequestSerializer implements cc6 {
    public static final ExperimentPoolsRequestSerializer INSTANCE = new ExperimentPoolsRequestSerializer();
    private static final q2c descriptor;

    static {
        a8a pluginDescriptor = new a8a(
            "com.rennovel.foundation.network.request.experiment.ExperimentPoolsRequest",
            INSTANCE,
            1
        );
        pluginDescriptor.j("experiments", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object a(mf4 decoder) {
        q2c descriptor = ExperimentPoolsRequestSerializer.descriptor;
        gv3 compositeDecoder = decoder.c(descriptor);
        Lazy[] childSerializers = ExperimentPoolsRequest.childSerializers;
        // Reads element indices until w returns -1. Index 0 fills experiments and sets bit 0 in
        // seenFields.
        int reading = 1;
        int seenFields = 0;
        List experiments = null;
        while (reading != 0) {
            int index = compositeDecoder.w(descriptor);
            if (index != -1) {
                if (index == 0) {
                    // The previous value is passed back, so a repeated index 0 starts from the
                    // earlier list.
                    experiments = (List) compositeDecoder.y(descriptor, 0, (th7) childSerializers[0].getValue(), experiments);
                    seenFields = 1;
                    continue;
                }
                // Any index other than 0 or -1 goes to gu4.e, and null is returned without calling
                // b.
                gu4.e(index);
                return null;
            }
            reading = 0;
        }
        compositeDecoder.b(descriptor);
        // seenFields stays 0 if experiments never appeared. The constructor then receives a null
        // list.
        return new ExperimentPoolsRequest(seenFields, experiments);
    }

    @Override
    public final void b(bf5 encoder, Object object) {
        ExperimentPoolsRequest request = (ExperimentPoolsRequest) object;
        q2c descriptor = ExperimentPoolsRequestSerializer.descriptor;
        hv3 compositeEncoder = encoder.c(descriptor);
        compositeEncoder.k(descriptor, 0, (th7) ExperimentPoolsRequest.childSerializers[0].getValue(), request.experiments);
        compositeEncoder.b(descriptor);
    }

    @Override
    public final th7[] c() {
        return wgg.a;
    }

    @Override
    public final th7[] d() {
        // A single child serializer, matching element index 0.
        return new th7[] {(th7) ExperimentPoolsRequest.childSerializers[0].getValue()};
    }

    @Override
    public final q2c getDescriptor() {
        return descriptor;
    }
}
