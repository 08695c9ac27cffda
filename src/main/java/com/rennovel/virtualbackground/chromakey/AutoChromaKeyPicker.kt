/*
 * Kotlin handle for a native automatic chroma-key picker; the companion init loads its library on
 * first use of the class, and every operation is an external function.
 */
package com.rennovel.virtualbackground.chromakey

class AutoChromaKeyPicker {
    private var pointer: Long = 0L

    companion object {
        init {
            System.loadLibrary("AutoChromaKeyPicker")
        }
    }

    external fun init(width: Int, height: Int, keyCount: Int, initKey: FloatArray, initWeights: FloatArray)

    external fun setInitKey(key: FloatArray)

    external fun pickChromaKeys(src: FloatArray, similarity: Float): FloatArray

    external fun release()
}
