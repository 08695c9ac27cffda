/*
 * Holds a script's text together with its dialogs, each marking an inclusive startIndex..endIndex
 * range of content with a speaker role, plus an avatar display config. The text methods slice
 * content by those ranges to count avatar characters, cut TTS sections, measure the host share and
 * print the script. dialogJson is a transient JSON form of the dialogs. setDialogJson parses it
 * into dialogs, and replaceContent rebuilds a single dialog and then sends its serialized form
 * back through setDialogJson. equals and hashCode cover id, title, content and dialogs, but not
 * avatarConfig.
 */
package com.rennovel.vlogger.android.orm.model

import com.rennovel.vlogger.android.script.AvatarDisplayConfig
import com.rennovel.vlogger.android.script.ScriptAvatarConfig
import com.rennovel.vlogger.android.script.ScriptDialog
import unnamed.AdapterMarker
import unnamed.ElementListSerializer
import unnamed.JsonCodecException
import unnamed.JsonErrorLog
import unnamed.JsonHolder
import unnamed.LogCategory
import unnamed.LogText
import unnamed.Logger
import unnamed.SerializableAnnotation
import unnamed.SpeakerType
import unnamed.isChinese

@SerializableAnnotation
@AdapterMarker(generateAdapter = true)
class ScriptItem {
    var localProjectId = 0L

    var title = ""

    /**
     * Every dialog range indexes into this string, so changing it without updating dialogs leaves
     * stale ranges.
     */
    internal var content = ""

    var dialogs = mutableListOf<ScriptDialog>()

    var avatarConfig = ScriptAvatarConfig()

    /**
     * The last string passed to setDialogJson, or empty after a reset, and it is not part of the
     * serialized item.
     */
    @Transient
    internal var dialogJson = ""

    @Transient
    private var cache = ""

    constructor()

    /**
     * Starts with the one dialog that ScriptDialog.createHost builds from the content. With avatar
     * set, that dialog becomes an avatar dialog and the display range is 0..length-1, so "abc"
     * gives 0..2.
     */
    constructor(title: String = "", content: String, avatar: Boolean = false) {
        this.title = title
        setContent(content)
        dialogs = mutableListOf(ScriptDialog.createHost(content))
        if (avatar) {
            dialogs.forEach {
                it.role = SpeakerType.AVATAR.role
            }
            avatarConfig = ScriptAvatarConfig().apply {
                displayList = mutableListOf(
                    AvatarDisplayConfig.createAvatarConfig(0, content.length - 1)
                )
                scriptMarkFlag = ScriptAvatarConfig.ScriptMarkFlag.DISPLAY_ALL
            }
        }
    }

    /**
     * 计算口播文案总字数
     */
    fun getAvatarCharCount(): Int {
        // Sums only characters for which isChinese is true, taken across avatar dialogs, so an
        // avatar dialog reading "Hi 你好" adds 2.
        return dialogs.filter { it.isAvatar() }.map { dialog ->
            getDialogText(dialog)
        }.map { dialogText ->
            dialogText.filter {
                it.isChinese()
            }
        }.map {
            it.length
        }.sum()
    }

    /**
     * endIndex is inclusive, hence the +1, and it is capped at the content length: with 5
     * characters, range 2..9 yields substring(2, 5).
     */
    fun getDialogText(script: ScriptDialog) =
        content.substring(script.startIndex, (script.endIndex + 1).coerceAtMost(content.length))

    /**
     * ttsSectionIndexList holds inclusive end indices of sections. Section 0 starts at the dialog
     * start, and each later one starts just after the previous end, e.g. list [3, 7] makes index 1
     * substring(4, 8).
     */
    fun getTtsSectionText(script: ScriptDialog, index: Int): String {
        if (index == 0) {
            return content.substring(
                script.startIndex, (script.ttsSectionIndexList[0] + 1)
            )
        }
        return content.substring(
            script.ttsSectionIndexList[index - 1] + 1,
            script.ttsSectionIndexList[index] + 1
        )
    }

    /**
     * Returns NaN for empty content instead of dividing by zero. Otherwise, host dialogs covering
     * 4 of 10 characters give 0.4.
     */
    fun getHostRatio(): Double {
        if (content.isEmpty()) {
            return Double.NaN
        }
        val hostDialogs = dialogs.filter { it.isHost() }
        return hostDialogs.joinToString(separator = "", transform = ::getDialogText).length.toDouble() / content.length
    }

