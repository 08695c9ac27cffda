/*
 * Encodes and decodes AIHighlightUsageQuotaShow events as sixteen named elements, indices 0 to 15,
 * from uid through page_source. Writing hands the shared user fields to BaseUserInfo.write$Self,
 * then writes vip_type and, when the condition holds, page_source itself. Reading loops over
 * incoming element indices, stores each value in a local and sets bit 1 shl index in a mask. It
 * then passes that mask and all sixteen values to the AIHighlightUsageQuotaShow constructor. The
 * array from d() lists a serializer per index in the same order, so the descriptor, the read loop
 * and that array must stay aligned when an element is added or moved.
 */
package unnamed

import com.rennovel.foundation.bi.BaseUserInfo
import com.rennovel.foundation.network.response.UserType
import com.rennovel.vlogger.android.bi.AIHighlightUsageQuotaShow

internal object AIHighlightUsageQuotaShowSerializer : cc6 {
    /**
     * The order of these names fixes each element's index: uid is 0 and page_source is 15. Those
     * numbers are the ones used by b(), the when branches in a() and the positions in d().
     * vip_type is the only name registered with false.
     */
    private val descriptor: q2c = a8a("com.rennovel.vlogger.android.bi.AIHighlightUsageQuotaShow", this, 16).apply {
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
        j("vip_type", false)
        j("page_source", true)
    }

    override fun b(encoder: bf5, value: Any?) {
        val show = value as AIHighlightUsageQuotaShow
        val output = encoder.c(descriptor)
        BaseUserInfo.`write$Self`(show, output, descriptor)
        // vip_type is written with no condition at index 14, right after the inherited part.
        output.s(descriptor, 14, show.vipType)
        // page_source is skipped while it still holds its default value
        if (output.e(descriptor) || show.pageSource != "editor") {
            output.s(descriptor, 15, show.pageSource)
        }
        output.b(descriptor)
    }

    override fun a(decoder: mf4): Any? {
        val input = decoder.c(descriptor)
        val childSerializers = AIHighlightUsageQuotaShow.childSerializers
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
        var vipType: String? = null
        var pageSource: String? = null
        // Bit n is set when index n is read. A payload holding only uid and vip_type ends with
        // mask 0x1 or 0x4000, which is 0x4001; elements never seen keep their null locals and a
        // clear bit.
        var mask = 0

        loop@ while (true) {
            // The loop ends on index -1; an index outside 0 to 15 is passed to gu4.e and the
            // method returns null.
            when (val field = input.w(descriptor)) {
                -1 -> break@loop
                0 -> {
                    uid = input.o(descriptor, 0, qoc.a, uid) as String?
                    mask = mask or 0x1
                }
                1 -> {
                    userType = input.o(descriptor, 1, UserTypeSerializer, userType) as UserType?
                    mask = mask or 0x2
                }
                2 -> {
                    deviceId = input.o(descriptor, 2, qoc.a, deviceId) as String?
                    mask = mask or 0x4
                }
                3 -> {
                    groupName = input.o(descriptor, 3, qoc.a, groupName) as String?
                    mask = mask or 0x8
                }
                4 -> {
                    // Indices 4, 5, 6, 10, 13, 14 and 15 are read through input.j with no previous
                    // value, matching the bare string entries in d(). The other indices go through
                    // input.o with the current local and match the entries wrapped by kp2.c.
                    version = input.j(descriptor, 4)
                    mask = mask or 0x10
                }
                5 -> {
                    timestamp = input.j(descriptor, 5)
                    mask = mask or 0x20
                }
                6 -> {
                    platform = input.j(descriptor, 6)
                    mask = mask or 0x40
                }
                7 -> {
                    countryName = input.o(descriptor, 7, qoc.a, countryName) as String?
                    mask = mask or 0x80
                }
                8 -> {
                    // user_tags takes its serializer from position 8 of
                    // AIHighlightUsageQuotaShow.childSerializers, read through .value, the same
                    // source d() uses.
                    userTags = input.o(descriptor, 8, childSerializers[8].value as th7, userTags) as Set<*>?
                    mask = mask or 0x100
                }
                9 -> {
                    docVersion = input.o(descriptor, 9, fa7.a, docVersion) as Int?
                    mask = mask or 0x200
                }
                10 -> {
                    type = input.j(descriptor, 10)
                    mask = mask or 0x400
                }
                11 -> {
                    currentPage = input.o(descriptor, 11, qoc.a, currentPage) as String?
                    mask = mask or 0x800
                }
                12 -> {
                    channel = input.o(descriptor, 12, qoc.a, channel) as String?
                    mask = mask or 0x1000
                }
                13 -> {
                    id = input.j(descriptor, 13)
                    mask = mask or 0x2000
                }
                14 -> {
                    vipType = input.j(descriptor, 14)
                    mask = mask or 0x4000
                }
                15 -> {
                    pageSource = input.j(descriptor, 15)
                    mask = mask or 0x8000
                }
                else -> {
                    gu4.e(field)
                    return null
                }
            }
        }
        input.b(descriptor)
        // Arguments follow descriptor order after the mask, so the constructor receives uid first
        // and pageSource last.
        return AIHighlightUsageQuotaShow(mask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, vipType, pageSource)
    }

    override fun d(): Array<th7> {
        val childSerializers = AIHighlightUsageQuotaShow.childSerializers
        val string = qoc.a
        return arrayOf<th7>(
            kp2.c(string), // uid
            kp2.c(UserTypeSerializer), // user_type
            kp2.c(string), // device_id
            kp2.c(string), // group_name
            string, // version
            string, // timestamp
            string, // platform
            kp2.c(string), // country_name
            kp2.c(childSerializers[8].value as th7), // user_tags
            kp2.c(fa7.a), // doc_version
            string, // type
            kp2.c(string), // current_page
            kp2.c(string), // channel
            string, // id
            string, // vip_type
            string, // page_source
        )
    }

    override fun c(): Array<th7> {
        return emptyArray()
    }

    override fun getDescriptor(): q2c {
        return descriptor
    }
}
