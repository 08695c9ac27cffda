/*
 * Reads and writes an AiAvatarWatermarkRemoveClick value as 15 named elements. Decoding walks
 * indexes from the input, keeps each value in a local variable and sets one bit per index in a
 * mask. It then passes the mask and all 15 values to the class constructor. Encoding hands every
 * value except xxx to BaseUserInfo.`write$Self` and writes xxx itself. The descriptor's element
 * order, the when branches, the mask bits and the array in d must all use the same index for each
 * name.
 */
package unnamed

import com.rennovel.foundation.bi.BaseUserInfo
import com.rennovel.foundation.network.response.UserType
import com.rennovel.vlogger.android.bi.aiavatar.AiAvatarWatermarkRemoveClick

object AiAvatarWatermarkRemoveClickSerializer : cc6 {

    /**
     * The position of each name in this block is its index. For example, "doc_version" is the
     * tenth name, so it is index 9, bit 0x200 and entry 9 in d.
     */
    override val descriptor: q2c = a8a("com.rennovel.vlogger.android.bi.aiavatar.AiAvatarWatermarkRemoveClick", this, 15).apply {
        j("uid", true)
        j("user_type", true)
        j("device_id", true)
        j("group_name", true)
        j("version", true)
        j("timestamp", true)
        j("platform", true)
        j("country_name", true)
        j("user_tags", true)
        j("doc_version", true)
        j("type", true)
        j("current_page", true)
        j("channel", true)
        j("id", true)
        j("xxx", true)
    }

    @Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
    override fun a(decoder: mf4): Any? {
        val desc = descriptor
        val input = decoder.c(desc)
        val serializerLazies = AiAvatarWatermarkRemoveClick.childSerializers
        var loadingInput = true
        // Bit n is set once element n has been decoded.
        var seenMask = 0
        var uid: String? = null
        var userType: UserType? = null
        var deviceId: String? = null
        var groupName: String? = null
        var version: String? = null
        var timestamp: String? = null
        var platform: String? = null
        var countryName: String? = null
        var userTags: Set<String>? = null
        var docVersion: Int? = null
        var type: String? = null
        var currentPage: String? = null
        var channel: String? = null
        var id: String? = null
        var xxx: String? = null
        while (loadingInput) {
            // The loop ends only when the index is -1. An index outside 0..14 leaves the method at
            // once.
            when (val index = input.w(desc)) {
                -1 -> loadingInput = false
                0 -> {
                    // The nullable elements at 0–3, 7–9, 11 and 12 are read with o, which is given
                    // the variable's current value. The plain Strings at 4, 5, 6, 10, 13 and 14
                    // are read with j.
                    uid = input.o(desc, 0, qoc.a, uid) as String?
                    seenMask = seenMask or 1
                }
                1 -> {
                    userType = input.o(desc, 1, UserTypeSerializer, userType) as UserType?
                    seenMask = seenMask or 2
                }
                2 -> {
                    deviceId = input.o(desc, 2, qoc.a, deviceId) as String?
                    seenMask = seenMask or 4
                }
                3 -> {
                    groupName = input.o(desc, 3, qoc.a, groupName) as String?
                    seenMask = seenMask or 8
                }
                4 -> {
                    version = input.j(desc, 4)
                    seenMask = seenMask or 0x10
                }
                5 -> {
                    timestamp = input.j(desc, 5)
                    seenMask = seenMask or 0x20
                }
                6 -> {
                    platform = input.j(desc, 6)
                    seenMask = seenMask or 0x40
                }
                7 -> {
                    countryName = input.o(desc, 7, qoc.a, countryName) as String?
                    seenMask = seenMask or 0x80
                }
                8 -> {
                    // The serializer for the tag set comes from entry 8 of childSerializers rather
                    // than a fixed object. The result is cast to Set<String>.
                    userTags = input.o(desc, 8, serializerLazies[8].value as th7, userTags) as Set<String>?
                    seenMask = seenMask or 0x100
                }
                9 -> {
                    docVersion = input.o(desc, 9, fa7.a, docVersion) as Int?
                    seenMask = seenMask or 0x200
                }
                10 -> {
                    type = input.j(desc, 10)
                    seenMask = seenMask or 0x400
                }
                11 -> {
                    currentPage = input.o(desc, 11, qoc.a, currentPage) as String?
                    seenMask = seenMask or 0x800
                }
                12 -> {
                    channel = input.o(desc, 12, qoc.a, channel) as String?
                    seenMask = seenMask or 0x1000
                }
                13 -> {
                    id = input.j(desc, 13)
                    seenMask = seenMask or 0x2000
                }
                14 -> {
                    xxx = input.j(desc, 14)
                    seenMask = seenMask or 0x4000
                }
                else -> {
                    // After this call, null is returned without reaching input.b.
                    gu4.e(index)
                    return null
                }
            }
        }
        // This runs only when the loop stops on -1.
        input.b(desc)
        // The mask goes first. For example, if only uid and version were read, the mask is 1 or
        // 0x10 = 0x11.
        return AiAvatarWatermarkRemoveClick(seenMask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, xxx)
    }

    @Suppress("NAME_SHADOWING")
    override fun b(encoder: bf5, instance: Any?) {
        val value = instance as AiAvatarWatermarkRemoveClick
        val xxx = value.xxx
        val desc = descriptor
        val output = encoder.c(desc)
        // The same output and descriptor are passed on. This method itself writes only index 14.
        BaseUserInfo.`write$Self`(value, output, desc)
        // When output.e(desc) is false, a value equal to "xxxx" is skipped. Any other value of xxx
        // is always written.
        if (output.e(desc) || xxx != "xxxx")
            output.s(desc, 14, xxx)
        // Closes the output only after index 14 is handled.
        output.b(desc)
    }

    /**
     * Returns wgg.a unchanged.
     */
    override fun c(): Array<th7> {
        return wgg.a
    }

    override fun d(): Array<th7> {
        val serializerLazies = AiAvatarWatermarkRemoveClick.childSerializers
        val str = qoc.a
        // There are 15 entries in descriptor order. The ones wrapped in kp2.c are exactly the
        // indexes decoded with o. The bare str entries at 4, 5, 6, 10, 13 and 14 match the indexes
        // decoded with j.
        return arrayOf<th7>(kp2.c(str), kp2.c(UserTypeSerializer), kp2.c(str), kp2.c(str), str, str, str, kp2.c(str), kp2.c(serializerLazies[8].value as th7), kp2.c(fa7.a), str, kp2.c(str), kp2.c(str), str, str)
    }
}