    fun hasAvatar() = dialogs.any {
        it.isAvatar()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScriptItem) return false
        if (localProjectId != other.localProjectId) return false
        if (title != other.title) return false
        if (content != other.content) return false
        if (dialogs != other.dialogs) return false
        return true
    }

    fun setContent(content: String) {
        this.content = content
    }

    /**
     * An empty string resets to one host dialog built from the current content.
     */
    fun setDialogJson(dialogJson: String) {
        if (dialogJson.isEmpty()) {
            this.dialogJson = ""
            this.dialogs = mutableListOf(
                ScriptDialog.createHost(this.content)
            )
            return
        }
        this.dialogJson = dialogJson
        val parsed = try {
            JsonHolder.json.decodeFromString(ElementListSerializer(ScriptDialog.serializer()), dialogJson)
        } catch (e: JsonCodecException) {
            LogText.serializationError(
                LogText.join("Failed to deserialize ", List::class.java, " object from JSON >> ", dialogJson, " <<: "),
                e,
                LogCategory.Util,
            )
            null
        } catch (e: IllegalArgumentException) {
            LogText.argumentError(
                LogText.join("Failed to deserialize ", List::class.java, " object from JSON >> ", dialogJson, " <<: "),
                e,
                LogCategory.Util,
            )
            null
        }
        // On a parse failure this logs and returns, leaving dialogs unchanged, while dialogJson
        // already holds the new string.
        this.dialogs = parsed?.toMutableList() ?: run {
            Logger.log(LOG_TYPE, "Failed to parse dialog meta: %s", this.dialogJson)
            return
        }
    }

    /**
     * Uses the same four fields as equals, so equal items hash alike.
     */
    override fun hashCode(): Int {
        var result = localProjectId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + dialogs.hashCode()
        return result
    }

    override fun toString(): String {
        val dialogText = dialogs.joinToString(
            separator = "\n",
            transform = ::getDialogText
        )
        return "id='$localProjectId'\ntitle='$title'\n--------\n$dialogText"
    }

    companion object {
        private val LOG_TYPE = LogCategory.Script
        /**
         * An extension declared in the companion, called on a ScriptItem receiver with the
         * companion in scope.
         */
        fun ScriptItem.replaceContent(
            newContent: String,
            clearTitle: Boolean = false,
            speakerType: SpeakerType? = null
        ) {
            if (clearTitle) {
                title = ""
            }
            // The role comes from an explicit speakerType first, then from the first existing
            // dialog, and falls back to host.
            val oldRole =
                speakerType?.role ?: dialogs.firstOrNull()?.role ?: SpeakerType.HOST.role
            // The old avatar id is carried over only when no speakerType is given.
            val oldAvatarId =
                if (speakerType != null) {
                    null
                } else {
                    dialogs.firstOrNull()?.avatarId
                }
            setContent(newContent)
            // Clearing happens only after the role and avatar id have been read from the first
            // dialog.
            dialogs.clear()
            // A single dialog spanning the whole content
            dialogs.add(ScriptDialog().apply {
                startIndex = 0
                // Empty newContent gives endIndex -1.
                endIndex = this@replaceContent.content.length - 1
                role = oldRole
                if (oldRole == SpeakerType.AVATAR.role) {
                    avatarId = oldAvatarId
                }
            })
            // The one-dialog list is serialized and passed to setDialogJson so that dialogJson
            // matches the dialogs. If serialization fails, the empty string resets dialogs to a
            // plain createHost dialog.
            val json = try {
                JsonHolder.json.encodeToString(ElementListSerializer(ScriptDialog.serializer()), dialogs)
            } catch (e: JsonCodecException) {
                JsonErrorLog.serializationError("Failed to serialize ", List::class.java, " object to JSON: ", e, LogCategory.Util)
                null
            } catch (e: IllegalArgumentException) {
                JsonErrorLog.argumentError("Failed to serialize ", List::class.java, " object to JSON: ", e, LogCategory.Util)
                null
            }
            setDialogJson(json ?: "")
        }
    }
}
