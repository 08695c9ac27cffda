/*
 * Holds three untyped values and a byte selector as a function object, and on each call casts the
 * values to the types the selected case expects and runs one small screen action: reporting
 * analytics, finishing or launching screens, writing state holders, queueing a model download, or
 * a layout, scroll or recomposition step. The primary constructor stores the values as given, the
 * second one swaps its two state holders, and the third ignores its tag and fixes the selector to
 * 23. Most cases return Unit, return null after ErrorReporter2.onUnexpectedBranch when an enum
 * ordinal is outside the values they handle, and case 22 returns a rectangle or null. A selector
 * outside the companion table falls to the last case, which treats the values as a preset callback
 * and two holders.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import com.rennovel.foundation.network.response.AuthFlowAction
import com.rennovel.foundation.network.response.VipType
import com.rennovel.vlogger.android.aiavatar.AiAvatarEquityInsufficientDialogInfo
import com.rennovel.vlogger.android.aiavatar.bgReplacement.AiAvatarBgReplacementActivity
import com.rennovel.vlogger.android.aiavatar.bgReplacement.AiAvatarCreationBgConfigActivity
import com.rennovel.vlogger.android.aiavatar.languageselect.usecase.AiAvatarLanguageSelectUseCase.LanguageItem
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.Event
import com.rennovel.vlogger.android.bi.EventWithPageSource
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarBgEditCancel
import com.rennovel.vlogger.android.bi.aiavatar.DigitalHumanInvitePopupClick
import com.rennovel.vlogger.android.bi.aiavatar.PopupLocation
import com.rennovel.vlogger.android.bi.aiavatar.VoiceOverLanguageConfirmClick
import com.rennovel.vlogger.android.shoppinghost.data.bi.AIAvatarPurposeGoGenerateClick
import com.rennovel.vlogger.android.shoppinghost.video.SalesVideoGenerateWay
import com.rennovel.vlogger.android.viewmodel.NoiseReductionState
import com.rennovel.vlogger.android.viewmodel.NoiseReductionTask
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * The meaning of first, second and third depends on branch, so whoever builds an instance must
 * pass the values in the order the matching case casts them, or invoke throws ClassCastException.
 * Holders are read when invoke runs, not when the instance is built, so repeated calls see current
 * values.
 */
