/*
 * Holds one editing project built around a script: its media lists, timestamps, sync flags and
 * avatars, serialized by kotlinx and Moshi with the @Transient fields left at their defaults. A
 * root project is built from a ScriptEntry and an optional ScriptItem. A child project is built
 * from a ScriptEntry plus its parent, whose ScriptItem and content lists it takes over by
 * reference. splitDialogSections fills each dialog's section and TTS end indexes, which
 * getTtsAudioFiles maps to one audio file per TTS section in a folder keyed by localParentId, so a
 * root and its children share it.
 */
package com.rennovel.vlogger.android.tedit.model

import com.squareup.moshi.JsonClass
import com.rennovel.foundation.network.response.ProjectModelResponse
import com.rennovel.vlogger.android.orm.model.ScriptItem
import com.rennovel.vlogger.android.script.ScriptDialog
import java.io.File
import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import unnamed.LogCategory
import unnamed.Logger
import unnamed.ProjectSync
import unnamed.ScriptEntry
import unnamed.hasWordChars
import unnamed.isWordChar

@JsonClass(generateAdapter = true)
@Serializable
class Project(val scriptItem: ScriptItem) {
    /**
     * Not serialized, so a decoded project has 0 here until a constructor or caller sets it;
     * toString compares it with localParentId to report isRoot.
     */
    @Transient
    var projectId: Long = 0

    var sections: List<Section> = emptyList()

    var subtitles: List<Subtitle> = emptyList()

    @Contextual
    var createTime: Date = Date()

    @Contextual
    var updateTime: Date = Date()

    @Contextual
    var accessTime: Date = Date()

    var pid: String = ""

    var parentPid: String = ""

    /**
     * Also transient, yet it names the audio folder and the lazy directory, so it must be set
     * before directory is first read or getAvatarAudioDir is called.
     */
    @Transient
    var localParentId: Long = 0

    var remoteParentId: Long = 0

    /**
     * Read by getAvatars, which moves its contents into avatars once and then empties it.
     */
    var legacyAvatars: List<Avatar> = emptyList()

    /**
     * Nullable although it starts empty; getAvatars falls back to an empty list when it is null,
     * and addAvatar recreates it.
     */
    private var avatars: MutableList<Avatar>? = mutableListOf()

    @Transient
    var elements: List<Element> = emptyList()

    var layers: List<Layer> = emptyList()

    var tracks: List<Track> = emptyList()

    var flagged: Boolean = false

    var versionCode: Int? = 0

    var overlays: List<Overlay> = emptyList()

    var aspectRatio: AspectRatio = AspectRatio.AspectRatio_9_16

    var previousAspectRatio: AspectRatio = AspectRatio.AspectRatio_9_16

    var stickers: List<Sticker>? = null

    var clips: List<VideoClip> = emptyList()

    var effects: List<Effect> = emptyList()

    var width: Int? = null

    var height: Int? = 0

    var coverPath: String? = null

    var parentTemplateId: String? = null

    // Project type
    var type: ProjectModelResponse.Type = ProjectModelResponse.Type.HostWithAR

    // 0 for each word character of the script content, -1 otherwise
    @Transient
    var charFlags: IntArray = IntArray(scriptItem.content.length) { i ->
        if (scriptItem.content[i].isWordChar()) 0 else -1
    }

    @Transient
    var transientFlag: Boolean? = null

    var pendingUpload: Boolean = false

    var pendingSync: Boolean = false

    var localDraft: Boolean = false

    var published: Boolean = false

    var isTemplate: Boolean = false

    var exportTasks: MutableList<ExportTask> = mutableListOf()

    var hasWatermark: Boolean = false

    var languageCode: String? = null

    var specifiedLanguage: String? = null

    @Transient
    val rootDirectory by lazy {
        ProjectSync.getProjectsRoot()
    }

    /**
     * Evaluated once on first access, so changing localParentId afterwards does not change this
     * directory.
     */
    @Transient
    val directory by lazy {
        File(ProjectSync.getProjectsRoot(), this.localParentId.toString())
    }

    val language: ProjectLanguage?
        get() {
            // Null when languageCode is null or matches no ProjectLanguage code.
            val code = languageCode ?: return null
            return ProjectLanguage.values().find { it.code == code }
        }

    /**
     * Root project: projectId and localParentId both take scriptId, so toString reports
     * isRoot=true. When no ScriptItem is given, one is built from the entry's content and dialogs,
     * with the third argument true only for AR entries.
     */
    constructor(scriptEntry: ScriptEntry, scriptItem: ScriptItem?) :
            this(
                scriptItem = scriptItem ?: ScriptItem(
                    scriptEntry.content,
                    scriptEntry.dialogs,
                    scriptEntry.type == ProjectModelResponse.Type.AR
                )
            ) {
        Logger.e(TAG, "Create parent project: %s temporary", scriptEntry.title, scriptEntry.isPremium())
        projectId = scriptEntry.scriptId
        this.scriptItem.localProjectId = scriptEntry.scriptId
        pid = scriptEntry.title
        parentPid = pid
        localParentId = scriptEntry.scriptId

        // Each of these three flags makes isTemporary return true; the first two are true only
        // when the counts equal exactly 1.
        pendingUpload = scriptEntry.matchCount == 1
        pendingSync = scriptEntry.matchCountAlt == 1
        localDraft = scriptEntry.isLocked

        parentTemplateId = scriptEntry.language
        type = scriptEntry.type
        isTemplate = scriptEntry.isDisabled

        hasWatermark = scriptEntry.isHidden
    }

