/*
 * Loads subtitle and template style lists, matches them against template fonts and publishes the
 * outcome into a shared MatchState and mutable holders; refreshes the home screen for the current
 * user; and opens the screen that matches a flow mode. Both loaders follow the same order: read
 * style items, query entries, map them to template entries, resolve the font, resolve the style
 * group, then write state. A failure clears the lists and stores a localized error text, while
 * coroutine cancellation is passed on untouched.
 */
package unnamed

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.ProjectEditActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.invoke

/**
 * 字幕与模板样式加载、首页刷新检查、按流程类型打开页面的挂起逻辑
 */
class SubtitleFlowLambda {

    /** 加载字幕 + 模板字体 + 匹配决策 */
    suspend fun loadSubtitles(
        repository: StyleResourceRepository,
        context: Context,
        styles: List<DynamicSubtitleStyleOption>,
        styleCache: MatchState,
        assetStateBacking: MutableValue<Any?>,
        idle: MutableValue<Any?>,
        requestState: MutableValue<Any?>
    ) {
        try {
            // Any exception from here to the last write lands in the generic catch below, so state
            // written before the failure stays written.
            val styleItems = repository.loadStyleItems("subtitle")
            val rawEntries = repository.queryEntries("subtitle", null)

            val entries = rawEntries.map { SubtitleMapper.toTemplateEntry(it) }
            val fontResult = TemplateFontRegistry.loadTemplatesAsync(context, entries, styles)

            val styleGroup = repository.resolveStyleGroup("subtitle", styleItems, fontResult.resourceId)

            styleCache.assetState.value = styleItems
            styleCache.setMatchedText(styleGroup.matchedText)
            assetStateBacking.value = styleGroup.items
            styleCache.setItems(styleGroup.items)
            // The second flag is true only when the font lookup ended in StyleMatchState.UNKNOWN.
            styleCache.setMatchResult(fontResult.resourceId, fontResult.state == StyleMatchState.UNKNOWN)
            // Picks the first item whose resourceId equals the matched font's resourceId, or null
            // when none matches.
            idle.value = styleGroup.items.firstOrNull { it.resourceId == fontResult.resourceId }
        } catch (e: CancellationException) {
            // CancellationException is also an Exception, so without this rethrow a cancelled load
            // would be reported as a failure and cancellation would be swallowed.
            throw e
        } catch (e: Exception) {
            styleCache.assetState.value = emptyList()
            styleCache.setItems(emptyList())
            // A null id with false clears the match result along with the emptied lists.
            styleCache.setMatchResult(null, false)
            requestState.value = context.getString(R.string.dynamic_subtitle_load_failed)
        }
    }

    /** 按类型加载模板样式 */
    suspend fun loadStyleFlow(
        repository: StyleResourceRepository,
        context: Context,
        storeKind: StoreKind,
        fontResult: TextStyle2,
        styleCache: MatchState,
        labels: TextElementLabels,
        assetStateBacking: MutableValue<Any?>
    ) {
        val kind = storeKind.kind
        try {
            val styleItems = repository.loadStyleItems(kind)
            val rawEntries = repository.queryEntries(kind, null)

            val entries = rawEntries.map { SubtitleMapper.toTemplateEntry(it) }
            // The single text style is wrapped in a list because the font loader takes a list of
            // styles, as in loadSubtitles.
            val result = TemplateFontRegistry.loadTemplatesAsync(context, entries, listOf(fontResult))

            val styleGroup = repository.resolveStyleGroup(kind, styleItems, result.resourceId)

            styleCache.assetState.value = styleItems
            styleCache.setMatchedText(styleGroup.matchedText)
            styleCache.setItems(styleGroup.items)
            styleCache.setMatchResult(result.resourceId, result.state == StyleMatchState.UNKNOWN)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            styleCache.assetState.value = emptyList()
            styleCache.setItems(emptyList())
            // In this method the holder receives the failure label text rather than items.
            assetStateBacking.value = context.getString(labels.templateFailureLabel)
        }
    }

