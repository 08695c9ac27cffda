package unnamed;

/**
 * Serializer for PackagingTemplateResponse: nine nullable string elements with indices 0 to 8, in
 * descriptor order.
 */
public final class PackagingTemplateResponseSerializer implements ParentTreeNode {
    public static final PackagingTemplateResponseSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    @Override
    public final Object deserialize(mf4 decoder) {
        TypeDescriptor descriptor = PackagingTemplateResponseSerializer.descriptor;
        FieldReader reader = decoder.c(descriptor);
        boolean cont = true;
        String packageMd5 = null;
        String packagingTemplateId = null;
        String name = null;
        String description = null;
        String coverUrl = null;
        String animatedCoverUrl = null;
        String previewVideoUrl = null;
        String requiredVipType = null;
        String packageUrl = null;

        int bitMask = 0;
        while (cont) {
            // Here this returns the next element index, or -1 at the end of the structure.
            int index = reader.getSerializedSize(descriptor);
            switch (index) {
                case -1:
                    cont = false;
                    break;
                case 0: {
                    // The current value is passed in too. A repeated element replaces the local
                    // and leaves its bit set.
                    packagingTemplateId = (String) reader.readMessage(descriptor, 0, qoc.a, packagingTemplateId);
                    bitMask |= 1;
                    break;
                }
                case 1: {
                    name = (String) reader.readMessage(descriptor, 1, qoc.a, name);
                    bitMask |= 2;
                    break;
                }
                case 2: {
                    description = (String) reader.readMessage(descriptor, 2, qoc.a, description);
                    bitMask |= 4;
                    break;
                }
                case 3: {
                    coverUrl = (String) reader.readMessage(descriptor, 3, qoc.a, coverUrl);
                    bitMask |= 8;
                    break;
                }
                case 4: {
                    animatedCoverUrl = (String) reader.readMessage(descriptor, 4, qoc.a, animatedCoverUrl);
                    bitMask |= 0x10;
                    break;
                }
                case 5: {
                    previewVideoUrl = (String) reader.readMessage(descriptor, 5, qoc.a, previewVideoUrl);
                    bitMask |= 0x20;
                    break;
                }
                case 6: {
                    requiredVipType = (String) reader.readMessage(descriptor, 6, qoc.a, requiredVipType);
                    bitMask |= 0x40;
                    break;
                }
                case 7: {
                    packageUrl = (String) reader.readMessage(descriptor, 7, qoc.a, packageUrl);
                    bitMask |= 0x80;
                    break;
                }
                case 8: {
                    packageMd5 = (String) reader.readMessage(descriptor, 8, qoc.a, packageMd5);
                    // 256 is bit 8 (0x100), for package_md5.
                    bitMask |= 256;
                    break;
                }
                default: {
                    // An unknown index goes to UnknownFieldHandler.handle. If that returns, the
                    // result is null and reader.clear is never called.
                    UnknownFieldHandler.handle(index);
                    return null;
                }
            }
        }
        // Runs only after the loop has seen index -1.
        reader.clear(descriptor);
        return new PackagingTemplateResponse(
            bitMask,
            packagingTemplateId,
            name,
            description,
            coverUrl,
            animatedCoverUrl,
            previewVideoUrl,
            requiredVipType,
            packageUrl,
            packageMd5
        );
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        PackagingTemplateResponse p = (PackagingTemplateResponse) value;
        // A null value throws NullPointerException before beginStructure.
        p.getClass();
        String packageMd5 = p.packageMd5;
        String packageUrl = p.packageUrl;
        String requiredVipType = p.requiredVipType;
        String previewVideoUrl = p.previewVideoUrl;
        String animatedCoverUrl = p.animatedCoverUrl;
        String coverUrl = p.coverUrl;
        String description = p.description;
        String name = p.name;
        String packagingTemplateId = p.packagingTemplateId;
        TypeDescriptor descriptor = PackagingTemplateResponseSerializer.descriptor;
        StructuredEncoder output = encoder.beginStructure(descriptor);
        // Each element is written when the encoder asks for defaults or when the value is
        // non-null. Otherwise nulls are left out, which deserialize tolerates because every field
        // may be missing.
        if (output.shouldEncodeElementDefault(descriptor) || packagingTemplateId != null) {
            output.encodeNullableSerializableElement(descriptor, 0, qoc.a, packagingTemplateId);
        }
        if (output.shouldEncodeElementDefault(descriptor) || name != null) {
            output.encodeNullableSerializableElement(descriptor, 1, qoc.a, name);
        }
        if (output.shouldEncodeElementDefault(descriptor) || description != null) {
            output.encodeNullableSerializableElement(descriptor, 2, qoc.a, description);
        }
        if (output.shouldEncodeElementDefault(descriptor) || coverUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 3, qoc.a, coverUrl);
        }
        if (output.shouldEncodeElementDefault(descriptor) || animatedCoverUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 4, qoc.a, animatedCoverUrl);
        }
        if (output.shouldEncodeElementDefault(descriptor) || previewVideoUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 5, qoc.a, previewVideoUrl);
        }
        if (output.shouldEncodeElementDefault(descriptor) || requiredVipType != null) {
            output.encodeNullableSerializableElement(descriptor, 6, qoc.a, requiredVipType);
        }
        if (output.shouldEncodeElementDefault(descriptor) || packageUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 7, qoc.a, packageUrl);
        }
        if (output.shouldEncodeElementDefault(descriptor) || packageMd5 != null) {
            output.encodeNullableSerializableElement(descriptor, 8, qoc.a, packageMd5);
        }
        // Must follow the last element and match the beginStructure call above.
        output.endStructure(descriptor);
    }

    @Override
    public final Serializer[] getChildrenOrEmpty() {
        // Returns the shared empty array.
        return GraphicsUtils.EMPTY_SERIALIZERS;
    }

    @Override
    public final Serializer[] getChildren() {
        // One entry per element, in index order 0 to 8. The count must stay equal to the 9 given
        // to the descriptor.
        qoc stringSerializer = qoc.a;
        return new Serializer[]{
            CoroutineUtils.asSharedIfNeeded(stringSerializer),
            CoroutineUtils.asSharedIfNeeded(stringSerializer),
            CoroutineUtils.asSharedIfNeeded(stringSerializer),
            CoroutineUtils.asSharedIfNeeded(stringSerializer),
            CoroutineUtils.asSharedIfNeeded(stringSerializer),
            CoroutineUtils.asSharedIfNeeded(stringSerializer),
            CoroutineUtils.asSharedIfNeeded(stringSerializer),
            CoroutineUtils.asSharedIfNeeded(stringSerializer),
            CoroutineUtils.asSharedIfNeeded(stringSerializer)
        };
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return PackagingTemplateResponseSerializer.descriptor;
    }

    static {
        // INSTANCE is assigned first because the descriptor is built with this instance.
        PackagingTemplateResponseSerializer pt = new PackagingTemplateResponseSerializer();
        INSTANCE = pt;
        // 9 is the element count. The j calls below must stay in index order, so the n-th name
        // labels element n in deserialize and serialize. All nine pass true.
        a8a desc = new a8a(
            "com.rennovel.foundation.network.response.packaging.PackagingTemplateResponse",
            pt,
            9
        );
        desc.j("packaging_template_id", true);
        desc.j("name", true);
        desc.j("description", true);
        desc.j("cover_url", true);
        desc.j("animated_cover_url", true);
        desc.j("preview_video_url", true);
        desc.j("required_vip_type", true);
        desc.j("package_url", true);
        desc.j("package_md5", true);
        descriptor = desc;
    }
}
