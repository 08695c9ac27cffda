/*
 * Packs many unrelated two-argument callbacks into one Function2 object, with the branch chosen by
 * the byte kind fixed at construction. Values 0 through 28 have their own branch, and any other
 * value takes the final apply-observer branch. Each branch casts target, p1 and p2 to the types it
 * expects, so a mismatch throws ClassCastException. The object itself keeps only kind and target;
 * mutable state lives in the target, such as the click-time map, the LongRef or the atomic
 * pending-set holder. Branches cover click debouncing, result and event forwarding, composable
 * bodies, bottom-sheet anchors, snapshot change observation, a flow context check and project
 * migration.
 */
package unnamed

import android.app.Activity
import android.graphics.Point
import android.os.SystemClock
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.FragmentActivity

import com.rennovel.foundation.network.response.ProjectModelResponse.Type
import com.rennovel.vlogger.android.orm.model.AvatarAsset
import com.rennovel.vlogger.android.record.ui.RecordBottomBarView
import com.rennovel.vlogger.android.script.AvatarDisplayConfig
import com.rennovel.vlogger.android.script.ScriptAvatarConfig
import com.rennovel.vlogger.android.script.ScriptDialog
import com.rennovel.vlogger.android.shoppinghost.video.SalesVideoRightsInfo
import com.rennovel.vlogger.android.shoppinghost.video.VideoUris
import com.rennovel.vlogger.android.shoppinghost.video.editor.SalesVideoEditorActivity
import com.rennovel.vlogger.android.tedit.model.Avatar

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/** Two-argument callback whose behaviour is selected by [kind]. */
class DispatchingLambda3(
    val kind: Byte,
    val target: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Accepts target first and kind last, and passes both on to the primary constructor in swapped
     * order.
     */
    constructor(target: Any?, flags: Int, kind: Byte) : this(kind, target)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The return value depends on the branch: Unit for most kinds, a Boolean for 16, 24 and
        // 26, a Pair for 8, an Int for 19, and null on the error paths of 8 and the default
        // branch.
        return when (kind.toInt()) {
            0 -> {
                (target as StringIntConsumer).invoke(p1 as String, p2 as Int)
                Unit
            }
            // The target map is shared by every call on this instance, so the debounce applies per
            // title across all callers.
            1 -> {
                // Ignores repeated clicks on the same key within 300 ms
                val each = target as MutableMap<String, Long>
                val title = p1 as String
                val clicked = p2 as Function0<*>
                val now = SystemClock.elapsedRealtime()
                // A title with no entry counts as time 0, so its first click passes once
                // elapsedRealtime is at least 300. For example, after a click at 1000 ms, a click
                // at 1200 ms is dropped without updating the stored time, and a click at 1300 ms
                // runs and stores 1300.
                if (now - (each[title] ?: 0L) >= 300L) {
                    each[title] = now
                    clicked.invoke()
                }
                Unit
            }
            2 -> {
                (target as ComposableHolder).content(ChangedFlags.update(1), p1 as UiComposer)
                Unit
            }
            3 -> {
                val worker = target as StatusResultDispatcher
                val success = p1 as Boolean
                val message = p2 as String
                // Once the dispatcher reports done, later results are ignored, so at most one
                // outcome is emitted per dispatcher.
                if (!worker.isDone) {
                    if (success) {
                        // A success without a payload is reported as a missing-payload state and
                        // not as a failure.
                        val payload = worker.payloadProvider.invoke() as ResultPayload?
                        if (payload == null) {
                            worker.emitState(MissingPayloadState.INSTANCE)
                        } else {
                            worker.emitPayload(payload)
                        }
                    } else {
                        // The message is only used on the failure path.
                        worker.emitState(FailedState(message))
                    }
                }
                Unit
            }
            4 -> {
                val worker = target as EventForwarder
                val result = p1 as ForwardedEvent
                val payload = p2 as EventPayload
                val r = result.source
                // The event's source is turned into a key by the forwarder before the payload is
                // dispatched to its receiver.
                worker.receiver.dispatch(worker.keyFor(r), payload)
                Unit
            }
            5 -> {
                val w = target as KeyedTaskRunner
                val key = p1 as String
                val body = p2 as Function2<*, *, *>
                // The body is wrapped in a TaskCallback bound to the runner, and the key travels
                // inside KeyedTask. The task is launched on the application scope with the IO
                // dispatcher, so it is not tied to the caller's lifecycle.
                val callback = TaskCallback(w, body, 0.toByte())
                Launchers.launch(AppScopes.application, IoDispatchers.io, KeyedTask(key, callback, null, 0.toByte()), 2)
                Unit
            }
            6 -> {
                (target as PositionTracker).update((p2 as PackedOffset).packedValue)
                Unit
            }
            7 -> {
                (target as SliderCallbacks).onValueChange.invoke(p1 as Float)
                Unit
            }
            8 -> {
                val contentObserver = target as SheetAnchorProvider
                val state = contentObserver.sheetState
                val box = p1 as MeasuredSize
                // rect is the maximum height allowed by the incoming constraints, and it serves as
                // the Hidden offset, meaning the sheet sits fully below the visible area.
                val rect = LayoutConstraints.maxHeight((p2 as LayoutConstraints).value)
                val hashMap = LinkedHashMap<SheetPosition, Float>()
                hashMap[SheetPosition.Hidden] = rect
                val startObserving = rect / 2.0f
                // The measured sheet height is read from the low 32 bits of the packed size. The
                // half-expanded anchor is added only when it is not skipped and the sheet is
                // taller than half the available height.
                if (!contentObserver.skipHalfExpanded && (box.packedValue and 0xffffffffL).toInt() > startObserving) {
                    hashMap[SheetPosition.HalfExpanded] = startObserving
                }
                val measure = (box.packedValue and 0xffffffffL).toInt()
                if (measure != 0) {
                    // With a max height of 1000 and a sheet height of 800, the anchors are Hidden
                    // 1000, HalfExpanded 500 and Expanded 200. With a sheet height of 300, there
                    // is no half anchor and Expanded is 700. A sheet taller than the space clamps
                    // Expanded to 0.
                    hashMap[SheetPosition.Expanded] = Math.max(0.0f, rect - measure)
                }
                val anchorMap = SheetAnchors(hashMap)
                // The current value is kept only on first layout, and only while it is still one
                // of the new anchors. Otherwise it is re-derived from the state's target value.
                val hasAnchoredDraggable = state.anchors().positions.size > 0
                var currentValue: SheetPosition = contentObserver.currentValue()
                if (hasAnchoredDraggable || !hashMap.containsKey(currentValue)) {
                    val ordinal = (state.targetValue.value as SheetPosition).ordinal
                    // Ordinal 0 maps to Hidden. Ordinals 1 and 2 prefer HalfExpanded, then fall
                    // back to Expanded and finally Hidden when those anchors are missing. Any
                    // other ordinal reports an unmatched branch and returns null.
                    if (ordinal != 0) {
                        if (ordinal != 1 && ordinal != 2) {
                            WhenErrors.noBranchMatched()
                            return null
                        }
                        currentValue = SheetPosition.HalfExpanded
                        if (!hashMap.containsKey(currentValue)) {
                            currentValue = SheetPosition.Expanded
                            if (!hashMap.containsKey(currentValue)) {
                                currentValue = SheetPosition.Hidden
                            }
                        }
                    } else {
                        currentValue = SheetPosition.Hidden
                    }
                }
                // Returns the new anchors paired with the value the sheet should settle on.
                anchorMap to currentValue
            }
            9 -> {
                val sectionHeader = target as PromptStyle
                val composer = p1 as UiComposer
                val force = p2 as Int
                // The low bit of the flags and whether the two low bits equal 2 decide whether the
                // body runs; when it does not, the group is skipped so the earlier output stays in
                // place.
                if (composer.shouldExecute(force and 1, (force and 3) != 2)) {
                    val textColor = sectionHeader.textColor
                    val fontSize = TextUnits.sp(14)
                    val lineHeight = TextUnits.sp(20)
                    // Draws a fixed label in the style's text color at 14 sp with a 20 sp line
                    // height and medium weight.
                    Texts.text("\u7a0d\u540e\u518d\u8bf4", null, textColor, fontSize, FontWeights.medium, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 199686, 6, 130002)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val clipFrame = target as AppCompatActivity
                val composer = p1 as UiComposer
                val force = p2 as Int
                if (composer.shouldExecute(force and 1, (force and 3) != 2)) {
                    // The close callback is rebuilt only when the activity instance changed or the
                    // remembered slot is still empty; otherwise the same callback object is reused
                    // across recompositions.
                    val changed = composer.changed(clipFrame)
                    var callback = composer.rememberedValue()
                    if (changed || callback === Remembered.EMPTY) {
                        callback = ActivityCallback(clipFrame, 10.toByte())
                        composer.updateRememberedValue(callback)
                    }
                    CloseButtons.closeButton(callback as Function0<Unit>, null, false, CloseButtonSlots.icon, composer, 24576, 14)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val ratio = target as RatioDialogState
                val composer = p1 as UiComposer
                val force = p2 as Int
                if (composer.shouldExecute(force and 1, (force and 3) != 2)) {
                    // The dim amount is cleared only when the hosting view's parent is a
                    // DialogWindowHost with a non-null dialog window; otherwise the content is
                    // shown without touching any window.
                    val value = (composer.consume(LocalView) as View).parent
                    val window = (if (value is DialogWindowHost) value else null)
                    if (window != null) {
                        window.dialogWindow?.setDimAmount(0.0f)
                    }
                    RatioDialogs.content(ratio, null, composer, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                val repo = target as TemplateSelectionViewModel
                val templateId = p1 as String
                val sourceCategoryId = p2 as String
                Log.d("packaging_template_selection", "[PT352] 可见面板接收应用结果：templateId=$templateId sourceCategory=$sourceCategoryId")
                repo.onTemplateApplied(templateId, sourceCategoryId)
                Unit
            }
            13 -> {
                val card = target as CardModel
                val composer = p1 as UiComposer
                CardComposables.card(card, composer, ChangedFlags.update(1))
                Unit
            }
            14 -> {
                val button = target as RankedEntry
                val composer = p1 as UiComposer
                val force = p2 as Int
                if (composer.shouldExecute(force and 1, (force and 3) != 2)) {
                    // Builds a column padded by 10 on all sides containing the title, a row with
                    // the popularity icon and value, a weighted spacer and the rank. Every
                    // startReusableNode must be matched by an endNode in the same order.
                    val id = BaseModifier.INSTANCE
                    val selectBy = Paddings.all(id, 10.0f)
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 48)
                    val stacked = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val columnModifier = Modifiers.materialize(composer, selectBy)
                    val factory = NodeSetters.nodeFactory
                    composer.startReusableNode()
                    // A new layout node is created when the composer is inserting; otherwise the
                    // existing node at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setPolicy = NodeSetters.setMeasurePolicy
                    // Measure policy, locals, key hash, reuse handling and modifier are pushed
                    // onto the column node in this order before any children are emitted.
                    Updaters.set(composer, columnPolicy, setPolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    Updaters.set(composer, localMap, setLocalMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    Updaters.setIfChanged(composer, stacked, setKeyHash)
                    val onReuse = NodeSetters.onReuse
                    Updaters.reconcile(composer, onReuse)
                    val setModifier = NodeSetters.setModifier
                    Updaters.set(composer, columnModifier, setModifier)
                    val value = button.title
                    val c = button.rank
                    val e = Palette.textPrimary
                    val titleSize = TextUnits.sp(14)
                    val verticalEdgesFlow = FontWeights.semiBold
                    Texts.text(value, null, e, titleSize, verticalEdgesFlow, null, 0L, null, null, 0L, 2, false, 3, 0, null, null, composer, 199680, 3120, 120786)
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, Alignments.centerVertically, composer, 48)
                    val stacked2 = composer.compoundKeyHash.hashCode()
                    val obj = composer.currentCompositionLocalMap()
                    val rowModifier = Modifiers.materialize(composer, id)
                    // The row node is nested inside the column, so it must be closed by the first
                    // endNode before the spacer and rank text are added to the column.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.set(composer, rowPolicy, setPolicy)
                    Updaters.set(composer, obj, setLocalMap)
                    NodeKeyUpdates.updateKeyHash(stacked2, composer, setKeyHash, composer, onReuse)
                    Updaters.set(composer, rowModifier, setModifier)
                    Images.image(Painters.resource(com.rennovel.vlogger.R.drawable.ic_popularity, 6, composer), null, null, 0L, composer, 56, 12)
                    // Popularity is divided by 10000 and shown to one decimal place, so 12345
                    // becomes "1.2" followed by the suffix.
                    Texts.text(String.format("%.1f万", button.popularity / 10000.0f), null, Palette.textSecondary, TextUnits.sp(10), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
                    // Closes the row; the spacer and rank that follow belong to the column.
                    composer.endNode(true)
                    // Capping 1.0 at Float.MAX_VALUE leaves the weight at 1.0.
                    val weight = 1.0f.coerceAtMost(Float.MAX_VALUE)
                    Spacers.spacer(composer, LayoutWeight(weight, true))
                    // Ranks 1 to 3 use the highlight color and all others the default color, so
                    // rank 2 shows as "TOP 2" highlighted and rank 7 as "TOP 7" in the default
                    // color.
                    Texts.text("TOP " + c.toInt(), null, if (c <= 3) Palette.rankHighlight else Palette.rankDefault, TextUnits.sp(14), verticalEdgesFlow, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026)
                    composer.endNode(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                val loop = target as LoopState
                // Only the float in p1 is used; p2 is ignored.
                loop.position.update(p1 as Float)
                Unit
            }
            16 -> {
                val loopStack = target as Activity
                val index = p1 as ActivityEntry
                val element = p2 as Activity
                // Answers whether another live FragmentActivity exists. It is true only for a
                // FragmentActivity other than the target that is neither finishing nor destroyed.
                // The entry in p1 plays no part.
                return if (element is FragmentActivity && element !== loopStack) {
                    !element.isFinishing && !element.isDestroyed
                } else {
                    false
                }
            }
            17 -> {
                val controller = target as RecomposerCore
                val snapshot = p1 as Set<*>
                val changed = p2 as SnapshotRef
                var continuation: Any? = null
                // Invalidations are collected and the pending continuation is taken under the
                // state lock, so they are read and changed together with the phase check.
                synchronized(controller.stateLock) {
                    // Nothing is recorded while the phase is below Idle, and in that case no
                    // continuation is taken.
                    if ((controller.state.value as RecomposerPhase) >= RecomposerPhase.Idle) {
                        val invalidations = controller.snapshotInvalidations
                        if (snapshot is WrappedScatterSet) {
                            // Walk the occupied slots of the scatter set, eight control bytes per group
                            val scatterSet = snapshot.set
                            val elements = scatterSet.elements
                            val metadata = scatterSet.metadata
                            // The metadata array holds one long per group of eight slots.
                            // lastGroup is the index of the final group, and a metadata array of
                            // fewer than two longs means there are no groups to walk.
                            val lastGroup = metadata.size - 2
                            if (lastGroup >= 0) {
                                var group = 0
                                while (true) {
                                    var slots = metadata[group]
                                    // When this group-level test equals the mask, the whole group
                                    // of eight control bytes is skipped without examining
                                    // individual slots.
                                    if ((slots.inv() shl 7 and slots and -9187201950435737472L) != -9187201950435737472L) {
                                        // For every group before the last, count is 8. For the
                                        // last group, (0).inv() ushr 31 is 1, so count is 7.
                                        // Because count is then not 8, the loop stops after that
                                        // group.
                                        val count = 8 - ((group - lastGroup).inv() ushr 31)
                                        for (slot in 0 until count) {
                                            // A slot holds an element only when its low control
                                            // byte is below 128. Shifting right by 8 after each
                                            // slot brings the next slot's byte into the low
                                            // position.
                                            if ((slots and 0xFFL) < 128L) {
                                                val element = elements[(group shl 3) + slot]
                                                // Elements that are not tracked state are always
                                                // recorded. A tracked state is recorded only if
                                                // isReadIn(1) is true for it.
                                                if (element !is TrackedState || element.isReadIn(1)) {
                                                    invalidations.add(element)
                                                }
                                            }
                                            slots = slots shr 8
                                        }
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break
                                    }
                                    group++
                                }
                            }
                        } else {
                            // For ordinary sets, the same filter is applied by plain iteration.
                            for (element in snapshot) {
                                if (element is TrackedState && !element.isReadIn(1)) {
                                    continue
                                }
                                invalidations.add(element)
                            }
                        }
                        // The continuation is taken inside the lock but resumed after the
                        // synchronized block, so the lock is not held while resumed code runs.
                        continuation = controller.takeWorkContinuation()
                    }
                }
                if (continuation != null) {
                    (continuation as PendingContinuation).resumeWith(Result.success(Unit))
                }
                Unit
            }
            18 -> {
                val bottomBarView = target as RecordBottomBarView
                val width = p1 as Int
                val i = p2 as Int
                // The two Int arguments become the x and y of a new Point stored on the view.
                bottomBarView.touchPoint = Point(width, i)
                Unit
            }
            19 -> {
                val total = target as FlowCollectorState
                // Folds over a coroutine context, starting from the accumulator in p1. Each
                // matching element adds 1, and any non-job element that differs from the collect
                // context sets the result to Int.MIN_VALUE, which later increments leave far below
                // any normal count.
                var acc = p1 as Int
                val currentElement = p2 as CoroutineContext.Element
                val key = currentElement.key
                val contextElement = total.collectContext[key]
                // For the job element, matching uses the job hierarchy and not identity: the
                // emitting job must be the collecting job or one of its descendants.
                if (key === JobKeys.key) {
                    val currentJob = contextElement as JobNode?
                    var parentJob = currentElement as JobNode?
                    var expectedChild: JobNode? = null
                    // Climb from the emitting job until the collecting job or a job without a parent handle
                    while (parentJob != null) {
                        // The climb stops at the collecting job, or at a job that is not a
                        // JobSupportBase, because only that type exposes a parent handle to
                        // follow.
                        if (parentJob === currentJob || parentJob !is JobSupportBase) {
                            expectedChild = parentJob
                            break
                        }
                        // The parent handle is read through a volatile field access at a fixed
                        // offset, and a null handle ends the climb with expectedChild still null.
                        val parentHandle = UnsafeAccess.unsafe.getObjectVolatile(parentJob, JobOffsets.parentHandle) as ParentHandle?
                        parentJob = parentHandle?.parent
                    }
                    // If the climb ended anywhere other than the collecting job, the emission came
                    // from another coroutine and the error is thrown. When there is no collecting
                    // job, a climb ending at null passes this check.
                    if (expectedChild !== currentJob) {
                        throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $expectedChild, expected child of $currentJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                    }
                    if (currentJob != null) {
                        // The job counts toward the total only when the collect context has a job.
                        acc++
                    }
                } else if (currentElement !== contextElement) {
                    acc = Int.MIN_VALUE
                } else {
                    acc++
                }
                acc
            }
            20 -> {
                val activity = target as SalesVideoEditorActivity
                val composer = p1 as UiComposer
                val force = p2 as Int
                if (composer.shouldExecute(force and 1, (force and 3) != 2)) {
                    val stringExtra = activity.intent.getStringExtra("v3_model_image_uri")
                    // The optional model image URI is parsed only when present; its presence also
                    // feeds into resolving the image type.
                    val imageInfo = if (stringExtra != null) {
                        VideoUris.parse(stringExtra)
                    } else {
                        null
                    }
                    val stringExtra2 = activity.intent.getStringExtra("v3_model_description")
                    val stringExtra3 = activity.intent.getStringExtra("v3_model_image_type")
                    // A missing image type extra defaults to "auto" before it is resolved with the
                    // description and whether a model image exists.
                    val imageType = ModelImageTypes.resolve(stringExtra3 ?: "auto", stringExtra2, imageInfo != null)
                    // The product image URI is required; if the extra is missing, the !! throws
                    // NullPointerException during composition.
                    val imageInfo2 = VideoUris.parse(activity.intent.getStringExtra("v3_product_image_uri")!!)
                    val stringExtra4 = activity.intent.getStringExtra("v3_product_description")
                    val stringExtra5 = activity.intent.getStringExtra("v3_logo_image_uri")
                    val imageInfo3 = if (stringExtra5 != null) VideoUris.parse(stringExtra5) else null
                    val stringExtra6 = activity.intent.getStringExtra("v3_preset_model_image_id")
                    val stringExtra7 = activity.intent.getStringExtra("v3_preset_model_name")
                    val stringExtra8 = activity.intent.getStringExtra("v3_preset_thumbnail_url")
                    val stringExtra9 = activity.intent.getStringExtra("v3_preset_original_image_url")
                    SalesVideoScreens.editor(
                        SalesVideoEditorInput(
                            imageInfo2,
                            stringExtra4,
                            imageInfo3,
                            imageType,
                            imageInfo,
                            stringExtra2,
                            stringExtra6,
                            stringExtra7,
                            stringExtra8,
                            stringExtra9
                        ),
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            21 -> {
                // The target holds a ready-made editor input; only the composer from p1 is used
                // and p2 is ignored.
                SalesVideoScreens.editor(target as SalesVideoEditorInput, p1 as UiComposer, ChangedFlags.update(1))
                Unit
            }
            22 -> {
                CardComposables.section(target as SectionModel, p1 as UiComposer, ChangedFlags.update(1))
                Unit
            }
            23 -> {
                RightsComposables.rightsInfo(target as SalesVideoRightsInfo, p1 as UiComposer, ChangedFlags.update(1))
                Unit
            }
            24 -> {
                val owner = target as ProjectLoadViewModel
                val txt = p1 as LoadStep?
                val inputProto = p2 as LoadStep?
                val companion = ProjectLoadViewModel.logTag
                // loadState is a bit set that accumulates the flags of both steps across calls and
                // is never cleared here. Migration runs only once both bits 1 and 2 are set, so
                // for example a call with flag 1 followed by one with flag 2 reaches the migration
                // block on the second call.
                owner.loadState = owner.loadState or (txt?.flag?.toInt() ?: 0) or (inputProto?.flag?.toInt() ?: 0)
                val latLng = owner.loadState
                if ((latLng and 3) == 3) {
                    val project = owner.currentProject()
                    if (project != null) {
                        val email = project.scriptItem
                        val version = project.migrationVersion
                        // A null or zero migration version means the project has not been
                        // migrated, and migration sets it to 1 so this block runs once per
                        // project.
                        if (version == null || version < 1) {
                            Logs.debug(companion, "migrate project : " + project.projectId)
                            // The first source for an avatar is the first script dialog marked as
                            // an avatar with a non-null avatar id, copying the script's display
                            // list and mark flag onto it.
                            if (project.avatars().isEmpty()) {
                                Logs.debug(companion, "update project avatars for portal script")
                                val dialog = (email.dialogs as Iterable<ScriptDialog>).firstOrNull {
                                    it.isAvatar && it.avatarId != null
                                }
                                if (dialog != null) {
                                    val avatarId = dialog.avatarId
                                    if (avatarId != null) {
                                        val avatar = Avatar(avatarId)
                                        avatar.applyDisplayList(email.avatarConfig.displayList)
                                        avatar.applyScriptMarkFlag(email.avatarConfig.scriptMarkFlag)
                                        project.addAvatar(avatar)
                                    }
                                }
                            }
                            val displayList = email.avatarConfig
                            val markFlag = project.avatars()
                            // If the project still has no avatars but the script has display
                            // entries, the first loaded avatar asset is used with the same display
                            // settings.
                            if (displayList.displayList.isNotEmpty() && markFlag.isEmpty()) {
                                val asset = owner.avatarAssets.firstOrNull() as AvatarAsset?
                                if (asset != null) {
                                    Logs.debug(companion, "update avatar config : " + project.projectId)
                                    val alpha = Avatar(asset.avatarId)
                                    alpha.applyDisplayList(displayList.displayList)
                                    alpha.applyScriptMarkFlag(displayList.scriptMarkFlag)
                                    project.addAvatar(alpha)
                                }
                            }
                            val dialogs = email.dialogs
                            val firstAsset = owner.avatarAssets.firstOrNull() as AvatarAsset?
                            if (firstAsset != null) {
                                LogHelpers.debugWithValue("update script dialogs avatar id : ", firstAsset.avatarId, companion)
                                // Avatar dialogs without an id receive the first asset's id;
                                // dialogs that already have one keep it.
                                for (scriptDialog in dialogs as List<ScriptDialog>) {
                                    if (scriptDialog.isAvatar && scriptDialog.avatarId == null) {
                                        scriptDialog.avatarId = firstAsset.avatarId
                                    }
                                }
                            }
                            project.migrationVersion = 1
                            // The migrated project is persisted on the view model's scope with the
                            // IO dispatcher after the version is set.
                            Launchers.launch(ViewModelScopes.of(owner), IoDispatchers.io, ProjectTask(project, owner, null, 23.toByte()), 2)
                        }
                        // Runs after migration, so avatars added above prevent a second avatar
                        // from being added for HostWithAR projects.
                        if (project.avatars().isEmpty() && project.type == Type.HostWithAR) {
                            val asset = owner.avatarAssets.firstOrNull() as AvatarAsset?
                            if (asset != null) {
                                val appGuidance = Avatar(asset.avatarId)
                                if (appGuidance.markFlag == ScriptAvatarConfig.ScriptMarkFlag.DISPLAY_ALL && email.content.length > 0) {
                                    // With DISPLAY_ALL, the avatar covers the whole script text,
                                    // so content of length 12 gives the range 0 to 11. Empty
                                    // content leaves the display list unchanged.
                                    val config = AvatarDisplayConfig.range(0, email.content.length - 1)
                                    appGuidance.applyDisplayList(mutableListOf(config))
                                }
                                project.addAvatar(appGuidance)
                                // The summary is refreshed only if it is not yet ready.
                                if (!owner.projectSummary.isReady()) {
                                    owner.updateSummary(true)
                                }
                                Logs.debug(companion, "add project avatar: " + project.projectId)
                            }
                        }
                    }
                }
                // Logs the accumulated state and which of the two steps was null on this call; the
                // return value tells the caller whether both steps have now loaded.
                Logs.debugFormat(companion, "project and avatar list load state : %d project is null:%b avatar list is null:%b", owner.loadState, txt == null, inputProto == null)
                (owner.loadState and 3) == 3
            }
            25 -> {
                val helper = target as StatusHost
                val composer = p1 as UiComposer
                val force = p2 as Int
                if (composer.shouldExecute(force and 1, (force and 3) != 2)) {
                    // The view model's UI state flow is collected as state, and its current value
                    // is passed to the status content on every run of this body.
                    val resource = FlowStates.collectAsState(helper.viewModel().uiState, composer).value as StatusUiState
                    StatusComposables.status(resource, null, composer, 0, 2)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            26 -> {
                val viewModel = target as ZoomableHost
                val scale = p1 as Float
                val hp2 = p2 as Float
                // The zoom work is launched on the host's scope with scale and the second float,
                // and the callback reports the gesture as handled straight away without waiting
                // for the task.
                Launchers.launch(viewModel.hostScope(), null, ZoomTask(viewModel, scale, hp2, null), 3)
                return java.lang.Boolean.TRUE
            }
            27 -> {
                val distance = target as Ref.LongRef
                val velocity = p1 as InputChange
                val style = p2 as PackedOffset
                // The input change is consumed and the packed offset is written to the shared
                // LongRef, so the last call before the ref is read wins.
                velocity.consume()
                distance.element = style.packedValue
                Unit
            }
            28 -> {
                val viewModel: SetChangeObserver = target as SetChangeObserverImpl
                val snapshot = p1 as Set<*>
                val changed = p2 as SnapshotRef
                // Notify only if some changed object is not a state that is unread by this observer
                var force = false
                // Uses the same group walk as the recomposer branch, but leaves both loops through
                // the labeled break as soon as one qualifying element is found.
                if (snapshot is WrappedScatterSet) {
                    val sectionTitle = snapshot.set
                    val value = sectionTitle.elements
                    val valueStack = sectionTitle.metadata
                    val dotProduct = valueStack.size - 2
                    if (dotProduct >= 0) {
                        var acc = 0
                        scan@ while (true) {
                            var man = valueStack[acc]
                            if ((man.inv() shl 7 and man and -9187201950435737472L) != -9187201950435737472L) {
                                val attempt = 8 - ((acc - dotProduct).inv() ushr 31)
                                for (index in 0 until attempt) {
                                    if ((man and 0xFFL) < 128L) {
                                        val each = value[(acc shl 3) + index]
                                        // Only tracked states for which isReadIn(4) is false are
                                        // ignored; any other object triggers the notification.
                                        if (each !is TrackedState || each.isReadIn(4)) {
                                            force = true
                                            break@scan
                                        }
                                    }
                                    man = man shr 8
                                }
                                if (attempt != 8) {
                                    break
                                }
                            }
                            if (acc == dotProduct) {
                                break
                            }
                            acc++
                        }
                    }
                } else {
                    for (each in snapshot) {
                        if (each !is TrackedState || each.isReadIn(4)) {
                            force = true
                            break
                        }
                    }
                }
                if (force) {
                    // The observer receives the whole changed set, not just the elements that
                    // qualified.
                    viewModel.onSetChanged(snapshot)
                }
                Unit
            }
            else -> {
                val observer = target as ApplyObserver
                val snapshot = p1 as Set<*>
                val changed = p2 as SnapshotRef
                // The pending holder is null when nothing is queued, a single Set for one
                // notification, or a List of sets for several.
                val pending = observer.pendingSets
                // Append the applied set to the pending sets with a compare-and-set retry loop
                retry@ while (true) {
                    val old = pending.get()
                    // null becomes the set itself, a single set becomes a two-element list, and a
                    // list gets a new list with the set appended, so an existing list is not
                    // modified in place.
                    val updated: Any = when (old) {
                        null -> snapshot
                        is Set<*> -> listOf(old, snapshot)
                        is List<*> -> (old as Collection<Any?>) + listOf(snapshot)
                        else -> {
                            // Any other stored type is reported as a runtime error and the branch
                            // returns null without queueing the set.
                            RuntimeErrors.composeRuntimeError("Unexpected notification")
                            NothingErrors.unreachable()
                            return null
                        }
                    }
                    // The compareAndSet is retried while the holder still contains the old value.
                    // If another thread replaced it, the new value is rebuilt from the latest
                    // content.
                    while (!pending.compareAndSet(old, updated)) {
                        if (pending.get() !== old) {
                            continue@retry
                        }
                    }
                    // Only when draining reports that work is needed is a drain task handed to the
                    // observer's executor.
                    if (observer.drainPending()) {
                        observer.onChangedExecutor.invoke(DrainPendingTask(3.toByte(), observer))
                    }
                    break
                }
                Unit
            }
        }
    }

}
