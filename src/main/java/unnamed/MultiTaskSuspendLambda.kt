/*
 * Runs one of about thirty short coroutine bodies chosen by a numeric case, covering project
 * creation and deletion, subtitle and caption settings, toast timing, clipboard copying, login
 * code requests and sign-out. A caller builds an instance with a case number and the two captured
 * values, then calls invoke, which casts arg and receiver to the types that case expects and
 * returns that case's result. Most cases return Unit, but some return a Result, a created project,
 * a dispatch result or null. Case 5 builds a second instance for case 19 and runs it on the IO
 * dispatcher, so the two cases work as one chain. The awaiting flag is set only by the secondary
 * constructor and read only by case 17.
 */
package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import androidx.compose.ui.platform.ComposeView
import com.rennovel.foundation.network.response.ProjectModelResponse
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.RecorderApp
import com.rennovel.vlogger.android.dashboard.guest.GuestDashboardActivity
import com.rennovel.vlogger.android.tedit.model.Project
import com.rennovel.vlogger.android.viewmodel.TextCodeLoginViewModel
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Several coroutine bodies bundled in one class; [caseId] selects the body that runs,
 * [arg] and [receiver] carry the values it captured.
 */
class MultiTaskSuspendLambda(val caseId: Byte, val arg: Any?, var receiver: Any?) {
    // Captured flag, only read by body 17
    var awaiting = false

    /**
     * Fixes the case to 17 and puts settings in arg and the controller in receiver, which is the
     * layout case 17 casts back.
     */
    constructor(controller: SubtitleProjectController, settings: CaptionSettings, flag: Boolean) :
        this(17, settings, controller) {
        // Set after the primary constructor runs, so awaiting is in place before invoke is called.
        awaiting = flag
    }

