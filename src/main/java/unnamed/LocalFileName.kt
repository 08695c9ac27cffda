package unnamed

@SerializableModel
data class LocalFileName(val platform: String, val fileName: String) {
    /**
     * Platform defaults to "android" when only a file name is given.
     */
    constructor(fileName: String) : this(platform = "android", fileName = fileName)

    // Used when decoding; both fields are required.
    constructor(seenFields: Int, platform: String?, fileName: String?) : this(
        run {
            // Bits 1 and 2 mark platform and fileName; both must have been seen.
            if (3 != (seenFields and 3)) {
                SerialErrors.missingFields(seenFields, 3, LocalFileNameSerializer.descriptor)
            }
            platform!!
        },
        fileName!!,
    )

    companion object
}
