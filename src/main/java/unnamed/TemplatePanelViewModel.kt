/*
 * Drives a template picker panel. It loads category tabs, loads and caches each category's
 * templates, tracks which template is applied, asks the UI to scroll to it, and reports user
 * actions through onAction. All visible state lives in one MutableStateFlow that every method
 * changes through update and copy, with categoryCache and categoriesLoaded kept beside it.
 * Construction starts loadCategories and syncAppliedTemplate as separate coroutines, so either may
 * run first. Template clicks check the video's aspect and limits before an apply request is
 * emitted, and every click on a template other than the applied one records an analytics event.
 */
package unnamed

import android.util.Log
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.PackageTemplateApplyClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * appliedTemplateId only seeds the initial state. sourceCategory is reassigned by
 * syncAppliedTemplate and read when loadCategories resolves the applied tab. eligibilityCheck is
 * only logged and reported as hasUserElements. When videoInfoProvider returns null, both video
 * checks in onTemplateClick are skipped.
 */
class TemplatePanelViewModel(
    appliedTemplateId: String?,
    private var sourceCategory: String?,
    private val stateHolder: FavoriteState,
    private val onAction: AvatarSelectLambda,
    private val eligibilityCheck: suspend () -> Boolean,
    private val videoInfoProvider: () -> EditorVideoInfo?
) {
    private val ioDispatcher = olf.b()
    /**
     * The outer CoroutineScope adds ioDispatcher on top of the first context. In a
     * CoroutineContext sum, an element on the right replaces one with the same key on the left.
     * Every launch in this class runs in this scope.
     */
    private val scope = CoroutineScope(olf.b() + jw4.a).let { scope ->
        CoroutineScope(scope.coroutineContext + ioDispatcher)
    }
    
    /**
     * The initial state has no tabs or templates, the constructor's appliedTemplateId and a scroll
     * request counter of 0. The plan is read once here, and no method in this class refreshes it
     * in the state.
     */
    private val uiState = MutableStateFlow(
        PackagingTemplateListState(
            emptyList(),
            0,
            emptyList(),
            false,
            appliedTemplateId,
            null,
            0L,
            emptySet(),
            stateHolder.planResolver.getCurrentPlan(),
            false
        )
    )
    /**
     * latestState is the same flow object as uiState, so a read through it sees every update at
     * once. It is not a separate snapshot.
     */
    private val latestState: MutableStateFlow<PackagingTemplateListState> = uiState
    /**
     * This is set to true only after fetchAll succeeds, and nothing here sets it back. retryLoad
     * uses it to choose between a full reload and a reload of the current tab. The favorites tab
     * also uses it to show loadError.
     */
    private var categoriesLoaded = false
    
    /**
     * The notifier shares this view model's scope and receives this instance through
     * ActionInvoker3.
     */
    private val tabLoader = ProgressNotifier(
        abilityHolder = stateHolder.miscHelper,
        onQuotaExhausted = EditorActionTask(4, stateHolder.planResolver),
        quotaContent = ActionInvoker3(9, this),
        scope = scope
    )
    
    /**
     * Keys are category ids. Entries come from successful selectCategory loads and from the
     * fallback scan in findAppliedIndex. Failed loads are never stored, so selecting that tab
     * again fetches it again. Nothing here clears the map.
     */
    private val categoryCache = mutableMapOf<String, List<TemplateInfo>>()
    
    init {
        Log.d(
            PackagingTemplateLogTags.tagFor(PackagingTemplateModule.FLOW),
            "[PT352] 编辑器模板面板 VM 初始化：appliedTemplateId=${appliedTemplateId ?: "none"} " +
                "sourceCategory=${sourceCategory ?: "none"} membership=${stateHolder.planResolver.getCurrentPlan()}"
        )
        
        // The two launches are independent, so syncAppliedTemplate may run before any tabs exist.
        // switchApplyCategory handles that case by returning early, and loadCategories later
        // resolves the applied tab itself.
        scope.launch { 
            loadCategories() 
        }
        scope.launch { 
            syncAppliedTemplate(appliedTemplateId, sourceCategory) 
        }
        // Runs synchronously at the end of init, after both coroutines have been queued.
        notifyReady()
    }
    
    /**
     * Does nothing when exportQuotaSettler is null. Otherwise it passes this view model to
     * recordEffect on the scope. It is called from init and from every click that passes both
     * video checks.
     */
    fun notifyReady() {
        val tracker = stateHolder.exportQuotaSettler ?: return
        scope.launch { 
            tracker.recordEffect(this@TemplatePanelViewModel) 
        }
    }
    
    fun retryLoad() {
        Log.d(
            "packaging_template_selection",
            "编辑器模板面板重试：categoriesLoaded=$categoriesLoaded"
        )
        
        // While categories have never loaded, the retry restarts the whole category load. The
        // current tab cannot be trusted, because after a failed load it is only the favorites tab.
        if (!categoriesLoaded) {
            // 分类列表也没加载好，重新拉全量
            uiState.update { it.copy(isLoadingTemplates = true, loadError = false) }
            scope.launch { 
                loadCategories() 
            }
        } else {
            // 分类已就绪，重新拉当前 tab 的数据
            val state = latestState.value
            val tabs = state.tabs
            val selectedIndex = state.selectedTabIndex
            val tab = tabs.getOrNull(selectedIndex) ?: return
            
            // "__my__" is the favorites tab that loadCategories always puts first. selectTab
            // rebuilds its list from the favorites flow without any network call.
            if (tab.category == "__my__") {
                // 我的收藏实时计算，直接切
                selectTab(index = selectedIndex)
            } else {
                // 重新拉网络
                uiState.update { it.copy(isLoadingTemplates = true, loadError = false) }
                scope.launch { 
                    selectCategory(tab.category) 
                }
            }
        }
    }
    
    /**
     * The state snapshot is taken before any check and handed to applyTemplate. Analytics
     * therefore report the applied id and selected tab as they were at click time, even though the
     * coroutine runs later.
     */
    fun onTemplateClick(template: TemplateInfo) {
        val state = latestState.value
        val templateId = template.packagingTemplateId
        
        // A click on the applied template produces no analytics, no event and no callback.
        if (templateId == state.appliedTemplateId) {
            Log.d("packaging_template_selection", "点击当前已应用模板，忽略")
            return
        }
        
        val isPremiumTemplate = template.isSvip()
        val isMyTab = state.isMyTabSelected()
        Log.d(
            PackagingTemplateLogTags.tagFor(PackagingTemplateModule.SELECTION),
            "编辑器模板面板点击模板：templateId=$templateId premium=$isPremiumTemplate myTab=$isMyTab"
        )
        
        // ── 固定顺序校验：视频比例 → 视频限制 ──
        val video = videoInfoProvider.invoke()
        
        // 1. 视频比例检查
        if (video != null) {
            // Note the order: bo holds the width and bi the height, and both isAspectValid and
            // buildIndexedKey take the width first.
            val bi = video.height
            val bo = video.width
            if (!AspectChecker.isAspectValid(bo, bi)) {
                val ratioText = buildIndexedKey(bo, bi, "编辑器模板面板：视频比例不符合 9:16，请求次数前拦下：", "x")
                Log.d(
                    PackagingTemplateLogTags.tagFor(PackagingTemplateModule.SELECTION),
                    ratioText
                )
                // The click is still reported to analytics before VideoRatioRejected is sent. A
                // rejected click therefore counts in the analytics event and in StatsCounter.
                scope.launch { 
                    applyTemplate(template, state) 
                }
                onAction.invoke(VideoRatioRejected(bo, bi))
                return
            }
        }
        
        // 2. 视频限制检查
        if (video != null) {
            val durationMs = video.durationMs
            val membership = stateHolder.planResolver.getCurrentPlan()
            // A null result means the video passes. Any other value is the limit that failed and
            // is passed on in the rejection.
            val limitResult = LimitChecker.check(video.width, video.height, durationMs, null, membership)
            if (limitResult != null) {
                val mime = null
                Log.d(
                    PackagingTemplateLogTags.tagFor(PackagingTemplateModule.SELECTION),
                    "编辑器模板面板：视频限制不符合，请求次数前拦下：limit=$limitResult durationMs=$durationMs mime=$mime"
                )
                scope.launch { 
                    applyTemplate(template, state) 
                }
                // Free plans use 180000 and every other plan uses 1800000. The value is sent only
                // when the failed limit is DURATION. For example, FREE with DURATION sends
                // VideoLimitRejected(DURATION, 180000), while any other limit sends a maxDuration
                // of null.
                val maxVideoSizeInSeconds = if (membership == MembershipPlan.FREE) {
                    180000L
                } else {
                    1800000L
                }
                val maxDuration = if (limitResult == VideoLimit.DURATION) maxVideoSizeInSeconds else null
                onAction.invoke(VideoLimitRejected(limitResult, maxDuration))
                return
            }
        }
        
        // On the accepted path this view model does not change appliedTemplateId itself. The
        // applied id changes only when syncAppliedTemplate is later called with it.
        notifyReady()
        scope.launch { 
            applyTemplate(template, state) 
        }
        onAction.invoke(ApplyRequestedEvent(template))
    }
    
    /**
     * Only logs and reports analytics, then increments StatsCounter. It never touches uiState.
     */
    private suspend fun applyTemplate(template: TemplateInfo, state: PackagingTemplateListState) {
        val templateId = template.packagingTemplateId
        val previousTemplateId = state.appliedTemplateId
        val hasUserElements = eligibilityCheck()
        
        val selectedCategory = state.tabs.getOrNull(state.selectedTabIndex)?.category
        // The category field is "" when no tab is selected, such as before tabs load. It is "my"
        // for the favorites tab and otherwise the raw category id.
        val categoryAbbrev = if (selectedCategory == null) {
            ""
        } else if (selectedCategory == "__my__") {
            "my"
        } else {
            selectedCategory
        }
        val isSvip = template.isSvip()
        
        AppLogger.log(
            LogCategory.App,
            "📊 PT: bi PackageTemplateApplyClick id=%s prev=%s hasUserElements=%b category=%s svip=%b entry=%s",
            templateId, 
            previousTemplateId ?: "none",
            hasUserElements,
            categoryAbbrev,
            isSvip,
            "editor"
        )
        
        val analyticsEvent = PackageTemplateApplyClick(
            templateId,
            previousTemplateId,
            categoryAbbrev,
            "editor",
            hasUserElements,
            isSvip
        )
        // The same event object goes to both AnalyticsLogger.track and BiEventReporter.sendEvent.
        AnalyticsLogger.track(analyticsEvent)
        BiEventReporter.sendEvent(analyticsEvent, PackageTemplateApplyClick::class.java)
        
        StatsCounter.counter++
    }
    
    /**
     * The before value is read only for the log. The toggle runs asynchronously, and an open
     * favorites tab is not refreshed here; its list is rebuilt only when selectTab runs for it
     * again.
     */
    fun toggleFavorite(template: TemplateInfo) {
        val templateId = template.packagingTemplateId
        val wasInFavorites = stateHolder.appState.containsItem(templateId)
        Log.d("packaging_template_favorite", "编辑器模板面板切换收藏：templateId=$templateId before=$wasInFavorites")
        scope.launch { 
            stateHolder.appState.toggleItem(template) 
        }
    }
    
    /**
     * An index outside the tabs returns with no change. selectedTabIndex is written first because
     * selectCategory later compares its category against the selected tab before writing results.
     */
    fun selectTab(index: Int) {
        val tab = latestState.value.tabs.getOrNull(index) ?: return
        val category = tab.category
        val watermarkState = stateHolder.appState
        Log.d(
            "packaging_template_selection",
            "编辑器模板面板切换页签：index=$index category=$category"
        )
        
        uiState.update { it.copy(selectedTabIndex = index) }
        
        if (category == "__my__") {
            // 我的收藏：实时计算
            val myTemplates = watermarkState.favorites.value.map { it.template }
            // loadError follows categoriesLoaded. If categories failed to load, the favorites tab
            // shows an error, and retryLoad then reloads categories instead of this tab.
            uiState.update { 
                it.copy(
                    isLoadingTemplates = false,
                    templates = myTemplates,
                    loadError = !categoriesLoaded
                )
            }
            Log.d(
                "packaging_template_selection",
                "编辑器模板面板展示我的收藏：count=${myTemplates.size} categoriesLoaded=$categoriesLoaded"
            )
        } else {
            // 正常分类
            val cachedTemplates = categoryCache[category]
            if (cachedTemplates != null) {
                // 命中缓存
                uiState.update { state ->
                    val appliedId = state.appliedTemplateId
                    // A scroll is requested only when the applied template is in this list. In
                    // that case the counter is bumped, for example from 3 to 4, and the UI echoes
                    // 4 back through onScrollFinished.
                    val shouldScroll = appliedId != null && 
                        cachedTemplates.find { it.packagingTemplateId == appliedId } != null
                    val scrollId = if (shouldScroll) appliedId else null
                    val requestId = if (shouldScroll) state.scrollRequestId + 1 else state.scrollRequestId
                    
                    state.copy(
                        isLoadingTemplates = false,
                        templates = cachedTemplates,
                        scrollToTemplateId = scrollId,
                        scrollRequestId = requestId,
                        loadError = false
                    )
                }
                Log.d(
                    PackagingTemplateLogTags.tagFor(PackagingTemplateModule.SELECTION),
                    "编辑器模板面板命中分类缓存：category=$category count=${cachedTemplates.size}"
                )
                // Read after the update, so it reflects the scroll target just written.
                val targetTemplateId = latestState.value.scrollToTemplateId
                if (targetTemplateId != null) {
                    val requestId = latestState.value.scrollRequestId
                    Log.d(
                        PackagingTemplateLogTags.tagFor(PackagingTemplateModule.SELECTION),
                        "[PT352] 已应用模板选中并请求居中滚动：templateId=$targetTemplateId category=$category requestId=$requestId"
                    )
                }
            } else {
                // 首次加载：展示loading
                uiState.update { 
                    it.copy(
                        isLoadingTemplates = true,
                        templates = emptyList(),
                        loadError = false
                    )
                }
                // The loading state is set before the fetch starts, and selectCategory writes its
                // result only if this category is still selected then.
                scope.launch { 
                    selectCategory(tab.category) 
                }
            }
        }
    }
    
    /**
     * Completions carrying an older request id are ignored. Only the latest scroll request is
     * logged.
     */
    fun onScrollFinished(requestId: Long, index: Int, templateId: String?) {
        val currentRequestId = latestState.value.scrollRequestId
        if (currentRequestId != requestId) return
        
        Log.d("packaging_template_selection", "[PT352] 已应用模板卡片滚动完成：templateId=$templateId index=$index requestId=$requestId")
    }
    
    fun requestClose() {
        Log.d("packaging_template_apply", "编辑器模板面板请求关闭模板")
        onAction.invoke(PackageTemplateRequest)
    }
    
    /**
     * Rules for the source category: a null templateId clears it, and an explicit category wins.
     * Re-syncing the same id with a null category keeps the old one. A new id with a null category
     * clears it, which makes findAppliedIndex scan categories over the network.
     */
    fun syncAppliedTemplate(templateId: String?, category: String?) {
        val currentState = latestState.value
        val previousTemplateId = currentState.appliedTemplateId
        
        // 确定 sourceCategory
        val newSourceCategory = if (templateId == null) {
            null
        } else if (category != null) {
            category
        } else if (previousTemplateId == templateId) {
            sourceCategory  // 保留旧的
        } else {
            null  // 切成新模板且没来源分类
        }
        
        sourceCategory = newSourceCategory
        
        // The update that follows also clears scrollToTemplateId, so a scroll target from the
        // previous template is not reused.
        val logTemplateId = templateId ?: "none"
        val logSourceCategory = if (sourceCategory == null) "none" else sourceCategory
        Log.d("packaging_template_apply", "[PT352] 收到应用模板同步：templateId=$logTemplateId sourceCategory=$logSourceCategory " +
            "categoriesReady=$categoriesLoaded tabCount=${currentState.tabs.size}")
        
        // 更新状态
        uiState.update { state ->
            state.copy(
                appliedTemplateId = templateId,
                scrollToTemplateId = null
            )
        }
        
        // 有应用模板时异步切到其分类页签
        if (templateId != null) {
            // The source category is copied before launching, so a later sync cannot change the
            // value this coroutine uses.
            val appliedCategory = sourceCategory
            scope.launch { 
                switchApplyCategory(templateId, appliedCategory) 
            }
        }
    }
    
    /**
     * Returns SvipRequiredQuota when the template requires "svip" and the member is not SVIP.
     * Otherwise it defers to SubscriptionUtils.resolveRule with TREND_TEMPLATE, passing the
     * current TrendCache.cache value as the item type string.
     */
    fun checkTemplateAccess(template: TemplateInfo): QuotaInfo? {
        val currentMembership = stateHolder.planResolver.getCurrentPlan()
        val member = toMembershipTier(currentMembership)
        val requiredType = template.requiredVipType
        val clipboard = TrendCache.cache.value
        
        if (member != MembershipTier.SVIP && requiredType == "svip") {
            return SvipRequiredQuota
        }
        return SubscriptionUtils.resolveRule(
            interceptList = SheetItemType.TREND_TEMPLATE,
            currentVipType = member,
            itemVipTypeStr = clipboard
        )
    }
    
    /**
     * The favorites tab is always index 0. On a failed fetch, tabs become just that tab with
     * loadError true, categoriesLoaded stays false, and selectTab(0) shows favorites in the error
     * state.
     */
    private suspend fun loadCategories() {
        val myCategoryTab = PackagingTemplatePanelTab("__my__", "")
        uiState.update { it.copy(isLoadingTemplates = true, loadError = false) }
        
        Log.d("packaging_template_selection", "编辑器模板面板开始加载分类")
        
        val categoriesResult = stateHolder.projectApi.fetchAll()
        
        if (categoriesResult !is AsrSuccess) {
            Log.w("packaging_template_selection", "编辑器模板面板分类加载失败：${CameraUiUtils.describeResult(categoriesResult)}")
            uiState.update { it.copy(tabs = listOf(myCategoryTab), loadError = true) }
            selectTab(0)
            return
        }
        
        val list = categoriesResult.items
        val sortedItems = list.sortedWith(PairComparator(4))
        Strings.logDebugInt(sortedItems.size, "编辑器模板面板分类加载成功：count=", "packaging_template_selection")
        // The flag is set before the tabs are published, so selectTab calls made from here on
        // treat categories as loaded.
        categoriesLoaded = true
        
        val allTabs = mutableListOf<PackagingTemplatePanelTab>()
        allTabs.add(myCategoryTab)
        
        for (category in sortedItems) {
            allTabs.add(PackagingTemplatePanelTab(category.category, category.name))
        }
        
        val defaultTabIndex: Int
        // The default tab is the first category flagged isDefault, which sits one index later
        // because of the favorites tab. If none is flagged, it is index 1, the first real
        // category, or 0 when only favorites exist. For example, categories [a, b] with b flagged
        // give tabs [__my__, a, b] and index 2.
        val defaultCategory = sortedItems.find { it.isDefault }?.category
        val defaultIndex = allTabs.indexOfFirst { it.category == defaultCategory }
        
        defaultTabIndex = if (defaultIndex >= 0) {
            defaultIndex
        } else {
            if (allTabs.size > 1) 1 else 0
        }
        
        // Tabs are published without changing selectedTabIndex. findAppliedIndex may suspend on
        // network fetches before selectTab finally picks the tab.
        uiState.update { 
            it.copy(
                tabs = allTabs, 
                isLoadingTemplates = false
            ) 
        }
        
        Log.d(
            "packaging_template_selection",
            "[PT352] 分类就绪，准备解析已应用模板：appliedTemplateId=${latestState.value.appliedTemplateId ?: "none"} " +
                "sourceCategory=${sourceCategory ?: "none"} categoryCount=${sortedItems.size}"
        )
        
        val appliedTemplateId = latestState.value.appliedTemplateId
        // The local copy fixes the source category for this resolution, even if
        // syncAppliedTemplate changes the property meanwhile.
        val sourceCategory = sourceCategory
        val appliedCategoryIndex = findAppliedIndex(allTabs, defaultTabIndex, appliedTemplateId, sourceCategory)
        
        Log.d(
            "packaging_template_selection",
            "编辑器模板面板页签就绪：tabCount=${allTabs.size} defaultIndex=$defaultTabIndex " +
                "initialIndex=$appliedCategoryIndex appliedTemplateId=${latestState.value.appliedTemplateId ?: "none"}"
        )
        
        selectTab(appliedCategoryIndex)
    }
    
    /**
     * Resolution order: with no applied id, the default index is used. A known source category
     * found in the tabs wins. A known source category missing from the tabs falls back to the
     * default without any scan. With no source category, each real category is fetched in order
     * and the first one holding the template is returned.
     */
    private suspend fun findAppliedIndex(
        tabs: List<PackagingTemplatePanelTab>, 
        defaultIndex: Int, 
        appliedTemplateId: String?, 
        sourceCategory: String?
    ): Int {
        if (appliedTemplateId == null) {
            return defaultIndex
        }
        
        if (sourceCategory != null) {
            val categoryIndex = tabs.indexOfFirst { it.category == sourceCategory }
            if (categoryIndex >= 0) {
                Log.d("packaging_template_selection", 
                    "[PT352] 使用已知来源分类：templateId=$appliedTemplateId sourceCategory=$sourceCategory index=$categoryIndex")
                return categoryIndex
            } else {
                Strings.logWarning(
                    "[PT352] 来源分类不在页签中，不按模板 ID 猜测：templateId=",
                    appliedTemplateId,
                    " sourceCategory=",
                    sourceCategory,
                    "packaging_template_selection"
                )
            }
        } else {
            // sourceCategory缺失，走兼容兜底：按templateId请求各分类数据来找
            Log.d("packaging_template_selection", "[PT352] 来源分类缺失，按模板 ID 进入兼容兜底：templateId=$appliedTemplateId")
            
            // The loop starts at 1 to skip the favorites tab. Fetches run one after another, and
            // each success is cached so selecting that tab later needs no new request.
            for (i in 1 until tabs.size) {
                val tab = tabs[i]
                val category = tab.category
                val templatesResult = stateHolder.projectApi.fetchProjects(category)
                
                if (templatesResult !is AsrSuccess) {
                    Strings.logWarning(
                        "编辑器模板面板查找已应用模板失败：category=",
                        category,
                        " result=",
                        CameraUiUtils.describeResult(templatesResult),
                        "packaging_template_selection"
                    )
                    // A failed category is skipped rather than ending the search. When every fetch
                    // fails, the default index is returned.
                    continue
                }
                
                val templateList = templatesResult.items
                // 缓存这次数据
                categoryCache[category] = templateList
                
                Log.d("packaging_template_selection", "[PT352] 分类候选数据加载完成：category=$category count=${templateList.size} containsApplied=${templateList.find { it.packagingTemplateId == appliedTemplateId } != null}")
                
                if (templateList.find { it.packagingTemplateId == appliedTemplateId } != null) {
                    Log.d("packaging_template_selection", 
                        "[PT352] 已解析应用模板分类：templateId=$appliedTemplateId category=$category index=$i")
                    return i
                }
            }
            
            Log.w("packaging_template_selection", 
                "编辑器模板面板未找到已应用模板分类，回到默认页签：defaultIndex=$defaultIndex")
            return defaultIndex
        }
        
        return defaultIndex
    }
    
    /**
     * Successful results are cached even when the user has already left this tab. Only the visible
     * state write is skipped.
     */
    private suspend fun selectCategory(category: String) {
        LogLines.logValue(
            "编辑器模板面板开始加载分类：category=",
            category,
            "packaging_template_selection"
        )
        
        val templatesResult = stateHolder.projectApi.fetchProjects(category)
        val templatesResultSuccess = templatesResult as? AsrSuccess
        val templateList = templatesResultSuccess?.items
        
        if (templateList != null) {
            Log.d("packaging_template_selection", "[PT352] 编辑器模板面板分类加载成功：category=$category count=${templateList.size}")
        } else {
            Strings.logWarning(
                "编辑器模板面板分类加载失败：category=",
                category,
                " result=",
                CameraUiUtils.describeResult(templatesResult),
                "packaging_template_selection"
            )
        }
        
        if (templateList != null) {
            categoryCache[category] = templateList
        }
        
        uiState.update { state ->
            val currentCategory = state.tabs.getOrNull(state.selectedTabIndex)?.category
            // This guards against a slow response overwriting a tab the user switched to while it
            // was loading.
            if (currentCategory != category) {
                state  // 用户已经切走了，跳过
            } else {
                if (templateList != null) {
                    val appliedId = state.appliedTemplateId
                    // Both values test the same condition, so the scroll target and the counter
                    // bump always change together.
                    val targetId = if (appliedId != null && templateList.find { it.packagingTemplateId == appliedId } != null) {
                        appliedId
                    } else {
                        null
                    }
                    
                    val newRequestId = if (appliedId != null && templateList.find { it.packagingTemplateId == appliedId } != null) {
                        state.scrollRequestId + 1
                    } else {
                        state.scrollRequestId
                    }
                    
                    state.copy(
                        isLoadingTemplates = false,
                        templates = templateList,
                        scrollToTemplateId = targetId,
                        scrollRequestId = newRequestId,
                        loadError = false
                    )
                } else {
                    // On failure the list is emptied and loadError is set. The failure is not
                    // cached, so retryLoad or a new selectTab fetches it again.
                    state.copy(
                        isLoadingTemplates = false,
                        templates = emptyList(),
                        loadError = true
                    )
                }
            }
        }
        
        // Read after the update, so this reflects the result just written. It is unchanged when
        // the tab had moved on.
        val targetTemplateId = uiState.value.scrollToTemplateId
        if (targetTemplateId != null) {
            val requestId = uiState.value.scrollRequestId
            Log.d("packaging_template_selection", 
                "[PT352] 已应用模板选中并请求居中滚动：templateId=$targetTemplateId category=$category requestId=$requestId")
        }
    }
    
    /**
     * Called from syncAppliedTemplate. With no tabs yet it returns at once, leaving the work to
     * loadCategories.
     */
    private suspend fun switchApplyCategory(templateId: String, category: String?) {
        val currentState = latestState.value
        val tabs = currentState.tabs
        
        if (tabs.isEmpty()) {
            // 分类还没好，先不管，等 loadCategories 回来自然会扫
            Log.d("packaging_template_selection", 
                "[PT352] 分类尚未就绪，保留应用模板上下文：templateId=$templateId sourceCategory=${category ?: "none"}")
            return
        }
        
        // 找到第一个非 __my__ 的 tab 作为 default
        val defaultTabIndex = tabs.indexOfFirst { it.category != "__my__" }
        // The default is the first tab that is not favorites, or 0 when favorites is the only tab.
        val defaultIndex = if (defaultTabIndex >= 0) defaultTabIndex else 0
        
        // This may suspend across several network fetches when the category is null, which is why
        // the applied id is checked again afterwards.
        val categoryIndex = findAppliedIndex(tabs, defaultIndex, templateId, category)
        
        val currentAppliedId = uiState.value.appliedTemplateId
        // A newer sync has replaced the applied template while this one was resolving, so this
        // stale result must not move the tab.
        if (currentAppliedId != templateId) return  // 又变了
        
        val logSourceCategory = if (category == null) "none" else category
        // The index comes from the tabs snapshot taken at the start, and selectTab looks it up in
        // the current state's tabs.
        val newCategory = tabs[categoryIndex].category
        Log.d("packaging_template_selection", 
            "[PT352] 切换应用模板分类：templateId=$templateId sourceCategory=$logSourceCategory category=$newCategory")
        
        selectTab(categoryIndex)
    }
}
