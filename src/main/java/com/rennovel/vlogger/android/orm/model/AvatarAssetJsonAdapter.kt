/*
 * Reads an AvatarAsset from a JSON object by matching each key against a fixed list of names and
 * decoding its value with a type-specific sub-adapter. Values are held in locals during the loop
 * and copied onto a new AvatarAsset only after the object ends, so missing keys leave the model's
 * defaults in place. Non-nullable fields reject an explicit JSON null, while speaker and
 * avatarAnimations accept it.
 */
package com.rennovel.vlogger.android.orm.model

import com.rennovel.vlogger.android.entity.AvatarAnimation
import com.rennovel.vlogger.android.entity.AvatarSpeaker
import unnamed.Adapter2
import unnamed.AdapterFactory
import unnamed.JsonReader2
import unnamed.JsonUtils
import unnamed.ConversionUtils
import unnamed.MultiTypeHelper
import unnamed.TypeUtils

class AvatarAssetJsonAdapter(moshi: AdapterFactory) : Adapter2<AvatarAsset>() {
    /**
     * Each name's position is the index that selectName returns, so the when branches below depend
     * on this order; inserting or reordering names shifts every later branch. aid maps to id and
     * active_speaker to activeSpeakerId, and tier and revision have no key here.
     */
    private val options: MultiTypeHelper = MultiTypeHelper.escapeAll(
        "aid", "index", "name", "host", "asset_path", "asset_name", "asset_list", "thumbnail",
        "speaker", "active_speaker", "avatarAnimations", "animations", "enabled", "md5"
    )
    /**
     * One String adapter serves every string field, and intAdapter serves both index and enabled.
     */
    private val stringAdapter: Adapter2<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val intAdapter: Adapter2<Int> = moshi.adapter(Int::class.java, emptySet(), "index")
    private val assetListAdapter: Adapter2<List<String>> = moshi.adapter(
        TypeUtils.newParameterizedType(List::class.java, String::class.java), emptySet(), "assetList"
    )
    private val speakerAdapter: Adapter2<AvatarSpeaker> = moshi.adapter(AvatarSpeaker::class.java, emptySet(), "speaker")
    private val longAdapter: Adapter2<Long> = moshi.adapter(Long::class.java, emptySet(), "activeSpeakerId")
    private val avatarAnimationsAdapter: Adapter2<List<AvatarAnimation>> = moshi.adapter(
        TypeUtils.newParameterizedType(List::class.java, AvatarAnimation::class.java), emptySet(), "avatarAnimations"
    )
    private val animationsAdapter: Adapter2<List<AvatarAnimation>> = moshi.adapter(
        TypeUtils.newParameterizedType(List::class.java, AvatarAnimation::class.java), emptySet(), "animations"
    )

    override fun toString(): String {
        return ConversionUtils.buildWithCapacity(33, "GeneratedJsonAdapter(AvatarAsset)")
    }

    override fun fromJson(reader: JsonReader2): AvatarAsset {
        var id: String? = null
        var index: Int? = null
        var name: String? = null
        var host: String? = null
        var assetPath: String? = null
        var assetName: String? = null
        var assetList: List<String>? = null
        var thumbnail: String? = null
        var speaker: AvatarSpeaker? = null
        var shouldAssignSpeaker = false
        var activeSpeakerId: Long? = null
        var avatarAnimations: List<AvatarAnimation>? = null
        var shouldAssignAvatarAnimations = false
        var animations: List<AvatarAnimation>? = null
        var enabled: Int? = null
        var md5: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key that is not in options; that key and its whole value
            // are skipped, so unknown fields never fail parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // A key present with a null value throws, while an absent key falls through to
                    // the default. Example: {"aid": null} fails, but {} yields an id of "".
                    id ?: throw JsonUtils.missingProperty("id", "aid", reader)
                }
                1 -> {
                    index = intAdapter.fromJson(reader)
                    index ?: throw JsonUtils.missingProperty("index", "index", reader)
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                    name ?: throw JsonUtils.missingProperty("avatarName", "name", reader)
                }
                3 -> {
                    host = stringAdapter.fromJson(reader)
                    host ?: throw JsonUtils.missingProperty("host", "host", reader)
                }
                4 -> {
                    assetPath = stringAdapter.fromJson(reader)
                    assetPath ?: throw JsonUtils.missingProperty("avatarAssetPath", "asset_path", reader)
                }
                5 -> {
                    assetName = stringAdapter.fromJson(reader)
                    assetName ?: throw JsonUtils.missingProperty("assetName", "asset_name", reader)
                }
                6 -> {
                    assetList = assetListAdapter.fromJson(reader)
                    assetList ?: throw JsonUtils.missingProperty("assetList", "asset_list", reader)
                }
                7 -> {
                    thumbnail = stringAdapter.fromJson(reader)
                    thumbnail ?: throw JsonUtils.missingProperty("avatarThumbnail", "thumbnail", reader)
                }
                // speaker has no null check. The flag records that the key appeared, so an
                // explicit null is written to the model, while an absent key leaves the model's
                // own value.
                8 -> {
                    speaker = speakerAdapter.fromJson(reader)
                    shouldAssignSpeaker = true
                }
                9 -> {
                    activeSpeakerId = longAdapter.fromJson(reader)
                    activeSpeakerId ?: throw JsonUtils.missingProperty("activeSpeakerId", "active_speaker", reader)
                }
                // Same flag pattern as speaker: only a present key, null or not, overwrites the
                // value supplied by the avatarAnimations delegate.
                10 -> {
                    avatarAnimations = avatarAnimationsAdapter.fromJson(reader)
                    shouldAssignAvatarAnimations = true
                }
                11 -> {
                    animations = animationsAdapter.fromJson(reader)
                    animations ?: throw JsonUtils.missingProperty("animations", "animations", reader)
                }
                12 -> {
                    enabled = intAdapter.fromJson(reader)
                    enabled ?: throw JsonUtils.missingProperty("enabled", "enabled", reader)
                }
                13 -> {
                    md5 = stringAdapter.fromJson(reader)
                    md5 ?: throw JsonUtils.missingProperty("md5", "md5", reader)
                }
            }
        }
        reader.endObject()
        // Assignment happens after the whole object is read, so key order in the JSON does not
        // matter and a repeated key keeps its last value.
        val obj = AvatarAsset()
        obj.id = id ?: obj.id
        obj.index = index ?: obj.index
        obj.name = name ?: obj.name
        obj.host = host ?: obj.host
        obj.assetPath = assetPath ?: obj.assetPath
        obj.assetName = assetName ?: obj.assetName
        obj.assetList = assetList ?: obj.assetList
        obj.thumbnail = thumbnail ?: obj.thumbnail
        // Without these flags the two nullable fields could not tell a JSON null from a missing
        // key, since both leave the local null.
        if (shouldAssignSpeaker) {
            obj.speaker = speaker
        }
        obj.activeSpeakerId = activeSpeakerId ?: obj.activeSpeakerId
        if (shouldAssignAvatarAnimations) {
            obj.avatarAnimations = avatarAnimations
        }
        obj.animations = animations ?: obj.animations
        obj.enabled = enabled ?: obj.enabled
        obj.md5 = md5 ?: obj.md5
        return obj
    }
}
