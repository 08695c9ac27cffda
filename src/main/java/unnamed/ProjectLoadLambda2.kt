/*
 * Runs one of two project jobs as a suspending block, chosen by a kind that the constructor sets.
 * The four-argument constructor sets kind 0, which loads a local project into a TemplateLoader3
 * view model. The script constructor sets kind 1, which replaces a stored project's script text
 * and saves it. Loading reports failures through the view model's loadFailure and applies the
 * project on the main dispatcher before posting scriptLoaded. Overwriting reports failures through
 * Preconditions2 and returns null, and it saves the summary before the project.
 */
package unnamed

import com.rennovel.foundation.network.response.ProjectModelResponse.Type
import com.rennovel.vlogger.android.orm.model.ScriptItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProjectLoadLambda2 private constructor(
    private val kind: Int,
    private val projectId: Long,
    private val viewModel: TemplateLoader3?,
    private val alignerLanguage: AlignerLanguage?,
    private val aiScriptOptions: AiScriptOptions?,
    private val scriptId: String?,
    private val content: String?,
) : suspend (CoroutineScope) -> Any? {

    constructor(scriptId: String, content: String) : this(1, 0L, null, null, null, scriptId, content)

    constructor(
        projectId: Long,
        viewModel: TemplateLoader3,
        alignerLanguage: AlignerLanguage?,
        aiScriptOptions: AiScriptOptions?
    ) : this(0, projectId, viewModel, alignerLanguage, aiScriptOptions, null, null)

    /**
     * Any kind other than 0 goes to overwriteScript, which needs the script constructor to have
     * set scriptId and content.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> loadProject()
        else -> overwriteScript()
    }

    private suspend fun loadProject(): Any? {
        val viewModel = viewModel!!
        val project = ProjectSync.loadLocalProject(projectId)
        if (project == null) {
            viewModel.loadFailure.post(ProjectLoadFailure(ProjectLoadError.MissingProject, null))
            return Unit
        }
        // A missing version counts as 0, so versions 0 and 1 load and version 2 is refused.
        if ((project.version ?: 0) > 1) {
            viewModel.loadFailure.post(ProjectLoadFailure(ProjectLoadError.UnsupportedVersion, null))
            return Unit
        }
        viewModel.projectName = project.name
        // Length of the script text without its trailing insignificant characters.
        viewModel.scriptLength = project.script.content.trimEnd { !CharUtils.isSignificant(it) }.length
        viewModel.setSetting("script_switch", false)
        // IntRange(0, -1) is an empty range, so the selection starts with nothing in it.
        viewModel.selection = IntRange(0, -1)
        viewModel.selectedIndex = -1
        Logger5.info(LogTag.Script, "load project language : " + project.language())
        withContext(Dispatchers.Main, ProjectApplyLambda(viewModel, project, null, 15))
        // The AI script is fetched only when no aligner language was given and the editor is in AI
        // mode; in both cases scriptLoaded is posted after the main-thread work has finished.
        if (alignerLanguage != null || viewModel.mode != EditorMode.AI_MODE) {
            viewModel.scriptLoaded.post(project.script)
            return Unit
        }
        val aiScript = AppServices.aiScriptService().fetchAiScript(projectId, true, aiScriptOptions)
        withContext(Dispatchers.Main, ProjectLoadLambda1(viewModel, aiScript, null, 0))
        viewModel.scriptLoaded.post(project.script)
        return Unit
    }

    private suspend fun overwriteScript(): Any? {
        val scriptId = scriptId!!
        val content = content!!
        // A non-numeric id such as "abc" gives null and ends the job, while "42" loads project 42.
        val id = scriptId.toLongOrNull()
        if (id == null) {
            Preconditions2.reportError("Invalid local script id: " + scriptId)
            return null
        }
        val project = ProjectSync.loadLocalProject(id)
        if (project == null) {
            Preconditions2.reportError("Project file not found: " + scriptId)
            return null
        }
        val summary = ProjectSync.loadProjectSummary(id)
        if (summary == null) {
            Preconditions2.reportError("Project summary not found: " + scriptId)
            return null
        }
        // For a current summary, the recording counts, media flags and timeline are reset before
        // the new text is written.
        if (summary.isCurrent()) {
            summary.recordedCount = 0
            summary.recordedDuration = 0
            summary.hasRecording = false
            project.hasVideo = false
            project.hasAudio = false
            project.hasCaptions = false
            ProjectSync.updateProjectSummary(summary)
            project.resetTimeline(summary.timeline)
            project.applyTimeline(summary.timeline)
        }
        var speakerType: SpeakerType? = null
        // Only HostWithAR summaries give the replaced content a speaker type; every other type
        // passes null.
        if (summary.type == Type.HostWithAR) {
            speakerType = SpeakerType.HOST
        }
        ScriptItem.replaceContent(
            project.script,
            content,
            false,
            speakerType,
            2
        )
        project.isAiScript = false
        summary.bindScriptItem(project.script)
        // Version 1 is the highest version loadProject accepts, and isSynced is cleared before
        // both files are saved.
        summary.version = 1
        summary.isSynced = false
        summary.setAvatars(project.avatars())
        ProjectSync.saveProjectSummary(summary, true)
        ProjectSync.saveProject(project)
        // The job returns whatever Logger5.infoFormat returns for this log line.
        return Logger5.infoFormat(
            LogTag.App,
            "📊 PW: overwriteScript id=%s len=%d",
            scriptId,
            content.length
        )
    }
}
