package unnamed

object KestrelModelAssetSerializer : cc6 {
    /**
     * Six elements, all optional. Their indices 0..5 must match decode, encode and d().
     */
    override val descriptor: q2c = a8a("com.rennovel.vlogger.android.data.model.KestrelModelAsset", this, 6)
        .also { classSerialDesc ->
            classSerialDesc.j("model_id", true)
            classSerialDesc.j("asset_sha", true)
            classSerialDesc.j("asset_size", true)
            classSerialDesc.j("shiply_res_key", true)
            classSerialDesc.j("oss_path", true)
            classSerialDesc.j("manifest_version", true)
        }

    override fun a(decoder: mf4): Any? {
        val compositeDecoder = decoder.c(descriptor)
        // Bit i marks element i as read, so the constructor can default the rest. For example,
        // model_id and asset_size only give 0b101 = 5.
        var seenMask = 0
        var manifestVersion = 0
        var modelId: String? = null
        var assetSha: String? = null
        var shiplyResId: String? = null
        var ossPath: String? = null
        var assetSize = 0L
        var reading = true
        while (reading) {
            val index = compositeDecoder.w(descriptor)
            when (index) {
                -1 -> {
                    reading = false
                }
                0 -> {
                    modelId = compositeDecoder.j(descriptor, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    assetSha = compositeDecoder.j(descriptor, 1)
                    seenMask = seenMask or 2
                }
                2 -> {
                    assetSize = compositeDecoder.r(descriptor, 2)
                    seenMask = seenMask or 4
                }
                3 -> {
                    // The previous value is passed in, and the element may decode to null.
                    shiplyResId = compositeDecoder.o(descriptor, 3, qoc.a, shiplyResId) as String?
                    seenMask = seenMask or 8
                }
                4 -> {
                    ossPath = compositeDecoder.j(descriptor, 4)
                    seenMask = seenMask or 0x10
                }
                5 -> {
                    manifestVersion = compositeDecoder.m(descriptor, 5)
                    seenMask = seenMask or 0x20
                }
                else -> {
                    // An unknown index goes to gu4.e; if that returns, the result is null.
                    gu4.e(index)
                    return null
                }
            }
        }
        compositeDecoder.b(descriptor)
        // The constructor order differs from index order: version, size, then the strings.
        return KestrelModelAsset(seenMask, manifestVersion, assetSize, modelId, assetSha, shiplyResId, ossPath)
    }

    override fun b(encoder: bf5, value: Any?) {
        val asset = value as KestrelModelAsset
        val manifestVersion = asset.manifestVersion
        val ossPath = asset.ossPath
        val shiplyResId = asset.shiplyResId
        val assetSize = asset.assetSize
        val assetSha = asset.assetSha
        val modelId = asset.modelId
        val compositeEncoder = encoder.c(descriptor)
        // A field is written when e(descriptor) is true or its value differs from the default ("",
        // 0L, null, 0).
        if (compositeEncoder.e(descriptor) || modelId != "") {
            compositeEncoder.s(descriptor, 0, modelId)
        }
        if (compositeEncoder.e(descriptor) || assetSha != "") {
            compositeEncoder.s(descriptor, 1, assetSha)
        }
        if (compositeEncoder.e(descriptor) || assetSize != 0L) {
            compositeEncoder.g(descriptor, 2, assetSize)
        }
        if (compositeEncoder.e(descriptor) || shiplyResId != null) {
            compositeEncoder.t(descriptor, 3, qoc.a, shiplyResId)
        }
        if (compositeEncoder.e(descriptor) || ossPath != "") {
            compositeEncoder.s(descriptor, 4, ossPath)
        }
        if (compositeEncoder.e(descriptor) || manifestVersion != 0) {
            compositeEncoder.F(5, manifestVersion, descriptor)
        }
        compositeEncoder.b(descriptor)
    }

    override fun c(): Array<th7> {
        return wgg.a
    }

    /**
     * One serializer per element, in descriptor index order.
     */
    override fun d(): Array<th7> {
        val stringSerializer = qoc.a
        val nullableString = kp2.c(stringSerializer)
        return arrayOf(
            stringSerializer,
            stringSerializer,
            w78.a,
            nullableString,
            stringSerializer,
            fa7.a,
        )
    }
}
