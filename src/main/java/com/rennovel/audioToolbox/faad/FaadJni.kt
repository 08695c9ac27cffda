/*
 * Loads the faad library when the class is initialized and exposes AAC decoding through the native
 * init, decodeFrame and release calls.
 */
package com.rennovel.audioToolbox.faad

class FaadJni {
    companion object {
        init {
            System.loadLibrary("faad")
        }
    }

    private var pointer: Long = 0

    external fun init(aacBuffer: ByteArray, bufferSize: Int): Int
    external fun decodeFrame(aacBuffer: ByteArray, aacBufferSize: Int, outputBuffer: ByteArray): Int
    external fun release()
}
