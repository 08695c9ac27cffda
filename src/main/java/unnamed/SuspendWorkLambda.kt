/*
 * Runs one of two coroutine bodies, chosen by the constructor that built the object. Detection
 * moves uiState into a detecting or rechecking phase, submits the input text, and branches on the
 * submit result. A submitted task is awaited, and the outcome becomes a verdict, a failure or a
 * violation list. After each suspension the captured version is compared with detectVersion, so a
 * run that is no longer current changes nothing more. The reload path loads projects remotely or
 * locally, refreshes preferences, reselects the current project, starts dependent reloads and
 * publishes a sorted list.
 */
package unnamed

import android.os.SystemClock
import com.rennovel.vlogger.android.bi.BiReporter
import com.rennovel.vlogger.android.bi.ProhibitedLimitPopupShow
import com.rennovel.vlogger.android.orm.model.User

/**
 * Coroutine body shared by two jobs: kind 0 runs the prohibited-word detection,
 * any other kind reloads the project list of a user.
 */
class SuspendWorkLambda : suspend (c44) -> Unit {
    /**
     * Set to 1 by the reload constructor and to 0 by the detection constructor.
     */
    private val kind: Byte
    private val target: Any
    /**
     * Means "fetch remotely" for reloads and "this is a recheck" for detection.
     */
    private val flag: Boolean
    /**
     * Only the detection constructor sets version; for reloads it stays 0 and is not read.
     */
    private var version: Int = 0
    /**
     * Assigned only by the reload constructor and read only by reloadProjects, so the detection
     * path never touches it uninitialised.
     */
    private lateinit var projectViewModel: ProjectListViewModel

    constructor(remote: Boolean, viewModel: ProjectListViewModel, user: User) {
        kind = 1
        flag = remote
        projectViewModel = viewModel
        target = user
    }

    constructor(viewModel: ProhibitedCheckViewModel, recheck: Boolean, version: Int) {
        kind = 0
        target = viewModel
        flag = recheck
        this.version = version
    }

    override suspend fun invoke(scope: c44) {
        when (kind.toInt()) {
            0 -> runDetection()
            else -> reloadProjects()
        }
    }