class ActionDispatcher11(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val branch: Byte,
) : () -> Any? {

    // The two state holders are stored in reverse order.
    constructor(
        first: Any?,
        qu: MutableValue<*>,
        qu1: MutableValue<*>,
        branch: Byte,
    ) : this(first, qu1, qu, branch)

    /**
     * The selector is fixed to 23, so invoke takes the recomposition case, which casts first,
     * second and third as RecomposeHost, TableReader and InvalidationScope, the same order they
     * are passed here; tag is never stored.
     */
    constructor(
        cv: RecomposeHost,
        reference: TableReader,
        it: InvalidationScope,
        tag: DispatchTag?,
    ) : this(cv, reference, it, 23)

    /**
     * Selects one case by the stored byte; each case casts its three values again on every call,
     * so an instance can be invoked more than once.
     */
    override fun invoke(): Any? {
        @Suppress("UNCHECKED_CAST")
        when (branch) {
            // Builds a cancel event from the background state and sends it to both AnalyticsLogger
            // and BiEventReporter, then clears the Boolean holder before finishing the activity,
            // so anything observing the flag reads false while the screen closes. Case 3 does the
            // same for the creation config activity.
            BRANCH_TEST_TASK_STATUS_CARD_LOGS_ON_CLICK -> {
                val ir1 = first as AiAvatarBackgroundState
                val it = second as AiAvatarBgReplacementActivity
                val qu = third as MutableValue<Boolean>
                val cancel = AiAvatarBgUtils.toEditCancel(ir1)
                AnalyticsLogger.report(cancel)
                BiEventReporter.sendEvent(cancel, AIAvatarBgEditCancel::class.java)
                qu.value = false
                it.finish()
                return Unit
            }
            // Only the first non-null shortfall is handled, checked in the order background
            // overflow, points, duration, times. For example, info with both duration and times
            // set calls onDurationReason(duration, null) and never reaches the times case; with
            // all four null nothing is reported and Unit is returned.
            BRANCH_AVATAR_VIDEO_CREATE_ON_CROP -> {
                val info = first as AiAvatarEquityInsufficientDialogInfo
                val onDurationReason = second as (DurationInsufficientInfo?, TimesInsufficientInfo?) -> Unit
                val onTimeReason = third as (MembershipCenterPageVisit.Source) -> Unit
                if (info.backgroundOverflowInfo != null) {
                    AnalyticsLogger.reportEvent(Event.AIAvatarVideoUpgradeClick)
                    // Background overflow passes no details to the callback; only the upgrade
                    // click is reported.
                    onDurationReason(null, null)
                } else if (info.pointInsufficientInfo != null) {
                    // Stage ordinal 0 is the avatar customize stage and 1 the video stage; each
                    // reports its own points click and opens the membership page with the matching
                    // source.
                    when (info.stage.ordinal) {
                        0 -> {
                            AnalyticsLogger.reportEvent(Event.AIAvatarCustomizePointsGetClick)
                            onTimeReason(MembershipCenterPageVisit.Source.AIAvatarCustomizePointsShow)
                        }
                        1 -> {
                            AnalyticsLogger.reportEvent(Event.AIAvatarVideoPointsGetClick)
                            onTimeReason(MembershipCenterPageVisit.Source.AIAvatarVideoPointsShow)
                        }
                        else -> {
                            ErrorReporter2.onUnexpectedBranch()
                            return null
                        }
                    }
                } else if (info.durationInsufficientInfo != null) {
                    // The callback runs before the stage check, so for an unknown stage it has
                    // already been invoked when null is returned; only the upgrade event depends
                    // on the stage, and stage 0 reports nothing.
                    onDurationReason(info.durationInsufficientInfo, null)
                    when (info.stage.ordinal) {
                        0 -> {}
                        1 -> AnalyticsLogger.reportEvent(Event.AIAvatarVideoUpgradeClick)
                        else -> {
                            ErrorReporter2.onUnexpectedBranch()
                            return null
                        }
                    }
                } else if (info.timesInsufficientInfo != null) {
                    // Here stage 0 reports the quota upgrade click and stage 1 reports nothing,
                    // the reverse of the duration case above.
                    onDurationReason(null, info.timesInsufficientInfo)
                    when (info.stage.ordinal) {
                        0 -> AnalyticsLogger.reportEvent(Event.AIAvatarCustomizeQuotaUpgradeClick)
                        1 -> {}
                        else -> {
                            ErrorReporter2.onUnexpectedBranch()
                            return null
                        }
                    }
                }
                return Unit
            }
            // Closes the dialog by clearing its holder, then records which feature the shortfall
            // belongs to, in the checking order below.
            BRANCH_LOGS_ON_CLICK -> {
                val info = first as AiAvatarEquityInsufficientDialogInfo
                val qu = third as MutableValue<AiAvatarEquityInsufficientDialogInfo?>
                val qu1 = second as MutableValue<AvatarFeature?>
                qu.value = null
                val result: AvatarFeature? = if (info.backgroundOverflowInfo != null) {
                    AvatarFeature.AvatarVideo
                } else if (info.timesInsufficientInfo != null) {
                    AvatarFeature.CustomAvatar
                } else if (info.pointInsufficientInfo != null && info.stage == AvatarEquityStage.CREATE_AVATAR && info.vipType == VipType.SVIP) {
                    AvatarFeature.CustomAvatar
                } else if (info.pointInsufficientInfo != null && info.stage == AvatarEquityStage.CREATE_VIDEO) {
                    AvatarFeature.AvatarVideo
                } else if (info.durationInsufficientInfo != null) {
                    AvatarFeature.AvatarVideo
                } else {
                    null
                }
                qu1.value = result
                return Unit
            }
            BRANCH_TEST_TASK_STATUS_CARD_ON_PLAY -> {
                val ir1 = first as AiAvatarBackgroundState
                val it = second as AiAvatarCreationBgConfigActivity
                val qu = third as MutableValue<Boolean>
                val cancel = AiAvatarBgUtils.toEditCancel(ir1)
                AnalyticsLogger.report(cancel)
                BiEventReporter.sendEvent(cancel, AIAvatarBgEditCancel::class.java)
                qu.value = false
                it.finish()
                return Unit
            }
            // Record mode raises the flag and keeps the screen; any other mode finishes the host,
            // but only when the context is itself an Activity, so a wrapping context leaves the
            // screen open.
            BRANCH_AVATAR_VIDEO_CREATE_ON_CONTENT_CHANGE -> {
                val mode = first as CreateEntryMode
                val context = second as Context
                val qu = third as MutableValue<Boolean>
                if (mode == CreateEntryMode.Record) {
                    qu.value = true
                } else {
                    if (context is Activity) {
                        context.finish()
                    }
                }
                return Unit
            }
            // The flag is cleared before the controller launches, so the dialog is already marked
            // closed when the new screen starts.
            BRANCH_VIEW_VERSION_BUTTONS -> {
                val kw1 = first as DelegatingMediaController
                val context = second as Context
                val qu = third as MutableValue<Boolean>
                qu.value = false
                kw1.launch(context)
                return Unit
            }
            // Dismisses, runs the invite action, then reports a popup click tagged with the user's
            // VIP status, where a missing user counts as VipType.FREE.
            BRANCH_BASE_INVITE_DIALOG_BACK_LINE_TEXT -> {
                val onDismiss = first as () -> Unit
                val context = second as Context
                val it = third as AvatarFeature
                onDismiss.invoke()
                InviteActions.handle(context)
                val user = UserSession.userInfo.peek() as UserInfo?
                val vipType = user?.let { UserVipResolver.vipTypeOf(it) } ?: VipType.FREE
                val userVipStatus = vipType.rawValue
                // Feature ordinal 0 is the custom avatar popup and 1 the video generation popup;
                // any other ordinal returns null after dismissal and the invite action have
                // already run, and no click event is sent.
                val generationPage = when (it.ordinal) {
                    0 -> PopupLocation.AvatarCustom
                    1 -> PopupLocation.AvatarVideoGeneration
                    else -> {
                        ErrorReporter2.onUnexpectedBranch()
                        return null
                    }
                }
                val monitorData = DigitalHumanInvitePopupClick(userVipStatus, generationPage)
                AnalyticsLogger.report(monitorData)
                BiEventReporter.sendEvent(monitorData, DigitalHumanInvitePopupClick::class.java)
                return Unit
            }
            // Acts only when the Boolean provider reads true; that value and the item list must be
            // non-null at this point, since both are cast to non-null types.
            BRANCH_LANGUAGE_SELECT_ACTIVITY_ON_LANGUAGE_CONFIRM_BTN_CLICK -> {
                val context = first as Context
                val selectedLanguages = second as ValueProvider3<Boolean?>
                val languageItems = third as ValueProvider3<List<LanguageItem>?>
                if (selectedLanguages.value as Boolean) {
                    val languageSelected = languageItems.value as List<LanguageItem>
                    // Keeps only ticked items; for example three items with the first and third
                    // ticked give two locale codes, reported as their language tags.
                    val realSelected = languageSelected.filter(LanguageItem::isSelected)
                    val localeCodes = realSelected.map(LanguageItem::localeCode)
                    val click = VoiceOverLanguageConfirmClick(localeCodes.map(LanguageCode::languageTag))
                    AnalyticsLogger.report(click)
                    BiEventReporter.sendEvent(click, VoiceOverLanguageConfirmClick::class.java)
                    // With a context that is not an Activity the click is still reported but no
                    // result is set and nothing finishes.
                    if (context is Activity) {
                        context.setResult(
                            Activity.RESULT_OK,
                            Intent().apply {
                                // The codes are copied into an ArrayList under the key data for
                                // the caller reading the activity result.
                                putExtra("data", ArrayList(localeCodes))
                            }
                        )
                        context.finish()
                    }
                }
                return Unit
            }
            // Clears the pending selection holder before handing the option to the owner, so the
            // holder is already empty when select runs.
            BRANCH_ONGO_BULLET_POINT_ON_NATIVE_HANDLE -> {
                val x = first as SelectionScope
                val w = second as SelectionOption
                val qu = third as MutableValue<SelectionOption?>
                qu.value = null
                x.owner.select(w)
                return Unit
            }
            // Opens the entry through the launcher in caption-adding mode.
            BRANCH_BASE_DIALOG_EFFECT -> {
                val d2 = first as FeatureLauncher
                val context = second as Context
                val it = third as FeatureEntry
                d2.launchFeature(context, Mode.AddCaptions, it)
                return Unit
            }
            // The record click is reported before recording starts, so it is logged even if
            // startRecord fails.
            BRANCH_AVATAR_VIDEO_CREATE_ON_RECORD_NOW_CONTRACT_CLICK -> {
                val q = first as AvatarRecordLauncher
                val context = second as Context
                val s = third as String
                AnalyticsLogger.reportEvent(Event.AIAvatarRecordNowClick)
                q.startRecord(context, s)
                return Unit
            }
            // Tracks quota usage for this copy, completes the task, and only then logs the
            // popup-shown event; the store must be a DefaultProjectStore or the last step throws
            // ClassCastException.
            BRANCH_CONCATENATION_ERROR_CARD_ON_INVOKE -> {
                val projectStore = first as ProjectStore
                val it = second as String
                val task = third as TaskStateMachine
                AiCopyTracker.trackQuota(projectStore, "adoption_5th", it)
                task.complete()
                (projectStore as DefaultProjectStore).trackEvent("AICopyFreeQuotaUsedUpPopupShow")
                return Unit
            }
            BRANCH_TEST_TASK_STATUS_CARD_LOGS_VIEW -> {
                val projectStore = first as ProjectStore
                val onShowToast = second as (String) -> Unit
                val ikc1 = third as MutableValue<ControllerState>
                // A missing script gives an empty title, so an empty string is copied and the
                // toast still shows.
                val title = ikc1.value.script?.title.orEmpty()
                (projectStore as DefaultProjectStore).copyText(title)
                onShowToast("已复制标题")
                val scriptId = ikc1.value.script?.scriptId
                // The null filter drops document_id when there is no script id, so the event is
                // then sent with an empty map.
                AnalyticsLogger.reportCustom(
                    "AICopyResultTitleCopyClick",
                    mapOf("document_id" to scriptId).filterValues { it != null }
                )
                return Unit
            }
            // With more than one item, counts a step in the counter and drops the last item; with
            // one or zero items calls the optional switch callback. For example, three items
            // become two and the counter rises by one, while a single item stays and the callback
            // runs.
            BRANCH_BASE_WEB_VIEW_VERSION_TEXT -> {
                val t = first as StateListHolder
                val onSwitchToInput = second as (() -> Unit)?
                val jec1 = third as CounterState
                if (t.items.size > 1) {
                    jec1.update(jec1.current() + 1)
                    if (t.items.size > 1) {
                        t.items.removeAt(t.items.lastIndex)
                    }
                } else {
                    onSwitchToInput?.invoke()
                }
                return Unit
            }
            // Ordinal 0 tracks quota with the given source and write, 1 the SVIP daily limit, 2
            // nothing, and 3 the SVIP generation limit; other ordinals return null.
            BRANCH_BASE_VIP_UPGRADE_RECORD_BG_TEXT_ON_CLICK -> {
                val t = first as QuotaLimitType
                val projectStore = second as ProjectStore
                val s = third as String
                when (t.ordinal) {
                    0 -> {
                        AiCopyTracker.trackQuota(projectStore, s, "write")
                    }
                    1 -> {
                        AiCopyTracker.trackLimit(projectStore, "vip_daily_limit_svip", mapOf("quota_source" to "write"))
                    }
                    2 -> {}
                    3 -> {
                        AiCopyTracker.trackLimit(projectStore, "generation_limit_svip", mapOf("quota_source" to "write"))
                    }
                    else -> {
                        ErrorReporter2.onUnexpectedBranch()
                        return null
                    }
                }
                return Unit
            }
            // The visit source is taken from the holder's entry before completion runs, then the
            // VIP center opens with that source and fixed extra arguments.
            BRANCH_ONHOST_INTEGRATED_SHOP_CONFIRM_HANDLE -> {
                val it = first as TaskHolder
                val completion = second as () -> Unit
                val context = third as Context
                val postfix = MembershipSourceMapper.toVisitSource(it.entry)
                completion.invoke()
                VipCenterIntents.launchVipCenter(context, postfix, null, 60)
                return Unit
            }
            // Makes the model usable: if its file is already stored the ready handler runs at once
            // with true, otherwise a download task is queued and the handler is wrapped as its
            // callback.
            BRANCH_DATA_CLOSE_CAMERA -> {
                val manager = first as KestrelCatalogManager
                val modelUrl = second as CatalogEntry
                val modelName = third as String
                val instance = manager.modelStore
                val onReady = ActionHandler3(22.toByte(), manager)
                // Lowercasing with Locale.ROOT keeps the key the same on every device locale, so
                // the lookup and the queued download use one identical key.
                val key = modelUrl.name.lowercase(Locale.ROOT)
                if (instance.findModelFile(key) != null) {
                    onReady.invoke(true)
                } else {
                    val callback = DownloadCallback(onReady)
                    instance.registry.enqueue(key, callback, DownloadTask(modelName, instance, key, modelUrl))
                }
                return Unit
            }
            // Reports the generate click with the sale_avatar page source, then generates a
            // text-to-speech video from the text in the holder at click time.
            BRANCH_AI_AVATAR_BASIC_CONTENT_RECORD -> {
                val localBizModel = first as SalesVideoViewModel
                val context = second as Context
                val qu = third as MutableValue<String>
                val source = EventFactory.withPageSource(Event.GenerateNowClick, "sale_avatar")
                AnalyticsLogger.report(source)
                BiEventReporter.sendEvent(source, EventWithPageSource::class.java)
                localBizModel.generateVideo(
                    context,
                    SalesVideoGenerateWay.TextToSpeech,
                    qu.value
                )
                return Unit
            }
            // Offers a retry with another identity only when a provider exists and lists that
            // action; a null provider, a null action list or a list without it all run the
            // fallback.
            BRANCH_BASE_KEEP_SCREEN_ON_TITLE -> {
                val session = first as AuthFlowSession
                val onAction = second as (AuthFlowAction) -> Unit
                val onFallback = third as () -> Unit
                val targetAction = AuthFlowAction.RetryWithAnotherIdentity
                val provider = session.resolveProvider()
                val availableActions = provider?.availableActions
                if (provider != null && availableActions != null && availableActions.contains(targetAction)) {
                    onAction.invoke(targetAction)
                } else {
                    onFallback.invoke()
                }
                return Unit
            }
            // Sample ordinal 0 reports and opens sale video v2, ordinal 1 reports and opens v1;
            // any other ordinal returns null without reporting.
            BRANCH_ONBOARDING_PICK_AVATAR_CARD_ON_CLICK -> {
                val onSaleVideoV2 = first as () -> Unit
                val onSaleVideoV1 = second as () -> Unit
                val qu = third as MutableValue<AvatarSampleState>
                when (qu.value.ordinal) {
                    0 -> {
                        val click = AIAvatarPurposeGoGenerateClick("sale_video_v2")
                        AnalyticsLogger.report(click)
                        BiEventReporter.sendEvent(click, AIAvatarPurposeGoGenerateClick::class.java)
                        onSaleVideoV2.invoke()
                    }
                    1 -> {
                        val click = AIAvatarPurposeGoGenerateClick("sale_video_v1")
                        AnalyticsLogger.report(click)
                        BiEventReporter.sendEvent(click, AIAvatarPurposeGoGenerateClick::class.java)
                        onSaleVideoV1.invoke()
                    }
                    else -> {
                        ErrorReporter2.onUnexpectedBranch()
                        return null
                    }
                }
                return Unit
            }
            // Releases the resource first, then adjusts the gate's shared atomic int using the
            // expected value read once from the IntRef.
            BRANCH_COLUMN_ON_NATIVE_HANDLE -> {
                val releasable = first as Releasable
                val gate = second as InitOnceGate
                val pointerPosition = third as Ref.IntRef
                releasable.release()
                val state = gate.state
                val expected = pointerPosition.element
                var oldValue: Int
                // Decrement only while the 4-bit field at bit 27 still matches.
                do {
                    // compareAndSet retries when another thread changed the value in between; when
                    // the field does not match, the same value is written back and the loop ends
                    // with no change. For example, field 2 and expected 2 with low bits 5 leaves
                    // field 2 and low bits 4.
                    oldValue = state.get()
                } while (!state.compareAndSet(
                        oldValue,
                        if ((oldValue ushr 27 and 0xf) == expected) oldValue - 1 else oldValue
                    )
                )
                return Unit
            }
            // Saves an image sent from the web page to the gallery and tells the page the outcome
            // through its callback.
            BRANCH_ONI_HOST_MEDIA_SAVE_IMAGE -> {
                val opb1 = first as SaveResourceToAlbumResponse2
                val it = second as JsCallback
                val context = third as WebContainerFragment
                val base64Data = opb1.imgData
                // Without image data nothing is decoded and the result is a failure; with data the
                // file gets a JPEG name built from the current time in milliseconds.
                val success = if (base64Data != null) {
                    val bitmap = context.decodeBase64Bitmap(base64Data)
                    val finalFileName = "Image${System.currentTimeMillis()}.jpg"
                    MediaFileUtils2.saveBitmapToGallery(
                        context.requireContext(),
                        bitmap,
                        Bitmap.CompressFormat.JPEG,
                        "image/*",
                        finalFileName
                    )
                } else {
                    false
                }
                // The page receives 1 for a saved image and 0 otherwise, encoded as JSON.
                val payload = TextPayload3(if (success) "1" else "0")
                var text: String? = null
                try {
                    text = SerializationUtils.json.encode(TextPayload3.serializer(), payload)
                } catch (e: SerializeError) {
                    LogUtils.reportSerializationError(
                        "Failed to serialize ", TextPayload3::class.java, " object to JSON: ", e, LogCategory.Util
                    )
                } catch (e: IllegalArgumentException) {
                    LogUtils.reportIllegalArgument(
                        "Failed to serialize ", TextPayload3::class.java, " object to JSON: ", e, LogCategory.Util
                    )
                }
                // Serialization errors are logged and leave text null, and the callback is still
                // called once, with null in that case.
                it.onCallBack(text)
                return Unit
            }
            // Returns the requested rectangle moved by the node's negated position, or null when
            // no rectangle can be resolved.
            BRANCH_HEIGHT_ON_NATIVE_HANDLE -> {
                val hn = first as ViewRequestNode
                val body = second as ExportHost
                val localParent = third as RequestOptions
                val rect = ViewRequestNode.resolveRect(hn, body, localParent)
                if (rect != null) {
                    val flingAnimationState = hn.coordinates
                    // A zero offset means the parents have not been placed yet; it is reported
                    // through LayoutLog.fail before the rectangle is translated.
                    if (Size4.areEqual(flingAnimationState.offset, 0L)) {
                        LayoutLog.fail("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flipping both packed sign bits negates the offset.
                    return rect.translate(
                        flingAnimationState.positionOf(rect, flingAnimationState.offset, 0L) xor
                            0x8000000080000000UL.toLong()
                    )
                }
                return null
            }
            // Swaps in the given reader, scope and cleared group and node stacks, and sets active
            // to false for the recomposition; the nested finally blocks put every value back in
            // reverse order, so the host's state is restored when the exception leaves invoke.
            BRANCH_INSTRUCTION_SWITCH_CAMERA -> {
                val cv = first as RecomposeHost
                val reference = second as TableReader
                val it = third as InvalidationScope
                val afterRestoreLocked = cv.readerState
                val start = afterRestoreLocked.reader
                try {
                    afterRestoreLocked.reader = reference
                    val oldValue = cv.currentScope
                    val oldGroup = cv.groupStack
                    val oldNodeIndex = cv.nodeStack
                    cv.groupStack = null
                    cv.nodeStack = null
                    try {
                        cv.currentScope = it
                        val oldInserting = afterRestoreLocked.active
                        try {
                            afterRestoreLocked.active = false
                            cv.recompose(null, null)
                            // Always fails with a null reference.
                            throw NullPointerException()
                        } finally {
                            afterRestoreLocked.active = oldInserting
                        }
                    } finally {
                        cv.currentScope = oldValue
                        cv.groupStack = oldGroup
                        cv.nodeStack = oldNodeIndex
                    }
                } finally {
                    afterRestoreLocked.reader = start
                }
            }
            // Resumes waiting requests from the newest backwards while each one's bounds are
            // missing or already settled, and stops at the first unsettled one. For example, with
            // requests A, B, C where C is settled and B is not, only C is removed and resumed; A
            // and B stay queued.
            BRANCH_ON_NATIVE_HANDLE -> {
                val e = first as FlingAnimationState
                val wbe1 = second as SpringValueAnimator
                val kn = third as ScrollOffsetAdjuster
                val future = e.pending
                while (true) {
                    val requests = future.delegate as ArrayBackedList2
                    var count = requests.size
                    if (count == 0) {
                        break
                    }
                    if (count == 0) {
                        Checks.fail("MutableVector is empty.")
                        return null
                    }
                    count--
                    val bounds = (requests.content[count] as RequestDescriptor).boundsProvider.invoke() as FloatRect?
                    val bounds1: Boolean = if (bounds == null) {
                        true
                    } else {
                        FlingAnimationState.isSettled(e, bounds, 0L, 0L, 3)
                    }
                    if (!bounds1) {
                        break
                    }
                    val pending = future.delegate as ArrayBackedList2
                    val removed = pending.removeAt(pending.size - 1) as RequestDescriptor
                    // Resuming with Unit releases the suspended caller of that request after it
                    // has been removed from the queue.
                    removed.continuation.resumeWith(Result.success(Unit))
                }
                // Stops the animation once the current bounds are settled, then sets the animator
                // target to the fling distance.
                if (e.animating) {
                    val bounds2 = e.bounds.invoke() as FloatRect?
                    if (bounds2 != null && FlingAnimationState.isSettled(e, bounds2, 0L, 0L, 3)) {
                        e.animating = false
                    }
                }
                wbe1.target = e.calculateFlingDistance(kn, 0L)
                return Unit
            }
            BRANCH_FRAGMENT -> {
                val context = first as Context
                val str = second as String
                val path = third as String
                // Forwards the two strings to AnalyticsTracker with the context.
                AnalyticsTracker.track(context, str, path)
                return Unit
            }
            // Finds the section for the target; when none is found a warning is logged and nothing
            // else happens, otherwise its start and range are logged and the sticker picker opens
            // for that section.
            BRANCH_NOTIFY -> {
                val artwork = first as EditTarget
                val items = second as ArrayList<EditTarget?>
                val selectedItem = third as DetailHolder
                val target = SectionLookup.find(artwork, items)
                if (target == null) {
                    Log.w("packaging_template_overlay", "从 section 入口新增贴纸，但找不到这条 section，已忽略")
                } else {
                    Log.d(
                        "packaging_template_overlay",
                        "从 section 入口拉相册选贴纸，起点 ${target.startMs}ms、section 区间 ${target.startMs}..${target.endMs}"
                    )
                    selectedItem.stickerPicker.pickSticker(target)
                }
                return Unit
            }
            // The same lookup as case 26, but a found section opens the local audio picker instead
            // of the sticker picker.
            BRANCH_AUDIO_WARNING_NEGATIVE -> {
                val artwork = first as EditTarget
                val items = second as ArrayList<EditTarget?>
                val selectedItem = third as AudioSectionPicker
                val target = SectionLookup.find(artwork, items)
                if (target == null) {
                    Log.w("packaging_template_audio", "从 section 入口新增音频，但找不到这条 section，已忽略")
                } else {
                    Log.d(
                        "packaging_template_audio",
                        "从 section 入口拉本地音乐，起点 ${target.startMs}ms、section 区间 ${target.startMs}..${target.endMs}"
                    )
                    selectedItem.pickAudio(target)
                }
                return Unit
            }
            // Always pauses playback first; completion runs only when a new noise reduction task
            // is started.
            BRANCH_ENABLED_ON_NATIVE_HANDLE -> {
                val model = first as VideoPlayerViewModel
                val level = second as VideoPlayerViewModel.VideoNoiseReductionLevel
                val completion = third as () -> Unit
                model.pausePlayer()
                var started = false
                val state = model.videoNoiseState
                // While processing, nothing else happens; an existing NoiseReductionState is
                // replaced by a new one with the chosen level and completion is not called; any
                // other state starts the task in the view model scope.
                if (state.peek() !is NoiseReductionProcessing) {
                    if (state.peek() is NoiseReductionState) {
                        state.update(NoiseReductionState("", level, true))
                    } else {
                        AppLog.debug(VideoPlayerViewModel.TAG, "start video noise reduction with level : $level")
                        CoroutineStarter.start(
                            ViewModelScopes.scopeOf(model),
                            null,
                            NoiseReductionTask(model, level, null),
                            3
                        )
                        started = true
                    }
                }
                if (started) {
                    completion()
                }
                return Unit
            }
            else -> {
                // The mode comes from third and the custom text from second; the text is passed
                // only for the Custom preset and null for every other preset.
                val callback = first as (PresetMode, String?) -> Unit
                val mode = third as MutableValue<PresetMode>
                val customMode = second as MutableValue<String?>
                callback.invoke(
                    mode.value,
                    if (mode.value == PresetMode.Custom) customMode.value else null
                )
                return Unit
            }
        }
    }

    /**
     * Selector values 0 to 28, one for each case in invoke; any other byte runs the final preset
     * callback case.
     */
    private companion object {
        const val BRANCH_TEST_TASK_STATUS_CARD_LOGS_ON_CLICK = 0.toByte()
        const val BRANCH_AVATAR_VIDEO_CREATE_ON_CROP = 1.toByte()
        const val BRANCH_LOGS_ON_CLICK = 2.toByte()
        const val BRANCH_TEST_TASK_STATUS_CARD_ON_PLAY = 3.toByte()
        const val BRANCH_AVATAR_VIDEO_CREATE_ON_CONTENT_CHANGE = 4.toByte()
        const val BRANCH_VIEW_VERSION_BUTTONS = 5.toByte()
        const val BRANCH_BASE_INVITE_DIALOG_BACK_LINE_TEXT = 6.toByte()
        const val BRANCH_LANGUAGE_SELECT_ACTIVITY_ON_LANGUAGE_CONFIRM_BTN_CLICK = 7.toByte()
        const val BRANCH_ONGO_BULLET_POINT_ON_NATIVE_HANDLE = 8.toByte()
        const val BRANCH_BASE_DIALOG_EFFECT = 9.toByte()
        const val BRANCH_AVATAR_VIDEO_CREATE_ON_RECORD_NOW_CONTRACT_CLICK = 10.toByte()
        const val BRANCH_CONCATENATION_ERROR_CARD_ON_INVOKE = 11.toByte()
        const val BRANCH_TEST_TASK_STATUS_CARD_LOGS_VIEW = 12.toByte()
        const val BRANCH_BASE_WEB_VIEW_VERSION_TEXT = 13.toByte()
        const val BRANCH_BASE_VIP_UPGRADE_RECORD_BG_TEXT_ON_CLICK = 14.toByte()
        const val BRANCH_ONHOST_INTEGRATED_SHOP_CONFIRM_HANDLE = 15.toByte()
        const val BRANCH_DATA_CLOSE_CAMERA = 16.toByte()
        const val BRANCH_AI_AVATAR_BASIC_CONTENT_RECORD = 17.toByte()
        const val BRANCH_BASE_KEEP_SCREEN_ON_TITLE = 18.toByte()
        const val BRANCH_ONBOARDING_PICK_AVATAR_CARD_ON_CLICK = 19.toByte()
        const val BRANCH_COLUMN_ON_NATIVE_HANDLE = 20.toByte()
        const val BRANCH_ONI_HOST_MEDIA_SAVE_IMAGE = 21.toByte()
        const val BRANCH_HEIGHT_ON_NATIVE_HANDLE = 22.toByte()
        const val BRANCH_INSTRUCTION_SWITCH_CAMERA = 23.toByte()
        const val BRANCH_ON_NATIVE_HANDLE = 24.toByte()
        const val BRANCH_FRAGMENT = 25.toByte()
        const val BRANCH_NOTIFY = 26.toByte()
        const val BRANCH_AUDIO_WARNING_NEGATIVE = 27.toByte()
        const val BRANCH_ENABLED_ON_NATIVE_HANDLE = 28.toByte()
    }
}
