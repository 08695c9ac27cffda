/*
 * Reads a JSON object into a ScriptItem, field by field. selectName matches each key against the
 * options list and returns its position, or -1 for an unknown key, which is skipped. A key present
 * with a null value throws, while a missing key keeps the default of a fresh ScriptItem. Content
 * is applied through setContent, and dialogs come straight from the list adapter, so dialogJson
 * stays empty.
 */
package com.rennovel.vlogger.android.orm.model

import com.rennovel.vlogger.android.script.ScriptAvatarConfig
import com.rennovel.vlogger.android.script.ScriptDialog
import unnamed.AdapterFactory
import unnamed.Adapter2
import unnamed.JsonMetadata
import unnamed.JsonReader2
import unnamed.JsonUtils
import unnamed.TypeFactory

class ScriptItemJsonAdapter(moshi: AdapterFactory) : Adapter2<ScriptItem>() {
    /**
     * The position of each name here is the number matched in fromJson's when branches, so
     * reordering the list breaks the mapping. The avatar key is avatar_config rather than
     * avatarConfig.
     */
    private val options: JsonMetadata = JsonMetadata.escapeAll(
        "localProjectId",
        "title",
        "content",
        "dialogs",
        "avatar_config",
    )

    private val longAdapter: Adapter2<Long> = moshi.adapter(Long::class.java, emptySet(), "localProjectId")

    /**
     * A single String adapter reads both title and content.
     */
    private val stringAdapter: Adapter2<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val dialogsAdapter: Adapter2<MutableList<ScriptDialog>> = moshi.adapter(
        TypeFactory.parameterizedType(MutableList::class.java, ScriptDialog::class.java),
        emptySet(),
        "dialogs",
    )

    private val avatarConfigAdapter: Adapter2<ScriptAvatarConfig> = moshi.adapter(
        ScriptAvatarConfig::class.java,
        emptySet(),
        "avatarConfig",
    )

    override fun fromJson(reader: JsonReader2): ScriptItem {
        reader.beginObject()
        var localProjectId: Long? = null
        var title: String? = null
        var content: String? = null
        var dialogs: MutableList<ScriptDialog>? = null
        var avatarConfig: ScriptAvatarConfig? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> localProjectId = this.longAdapter.fromJson(reader) ?: throw JsonUtils.unexpectedNull(
                    "localProjectId",
                    "localProjectId",
                    reader,
                )

                1 -> title = this.stringAdapter.fromJson(reader) ?: throw JsonUtils.unexpectedNull("title", "title", reader)

                2 -> content = this.stringAdapter.fromJson(reader) ?: throw JsonUtils.unexpectedNull("content", "content", reader)

                3 -> dialogs = this.dialogsAdapter.fromJson(reader) ?: throw JsonUtils.unexpectedNull("dialogs", "dialogs", reader)

                // The error message gives the property name and the JSON key separately, since
                // they differ here.
                4 -> avatarConfig = this.avatarConfigAdapter.fromJson(reader) ?: throw JsonUtils.unexpectedNull(
                    "avatarConfig",
                    "avatar_config",
                    reader,
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The fresh instance supplies the fallback value for every field left null above.
        val result = ScriptItem()
        return result.apply {
            this.localProjectId = localProjectId ?: result.localProjectId
            this.title = title ?: result.title
            this.setContent(content ?: result.content)
            this.dialogs = dialogs ?: result.dialogs
            this.avatarConfig = avatarConfig ?: result.avatarConfig
        }
    }

    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(").append("ScriptItem").append(')') }
}
