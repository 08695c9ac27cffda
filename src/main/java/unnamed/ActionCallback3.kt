/*
 * Runs one of many zero-argument click or lifecycle steps, chosen by a numeric kind. Each kind
 * casts the stored receiver to one screen or controller type and calls into it: home, template
 * detail, ASR processor, feedback bar, tutorial panel, repository or disposable. Several home
 * kinds first check for a signed-in user and open the login URI if there is none. State changes go
 * through compare-and-set retry loops on the receiver's state holder, and longer work is launched
 * in the receiver's coroutine scope. Every branch casts without checking, so the kind given at
 * construction must match the receiver's type.
 */
package unnamed

import android.util.Log
import com.rennovel.vlogger.android.bi.BiReporter
import com.rennovel.vlogger.android.bi.PackageTemplateApplyClick
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.text.isBlank

class ActionCallback3 : FunctionReferenceImpl, Function0<Any?> {
    /**
     * Picks the branch that invoke runs. It is fixed at construction, and in the short constructor
     * it also picks the reflective owner and name.
     */
    @JvmField
    val kind: Byte

    /**
     * Full form: passes every reflective detail to the base class as given and stores kind
     * separately.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Byte
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    /**
     * Short form derives the reflective data from kind. For kind 17 the owner is
     * PackageTemplateDetailViewModel, the name onUseTemplateClicked and the signature
     * onUseTemplateClicked()V, with arity 0 and flags 0.
     */
    constructor(kind: Byte, receiver: Any?) : super(0, receiver, ownerOf(kind), nameOf(kind), nameOf(kind) + "()V", 0) {
        this.kind = kind
    }

    // Maps a logger category slot to its log tag.
    private fun flowTag(index: Int): String? =
        when (PackagingTemplateLoggerWhenMappings.`$EnumSwitchMapping$0`[index]) {
            1 -> "packaging_template_flow"
            2 -> "packaging_template_selection"
            3 -> "packaging_template_detail"
            4 -> "packaging_template_asr"
            5 -> "packaging_template_apply"
            6 -> "packaging_template_asset"
            7 -> "packaging_template_favorite"
            8 -> "packaging_template_feedback"
            else -> {
                Errors.noWhenBranchMatched()
                null
            }
        }

