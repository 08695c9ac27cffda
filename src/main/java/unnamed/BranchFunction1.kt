package unnamed

import android.content.Context
import android.graphics.Typeface
import android.net.Uri

import com.google.android.material.button.MaterialButton
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.rennovel.foundation.network.response.ProjectModelResponse
import com.rennovel.foundation.network.response.PromotionPage
import com.rennovel.vlogger.android.activity.WebViewActivity
import com.rennovel.vlogger.android.bi.TutorialClickType
import com.rennovel.vlogger.android.orm.model.AvatarAsset
import com.rennovel.vlogger.android.script.AvatarDisplayConfig
import com.rennovel.vlogger.android.script.ScriptAvatarConfig
import com.rennovel.vlogger.android.tedit.model.Avatar
import com.rennovel.vlogger.android.view.control.BeautyControlView

/**
 * Packs many handlers into one Function1. The branch byte chosen at construction picks which case
 * runs. The fields first and second hold the values that case captured, and p is whatever the
 * caller passes at invoke time. Each case casts first, second and p to the types it expects, so a
 * mismatched construction fails with ClassCastException on its first call. Every case except 27
 * returns Unit; case 27 returns the resolved font result or null.
 */
class BranchFunction1(
    first: Any?,
    second: Any?,
    branch: Byte,
) : Function1<Any?, Any?> {

    /**
     * Read on every call. Any value other than 0 through 28, including negative bytes, reaches the
     * final else case, which treats first as an UploadHolder.
     */
    val branch = branch
    val first = first
    val second = second

    /**
     * Several cases ignore p entirely: 0, 2, 4, 7, 11, 14, 18, 20, 21, 26 and the default case.
     */
    override operator fun invoke(p: Any?): Any? {
        when (branch.toInt()) {
            0 -> {
                // Case 0 handles a tap on an avatar in the picker dialog. first is the tapped
                // item, and second is the adapter whose selection says where the avatar goes.
                val targetItem = first as AvatarMarkItem
                val adapter = second as MediaListAdapter
                // Loading or locked items are ignored, and this early return leaves the dialog
                // open.
                if (targetItem.isLoading || targetItem.isLocked) return Unit
                // With no selection there is nothing to place the avatar into, so the dialog also
                // stays open.
                val holder = adapter.selection as TaggedHolder? ?: return Unit
                val newAvatar = targetItem.asset
                // A non-null value here sends control down the replace path below. Null sends it
                // to the add path.
                val oldAvatar = holder.second as AvatarAsset?
                val page = holder.third as ScriptPage
                val editor = page.editor
                if (oldAvatar != null) {
                    // Replace the old avatar everywhere it is referenced
                    val dialogItems = editor.slots
                    val currentAvatars = editor.avatarList.items() as List<Avatar>
                    // Every Avatar whose id equals the old one is switched, so duplicates all
                    // change, not just the first.
                    for (avatar in currentAvatars) {
                        if (avatar.id == oldAvatar.id) avatar.id = newAvatar.id
                    }
                    // The result is cast to a nullable slot list. When it is null the loop is
                    // skipped, and snapshotSlots still receives null.
                    val updatedSlots = dialogItems.d() as List<AvatarSlot>?
                    if (updatedSlots != null) {
                        for (slot in updatedSlots) {
                            // Slots with no avatar id never match. Matching slots are both flagged
                            // with isChanged and pointed at the new id.
                            if (slot.avatarId != null && slot.avatarId == oldAvatar.id) {
                                slot.isChanged = true
                                slot.avatarId = newAvatar.id
                            }
                        }
                    }
                    // Segments are rebuilt from the edited slots before they are handed to
                    // scriptSegments below, so that call sees the updated segments. The editor is
                    // then marked modified and dirty.
                    editor.scriptItem.segments = ScriptEditor.snapshotSlots(updatedSlots)
                    dialogItems.j(updatedSlots)
                    editor.isModified = true
                    editor.scriptSegments.j(editor.scriptItem.segments)
                    editor.dirty.j(true)
                    val markAdapter = page.markAdapter
                    // Only the first mark entry holding the old asset is found. If none matches,
                    // the index stays at -1, no entry is changed, and updateMarks still runs.
                    var entryIdx = -1
                    run {
                        var i = 0
                        for (m in markAdapter.entries) {
                            val asset = (m as AvatarMarkEntry).asset
                            if (asset?.id == oldAvatar.id) {
                                entryIdx = i
                                return@run
                            }
                            i++
                        }
                    }
                    if (entryIdx >= 0) {
                        val entry = markAdapter.entries[entryIdx] as AvatarMarkEntry
                        entry.asset = newAvatar
                        markAdapter.notifyItemChanged(entryIdx)
                    }
                    // Runs on the replace path whether or not an entry was found, passing the
                    // adapter's current entries.
                    page.updateMarks(page.markAdapter.currentEntries())
                    val mediaAdapter = page.assetAdapter
                    var mediaIdx = -1
                    run {
                        var i = 0
                        // Same first-match search over the media adapter's items. Later items with
                        // the old id are left as they are.
                        val list = mediaAdapter.items as java.util.ArrayList<AvatarAsset>
                        for (item in list) {
                            if (item.id == oldAvatar.id) { mediaIdx = i; return@run }
                            i++
                        }
                    }
                    if (mediaIdx >= 0) {
                        (mediaAdapter.items as java.util.ArrayList<AvatarAsset>)[mediaIdx] = newAvatar
                        mediaAdapter.notifyItemChanged(mediaIdx)
                    }
                } else {
                    // Add path. The editor holds a new avatar only while it has fewer than three.
                    val currentAvatars = editor.avatarList.items() as MutableList<Avatar>
                    val count: Int
                    // At three or more avatars nothing is added to the editor. A mark entry for
                    // the new asset is still appended below, and the buttons are still refreshed.
                    if (currentAvatars.size >= 3) {
                        count = currentAvatars.size
                    } else {
                        val newModel = Avatar(newAvatar.id)
                        // The new avatar copies the mark flag of the first existing avatar. With
                        // an empty list it keeps only its id, and flags other than the two below
                        // set nothing else.
                        if (currentAvatars.isNotEmpty()) {
                            val ref = currentAvatars[0]
                            val flag = ref.markFlag
                            newModel.applyMarkFlag(flag)
                            when {
                                flag == ScriptAvatarConfig.ScriptMarkFlag.DISPLAY_ALL -> {
                                    val configs = TaskList()
                                    // The single config spans the whole text: for a 12-character
                                    // text it runs from 0 to 11.
                                    configs.add(AvatarDisplayConfig.Companion.createAvatarConfig(0, editor.scriptItem.text.length - 1))
                                    newModel.applyDisplayConfigs(configs)
                                }
                                flag == ScriptAvatarConfig.ScriptMarkFlag.DISPLAY_CUSTOM -> {
                                    val refConfigs = ref.displayConfigs()
                                    // The reference avatar's configs are passed as a fresh
                                    // ArrayList holding the same config objects.
                                    newModel.applyDisplayConfigs(java.util.ArrayList(refConfigs))
                                }
                            }
                        }
                        currentAvatars.add(newModel)
                        editor.dirty.j(true)
                        count = currentAvatars.size
                    }
                    // Example: after a second avatar is added the count is 2, so the add button
                    // stays enabled and the mark button is disabled. At 3, both are disabled.
                    page.binding.addAvatarButton.isEnabled = count < 3
                    (page.binding.markButton as MaterialButton).isEnabled = count <= 1
                    // Built on both the under-limit and the at-limit paths.
                    val entry = AvatarMarkEntry(newAvatar, SpeakerType.AVATAR)
                    val markAdapter = page.markAdapter
                    val markList = page.editor.selectedAvatarIds()
                    markAdapter.entries.add(entry)
                    // With no selected ids the entry is active. With exactly one, it is active
                    // only if that id is this asset's. With two or more, it starts inactive.
                    entry.isInactive = when (markList.size) {
                        0 -> false
                        1 -> !(entry.asset?.id == markList[0])
                        else -> true
                    }
                    // The entry was appended, so its index is size minus one.
                    markAdapter.notifyItemInserted(markAdapter.entries.size - 1)
                    page.updateMarks(page.markAdapter.currentEntries())
                }
                // Dismissed on both the replace and the add paths; only the early returns leave it
                // showing.
                page.avatarDialog.dismiss()
                return Unit
            }
            1 -> {
                // Case 1 receives the builder as p and appends two entries to its k list, always
                // in this order: one keyed by AvatarSpeakerConfig, then one keyed by PlayerOption.
                val host = first as DestinationHost
                val cfgHolder = second as ScriptAvatarConfigHolder
                val graphBuilder = p as iz8
                val entries = graphBuilder.k
                val navigatorProvider = graphBuilder.h
                // The content wraps an AiBackgroundReplacer built from host and cfgHolder; the
                // numeric argument is passed as given.
                val speakerContent = rs3(2141240955, AiBackgroundReplacer(host, cfgHolder, 7), true)
                // The list is empty, so the loop below adds nothing.
                val speakerDeepLinks = emptyList<bz8>()
                val speakerBuilder = eu3(navigatorProvider.b(jag.a(du3::class.java)) as du3, AvatarSpeakerConfig::class, emptyMap(), speakerContent)
                for (deepLink in speakerDeepLinks) {
                    speakerBuilder.b(deepLink)
                }
                // These four builder fields are cleared before a() produces the entry that is
                // added.
                speakerBuilder.j = null
                speakerBuilder.k = null
                speakerBuilder.l = null
                speakerBuilder.m = null
                entries.add(speakerBuilder.a())
                // The second entry follows the same steps, with content wrapping a SelectorLambda
                // over the host.
                val playerContent = rs3(1828163748, SelectorLambda(3, host), true)
                val playerDeepLinks = emptyList<bz8>()
                val playerBuilder = eu3(navigatorProvider.b(jag.a(du3::class.java)) as du3, PlayerOption::class, emptyMap(), playerContent)
                for (deepLink in playerDeepLinks) {
                    playerBuilder.b(deepLink)
                }
                playerBuilder.j = null
                playerBuilder.k = null
                playerBuilder.l = null
                playerBuilder.m = null
                entries.add(playerBuilder.a())
                return Unit
            }
            2 -> {
                val node = first as j52
                val pendingHolder = second as k52
                // Calls b() on node.o when it is set and then nulls it. It does the same with
                // T(Unit) on pendingHolder.b. Because both fields are nulled, a second run of this
                // case calls nothing.
                val observer = node.o
                if (observer != null) observer.b()
                node.o = null
                val continuation = pendingHolder.b
                if (continuation != null) continuation.T(Unit)
                pendingHolder.b = null
                return Unit
            }
            3 -> {
                val selectedSegment = first as rta
                val fontSet = second as qu8<Any?>
                val fontEntry = p as wd1
                // Builds a new map with the segment's key mapped to fontEntry, replacing any
                // earlier entry for that key. The new map is assigned back, so the holder receives
                // a new value rather than an edited one.
                fontSet.value = (fontSet.value as Map<Any?, Any?>) + (selectedSegment.a to fontEntry)
                return Unit
            }
            4 -> {
                val dispatchHost = first as ActionDispatcherHost
                val orderInfo = second as OrderResponseV2
                // Loading is hidden for every payment method, before the check.
                dispatchHost.hideLoading()
                // Only the exact string WechatPay triggers the install check. Other methods return
                // right after hiding loading.
                if (orderInfo.paymentMethod == "WechatPay") {
                    val parentContext = dispatchHost.requireContext()
                    // The third argument turns on the SDK's signature check.
                    val wxApi = WXAPIFactory.createWXAPI(parentContext, "YOUR_WECHAT_APP_ID", true)
                    // When the app is missing, a toast is shown. When it is installed, nothing
                    // more happens in this case.
                    if (!wxApi.isWXAppInstalled()) {
                        val errMsg = ToastMessage()
                        errMsg.messageRes = com.rennovel.vlogger.R.string.main_activity_error_wechat_not_installed
                        errMsg.show(parentContext)
                    }
                }
                return Unit
            }
            5 -> {
                val webFragment = first as WebContainerFragment
                val webPageInfo = second as WebPageInfo
                val projectType = p as ProjectModelResponse.Type
                // Creates a project from the page's name and id, with the type passed as p and
                // false as the last argument. The view model comes from the fragment's lazy
                // holder, so it is created on first access.
                val result = (webFragment.viewModelLazy.value as ProjectViewModel).createProject(webPageInfo.name, webPageInfo.id, projectType, false)
                val loadCallback = ActionDispatcher9(webFragment, 4)
                // The fragment and a LiveDataObserver wrapping ActionDispatcher9 are passed to the
                // returned result.
                result.e(webFragment, LiveDataObserver(loadCallback, 6))
                return Unit
            }
            6 -> {
                val currentValue = first as ItemValue
                val savedValue = second as Function1<Any?, Any?>
                val incomingValue = p as ItemValue?
                if (currentValue != incomingValue) { savedValue.invoke(incomingValue) }
                return Unit
            }
            7 -> {
                val colorPicker = first as BeautyControlView
                val colorPickerSource = second as Function0<*>
                // The panel call comes first, so the callback runs after the secondary panel has
                // been shown.
                BeautyControlView.showSecondaryPanel(colorPicker, null, null, 6)
                colorPickerSource.invoke()
                return Unit
            }
            8 -> {
                val path = first as e81
                val drawBrush = second as rn2
                val drawScopeBlock = p as ip7
                // a() is called on the scope before the path is drawn with the brush. The
                // remaining arguments are fixed values.
                drawScopeBlock.a()
                v15.a0(drawScopeBlock, path, drawBrush, 0.0f, null, null, 0, 60)
                return Unit
            }
            9 -> {
                val outline = first as wf9
                val outlineBrush = second as rn2
                val outlineDrawScope = p as ip7
                // Same as case 8, except that the drawn shape is taken from outline.a.
                outlineDrawScope.a()
                v15.a0(outlineDrawScope, outline.a, outlineBrush, 0.0f, null, null, 0, 60)
                return Unit
            }
            10 -> {
                val collapsiblePanel = first as GestureHost
                val panelScope = second as c44
                val semantics = p as o1c
                // Actions are added only when the panel lists more than one item. With one item or
                // none, the semantics are left unchanged.
                if (collapsiblePanel.panelState.layoutInfo().items.size > 1) {
                    // A collapsed state gets the action built with mode 0 under y0c.t. Any other
                    // state gets mode 1 under y0c.u, so exactly one of the two is set per call.
                    if ((collapsiblePanel.panelState.collapseState as oec<Any?>).value == CollapseState.Collapsed) {
                        val expandAction = ExpandToggleAction(collapsiblePanel, panelScope, 0)
                        semantics.b(y0c.t, kf(null, expandAction))
                    } else {
                        val collapseAction = ExpandToggleAction(collapsiblePanel, panelScope, 1)
                        semantics.b(y0c.u, kf(null, collapseAction))
                    }
                }
                return Unit
            }
            11 -> {
                val keyboardEventHandler = first as TaggedDelegate
                val keyEntry = second as ClosableKey
                (keyboardEventHandler.queue as KeyboardEventQueue).remove(keyEntry)
                return Unit
            }
            12 -> {
                val sourceCleaner = first as sq2
                val sinkCleaner = second as sq2
                val closingCause = p as Throwable?
                if (closingCause == null) return Unit
                sourceCleaner.a(closingCause); sinkCleaner.a(closingCause)
                return Unit
            }
            13 -> {
                val scopeHolder = first as yr2
                val sinkWriter = second as sq2
                val cleanupCause = p as Throwable?
                if (cleanupCause == null) return Unit
                // Same rule as case 12, but both values go through closeSink, the scope holder
                // first.
                closeSink(scopeHolder, cleanupCause); closeSink(sinkWriter, cleanupCause)
                return Unit
            }
            14 -> {
                val overlayFragment = first as BaseRecordFragment
                val overlayDialog = second as OverlayDialogFragment
                val context = overlayFragment.requireContext()
                // The tutorial is started from the fragment's context before the overlay dialog is
                // closed.
                WebViewActivity.startTutorial(context, BubbleSource.VIRTUAL_BACKGROUND, TutorialClickType.FtePopupTutorialClick)
                overlayDialog.f(false, false)
                return Unit
            }
            15 -> {
                val requestHandler = first as RequestHandler
                val errorHandler = second as ErrorCallback
                val networkError = p as NetworkError
                // Every error is logged first, whatever its reason.
                AppLogger.log(LogCategory.Network, "error ${networkError}")
                val errorReason = networkError.reason
                // A user cancel or pause calls requestHandler with no arguments. Every other
                // reason passes the error to errorHandler.
                if (errorReason == ErrorReason.USER_CANCELED || errorReason == ErrorReason.USER_PAUSED) {
                    requestHandler.invoke()
                } else {
                    errorHandler.invoke(networkError)
                }
                return Unit
            }
            16 -> {
                val cloudSpaceFragment = first as CloudSpaceFragment
                val videoTask = second as CloudSpaceVideoTask
                val descInput = p as String
                // Only a zero-length title is rejected. A title of a single space has length 1 and
                // is accepted.
                if (descInput.length == 0) {
                    val emptyError = ToastMessage()
                    emptyError.message = cloudSpaceFragment.getString(com.rennovel.vlogger.R.string.cloud_space_video_title_empty)
                    emptyError.show(cloudSpaceFragment.context)
                } else {
                    val descVm = cloudSpaceFragment.cloudViewModel()
                    // The title is set on the task before the coroutine is started with it. Then
                    // the row keyed by the task id as text is refreshed; with no list adapter, the
                    // refresh is skipped.
                    videoTask.title = descInput
                    fp2.c(zog.b(descVm), xh4.b, InvokeOnStartExt(descVm, videoTask, null, 22), 2)
                    cloudSpaceFragment.listAdapter?.refreshItem(videoTask.id.toString())
                }
                return Unit
            }
            17 -> {
                val permFragment = first as CloudSpaceFragment
                val permissionCallback = second as Function0<Unit>
                val permissionList = p as List<String>
                // The callback is stored before the launcher call, replacing any earlier pending
                // action.
                permFragment.pendingPermissionAction = permissionCallback
                // The permissions are passed as an array, in list order.
                permFragment.requestStoragePermissionLauncher.a(permissionList.toTypedArray())
                return Unit
            }
            18 -> {
                val resumableTask = first as ResumableTask
                val taskJob = second as vk4
                AppLogger.log(resumableTask.logCategory as LogCategory, "[COMPLETE] task")
                val jobRef = resumableTask.activeJob as java.util.concurrent.atomic.AtomicReference<Any?>
                // Clear the reference only while it still points at this job
                while (true) {
                    // compareAndSet compares by identity. If it fails and the reference now holds
                    // something other than this job, the loop exits and the newer job is kept.
                    if (jobRef.compareAndSet(taskJob, null)) break
                    if (jobRef.get() !== taskJob) break
                }
                return Unit
            }
            19 -> {
                val focusHolder = first as FocusHolder
                val borderBrush = second as rn2
                val renderScope = p as ip7
                renderScope.a()
                // The border is drawn only while focused or pressed. Otherwise the scope gets only
                // the a() call.
                if ((focusHolder.isFocused as oec<Any?>).value as Boolean || (focusHolder.isPressed as oec<Any?>).value as Boolean) {
                    v15.F0(renderScope, borderBrush, 0L, 0L, 0.0f, null, null, 0, 126)
                }
                return Unit
            }
            20 -> {
                val apiCall = first as ApiCall
                val transactionState = second as TransactionObserver
                // Only a cancelled call touches the transaction queue.
                if (apiCall.isCancelled) {
                    val txManager = transactionState.database.transactionManager
                    val txQueue = txManager.queue as TransactionQueueThread
                    // The check and the removal happen under one lock on the pending set, so no
                    // other holder of that lock can act between them.
                    synchronized(txQueue.pendingObservers) {
                        if (txQueue.pendingObservers.contains(transactionState)) {
                            txQueue.pendingObservers.remove(transactionState)
                        }
                    }
                }
                return Unit
            }
            21 -> {
                val dashTask = first as DashboardInitTask
                val optionsDialog = second as OverlayDialogFragment
                // The task runs before the dialog is closed.
                dashTask.invoke()
                optionsDialog.f(false, false)
                return Unit
            }
            22 -> {
                val dialogContext = first as Context
                val dialogActivity = second as androidx.fragment.app.u
                val promotionPage = p as PromotionPage
                val link = promotionPage.link
                // Pages without a link do nothing.
                if (link != null) {
                    DialogLinkUtils.openLink(link, dialogContext, dialogActivity, null)
                }
                return Unit
            }
            23 -> {
                val scrollbarAction = first as TaggedFloatAction
                val scrollbarHost = second as o15
                val scrollDragEvent = p as h05
                // scrollbarHost.N picks -1.0f when true and 1.0f otherwise, as the second argument
                // to y79.g.
                val dragScale = y79.g(scrollDragEvent.a, if (scrollbarHost.N) -1.0f else 1.0f)
                val scrollOrientation = scrollbarHost.J
                // Packed value: high 32 bits hold x, low 32 bits hold y
                val scrollbarRatio = if (scrollOrientation == af9.Vertical) {
                    // Vertical orientation takes the low half; any other orientation takes the
                    // high half. Example: if the packed value holds x 2.0f and y 5.0f, vertical
                    // dispatches 5.0f and horizontal dispatches 2.0f.
                    java.lang.Float.intBitsToFloat((dragScale and 0xFFFFFFFFL).toInt())
                } else {
                    java.lang.Float.intBitsToFloat((dragScale shr 32).toInt())
                }
                scrollbarAction.dispatch(scrollbarRatio)
                return Unit
            }
            24 -> {
                val labelCoroutineScope = first as c44
                val subtitleRepository = second as SubtitleCatalogRepository
                val labelSourceText = p as String
                // Starts a SubtitleLoadTask for the given text in the captured scope. This case
                // does not wait for it to finish.
                fp2.c(labelCoroutineScope, null, SubtitleLoadTask(subtitleRepository, labelSourceText, null, 7), 3)
                return Unit
            }
            25 -> {
                val colorSourceCallback = first as Function0<*>
                val colorSourceState = second as qu8<Any?>
                val colorSourceResult = p as a26
                // b() is read twice. The callback runs only when it is true, and the state is set
                // to the second reading either way.
                if (colorSourceResult.b()) {
                    colorSourceCallback.invoke()
                }
                colorSourceState.value = colorSourceResult.b()
                return Unit
            }
            26 -> {
                val channelSignalHolder = first as ComposeState
                val channelSignal = second as ChannelSignal
                // Removes the signal from the holder.
                channelSignalHolder.unregister(channelSignal)
                return Unit
            }
            27 -> {
                val fontLoader = first as a36
                val fontReq = second as c9e
                val typefaceCb = p as Function1<Any?, Any?>

                // Case 27 resolves the font request in second and returns the result to the caller
                // instead of Unit.
                val asyncCache = fontLoader.d
                val platformLoader = fontLoader.a
                val fallback = fontLoader.e

                val family = fontReq.a
                var resolved: Any?
                if (family !is c36) {
                    resolved = null
                } else {
                    val fonts = family.d
                    val reqWeight = fontReq.b
                    val reqStyle = fontReq.c

                    // First pass keeps fonts with exactly the requested weight and style. If the
                    // style pass also stays empty, every font in the family becomes a candidate.
                    var matches = ArrayList<Any?>(fonts.size)
                    for (i in 0 until fonts.size) {
                        val font = fonts[i]
                        // Weight and style are compared with ==, so equal values match even when
                        // they are different objects.
                        if ((font as o9b).b == reqWeight && font.c == reqStyle) {
                            matches.add(font)
                        }
                    }
                    if (matches.isEmpty()) {
                        val styleMatches = ArrayList<Any?>(fonts.size)
                        for (i in 0 until fonts.size) {
                            val font = fonts[i] as o9b
                            if (font.c == reqStyle) {
                                styleMatches.add(font)
                            }
                        }
                        // Example: an italic request against a family with no italic fonts makes
                        // every font in the family a candidate.
                        val candidates: List<*> = if (styleMatches.isNotEmpty()) styleMatches else fonts
                        val targetWeight = reqWeight.a
                        // The request is compared with p46.c and p46.d to choose one of three
                        // searches: below c, above d, or the range between them.
                        if (reqWeight.a(p46.c) < 0) {
                            // Light request: prefer the closest lighter weight
                            var below: p46? = null
                            var above: p46? = null
                            // A candidate below the target is kept if it is the closest lower
                            // weight so far, and one above if it is the closest higher. An exact
                            // weight sets both and stops the scan.
                            for (i in 0 until candidates.size) {
                                val weight = (candidates[i] as o9b).b
                                val value = weight.a
                                if (value < targetWeight) {
                                    if (below == null || value > below.a) below = weight
                                } else {
                                    if (value <= targetWeight) {
                                        below = weight
                                        above = weight
                                        break
                                    }
                                    if (above == null || value < above.a) above = weight
                                }
                            }
                            // Light requests prefer the lower neighbour and fall back to the
                            // higher. Example: target 300 with candidates 100, 200 and 500 picks
                            // 200; with only 500 present, it picks 500.
                            val pick = below ?: above
                            // Every candidate carrying the picked weight is kept, so several fonts
                            // of one weight can remain.
                            matches = ArrayList(candidates.size)
                            for (i in 0 until candidates.size) {
                                val font = candidates[i]
                                if ((font as o9b).b == pick) matches.add(font)
                            }
                        } else {
                            val upperBound = p46.d
                            if (reqWeight.a(upperBound) > 0) {
                                // Bold request: prefer the closest heavier weight
                                var below: p46? = null
                                var above: p46? = null
                                for (i in 0 until candidates.size) {
                                    val weight = (candidates[i] as o9b).b
                                    val value = weight.a
                                    if (value < targetWeight) {
                                        if (below == null || value > below.a) below = weight
                                    } else {
                                        if (value <= targetWeight) {
                                            below = weight
                                            above = weight
                                            break
                                        }
                                        if (above == null || value < above.a) above = weight
                                    }
                                }
                                // Bold requests prefer the higher neighbour. Example: target 700
                                // with 400, 800 and 900 picks 800; with only 400 and 500 present,
                                // it picks 500.
                                val pick = above ?: below
                                matches = ArrayList(candidates.size)
                                for (i in 0 until candidates.size) {
                                    val font = candidates[i]
                                    if ((font as o9b).b == pick) matches.add(font)
                                }
                            } else {
                                // Regular request: look up to the upper bound first, then beyond it
                                var below: p46? = null
                                var above: p46? = null
                                for (i in 0 until candidates.size) {
                                    val weight = (candidates[i] as o9b).b
                                    // Weights above the p46.d value are skipped in this pass.
                                    if (weight.a <= upperBound.a) {
                                        val value = weight.a
                                        if (value < targetWeight) {
                                            if (below == null || value > below.a) below = weight
                                        } else {
                                            if (value <= targetWeight) {
                                                below = weight
                                                above = weight
                                                break
                                            }
                                            if (above == null || value < above.a) above = weight
                                        }
                                    }
                                }
                                // Example: target 400 with candidates 300 and 500, both within the
                                // bound, picks 500, because the higher neighbour wins.
                                val pick = above ?: below
                                matches = ArrayList(candidates.size)
                                for (i in 0 until candidates.size) {
                                    val font = candidates[i]
                                    if ((font as o9b).b == pick) matches.add(font)
                                }
                                // Empty only when no candidate was at or under the bound. The
                                // second pass then searches weights at or above it, again
                                // preferring the higher neighbour, so candidates 800 and 900 above
                                // the bound yield 800.
                                if (matches.isEmpty()) {
                                    val lowerBound = p46.d
                                    var below2: p46? = null
                                    var above2: p46? = null
                                    for (i in 0 until candidates.size) {
                                        val weight = (candidates[i] as o9b).b
                                        if (lowerBound == null || weight.a >= lowerBound.a) {
                                            val value = weight.a
                                            if (value < targetWeight) {
                                                if (below2 == null || value > below2.a) below2 = weight
                                            } else {
                                                if (value <= targetWeight) {
                                                    below2 = weight
                                                    above2 = weight
                                                    break
                                                }
                                                if (above2 == null || value < above2.a) above2 = weight
                                            }
                                        }
                                    }
                                    val pick2 = above2 ?: below2
                                    matches = ArrayList(candidates.size)
                                    for (i in 0 until candidates.size) {
                                        val font = candidates[i]
                                        if ((font as o9b).b == pick2) matches.add(font)
                                    }
                                }
                            }
                        }
                    }

                    // Only the first match is looked up or loaded, even when several fonts share
                    // the picked weight.
                    val cache = asyncCache.a
                    val deferredResolution: Pair<List<*>?, Any?>
                    if (matches.size > 0) {
                        val layoutState = matches[0] as o9b
                        // Both stores are read under the same lock, and the first store is tried
                        // before the second.
                        val cachedResult = synchronized(cache.d as a1d) {
                            val cacheKey = bp1(layoutState)
                            (cache.b as n88).b(cacheKey) as ap1? ?: (cache.c as ju8).d(cacheKey) as ap1?
                        }
                        val loaded: Any?
                        if (cachedResult != null) {
                            // A cached entry can hold null. In that case the fallback is used
                            // below.
                            loaded = cachedResult.a
                        } else {
                            // If loading throws, the fallback's result is used and stored as if it
                            // had been loaded.
                            val fetched = try {
                                platformLoader.c(layoutState)
                            } catch (loadError: Exception) {
                                fallback.invoke(fontReq)
                            }
                            val cacheKey = bp1(layoutState)
                            // Misses are remembered separately from loaded typefaces
                            synchronized(cache.d as a1d) {
                                // A null result goes to the second store and a non-null one to the
                                // first, both keyed by bp1 of the same font.
                                if (fetched == null) {
                                    (cache.c as ju8).m(cacheKey, ap1(null))
                                } else {
                                    (cache.b as n88).c(cacheKey, ap1(fetched))
                                }
                            }
                            loaded = fetched
                        }
                        // A null typeface, whether fresh or cached, is replaced by the fallback
                        // for the request.
                        val typefaceValue = loaded ?: fallback.invoke(fontReq)
                        deferredResolution = null to jpg.e(fontReq.d, typefaceValue, layoutState, fontReq.b, fontReq.c)
                    } else {
                        // With no match at all, the fallback result is used directly.
                        deferredResolution = null to fallback.invoke(fontReq)
                    }

                    val (pendingFonts, initialFont) = deferredResolution
                    if (pendingFonts == null) {
                        resolved = e9e(initialFont, true)
                    } else {
                        val asyncLoader = on1(pendingFonts, initialFont, fontReq, asyncCache.a, typefaceCb, platformLoader)
                        fp2.c(asyncCache.b, null, pb5(asyncLoader, null, 4), 1)
                        resolved = d9e(asyncLoader)
                    }
                }

                // Reached only when the family was not a c36.
                if (resolved == null) {
                    val requested = fontReq.a
                    val style = fontReq.c
                    val weight = fontReq.b
                    val direct: e9e? = when {
                        // A null or nh4 family, and an oc6 family, go through co3.l with the
                        // request's weight and style. An a28 family supplies its typeface
                        // directly.
                        requested == null || requested is nh4 -> e9e(co3.l(null, weight, style), true)
                        requested is oc6 -> e9e(co3.l(requested.d, weight, style), true)
                        requested is a28 -> e9e(requested.d.b as Typeface?, true)
                        else -> null
                    }
                    if (direct != null) {
                        resolved = direct
                    } else {
                        // For any other family type the message is passed to hk5.s, and null is
                        // returned.
                        hk5.s("Could not load font")
                        resolved = null
                    }
                }
                return resolved
            }
            28 -> {
                val photoBlendPresetState = first as PhotoBlendPresetState
                val replaceMode = second as qu8<Any?>
                val pickedUri = p as Uri?
                if (pickedUri != null) {
                    // In replace mode the pick becomes the primary Uri and the secondary Uri is
                    // cleared. Otherwise only the pending Uri is set.
                    if (replaceMode.value as Boolean) {
                        (photoBlendPresetState.primaryUri as oec<Any?>).value = pickedUri
                        (photoBlendPresetState.secondaryUri as oec<Any?>).value = null
                    } else {
                        (photoBlendPresetState.pendingUri as oec<Any?>).value = pickedUri
                    }
                }
                return Unit
            }
            else -> {
                val uploadHolder = first as UploadHolder
                val uploadLauncher = second as SwitchRunnable
                // Removes uploadLauncher from the handler's callbacks; uploadHolder itself is not
                // otherwise changed.
                uploadHolder.handler.removeCallbacks(uploadLauncher)
                return Unit
            }
        }
    }
}
