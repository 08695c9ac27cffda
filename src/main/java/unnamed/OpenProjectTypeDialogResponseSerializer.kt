package unnamed

object OpenProjectTypeDialogResponseSerializer : ParentTreeNode {
  override val descriptor: TypeDescriptor = a8a("com.rennovel.vlogger.android.webview.response.OpenProjectTypeDialogFromH5Response", this, 2).apply {
    j("text", true)
    j("title", true)
  }

  override fun deserialize(decoder: mf4): OpenProjectTypeDialogFromH5Response? {
    val input = decoder.c(descriptor)
    var text: String? = null
    var title: String? = null
    // Presence mask for the constructor: bit 0 set when text was read, bit 1 when title was.
    var seen: Int = 0
    var flag: Boolean = true
    while (flag) {
      when (val index = input.nextElementIndex(descriptor)) {
        -1 -> flag = false
        0 -> { text = input.readString(descriptor, 0)
          seen = seen or 0x00000001 }
        1 -> { title = input.readMessage(descriptor, 1, qoc, title) as String?
          seen = seen or 0x00000002 }
        else -> {
          // Any index other than 0 or 1 is reported and the whole result is null.
          UnknownFieldHandler.reportUnknownIndex(index)
          return null
        }
      }
    }
    // Reached only after nextElementIndex returns -1.
    input.clear(descriptor)
    return OpenProjectTypeDialogFromH5Response(seen, text, title)
  }

  override fun serialize(encoder: SerialEncoder, value: Any?) {
    val response = value as OpenProjectTypeDialogFromH5Response
    val output = encoder.beginStructure(descriptor)
    // Each field is written only if the output asks for defaults or the value differs from an
    // empty string.
    if (output.shouldEncodeElementDefault(descriptor) || response.text != "") { output.encodeString(descriptor, 0, response.text) }
    if (output.shouldEncodeElementDefault(descriptor) || response.title != "") { output.encodeNullableSerializableElement(descriptor, 1, qoc, response.title) }
    output.endStructure(descriptor)
  }

  override fun getChildrenOrEmpty(): Array<Serializer<*>> = GraphicsUtils.emptySerializers
  override fun getChildren(): Array<Serializer<*>> = arrayOf(qoc, CoroutineUtils.asSharedIfNeeded(qoc))
}
