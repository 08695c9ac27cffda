/*
 * Reads and writes UserGrantedPermissions as sixteen named elements. a() walks the incoming
 * indexes into locals and records each one in a bitmask. b() hands the value to
 * BaseUserInfo.write$Self, then writes the two permission sets itself. Both directions treat an
 * empty set as the default, so a set left out on writing comes back as an empty LinkedHashSet. d()
 * lists the per-element serializers in the same index order that the descriptor and a() use.
 */
package unnamed

import com.rennovel.foundation.bi.BaseUserInfo
import com.rennovel.foundation.network.response.UserType
import com.rennovel.vlogger.android.bi.UserGrantedPermissions
import java.util.LinkedHashSet

object UserGrantedPermissionsSerializer : cc6 {
    /**
     * Registration order sets element indexes 0 to 15; the count 16 must equal the number of
     * names, and a(), b() and d() rely on these exact positions.
     */
    override val descriptor: q2c =
        a8a("com.rennovel.vlogger.android.bi.UserGrantedPermissions", this, 16).apply {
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
            j("granted_permissions", true)
            j("denied_permissions", true)
        }

    /**
     * Decodes one object: it loops until index -1, stores each element by its index, then builds
     * the result and fills in the two permission sets and permissionsId separately.
     */
    override fun a(decoder: mf4): Any? {
        val composite = decoder.c(descriptor)
        val childSerializers = UserGrantedPermissions.childSerializers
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
        var grantedPermissions: Set<*>? = null
        var deniedPermissions: Set<*>? = null
        // Bit n is set once element n has been read.
        var seen = 0

        while (true) {
            // Indexes may arrive in any order; a repeated index for an element read with o passes
            // its earlier value back into that call.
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
                    // Elements 4, 5, 6, 10 and 13 are read with j rather than o, matching the
                    // unwrapped serializers at those positions in d().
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
                    // Both permission sets are read with y and an unwrapped serializer, so the
                    // result is cast to a non-null Set.
                    grantedPermissions =
                        composite.y(descriptor, 14, childSerializers[14].value as th7, grantedPermissions) as Set<*>
                    seen = seen or 0x4000
                }
                15 -> {
                    deniedPermissions =
                        composite.y(descriptor, 15, childSerializers[15].value as th7, deniedPermissions) as Set<*>
                    seen = seen or 0x8000
                }
                else -> {
                    // Any index outside 0..15 goes to gu4.e, and decoding stops with null without
                    // reaching composite.b.
                    gu4.e(index)
                    return null
                }
            }
        }
        composite.b(descriptor)
        // seen is passed first, and its clear bits mark constructor arguments that were never read
        // and remain null; the permission sets are not constructor arguments and are assigned
        // below.
        val permissions = UserGrantedPermissions(
            seen, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags,
            docVersion, type, currentPage, channel, id,
        )
        // Example: input holding only uid and denied_permissions gives seen 0x8001, so
        // grantedPermissions becomes a new empty LinkedHashSet and deniedPermissions keeps the
        // decoded set.
        if ((seen and 0x4000) == 0) {
            permissions.grantedPermissions = LinkedHashSet()
        } else {
            permissions.grantedPermissions = grantedPermissions
        }
        if ((seen and 0x8000) == 0) {
            permissions.deniedPermissions = LinkedHashSet()
        } else {
            permissions.deniedPermissions = deniedPermissions
        }
        // Built after construction from type and deviceId; type "a" with deviceId "d1" gives
        // "a/d1".
        permissions.permissionsId = StringConcat.concat(permissions.type, "/", permissions.deviceId)
        return permissions
    }

    override fun b(encoder: bf5, value: Any?) {
        val permissions = value as UserGrantedPermissions
        val deniedPermissions = permissions.deniedPermissions
        val grantedPermissions = permissions.grantedPermissions
        val composite = encoder.c(descriptor)
        BaseUserInfo.`write$Self`(permissions, composite, descriptor)
        val childSerializers = UserGrantedPermissions.childSerializers
        // A set is skipped when composite.e is false and the set equals an empty LinkedHashSet;
        // Set equality ignores the implementation, so any empty set counts as the default.
        if (composite.e(descriptor) || grantedPermissions != LinkedHashSet<Any?>()) {
            composite.k(descriptor, 14, childSerializers[14].value as th7, grantedPermissions)
        }
        // Example: granted {} and denied {x}, with composite.e false, write only element 15;
        // decoding then leaves bit 0x4000 clear and restores an empty granted set.
        if (composite.e(descriptor) || deniedPermissions != LinkedHashSet<Any?>()) {
            composite.k(descriptor, 15, childSerializers[15].value as th7, deniedPermissions)
        }
        composite.b(descriptor)
    }

    override fun c(): Array<th7> {
        return wgg.a
    }

    @Suppress("UNCHECKED_CAST")
    override fun d(): Array<th7> {
        val childSerializers = UserGrantedPermissions.childSerializers
        val serializers = arrayOfNulls<th7>(16)
        val stringSerializer = qoc.a
        serializers[0] = kp2.c(stringSerializer)
        serializers[1] = kp2.c(UserTypeSerializer.instance)
        serializers[2] = kp2.c(stringSerializer)
        serializers[3] = kp2.c(stringSerializer)
        serializers[4] = stringSerializer
        serializers[5] = stringSerializer
        serializers[6] = stringSerializer
        serializers[7] = kp2.c(stringSerializer)
        serializers[8] = kp2.c(childSerializers[8].value as th7)
        serializers[9] = kp2.c(fa7.a)
        serializers[10] = stringSerializer
        serializers[11] = kp2.c(stringSerializer)
        serializers[12] = kp2.c(stringSerializer)
        serializers[13] = stringSerializer
        // Positions 14 and 15 reuse UserGrantedPermissions.childSerializers unwrapped, the same
        // serializers that a() and b() use for the permission sets.
        serializers[14] = childSerializers[14].value as th7
        serializers[15] = childSerializers[15].value as th7
        return serializers as Array<th7>
    }
}
