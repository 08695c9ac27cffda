/*
 * Serializes TeleprompterStallAutoUpload against a 16-element descriptor whose index order runs
 * from uid to oss_path. Decoding loops over the indices returned by the composite decoder, storing
 * each value in a local and setting one bit per index in seenMask. It builds the object from
 * elements 0–13 and then assigns sessionId and uploadPath from elements 14 and 15. Encoding calls
 * BiEvent.write$Self, then writes 14 and 15 itself. The order of the serializers in d() has to
 * match the indices a() reads.
 */
package unnamed

import com.rennovel.foundation.bi.BiEvent
import com.rennovel.foundation.network.response.UserType
import com.rennovel.vlogger.android.bi.TeleprompterStallAutoUpload

object TeleprompterStallAutoUploadSerializer : cc6 {
        /**
         * The order of the j calls fixes indices 0–15 for a() and b(); surface is index 14 and
         * oss_path is index 15.
         */
        private val descriptor: q2c =
            a8a("com.rennovel.vlogger.android.bi.TeleprompterStallAutoUpload", this, 16).apply {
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
                j("surface", true)
                j("oss_path", true)
            }

        /**
         * The entries wrapped in kp2.c are the elements a() reads through composite.o. The bare
         * qoc.a entries at 4, 5, 6, 10, 13, 14 and 15 are the ones read through composite.j.
         * Element 8 takes its serializer from TeleprompterStallAutoUpload.childSerializers[8].
         */
        override fun d(): Array<th7> {
            val childSerializers = TeleprompterStallAutoUpload.childSerializers
            val stringSerializer = qoc.a
            return arrayOf<th7>(kp2.c(stringSerializer),
                kp2.c(pge.e),
                kp2.c(stringSerializer),
                kp2.c(stringSerializer),
                stringSerializer,
                stringSerializer,
                stringSerializer,
                kp2.c(stringSerializer),
                kp2.c(childSerializers[8].value as th7),
                kp2.c(fa7.a),
                stringSerializer,
                kp2.c(stringSerializer),
                kp2.c(stringSerializer),
                stringSerializer,
                stringSerializer,
                stringSerializer)
        }

