/*
 * Implements a suspend function object whose invoke picks one of 23 private bodies by the kind
 * byte: one for each value 0 to 21, plus a fallback. Each body casts the three argument slots to
 * the types it expects, so a caller must fill the slots to match the kind. The invoke argument is
 * used only by kinds 10 and 17. The bodies send to view-model channels, post to live values, call
 * repositories and remote services, and report analytics. Only kind 20 returns something other
 * than Unit.
 */
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.Toast

import androidx.activity.result.ActivityResult

import com.rennovel.foundation.network.request.MobileVerificationMethod
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.aiavatar.avatarlist.usecase.AiAvatarListUseCase.TabListItem
import com.rennovel.vlogger.android.bi.AnalyticsTracker
import com.rennovel.vlogger.android.bi.Event
import com.rennovel.vlogger.android.bi.LoginFailure
import com.rennovel.vlogger.android.bi.LoginMethod
import com.rennovel.vlogger.android.bi.RecordFailed
import com.rennovel.vlogger.android.bi.RecordSuccess
import com.rennovel.vlogger.android.orm.model.User
import com.rennovel.vlogger.android.script.ScriptDialog
import com.rennovel.vlogger.android.talkingphoto.TalkingPhotoImageSelectInfo
import com.rennovel.vlogger.android.talkingphoto.selectgeneratemode.views.TalkingPhotoGenerateModeSelectActivity
import com.rennovel.vlogger.android.tedit.model.Project
import com.rennovel.vlogger.android.util.Constant.Key
import com.rennovel.vlogger.android.viewmodel.TextCodeLoginViewModel

import java.io.File
import java.util.concurrent.CancellationException

