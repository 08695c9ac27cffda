/*
 * Models a script or project entry stored as a database model, whose numeric scriptId is exposed
 * as a String id. List fields are paired with JSON strings. setSegmentsJson and setAvatars write
 * segmentsJson and refresh segments from it. Labels exist only as labelsJson, through writeLabels
 * and getLabels. All of them use one string-list serializer, and failures are logged. Entries are
 * built from another entry, from ProjectData, or filled from a ScriptItem. The type, lock,
 * disabled and match fields decide which script category an entry falls into.
 */
package unnamed

import android.content.Context
import com.rennovel.foundation.network.response.ProjectModelResponse.Type
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.orm.model.ScriptItem
import com.rennovel.vlogger.android.orm.model.User
import com.rennovel.vlogger.android.tedit.model.Avatar
import kotlin.math.ceil

class ScriptEntry : DatabaseModel, Identifiable {

    @Transient
    @JvmField
    var extraText: String? = null

    @Transient
    @JvmField
    var extraNote: String? = null

    /**
     * Backs id; isCurrent also compares ownerId against it.
     */
    @Transient
    @JvmField
    var scriptId: Long = 0

    @Transient
    @JvmField
    var sourceIndex: Int = 0

    @Transient
    @JvmField
    var isDirty: Boolean = false

    @JvmField
    var version: Int = 0

    @JvmField
    var title: String = ""

    @JvmField
    var text: String = ""

    @JvmField
    var subtitle: String = ""

    @JvmField
    var speaker: String = ""

    @JvmField
    var textPreview: String = ""

    // JSON form of segments
    @Transient
    @JvmField
    var segmentsJson: String = ""

    @Transient
    @JvmField
    var avatarList: List<Avatar> = ArrayList()

    /**
     * Replaced whenever setSegmentsJson receives an empty string or decodes its input
     * successfully.
     */
    @JvmField
    var segments: List<String> = emptyList()

    @Transient
    @JvmField
    var tag: String = ""

    /**
     * Decides whether isHostScript or isEditableScript can return true; the two type sets checked
     * there do not overlap.
     */
    @JvmField
    var type: Type = Type.HostWithAR

    // JSON form of the list read by getLabels and written by writeLabels
    @JvmField
    var labelsJson: String = ""

    @JvmField
    var createdAt: Long = 0

    @JvmField
    var updatedAt: Long = 0

    @JvmField
    var sortOrder: Long = 0

    @JvmField
    var isHost: Boolean = false

    @JvmField
    var isScripted: Boolean = false

    @JvmField
    var language: String? = null

    /**
     * getDurationText turns this into a reading time at 280 characters per minute, and
     * bindScriptItem recomputes it.
     */
    @JvmField
    var charCount: Int = 0

    @Transient
    @JvmField
    var ownerId: Long = 0

    @Transient
    @JvmField
    var owner: User? = null

    /**
     * A value of 1 here or in matchCountAlt makes isPremium true.
     */
    @Transient
    @JvmField
    var matchCount: Int = 0

    @Transient
    @JvmField
    var matchCountAlt: Int = 0

    @JvmField
    var isLocked: Boolean = false

    @JvmField
    var isDisabled: Boolean = false

    @JvmField
    var isHidden: Boolean = false

    @JvmField
    var isTextOnly: Boolean = false

    @JvmField
    var durationMs: Long? = null

    constructor()

    /**
     * Builds a new entry from another. Timestamps get the current time, sortOrder becomes 0, and
     * text is taken from other.title. Fields not assigned here, such as title, scriptId,
     * segmentsJson, durationMs and isTextOnly, keep their defaults. segments and avatarList are
     * assigned by reference, so both entries share those list objects. Labels pass through a
     * decode and re-encode.
     */
    constructor(other: ScriptEntry) : this() {
        this.text = other.title
        this.createdAt = ViewUtils.currentTime()
        this.updatedAt = ViewUtils.currentTime()
        this.sortOrder = 0
        this.subtitle = other.subtitle
        this.isHost = other.isHost
        this.isScripted = other.isScripted
        this.segments = other.segments
        this.avatarList = other.avatarList
        this.speaker = other.speaker
        this.textPreview = other.textPreview
        this.language = other.language
        this.charCount = other.charCount
        this.ownerId = other.ownerId
        this.owner = other.owner
        this.matchCount = other.matchCount
        this.matchCountAlt = other.matchCountAlt
        this.type = other.type
        this.writeLabels(other.getLabels())
        this.isLocked = other.isLocked
        this.isDisabled = other.isDisabled
        this.isHidden = other.isHidden
    }

