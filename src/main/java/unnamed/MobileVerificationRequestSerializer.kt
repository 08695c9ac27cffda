package unnamed

import com.rennovel.foundation.network.request.MobileVerificationMethod
import com.rennovel.foundation.network.request.MobileVerificationVendor

object MobileVerificationRequestSerializer : cc6 {
    override val descriptor: q2c

    init {
        val generatedDescriptor = a8a(
            "com.rennovel.foundation.network.request.MobileVerificationRequest",
            this,
            10,
        )
        // Only method and package_name are required. The other eight are optional.
        generatedDescriptor.j("method", false)
        generatedDescriptor.j("package_name", false)
        generatedDescriptor.j("provider", true)
        generatedDescriptor.j("token", true)
        generatedDescriptor.j("redacted_number", true)
        generatedDescriptor.j("mobile", true)
        generatedDescriptor.j("code", true)
        generatedDescriptor.j("platform", true)
        generatedDescriptor.j("app_version", true)
        generatedDescriptor.j("version_code", true)
        descriptor = generatedDescriptor
    }

    override fun a(mf: mf4): Any? {
        val serialDescriptor = descriptor
        val beginStructure = mf.c(serialDescriptor)
        val childSerializers = MobileVerificationRequest.childSerializers
        var z = true
        // Each field read sets bit (1 shl index). For example, method plus token gives 1 or 8 = 9.
        var i = 0
        var obj: MobileVerificationMethod? = null
        var str: String? = null
        var obj2: MobileVerificationVendor? = null
        var str2: String? = null
        var str3: String? = null
        var str4: String? = null
        var str5: String? = null
        var str6: String? = null
        var str7: String? = null
        var str8: String? = null
        while (z) {
            val decodeElementIndex = beginStructure.w(serialDescriptor)
            when (decodeElementIndex) {
                -1 -> z = false
                0 -> {
                    // method goes through y with its plain serializer. vendor and fields 3 to 6 go
                    // through o, matching the wrapped entries in d().
                    obj =
                        beginStructure.y(
                            serialDescriptor,
                            0,
                            childSerializers[0].value as th7,
                            obj,
                        ) as MobileVerificationMethod?
                    i = i or 1
                }
                1 -> {
                    str = beginStructure.j(serialDescriptor, 1)
                    i = i or 2
                }
                2 -> {
                    obj2 =
                        beginStructure.o(
                            serialDescriptor,
                            2,
                            childSerializers[2].value as th7,
                            obj2,
                        ) as MobileVerificationVendor?
                    i = i or 4
                }
                3 -> {
                    str2 = beginStructure.o(serialDescriptor, 3, qoc.a, str2) as String?
                    i = i or 8
                }
                4 -> {
                    str3 = beginStructure.o(serialDescriptor, 4, qoc.a, str3) as String?
                    i = i or 16
                }
                5 -> {
                    str4 = beginStructure.o(serialDescriptor, 5, qoc.a, str4) as String?
                    i = i or 32
                }
                6 -> {
                    str5 = beginStructure.o(serialDescriptor, 6, qoc.a, str5) as String?
                    i = i or 64
                }
                7 -> {
                    // Fields 7 to 9 are read as plain, non-null strings.
                    str6 = beginStructure.j(serialDescriptor, 7)
                    i = i or 128
                }
                8 -> {
                    str7 = beginStructure.j(serialDescriptor, 8)
                    i = i or 256
                }
                9 -> {
                    str8 = beginStructure.j(serialDescriptor, 9)
                    i = i or 512
                }
                else -> {
                    // An unknown index ends decoding with null.
                    SerializationErrors.unknownField(decodeElementIndex)
                    return null
                }
            }
        }
        beginStructure.b(serialDescriptor)
        return MobileVerificationRequest(
            i,
            obj,
            str,
            obj2,
            str2,
            str3,
            str4,
            str5,
            str6,
            str7,
            str8,
        )
    }

    override fun b(bf: bf5, o: Any?) {
        val value = o as MobileVerificationRequest
        val serialDescriptor = descriptor
        val beginStructure = bf.c(serialDescriptor)
        val childSerializers = MobileVerificationRequest.childSerializers
        // method and package_name are always written.
        beginStructure.k(serialDescriptor, 0, childSerializers[0].value as th7, value.method)
        beginStructure.s(serialDescriptor, 1, value.packageName)
        // Fields 2 to 6 are left out while null, unless e returns true.
        if (beginStructure.e(serialDescriptor) ||
            value.vendor != null
        ) {
            beginStructure.t(serialDescriptor, 2, childSerializers[2].value as th7, value.vendor)
        }
        if (beginStructure.e(serialDescriptor) ||
            value.token != null
        ) {
            beginStructure.t(serialDescriptor, 3, qoc.a, value.token)
        }
        if (beginStructure.e(serialDescriptor) ||
            value.redactedNumber != null
        ) {
            beginStructure.t(serialDescriptor, 4, qoc.a, value.redactedNumber)
        }
        if (beginStructure.e(serialDescriptor) ||
            value.mobileNumber != null
        ) {
            beginStructure.t(serialDescriptor, 5, qoc.a, value.mobileNumber)
        }
        if (beginStructure.e(serialDescriptor) ||
            value.verificationCode != null
        ) {
            beginStructure.t(serialDescriptor, 6, qoc.a, value.verificationCode)
        }
        // platform, app_version and version_code are left out when they equal "android",
        // AppInfo.versionName and AppInfo.versionCode as text, unless e returns true.
        if (beginStructure.e(serialDescriptor) ||
            value.platform != "android"
        ) {
            beginStructure.s(serialDescriptor, 7, value.platform)
        }
        if (beginStructure.e(serialDescriptor) ||
            value.appVersion != AppInfo.versionName
        ) {
            beginStructure.s(serialDescriptor, 8, value.appVersion)
        }
        if (beginStructure.e(serialDescriptor) ||
            value.versionCode != AppInfo.versionCode.toString()
        ) {
            beginStructure.s(serialDescriptor, 9, value.versionCode)
        }
        beginStructure.b(serialDescriptor)
    }

    override fun c(): Array<th7> = wgg.a

    override fun d(): Array<th7> {
        val childSerializers = MobileVerificationRequest.childSerializers
        // Entries must follow descriptor indices 0 to 9. kp2.c wraps exactly the fields 2 to 6,
        // which are written only when not null.
        val serializers = arrayOfNulls<th7>(10)
        serializers[0] = childSerializers[0].value as th7
        val stringSerializer = qoc.a
        serializers[1] = stringSerializer
        serializers[2] = kp2.c(childSerializers[2].value as th7)
        serializers[3] = kp2.c(stringSerializer)
        serializers[4] = kp2.c(stringSerializer)
        serializers[5] = kp2.c(stringSerializer)
        serializers[6] = kp2.c(stringSerializer)
        serializers[7] = stringSerializer
        serializers[8] = stringSerializer
        serializers[9] = stringSerializer
        @Suppress("UNCHECKED_CAST")
        return serializers as Array<th7>
    }
}
