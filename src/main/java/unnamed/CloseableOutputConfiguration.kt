/*
 * Pairs a camera output configuration with an optional ImageReader; closing closes only that
 * reader.
 */
package unnamed

import android.hardware.camera2.params.OutputConfiguration
import android.media.ImageReader

data class CloseableOutputConfiguration(
    val value: OutputConfiguration,
    val backingImageReader: ImageReader?,
) : AutoCloseable {
    override fun close() {
        backingImageReader?.close()
    }
}
