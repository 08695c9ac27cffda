/*
 * One FunctionReferenceImpl subclass stands in for several targets. The secondary constructor
 * derives the owner class, name and JVM signature from kind through the companion lookups, and
 * invoke casts the receiver and the argument to the types that kind expects. Kinds 2–5 hand a
 * Continuation to a loader's suspend method and return its result. The other kinds act on an
 * activity or a view model and return Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.content.Intent
import com.rennovel.vlogger.android.activity.VideoPlayerActivity
import com.rennovel.vlogger.android.mine.VipDatabaseVideoActivity
import com.rennovel.vlogger.android.tedit.model.CanvasBackground
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference whose target is selected by [kind]: editor tab switching, canvas background
 * selection, the suspend title/keyword/overlay/audio loaders and opening a VIP database video.
 */
class DispatchingFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Byte,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?>, SuspendFunction {

    /**
     * Arity is fixed at 1 and flags at 0. Kinds 0, 1 and any value outside 2–5 all share the
     * VideoPlayerActivity owner and the switchTab name and signature.
     */
    constructor(kind: Byte, receiver: Any?) : this(
        1,
        receiver,
        ownerOf(kind),
        nameOf(kind),
        signatureOf(kind),
        0,
        kind,
    )

    /**
     * Any kind other than 0–5 falls through to the video branch, so the argument must then be a
     * VipDatabaseVideo and the receiver a VipDatabaseViewModel, or the casts throw
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val tab = p1 as EditorTab
                val activity = receiver as VideoPlayerActivity
                val tracker = activity.tabSwitchTracker
                val screen = EditorTabs.toScreen(tab)
                // Nothing happens when the target screen is already current or when the
                // tabSwitchLocked holder's value is true. That value is cast to Boolean, so it
                // must hold one.
                if (activity.editorViewModel().screenNavigator.currentScreen() != screen &&
                    !((activity.tabSwitchLocked as oec<*>).value as Boolean)
                ) {
                    // This is recorded before any access check, so the tracker is updated even
                    // when the switch is later denied or deferred.
                    tracker.captionsRecognized = activity.recognitionStatus() == RecognitionStatus.RECOGNIZED
                    // Only quick trim goes through TabAccessRules; every other tab switches
                    // directly.
                    if (tab == EditorTab.QUICK_TRIM) {
                        // The check uses a fixed IN_WORKSPACE entry and the captions of a fresh
                        // project snapshot, and all three outcomes are matched.
                        when (
                            val access = TabAccessRules.check(
                                activity.recognitionStatus(),
                                activity.editorViewModel().project.snapshot().captions,
                                EditorEntry.IN_WORKSPACE,
                                EditorTab.QUICK_TRIM,
                            )
                        ) {
                            TabAccessAllowed -> activity.switchToScreen(screen)
                            is TabAccessDenied -> {
                                val messageRes = TabAccessMessages.messageRes(access.reason)
                                // The dialog takes the message resource for the denial reason and
                                // two nkd objects, one built over the activity and one over the
                                // tracker.
                                activity.showDialog(TabSwitchDialog(messageRes, nkd(15, activity), nkd(16, tracker)))
                            }
                            TabAccessNeedsRecognition -> {
                                AppLog.info(
                                    VideoPlayerActivity.TAG,
                                    "switch to quick trim without captions, recognize first",
                                )
                                // This branch starts recognition and leaves the current screen
                                // unchanged.
                                activity.startRecognition()
                            }
                        }
                    } else {
                        activity.switchToScreen(screen)
                    }
                }
                Unit
            }
            1 -> {
                (receiver as VideoPlayerActivity).applyBackgroundSelection(p1 as CanvasBackground)
                Unit
            }
            // Calling a suspend method with an explicit Continuation returns either its result or
            // the coroutine suspension marker, so kinds 2–5 pass that value back unchanged.
            2 -> (receiver as TitlesLoader).initTitles(p1 as Continuation<*>)
            3 -> (receiver as KeywordsLoader).reloadKeywords(p1 as Continuation<*>)
            4 -> (receiver as OverlaysLoader).reloadOverlays(p1 as Continuation<*>)
            5 -> (receiver as AudiosLoader).reloadAudios(p1 as Continuation<*>)
            else -> {
                val video = p1 as VipDatabaseVideo
                val viewModel = receiver as VipDatabaseViewModel
                val membership = viewModel.membership
                // A null membership fails this test just like an expired or suspended one.
                if (membership != null && membership.isVip && !membership.isExpired && !membership.isSuspended) {
                    val navigator = viewModel.navigator
                    val postId = video.postId
                    val videoUrl = video.videoUrl
                    val title = video.title
                    val thumbnailUrl = video.thumbnailUrl
                    val contextNavigator = navigator as ContextNavigator
                    // A non-empty videoUrl starts VipDatabaseVideoActivity, and the title is put
                    // into both the title extra and the description extra.
                    if (videoUrl.length == 0) {
                        // No playable video: open the post detail page instead
                        contextNavigator.openRoute("/detail?post_id=$postId&type=vipdata", false)
                    } else {
                        val context = contextNavigator.context
                        context.startActivity(
                            Intent(context, VipDatabaseVideoActivity::class.java)
                                .putExtra("postId", postId)
                                .putExtra("videoUrl", videoUrl)
                                .putExtra("title", title)
                                .putExtra("description", title)
                                .putExtra("thumbnailUrl", thumbnailUrl)
                        )
                    }
                } else {
                    // Not an active member: flag the UI state so the membership prompt is shown
                    val state = viewModel.uiState
                    // Each pass rereads state.value and tries k with that value and a copy that
                    // has showMembershipPrompt set. The loop repeats until k returns true, so it
                    // is based on the value read in that same pass.
                    while (true) {
                        val value = state.value
                        if (state.k(value, value.copy(showMembershipPrompt = true))) break
                    }
                }
                Unit
            }
        }
    }

    private companion object {
        fun ownerOf(kind: Byte): Class<*> = when (kind.toInt()) {
            2 -> TitlesLoader::class.java
            3 -> KeywordsLoader::class.java
            4 -> OverlaysLoader::class.java
            5 -> AudiosLoader::class.java
            else -> VideoPlayerActivity::class.java
        }

        fun nameOf(kind: Byte): String = when (kind.toInt()) {
            2 -> "initTitles"
            3 -> "reloadKeywords"
            4 -> "reloadOverlays"
            5 -> "reloadAudios"
            else -> "switchTab"
        }

        fun signatureOf(kind: Byte): String = when (kind.toInt()) {
            // A suspend method appears in JVM signatures with a trailing Continuation parameter
            // and an Object return type, which is how the four loader methods are described here.
            2 -> "initTitles(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            3 -> "reloadKeywords(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            4 -> "reloadOverlays(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            5 -> "reloadAudios(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            else -> "switchTab(Lcom/rennovel/vlogger/tedit/EditorTab;)V"
        }
    }
}
