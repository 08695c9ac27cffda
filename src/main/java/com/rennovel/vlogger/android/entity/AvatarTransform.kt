/*
 * Holds an avatar's placement as six persisted floats (position, three rotations, scale), plus
 * four two-element scratch arrays and a dirty flag that no serializer touches. The class is read
 * and written both through Moshi and through kotlinx.serialization with AvatarTransformSerializer.
 * Both routes start from the no-argument constructor and then set only the six floats, so on any
 * decoded instance the arrays stay zeroed and dirty stays false.
 */
package com.rennovel.vlogger.android.entity

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import unnamed.AvatarTransformSerializer

@JsonClass(generateAdapter = true)
@Serializable(with = AvatarTransformSerializer::class)
public class AvatarTransform() {
    @JvmField
    public var positionX: Float = 0.0F

    @JvmField
    public var positionY: Float = 0.0F

    @JvmField
    public var rotationX: Float = 0.0F

    @JvmField
    public var rotationY: Float = 0.0F

    @JvmField
    public var rotationZ: Float = 0.0F

    @JvmField
    public var scale: Float = 1.0F

    /**
     * Each scratch array is a fixed [x, y] pair whose reference is final, so callers change a
     * position by writing into the array. Both Transient annotations keep it out of Java and
     * kotlinx serialization, and the Moshi adapter does not list it either.
     */
    @Transient
    @kotlinx.serialization.Transient
    public val avatarPositionArray: FloatArray = FloatArray(2)

    @Transient
    @kotlinx.serialization.Transient
    public val normalizedAvatarPositionArray: FloatArray = FloatArray(2)

    @Transient
    @kotlinx.serialization.Transient
    public val centerPositionArray: FloatArray = FloatArray(2)

    @Transient
    @kotlinx.serialization.Transient
    public val normalizedCenterPositionArray: FloatArray = FloatArray(2)

    /**
     * These four properties read and write slots 0 and 1 of the raw and center arrays. The two
     * normalized arrays have no such accessors and are reached only through their array fields.
     */
    var avatarPositionX: Float
        get() = avatarPositionArray[0]
        set(value) {
            avatarPositionArray[0] = value
        }

    var avatarPositionY: Float
        get() = avatarPositionArray[1]
        set(value) {
            avatarPositionArray[1] = value
        }

    var centerPositionX: Float
        get() = centerPositionArray[0]
        set(value) {
            centerPositionArray[0] = value
        }

    var centerPositionY: Float
        get() = centerPositionArray[1]
        set(value) {
            centerPositionArray[1] = value
        }

    @Transient
    @kotlinx.serialization.Transient
    public var dirty: Boolean = false

    /**
     * Prints the four arrays first and then the persisted fields, one group per line; it only
     * reads state.
     */
    override fun toString(): String {
        val rawCenterX = normalizedCenterPositionArray[0]
        val rawCenterY = normalizedCenterPositionArray[1]
        val avatarX = centerPositionArray[0]
        val avatarY = centerPositionArray[1]
        val avatarXNormalized = normalizedAvatarPositionArray[0]
        val avatarYNormalized = normalizedAvatarPositionArray[1]
        val avatarXRaw = avatarPositionArray[0]
        val avatarYRaw = avatarPositionArray[1]
        return "avatar transform : \n" +
                "normalizedCenterPositionX $rawCenterX normalizedCenterPositionY $rawCenterY " +
                "\ncenterPositionX $avatarX centerPositionY $avatarY " +
                "\nnormalizedAvatarPositionX $avatarXNormalized normalizedAvatarPositionY $avatarYNormalized " +
                "\navatarPositionX $avatarXRaw avatarPositionY $avatarYRaw " +
                "\npositionX $positionX positionY $positionY " +
                "\nrotationX $rotationX rotationY $rotationY rotationZ $rotationZ" +
                " \nscale $scale"
    }

    /**
     * Constructor of AvatarTransformSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        positionX: Float,
        positionY: Float,
        rotationX: Float,
        rotationY: Float,
        rotationZ: Float,
        scale: Float,
    ) : this() {
        // Example: seen0 = 0x21 sets positionX and scale from the arguments, while the other four
        // keep the 0.0 defaults that this() assigned.
        if ((seen0 and 0x1) != 0) this.positionX = positionX
        if ((seen0 and 0x2) != 0) this.positionY = positionY
        if ((seen0 and 0x4) != 0) this.rotationX = rotationX
        if ((seen0 and 0x8) != 0) this.rotationY = rotationY
        if ((seen0 and 0x10) != 0) this.rotationZ = rotationZ
        if ((seen0 and 0x20) != 0) this.scale = scale
    }
}