    constructor(project: ProjectData) : this() {
        // Maps a ProjectData onto the entry: the project's avatarList becomes segments, and
        // templateTags become avatarList.
        this.title = project.pid
        this.text = project.parentId
        this.createdAt = project.createTime
        val editTime = project.editTime
        this.updatedAt = editTime
        this.sortOrder = project.recordTime
        this.subtitle = project.thumbnail
        this.isHost = project.hasAvatarScript
        this.isScripted = project.isDefaultScript
        val list = project.avatarList
        // setSegmentsJson below overrides this assignment. If encoding succeeds, segments are
        // re-decoded from the JSON. If it fails, the empty string clears segments to an empty
        // list.
        this.segments = list
        val str = try {
            DateSerializerModule.json.encode(
                CollectionSerializer(StringValueSerializer.instance, 0.toByte()),
                list
            )
        } catch (e: JsonCodecException) {
            CameraHelpers.reportWithDetail(
                "Failed to serialize ",
                List::class.java,
                " object to JSON: ",
                e,
                LogCategory.Util
            )
            null
        } catch (e2: IllegalArgumentException) {
            CameraHelpers.reportIllegalArgument(
                "Failed to serialize ",
                List::class.java,
                " object to JSON: ",
                e2,
                LogCategory.Util
            )
            null
        }
        this.setSegmentsJson(str ?: "")
        this.avatarList = project.templateTags
        this.speaker = project.title
        this.textPreview = project.summary
        this.language = project.parentTemplateId
        this.charCount = project.wordCount
        this.type = project.type
        this.isTextOnly = project.isSampleProject ?: false
        this.writeLabels(project.projectLabels ?: emptyList())
        this.durationMs = project.pinnedAt
        // A zero creation time falls back to the edit time; for example, createTime 0 and editTime
        // 1000 give createdAt 1000.
        if (this.createdAt == 0L) {
            this.createdAt = editTime
        }
    }

    fun getLabels(): List<String> {
        // Decodes labelsJson on every call. An empty string, or a decode failure (which is
        // logged), yields an empty list, so callers never receive null.
        val json = this.labelsJson
        if (json.isEmpty()) {
            return emptyList()
        }
        val labels = try {
            DateSerializerModule.json.decode(
                CollectionSerializer(StringValueSerializer.instance, 0.toByte()),
                json
            ) as List<String>?
        } catch (e: JsonCodecException) {
            LogUtils.logSerializationFailure(
                LogUtils.describe(
                    "Failed to deserialize ",
                    List::class.java,
                    " object from JSON >> ",
                    json,
                    " <<: "
                ),
                e,
                LogCategory.Util
            )
            null
        } catch (e2: IllegalArgumentException) {
            LogUtils.logIllegalArgument(
                LogUtils.describe(
                    "Failed to deserialize ",
                    List::class.java,
                    " object from JSON >> ",
                    json,
                    " <<: "
                ),
                e2,
                LogCategory.Util
            )
            null
        }
        return labels ?: emptyList()
    }

    fun getDurationText(context: Context): String {
        val totalCharCount = charCount
        // Minutes is the whole number of 280-character blocks, and seconds is the remainder scaled
        // to 60 and rounded up. 700 characters give 2 minutes and 30 seconds, so the
        // minutes-and-seconds text. 560 give 2 minutes and 0 seconds, so the minutes-only text. 1
        // character gives ceil(0.214) = 1 second.
        val minutes = totalCharCount / 280
        val seconds = ceil((totalCharCount % 280 * 1.0f / 280.0f * 60.0f).toDouble()).toInt()

        return if (minutes > 0) {
            if (seconds > 0) {
                context.resources.getString(
                    R.string.main_activity_script_text_item_tip_minutes_seconds,
                    totalCharCount,
                    minutes,
                    seconds
                )
            } else {
                context.resources.getString(
                    R.string.main_activity_script_text_item_tip_minutes,
                    totalCharCount,
                    minutes
                )
            }
        } else {
            // Below 280 characters only seconds are shown; 0 characters gives 0 seconds here.
            context.resources.getString(
                R.string.main_activity_script_text_item_tip_seconds,
                totalCharCount,
                seconds
            )
        }
    }

    val isPremium: Boolean
        get() = this.matchCount == 1 || this.matchCountAlt == 1 || this.isLocked

    fun isHostScript(): Boolean {
        // Host types count only when the entry is neither disabled nor premium; isEditableScript
        // applies the same two exclusions to its editing types.
        return (type == Type.Host || type == Type.HostWithAR || type == Type.AR || type == Type.Unscripted)
                && !this.isDisabled
                && !this.isPremium
    }

