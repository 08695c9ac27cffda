/*
 * Runs one suspendable job picked by kind, after casting receiver and argument to the types that
 * branch needs. The jobs include network submissions through repositories, collecting an event
 * flow, running an action mode until it completes, and holding a pending request in shared state
 * while it waits. Others read and decode a packed resource entry, show a loading dialog while a
 * script is shared, and pass project edits to a file manager, several of them on Dispatchers.IO.
 * Branches that only have side effects return Unit, and any other branch returns its call's
 * result.
 */
package unnamed

import android.os.Looper
import com.rennovel.foundation.network.request.ShareScriptType
import com.rennovel.vlogger.android.activity.SpeechToTextActivity
import com.rennovel.vlogger.android.tedit.model.Project
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import com.rennovel.vlogger.tedit.DenoiseStrength
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

// Runs one coroutine task, chosen by kind, on the given receiver and argument.
class TaskSuspendLambda2(
    val receiver: Any?,
    val argument: Any?,
    val kind: Byte,
) : suspend () -> Any? {

    /**
     * Sets kind to 0 and keeps the client as argument, though branch 0 reads neither receiver nor
     * argument.
     */
    constructor(client: CountClient) : this(null, client, 0)

    @OptIn(ExperimentalEncodingApi::class)
    override suspend fun invoke(): Any? {
        // Any kind outside 0..21 falls through to the final else branch.
        return when (kind.toInt()) {
            // Any failure yields null instead of a count.
            0 -> runCatching { CountSource.fetchCount() }.getOrNull()

            // Branches 1 and 2 return the service response directly, wrapping the argument in a
            // request object. For branch 2 the holder's value is taken first.
            1 -> (receiver as ApiRepository).remote.let {
                it.service.submitText(TextRequest(argument as String))
            }

            2 -> (receiver as ApiRepository).let {
                it.remote.service.submitValue(ValueRequest((argument as ValueHolder).value))
            }

            3 -> {
                val source = receiver as EventSource
                // The three-argument function is wrapped with the source into an action, which
                // FlowSupport.collect gets together with a flow over the same source. The branch
                // returns Unit, not any collected value.
                val action = EventAction(argument as Function3<*, *, *, *>, source, null, 20)
                FlowSupport.collect(EventFlow(source, 2), action)
                Unit
            }

            4 -> (receiver as ActionModeHost).let {
                val session = it.session
                val view = it.view
                // The same completion goes to the callback and to any posted start action, and the
                // branch suspends on its done signal further down.
                val completion = ActionModeCompletion()
                val actions = argument as SelectionActions
                var callback: ActionModeCallback = ActionModeCallbackImpl(
                    completion,
                    ActionModeEvent(it, actions, 0),
                    ActionModeEvent(it, actions, 1),
                    view
                )
                // A non-null result from the host's wrapper replaces the callback, and a null
                // result keeps the original.
                it.callbackWrapper?.invoke(callback)?.let { wrapped -> callback = wrapped }
                // The start runnable is created for each request and stored, so the same instance can
                // later be removed from the view's queue.
                if (Looper.myLooper() !== view.handler?.looper) {
                    // The action mode must be started on the view's own thread.
                    val start = PostedAction(it, callback, completion, 1)
                        .also { runnable -> it.startRunnable = runnable }
                    view.post(start)
                } else {
                    // Type 1 is Android's floating action mode type. If startActionMode returns
                    // null, the branch returns Unit before the await and before the finally block.
                    val mode = view.startActionMode(FloatingActionModeCallback(callback), 1) ?: return Unit
                    it.actionMode = mode
                }
                // The finally block runs whether the await finishes or is cancelled. It resets the
                // session, finishes the mode on the view's thread, drops any queued start action
                // and clears actionMode.
                try {
                    completion.done.await()
                } finally {
                    session.reset()
                    if (Looper.myLooper() !== view.handler?.looper) {
                        // The finish runnable is created once and reused by later requests.
                        val finish = it.finishRunnable ?: PostedTask(4, it)
                            .also { runnable -> it.finishRunnable = runnable }
                        view.post(finish)
                    } else {
                        it.actionMode?.finish()
                    }
                    // This removes the start action if it is still queued, so it cannot start a
                    // mode after cleanup.
                    it.startRunnable?.let { runnable ->
                        view.removeCallbacks(runnable)
                    }
                    it.actionMode = null
                }
                Unit
            }

            5 -> (receiver as ScriptRepository).let {
                val params = argument as ScriptRequestParams
                // Without a session id no request is sent and noSessionResult is returned.
                when (val sessionId = it.sessionId) {
                    null -> ScriptRepository.noSessionResult()
                    else -> it.request(
                        ScriptRequestTask(it, sessionId, params, null, 2),
                        RepositoryFallback(21, it)
                    )
                }
            }

            6 -> (receiver as ScriptRepository).let {
                it.shareService.loadScript(argument as String)
            }

            7 -> (argument as PendingRequest).let { request ->
                val state = (receiver as PendingRequestHolder).current
                try {
                    // The request is published only while it waits, and the finally block clears
                    // it even if the await is cancelled.
                    state.value = request
                    request.completion.await()
                } finally {
                    state.value = null
                }
                Unit
            }

            8 -> (receiver as LookupHost).lookupService.lookup(argument as String)

            9 -> {
                val counter = argument as qu8<Int>
                // The counter wraps, so 99999 becomes 0 before it is passed to reload.
                counter.value = (counter.value + 1) % 100000
                (receiver as ReloadController).reload(counter.value)
                Unit
            }

            10 -> {
                val activity = receiver as SpeechToTextActivity
                // Any earlier dialog is dismissed before the new one replaces it.
                activity.loadingDialog?.dismiss()
                val dialog = LoadingDialog(activity, com.rennovel.vlogger.R.style.Theme_VLogger_LoadingDialog)
                dialog.backgroundColor = com.rennovel.vlogger.R.color.loading_dialog_content_background_color
                dialog.iconColor = com.rennovel.vlogger.R.color.loading_dialog_content_icon_color
                dialog.titleText = null
                dialog.messageText = null
                dialog.progressColor = com.rennovel.vlogger.R.color.loading_dialog_content_icon_color
                activity.loadingDialog = dialog
                dialog.show()
                val viewModel = activity.viewModel
                val text = argument as String
                val title = ShareTitles.build(TextNormalizer.normalize(text))
                // The dialog stays up while shareScript suspends, and it is dismissed and cleared
                // once that call returns.
                val link = viewModel.shareService.shareScript(
                    text,
                    title,
                    ShareScriptType.ExtractedScripts
                )
                activity.loadingDialog?.dismiss()
                activity.loadingDialog = null
                // A failure toast follows when TextChecks reports the link missing. The result is
                // null only when link is null, otherwise it is the created share's result.
                if (TextChecks.isMissing(link)) {
                    Toasts.show(activity, com.rennovel.vlogger.R.string.toast_share_fail)
                }
                link?.let { ShareChannel.TextShare.createShare(it).result }
            }

            11 -> (argument as ResourceItem).let { item ->
                val size = item.size.toInt()
                // The buffer holds exactly item.size bytes, and any bytes left unread stay zero.
                val bytes = ByteArray(size)
                ResourceReader.openStream(item.path).use { stream ->
                    var skipped = 0L
                    // skip may skip fewer bytes than asked, so this loops. For example, with
                    // offset 4096, returns of 1024 and 3072 reach it. A zero return stops the loop
                    // early.
                    while (skipped < item.offset) {
                        val count = stream.skip(item.offset - skipped)
                        if (count == 0L) {
                            break
                        }
                        skipped += count
                    }
                    var offset = 0
                    // read may return fewer bytes than asked, so this loops until the buffer is
                    // full or read returns -1 or 0.
                    while (offset < size) {
                        val count = stream.read(bytes, offset, size - offset)
                        if (count <= 0) break
                        offset += count
                    }
                }
                // Stored as "<type>|<base64 payload>".
                val parts = bytes.decodeToString().split('|')
                // Only the first and last pieces are used. Text with no '|' makes both the whole
                // text, which then goes to the else branch.
                val type = parts.first()
                val body = parts.last()
                when (type) {
                    "plurals" -> {
                        // Each entry has the form "<category>:<base64>". The key before the last
                        // ':' is matched to a PluralCategory name ignoring case, and the text
                        // after the first ':' is decoded. If a category repeats, associate keeps
                        // the later value.
                        body.split(",").associate { entry ->
                            val key = entry.substringBeforeLast(':')
                            val value = entry.substringAfter(':')
                            Pair(
                                PluralCategory.entries.firstOrNull { category ->
                                    category.name.equals(key, ignoreCase = true)
                                }!!,
                                Base64.decode(value).decodeToString()
                            )
                        }.let {
                            PluralsEntry(it)
                        }
                    }

                    "string-array" -> {
                        // Each comma-separated piece is decoded separately, and order is kept.
                        body.split(",").map {
                            Base64.decode(it).decodeToString()
                        }.let {
                            StringArrayEntry(it)
                        }
                    }

                    else -> {
                        StringEntry(Base64.decode(body).decodeToString())
                    }
                }
            }

            12 -> (receiver as PlayerLoader).let {
                // When the loader is already ready, the branch returns at once without setting the
                // loading flag.
                if (!it.isReady()) {
                    it.isLoading.value = true
                    withContext(
                        Dispatchers.IO,
                        PlayerLoadTask(argument as VideoPlayerViewModel, it, null, 14)
                    )
                }
                Unit
            }

            // This branch and branches 15, 16, 20 and else hand their task to Dispatchers.IO, and
            // withContext suspends until the task returns.
            13 -> (receiver as ProjectEditor).projectFileManager.let {
                withContext(
                    Dispatchers.IO,
                    AssetFileTask(it, (argument as AssetBatch).assets, null, 0)
                )
                Unit
            }

            // Branches 14, 17, 18, 19 and 21 call the file manager directly on the caller's
            // dispatcher.
            14 -> {
                (receiver as ProjectEditor).projectFileManager.saveProject(argument as Project)
                Unit
            }

            15 -> (receiver as ProjectEditor).projectFileManager.let {
                withContext(
                    Dispatchers.IO, FileManagerTask(it, argument as ProjectPatch, null, 22)
                )
                Unit
            }

            16 -> (receiver as ProjectEditor).projectFileManager.let {
                withContext(
                    Dispatchers.IO, FileManagerTask(it, argument as ClipChange, null, 17)
                )
                Unit
            }

            17 -> {
                (receiver as ProjectEditor).projectFileManager.applyDenoise(argument as DenoiseStrength)
                Unit
            }

            18 -> {
                (receiver as ProjectEditor).projectFileManager.updateEntries(argument as Map<*, *>)
                Unit
            }

            19 -> {
                (receiver as ProjectEditor).projectFileManager.replaceItems(argument as ArrayList<*>)
                Unit
            }

            20 -> (receiver as ProjectEditor).projectFileManager.let {
                withContext(
                    Dispatchers.IO,
                    FileManagerTask(it, argument as MediaChange, null, 20)
                )
                Unit
            }

            21 -> {
                (receiver as ProjectEditor).projectFileManager.applyChange(argument as LayerChange)
                Unit
            }

            else -> (receiver as ProjectEditor).projectFileManager.let {
                // Every kind not matched above, not just 22, comes here and casts argument to
                // TrackChange.
                withContext(
                    Dispatchers.IO,
                    FileManagerTask(it, argument as TrackChange, null, 23)
                )
                Unit
            }
        }
    }
}
