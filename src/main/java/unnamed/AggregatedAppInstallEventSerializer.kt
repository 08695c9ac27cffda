/*
 * Converts AggregatedAppInstallEvent to and from a structured form with 31 named elements,
 * registered in a fixed order in init. That registration order sets indices 0 to 30, and the
 * encode path, the decode loop and the per-element serializer array all depend on the same
 * numbering. Encoding hands the value to AppInstallEvent.writeSelf and then writes the app bundle
 * at index 30 itself. Decoding stores each element in a local and records which ones arrived in a
 * bit mask. It passes the mask to the constructor and then picks the install source from bit 30.
 */
package unnamed

import com.rennovel.foundation.bi.AggregatedAppInstallEvent
import com.rennovel.foundation.bi.AppInstallEvent
import com.rennovel.foundation.network.response.UserType

/**
 * A singleton, so every encode and decode call shares the descriptor built in init.
 */
object AggregatedAppInstallEventSerializer : cc6<AggregatedAppInstallEvent> {
    override val descriptor: q2c

    init {
        // The count 31 matches the number of names registered below. Each name's position becomes
        // its index, so uid is 0 and app_bundle is 30, and inserting or reordering a name shifts
        // every index used in b, a and d.
        val wSerializer = a8a("com.rennovel.foundation.bi.AggregatedAppInstallEvent", this, 31)
        wSerializer.j("uid", true)
        wSerializer.j("user_type", true)
        wSerializer.j("device_id", true)
        wSerializer.j("group_name", true)
        wSerializer.j("version", true)
        wSerializer.j("timestamp", true)
        wSerializer.j("platform", true)
        wSerializer.j("country_name", true)
        wSerializer.j("user_tags", true)
        wSerializer.j("doc_version", true)
        wSerializer.j("type", true)
        wSerializer.j("current_page", true)
        wSerializer.j("channel", true)
        wSerializer.j("id", true)
        wSerializer.j("ip_addr", true)
        wSerializer.j("local_ip_addr", true)
        wSerializer.j("version_code", true)
        wSerializer.j("device_name", true)
        wSerializer.j("os_version", true)
        wSerializer.j("locale", true)
        wSerializer.j("locale_country", true)
        wSerializer.j("locale_language", true)
        wSerializer.j("ip_city", true)
        wSerializer.j("ip_region", true)
        wSerializer.j("ip_country", true)
        wSerializer.j("upgrade", true)
        wSerializer.j("api_level", true)
        wSerializer.j("os_inc_version", true)
        wSerializer.j("harmony_os_version", true)
        wSerializer.j("settings", true)
        wSerializer.j("app_bundle", true)
        descriptor = wSerializer
    }

    /**
     * Everything is written through one composite obtained from the encoder.
     * AppInstallEvent.writeSelf receives the value, composite and descriptor first, index 30 is
     * added here, and the composite's b call comes after every write.
     */
    override fun b(encoder: bf5, value: AggregatedAppInstallEvent) {
        val descriptor = descriptor
        val composite = encoder.c(descriptor)
        AppInstallEvent.writeSelf(value, composite, descriptor)
        // installSource is the property the decoder fills from app_bundle, so index 30 carries it.
        val installSource = value.installSource
        // The app bundle is only written when it differs from the default or defaults are encoded
        if (composite.e(descriptor) || installSource != AppInfo.appBundle) {
            // Skipping equal values pairs with the decode fallback: when index 30 is absent, the
            // decoder restores AppInfo.appBundle. An install source equal to it therefore
            // round-trips without being written.
            composite.t(descriptor, 30, qoc.a, installSource)
        }
        composite.b(descriptor)
    }

