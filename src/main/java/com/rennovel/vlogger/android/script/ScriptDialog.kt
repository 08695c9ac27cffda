/*
 * Describes one dialog span of a script, covering the inclusive index range startIndex..endIndex
 * and spoken by the "host" or the "avatar". It carries a timestamp array in which only values
 * above 0 count as valid. Range, role, timestamps, validity and avatarId are persisted. The fields
 * marked @Transient, such as hostPosition, the section index lists and the reading times, stay in
 * memory only. Equality and hashing depend on range, role and avatarId alone, so two dialogs with
 * different timestamps can still be equal.
 */
package com.rennovel.vlogger.android.script

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlin.jvm.JvmStatic
import unnamed.SpeakerType
import java.util.Date

/**
 * 脚本中的一段对话，对应区间 [startIndex, endIndex]
 */
@JsonClass(generateAdapter = true)
@Serializable
class ScriptDialog {

    companion object {
        const val maxTtsLength = 50

        /**
         * Only SpeakerType.AVATAR maps to the role "avatar"; every other speaker type becomes
         * "host".
         */
        @JvmStatic
        fun newInstance(startIndex: Int, endIndex: Int, speaker: SpeakerType) =
            ScriptDialog().apply {
                this.startIndex = startIndex
                this.endIndex = endIndex
                role = if (speaker == SpeakerType.AVATAR) "avatar" else "host"
            }
    }

    // 播报角色 host/avatar
    @field:Json(name = "role") var role: String = "host"

    // 时间戳，大于 0 的才是有效值
    @field:Json(name = "timestamps") var timestamps: IntArray = IntArray(0)

    @field:Json(name = "valid") var valid: Boolean = true

    /**
     * hostPosition starts at -1 until a caller assigns it; hostEndIndex and toString read it as it
     * stands.
     */
    @Transient @kotlin.jvm.Transient var hostPosition = -1

    /**
     * These lists are val, so their contents may change but the list references stay fixed for the
     * dialog's lifetime.
     */
    @Transient @kotlin.jvm.Transient val sectionIndexList: MutableList<Int> = mutableListOf()

    @Transient @kotlin.jvm.Transient val ttsSectionIndexList: MutableList<Int> = mutableListOf()

    @field:Json(name = "start_idx") var startIndex: Int = 0

    @field:Json(name = "end_idx") var endIndex: Int = 0

    /**
     * null is the default here, and the JSON adapter also accepts an explicit null for this field.
     */
    @field:Json(name = "avatar_id") var avatarId: String? = null

    // 阅读的开始与结束时间
    @Transient @kotlin.jvm.Transient private var startReadingTime: Date? = null

    @Transient @kotlin.jvm.Transient private var finishReadingTime: Date? = null

    val length: Int
        get() {
            // Both ends are inclusive, so a range of 3..5 gives a length of 3.
            return endIndex - startIndex + 1
        }

    // 第一个与最后一个有效（大于 0）时间戳之差
    val validDuration: Int
        get() {
            // Requires a non-empty array, because first() and last() throw NoSuchElementException
            // on an empty one, such as the default IntArray(0).
            var start = timestamps.first()
            var end = timestamps.last()
            for (i in timestamps.indices) {
                if (timestamps[i] > 0) {
                    start = timestamps[i]
                    break
                }
            }
            for (i in timestamps.indices.reversed()) {
                if (timestamps[i] > 0) {
                    end = timestamps[i]
                    break
                }
            }
            // Example: [0, 120, 300, 0] gives 300 - 120 = 180. If no value is above 0, the raw
            // first and last values are used, so [0, 0] gives 0.
            return end - start
        }

    /**
     * Example: hostPosition 10 with range 3..5 (length 3) gives 13.
     */
    fun hostEndIndex(): Int = hostPosition + length

    fun isAvatar(): Boolean = role == "avatar"

    fun isHost(): Boolean = role == "host"

    /**
     * 返回区间 [startIndex, endIndex] 内第一个大于 0 的时间戳，没有则返回 -1
     */
    fun getNearestValidPts(
        startIndex: Int,
        endIndex: Int,
    ): Int {
        var result = -1
        // Both indices address timestamps directly and must lie inside the array. Example: with
        // [0, 0, 40, 90], the range (0, 3) returns 40, and the range (0, 1) returns -1.
        for (i in startIndex..endIndex) {
            val value = timestamps[i]
            if (value > 0) {
                result = value
                break
            }
        }
        return result
    }

    /**
     * 返回第一个大于 0 的时间戳，没有则返回 -1
     */
    fun getNearestValidPts(): Int {
        var result = -1
        for (i in timestamps.indices) {
            val value = timestamps[i]
            if (value > 0) {
                result = value
                break
            }
        }
        return result
    }

    /**
     * timestamps, valid, hostPosition and the transient lists are ignored here, so dialogs
     * covering the same span for the same speaker compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ScriptDialog

        if (startIndex != other.startIndex) return false
        if (endIndex != other.endIndex) return false
        if (role != other.role) return false
        if (avatarId != other.avatarId) return false

        return true
    }

    /**
     * Uses the same four fields as equals, keeping equal dialogs in the same hash bucket.
     */
    override fun hashCode(): Int {
        var result = startIndex
        result = 31 * result + endIndex
        result = 31 * result + role.hashCode()
        result = 31 * result + (avatarId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Any role other than "host" is shown as "A", including unexpected values.
        val displaySpeaker =
            if (isHost()) {
                "H"
            } else {
                "A"
            }
        val displayRange = "[$startIndex,$endIndex]"
        val hostPosition = "hpos:$hostPosition"
        // Example: a host dialog over 2..5 with an unset hostPosition prints "[H] [2,5] hpos:-1".
        return "[$displaySpeaker] $displayRange $hostPosition"
    }
}
