/*
 * Wraps AudioDecoding.decodeWithMp4AudioDecoder as a four-argument function reference. The shared
 * INSTANCE carries the reflective name and JVM signature, and invoke casts its untyped arguments
 * to two files and two integers before running an Mp4AudioDecoder.
 */
package unnamed

import java.io.File
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.FunctionReferenceImpl

class DecodeWithMp4AudioDecoderRef(
    `arity`: Int,
    `owner`: Class<*>,
    `name`: String,
    `signature`: String,
    `flags`: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function4<Any?, Any?, Any?, Any?, Any?> {
    companion object {
        @JvmField
        val INSTANCE: DecodeWithMp4AudioDecoderRef = DecodeWithMp4AudioDecoderRef(
            4,
            AudioDecoding::class.java,
            "decodeWithMp4AudioDecoder",
            "decodeWithMp4AudioDecoder(Ljava/io/File;Ljava/io/File;II)Z",
            1
        )
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any? {
        val inputFile = p1 as File
        val outputFile = p2 as File
        val decodeArgument = (p3 as Number).toInt()
        val configureArgument = (p4 as Number).toInt()
        val decoder: Mp4AudioDecoder = Mp4AudioDecoder(
            0.0,
            0.0,
            0.0
        )
        try {
            decoder.configure(
                0.0,
                0.0,
                configureArgument
            )
            // Success needs both a true return from decode and an output that exists as a
            // non-empty regular file.
            return decoder.decode(
                inputFile.absolutePath,
                outputFile.absolutePath,
                decodeArgument,
                false,
                null
            ) && outputFile.isFile && outputFile.length() > 0
        } finally {
            // Release runs even when configure or decode throws.
            decoder.release()
        }
    }
}
