// SuspendFunction is internal to the standard library
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.util.Log
import com.rennovel.vlogger.android.activity.BaseOnboardingSurveyActivity
import com.rennovel.vlogger.android.activity.PreExtractScriptActivity
import com.rennovel.vlogger.android.videoeditor.handler.EffectsPreviewHandler
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import java.io.File
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref

/**
 * Packs many two-argument function references into one type: the constructors fill in the
 * reflective owner, name and JVM signature, and invoke picks the real call by variant. Being a
 * SuspendFunction lets it also stand for suspend references.
 */
class FunctionRefAdapter
    (arity: Int, boundReceiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val variant: Byte) :
    FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function2<Any?, Any?, Any?>, SuspendFunction {

    // Used when the caller supplies the receiver. Only variants 8 and 16 get their own metadata;
    // every other variant, 0 included, records mapOption on BaseOnboardingSurveyActivity, which
    // matches what branch 0 of invoke computes. The metadata only describes the reference, and the
    // call itself always comes from invoke.
    constructor(variant: Byte, boundReceiver: Any?) : this(
        2,
        boundReceiver,
        when (variant.toInt()) {
            8 -> VideoPlayerViewModel::class.java
            16 -> PreExtractScriptActivity::class.java
            else -> BaseOnboardingSurveyActivity::class.java
        },
        when (variant.toInt()) {
            8 -> "updateTransformForSubtitle"
            16 -> "launchStt"
            else -> "mapOption"
        },
        when (variant.toInt()) {
            8 -> "updateTransformForSubtitle(Ljava/lang/String;Lcom/rennovel/vlogger/tedit/Transform;)V"
            16 -> "launchStt(Ljava/util/List;Lcom/rennovel/vlogger/android/view/dialog/ExtractScriptType;)V"
            else -> "mapOption(ILjava/lang/String;)Ljava/lang/String;"
        },
        0,
        variant
    )

    // Used for singleton targets, which become the bound receiver themselves. Any variant other
    // than 13 or 18 binds TeleprompterPromptHelper; the trailing Continuation parameter in its
    // descriptor marks loadEntryProject as a suspend function.
    constructor(variant: Byte) : this(
        2,
        when (variant.toInt()) {
            13 -> UsageAllowanceManager
            18 -> FileMover
            else -> TeleprompterPromptHelper
        },
        when (variant.toInt()) {
            13 -> UsageAllowanceManager::class.java
            18 -> FileMover::class.java
            else -> TeleprompterPromptHelper::class.java
        },
        when (variant.toInt()) {
            13 -> "needRenewDailyUsage"
            18 -> "moveFileAtomically"
            else -> "loadEntryProject"
        },
        when (variant.toInt()) {
            13 -> "needRenewDailyUsage(JJ)Z"
            18 -> "moveFileAtomically(Ljava/io/File;Ljava/io/File;)V"
            else -> "loadEntryProject(JLkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        },
        0,
        variant
    )

    // Each branch casts p1 and p2 to the types its target expects, so a wrong argument type throws
    // ClassCastException. Branches with only side effects return Unit explicitly, so every branch
    // yields a value.
    override fun invoke(p1: Any?, p2: Any?): Any? = when (variant.toInt()) {
        0 -> {
            val step = p1 as Int
            val option = p2 as String
            val levelNames = mapOf("A" to "新手", "B" to "基础", "C" to "熟练")
            val purposeNames = mapOf(
                "A_a" to "内容涨粉",
                "A_b" to "引流实体",
                "A_c" to "教育培训",
                "A_d" to "工作需要",
                "A_e" to "视频其他",
                "B_a" to "知识主播",
                "B_b" to "带货主播",
                "B_c" to "直播其他",
                "C" to "其他"
            )
            val roleNames = mapOf("A" to "编", "B" to "拍", "C" to "演", "D" to "剪")
            // Steps 1 and 2 look up the whole option and yield null for an unknown code. Step 3
            // labels each character and drops unknown ones, so "CA" gives C's label followed by
            // A's, and "AX" gives only A's. Any other step returns the option unchanged.
            when (step) {
                1 -> levelNames[option]
                2 -> purposeNames[option]
                // each letter of the answer stands for one role
                3 -> option.mapNotNull { roleNames[it.toString()] }.joinToString("")
                else -> option
            }
        }

        // the continuation of the suspend call arrives as the second argument
        1 -> {
            val receiver = boundReceiver as TeleprompterPromptHelper
            val projectId = p1 as Long
            // Starts the lambda on the caller's continuation without dispatching; the result is
            // the loaded value or COROUTINE_SUSPENDED, which the caller must pass upward. Branches
            // 2 to 5 repeat this exactly.
            suspend { receiver.loadEntryProject(projectId) }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
        }
        2 -> {
            val receiver = boundReceiver as TeleprompterPromptHelper
            val projectId = p1 as Long
            suspend { receiver.loadEntryProject(projectId) }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
        }
        3 -> {
            val receiver = boundReceiver as TeleprompterPromptHelper
            val projectId = p1 as Long
            suspend { receiver.loadEntryProject(projectId) }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
        }
        4 -> {
            val receiver = boundReceiver as TeleprompterPromptHelper
            val projectId = p1 as Long
            suspend { receiver.loadEntryProject(projectId) }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
        }
        5 -> {
            val receiver = boundReceiver as TeleprompterPromptHelper
            val projectId = p1 as Long
            suspend { receiver.loadEntryProject(projectId) }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
        }

        // Variants 6 to 9 forward both arguments straight to the receiver, and 7 and 9 make the
        // same call.
        6 -> (boundReceiver as CaptionPagTrackHost).scaleToWrite(p1 as Int, p2 as CaptionLayout)
        7 -> (boundReceiver as EffectsPreviewHandler).isTouchHit(p1 as Float, p2 as Float)
        8 -> (boundReceiver as VideoPlayerViewModel).updateTransformForSubtitle(p1 as String, p2 as Transform)
        9 -> (boundReceiver as EffectsPreviewHandler).isTouchHit(p1 as Float, p2 as Float)

        10 -> {
            val receiver = boundReceiver as FocusAwareNode
            // Nothing happens for a detached node or when the old state in p1 and the new state in
            // p2 agree, so repeated identical toggles are ignored.
            if (receiver.isAttached) {
                val p1 = p1 as ToggleEvent
                val p2 = p2 as ToggleEvent
                val p2b = p2.isOn
                if (p2b != p1.isOn) {
                    if (p2b) {
                        var focusEffect: ObserverHandle? = null
                        val changeFocusEffect = Ref.ObjectRef<ObserverHandle>()
                        ComposeViewUtils.observeReads(receiver, ObjectRefLoader(changeFocusEffect, receiver))
                        // Whatever handle the ref holds after observeReads returns is acquired and
                        // kept in focusRequester; if it is still null, focusRequester becomes
                        // null.
                        focusEffect = changeFocusEffect.element
                        focusEffect?.acquire()
                        receiver.focusRequester = focusEffect
                    } else {
                        // The handle is released before the field is cleared, so it is never
                        // dropped without a release.
                        receiver.focusRequester?.release()
                        receiver.focusRequester = null
                    }
                }
            }
            Unit
        }

        11 -> {
            val receiver = boundReceiver as FlowSource
            if (receiver.isAttached) {
                val p1 = p1 as ToggleEvent
                val p2 = p2 as ToggleEvent
                val p2b = p2.isOn

                if (p2b != p1.isOn) {
                    // onToggle hears the new state before any observer or event work below.
                    receiver.onToggle?.invoke(p2b)

                    if (p2b) {
                        // The on path starts ResumableTask in the receiver's own scope, then
                        // registers a read observer and keeps its acquired handle, as branch 10
                        // does.
                        CoroutineStarter.startUndispatched(
                            receiver.coroutineScope,
                            null,
                            ResumableTask(receiver, null, 3),
                            3
                        )
                        val focusEffect = Ref.ObjectRef<ObserverHandle>()
                        ComposeViewUtils.observeReads(receiver, DispatchingTask(focusEffect, receiver, 1));
                        focusEffect.element?.acquire()
                        receiver.observerHandle = focusEffect.element
                        // On the on path, observers are notified only when layout coordinates
                        // exist and are attached; the off path notifies them every time.
                        if (receiver.coordinates != null && receiver.coordinates?.isAttached == true) receiver.notifyObserver()
                    } else {
                        receiver.observerHandle?.release()
                        receiver.observerHandle = null
                        receiver.notifyObserver()
                    }

                    DrawInvalidator.invalidate(receiver);
                    val context = receiver.interactionTarget

                    // a pending added event is closed by a removed event before a new one is sent
                    if (context != null) {
                        val existingNotifier = receiver.addedEvent
                        if (p2b) {
                            existingNotifier?.also {
                                receiver.emitEvent(context, ChildRemovedEvent(it))
                                receiver.addedEvent = null
                            }

                            // The new added event is remembered, so a later toggle can close it
                            // with a matching ChildRemovedEvent; turning off with nothing pending
                            // emits no event.
                            val notifier: ChildAddedEvent = ChildAddedEvent()
                            receiver.emitEvent(context, notifier)
                            receiver.addedEvent = notifier
                        } else if (existingNotifier != null) {
                            receiver.emitEvent(context, ChildRemovedEvent(existingNotifier))
                            receiver.addedEvent = null
                        }
                    }
                }
            }
            Unit
        }

        12 -> {
            val receiver = boundReceiver as AbsentFieldReader
            val table = p1 as FieldTable
            val i = p2 as Int
            // isNull is checked first, so fieldAt is never reached for a null slot; the result is
            // cached in lastResult and also returned.
            val p2b = !table.isNull(i) && table.fieldAt(i).isPresent
            receiver.lastResult = p2b
            p2b
        }
        13 -> (boundReceiver as UsageAllowanceManager).needRenewDailyUsage(p1 as Long, p2 as Long)
        14 -> {
            val receiver = boundReceiver as AiRevisionClient
            // No fetch starts here: the branch only builds and returns a wrapper around a fresh
            // ScriptFetchCoroutine, which the caller must start.
            TaggedSuspendFunction(6, ScriptFetchCoroutine(receiver, p1 as ScriptRequest, p2 as String, null))
        }
        15 -> {
            val receiver = boundReceiver as TemplatePackager
            val p1 = p1 as String
            val p2 = p2 as FileConstants
            // The arguments reach packageTemplate in reversed order, with the FileConstants value
            // first and the String second.
            receiver.packageTemplate(p2, p1)
        }
        16 -> {
            val receiver = boundReceiver as PreExtractScriptActivity
            val p1 = p1 as List<*>
            val p2 = p2 as ExtractScriptType
            receiver.launchStt(p1, p2)
        }
        17 -> {
            val receiver = boundReceiver as QuickTrimSelection
            val clipIdx = p1 as Int
            val block = p2 as QuickTrimBlock
            val stateRef = receiver.state
            // getOrNull turns an out-of-range clip index into a no-op, with no selection change
            // and no seek.
            val list = (stateRef.value as SelectionState).groups.getOrNull(clipIdx) as List<*>?
            if (list != null) {
                // toggle the block's key in the selection, retrying until the update is applied
                while (true) {
                    val old = stateRef.value
                    val o = old as SelectionState
                    // Each attempt recomputes from the freshly read state. Example: selectedKeys
                    // {a, b} with key b becomes {a}, and with key c becomes {a, b, c}; groupIndex
                    // is set to clipIdx either way.
                    val newSet = if (block.key in o.selectedKeys) o.selectedKeys - block.key else o.selectedKeys + block.key
                    if (stateRef.compareAndSet(old, o.copy(selectedKeys = newSet, groupIndex = clipIdx))) break
                }
                // The seek uses the group list read before the loop and fires only when a position
                // for the block is found.
                QuickTrimSelection.seekPositionOf(list, block)?.let { receiver.onSeek.invoke(TrackPosition(it)) }
            }
            Unit
        }

        18 -> {
            val source = p1 as File
            val target = p2 as File
            // Any exception from Files.move, for example when the file system cannot move
            // atomically, propagates to the caller.
            Files.move(
                source.toPath(),
                target.toPath(),
                StandardCopyOption.ATOMIC_MOVE,
                StandardCopyOption.REPLACE_EXISTING
            )
            Unit
        }
        else -> {
            // Handles every variant that has no branch of its own.
            val receiver = boundReceiver as VideoPlayerViewModel
            val sampleRate = p1 as Int
            val channels = p2 as Int
            val audioFormat : PcmFormat = PcmFormat(sampleRate, channels)
            val playerAudioFormat: PcmFormat? = receiver.mixAudioFormat
            val queuedAudioFormat : PcmFormat? = receiver.queuedAudioFormat
            // A background remix is queued only when packaging has items and the reported format
            // equals neither the current mix nor the queued one. Example: with mix
            // PcmFormat(44100, 2) and nothing queued, a report of 48000 Hz and 2 channels queues
            // that format and starts VideoPlayerTask; a later report equal to the queued format
            // only logs.
            if (receiver.packagingState.items.isNotEmpty() &&
                playerAudioFormat != audioFormat &&
                queuedAudioFormat != audioFormat
            ) {
                // The queued format is stored before the launch because later reports are checked
                // against it.
                receiver.queuedAudioFormat = audioFormat
                Log.d(
                    "packaging_template_audio",
                    "播放器格式已知：${sampleRate}Hz ${channels} 声道，排队后台混音，当前格式=${receiver.mixAudioFormat}"
                )
                CoroutineStarter.startUndispatched(
                    ViewModelSupport.getViewModelScope(receiver),
                    null,
                    VideoPlayerTask(receiver, null, 3),
                    3
                )
            } else {
                Log.d(
                    "packaging_template_audio",
                    "播放器格式已知：${sampleRate}Hz ${channels} 声道，当前混音格式=${receiver.mixAudioFormat}，无需补混"
                )
            }
            Unit
        }
    }
}
