package unnamed

class SuspendFunctionReference(private val kind: Byte, private val receiver: Any) {
    // Kind 0 forwards the argument; any other kind calls a suspend function that takes none
    suspend operator fun invoke(o: Any?) {
        // A receiver that does not match the kind makes the cast throw.
        if (kind == 0.toByte()) (receiver as ArrayBackedList2<Any?>).add(o as ListItem)
        else (receiver as BaseInterceptor).process()
    }
}