    /** 首页刷新：检查当前用户，用户变化时重新加载，否则并行获取数据后更新界面 */
    suspend fun refreshHome(viewModel: HomeViewModel) {
        // runCatching turns any failure, including the cast when platform is not a
        // UserCenterController, into a failed result, and the method then continues with the
        // cached user.
        val authCheck = runCatching {
            (viewModel.platform as UserCenterController).createRequest()
        }

        if (authCheck.isSuccess) {
            val latest = authCheck.getOrNull()
            // A null latest user compared with a cached user also counts as a change; for example,
            // latest id "a" against cached "b" refreshes VIP info and stops here.
            if (latest?.id != viewModel.user?.id) {
                viewModel.refreshVipInfo()
                return
            }
            latest?.let { viewModel.user = it }
        }

        // Without a cached user nothing is fetched.
        val currentUser = viewModel.user ?: return

        // All three tasks are started before any result is read, so their work can overlap.
        val loginStatusTask = HomeViewModel.launchSimple(viewModel.scope) { viewModel.fetchLoginStatus() }
        val vipInfoTask = HomeViewModel.launchSimple(viewModel.scope) { viewModel.fetchVipInfo() }
        val tabsTask = HomeViewModel.launchSimple(viewModel.scope) { viewModel.fetchNavigationTabs() }

        val loginStatusInfo = loginStatusTask.loadSuspend()
        val vipInfo = vipInfoTask.loadSuspend()
        val tabsInfo = tabsTask.loadSuspend()

        viewModel.applyResults(loginStatusInfo, vipInfo, tabsInfo)

        // Checked only after applyResults has run with the three results.
        if (viewModel.hasUpdate) {
            viewModel.loadMembershipInfo(currentUser)
        } else {
            viewModel.rebuildUiState()
        }

        if (viewModel.checkFeatureEnabled()) {
            viewModel.fetchUserData()
        }
    }

    /**
     * 打开流程：根据流程类型获取条目并打开对应页面
     */
    suspend fun openFlow(
        activity: Context,
        flowType: FlowMode,
        viewModel: AppFeatureViewModel,
        mode: String?,
        str: String?,
        list: MutableValue<Any?>,
        coroutineScope: CoroutineScope,
        viewModel2: AvatarNavigator
    ) {
        // The cast throws ClassCastException if the context is not an AppCompatActivity.
        val activity1 = activity as AppCompatActivity
        // One resolver is built up front and each branch calls it for the scriptId and type of the
        // entry to open.
        val resolver = SuspendActionLambda3(mode, str, list, null, 4)

        when (flowType) {
            FlowMode.PROJECT_EDIT -> {
                val entry = resolver()
                ProjectEditActivity.start(activity1, entry.scriptId, entry.type, flowType)
                // finish() runs after the next screen has been started, so the current one leaves
                // the back stack.
                activity1.finish()
            }
            FlowMode.RECORD -> {
                val entry = resolver()
                CameraLauncher.startCameraActivityWithDefaults(activity1, entry.scriptId, entry.type)
                activity1.finish()
            }
            FlowMode.BROWSER_TECHNICAL -> {
                val entry = resolver()
                VideoEntryLauncher.openTeleprompterForProject(activity1, entry.scriptId)
                activity1.finish()
            }
            FlowMode.BROWSER -> {
                // The target is chosen by the user here, so the entry is resolved only inside the
                // callback, and navigation runs on the main dispatcher.
                HoverTeleprompterHelper.checkRecordMode(activity1, viewModel) { choice ->
                    coroutineScope.immediateLaunch {
                        Dispatchers.Main {
                            val entry = resolver()
                            when (choice) {
                                RecordChoice.CAMERA_REC -> {
                                    CameraLauncher.startCameraActivityWithDefaults(
                                        activity1,
                                        entry.scriptId,
                                        entry.type
                                    )
                                    activity1.finish()
                                }
                                RecordChoice.TELEPROMPTER -> {
                                    VideoEntryLauncher.openTeleprompterForProject(
                                        activity1,
                                        entry.scriptId
                                    )
                                    activity1.finish()
                                }
                                else -> {
                                    // Choices other than camera or teleprompter only log and leave
                                    // the activity open.
                                    Logger3.unexpectedBranch()
                                }
                            }
                        }
                    }
                }
            }
            // EDITOR opens nothing and only logs.
            FlowMode.EDITOR -> Logger3.unexpectedBranch()
        }
    }
}