    /**
     * Reads elements in whatever order the input yields them until the index is -1, keeping each
     * in a local that starts as null, 0 or false. An element that never arrives keeps its starting
     * value and leaves its mask bit clear.
     */
    override fun a(decoder: mf4): AggregatedAppInstallEvent {
        val descriptor = descriptor
        val composite = decoder.c(descriptor)
        val serializers = AggregatedAppInstallEvent.childSerializers
        var currentPage: String? = null
        var docVersion: Int? = null
        var userTags: Set<String>? = null
        var countryName: String? = null
        var appBundle: String? = null
        var channel: String? = null
        var ipAddr: String? = null
        var ipCountry: String? = null
        var osIncVersion: String? = null
        var harmonyOsVersion: String? = null
        var settings: AppSettings? = null
        var osVersion: String? = null
        var ipCity: String? = null
        var ipRegion: String? = null
        var type: String? = null
        // Worked values: index 4 sets 16, index 16 sets 65536, and index 30 sets 1073741824. With
        // 31 elements the highest bit used is 30, so the Int never reaches its sign bit.
        var mask = 0
        var readMore = true
        var id: String? = null
        var version: String? = null
        var localIpAddr: String? = null
        var versionCode = 0
        var deviceName: String? = null
        var timestamp: String? = null
        var locale: String? = null
        var localeCountry: String? = null
        var localeLanguage: String? = null
        var platform: String? = null
        var uid: String? = null
        var userType: UserType? = null
        var upgrade = false
        var apiLevel = 0
        var deviceId: String? = null
        var groupName: String? = null
        while (readMore) {
            // Bit n of the mask records that element n was present in the input
            when (val index = composite.w(descriptor)) {
                -1 -> readMore = false

                0 -> {
                    // Nullable elements are read with the o call, which receives the current local
                    // value as its last argument. A repeated index therefore passes in whatever
                    // was read before.
                    uid = composite.o(descriptor, 0, qoc.a, uid) as String?
                    mask = mask or 1
                }

                1 -> {
                    userType = composite.o(descriptor, 1, UserTypeSerializer.instance, userType) as UserType?
                    mask = mask or 2
                }

                2 -> {
                    deviceId = composite.o(descriptor, 2, qoc.a, deviceId) as String?
                    mask = mask or 4
                }

                3 -> {
                    groupName = composite.o(descriptor, 3, qoc.a, groupName) as String?
                    mask = mask or 8
                }

                4 -> {
                    // Non-nullable strings are read with j and ints with m, neither of which takes
                    // the previous value, so a repeated index simply overwrites the local.
                    version = composite.j(descriptor, 4)
                    mask = mask or 16
                }

                5 -> {
                    timestamp = composite.j(descriptor, 5)
                    mask = mask or 32
                }

                6 -> {
                    platform = composite.j(descriptor, 6)
                    mask = mask or 64
                }

                7 -> {
                    countryName = composite.o(descriptor, 7, qoc.a, countryName) as String?
                    mask = mask or 128
                }

                8 -> {
                    // The serializer comes from childSerializers[8] under an unchecked cast, so
                    // that entry must describe a set of strings for userTags to be usable.
                    userTags = composite.o(descriptor, 8, serializers[8].value as th7<Set<String>>, userTags) as Set<String>?
                    mask = mask or 256
                }

                9 -> {
                    docVersion = composite.o(descriptor, 9, fa7.a, docVersion) as Int?
                    mask = mask or 512
                }

                10 -> {
                    type = composite.j(descriptor, 10)
                    mask = mask or 1024
                }

                11 -> {
                    currentPage = composite.o(descriptor, 11, qoc.a, currentPage) as String?
                    mask = mask or 2048
                }

                12 -> {
                    channel = composite.o(descriptor, 12, qoc.a, channel) as String?
                    mask = mask or 4096
                }

                13 -> {
                    id = composite.j(descriptor, 13)
                    mask = mask or 8192
                }

                14 -> {
                    ipAddr = composite.o(descriptor, 14, qoc.a, ipAddr) as String?
                    mask = mask or 16384
                }

                15 -> {
                    localIpAddr = composite.j(descriptor, 15)
                    mask = mask or 32768
                }

                16 -> {
                    versionCode = composite.m(descriptor, 16)
                    mask = mask or 65536
                }

                17 -> {
                    deviceName = composite.j(descriptor, 17)
                    mask = mask or 131072
                }

                18 -> {
                    osVersion = composite.o(descriptor, 18, qoc.a, osVersion) as String?
                    mask = mask or 262144
                }

                19 -> {
                    locale = composite.j(descriptor, 19)
                    mask = mask or 524288
                }

                20 -> {
                    localeCountry = composite.j(descriptor, 20)
                    mask = mask or 1048576
                }

                21 -> {
                    localeLanguage = composite.j(descriptor, 21)
                    mask = mask or 2097152
                }

                22 -> {
                    ipCity = composite.o(descriptor, 22, qoc.a, ipCity) as String?
                    mask = mask or 4194304
                }

                23 -> {
                    ipRegion = composite.o(descriptor, 23, qoc.a, ipRegion) as String?
                    mask = mask or 8388608
                }

                24 -> {
                    ipCountry = composite.o(descriptor, 24, qoc.a, ipCountry) as String?
                    mask = mask or 16777216
                }

                25 -> {
                    upgrade = composite.C(descriptor, 25)
                    mask = mask or 33554432
                }

                26 -> {
                    apiLevel = composite.m(descriptor, 26)
                    mask = mask or 67108864
                }

                27 -> {
                    osIncVersion = composite.o(descriptor, 27, qoc.a, osIncVersion) as String?
                    mask = mask or 134217728
                }

                28 -> {
                    harmonyOsVersion = composite.o(descriptor, 28, qoc.a, harmonyOsVersion) as String?
                    mask = mask or 268435456
                }

                29 -> {
                    // settings is read with y rather than o, matching the unwrapped
                    // AppSettingsSerializer entry at index 29 in d.
                    settings = composite.y(descriptor, 29, AppSettingsSerializer, settings) as AppSettings?
                    mask = mask or 536870912
                }

                30 -> {
                    // Kept in appBundle rather than passed to the constructor. Bit 30 lets the
                    // code after the loop tell an explicit value, including null, from an absent
                    // one.
                    appBundle = composite.o(descriptor, 30, qoc.a, appBundle) as String?
                    mask = mask or 1073741824
                }

                else -> gu4.e(index)
            }
        }
        // Reached only after -1 ends the loop, mirroring the b call that ends encoding.
        composite.b(descriptor)
        // The mask goes first so the constructor can tell which of the 30 passed values were
        // actually read. app_bundle is left out here and set afterwards through installSource.
        val r11 = AggregatedAppInstallEvent(mask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id, ipAddr, localIpAddr, versionCode, deviceName, osVersion, locale, localeCountry, localeLanguage, ipCity, ipRegion, ipCountry, upgrade, apiLevel, osIncVersion, harmonyOsVersion, settings)

        // 0x40000000 equals 1073741824, the bit set for index 30. When it is clear,
        // AppInfo.appBundle is used, so input without app_bundle decodes the same as an encoded
        // value that matched it.
        if ((mask and 0x40000000) == 0) {
            r11.installSource = AppInfo.appBundle
        } else {
            r11.installSource = appBundle
        }

        return r11
    }

    override fun c(): Array<th7<*>> {
        return wgg.a
    }

    /**
     * Lists one serializer per index in descriptor order. Entries wrapped with kp2.c line up with
     * the indices decoded through o, and the bare ones with the j, m, C and y reads, so changing a
     * field's nullability means changing both places.
     */
    override fun d(): Array<th7<*>> {
        val serializers = AggregatedAppInstallEvent.childSerializers
        val string = qoc.a
        val int = fa7.a
        return arrayOf<th7<*>>(
            kp2.c(string), kp2.c(UserTypeSerializer.instance), kp2.c(string), kp2.c(string), string, string, string,
            kp2.c(string), kp2.c(serializers[8].value as th7<*>), kp2.c(int), string, kp2.c(string), kp2.c(string),
            string, kp2.c(string), string, int, string, kp2.c(string), string, string, string, kp2.c(string),
            kp2.c(string), kp2.c(string), wj2.a, int, kp2.c(string), kp2.c(string), AppSettingsSerializer,
            kp2.c(string)
        )
    }

}