    fun isEditableScript(): Boolean {
        return (type == Type.Matting
                || type == Type.Denoise
                || type == Type.FastEdit
                || type == Type.AITrim
                || type == Type.TalkingPhoto
                || type == Type.SalesVideo)
                && !this.isDisabled
                && !this.isPremium
    }

    val isCurrent: Boolean
        get() = this.ownerId == this.scriptId || (this.text.isNotEmpty() && this.text == this.title)

    fun setAvatars(list: List<Avatar>) {
        // Stores the avatars' ids, not the avatars themselves, through setSegmentsJson; avatarList
        // is left untouched.
        val result = ArrayList<String>()
        list.forEach {
            result.add(it.id)
        }
        val json =
            try {
                DateSerializerModule.json.encode(
                    CollectionSerializer(StringValueSerializer.instance, 0.toByte()),
                    result
                )
            } catch (e: JsonCodecException) {
                CameraHelpers.reportWithDetail(
                    "Failed to serialize ",
                    List::class.java,
                    " object to JSON: ",
                    e,
                    LogCategory.Util
                )
                null
            } catch (e2: IllegalArgumentException) {
                CameraHelpers.reportIllegalArgument(
                    "Failed to serialize ",
                    List::class.java,
                    " object to JSON: ",
                    e2,
                    LogCategory.Util
                )
                null
            }
        this.setSegmentsJson(json ?: "")
    }

    override var id: String
        get() = this.scriptId.toString()
        set(id) {
            // toLong throws NumberFormatException for a non-numeric id, leaving scriptId
            // unchanged.
            this.scriptId = id.toLong()
        }

    fun setSegmentsJson(json: String) {
        // An empty string clears both fields. Any other string is stored in segmentsJson before
        // decoding is tried.
        if (json.isEmpty()) {
            segmentsJson = ""
            segments = emptyList()
            return
        }

        segmentsJson = json

        val list = try {
            DateSerializerModule.json.decode(
                CollectionSerializer(StringValueSerializer.instance, 0.toByte()),
                json
            ) as List<String>?
        } catch (e: JsonCodecException) {
            LogUtils.logSerializationFailure(
                LogUtils.describe(
                    "Failed to deserialize ",
                    List::class.java,
                    " object from JSON >> ",
                    json,
                    " <<: "
                ),
                e,
                LogCategory.Util
            )
            null
        } catch (e2: IllegalArgumentException) {
            LogUtils.logIllegalArgument(
                LogUtils.describe(
                    "Failed to deserialize ",
                    List::class.java,
                    " object from JSON >> ",
                    json,
                    " <<: "
                ),
                e2,
                LogCategory.Util
            )
            null
        }
        // On a decode failure, which is logged, segments keep their previous value while
        // segmentsJson already holds the new string.
        if (list != null) {
            segments = list
        }
    }

    fun writeLabels(list: List<String>) {
        // An encoding failure is logged and stores an empty string, which getLabels reads back as
        // an empty list.
        this.labelsJson = try {
            DateSerializerModule.json.encode(
                CollectionSerializer(StringValueSerializer.instance, 0.toByte()),
                list
            )
        } catch (e: JsonCodecException) {
            CameraHelpers.reportWithDetail(
                "Failed to serialize ",
                List::class.java,
                " object to JSON: ",
                e,
                LogCategory.Util
            )
            null
        } catch (e2: IllegalArgumentException) {
            CameraHelpers.reportIllegalArgument(
                "Failed to serialize ",
                List::class.java,
                " object to JSON: ",
                e2,
                LogCategory.Util
            )
            null
        } ?: ""
    }

    fun bindScriptItem(item: ScriptItem) {
        // Fills the display fields from a ScriptItem. The preview holds at most the first 100
        // characters, so 150 characters of content give a 100-character preview. charCount counts
        // only characters accepted by CharClassifier.isCountableChar.
        this.isHost = item.hasAvatar()
        this.speaker = item.title
        val charLimit = item.content.length.coerceAtMost(100)
        this.textPreview = item.content.substring(0, charLimit)
        val builder = StringBuilder()
        for (c in item.content.toCharArray()) {
            if (CharClassifier.isCountableChar(c)) {
                builder.append(c)
            }
        }
        this.charCount = builder.toString().length
    }

    companion object {
        init {
            // Touches LogCategory.Ads when the companion object initializes; the value is not
            // kept.
            LogCategory.Ads
        }
    }
}
