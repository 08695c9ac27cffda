package unnamed;

import com.rennovel.foundation.network.request.DisplayMode;
import com.rennovel.foundation.network.request.SaleAnchorMode;
import com.rennovel.foundation.network.request.saleanchor.SceneType;

import kotlin.Lazy;

public final class SubmitAnchorCopywritingTaskRequestSerializer implements cc6 {
    public static final SubmitAnchorCopywritingTaskRequestSerializer instance = new SubmitAnchorCopywritingTaskRequestSerializer();
    private static final q2c descriptor;

    static {
        // The element count 13 must equal the number of j() calls; call order fixes indexes 0 to
        // 12, shared by the decode switch, mask bits and encode calls.
        a8a serialDescriptor = new a8a("com.rennovel.foundation.network.request.saleanchor.SubmitAnchorCopywritingTaskRequest", instance, 13);
        // scene_type is the only element marked false, so it is the only one input cannot leave
        // out.
        serialDescriptor.j("scene_type", false);
        serialDescriptor.j("expected_word_count", true);
        serialDescriptor.j("sale_anchor_mode", true);
        serialDescriptor.j("display_mode", true);
        serialDescriptor.j("sale_anchor_id", true);
        serialDescriptor.j("integrated_img_bucket", true);
        serialDescriptor.j("integrated_img_path", true);
        serialDescriptor.j("human_img_bucket", true);
        serialDescriptor.j("human_img_path", true);
        serialDescriptor.j("human_description", true);
        serialDescriptor.j("product_img_bucket", true);
        serialDescriptor.j("product_img_path", true);
        serialDescriptor.j("product_description", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final th7[] d() {
        Lazy[] lazySerializers = SubmitAnchorCopywritingTaskRequest.lazySerializers;
        qoc stringSerializer = qoc.a;
        // Index 0 is the non-nullable SceneType serializer from lazy entry 0; indexes 1 to 12 are
        // wrapped nullable by kp2.c, with entries 2 and 3 giving the mode serializers.
        return new th7[]{(th7) lazySerializers[0].getValue(), kp2.c(fa7.a), kp2.c((th7) lazySerializers[2].getValue()), kp2.c((th7) lazySerializers[3].getValue()), kp2.c(stringSerializer), kp2.c(stringSerializer), kp2.c(stringSerializer), kp2.c(stringSerializer), kp2.c(stringSerializer), kp2.c(stringSerializer), kp2.c(stringSerializer), kp2.c(stringSerializer), kp2.c(stringSerializer)};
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
    public final Object a(mf4 decoder) {
        q2c descriptor = SubmitAnchorCopywritingTaskRequestSerializer.descriptor;
        gv3 reader = decoder.c(descriptor);
        Lazy[] lazySerializers = SubmitAnchorCopywritingTaskRequest.lazySerializers;
        String productImgPath = null;
        String productImgBucket = null;
        String humanDescription = null;
        String humanImgPath = null;
        String productDescription = null;
        String humanImgBucket = null;
        // Bit i is set once element i has been read; for example, scene_type plus display_mode
        // gives 1 | 8 = 9.
        int mask = 0;
        SceneType sceneType = null;
        Integer expectedWordCount = null;
        SaleAnchorMode saleAnchorMode = null;
        DisplayMode displayMode = null;
        String saleAnchorId = null;
        String integratedImgBucket = null;
        String integratedImgPath = null;
        int reading = 1;
        // The loop runs until w returns -1; every other index must fall in 0 to 12.
        while (reading != 0) {
            int index = reader.w(descriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    // The required element is read with y(), the nullable ones with o(); both
                    // receive the value read so far.
                    sceneType = (SceneType) reader.y(descriptor, 0, (th7) lazySerializers[0].getValue(), sceneType);
                    mask |= 1;
                    break;
                case 1:
                    expectedWordCount = (Integer) reader.o(descriptor, 1, fa7.a, expectedWordCount);
                    mask |= 2;
                    break;
                case 2:
                    saleAnchorMode = (SaleAnchorMode) reader.o(descriptor, 2, (th7) lazySerializers[2].getValue(), saleAnchorMode);
                    mask |= 4;
                    break;
                case 3:
                    displayMode = (DisplayMode) reader.o(descriptor, 3, (th7) lazySerializers[3].getValue(), displayMode);
                    mask |= 8;
                    break;
                case 4:
                    saleAnchorId = (String) reader.o(descriptor, 4, qoc.a, saleAnchorId);
                    mask |= 16;
                    break;
                case 5:
                    integratedImgBucket = (String) reader.o(descriptor, 5, qoc.a, integratedImgBucket);
                    mask |= 32;
                    break;
                case 6:
                    integratedImgPath = (String) reader.o(descriptor, 6, qoc.a, integratedImgPath);
                    mask |= 64;
                    break;
                case 7:
                    humanImgBucket = (String) reader.o(descriptor, 7, qoc.a, humanImgBucket);
                    mask |= 128;
                    break;
                case 8:
                    humanImgPath = (String) reader.o(descriptor, 8, qoc.a, humanImgPath);
                    mask |= 256;
                    break;
                case 9:
                    humanDescription = (String) reader.o(descriptor, 9, qoc.a, humanDescription);
                    mask |= 512;
                    break;
                case 10:
                    productImgBucket = (String) reader.o(descriptor, 10, qoc.a, productImgBucket);
                    mask |= 1024;
                    break;
                case 11:
                    productImgPath = (String) reader.o(descriptor, 11, qoc.a, productImgPath);
                    mask |= 2048;
                    break;
                case 12:
                    productDescription = (String) reader.o(descriptor, 12, qoc.a, productDescription);
                    mask |= 4096;
                    break;
                default:
                    // On an unknown index, gu4.e is called and null is returned; the structure is
                    // never ended on this path.
                    gu4.e(index);
                    return null;
            }
        }
        // The structure read is ended before the object is built.
        reader.b(descriptor);
        return new SubmitAnchorCopywritingTaskRequest(mask, sceneType, expectedWordCount, saleAnchorMode, displayMode, saleAnchorId, integratedImgBucket, integratedImgPath, humanImgBucket, humanImgPath, humanDescription, productImgBucket, productImgPath, productDescription);
    }

    @Override
    public final void b(bf5 encoder, Object obj0) {
        SubmitAnchorCopywritingTaskRequest p1 = (SubmitAnchorCopywritingTaskRequest) obj0;
        // A null request throws here before any output is started.
        p1.getClass();
        // Fields are copied to locals first; output order still follows the index order of the
        // write calls below.
        String productDescription = p1.productDescription;
        String productImgPath = p1.productImgPath;
        q2c descriptor = SubmitAnchorCopywritingTaskRequestSerializer.descriptor;
        hv3 beginStructure0 = encoder.c(descriptor);
        Lazy[] lazySerializers = SubmitAnchorCopywritingTaskRequest.lazySerializers;
        th7 sceneTypeSerializer = (th7) lazySerializers[0].getValue();
        SceneType sceneType = p1.sceneType;
        String productImgBucket = p1.productImgBucket;
        String humanDescription = p1.humanDescription;
        String humanImgPath = p1.humanImgPath;
        String humanImgBucket = p1.humanImgBucket;
        String integratedImgPath = p1.integratedImgPath;
        String integratedImgBucket = p1.integratedImgBucket;
        String saleAnchorId = p1.saleAnchorId;
        DisplayMode displayMode = p1.displayMode;
        SaleAnchorMode saleAnchorMode = p1.saleAnchorMode;
        Integer expectedWordCount = p1.expectedWordCount;
        // scene_type is written unconditionally because it is the required element.
        beginStructure0.k(descriptor, 0, sceneTypeSerializer, sceneType);
        // optional elements are written only when non-null or when defaults are encoded
        if (beginStructure0.e(descriptor) || expectedWordCount != null) {
            beginStructure0.t(descriptor, 1, fa7.a, expectedWordCount);
        }
        // e(descriptor) is asked again for every element; when it is false and all optional fields
        // are null, only scene_type is written.
        if (beginStructure0.e(descriptor) || saleAnchorMode != null) {
            beginStructure0.t(descriptor, 2, (th7) lazySerializers[2].getValue(), saleAnchorMode);
        }
        if (beginStructure0.e(descriptor) || displayMode != null) {
            beginStructure0.t(descriptor, 3, (th7) lazySerializers[3].getValue(), displayMode);
        }
        if (beginStructure0.e(descriptor) || saleAnchorId != null) {
            beginStructure0.t(descriptor, 4, qoc.a, saleAnchorId);
        }
        if (beginStructure0.e(descriptor) || integratedImgBucket != null) {
            beginStructure0.t(descriptor, 5, qoc.a, integratedImgBucket);
        }
        if (beginStructure0.e(descriptor) || integratedImgPath != null) {
            beginStructure0.t(descriptor, 6, qoc.a, integratedImgPath);
        }
        if (beginStructure0.e(descriptor) || humanImgBucket != null) {
            beginStructure0.t(descriptor, 7, qoc.a, humanImgBucket);
        }
        if (beginStructure0.e(descriptor) || humanImgPath != null) {
            beginStructure0.t(descriptor, 8, qoc.a, humanImgPath);
        }
        if (beginStructure0.e(descriptor) || humanDescription != null) {
            beginStructure0.t(descriptor, 9, qoc.a, humanDescription);
        }
        if (beginStructure0.e(descriptor) || productImgBucket != null) {
            beginStructure0.t(descriptor, 10, qoc.a, productImgBucket);
        }
        if (beginStructure0.e(descriptor) || productImgPath != null) {
            beginStructure0.t(descriptor, 11, qoc.a, productImgPath);
        }
        if (beginStructure0.e(descriptor) || productDescription != null) {
            beginStructure0.t(descriptor, 12, qoc.a, productDescription);
        }
        // The structure is ended only after all thirteen elements were considered.
        beginStructure0.b(descriptor);
    }
}
