/*
 * Parses a PlainScript from a JSON object, matching keys against seven names and decoding with one
 * String and one Long sub-adapter. Values go to locals first and are assigned to a new PlainScript
 * after the object closes, so absent keys keep the model's defaults.
 */
package com.rennovel.vlogger.android.orm.model

import unnamed.Adapter2
import unnamed.AdapterFactory
import unnamed.ConversionUtils
import unnamed.JsonReader2
import unnamed.JsonUtils
import unnamed.MultiTypeHelper

class PlainScriptJsonAdapter(moshi: AdapterFactory) : Adapter2<PlainScript>() {
    /**
     * The order fixes the indices that selectName returns, from 0 for id to 6 for record_time,
     * matching the when branches below.
     */
    private val options = MultiTypeHelper.escapeAll("id", "sid", "title", "content", "create_time", "edit_time", "record_time")
    private val stringAdapter: Adapter2<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val longAdapter: Adapter2<Long> = moshi.adapter(Long::class.java, emptySet(), "createTime")

    override fun toString(): String {
        return ConversionUtils.buildWithCapacity(33, "GeneratedJsonAdapter(PlainScript)")
    }

    override fun fromJson(reader: JsonReader2): PlainScript {
        var id: String? = null
        var sid: String? = null
        var title: String? = null
        var content: String? = null
        var createTime: Long? = null
        var editTime: Long? = null
        var recordTime: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values. A known key with a
            // JSON null throws through missingProperty, which names both the property and its JSON
            // key.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw JsonUtils.missingProperty("id", "id", reader)
                    }
                }
                1 -> {
                    sid = this.stringAdapter.fromJson(reader)
                    if (sid == null) {
                        throw JsonUtils.missingProperty("sid", "sid", reader)
                    }
                }
                2 -> {
                    title = this.stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw JsonUtils.missingProperty("title", "title", reader)
                    }
                }
                3 -> {
                    content = this.stringAdapter.fromJson(reader)
                    if (content == null) {
                        throw JsonUtils.missingProperty("content", "content", reader)
                    }
                }
                4 -> {
                    // All three timestamps share longAdapter; a JSON null for any of them fails
                    // the parse instead of keeping 0.
                    createTime = this.longAdapter.fromJson(reader)
                    if (createTime == null) {
                        throw JsonUtils.missingProperty("createTime", "create_time", reader)
                    }
                }
                5 -> {
                    editTime = this.longAdapter.fromJson(reader)
                    if (editTime == null) {
                        throw JsonUtils.missingProperty("editTime", "edit_time", reader)
                    }
                }
                6 -> {
                    recordTime = this.longAdapter.fromJson(reader)
                    if (recordTime == null) {
                        throw JsonUtils.missingProperty("recordTime", "record_time", reader)
                    }
                }
            }
        }
        reader.endObject()
        // user, scriptIndex and lazyValue are left untouched by this adapter.
        val result = PlainScript()
        // This goes through the id setter, so "42" sets scriptId to 42, and a non-numeric string
        // throws here, after reading has finished. A missing id reads the getter's "0" and writes
        // it back.
        result.id = id ?: result.id
        result.sid = sid ?: result.sid
        result.title = title ?: result.title
        result.content = content ?: result.content
        result.createTime = createTime ?: result.createTime
        result.editTime = editTime ?: result.editTime
        result.recordTime = recordTime ?: result.recordTime
        return result
    }
}