    /**
     * Returns Unit after every completed branch. Branches that log through flowTag instead return
     * null if the tag is null, skipping their remaining steps.
     */
    override fun invoke(): Any? {
        // Kinds outside 0 to 28 fall to the last branch, which treats the receiver as
        // TemplateViewModelPlaceholder and reloads it.
        when (kind.toInt()) {
            0 -> {
                val r = receiver as HomeViewModel
                r.runEntryAction(HomeEntryAction(r, 3.toByte()))
            }
            1 -> {
                val r = receiver as HomeViewModel
                val navigator = r.navigator
                if (r.currentUser != null) {
                    // Worked example: versionCode 40000 lies in 1 until 40807 and gets the bare
                    // URI, while 40807 or 0 gets the nav=hide query appended.
                    val versionCode = r.clientInfo.versionCode
                    val uri = "com.rennovel.vlogger://membership_center" +
                        (if (1 <= versionCode && versionCode < 40807) "" else "?nav=hide")
                    (navigator as AppNavigator).openUri(uri)
                } else {
                    (navigator as AppNavigator).openUri("com.rennovel.vlogger://app_login")
                }
            }
            2 -> {
                val r = receiver as HomeViewModel
                HomeViewModel.trackClick(r, "VipCustomerServiceClick")
                r.runVipEntryAction(HomeEntryAction(r, 0.toByte()))
            }
            3 -> {
                val r = receiver as HomeViewModel
                HomeViewModel.trackClick(r, "VipWechatGroupClick")
                r.runVipEntryAction(HomeEntryAction(r, 1.toByte()))
            }
            4 -> {
                val r = receiver as HomeViewModel
                r.dismissMenu()
                r.openHelp()
            }
            5 -> {
                val r = receiver as HomeViewModel
                r.dismissMenu()
                r.openHelp()
            }
            6 -> {
                val r = receiver as HomeViewModel
                r.dismissMenu()
                val navigator = r.navigator
                if (r.currentUser != null) {
                    (navigator as AppNavigator).openPath("/activity/center", false)
                } else {
                    (navigator as AppNavigator).openUri("com.rennovel.vlogger://app_login")
                }
            }
            7 -> {
                val r = receiver as HomeViewModel
                if (r.currentUser != null) {
                    val state = r.uiState
                    // Retries until the swap succeeds, rebuilding the copy from the latest value
                    // so a concurrent change is not overwritten. Every loop below follows the same
                    // pattern.
                    do {
                        val value = state.value
                    } while (!state.compareAndSet(value, (value as HomeUiState).copy(activeDialog = MembershipDialog)))
                } else {
                    (r.navigator as AppNavigator).openUri("com.rennovel.vlogger://app_login")
                }
            }
            8 -> {
                val r = receiver as HomeViewModel
                r.runEntryAction(HomeEntryAction(r, 4.toByte()))
            }
            9 -> {
                val r = receiver as HomeViewModel
                if (r.currentUser != null) {
                    // Only signed-in users reach the launch. The task gets the view model and runs
                    // in its scope.
                    CoroutineLauncher.launch(r.scope, null, TrainingCampTask(r, null), 3)
                } else {
                    (r.navigator as AppNavigator).openUri("com.rennovel.vlogger://app_login")
                }
            }
            10 -> {
                val r = receiver as HomeViewModel
                val navigator = r.navigator
                if (r.currentUser != null) {
                    (navigator as AppNavigator).openUri("com.rennovel.vlogger://settings")
                } else {
                    (navigator as AppNavigator).openUri("com.rennovel.vlogger://app_login")
                }
            }
            11 -> {
                val r = receiver as HomeViewModel
                if (r.currentUser != null) {
                    CoroutineLauncher.launch(r.scope, null, HomeSuspendTask(r, null, 3.toByte()), 3)
                } else {
                    (r.navigator as AppNavigator).openUri("com.rennovel.vlogger://app_login")
                }
            }
            // Cancels the repository's pending job with no cause.
            12 -> (receiver as ProjectRepository3).pendingJob.cancel(null)
            13 -> (receiver as Disposable2).dispose()
            14 -> (receiver as Disposable2).dispose()
            15 -> {
                val r = receiver as AsrPackagingProcessor
                val progress = r.progressState
                val job = r.asrJob
                // A running ASR job turns a retry into a no-op, so repeated taps do not start a
                // second job.
                if (job != null && job.isActive) {
                    Log.d(flowTag(3) ?: return null, "ASR 处理中点击重试，忽略")
                } else {
                    val result = r.asrResult
                    // With a stored result, a retry only replays it: progress jumps to DONE at 100
                    // and the result goes to onResult, with no new recognition work.
                    if (result != null) {
                        val message = StringConcat.concat("ASR 结果重试下载：taskId=", result.taskId)
                        Log.d(flowTag(3) ?: return null, message)
                        do {
                            val value = progress.value
                        } while (!progress.compareAndSet(value, AsrProgress(AsrStage.DONE, 100, null)))
                        r.onResult.invoke(result)
                    } else {
                        val message = StringConcat.concat("ASR 失败后重新创建任务：templateId=", r.templateId)
                        Log.d(flowTag(3) ?: return null, message)
                        // Without a result, progress resets to the default AsrProgress before the
                        // new job starts. The returned job is kept in asrJob, so the check above
                        // sees it as active on the next tap.
                        do {
                            val value = progress.value
                        } while (!progress.compareAndSet(value, AsrProgress()))
                        r.asrJob = CoroutineLauncher.launch(r.scope, null, AsrTask(r, null, 0.toByte()), 3)
                    }
                }
            }
            16 -> {
                val r = receiver as PackageTemplateDetailViewModel
                val logger = r.logger
                val template = (r.uiState.value as DetailUiState).currentTemplate()
                if (template != null) {
                    val id = template.id
                    // Logs the favorite flag as read before the toggle. The toggle itself happens
                    // in the launched coroutine, so this value is the prior state.
                    val message = "详情页切换收藏：templateId=" + id + " before=" + logger.favoriteStore.isFavorite(id)
                    Log.d(flowTag(6) ?: return null, message)
                    CoroutineLauncher.launch(r.scope, null, SuspendAction(r, template, null, 28.toByte()), 3)
                }
            }
            17 -> {
                val r = receiver as PackageTemplateDetailViewModel
                val template = (r.uiState.value as DetailUiState).currentTemplate()
                if (template != null) {
                    val message = "详情页点击使用模板：templateId=" + template.id + " premium=" + template.isSvip()
                    Log.d(flowTag(1) ?: return null, message)
                    val id = template.id
                    val category = r.category
                    val svip = template.isSvip()
                    // prev, hasUserElements and entry are fixed to none, false and detail_page
                    // here. The log line and the reported event carry the same values.
                    Logger5.i(
                        LogCategory.App,
                        "📊 PT: bi PackageTemplateApplyClick id=%s prev=%s hasUserElements=%b category=%s svip=%b entry=%s",
                        id, "none", false, category, svip, "detail_page"
                    )
                    val click = PackageTemplateApplyClick(id, null, category, "detail_page", false, svip)
                    BiReporter.report(click)
                    EventTracker.track(click, PackageTemplateApplyClick::class.java)
                    // The counter is bumped after reporting and before onAction, once per click
                    // that has a current template.
                    TemplateApplyStats.applyClickCount++
                    r.onAction.invoke(ApplyTemplateAction)
                }
            }
            18 -> {
                val r = receiver as PackageTemplateDetailViewModel
                val ids = r.templateIds
                // An empty id list leaves the state unchanged and starts no load.
                if (!ids.isEmpty()) {
                    val message = IntText.prefixed(ids.size, "详情页重试按 ids 加载：count=")
                    Log.d(flowTag(2) ?: return null, message)
                    val state = r.uiState
                    // Loading is set and the failure flag cleared before the task launches, so the
                    // state shows loading rather than the old failure.
                    do {
                        val value = state.value
                    } while (!state.compareAndSet(value, (value as DetailUiState).copy(loading = true, loadFailed = false)))
                    CoroutineLauncher.launch(r.scope, null, DetailLoadTask(r, null, 1.toByte()), 3)
                }
            }
            19 -> {
                val r = receiver as FeedbackBarController
                r.flowLogger.log(Analytics2Source.FEEDBACK, "反馈横幅主动关闭")
                r.hideBanner()
            }
            20 -> {
                val r = receiver as FeedbackBarController
                r.flowLogger.log(Analytics2Source.FEEDBACK, "反馈选择满意")
                val id = r.templateIdProvider.invoke() as String?
                if (id != null) {
                    r.feedbackReporter.submit(id, "like", null)
                }
                r.hideBanner()
                r.onEvent.invoke(FeedbackLikedEvent)
            }
            21 -> {
                val r = receiver as FeedbackBarController
                r.flowLogger.log(Analytics2Source.FEEDBACK, "反馈选择不满意，打开意见弹窗")
                r.hideBanner()
                // The banner is hidden first, then the comment dialog is flagged visible in state.
                val state = r.state
                do {
                    val value = state.value
                } while (!state.compareAndSet(value, (value as FeedbackUiState).copy(commentDialogVisible = true)))
            }
            22 -> {
                val r = receiver as FeedbackBarController
                r.flowLogger.log(Analytics2Source.FEEDBACK, "反馈意见提交并关闭弹窗")
                val text = (r.state.value as FeedbackUiState).comment
                // A blank comment becomes null: "  " is sent as null, while "slow" is sent as is.
                val comment = if (!text.isBlank()) text else null
                val id = r.templateIdProvider.invoke() as String?
                if (id != null) {
                    r.feedbackReporter.submit(id, "dislike", comment)
                }
                r.dismissDialog()
            }
            23 -> {
                val r = receiver as FeedbackBarController
                r.flowLogger.log(Analytics2Source.FEEDBACK, "反馈意见选择下次再说")
                // Choosing later still records a dislike, but with no comment.
                val id = r.templateIdProvider.invoke() as String?
                if (id != null) {
                    r.feedbackReporter.submit(id, "dislike", null)
                }
                r.dismissDialog()
            }
            24 -> {
                val r = receiver as FeedbackBarController
                r.flowLogger.log(Analytics2Source.FEEDBACK, "反馈意见弹窗关闭")
                r.dismissDialog()
            }
            25 -> {
                val r = receiver as TemplatePanelViewModel
                Log.d(PackagingTemplateLogger.tagOf(Analytics2Source.FLOW), "教程弹窗点「观看教程」")
                val state = r.state
                do {
                    val value = state.value
                } while (!state.compareAndSet(value, (value as TutorialUiState).copy(stage = PackagingTutorialStage.PLAYER)))
            }
            26 -> {
                val r = receiver as TemplatePanelViewModel
                Log.d(PackagingTemplateLogger.tagOf(Analytics2Source.FLOW), "教程弹窗关闭（稍后再看 / 关闭）")
                r.closeTutorial()
            }
            27 -> {
                val r = receiver as TemplatePanelViewModel
                Log.d(PackagingTemplateLogger.tagOf(Analytics2Source.FLOW), "教程播放页关闭")
                r.closeTutorial()
            }
            28 -> {
                val state = (receiver as TemplatePanelViewModel).state
                // Only the entry-guide stage moves to NONE. Any other stage is left as it was.
                if ((state.value as TutorialUiState).stage == PackagingTutorialStage.ENTRY_GUIDE) {
                    do {
                        val value = state.value
                    } while (!state.compareAndSet(value, (value as TutorialUiState).copy(stage = PackagingTutorialStage.NONE)))
                }
            }
            else -> (receiver as TemplateViewModelPlaceholder).reload()
        }
        return Unit
    }

    private companion object {
        // Owner class of the referenced function, for reflection.
        fun ownerOf(kind: Byte): Class<*> = when (kind.toInt()) {
            // Kinds 16–18 and 25–28 map to their view models. Every other kind, including the
            // feedback and ASR ones, reports HomeViewModel.
            16, 17, 18 -> PackageTemplateDetailViewModel::class.java
            25, 26, 27, 28 -> TemplatePanelViewModel::class.java
            else -> HomeViewModel::class.java
        }

        // Name of the referenced function, for reflection.
        fun nameOf(kind: Byte): String = when (kind.toInt()) {
            // Kinds without an entry here, such as 0 to 7 and 11 to 15, all report the same
            // fallback name.
            8 -> "onVipDatabaseEntryClicked"
            9 -> "onTrainingCampEntryClicked"
            10 -> "onSettingEntryClicked"
            16 -> "onFavoriteToggle"
            17 -> "onUseTemplateClicked"
            18 -> "retryLoad"
            25 -> "onWatchClicked"
            26 -> "onDialogDismissed"
            27 -> "onPlayerClosed"
            28 -> "onEntryGuideDismissed"
            else -> "onVipCustomerServiceEntryClicked"
        }
    }
}
