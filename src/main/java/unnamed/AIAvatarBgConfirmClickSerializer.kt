/*
 * Serializes and deserializes AIAvatarBgConfirmClick through one 24-element descriptor whose
 * indices 0 to 23 every method shares. d supplies one entry per element in that same order, with
 * entry 8 taken from the class's own childSerializers. b leaves the first 14 elements to
 * BaseUserInfo.write$Self and writes the rest itself. a reads elements in whatever order the input
 * reports them, records each one in a bit mask, and passes that mask with the values to the
 * constructor. Adding or reordering an element means changing the descriptor, d, b and a together.
 */
package unnamed

import com.rennovel.foundation.bi.BaseUserInfo
import com.rennovel.foundation.network.response.UserType
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarBgConfirmClick

object AIAvatarBgConfirmClickSerializer : cc6 {
    /**
     * The 24 equals the number of names added below, and each name's position is the index that b
     * writes and a matches on, so uid is 0 and portrait_position_x is 23.
     */
    override val descriptor: q2c = a8a("com.rennovel.vlogger.android.bi.aiavatar.AIAvatarBgConfirmClick", this, 24).apply {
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
        // The false flag marks indices 14 to 16 and 18 to 23, which are the ones b writes on every
        // call; index 17 keeps true and is the one b may skip.
        j("background_id", false)
        j("background_type", false)
        j("background_category", false)
        j("video_aspect_ratio", true)
        j("has_bg_adjusted", false)
        j("has_portrait_adjusted", false)
        j("background_position_x", false)
        j("background_position_y", false)
        j("portrait_scale", false)
        j("portrait_position_x", false)
    }

    /**
     * Each entry lines up with the element of the same index and with the type a casts it to:
     * string elements use qoc.a, element 1 the user type serializer, 9 fa7.a, the two flags wj2.a
     * and the four floats dy5.a.
     */
    override fun d(): Array<th7<*>> {
        // Only entry 8 of the class's list is used, for user_tags, and a decodes that element with
        // the same entry.
        val childSerializers = AIAvatarBgConfirmClick.childSerializers
        return arrayOf<th7<*>>(
            kp2.c(qoc.a),
            kp2.c(SerializerHolder.userType),
            kp2.c(qoc.a),
            kp2.c(qoc.a),
            qoc.a, qoc.a, qoc.a,
            kp2.c(qoc.a),
            kp2.c(childSerializers[8].value as th7<Any>),
            kp2.c(fa7.a),
            qoc.a,
            kp2.c(qoc.a),
            kp2.c(qoc.a),
            qoc.a,
            kp2.c(qoc.a),
            qoc.a,
            kp2.c(qoc.a),
            qoc.a, // videoAspectRatio
            wj2.a, wj2.a, // hasBgAdjusted, hasPortraitAdjusted
            dy5.a, dy5.a, dy5.a, dy5.a // background position, portrait scale and position
        )
    }

    override fun c(): Array<th7<*>> = wgg.a

    override fun b(encoder: bf5, value: Any?) {
        // A value of any other type makes this cast throw before anything is written.
        val bean = value as AIAvatarBgConfirmClick
        val output = encoder.c(descriptor)
        // Indices 0 to 13 are not written anywhere else in this method, so this call must run
        // after the structure is opened and before index 14.
        BaseUserInfo.`write$Self`(bean, output, descriptor)
        output.t(descriptor, 14, qoc.a, bean.backgroundId)
        output.s(descriptor, 15, bean.backgroundType)
        output.t(descriptor, 16, qoc.a, bean.backgroundCategory)
        // The aspect ratio is the only element here that can be left out: it is written when
        // output.e allows it or when it differs from the empty string, and a decoder that never
        // sees index 17 leaves its seen bit clear.
        if (output.e(descriptor) || bean.videoAspectRatio != "") {
            output.s(descriptor, 17, bean.videoAspectRatio)
        }
        // The two booleans and four floats follow at fixed indices 18 to 23 with no condition.
        output.j(descriptor, 18, bean.hasBgAdjusted)
        output.j(descriptor, 19, bean.hasPortraitAdjusted)
        output.J(descriptor, 20, bean.backgroundPositionX)
        output.J(descriptor, 21, bean.backgroundPositionY)
        output.J(descriptor, 22, bean.portraitScale)
        output.J(descriptor, 23, bean.portraitPositionX)
        output.b(descriptor)
    }

