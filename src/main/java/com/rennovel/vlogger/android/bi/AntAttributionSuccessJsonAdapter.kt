/*
 * Turns one JSON object into an AntAttributionSuccess by reading keys in any order against the
 * options table, decoding each value with the matching typed adapter and holding it in a local.
 * The four leading fields are constructor parameters tracked in a bit mask: when all four appear
 * the primary constructor runs, otherwise a reflected defaults constructor, looked up once and
 * kept in constructorRef, supplies the rest. The other fields are mutable properties assigned
 * after construction, and only those that appeared in the input replace what the constructor left.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.network.response.UserType
import unnamed.ar8
import unnamed.f21
import unnamed.j4g
import unnamed.phe
import unnamed.ue7
import unnamed.xg7
import java.lang.reflect.Constructor

class AntAttributionSuccessJsonAdapter(moshi: ar8) : ue7<AntAttributionSuccess>() {

    /**
     * Written on first use of the defaults constructor and read without locking; volatile makes
     * the stored reference visible to other threads, and two threads racing on first use just look
     * it up twice.
     */
    @Volatile
    var constructorRef: Constructor<AntAttributionSuccess>? = null

    /**
     * Key order here defines the index each key maps to in a(), so the when branches must be
     * renumbered if a key is added, removed or moved.
     */
    val options: f21 = f21.W(
        "campaign_id",
        "match_method",
        "match_score",
        "attribution_id",
        "channel",
        "countryName",
        "currentPage",
        "deviceId",
        "docVersion",
        "groupName",
        "id",
        "platform",
        "timestamp",
        "type",
        "uid",
        "userTags",
        "userType",
        "version",
    )

    val stringAdapter: ue7<String> = moshi.b<String>(
        String::class.java,
        emptySet<Annotation>(),
        "campaignId",
    )

    /**
     * Bound to the primitive double type, like intAdapter, whereas nullableIntAdapter uses the
     * boxed Integer type so docVersion can come back null.
     */
    val doubleAdapter: ue7<Double> = moshi.b<Double>(
        Double::class.javaPrimitiveType!!,
        emptySet<Annotation>(),
        "matchScore",
    )

    val intAdapter: ue7<Int> = moshi.b<Int>(
        Int::class.javaPrimitiveType!!,
        emptySet<Annotation>(),
        "attributionId",
    )

    val nullableStringAdapter: ue7<String?> = moshi.b<String?>(
        String::class.java,
        emptySet<Annotation>(),
        "channel",
    )

    val nullableIntAdapter: ue7<Int?> = moshi.b<Int?>(
        Int::class.javaObjectType,
        emptySet<Annotation>(),
        "docVersion",
    )

    val setOfStringAdapter: ue7<Set<String>?> = moshi.b<Set<String>?>(
        j4g.j(Set::class.java, String::class.java),
        emptySet<Annotation>(),
        "userTags",
    )

    val userTypeAdapter: ue7<UserType?> = moshi.b<UserType?>(
        UserType::class.java,
        emptySet<Annotation>(),
        "userType",
    )


    override fun a(reader: xg7): AntAttributionSuccess {
        reader.c()
        var campaignId: String? = null
        var matchMethod: String? = null
        // Starts at zero rather than null, as attributionId does, so the reflective call never
        // passes null to a primitive parameter when the key is absent; the still-set mask bit
        // makes the constructor use its own default instead.
        var matchScore: Double? = 0.0
        var attributionId: Int? = 0
        var channel: String? = null
        // Each Set flag tells a key present with an explicit null apart from an absent key, so a
        // JSON null can clear whatever the constructor put there.
        var channelSet = false
        var countryName: String? = null
        var countryNameSet = false
        var currentPage: String? = null
        var currentPageSet = false
        var deviceId: String? = null
        var deviceIdSet = false
        var docVersion: Int? = null
        var docVersionSet = false
        var groupName: String? = null
        var groupNameSet = false
        // Fields without a Set flag reject JSON null while reading, so null in these locals can
        // only mean the key never appeared.
        var id: String? = null
        var platform: String? = null
        var timestamp: String? = null
        var type: String? = null
        var uid: String? = null
        var uidSet = false
        var userTags: Set<String>? = null
        var userTagsSet = false
        var userType: UserType? = null
        var userTypeSet = false
        var version: String? = null
        // Each set bit marks one of the four leading constructor parameters that still needs its default value
        var mask = -1
        while (reader.n()) {
            // The index is the key's position in options; -1 is no position in the table, so
            // unknown keys go to a branch that stores nothing.
            when (reader.M(this.options)) {
                -1 -> {
                    reader.S()
                    reader.i0()
                }

                0 -> {
                    // A JSON null for a non-null field aborts the whole read by throwing what
                    // phe.l builds from the property name and the JSON key.
                    campaignId = this.stringAdapter.a(reader) ?: throw phe.l(
                        "campaignId", "campaign_id", reader
                    )
                    // Clears bit 0; the next three branches clear bits 1, 2 and 3 for the other
                    // constructor parameters.
                    mask = mask and 1.inv()
                }

                1 -> {
                    matchMethod = this.stringAdapter.a(reader) ?: throw phe.l(
                        "matchMethod", "match_method", reader
                    )
                    mask = mask and 2.inv()
                }

                2 -> {
                    matchScore = this.doubleAdapter.a(reader) ?: throw phe.l(
                        "matchScore", "match_score", reader
                    )
                    mask = mask and 4.inv()
                }

                3 -> {
                    attributionId = this.intAdapter.a(reader) ?: throw phe.l(
                        "attributionId", "attribution_id", reader
                    )
                    mask = mask and 8.inv()
                }

                4 -> {
                    channel = this.nullableStringAdapter.a(reader)
                    channelSet = true
                }

                5 -> {
                    countryName = this.nullableStringAdapter.a(reader)
                    countryNameSet = true
                }

                6 -> {
                    currentPage = this.nullableStringAdapter.a(reader)
                    currentPageSet = true
                }

                7 -> {
                    deviceId = this.nullableStringAdapter.a(reader)
                    deviceIdSet = true
                }

                8 -> {
                    docVersion = this.nullableIntAdapter.a(reader)
                    docVersionSet = true
                }

                9 -> {
                    groupName = this.nullableStringAdapter.a(reader)
                    groupNameSet = true
                }

                // A repeated key overwrites the earlier value here, as in every branch.
                10 -> id = this.stringAdapter.a(reader) ?: throw phe.l(
                    "id", "id", reader
                )

                11 -> platform = this.stringAdapter.a(reader) ?: throw phe.l(
                    "platform", "platform", reader
                )

                12 -> timestamp = this.stringAdapter.a(reader) ?: throw phe.l(
                    "timestamp", "timestamp", reader
                )

                13 -> type = this.stringAdapter.a(reader) ?: throw phe.l(
                    "type", "type", reader
                )

                14 -> {
                    uid = this.nullableStringAdapter.a(reader)
                    uidSet = true
                }

                15 -> {
                    userTags = this.setOfStringAdapter.a(reader)
                    userTagsSet = true
                }

                16 -> {
                    userType = this.userTypeAdapter.a(reader)
                    userTypeSet = true
                }

                17 -> version = this.stringAdapter.a(reader) ?: throw phe.l(
                    "version", "version", reader
                )
            }
        }
        reader.f()
        val result: AntAttributionSuccess
        // -16 is -1 with bits 0 to 3 cleared, meaning all four constructor fields were read; with
        // match_score and attribution_id absent, for example, the mask ends as -1 & ~1 & ~2 = -4,
        // bits 2 and 3 stay set, and the defaults path runs.
        if (mask == -16) {
            // The !! cannot fail here, since each bit is cleared only after a non-null value was
            // stored.
            result = AntAttributionSuccess(
                campaignId = campaignId!!,
                matchMethod = matchMethod!!,
                matchScore = matchScore!!,
                attributionId = attributionId!!
            )
        } else {
            // Missing values are filled in by the synthetic defaults constructor
            val localConstructor: Constructor<AntAttributionSuccess> = this.constructorRef
                ?: AntAttributionSuccess::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Double::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    phe.c
                ).also { this.constructorRef = it }
            // Arguments follow the lookup above: the four fields, the mask in the extra int slot,
            // and null for the last parameter; campaignId or matchMethod can be null here only
            // while their bits are still set.
            result = localConstructor.newInstance(
                campaignId,
                matchMethod,
                matchScore,
                attributionId,
                mask,
                null
            )
        }
        // Set flags win over the constructor's values even when the read value is null, while the
        // non-null fields below keep the constructor's value whenever nothing was read.
        result.channel = if (channelSet) channel else result.channel
        result.countryName = if (countryNameSet) countryName else result.countryName
        result.currentPage = if (currentPageSet) currentPage else result.currentPage
        result.deviceId = if (deviceIdSet) deviceId else result.deviceId
        result.docVersion = if (docVersionSet) docVersion else result.docVersion
        result.groupName = if (groupNameSet) groupName else result.groupName
        result.id = id ?: result.id
        result.platform = platform ?: result.platform
        result.timestamp = timestamp ?: result.timestamp
        result.type = type ?: result.type
        result.uid = if (uidSet) uid else result.uid
        result.userTags = if (userTagsSet) userTags else result.userTags
        result.userType = if (userTypeSet) userType else result.userType
        result.version = version ?: result.version
        return result
    }


    /**
     * 43 is only the builder's starting capacity; the text is
     * GeneratedJsonAdapter(AntAttributionSuccess).
     */
    override fun toString() = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("AntAttributionSuccess")
        append(')')
    }
}
