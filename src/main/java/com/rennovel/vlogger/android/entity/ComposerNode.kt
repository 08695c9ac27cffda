/*
 * Pairs a path with parallel arrays of keys and intensities. The shorthand constructors wrap one
 * intensity, or one key and one intensity, into one-element arrays. equals, hashCode and toString
 * are written out so they compare, hash and print the array contents, since the data-class
 * defaults would use array identity.
 */
package com.rennovel.vlogger.android.entity

import java.util.Arrays

public data class ComposerNode(
    val path: String,
    val keyArray: Array<String>,
    val intensityArray: FloatArray,
) {
    public constructor(path: String, keyArray: Array<String>,
            intensity: Float) : this(path, keyArray, floatArrayOf(intensity))

    public constructor(
        path: String,
        key: String,
        intensity: Float,
    ) : this(path, arrayOf(key), floatArrayOf(intensity))

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other?.javaClass != this.javaClass) {
            return false
        }
        other as ComposerNode

        if (path != other.path) {
            return false
        }
        if (!keyArray.contentEquals(other.keyArray)) {
            return false
        }
        if (!intensityArray.contentEquals(other.intensityArray)) {
            return false
        }
        return true
    }

    /**
     * Hashes follow the array contents, so mutating an array after putting the node in a hashed
     * collection breaks lookup.
     */
    public override fun hashCode(): Int {
        var result = path.hashCode()
        result = 31 * result + keyArray.contentHashCode()
        result = 31 * result + intensityArray.contentHashCode()
        return result
    }

    public override fun toString(): String =
        "ComposerNode(path=$path, keyArray=${Arrays.toString(keyArray)}, intensityArray=${Arrays.toString(intensityArray)})"
}
