/*
 * Reads and writes UserRating as eighteen named elements: the first fourteen mirror
 * UserGrantedPermissionsSerializer, followed by rating, feedback, submitted and open_store. a()
 * collects elements by index into locals, with a bitmask of those read. It builds the object from
 * the first fourteen plus the mask, then sets the last four, falling back to 0, empty text or
 * false. b() hands the value to BaseUserInfo.write$Self and writes each of the last four only when
 * it differs from that same default or composite.e is true, so defaults survive a round trip.
 */
package unnamed

import com.rennovel.foundation.bi.BaseUserInfo
import com.rennovel.foundation.network.response.UserType
import com.rennovel.vlogger.android.bi.UserRating

object UserRatingSerializer : cc6 {
    /**
     * Eighteen names in index order; the count passed to a8a must equal the number of j calls, and
     * index 14 onward must line up with a(), b() and d().
     */
    override val descriptor: q2c =
        a8a("com.rennovel.vlogger.android.bi.UserRating", this, 18).apply {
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
            j("rating", true)
            j("feedback", true)
            j("submitted", true)
            j("open_store", true)
        }

    override fun a(decoder: mf4): Any? {
        val composite = decoder.c(descriptor)
        val childSerializers = UserRating.childSerializers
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
        // The locals for elements 14 to 17 start at the same defaults that are used when their
        // bits stay clear.
        var rating: Int = 0
        var feedback: String = ""
        var submitted: Boolean = false
        var openStore: Boolean = false
        // Bit n is set once element n has been read.
        var seen = 0

        // Elements may arrive in any order; a repeated element read with o passes its earlier
        // value back into that call.
        while (true) {
            when (val index = composite.w(descriptor)) {
                -1 -> break
                0 -> {
                    uid = composite.o(descriptor, 0, qoc.a, uid) as String?
                    seen = seen or 0x1
                }
                1 -> {
                    userType = composite.o(descriptor, 1, UserTypeSerializer.instance, userType) as UserType?
                    seen = seen or 0x2
                }
                2 -> {
                    deviceId = composite.o(descriptor, 2, qoc.a, deviceId) as String?
                    seen = seen or 0x4
                }
                3 -> {
                    groupName = composite.o(descriptor, 3, qoc.a, groupName) as String?
                    seen = seen or 0x8
                }
                4 -> {
                    version = composite.j(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    timestamp = composite.j(descriptor, 5)
                    seen = seen or 0x20
                }
                6 -> {
                    platform = composite.j(descriptor, 6)
                    seen = seen or 0x40
                }
                7 -> {
                    countryName = composite.o(descriptor, 7, qoc.a, countryName) as String?
                    seen = seen or 0x80
                }
                8 -> {
                    userTags = composite.o(descriptor, 8, childSerializers[8].value as th7, userTags) as Set<*>?
                    seen = seen or 0x100
                }
                9 -> {
                    docVersion = composite.o(descriptor, 9, fa7.a, docVersion) as Int?
                    seen = seen or 0x200
                }
                10 -> {
                    type = composite.j(descriptor, 10)
                    seen = seen or 0x400
                }
                11 -> {
                    currentPage = composite.o(descriptor, 11, qoc.a, currentPage) as String?
                    seen = seen or 0x800
                }
                12 -> {
                    channel = composite.o(descriptor, 12, qoc.a, channel) as String?
                    seen = seen or 0x1000
                }
                13 -> {
                    id = composite.j(descriptor, 13)
                    seen = seen or 0x2000
                }
                14 -> {
                    // Rating is read with m into an Int, matching fa7.a, which sits unwrapped at
                    // position 14 in d().
                    rating = composite.m(descriptor, 14)
                    seen = seen or 0x4000
                }
                15 -> {
                    feedback = composite.j(descriptor, 15)
                    seen = seen or 0x8000
                }
                16 -> {
                    // Both flags are read with C and match wj2.a at positions 16 and 17.
                    submitted = composite.C(descriptor, 16)
                    seen = seen or 0x10000
                }
                17 -> {
                    openStore = composite.C(descriptor, 17)
                    seen = seen or 0x20000
                }
                else -> {
                    // An index above 17 goes to gu4.e, and a() returns null before composite.b.
                    gu4.e(index)
                    return null
                }
            }
        }
        composite.b(descriptor)
        // Only elements 0 to 13 go to the constructor, after seen; the four rating fields are
        // assigned afterwards.
        val userRating = UserRating(
            seen, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags,
            docVersion, type, currentPage, channel, id,
        )
        // Example: input with uid, rating 4 and open_store true gives seen 0x24001, so rating is
        // 4, feedback is "", submitted is false and openStore is true.
        if ((seen and 0x4000) == 0) {
            userRating.rating = 0
        } else {
            userRating.rating = rating
        }
        // An absent feedback becomes an empty string, the same value that b() treats as the
        // default.
        if ((seen and 0x8000) == 0) {
            userRating.feedback = ""
        } else {
            userRating.feedback = feedback
        }
        if ((seen and 0x10000) == 0) {
            userRating.submitted = false
        } else {
            userRating.submitted = submitted
        }
        // Both paths return the same object; the early return only skips the final assignment.
        if ((seen and 0x20000) == 0) {
            userRating.openStore = false
            return userRating
        }
        userRating.openStore = openStore
        return userRating
    }

    /**
     * Encodes one object: the four rating values are read before the structure is opened, and
     * BaseUserInfo.write$Self receives the value ahead of elements 14 to 17.
     */
    override fun b(encoder: bf5, value: Any?) {
        val userRating = value as UserRating
        val openStore = userRating.openStore
        val submitted = userRating.submitted
        val feedback = userRating.feedback
        val rating = userRating.rating
        val composite = encoder.c(descriptor)
        BaseUserInfo.`write$Self`(userRating, composite, descriptor)
        // Example: rating 0, feedback "ok", submitted false and openStore true, with composite.e
        // false, write only elements 15 and 17 here.
        if (composite.e(descriptor) || rating != 0) {
            composite.F(14, rating, descriptor)
        }
        if (composite.e(descriptor) || feedback != "") {
            composite.s(descriptor, 15, feedback)
        }
        // Flags are written only when true unless composite.e returns true; a false flag that is
        // left out decodes back to false.
        if (composite.e(descriptor) || submitted) {
            composite.j(descriptor, 16, submitted)
        }
        if (composite.e(descriptor) || openStore) {
            composite.j(descriptor, 17, openStore)
        }
        composite.b(descriptor)
    }

    override fun c(): Array<th7> {
        return wgg.a
    }

    @Suppress("UNCHECKED_CAST")
    override fun d(): Array<th7> {
        val childSerializers = UserRating.childSerializers
        val stringSerializer = qoc.a
        val uidSerializer = kp2.c(stringSerializer)
        val userTypeSerializer = kp2.c(UserTypeSerializer.instance)
        val deviceIdSerializer = kp2.c(stringSerializer)
        val groupNameSerializer = kp2.c(stringSerializer)
        val countryNameSerializer = kp2.c(stringSerializer)
        val userTagsSerializer = kp2.c(childSerializers[8].value as th7)
        // fa7.a serves both docVersion, where it is wrapped, and rating, where it is unwrapped at
        // position 14.
        val intSerializer = fa7.a
        val docVersionSerializer = kp2.c(intSerializer)
        val currentPageSerializer = kp2.c(stringSerializer)
        val channelSerializer = kp2.c(stringSerializer)
        val serializers = arrayOfNulls<th7>(18)
        serializers[0] = uidSerializer
        serializers[1] = userTypeSerializer
        serializers[2] = deviceIdSerializer
        serializers[3] = groupNameSerializer
        serializers[4] = stringSerializer
        serializers[5] = stringSerializer
        serializers[6] = stringSerializer
        serializers[7] = countryNameSerializer
        serializers[8] = userTagsSerializer
        serializers[9] = docVersionSerializer
        serializers[10] = stringSerializer
        serializers[11] = currentPageSerializer
        serializers[12] = channelSerializer
        serializers[13] = stringSerializer
        serializers[14] = intSerializer
        serializers[15] = stringSerializer
        // wj2.a at positions 16 and 17 matches the two flags that a() reads with C.
        serializers[16] = wj2.a
        serializers[17] = wj2.a
        return serializers as Array<th7>
    }
}