        override fun a(decoder: mf4): Any? {
            val local_descriptor: q2c = descriptor
            val composite = decoder.c(local_descriptor)
            val childSerializers = TeleprompterStallAutoUpload.childSerializers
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
            var sessionIdValue: String? = null
            var uploadPathValue: String? = null
            // Bit n of seenMask marks that element n was read; for example, reading only uid and
            // surface gives 0b100000000000001 = 16385.
            var seenMask: Int = 0
            var readNext = true
            run {
                var index = 0
                // The loop continues until composite.w returns -1, accepting indices in any order.
                // A repeated index overwrites the earlier local, and for the composite.o reads the
                // current value is passed in as the last argument.
                while (readNext) {
                    index = composite.w(local_descriptor)
                    when (index) {
                    -1 -> {
                        readNext = false
                    }

                    0 -> {
                        uid = composite.o(local_descriptor, 0, qoc.a, uid) as String?
                        seenMask = seenMask or 0b1
                    }

                    1 -> {
                        userType = composite.o(local_descriptor, 1, pge.e, userType) as UserType?
                        seenMask = seenMask or 0b10
                    }

                    2 -> {
                        deviceId = composite.o(local_descriptor, 2, qoc.a, deviceId) as String?
                        seenMask = seenMask or 0b100
                    }

                    3 -> {
                        groupName = composite.o(local_descriptor, 3, qoc.a, groupName) as String?
                        seenMask = seenMask or 0b1000
                    }

                    4 -> {
                        version = composite.j(local_descriptor, 4)
                        seenMask = seenMask or 0b10000
                    }

                    5 -> {
                        timestamp = composite.j(local_descriptor, 5)
                        seenMask = seenMask or 0b100000
                    }

                    6 -> {
                        platform = composite.j(local_descriptor, 6)
                        seenMask = seenMask or 0b1000000
                    }

                    7 -> {
                        countryName = composite.o(local_descriptor, 7, qoc.a, countryName) as String?
                        seenMask = seenMask or 0b10000000
                    }

                    8 -> {
                        userTags = composite.o(local_descriptor, 8, childSerializers[8].value as th7, userTags) as Set<String>?
                        seenMask = seenMask or 0b100000000
                    }

                    9 -> {
                        docVersion = composite.o(local_descriptor, 9, fa7.a, docVersion) as Int?
                        seenMask = seenMask or 0b1000000000
                    }

                    10 -> {
                        type = composite.j(local_descriptor, 10)
                        seenMask = seenMask or 0b10000000000
                    }

                    11 -> {
                        currentPage = composite.o(local_descriptor, 11, qoc.a, currentPage) as String?
                        seenMask = seenMask or 0b100000000000
                    }

                    12 -> {
                        channel = composite.o(local_descriptor, 12, qoc.a, channel) as String?
                        seenMask = seenMask or 0b1000000000000
                    }

                    13 -> {
                        id = composite.j(local_descriptor, 13)
                        seenMask = seenMask or 0b10000000000000
                    }

                    14 -> {
                        sessionIdValue = composite.j(local_descriptor, 14)
                        seenMask = seenMask or 0b100000000000000
                    }

                    15 -> {
                        uploadPathValue = composite.j(local_descriptor, 15)
                        seenMask = seenMask or 0b1000000000000000
                    }

                    else -> {
                        // Any index outside 0–15 goes to gu4.e, after which a() returns null
                        // without reaching composite.b.
                        gu4.e(index)
                        return null
                    }
                    }
                }
            }
            composite.b(local_descriptor)
            // seenMask goes in as seen0 alongside elements 0–13; sessionId and uploadPath are not
            // constructor arguments here.
            val result = TeleprompterStallAutoUpload(seen0 = seenMask, uid = uid, userType = userType, deviceId = deviceId, groupName = groupName, version = version, timestamp = timestamp, platform = platform, countryName = countryName, userTags = userTags, docVersion = docVersion, type = type, currentPage = currentPage, channel = channel, id = id)
            // Elements 14 and 15 fall back to an empty string when they were not present
            result.apply {
                if ((seenMask and 0b100000000000000) == 0) {
                    sessionId = ""
                } else {
                    // The !! holds because the bit is set only right after composite.j assigns
                    // sessionIdValue, and likewise for uploadPathValue below.
                    sessionId = sessionIdValue!!
                }
                if ((seenMask and 0b1000000000000000) == 0) {
                    uploadPath = ""
                } else {
                    uploadPath = uploadPathValue!!
                }
            }
            return result
        }

        /**
         * The unchecked cast means any value that is not a TeleprompterStallAutoUpload throws
         * ClassCastException before anything is written.
         */
        override fun b(encoder: bf5, value: Any?) {
            val upload = value as TeleprompterStallAutoUpload
            val local_descriptor: q2c = descriptor
            val composite = encoder.c(local_descriptor)
            val sessionId = upload.sessionId
            val uploadPath = upload.uploadPath
            BiEvent.`write$Self`(upload, composite, local_descriptor)
            // Element 14 is written when composite.e(descriptor) is true or sessionId is
            // non-empty. An empty value is otherwise omitted, matching the empty-string fallback
            // a() uses when the element is absent.
            if (composite.e(local_descriptor) || sessionId != "") {
                composite.s(local_descriptor, 14, sessionId)
            }
            if (composite.e(local_descriptor) || uploadPath != "") {
                composite.s(local_descriptor, 15, uploadPath)
            }
            composite.b(local_descriptor)
        }

        override fun c(): Array<th7> {
            return wgg.a
        }

        override fun getDescriptor(): q2c {
            return descriptor
        }
    }
