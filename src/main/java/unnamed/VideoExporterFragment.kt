/*
 * Shows the progress and outcome of a video export and drives it through an ExportViewModel scoped
 * to the host activity. onCreate resolves the view model, and onCreateView builds a binding from
 * nine required views. onViewCreated wires two buttons, three LiveData observers and back-press
 * handling, each routed to ExportClickListener or ExportEventHandler with an index.
 * showExportingState starts an IO-dispatched export of the project's original video.
 * showExportError restores the idle views, deletes a leftover output file and, for code 10001,
 * sends an event and closes the host activity.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.rennovel.foundation.bi.PlainEvent
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.VideoExporterActivity
import com.rennovel.vlogger.android.tedit.model.Project
import java.io.File

public class VideoExporterFragment : TrackedFragment(false) {

    /**
     * Assigned in onCreateView. Any read before a successful inflate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: TrackItemBinding

    /**
     * Lives in the activity's ViewModelStore, so everything in that activity that resolves the
     * same key shares this instance.
     */
    private lateinit var viewModel: ExportViewModel

    /**
     * Non-null only between onAttach and onDetach, and only when the host implements
     * ExportListener. The export paths cast it to VideoExporterActivity.
     */
    private var listener: ExportListener? = null

    override fun getScreenName(): String {
        return "VideoExporterView"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ExportListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity-scoped view model, stored under the provider's default key
        val activity = requireActivity()
        val viewModelStore = activity.getViewModelStore()
        val defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory()
        val extras = CommonUtils.creationExtrasFor(activity, viewModelStore, defaultViewModelProviderFactory)
        // Builds the creation extras and resolver by hand against the activity's store and default
        // factory, not the fragment's.
        val resolver = ViewModelResolver(viewModelStore, defaultViewModelProviderFactory, extras)
        val kotlinClass = ExportViewModel::class
        val qualifiedName = kotlinClass.qualifiedName
        if (qualifiedName != null) {
            // The key uses ViewModelProvider's default-key prefix plus the class name, so an
            // ExportViewModel obtained the standard way for this activity is reused, not
            // duplicated.
            viewModel = resolver.resolve(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName,
                kotlinClass
            ) as ExportViewModel
            return
        }
        // Reached only when qualifiedName is null. If this call returns, viewModel stays
        // uninitialized.
        ArgumentChecks.fail("Local and anonymous classes can not be ViewModels")
    }

    override
    fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater, not the inflater parameter.
        // attachToRoot is false because the returned view is attached by the fragment manager.
        val view = layoutInflater.inflate(R.layout.fragment_exporting_video, container, false)
        // viewId always holds the ID about to be looked up, so a failed lookup leaves the failing
        // ID here for the message below. For example, if the progress TextView is absent, viewId
        // is R.id.exporting_progress when the nested ifs fall through.
        var viewId = R.id.exporting_attention
        val exportingAttention = ViewLookup.findChild(R.id.exporting_attention, view) as ImageView?
        if (exportingAttention != null) {
            viewId = R.id.exporting_primary_message
            val primaryMessage = ViewLookup.findChild(R.id.exporting_primary_message, view) as TextView?
            if (primaryMessage != null) {
                viewId = R.id.exporting_progress
                val progress = ViewLookup.findChild(R.id.exporting_progress, view) as TextView?
                if (progress != null) {
                    viewId = R.id.exporting_supplement_message
                    val supplementMessage = ViewLookup.findChild(R.id.exporting_supplement_message, view) as TextView?
                    if (supplementMessage != null) {
                        viewId = R.id.exporting_video_close
                        val closeButton = ViewLookup.findChild(R.id.exporting_video_close, view) as MaterialButton?
                        if (closeButton != null) {
                            viewId = R.id.exporting_video_retry
                            val retryButton = ViewLookup.findChild(R.id.exporting_video_retry, view) as MaterialButton?
                            if (retryButton != null) {
                                viewId = R.id.exporting_video_thumbnail
                                val thumbnail = ViewLookup.findChild(R.id.exporting_video_thumbnail, view) as ImageView?
                                if (thumbnail != null) {
                                    viewId = R.id.layout_exporting_video_thumbnail
                                    // This container and the next are checked for presence only;
                                    // neither is kept in the binding.
                                    if ((ViewLookup.findChild(R.id.layout_exporting_video_thumbnail, view) as ConstraintLayout?) != null) {
                                        viewId = R.id.linearLayout2
                                        if ((ViewLookup.findChild(R.id.linearLayout2, view) as LinearLayout?) != null) {
                                            viewId = R.id.textView_noise_reduction_tip
                                            val noiseReductionTip = ViewLookup.findChild(R.id.textView_noise_reduction_tip, view) as TextView?
                                            if (noiseReductionTip != null) {
                                                // Unchecked cast: a layout whose root is not a
                                                // ConstraintLayout throws ClassCastException here.
                                                val root = view as ConstraintLayout
                                                binding = TrackItemBinding(
                                                    root, exportingAttention, primaryMessage, progress,
                                                    supplementMessage, closeButton, retryButton, thumbnail, noiseReductionTip
                                                )
                                                return root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        NullChecks.fail("Missing required view with ID: " + view.getResources().getResourceName(viewId))
        // Reached only if the failure call above does not throw.
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The second argument selects which action the shared click-listener class performs for
        // each button.
        binding.primaryButton.setOnClickListener(ExportClickListener(this, 0))
        binding.secondaryButton.setOnClickListener(ExportClickListener(this, 1))

        // Observers are tied to the activity's lifecycle, not the fragment's view lifecycle, so
        // they stay registered for as long as the activity lives.
        viewModel.exportResult.observe(requireActivity(), LiveDataObserver2(ExportEventHandler(this, 0), 27))
        viewModel.projectSource.observe(requireActivity(), LiveDataObserver2(ExportEventHandler(this, 1), 27))

        // The view model's list object is kept and its contents are replaced with the default
        // subtitle styles each time the view is created.
        val segments: MutableList<Any?> = viewModel.pendingSegments
        segments.clear()
        segments.addAll(SubtitleDefaults.subtitleStyles() as Collection<Any?>)
        viewModel.volumeData.observe(requireActivity(), LiveDataObserver2(ExportEventHandler(this, 2), 27))

        // Hands the activity's back-press dispatcher and ExportEventHandler index 3 to
        // SourceCopier.runWith.
        SourceCopier.runWith(requireActivity().getOnBackPressedDispatcher(), null, ExportEventHandler(this, 3), 3)
    }

    /**
     * Switches the views to the in-progress state and stores a BI event keyed by the activity's
     * export settings id. It then launches ExportProjectTask only when projectData holds a project
     * whose original video file exists; otherwise nothing is launched.
     */
    public fun showExportingState(): Unit {
        binding.selectionTitle.setVisibility(View.VISIBLE)
        binding.selectionTitle.setVisibility(View.VISIBLE)
        binding.selectionCounter.setVisibility(View.VISIBLE)
        binding.secondaryButton.setVisibility(View.INVISIBLE)
        binding.scrollList.setVisibility(View.INVISIBLE)
        binding.selectionState.setText(getContext()?.getString(R.string.exporting_in_progress))
        // The event is stored only when a listener is attached, and that listener must be a
        // VideoExporterActivity or the cast throws.
        listener?.run {
            val activity = this as VideoExporterActivity
            BiEventReporter.storeEvent(
                PlainEvent(
                    "ExportFailure",
                    HashUtils.join("E/", activity.exportingSettingsV2.id)
                )
            )
        }

        val context: Context = requireContext()
        val project: Project? = viewModel.projectData.getValue()
        if (project != null) {
            val inputFile: File = ProjectSync.getOriginalVideoFile(project.projectId)
            val outputDir = File(String.format("%s/%s", context.getFilesDir(), "exportingVideo"))
            if (!outputDir.exists()) {
                outputDir.mkdirs()
            }
            // The output path is <filesDir>/exportingVideo/<projectId>.mp4, so projectId 42 gives
            // exportingVideo/42.mp4.
            val outputFile = File(outputDir, String.format("%s.mp4", project.projectId.toString()))
            val remoteParentId: Long = project.remoteParentId
            if (inputFile.exists()) {
                // The task runs in viewModelScope, so it outlives this fragment's view and is
                // cancelled when the view model is cleared.
                CoroutineLauncher.launch(
                    ViewModelSupport.getViewModelScope(viewModel),
                    DispatcherProvider.io,
                    ExportProjectTask(viewModel, inputFile, outputFile, remoteParentId, project, context, null),
                    2,
                )
            }
        }
    }

    /**
     * Logs the code, switches the views to the failed state with the failure text, and removes any
     * file at the computed output path.
     */
    public fun showExportError(errorCode: Int): Unit {
        Logger5.logWithValue(errorCode, logCategory, "onEca mingFailed errorCode : ")
        binding.selectionTitle.setVisibility(View.INVISIBLE)
        binding.selectionTitle.setVisibility(View.INVISIBLE)
        binding.selectionCounter.setVisibility(View.VISIBLE)
        binding.secondaryButton.setVisibility(View.VISIBLE)
        binding.scrollList.setVisibility(View.VISIBLE)
        binding.selectionState.setText(getContext()?.getString(R.string.exporting_failed))

        val context: Context = requireContext()
        val project: Project? = viewModel.projectData.getValue()
        if (project != null) {
            val outputDir = File(String.format("%s/%s", context.getFilesDir(), "exportingVideo"))
            if (!outputDir.exists()) {
                outputDir.mkdirs()
            }
            // The name here is the bare project id, so projectId 42 gives exportingVideo/42.
            val outputFile = File(outputDir, project.projectId.toString())
            if (outputFile.exists()) {
                outputFile.delete()
            }
        }
        if (errorCode == 10001) {
            // With no listener attached, the method returns here without sending the event or
            // finishing the activity.
            val lsn: ExportListener = listener ?: return
            run {
                val activity = lsn as VideoExporterActivity
                val eventId = HashUtils.join("E/", activity.exportingSettingsV2.id)
                // Sends a one-element list holding the same "E/"-prefixed settings id used by
                // showExportingState, then closes the host activity.
                BiEventReporter.eventSink.value.send(listOf(eventId))
                activity.finish()
            }
        }
    }

    public fun cancelExport(): Unit {
        LogUtils.log(logCategory, "Cancel Exporting")
        // Launches ViewModelJob with selector 11 on the IO dispatcher in the view model's scope,
        // so this returns before the job runs.
        CoroutineLauncher.launch(
            ViewModelSupport.getViewModelScope(viewModel),
            DispatcherProvider.io,
            ViewModelJob(viewModel, null, 11),
            2,
        )
    }

    private companion object {
        /**
         * Log category shared by showExportError and cancelExport.
         */
        private val logCategory: LogCategory = LogCategory.Player
    }
}
