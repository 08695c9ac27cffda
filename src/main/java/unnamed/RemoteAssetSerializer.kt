package unnamed

/**
 * Serializer for RemoteAsset with four optional fields: remote path, sha, size, local path.
 */
object RemoteAssetSerializer : cc6<Any?> {
    public final override fun a(decoder: mf4): Any? {
        val mySerialDesc = descriptor
        // 结构化解码器
        val struct = decoder.c(mySerialDesc)

        // 中间变量初始化
        var flags = 0
        // Unread fields keep null or 0; bit i of flags is set when field i is read, e.g. only sha
        // and size gives 2|4 = 6.
        var remotePath: String? = null
        var sha: String? = null
        var size: Long = 0L
        var localPath: String? = null

        // 循环解码各个字段，最后用读到的值构造一个新对象
        while (true) {
            val idx = struct.w(mySerialDesc)
            when (idx) {
                0 -> {
                    flags = flags or 1
                    remotePath = struct.j(mySerialDesc, 0)
                }
                1 -> {
                    flags = flags or 2
                    sha = struct.j(mySerialDesc, 1)
                }
                2 -> {
                    flags = flags or 4
                    size = struct.r(mySerialDesc, 2)
                }
                3 -> {
                    flags = flags or 8
                    localPath = struct.j(mySerialDesc, 3)
                }
                -1 -> {
                    // 结束结构
                    struct.b(mySerialDesc)
                    // 第二个参数是已读字段的位掩码
                    val asset = RemoteAsset(remotePath, flags, sha, localPath, size)
                    // 返回结果对象
                    return asset
                }
                else -> {
                    // Any index other than 0..3 or -1 goes to handleUnknown; null is returned only
                    // if that call returns.
                    UnknownFieldHandler.handleUnknown(idx)
                    return null
                }
            }
        }
    }

    public final override fun b(encoder: bf5, value: Any?) {
        // Value must be a RemoteAsset, or the cast throws ClassCastException.
        val asset = value as RemoteAsset
        val mySerialDesc = descriptor
        val struct = encoder.c(mySerialDesc)
        // 字段值不等于默认值，或要求写出默认值时，才写入字符串/长整数
        if (struct.e(mySerialDesc) || asset.assetRemotePath != "") {
            struct.s(mySerialDesc, 0, asset.assetRemotePath)
        }
        if (struct.e(mySerialDesc) || asset.assetSha != "") {
            struct.s(mySerialDesc, 1, asset.assetSha)
        }
        if (struct.e(mySerialDesc) || asset.assetSize != 0L) {
            struct.g(mySerialDesc, 2, asset.assetSize)
        }
        if (struct.e(mySerialDesc) || asset.assetLocalPath != "") {
            struct.s(mySerialDesc, 3, asset.assetLocalPath)
        }
        struct.b(mySerialDesc)
    }

    public final override fun c(): Array<th7<*>> {
        return wgg.a
    }

    /**
     * Order must match descriptor indices: strings at 0, 1 and 3, a long at 2.
     */
    public final override fun d(): Array<th7<*>> {
        // 构造子序列化器数组：[字符串, 字符串, 长整数, 字符串]
        return arrayOf<th7<*>>(
            qoc,
            qoc,
            w78,
            qoc
        )
    }

    /**
     * These names are the serialized keys; indices 0 to 3 must match the branches in a and b. All
     * four are optional.
     */
    public final override val descriptor: q2c =
        a8a("com.rennovel.vlogger.android.data.model.RemoteAsset", this, 4).apply {
            j("asset_remote_path", true)
            j("asset_sha", true)
            j("asset_size", true)
            j("asset_local_path", true)
        }
}
