/*
 * Runs one of several unrelated suspend actions selected by kind, casting owner and argument to
 * the types that branch expects, so a mismatched kind and argument pair fails with a
 * ClassCastException. Kinds 0 to 8 each have a branch, and every other value falls into the
 * caption-collection branch. Branch 0 returns a bitmap and branch 7 returns null, while the rest
 * return Unit.
 */
package unnamed

import android.graphics.drawable.BitmapDrawable
import android.util.Log
import android.view.View
import androidx.compose.ui.R
import androidx.recyclerview.widget.RecyclerView
import com.rennovel.vlogger.android.RecorderApp
import com.rennovel.vlogger.android.activity.VideoPlayerActivity
import com.rennovel.vlogger.android.tedit.model.CanvasBackground
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import java.io.IOException

class LambdaWrapper4(
    val owner: Any?,
    val argument: Any?,
    val kind: Byte,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(scope: Any?): Any? = invokeSuspend()

    suspend fun invokeSuspend(): Any? {
        when (kind.toInt()) {
            0 -> {
                val target = argument as Triple<*, *, *>
                val ctx = RecorderApp.instance.applicationContext
                val loader = SystemUtils.getInstance(ctx)
                val builder = b27(RecorderApp.instance.applicationContext)
                val background = owner as CanvasBackground
                // A local asset path is loaded as a file URI; without one, the asset id is used as
                // the source.
                builder.c = background.assetPath?.let { "file://" + it } ?: background.assetId
                builder.g((target.first as Number).toInt(), (target.second as Number).toInt())
                builder.i(BitmapProcessor())
                val request = builder.a()
                val result = d44.d(SuspendTaskLambda(request, loader, null, 13))
                val drawable = (result as IconProvider).getDrawable()
                var drawable2 = drawable as? BitmapDrawable
                Logger5.log(ExportViewModel.logger, "canvas background load successful")
                // Only a BitmapDrawable with a bitmap yields a result; any other drawable, or a
                // missing bitmap, ends in IOException.
                drawable2?.bitmap?.let { return it }
                throw IOException()
            }
            1 -> {
                val activity = owner as VideoPlayerActivity
                val viewModel = activity.getViewModel()
                val scope = ViewModelSupport.getViewModelScope(viewModel)
                // Launches the player task in the view model's scope on the IO dispatcher. The
                // callback that follows is skipped once the activity is finishing.
                CoroutineStarter.startUndispatched(scope, IoDispatcher2.instance, VideoPlayerTask(viewModel, null, 2), 2)
                    .M()
                if (!activity.isFinishing) {
                    (argument as ActionFunctionRef).invoke()
                }
                return Unit
            }
            2 -> {
                val tier = argument as AiQuotaTier
                // A missing stored quota falls back to SyncOutcome.DEFAULT, so the dialog state
                // always gets a snapshot.
                val quotaSnapshot = ScriptDataHelper.loadAiHighlightQuota() ?: SyncOutcome.DEFAULT
                val activity = owner as VideoPlayerActivity
                val dialogState = AiHighlightQuotaDialogState(tier, quotaSnapshot)
                activity.pendingNavigationAction.setValue(dialogState)
                Log.d(
                    "packaging_template_asr",
                    "[BUGFIX-VERIFY:854] quota-dialog component=AiHighlightQuotaLimitDialog tier=" + tier,
                )
                return Unit
            }
            3 -> {
                val liveData = argument as MainThreadLiveData
                val viewModel = owner as VideoPlayerViewModel
                val folder = viewModel.projectState.projectFileManager
                // Posts false straight away when nothing needs saving; otherwise the project lock
                // call completes before true is posted.
                if (!folder.needsSave) {
                    liveData.postValue(false)
                } else {
                    viewModel.projectState.getWithProjectLock()
                    liveData.postValue(true)
                }
                return Unit
            }
            4 -> {
                val viewModel = owner as VideoPlayerViewModel
                val state = viewModel.projectState
                val trim = argument as Trim
                state.refreshSubtitleState(trim)
                return Unit
            }
            5 -> {
                val fragment = owner as VipResourceDialogFragment
                val adapter = argument as PageLoader
                fragment.autoScrollHorizontally(adapter.recyclerView as RecyclerView)
                return Unit
            }
            6 -> {
                val content = owner as ComposeViewHost
                val view = argument as View
                // The finally block clears the tag even when the matching call throws, but it
                // never clears a context that another host has set since.
                try {
                    AvatarListLoader.firstMatching(content.composition, CoroutineTask(2, null, 7))
                } finally {
                    // Detach the composition context only if it still belongs to this host
                    if (ComposeViewHelper.findCompositionContext(view) === content) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
                return Unit
            }
            7 -> {
                val activity = owner as DialogFactory
                val lambda = SuspendActionDispatcher(20, argument as ActionTarget)
                activity.collect(lambda)
                // afterCollect runs only after collect returns, and this branch returns null
                // instead of Unit.
                UnknownFieldHandler.afterCollect()
                return null
            }
            8 -> {
                val fragment = owner as ContextHolderView
                val flow = fragment.updates
                @Suppress("UNCHECKED_CAST")
                val collector = VideoPlayerTaskLambda(argument as Function2<Any?, Any?, Any?>, null, 14)
                // Collects the fragment's update flow through a collector wrapping the given
                // two-argument function.
                CoroutineUtils3.collectWithin(flow, collector)
                return Unit
            }
            else -> {
                val viewModel = owner as VideoPlayerViewModel
                val flow = viewModel.captionSource2
                // Default branch for every kind outside 0 to 8: collects the view model's
                // captionSource2 flow into a collector built around the given view.
                val collector = VideoPlayerTaskLambda(argument as ContextHolderView, null, 15)
                CoroutineUtils3.collectWithin(flow, collector)
                return Unit
            }
        }
    }
}