    /**
     * Child project: it shares the parent's ScriptItem instance, so writing localProjectId below
     * changes it for the parent as well, and localParentId takes the parent's projectId, so both
     * resolve the same audio folder.
     */
    constructor(scriptEntry: ScriptEntry, project: Project) : this(scriptItem = project.scriptItem) {
        Logger.e(TAG, "Create child project: %s", scriptEntry.title)
        this.projectId = scriptEntry.scriptId
        this.scriptItem.localProjectId = this.projectId
        this.pid = scriptEntry.title
        this.parentPid = project.pid
        this.localParentId = project.projectId
        this.type = project.type

        copyFrom(project)
    }

    /**
     * Assigns the parent's lists by reference, so edits through a mutable list such as exportTasks
     * are seen by both projects; only avatars gets a new list. Calling project.getAvatars() also
     * migrates the parent's legacy avatars first. height and the three timestamps are not taken
     * over.
     */
    private fun copyFrom(project: Project) {
        avatars = project.getAvatars().toMutableList()
        sections = project.sections
        subtitles = project.subtitles
        tracks = project.tracks
        layers = project.layers
        overlays = project.overlays
        aspectRatio = project.aspectRatio
        effects = project.effects
        width = project.width
        coverPath = project.coverPath
        pendingUpload = project.pendingUpload
        pendingSync = project.pendingSync
        localDraft = project.localDraft
        parentTemplateId = project.parentTemplateId
        flagged = project.flagged
        versionCode = project.versionCode
        clips = project.clips
        stickers = project.stickers
        previousAspectRatio = project.previousAspectRatio
        type = project.type
        published = project.published
        isTemplate = project.isTemplate
        exportTasks = project.exportTasks
        hasWatermark = project.hasWatermark
        languageCode = project.languageCode
    }

    companion object {
        private val TAG = LogCategory.Project
    }

    /**
     * Returns one file per entry of each requested dialog's ttsSectionIndexList, named like
     * getAudioFile, so splitDialogSections has to fill those lists first. For example, dialogs 0
     * and 2 with two and one TTS sections give a_0_0.m4a, a_0_1.m4a and a_2_0.m4a. The folder is
     * created as a side effect.
     */
    fun getTtsAudioFiles(
        language: String,
        type: String,
        dialogIndexes: List<Int>
    ): ArrayList<File> =
        getAvatarAudioDir(language, type).let { dir ->
            ArrayList<File>().apply {
                dialogIndexes.forEach { dialogIndex ->
                    scriptItem.dialogs[dialogIndex].ttsSectionIndexList.forEachIndexed { index, _ ->
                        this.add(File(dir, "a_${"${dialogIndex}_$index.m4a"}"))
                    }
                }
            }
        }

    fun getAudioFile(
        dialogIndex: Int,
        sectionIndex: Int,
        language: String,
        type: String
    ): File =
        getAvatarAudioDir(language, type).let { dir -> File(dir, "a_${"${dialogIndex}_$sectionIndex.m4a"}") }

