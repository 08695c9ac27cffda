/*
 * Reads an AvatarAnimation from a JSON object. Branches 0 to 4 of the loop each store one decoded
 * value in a nullable local, following the order of the names in options. The locals are then
 * copied onto a fresh AvatarAnimation, and any local that stayed null keeps that object's default.
 * If decoding a present key yields null, the adapter throws instead of falling back.
 */
package com.rennovel.vlogger.android.entity

import unnamed.ConversionUtils
import unnamed.ar8
import unnamed.f21
import unnamed.phe
import unnamed.ue7
import unnamed.xg7

public class AvatarAnimationJsonAdapter(
    moshi: ar8,
) : ue7<AvatarAnimation>() {
    /**
     * The branch numbers in a follow this order (animation_id is 0, category is 4), so inserting
     * or reordering a name shifts which field each key fills.
     */
    public val options: f21 =
        f21.W("animation_id", "index", "name", "thumbnail", "category")

    public override fun toString(): String = ConversionUtils.formatAdapterName(
        37,
        "GeneratedJsonAdapter(AvatarAnimation)",
    )

    /**
     * Shared by id, name and thumbnail; intAdapter below serves index and category.
     */
    public val stringAdapter: ue7<String> = moshi.b(
        String::class.java,
        emptySet(),
        "id",
    )

    public val intAdapter: ue7<Int> = moshi.b(
        Int::class.java,
        emptySet(),
        "index",
    )

    public override fun a(reader: xg7): AvatarAnimation {
        // Null here means the key has not been seen; a repeated key simply overwrites the earlier
        // value.
        var id_result: String? = null
        var index_result: Int? = null
        var avatarAnimationName_result: String? = null
        var avatarAnimationThumbnail_result: String? = null
        var avatarAnimationCategory_result: Int? = null
        reader.c()
        while (reader.n()) {
            when (reader.M(options)) {
                0 -> {
                    id_result = stringAdapter.a(reader)
                    if (id_result == null) throw phe.l("id",
                        "animation_id", reader)
                }
                1 -> {
                    index_result = intAdapter.a(reader)
                    if (index_result == null) throw phe.l("index", "index",
                        reader)
                }
                2 -> {
                    avatarAnimationName_result = stringAdapter.a(reader)
                    if (avatarAnimationName_result == null) throw
                            phe.l("avatarAnimationName", "name", reader)
                }
                3 -> {
                    avatarAnimationThumbnail_result = stringAdapter.a(reader)
                    if (avatarAnimationThumbnail_result == null) throw
                            phe.l("avatarAnimationThumbnail", "thumbnail", reader)
                }
                4 -> {
                    avatarAnimationCategory_result = intAdapter.a(reader)
                    if (avatarAnimationCategory_result == null) throw
                            phe.l("avatarAnimationCategory", "category", reader)
                }
                -1 -> {
                    // No result is touched in this branch, so keys outside options leave the
                    // output unchanged.
                    reader.S()
                    reader.i0()
                }
            }
        }
        reader.f()
        // Unset fields come from the constructor defaults. For example, input {"name":"wave"}
        // keeps index 0 and category 1 (IDLE), and enabled and avatar are never filled from JSON.
        val result = AvatarAnimation().apply {
            id = id_result ?: this.id
            index = index_result ?: this.index
            avatarAnimationName = avatarAnimationName_result ?: this.avatarAnimationName
            avatarAnimationThumbnail = avatarAnimationThumbnail_result ?:
                    this.avatarAnimationThumbnail
            avatarAnimationCategory = avatarAnimationCategory_result ?:
                    this.avatarAnimationCategory
        }
        return result
    }
}