import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// One suspend body per kind; which argument slots are filled depends on the kind.
class SuspendActionLambda7(
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val kind: Byte
) : suspend (Any?) -> Any? {

    /**
     * Leaves firstArg null, so this constructor only suits kinds whose bodies never read firstArg.
     */
    constructor(secondArg: Any?, thirdArg: Any?, kind: Byte) : this(null, secondArg, thirdArg, kind)

    constructor(thirdArg: Any?, kind: Byte) : this(null, null, thirdArg, kind)

    /**
     * Kind values outside 0 to 21, including negative bytes, all fall through to runFetchConfig.
     * The receiver is cast to String for kind 10 and to CoroutineScope for kind 17; any other type
     * throws ClassCastException.
     */
    override suspend fun invoke(receiver: Any?): Any? = when (kind.toInt()) {
        0 -> runCaptionDelete()
        1 -> runHighlightApply()
        2 -> runPackagingCanvas()
        3 -> runPrintStack()
        4 -> runSelectImage()
        5 -> runTalkingPhotoLoad()
        6 -> runDeleteProject()
        7 -> runLoadProjectAndSet()
        8 -> runRemoveTag()
        9 -> runAddTag()
        10 -> runSearchKeyword(receiver as String)
        11 -> runSortItems()
        12 -> runDeleteScript()
        13 -> runStopRecord()
        14 -> runSelectTab()
        15 -> runSendSmsCode()
        16 -> runSelectAudio()
        17 -> runWrapWithPersist(receiver as CoroutineScope)
        18 -> runDetachLayer()
        19 -> runProjectResult()
        20 -> runUploadInput()
        21 -> runCopyFile()
        else -> runFetchConfig()
    }

    /**
     * Sends a selection that starts at the second track's start and spans the length of the third
     * track's text.
     */
    private suspend fun runCaptionDelete(): Any? {
        (firstArg as CaptionEditor).selectionEvents.send(
            TextSelection(
                (secondArg as CaptionTrack).start,
                (thirdArg as CaptionTrack).text().length
            )
        )
        return Unit
    }

    /**
     * Sends a copy of the given highlights combined with the per-key float map from the third
     * slot.
     */
    private suspend fun runHighlightApply(): Any? {
        (firstArg as SubtitleViewModel).effectChannel.send(
            Highlights.copy(
                secondArg as Highlights,
                thirdArg as Map<String, Float?>
            )
        )
        return Unit
    }

    private suspend fun runPackagingCanvas(): Any? {
        val vm = thirdArg as SubtitleViewModel
        var canvas: Pair<Int, Int>? = null
        // canvas stays null if loading fails, so canvasSize is cleared rather than keeping an
        // earlier size.
        try {
            val packaging = vm.repository.loadPackaging()
            // A null packaging, config or canvas anywhere in the chain yields a null pair instead
            // of throwing.
            canvas = packaging?.config?.canvas?.let { it.width to it.height }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops, instead of being logged as a
            // load failure.
            throw e
        } catch (e: Exception) {
            Logger.i(vm.playerState, "Failed to load packaging canvas", e)
        }
        vm.canvasSize = canvas
        return Unit
    }

    private suspend fun runPrintStack(): Any? {
        // runCatching catches every throwable, including cancellation, and the failure is only
        // printed.
        runCatching {
            withContext(
                Dispatchers.IO,
                BackgroundLambda(thirdArg as BackgroundTask, null, 24) as suspend CoroutineScope.() -> Unit
            )
        }.exceptionOrNull()?.printStackTrace()
        return Unit
    }

    /**
     * Runs the chosen image through checks in order (copy, file size, pixel bounds, aspect ratio)
     * and stops at the first failure, showing a toast for all but the copy step.
     */
    private suspend fun runSelectImage(): Any? {
        val ctx = secondArg as Context
        val state = thirdArg as ObservableValue<*>
        val cacheDir = File(ctx.cacheDir, "talkingPhoto")
        cacheDir.mkdirs()
        // A null copy result ends the action silently, with no toast.
        val copied = RealPathUtil.copyUriToCache(
            ctx,
            firstArg as Uri,
            cacheDir
        ) ?: return Unit

        // Check file size
        val maxMb = 100L
        // The limit is 100 * 1024 * 1024 = 104857600 bytes, computed in Long arithmetic.
        if (copied.length() > maxMb * 1024 * 1024) {
            Toast.makeText(
                ctx,
                ctx.getString(R.string.talking_photo_select_image_max_size_tip),
                Toast.LENGTH_SHORT
            ).show()
            return Unit
        }

        val op = BitmapFactory.Options()
        // Bounds-only decoding fills outWidth and outHeight without allocating pixels. If the file
        // cannot be decoded these are -1, so minSize becomes -1 and the minimum-size check below
        // rejects it.
        op.inJustDecodeBounds = true
        BitmapFactory.decodeFile(copied.path, op)
        val maxSize = max(op.outWidth, op.outHeight)
        val minSize = min(op.outWidth, op.outHeight)
        Logger.d(
            LogCategory.TalkingPhoto,
            "Image size: ${copied.length()} bytes, " +
                "Width: ${op.outWidth}, Height: ${op.outHeight}, " +
                "MinSize: $minSize, MaxSize: $maxSize"
        )
        // The limit is inclusive: an image of 1080x300 is rejected, while 1080x301 passes.
        if (minSize <= 300) {
            Toast.makeText(
                ctx,
                ctx.getString(R.string.talking_photo_select_image_min_size_tip),
                Toast.LENGTH_SHORT
            ).show()
            return Unit
        }

        // The ratio check applies only to Portrait. For example, 800x2400 gives 3.0 and is
        // rejected, while 1000x2500 gives exactly 2.5 and passes.
        if (state.getValue() as MediaType? == MediaType.Portrait) {
            val ratio = maxSize.toFloat() / minSize
            if (ratio > 2.5f) {
                Toast.makeText(
                    ctx,
                    ctx.getString(R.string.talking_photo_select_image_tip1),
                    Toast.LENGTH_SHORT
                ).show()
                return Unit
            }
        }
        (state.getValue() as MediaType?)?.let {
            // Reached only when the media type is non-null; a null type ends the action without a
            // toast or launch.
            TalkingPhotoGenerateModeSelectActivity.Companion.launch(
                ctx,
                it,
                TalkingPhotoImageSelectInfo(Uri.fromFile(copied))
            )
        }
        return Unit
    }

    private suspend fun runTalkingPhotoLoad(): Any? {
        // Any failure from awaitUser is discarded and the result is ignored.
        runCatching {
            (thirdArg as TalkingPhotoProjectManager).awaitUser()
        }
        return Unit
    }

    private suspend fun runDeleteProject(): Any? {
        val vm = firstArg as ProjectListViewModel
        val liveData = vm.draftList
        val ctx = thirdArg as Context
        // Loading is posted before the remote call, and a toast state follows whichever way the
        // call ends.
        liveData.postValue(LoadingState)
        // Only ApiError counts as failure; every other result counts as success, and only success
        // triggers the project refresh.
        when (val r = vm.remoteService().service().deleteItem((secondArg as RemoteDraft).id)) {
            is ApiError -> liveData.postValue(
                ToastState(r.reason.describe(ctx))
            )
            else -> {
                liveData.postValue(
                    ToastState(ctx.getString(R.string.toast_delete_success))
                )
                vm.refreshUserProjects(true)
            }
        }
        return Unit
    }

    private suspend fun runLoadProjectAndSet(): Any? {
        val vm = firstArg as ProjectListViewModel
        // The host project is fetched or created for the given user, then posted to the live value
        // in the third slot.
        val entry = vm.projectRepository.getOrCreateHostProject(secondArg as User)
        (thirdArg as LiveValue<ScriptEntry>).postValue(entry)
        return Unit
    }

    private suspend fun runRemoveTag(): Any? {
        val vm = firstArg as ProjectListViewModel
        vm.draftList.postValue(LoadingState)
        (secondArg as ScriptEntry).setTags(emptyList())
        // This call is not wrapped, so an exception here skips the toast and refresh that follow.
        ProjectSync.saveProject(secondArg as ScriptEntry, false)
        vm.draftList.postValue(ToastState(
            (thirdArg as Context).getString(R.string.main_activity_remove_tag_success)
        ))
        vm.refreshUserProjects(true)
        return Unit
    }

    private suspend fun runAddTag(): Any? {
        val vm = firstArg as ProjectListViewModel
        vm.draftList.postValue(LoadingState)
        (secondArg as ScriptEntry).setTags(
            listOf(thirdArg as String)
        )
        ProjectSync.saveProject(secondArg as ScriptEntry, false)
        // The toast state carries no message text for this action.
        vm.draftList.postValue(ToastState(null))
        vm.refreshUserProjects(true)
        return Unit
    }

    private suspend fun runSearchKeyword(keyword: String): Any? {
        val vm = secondArg as ScriptSearchViewModel
        AnalyticsTracker.track(Event.MyScriptSearchClick)
        vm.sortItemsByKeywords(keyword, SearchResult.Relativity)
        val liveData = vm.searchKeywords
        // toMutableSet keeps insertion order and drops duplicates. With stored keywords a through
        // h, adding i gives nine entries and takeLast(8) drops a. An existing keyword keeps its
        // old position, and a null value starts from empty.
        val search = ((liveData.getValue() as List<String>?) ?: emptySet<String>()).toMutableSet().let {
            it.add(keyword); it.toList().takeLast(8)
        }
        // json stays null when either serialization error is caught, and it is still passed to
        // putString below.
        var json: String? = null
        try {
            json = JsonConfig.json.encodeToString(ListJsonSerializer(StringJsonSerializer, 0), search)
        } catch (e: JsonSerializationException) {
            ErrorLogger.logSerializationFailure(
                "Failed to serialize ", List::class.java, " object to JSON: ", e, LogCategory.Util
            )
        } catch (e: IllegalArgumentException) {
            ErrorLogger.logIllegalArgument(
                "Failed to serialize ", List::class.java, " object to JSON: ", e, LogCategory.Util
            )
        }
        // The history is persisted before it is posted, and the callback runs last with the
        // searched keyword.
        FormatUtil.putString(Key.PROJECT_SEARCH_KEYWORDS, json)
        liveData.postValue(search)
        (thirdArg as (String) -> Unit).invoke(keyword)
        return Unit
    }

    private suspend fun runSortItems(): Any? {
        (firstArg as ScriptSearchViewModel).sortItemsByKeywords(
            secondArg as String,
            (thirdArg as MutableValue<SearchResult>).getValue()
        )
        return Unit
    }

    private suspend fun runDeleteScript(): Any? {
        // The flag is true only while deleteScript suspends; it is set back to false after the
        // call returns normally.
        LoadingFlags.setFlag(thirdArg as MutableValue<Boolean>, true)
        (firstArg as ScriptSearchViewModel).deleteScript(secondArg as ScriptEntry)
        LoadingFlags.setFlag(thirdArg as MutableValue<Boolean>, false)
        return Unit
    }

    private suspend fun runStopRecord(): Any? {
        val state = thirdArg as LiveValue<Boolean>
        val project = firstArg as Project
        val adjuster = secondArg as ProjectTimingAdjuster
        val recordInfo = adjuster.recordVideoInfo
        try {
            val timestamps = project.timestamps
            if (timestamps.isNotEmpty()) {
                // The last recorded timestamp is read before prepareTimestamps runs and becomes
                // the recording duration.
                var duration = TimestampUtil.timeAt(timestamps.size - 1, timestamps)
                adjuster.prepareTimestamps()
                // Give every dialog its own slice of the recorded timestamps.
                for (dialog in project.script.dialogs as List<ScriptDialog>) {
                    // A dialog's array is replaced only when it is shorter than the dialog length;
                    // longer arrays are reused.
                    if (dialog.timestamps.size < dialog.length) {
                        dialog.timestamps = IntArray(dialog.length)
                    }
                    // The range end is exclusive, so endIndex + 1 includes endIndex. For example,
                    // startIndex 4 and endIndex 7 copy four values to positions 0 to 3.
                    project.timestamps.copyInto(dialog.timestamps, 0, dialog.startIndex, dialog.endIndex + 1)
                }
                // Any negative duration becomes zero before it is stored, applied and
                // notified.
                if (duration < 0L) {
                    duration = 0L
                }
                recordInfo.duration = duration
                adjuster.applyDuration(duration)
                adjuster.notifyDuration(duration)
            }
            // Video info is saved even when there are no timestamps, in which case the duration is
            // left unchanged.
            ProjectSync.saveVideoInfo(recordInfo, project.projectId)
            ProjectSync.listProjectsWithoutTitle(project)
            val success = RecordSuccess()
            AnalyticsTracker.trackEvent(success)
            FirebaseHelper.logEvent(success, RecordSuccess::class.java)
            state.postValue(true)
        } catch (e: Exception) {
            Logger.i(
                ProjectTimingAdjuster.TAG,
                "stop record failed: %s", e
            )
            val failed = RecordFailed(
                e::class.java.simpleName,
                e.toString()
            )
            AnalyticsTracker.trackEvent(failed)
            FirebaseHelper.logEvent(failed, RecordFailed::class.java)
            state.postValue(false)
        }
        return Unit
    }

    private suspend fun runSelectTab(): Any? {
        // indexOf gives -1 when the selected tab is null or not in the list, and the scroll is
        // then skipped.
        val index = (secondArg as MutableValue<List<TabListItem>>)
            .getValue()
            .indexOf((thirdArg as MutableValue<TabListItem?>).getValue())
        if (index >= 0) {
            TabPagerState.scrollToPage(firstArg as TabPagerState, index)
        }
        return Unit
    }

    private suspend fun runSendSmsCode(): Any? {
        val phone = secondArg as String
        val vm = firstArg as TextCodeLoginViewModel
        // Requests an SMS login code for the phone number in the second slot, passing the string
        // from the third slot as the last request field.
        when (val r = vm.api.service()
            .sendRequestWithParams(
                MobileVerificationRequest(
                    MobileVerificationMethod.Sms,
                    VerificationScene.Login,
                    null,
                    null,
                    phone,
                    thirdArg as String
                )
            )) {
            is SuccessResult -> {
                // The phone number is stored only after a successful request.
                SettingsStore.save(
                    Key.LOGIN_LAST_PHONE_NUMBER,
                    phone
                )
                vm.mobileVerified.postValue((r.value as MobileVerificationResponse).verification)
            }
            is ApiError -> {
                // A null error message is recorded as an empty string so the failure event always
                // has text.
                val failure = LoginFailure(
                    LoginMethod.TextCode,
                    r.reason.errorCode(),
                    r.reason::class.java.simpleName,
                    r.reason.errorMessage() ?: ""
                )
                AnalyticsTracker.trackEvent(failure)
                FirebaseHelper.logEvent(failure, LoginFailure::class.java)
                vm.error.postValue(r.reason)
            }
        }
        return Unit
    }

    private suspend fun runSelectAudio(): Any? {
        val selected = thirdArg as MutableValue<String?>
        val items = firstArg as List<SelectableItem>
        // Prefers the second item and falls back to the first. For [a, b, c] the selection is b's
        // key; for [a] it is a's key; for an empty list it is null.
        selected.setValue((items.getOrNull(1) ?: items.getOrNull(0))?.key)
        // With duplicate keys the first match wins. A null selection on an empty list gives -1, so
        // no scroll happens.
        val i = items.indexOfFirst { it.key == selected.getValue() }
        if (i in items.indices) {
            ListScrollState.scrollToItem(secondArg as ListScrollState, i)
        }
        return Unit
    }

    private suspend fun runWrapWithPersist(scope: CoroutineScope): Any? {
        val controller = thirdArg as SessionController
        // The launched block runs alongside the collection below, and this body returns only when
        // that collection finishes.
        scope.launch(block = SessionLaunchLambda(controller, null) as suspend CoroutineScope.() -> Unit)
        FlowCollectors.collectLatest(
            secondArg as SessionEvents,
            SessionCollectLambda(controller, scope, null, 2)
        )
        return Unit
    }

    // Detaches the holder from the tracker, then under its lock publishes the
    // current state to the waiting continuation.
    private suspend fun runDetachLayer(): Any? {
        val self = thirdArg as SharedStateHolder
        (StateTracking.tracker.value as StateTracker).detach(self, StateTracking.defaultKey, self.handle)
        val mutex = self.mutex
        // The lock makes the value update, the resume and the clearing of the waiter one step for
        // anyone else using this mutex.
        mutex.lock()
        try {
            self.value = (self.state as ValueHolder).getValue()
            self.waiter?.resumeWith(Result.success((self.state as ValueHolder).getValue()))
            // Clearing the waiter means this path resumes a given continuation at most once.
            self.waiter = null
        } finally {
            // Unlocking in finally keeps the mutex from staying held if reading the state or
            // resuming throws.
            mutex.unlock(null)
        }
        return Unit
    }

    // Activity result → look up project by the intent's projectId
    // extra and hand its script text to the callback.
    private suspend fun runProjectResult(): Any? {
        // Each missing piece ends silently: no result data, no projectId extra, a non-numeric id
        // (for example "abc"; "42" becomes 42), no matching project or no script content.
        val data = (secondArg as ActivityResult).data ?: return Unit
        val extra = data.getStringExtra("projectId") ?: return Unit
        val projectId = extra.toLongOrNull() ?: return Unit
        val onResult = thirdArg as (String) -> Unit
        val target = ProjectSync.isProjectNamed(projectId) ?: return Unit
        val content = target.script?.content ?: return Unit
        onResult(content)
        return Unit
    }

    private suspend fun runUploadInput(): Any? {
        // The result of the upload call is returned as the result of invoke.
        return (firstArg as UploadRepository).upload(UploadRequest(secondArg as String, thirdArg as String))
    }

    private suspend fun runCopyFile(): Any? {
        val uri = firstArg as Uri
        val copied = MediaFileCopier.copyTo(uri, secondArg as File)
        // The copied result is wrapped in a flow, and progress for this uri is collected into the
        // live value in the third slot.
        WrappedFlow(6, FlowOperatorLambda(copied, FlowStepLambda(3, null, 0), null, 12))
            .collect(UriProgressCollector(thirdArg as LiveValue<*>, uri, 9))
        return Unit
    }

    private suspend fun runFetchConfig(): Any? {
        val flag = thirdArg as MutableValue<Boolean>
        // The fetched config value is stored directly as the new flag value.
        flag.setValue(
            (secondArg as BaseUserInfo)
                .repository.fetchConfig()
        )
        return Unit
    }
}