    /**
     * Fills the section and TTS section end indexes of every dialog of the script.
     * Parts without word characters are merged into the neighbouring section; for avatar
     * dialogs the sections are grouped into TTS sections no longer than the maximum TTS length.
     */
    fun splitDialogSections() {
        val scriptItem = this.scriptItem
        // Appends to each dialog's sectionIndexList and ttsSectionIndexList without clearing them,
        // so entries already there stay in front.
        for (dialog in scriptItem.dialogs) {
            // endIndex is inclusive: the substring runs through it, clamped to the end of the
            // content.
            val text = scriptItem.content.substring(
                dialog.startIndex,
                (dialog.endIndex + 1).coerceAtMost(scriptItem.content.length)
            )
            // A dialog with no word characters gets one section and one TTS section, both ending
            // at endIndex.
            if (!text.hasWordChars()) {
                dialog.sectionIndexList.add(dialog.endIndex)
                dialog.ttsSectionIndexList.add(dialog.endIndex)
                continue
            }
            var ttsLength = 0
            // The offset arithmetic below counts one character between consecutive parts, so a
            // section end moves onto the character that follows its part.
            val parts = Subtitle.splitRegex.split(text, 0)
            val startIndex = dialog.startIndex
            val size = parts.size
            // length of the leading parts without words, added to the first section
            var pendingLength = 0
            var offset = 0
            for (index in 0 until size) {
                val part = parts[index]
                if (!part.hasWordChars()) {
                    // offset is still 0 only before the first part with word characters, so
                    // leading wordless parts, plus one character each, are carried into the first
                    // section.
                    if (offset == 0) {
                        pendingLength += part.length + 1
                    } else {
                        // A wordless part after a section extends that section's end over it and,
                        // unless it is the last part, over the character after it.
                        offset += part.length + if (index == parts.size - 1) 0 else 1
                        dialog.sectionIndexList[dialog.sectionIndexList.size - 1] = offset - 1 + startIndex
                    }
                } else {
                    var length = part.length
                    if (pendingLength > 0) {
                        length += pendingLength
                        pendingLength = 0
                    }
                    // Example: startIndex 10, a text of length 5 split into two word parts of
                    // length 2. The first gives end 11, moved to 12 to take the following
                    // character, offset 3. The second gives offset 5 and end 14, kept because 6
                    // exceeds the length, so the list is [12, 14].
                    offset += length
                    dialog.sectionIndexList.add(offset - 1 + startIndex)
                    val next = offset + 1
                    if (next <= text.length) {
                        dialog.sectionIndexList[dialog.sectionIndexList.size - 1] = offset + startIndex
                        offset = next
                    }
                }
            }
            // Groups consecutive sections into TTS sections: when the running length passes
            // maxTtsLength, the group is closed just before the current section and the count
            // restarts with it. With a limit of 10 and section lengths 6, 6, 3, the second section
            // closes a group after the first, and 6 + 3 stays under, giving two TTS sections.
            // Non-avatar dialogs with word characters get no TTS entries here.
            if (dialog.isAvatar && dialog.sectionIndexList.isNotEmpty()) {
                var sectionStart = startIndex
                for (sectionEnd in dialog.sectionIndexList) {
                    Logger.d(TAG, "dialog section $sectionEnd")
                    val sectionLength = sectionEnd - sectionStart + 1
                    ttsLength += sectionLength
                    if (ttsLength > ScriptDialog.maxTtsLength) {
                        // A first section already over the limit closes nothing, since no earlier
                        // section exists to end a group.
                        if (sectionStart > startIndex) {
                            dialog.ttsSectionIndexList.add(sectionStart - 1)
                        }
                        ttsLength = sectionLength
                    }
                    sectionStart = sectionEnd + 1
                }
                // The last group always ends at the last section end.
                dialog.ttsSectionIndexList.add(dialog.sectionIndexList.last())
            }
            for (end in dialog.ttsSectionIndexList) {
                Logger.d(TAG, "dialog tts section end index: $end")
            }
        }
    }

    /**
     * True for the five listed types, but never for a template.
     */
    fun isHostProject(): Boolean {
        return (type == ProjectModelResponse.Type.Host || type == ProjectModelResponse.Type.HostWithAR
                || type == ProjectModelResponse.Type.AR || type == ProjectModelResponse.Type.Unscripted
                || type == ProjectModelResponse.Type.AIAvatarTemplate) && !isTemplate
    }

    /**
     * Unlike isHostProject, this check ignores isTemplate.
     */
    fun isToolProject(): Boolean {
        return type == ProjectModelResponse.Type.Matting || type == ProjectModelResponse.Type.Denoise
                || type == ProjectModelResponse.Type.FastEdit || type == ProjectModelResponse.Type.AITrim
                || type == ProjectModelResponse.Type.TalkingPhoto || type == ProjectModelResponse.Type.SalesVideo
    }

    /**
     * Builds <projects root>/<localParentId>/avatarAudios/<language>/<voiceId>, dropping the voice
     * folder when voiceId is empty, and creates any missing folders before returning it.
     */
    fun getAvatarAudioDir(language: String, voiceId: String): File =
        File(
            File(ProjectSync.getProjectsRoot(), "$localParentId/avatarAudios"),
            if (voiceId.length != 0) "$language/$voiceId" else language
        ).let { dir ->
            if (!dir.exists()) {
                dir.mkdirs()
            }
            dir
        }

    fun getAvatars(): List<Avatar> {
        // Migration replaces avatars with a copy of the legacy list rather than merging the two.
        if (legacyAvatars.isNotEmpty()) {
            Logger.d(TAG, "Migrate from the old avatars")
            avatars = legacyAvatars.toMutableList()
            legacyAvatars = mutableListOf()
        }

        return avatars ?: emptyList()
    }

    fun addAvatar(avatar: Avatar) {
        Logger.d(TAG, "Add new avatar $avatar")

        // When avatars is null, a new list holding just this avatar takes its place.
        avatars?.add(avatar) ?: run {
            avatars = mutableListOf(avatar)
        }
    }

    /**
     * isRoot compares projectId with localParentId, which the root constructor sets to the same
     * scriptId.
     */
    override fun toString(): String {
        return "Project(id=$projectId" +
                ", pid='$pid'" +
                ", localParentId=$localParentId" +
                ", parentTemplateId=$parentTemplateId" +
                ", temporary=${isTemporary()}" +
                ", isRoot=${projectId == localParentId})"
    }

    /**
     * A project counts as temporary while any of these three flags is set.
     */
    fun isTemporary(): Boolean {
        return pendingUpload || pendingSync || localDraft
    }
}
