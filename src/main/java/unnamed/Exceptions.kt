/*
 * Throw helpers in two styles. The throw functions throw at once and keep a Throwable message as
 * the cause; the rest return an exception for the caller to throw.
 */
package unnamed

import com.google.firebase.encoders.EncodingException

/**
 * R8 throw outlines (see Logger3): the Nothing members throw at once.
 */
object Exceptions {
    @JvmStatic fun throwIllegalArgument(message: Any?): Nothing = throw IllegalArgumentException(message?.toString(), message as? Throwable)
    @JvmStatic fun throwIllegalState(message: Any?): Nothing = throw IllegalStateException(message?.toString(), message as? Throwable)

    /** Built for the caller to throw. */
    @JvmStatic fun withMessage(message: String?): Throwable = IllegalStateException(message)
    /**
     * Both return the encoding exception naming the value's class; it ends in null when value is
     * null.
     */
    @JvmStatic fun forValue(value: Any?): Throwable = noEncoderFor(value)
    @JvmStatic fun unsupported(value: Any?): Throwable = noEncoderFor(value)

    private fun noEncoderFor(value: Any?): Throwable =
        EncodingException("Couldn't find encoder for type " + value?.javaClass?.canonicalName)
}
