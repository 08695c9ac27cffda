/*
 * Holds the bodies of several coroutine launches in one suspend function object. The constructor
 * used fixes the kind byte, and invoke dispatches on it, casting first and second back to the
 * types that constructor took. Kind 0 fetches a binding status with a loading state around the
 * request, then either caches and shows the result or reports an error toast and a JSON payload
 * through the callback. Kinds 1 and 2 only log disabled toolbar entries, kind 3 starts a drag,
 * kind 5 loads a project, and the else branch records a feedback-dialog id in preferences.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import android.util.Log
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.util.Constant
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Coroutine body shared by several launch sites; [kind] selects which body runs.
 */
class LongPressCoroutine private constructor(
    val kind: Byte,
    var flag: Boolean,
    var first: Any?,
    val second: Any?,
    var time: Long,
) : suspend (CoroutineScope) -> Unit {

    constructor(fragment: WechatBindingFragment, callback: BindingCallback) :
        this(0, false, fragment, callback, 0L)

    constructor(node: GestureInputNode, time: Long) :
        this(3, false, null, node, time)

    /**
     * Kind is taken as given, so the caller must pass one whose branch casts first and second to
     * the supplied types; for example, kind 4 expects an AnimData and an AnimState.
     */
    constructor(first: Any?, time: Long, second: Any?, kind: Byte) :
        this(kind, false, first, second, time)

    /**
     * Kind 6 falls into the else branch of invoke, with time as the id to record and state as the
     * holder set once recording is attempted.
     */
    constructor(time: Long, state: StateHolder) :
        this(6, false, null, state, time)

    /**
     * Meant for kinds 1 and 2: a true flag suppresses the log, and the anchor slot is cast to
     * ToolbarEntry? in kind 1 and to SubtitleSection? in kind 2.
     */
    constructor(flag: Boolean, item: PackagingItem, anchor: TimelineAnchor?, time: Long, kind: Byte) :
        this(kind, flag, item, anchor, time)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                val callback = second as BindingCallback
                val wechatBindingFragment = first as WechatBindingFragment
                wechatBindingFragment.showLoading()
                // Elapsed realtime is monotonic, so the logged duration is not thrown off by
                // wall-clock changes.
                val start = SystemClock.elapsedRealtime()
                val result = try {
                    WeChatBindingHelper.awaitWithCoroutine()
                } finally {
                    // Running in finally, the log and hideLoading happen even when the await
                    // throws or is cancelled, so the loading state is always cleared.
                    AppLog.info(
                        wechatBindingFragment.logTag,
                        "wechat binding status fetched in %d ms",
                        SystemClock.elapsedRealtime() - start
                    )
                    wechatBindingFragment.hideLoading()
                }
                // Any result other than Success takes this path, including an ApiError whose error
                // is null, and the coroutine ends after the callback.
                if (result !is Success) {
                    val error = (if (result is ApiError) result else null)?.error
                    val toastMessage = ToastMessage()
                    // An API error is formatted with the fragment's context; without one, the
                    // message falls back to the disconnected-network string.
                    toastMessage.text = if (error != null) {
                        ErrorTextFormatter.format(error, wechatBindingFragment.requireContext())
                    } else {
                        wechatBindingFragment.getString(R.string.toast_internet_disconnected)
                    }
                    toastMessage.isError = true
                    toastMessage.show(wechatBindingFragment.requireContext())
                    // The callback still gets a JSON string on failure, encoded from a default
                    // payload; if encoding throws, it receives an empty object string instead.
                    val payload = BindingStatusPayload()
                    val json: String? = try {
                        JsonHolder.json.encodeToString(BindingStatusPayload.serializer(), payload)
                    } catch (e: SerializationException) {
                        SerializationLogs.logSerializationError(
                            "Failed to serialize ", BindingStatusPayload::class.java, " object to JSON: ", e, LogTag.Util
                        )
                        null
                    } catch (e: IllegalArgumentException) {
                        SerializationLogs.logIllegalArgument(
                            "Failed to serialize ", BindingStatusPayload::class.java, " object to JSON: ", e, LogTag.Util
                        )
                        null
                    }
                    callback.onCallBack(json ?: "{}")
                    return
                }

                val bindingData = result.data as BindingData
                // Status, user id and an elapsed-realtime stamp are written together before the
                // status is shown; the id is null when UserSession.user is null.
                BindingCache.status = bindingData
                BindingCache.userId = UserSession.user?.id
                BindingCache.updatedAt = SystemClock.elapsedRealtime()
                wechatBindingFragment.showBindingStatus(bindingData, callback)
            }

            1 -> {
                // Logging happens only when flag is false, and the message gives the entry name,
                // the anchor and the project duration in ms as the reason the entry is greyed out.
                if (!flag) {
                    val name = (first as PackagingItem).name
                    val entry = second as ToolbarEntry?
                    Log.d(
                        "packaging_template_timeline",
                        "一级工具栏「" + name + "」置灰：入口 " + entry + "、工程时长 " + time + "ms，剩余不够建这类元素"
                    )
                }
            }

            2 -> {
                if (!flag) {
                    val name = (first as PackagingItem).name
                    val section = second as SubtitleSection?
                    val startMs = section?.startMs
                    Log.d(
                        "packaging_template_timeline",
                        "字幕操作栏「" + name + "」置灰：section 起点 " + startMs + "ms、工程时长 " + time + "ms，剩余不够建这类元素"
                    )
                }
            }

            // time is wrapped in Bounds and passed, together with this coroutine's scope, to the
            // node's onDragStart.
            3 -> {
                (second as GestureInputNode).onDragStart(scope, Bounds(time))
            }

            4 -> {
                val animState = second as AnimState
                val animData = first as AnimData
                val animationResult = animData.anim.runAnimation(PackedOffset2(time), animState.spec)
                val endReason = animationResult.endReason
                val boundReached = AnimBound.BoundReached
            }

            5 -> {
                val viewModel = first as VideoPlayerViewModel
                // A progress task for asset preparation is created before loadProject is called
                // with time and the Context held in second.
                viewModel.createProgressTask(AssetAction.PrepareAsset)
                viewModel.loadProject(time, second as Context)
            }

            else -> {
                // An empty preference means no ids have been recorded yet. Unparsable JSON is
                // logged and also treated as an empty list, so a corrupt value is replaced by a
                // one-element list on the next write.
                val shown = Prefs.read(Constant.Key.AI_REMOVAL_FEEDBACK_DIALOG_SHOWN, "") as String
                val shownIds: List<Long> = if (shown.length > 0) {
                    val parsed: List<Long>? = try {
                        JsonHolder.json.decodeFromString(ListSerializer(Long.serializer()), shown)
                    } catch (e: SerializationException) {
                        DecodeLogs.logSerializationError(
                            DecodeLogs.join("Failed to deserialize ", List::class.java, " object from JSON >> ", shown, " <<: "),
                            e,
                            LogTag.Util
                        )
                        null
                    } catch (e: IllegalArgumentException) {
                        DecodeLogs.logIllegalArgument(
                            DecodeLogs.join("Failed to deserialize ", List::class.java, " object from JSON >> ", shown, " <<: "),
                            e,
                            LogTag.Util
                        )
                        null
                    }
                    parsed ?: emptyList()
                } else {
                    emptyList()
                }
                // The feedback dialog is shown at most once per id and at most three times overall
                if (shownIds.contains(time) || shownIds.size >= 3) {
                    return
                }
                // The delay suspends cancellably, so if the scope is cancelled during this second,
                // nothing is written and the state stays unchanged.
                delay(1000L)
                val key = Constant.Key.AI_REMOVAL_FEEDBACK_DIALOG_SHOWN
                // Example: a stored [5,9] with time 7 becomes [5,9,7]; any later call with a new
                // id then finds three entries and returns early.
                val updated = shownIds.toMutableList()
                updated.add(time)
                val json: String? = try {
                    JsonHolder.json.encodeToString(ListSerializer(Long.serializer()), updated)
                } catch (e: SerializationException) {
                    SerializationLogs.logSerializationError(
                        "Failed to serialize ", List::class.java, " object to JSON: ", e, LogTag.Util
                    )
                    null
                } catch (e: IllegalArgumentException) {
                    SerializationLogs.logIllegalArgument(
                        "Failed to serialize ", List::class.java, " object to JSON: ", e, LogTag.Util
                    )
                    null
                }
                // If encoding failed, the preference keeps its old value, yet the state below is
                // still set to true.
                if (json != null) {
                    Prefs.write(key, json)
                }
                (second as StateHolder).value = true
            }
        }
    }
}