    /**
     * Each case casts arg and receiver to its own types, so an instance whose captured values do
     * not match its case fails with ClassCastException. The input is used only by cases 2, 5 and
     * 26.
     */
    suspend fun invoke(input: Any?): Any? {
        // Any byte outside 0 to 28, including negative values, falls through to the final else
        // branch.
        when (caseId.toInt()) {
            0 -> {
                val path = receiver as String
                val de = arg as ExRemovalState
                // The removal job runs on the IO dispatcher, and this body waits for it before
                // returning Unit.
                withContext(Dispatchers.IO, ExRemovalJob(path, de, null))
                return Unit
            }

            1 -> {
                val de = arg as ExRemovalState
                val context = receiver as Context
                // Suspends for as long as deviceCheck keeps emitting, showing a toast through the
                // given context for each value. The lines after it run only if the flow completes.
                de.deviceCheck.collect(ToastHelperAction(context, 3))
                Errors.unreachable()
                return null
            }

            2 -> {
                // Here the invoke input is read as the coroutine scope and passed on to the
                // collector action.
                val d = input as CoroutineScope
                val b = arg as BaseRepositoryOwner
                b.state.stream.collect(ProjectRepositoryAction(b, d, 7))
                return Unit
            }

            3 -> {
                val jm1 = arg as ProjectRecord
                // The stored record is deleted first, so it is gone even when the file cleanup
                // below is skipped or fails.
                SalesVideoStore.repository.delete(jm1)
                val user = jm1.user
                // File cleanup needs all three of user, userId and title. If any is null, the case
                // returns null and no file work is attempted.
                if (user != null) {
                    val userId = user.userId
                    if (userId != null) {
                        val name = jm1.title
                        if (name != null) {
                            // runCatching turns any I/O exception into a failed Result. On success
                            // the Result holds the Boolean from deleteRecursively, for example
                            // files/salesVideo/<userId>/<title>.
                            return kotlin.runCatching {
                                val dir = File(RecorderApp.instance.applicationContext.filesDir, "salesVideo").apply {
                                    if (!exists()) mkdirs()
                                }
                                val userDir = File(dir, userId).apply {
                                    if (!exists()) mkdirs()
                                }
                                File(userDir, name).deleteRecursively()
                            }
                        }
                    }
                }
                return null
            }

            4 -> {
                val qtb = arg as AvatarViewModel
                // Suspends until the avatar list is loaded, then stores it before the status event
                // is sent, so observers that react to AvatarListLoaded can already read the new
                // list.
                val result = AvatarLoader.load()
                qtb.avatars = result
                LogFormat.logValue(qtb.assetLoadStatus, AvatarViewModel.TAG, "on load avatar list assetLoadStatus: ")
                qtb.status.setValue(AvatarEvent.AvatarListLoaded)
                return Unit
            }

            5 -> {
                val d = receiver as ProjectListHost
                val f = d.projectListViewModel
                val type = arg as ProjectModelResponse.Type
                // Creation runs through case 19 on the IO dispatcher. Its result is handed to
                // onProjectLoaded after withContext returns to the caller's dispatcher.
                val it = withContext(Dispatchers.IO) { MultiTaskSuspendLambda(19, type, f).invoke(this) }
                d.onProjectLoaded(it as ScriptEntry)
                return Unit
            }

            6 -> {
                val d = receiver as ProjectListHost
                d.refreshUserData()
                val f = d.projectListViewModel
                // The success toast appears only when deleteSelected reports true. Loading cleanup
                // below runs either way.
                if (f.deleteSelected()) {
                    val ds = arg as Context
                    ToastHelper.show(ds, R.string.toast_delete_success)
                }
                val f2 = d.projectListViewModel
                f2.stopLoading()
                val f3 = d.projectListViewModel
                f3.clearPinnedProjects()
                d.dismissLoadingDialog()
                val els = d.binding
                (els.composeView as ComposeView).visibility = 8
                // The compose view is hidden with visibility 8, which is View.GONE, so it takes no
                // layout space.
                return Unit
            }

            7 -> {
                val d = receiver as PointerEvent
                // The sign flips the direction: a fromStart event scales positionMs by -1, any
                // other event by 1, before seeking.
                val f =
                    if (d.fromStart) -1f
                    else 1f
                val cyb = (arg as TransformHolder).playback
                val f1 = VectorMath.scale(d.positionMs, f)
                cyb.seek(f1, false)
                return Unit
            }

            8 -> {
                val px = arg as ClickState
                val d = receiver as EditMode
                // Maps the three edit modes to pages 0, 1 and 2, for example SECOND to page 1.
                val i = when (d) {
                    EditMode.FIRST -> {
                        0
                    }

                    EditMode.SECOND -> {
                        1
                    }

                    EditMode.THIRD -> {
                        2
                    }
                }
                // Scrolls only when the pager is on a different page, so no repeat scroll starts
                // when the page already matches.
                if (px.currentPage() != i) {
                    px.scrollToPage(i)
                }
                return Unit
            }

            9 -> {
                val d = (receiver as InputSource)
                // The step is sent with UserInput priority, and then the stored function is reset
                // with 0f.
                d.receive(InputPriority.UserInput, ScrollStep(2, null, 8))
                (arg as MutableValue).value.invoke(0f)
                return Unit
            }

            10 -> {
                // A null receiver ends the case at once, with no delay and no dismissal.
                val d = receiver as ItemId?
                if (d == null) return Unit
                val c = d.duration
                val hasAction = d.action != null
                val uf1 = arg as ToastBuilder?
                val i2: Long = when (c.ordinal) {
                    0 -> {
                        4000L
                    }

                    1 -> {
                        10000L
                    }

                    2 -> {
                        Long.MAX_VALUE
                    }

                    else -> {
                        throw NoWhenBranchMatchedException()
                    }
                }
                // Accessibility services may lengthen the display time
                var timeout = Long.MAX_VALUE
                // With no builder, the base time is used as is. For example, ordinal 0 delays 4000
                // ms.
                if (uf1 != null) {
                    val manager = (uf1 as AccessibilityHost).accessibilityManager
                    // Only finite base times can be passed as an Int. An indefinite time of
                    // Long.MAX_VALUE skips this adjustment and keeps its value.
                    if (i2 < Int.MAX_VALUE) {
                        // Flags are 3 without an action and 7 with one, the extra bit of 4 set
                        // only when an action is present.
                        val flags = if (hasAction) 7 else 3
                        if (Build.VERSION.SDK_INT >= 29) {
                            val recommended = AccessibilityTimeouts.recommended(manager, i2.toInt(), flags)
                            // If the recommendation is Int.MAX_VALUE, timeout stays at
                            // Long.MAX_VALUE, so the delay below does not end on its own.
                            if (recommended != Int.MAX_VALUE) {
                                timeout = recommended.toLong()
                            }
                        } else if (!hasAction || !manager.isTouchExplorationEnabled) {
                            timeout = i2
                        }
                    } else {
                        timeout = i2
                    }
                } else {
                    timeout = i2
                }
                delay(timeout)
                val dd = d.continuation
                // The continuation is resumed only while still pending, so a toast already resumed
                // another way is not resumed a second time.
                if (dd.state() is PendingState) {
                    dd.resumeWith(Result.success(ToastResult.Dismissed))
                }
                return Unit
            }

            11 -> {
                val mhc = arg as SpeechToTextViewModel
                val d = mhc.output
                val value = mhc.api
                // query suspends until the API answers, then its result is set on the output.
                d.setValue(value.query())
                return Unit
            }

            12 -> {
                val ss = receiver as LegacyBarcodeScanner
                val c = ss.animator as ValueAnimation
                // Suspends while the animator runs to 0 with the given motion spec.
                c.animateTo(0f, arg as MotionSpec)
                return Unit
            }

            13 -> {
                val d = receiver as SubtitleViewModel
                val a = d.project
                val list = arg as List<*>
                // The current player state may be null, and its id is then passed on as null.
                val oqc = d.playerState.getValue()
                val toLocalizedItems = SubtitleItemMapper.toLocalizedItems(
                    oqc?.id,
                    d.selectedStyle?.id,
                    list
                )
                // The mapped subtitle items are applied through runEdit on the project.
                a.runEdit(SubtitleEditAction(a, toLocalizedItems, null, 19))
                return Unit
            }

            14 -> {
                val s = arg as FontResource
                val d = receiver as VideoPlayerViewModel
                val remoteUri = s.remoteUri
                val file = s.file()
                val file2 = FontCallback(21)
                // Applies the font first, then checks that the file exists.
                d.applyFontResource(remoteUri, file, file2)
                // Typeface.createFromFile throws if the file cannot be read as a font, so a
                // corrupt download fails the case here.
                if (s.isDownloaded()) {
                    Typeface.createFromFile(s.file())
                    return Unit
                }
                // error throws IllegalStateException when the file is still absent after the apply
                // step.
                error("Font file missing after download")
            }

            15 -> {
                // Waits 500 ms before passing the string to pick.
                delay(500)
                (arg as SpeechViewModelHolder).pick(receiver as String)
                return Unit
            }

            16 -> {
                val k9d1 = arg as TalkingPhotoRecord
                TalkingPhotoStore.repository.delete(k9d1)
                val b = k9d1.user
                if (b != null) {
                    val userId = b.userId
                    if (userId != null) {
                        val name = k9d1.name
                        if (name != null) {
                            // Same cleanup as case 3, under the talkingPhoto directory and keyed
                            // by the record's name instead of its title.
                            return kotlin.runCatching {
                                val dir = File(RecorderApp.instance.applicationContext.filesDir, "talkingPhoto").apply {
                                    if (!exists()) mkdirs()
                                }
                                val userDir = File(dir, userId).apply {
                                    if (!exists()) mkdirs()
                                }
                                File(userDir, name).deleteRecursively()
                            }
                        }
                    }
                }
                return null
            }

            17 -> {
                val d = receiver as SubtitleProjectController
                val q4c1 = arg as CaptionSettings
                d.settings = q4c1
                // A caption source is resolved, using the awaiting flag, only when the new
                // settings have none, so an existing source is never replaced here.
                if (d.settingsState().captionSource() == null) {
                    val pj = d.project
                    d.setCaptionSource(CaptionSources.resolve(pj, awaiting), false)
                }
                // postValue is used, so readiness reaches observers on the main thread even when
                // this runs on another thread.
                d.subtitleReady.postValue(d.settingsState().isSubtitleReady())
                // When captions are off, the settings are written back with captions still off,
                // and then caption mode is switched on.
                if (!d.settingsState().isCaptionEnabled) {
                    d.settings = d.settingsState()
                        .copy(isCaptionEnabled = false)
                    d.enableCaptionMode()
                }
                return Unit
            }

            18 -> {
                val d = receiver as ProjectListViewModel
                val d2 = arg as Project
                val type = d2.type
                // The new project is built from the source project's type and the source project
                // itself, and the result is added to the list.
                val createProject = d.projectRepository.createProject(type, d2)
                d.addProject(createProject as ScriptEntry)
                return Unit
            }

            19 -> {
                val d = receiver as ProjectListViewModel
                val d2 = arg as ProjectModelResponse.Type
                // Returns the created project to the caller. Case 5 relies on this value.
                return d.projectRepository.createProject(d2, source = null)
            }

            20 -> {
                val hoa = arg as ScriptEntry
                val d = receiver as ProjectListViewModel
                val ry = d.projectListState
                // The repository removal result is kept and later set on favorite.
                val removeProject = d.projectRepository.removeProject(hoa, true)
                val mutableList = (ry.getValue() ?: emptyList()).toMutableList()
                mutableList.remove(hoa)
                val oDA = d.currentProject
                var res1: String?
                if (oDA == null) res1 = (null)
                else res1 = oDA.scriptId.toString()
                // Ids are compared as strings, and a null current project gives null, which never
                // matches. If the removed entry was current, the first remaining entry becomes
                // current.
                if (res1 == hoa.scriptId.toString()) {
                    val orNull = mutableList.getOrNull(0)
                    d.currentProject = orNull
                    val tag = ProjectListViewModel.TAG
                    // With no entries left, current becomes null and the log shows 0.
                    val res = orNull?.scriptId ?: 0L
                    Logger.log(tag, "reset currentProject: %d", res)
                }
                // The filtered copy is set only after current is updated.
                ry.setValue(mutableList)
                d.favorite.setValue(removeProject)
                return Unit
            }

            21 -> {
                (arg as MutableValue).value = false
                // The flag is cleared before the receiver's d() is called.
                val issue5 = (receiver as un8)
                issue5.d()
                return Unit
            }

            22 -> {
                val d = receiver as SuspendStateMachine
                // A null result from the state machine means nothing is copied and no toast is
                // shown.
                val y = d.invoke()
                val str2 = y as String?
                if (str2 != null) {
                    val context = arg as Context
                    // "clipboard" is the value of Context.CLIPBOARD_SERVICE.
                    val systemService = context.getSystemService("clipboard") as ClipboardManager
                    systemService.setPrimaryClip(ClipData.newPlainText("text", str2))
                    ToastHelper.show(context, R.string.toast_copy_share_link_success)
                }
                return Unit
            }

            23 -> {
                val model = arg as TextCodeLoginViewModel
                val g5f1 = model.api
                val d = receiver as String
                // The code request suspends until the service answers, and the answer decides
                // which LiveData receives a value.
                val l5f1 = g5f1.service().requestTextCode(RequestTextCodeRequest(d))
                if (l5f1 is Success) {
                    model.requestTextCodeStatus.setValue(l5f1.value)
                } else if (l5f1 is ApiError) {
                    model.error.setValue(l5f1.value)
                } else {
                    // Any result other than Success or ApiError throws NotImplementedError.
                    TODO("Not expected result $l5f1")
                }
                return Unit
            }

            24 -> {
                val d = receiver as MutableValue
                val i3 = StateFlows.observe(StateReader(d, 3))
                // Observed values are mapped and debounced by 300 ms, so only a value that holds
                // steady for 300 ms reaches the collector.
                val py = FlowTiming.debounce(MappedFlow(i3, 4), 300L)
                val fqd1 = arg as fqd
                // collect suspends for as long as the debounced flow stays active.
                py.collect(CollectorAction(18, fqd1))
                return Unit
            }

            25 -> {
                val a = (receiver as TitleCardTimelineRepository).projectRepository
                val iterable = arg as List<TitleSegment>
                // Each title segment becomes one subtitle entry, in the same order, and the whole
                // list is published in one call.
                val list = iterable.map { SubtitleEntries.toSubtitleEntry(it) }
                a.publish(list)
                return Unit
            }

            26 -> {
                val ry = arg as ActionInvoker
                // Passes the invoke input straight through to the stored invoker.
                ry.invoke(input)
                return Unit
            }

            27 -> {
                val d = receiver as SuspendActionDispatcher
                // Ordinal 0 maps to PORTRAIT and ordinal 1 to LANDSCAPE. Any other ordinal throws.
                val u = when ((arg as DeviceOrientation).ordinal) {
                    0 -> Orientation.PORTRAIT
                    1 -> Orientation.LANDSCAPE
                    else -> throw NoWhenBranchMatchedException()
                }
                // Returns whatever dispatch returns.
                return d.dispatch(AiCoverOrientation(u))
            }

            28 -> {
                val context = arg as Context
                val d = receiver as DeleteUserAction
                // The outcome of signOut decides between the success toast with navigation and the
                // failure toast.
                if (d.signOut()) {
                    val j0e1 = ToastMessage()
                    j0e1.messageRes = R.string.toast_user_sign_out_success
                    j0e1.show(context)
                    // CLEAR_TASK with NEW_TASK starts the guest dashboard as the only activity in
                    // a fresh task.
                    context.startActivity(
                        Intent(context, GuestDashboardActivity::class.java)
                            .putExtra("pageIndex", 4)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                    (context as Activity).finish()
                } else {
                    val j0e1 = ToastMessage()
                    j0e1.messageRes = R.string.toast_user_sign_out_fail
                    j0e1.show(context)
                }
                return Unit
            }

            else -> {
                // Marks the session cancelled before cancelling both tasks. Either task may be
                // null, and a null session skips all three steps.
                val c = (receiver as ProjectViewModel).session
                if (c != null) {
                    c.cancelled = true
                    c.primaryTask?.cancel()
                    c.secondaryTask?.cancel()
                }
                val st = arg as MutableStateStore
                // Unit is emitted even when there was no session to cancel.
                st.setValue(Unit)
                return Unit
            }
        }
    }
}
