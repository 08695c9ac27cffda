/*
 * Reads the OpenGL renderer, vendor, version and extension strings while constructing the object,
 * and records the renderer in shared companion state so other code can compare against the most
 * recently built instance.
 */
package com.rennovel.foundation.bi.hardware

import android.opengl.GLES20
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
class GpuInfo : DeviceModel() {

    val glRenderer: String = GLES20.glGetString(GLES20.GL_RENDERER)
    val glVendor: String = GLES20.glGetString(GLES20.GL_VENDOR)
    val glVersion: String = GLES20.glGetString(GLES20.GL_VERSION)
    val glExtensions: String = GLES20.glGetString(GLES20.GL_EXTENSIONS)

    @Transient
    override val type = "gpu_info"

    init {
        // Each new instance overwrites this shared value, so isCurrentGPU reflects only the last
        // constructed GpuInfo.
        lastRenderer = glRenderer
    }

    companion object {
        private var lastRenderer = ""

        fun isCurrentGPU(renderer: String): Boolean {
            return lastRenderer == renderer
        }
    }
}
