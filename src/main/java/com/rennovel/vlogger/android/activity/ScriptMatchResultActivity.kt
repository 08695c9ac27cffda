/*
 * Reads a stored script-match result as JSON from MmkvPrefs, decodes it into a nullable
 * ScriptMatchResult and renders it with Compose through MatchResultContent, together with this
 * activity and a project id from the intent. An empty or undecodable stored string leaves the
 * result null; decode errors are logged with the raw JSON rather than thrown.
 */
package com.rennovel.vlogger.android.activity

import android.os.Bundle
import com.rennovel.vlogger.android.bi.ScriptMatchResult
import com.rennovel.vlogger.android.util.Constant
import unnamed.ComposableLambda2
import unnamed.ComposeActivityHelper
import unnamed.HashUtils
import unnamed.HostComponentActivity
import unnamed.JsonFormat
import unnamed.LogCategory
import unnamed.MatchResultContent
import unnamed.MmkvPrefs
import unnamed.SerializationException
import unnamed.SerializerExtensions
import unnamed.SystemBarsHelper

class ScriptMatchResultActivity : HostComponentActivity() {
    companion object{
        const val ZERO:Int = 0
    }
    var fromActivity: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarsHelper.applyDefaultBarStyles(this)
        // The cast throws if the value stored under this key is not a String.
        val scriptMatchString = MmkvPrefs.get(Constant.Key.SCRIPT_MATCH_RESULT, "") as String
        var decoded: Any? = null
        // Decoding is skipped when nothing has been stored, which leaves the result null.
        if (scriptMatchString.length > 0) {
            try {
                decoded = JsonFormat.instance.decodeFromString(
                    SerializerExtensions.nullable(ScriptMatchResult.serializer()),
                    scriptMatchString
                )
            } catch (e: SerializationException) {
                HashUtils.logSerializationFailure(
                    "Failed to deserialize ${ScriptMatchResult::class.java} object from JSON >> $scriptMatchString <<: ",
                    e,
                    LogCategory.Util
                )
            } catch (e: IllegalArgumentException) {
                HashUtils.logArgumentFailure(
                    "Failed to deserialize ${ScriptMatchResult::class.java} object from JSON >> $scriptMatchString <<: ",
                    e,
                    LogCategory.Util
                )
            }
        }
        val scriptMatchResult = decoded as ScriptMatchResult?
        fromActivity = intent.getBooleanExtra("FROM_ACTIVITY_KEY", true)
        // A missing extra yields ZERO, that is 0L, as the project id.
        val currentProjectId =
            intent.getLongExtra("com.rennovel.current_project_id", ZERO.toLong())
        val content = MatchResultContent(scriptMatchResult, this, currentProjectId, 1)
        ComposeActivityHelper.setContent(this, ComposableLambda2(-1523085089, content, true))
    }
}
