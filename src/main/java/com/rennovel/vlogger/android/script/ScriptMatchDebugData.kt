/*
 * Records the debug details of a script match: prompt, response, source, tags and four result
 * lists, with a creation time stamped in init. hasAllDebugData is true only when source, tags,
 * matched and rejected segments and match scores are all non-empty; matchNotes is not checked.
 */
package com.rennovel.vlogger.android.script

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import unnamed.DateUtils
import java.util.ArrayList

@JsonClass(generateAdapter = true)
@Serializable
class ScriptMatchDebugData(
    var title: String,
    var prompt: String,
    var response: String,
    var source: String = "",
    var tags: List<Any> = emptyList(),
) {
    var matchedSegments: List<Any> = ArrayList()
    var rejectedSegments: List<Any> = ArrayList()
    var matchScores: List<Any> = ArrayList()
    var matchNotes: List<Any> = ArrayList()
    var createdAt: String

    init {
        createdAt = DateUtils.formatIso8601(DateUtils.clock.now())
    }

    fun hasAllDebugData(): Boolean = source.isNotEmpty() && tags.isNotEmpty() && matchedSegments.isNotEmpty() && rejectedSegments.isNotEmpty() && matchScores.isNotEmpty()
}