    /**
     * Can return null instead of an object when the input reports an index outside 0 to 23.
     */
    override fun a(decoder: mf4): AIAvatarBgConfirmClick? {
        val input = decoder.c(descriptor)
        val serializers = AIAvatarBgConfirmClick.childSerializers
        var flag = true
        // bit mask of the elements read, handed to the constructor for the defaults
        var seen = 0
        
        // Each value starts as null, or false and 0f for the primitives, and keeps that start
        // value when its element never arrives; the matching bit in seen then stays 0.
        var uid: String? = null
        var userType: UserType? = null
        var deviceId: String? = null
        var groupName: String? = null
        var version: String? = null
        var timestamp: String? = null
        var platform: String? = null
        var countryName: String? = null
        var userTags: Set<*>? = null
        var docVersion: Int? = null
        var type: String? = null
        var currentPage: String? = null
        var channel: String? = null
        var id: String? = null
        var backgroundId: String? = null
        var backgroundType: String? = null
        var backgroundCategory: String? = null
        var videoAspectRatio: String? = null
        var hasBgAdjusted: Boolean = false
        var hasPortraitAdjusted: Boolean = false
        var backgroundPositionX: Float = 0f
        var backgroundPositionY: Float = 0f
        var portraitScale: Float = 0f
        var portraitPositionX: Float = 0f

        while (flag) {
            // The loop ends on -1; any other index fills one variable and sets bit 1 shl index, so
            // index 17, for example, sets 0x20000.
            when (val index = input.w(descriptor)) {
                -1 -> flag = false
                0 -> {
                    // The current uid is passed along with the index; a repeated index overwrites
                    // the variable and sets the same bit again.
                    uid = input.o(descriptor, 0, qoc.a, uid) as String?
                    seen = seen or 0x1
                }
                1 -> {
                    userType = input.o(descriptor, 1, SerializerHolder.userType, userType) as UserType?
                    seen = seen or 0x2
                }
                2 -> {
                    deviceId = input.o(descriptor, 2, qoc.a, deviceId) as String?
                    seen = seen or 0x4
                }
                3 -> {
                    groupName = input.o(descriptor, 3, qoc.a, groupName) as String?
                    seen = seen or 0x8
                }
                4 -> {
                    // Version, timestamp, platform, type, id, backgroundType and videoAspectRatio
                    // are read through j with no previous value, unlike the elements read through
                    // o.
                    version = input.j(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    timestamp = input.j(descriptor, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    platform = input.j(descriptor, 6)
                    seen = seen or 0x40
                }
                7 -> {
                    countryName = input.o(descriptor, 7, qoc.a, countryName) as String?
                    seen = seen or 0x80
                }
                8 -> {
                    // User tags use entry 8 of the class's childSerializers, matching d, and the
                    // result is cast to a set.
                    userTags = input.o(descriptor, 8, serializers[8].value as th7<*>, userTags) as Set<*>?
                    seen = seen or 0x100
                }
                9 -> {
                    docVersion = input.o(descriptor, 9, fa7.a, docVersion) as Int?
                    seen = seen or 0x200
                }
                10 -> {
                    type = input.j(descriptor, 10)
                    seen = seen or 0x400
                }
                11 -> {
                    currentPage = input.o(descriptor, 11, qoc.a, currentPage) as String?
                    seen = seen or 0x800
                }
                12 -> {
                    channel = input.o(descriptor, 12, qoc.a, channel) as String?
                    seen = seen or 0x1000
                }
                13 -> {
                    id = input.j(descriptor, 13)
                    seen = seen or 0x2000
                }
                14 -> {
                    backgroundId = input.o(descriptor, 14, qoc.a, backgroundId) as String?
                    seen = seen or 0x4000
                }
                15 -> {
                    backgroundType = input.j(descriptor, 15)
                    seen = seen or 0x8000
                }
                16 -> {
                    backgroundCategory = input.o(descriptor, 16, qoc.a, backgroundCategory) as String?
                    seen = seen or 0x10000
                }
                17 -> {
                    videoAspectRatio = input.j(descriptor, 17)
                    seen = seen or 0x20000
                }
                18 -> {
                    hasBgAdjusted = input.C(descriptor, 18)
                    seen = seen or 0x40000
                }
                19 -> {
                    hasPortraitAdjusted = input.C(descriptor, 19)
                    seen = seen or 0x80000
                }
                20 -> {
                    backgroundPositionX = input.v(descriptor, 20)
                    seen = seen or 0x100000
                }
                21 -> {
                    backgroundPositionY = input.v(descriptor, 21)
                    seen = seen or 0x200000
                }
                22 -> {
                    portraitScale = input.v(descriptor, 22)
                    seen = seen or 0x400000
                }
                23 -> {
                    portraitPositionX = input.v(descriptor, 23)
                    seen = seen or 0x800000
                }
                else -> {
                    // For an unknown index, gu4.e gets the index; if it returns, the method ends
                    // with null and no object is built.
                    gu4.e(index)
                    return null
                }
            }
        }
        // The structure is closed only after the loop reaches -1, before the constructor runs.
        input.b(descriptor)
        // The mask goes first, followed by the 24 values in index order; reading only uid and
        // background_id, for example, gives seen = 0x1 or 0x4000 = 0x4001.
        return AIAvatarBgConfirmClick(
            seen,
            uid,
            userType,
            deviceId,
            groupName,
            version,
            timestamp,
            platform,
            countryName,
            userTags,
            docVersion,
            type,
            currentPage,
            channel,
            id,
            backgroundId,
            backgroundType,
            backgroundCategory,
            videoAspectRatio,
            hasBgAdjusted,
            hasPortraitAdjusted,
            backgroundPositionX,
            backgroundPositionY,
            portraitScale,
            portraitPositionX
        )
    }
}
