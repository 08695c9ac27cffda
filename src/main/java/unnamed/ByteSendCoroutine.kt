/*
 * Packages a sink, byte array and length as a suspending block that passes them to writeBytes when
 * run.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ByteSendCoroutine(
    val source: ByteSink,
    val payload: ByteArray,
    val length: Int,
    val variant: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        writeBytes(source, payload, length)
    }
}