    private suspend fun runDetection() {
        val version = version
        val viewModel = target as ProhibitedCheckViewModel
        val deps = viewModel.deps
        val uiState = viewModel.uiState
        // The loop re-reads uiState.value and rebuilds next from it until uiState.k accepts that
        // pair. This way the phase change is applied on top of the latest state, not a stale copy.
        while (true) {
            val value = uiState.value
            val next = ProhibitedCheckState.copyWith(
                value as ProhibitedCheckState, null, null, null, null, null, null, null, null, null, null, null,
                false, false, false, false, false, null, null,
                if (flag) DetectPhase.RECHECKING else DetectPhase.DETECTING, null, 2228223
            )
            if (uiState.k(value, next)) {
                break
            }
        }
        val text = viewModel.input().text
        // Only a first detection stores the text into the state; a recheck leaves the stored text
        // as it is.
        if (!flag) {
            do {
                val value = uiState.value
                val next = ProhibitedCheckState.copyWith(
                    value as ProhibitedCheckState, null, null, null, null, null, text, null, null, null, null,
                    null, false, false, false, false, false, null, null, null, null, 4194239
                )
            } while (!uiState.k(value, next))
        }
        val result = viewModel.submit(text)
        // If detectVersion no longer equals the version captured at construction, the result is
        // dropped without further state changes.
        if (version != viewModel.detectVersion) {
            return
        }
        if (result == DetectLimitReached) {
            val vipLevel = viewModel.input().vipLevel
            // Maps the VIP level to the label sent to analytics; any ordinal outside mappings 1 to
            // 3 throws.
            val vipType = when (VipLevelMappings.`$EnumSwitchMapping$1`[vipLevel.ordinal]) {
                1 -> "free"
                2 -> "VIP"
                3 -> "SVIP"
                else -> throw NoWhenBranchMatchedException()
            }
            AppLog.log(LogTag.App, "\ud83d\udcca PW: bi ProhibitedLimitPopupShow vip_type=%s", vipType)
            val show = ProhibitedLimitPopupShow(vipType)
            BiReporter.track(show)
            AnalyticsLog.record(show, ProhibitedLimitPopupShow::class.java)
            // Stores a LimitDialogInfo built from the VIP level and the quota detail; the detail
            // is null when quota is null.
            do {
                val value = uiState.value
                val current = value as ProhibitedCheckState
            } while (!uiState.k(
                    value,
                    ProhibitedCheckState.copyWith(
                        current, null, null, null, null, null, null, null, null, null, null, null,
                        false, false, false, false, false, null,
                        LimitDialogInfo(vipLevel, current.quota?.detail), null, null, 2359295
                    )
                )
            )
            // After the limit dialog state is set, a ProhibitedCheckJob is launched in the view
            // model's scope and this run returns without calling finishDetect.
            fp2.c(viewModel.scope, null, ProhibitedCheckJob(viewModel, null, 5), 3)
            return
        }
        if (result == DetectContentRisk) {
            viewModel.showFailure(true)
            return
        }
        if (result == DetectFailed) {
            viewModel.showFailure(false)
            return
        }
        // Any result other than the four handled kinds ends the run with
        // NoWhenBranchMatchedException.
        if (result !is DetectSubmitted) {
            throw NoWhenBranchMatchedException()
        }
        val task = viewModel.awaitTask(result.taskId)
        if (version != viewModel.detectVersion) {
            return
        }
        // A null task or any status other than SUCCEEDED counts as a failure, and the content-risk
        // flag is true only when failReason is CONTENT_RISK.
        if (task?.status != TaskStatus.SUCCEEDED) {
            viewModel.showFailure(task?.failReason == FailReason.CONTENT_RISK)
        } else {
            val taskId = result.taskId
            // A null violation list is treated as empty, so it takes the clean branch.
            val violations = task!!.violations ?: emptyList()
            if (violations.isEmpty()) {
                // A clean first detection sets the CLEAN verdict and a success toast. It posts a
                // HintTask only while cleanHintShown is false; a clean recheck goes through
                // showViolations with an empty list instead.
                if (!flag && !viewModel.cleanHintShown) {
                    while (true) {
                        val value = uiState.value
                        val next = ProhibitedCheckState.copyWith(
                            value as ProhibitedCheckState, null, null, null, null, null, null, DetectVerdict.CLEAN,
                            null, null, null, null, false, false, false, false, false, null, null, null,
                            viewModel.buildToast(
                                "\u606d\u559c\u8be5\u6587\u6848\u672a\u68c0\u6d4b\u51fa\u8fdd\u7981\u8bcd",
                                ToastKind.SUCCESS
                            ),
                            1046399
                        )
                        if (uiState.k(value, next)) {
                            break
                        }
                    }
                    val hintController = deps.hintController
                    hintController.post(HintTask(hintController, 0))
                } else if (!flag) {
                    while (true) {
                        val value = uiState.value
                        val next = ProhibitedCheckState.copyWith(
                            value as ProhibitedCheckState, null, null, null, null, null, null, DetectVerdict.CLEAN,
                            null, null, null, null, false, false, false, false, false, null, null, null,
                            viewModel.buildToast(
                                "\u606d\u559c\u8be5\u6587\u6848\u672a\u68c0\u6d4b\u51fa\u8fdd\u7981\u8bcd",
                                ToastKind.SUCCESS
                            ),
                            1046399
                        )
                        if (uiState.k(value, next)) {
                            break
                        }
                    }
                } else {
                    viewModel.showViolations(taskId, text, emptyList(), DetectVerdict.CLEAN)
                }
            } else {
                viewModel.showViolations(taskId, text, violations, DetectVerdict.HAS_VIOLATIONS)
            }
            // Reached for every SUCCEEDED task, whether or not it found violations.
            viewModel.finishDetect(true)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun reloadProjects() {
        val user = target as User
        val viewModel = projectViewModel
        val repository = viewModel.repository
        AppLog.log(ProjectListViewModel.LOG_TAG, "Reloading (remote:%b)", flag)
        val list: List<Project>
        // A remote reload records SystemClock.uptimeMillis() in lastRemoteReloadTime before
        // fetching.
        if (flag) {
            ProjectListViewModel.lastRemoteReloadTime = SystemClock.uptimeMillis()
            list = repository.fetchRemote(user)
        } else {
            list = repository.loadLocal(user)
        }
        val preferencesState = viewModel.preferencesState
        val preferences = viewModel.preferences()
        preferencesState.k(preferences.load())
        val count = list.size
        AppLog.log(ProjectListViewModel.LOG_TAG, "Load %d scripts", count)
        val previous = viewModel.currentProject
        val matched: Project?
        if (previous != null) {
            matched = list.firstOrNull { it.id.toString() == previous.id.toString() }
            viewModel.currentProject = matched
        } else {
            matched = previous
        }
        // With an empty list, getOrNull(0) leaves currentProject null.
        if (matched == null) {
            viewModel.currentProject = list.getOrNull(0)
        }
        viewModel.reloadDetails(user)
        viewModel.reloadFolders(user)
        viewModel.reloadQuota(user)
        viewModel.reloadMembers(user)
        viewModel.reloadSettings(user)
        // Publishes a sorted copy; the loaded list itself is left in its original order.
        val sorted = list.sortedWith(ProjectComparator(ProjectSortKey(9), viewModel))
        viewModel.projects.k(sorted)
        val current = viewModel.currentProject
        val currentId = if (current != null) current.id.toString() else null
        AppLog.log(ProjectListViewModel.LOG_TAG, "Reload done. Set currentProject: %s", currentId)
        // The full joined project list is logged only when DebugFlags.enabled is set.
        if (DebugFlags.enabled) {
            AppLog.log(
                ProjectListViewModel.LOG_TAG,
                "Loaded projects: [%s]",
                sorted.joinToString(",", transform = ProjectLogFormatter(28) as (Project) -> CharSequence)
            )
        }
    }
}
