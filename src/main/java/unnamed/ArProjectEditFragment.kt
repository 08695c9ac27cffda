/*
 * Hosts a script-editing screen: it inflates a fixed layout into a CaptionEditorBinding, wires the
 * title input, the buttons and two Compose views, and keeps the UI in step with two view models
 * through LiveData observers tied to the view lifecycle. Text arriving through onSuccess and
 * onFailure is applied to the project view model and pushed into the script list adapter by
 * updateScriptList. A broadcast receiver built in onCreate is registered on every resume and
 * unregistered on every pause, so those two calls stay paired. The sample-project tip dialog is
 * shown at most once per fragment instance before a caller's follow-up action runs.
 */
package unnamed

import android.content.IntentFilter
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.script.ScriptAvatarConfig
import com.rennovel.vlogger.android.util.Constant
import com.rennovel.vlogger.android.view.dialog.DialogHelper

class ArProjectEditFragment : BaseCopyFragment() {
    
    companion object {
        @JvmField
        val logTag = LogTag.App
    }

    /**
     * Nothing is resolved until value is first read; the default lazy mode is synchronized, so the
     * supplier runs at most once.
     */
    val projectViewModelLazy: Lazy<Any?> = lazy(ScriptEditorSupplier(this, 0.toByte()))

    val scriptViewModelLazy: Lazy<Any?> = lazy(ScriptEditorSupplier(this, 1.toByte()))

    /**
     * Assigned only in onCreateView, and only when every required child view is found; reading it
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CaptionEditorBinding

    val captureController by lazy(ScriptEditorSupplier(this, 2.toByte()))

    var isSttActive = false

    var hasMoreScripts = false

    /**
     * Created in onCreate, so it already exists when the first onResume registers it.
     */
    lateinit var scriptIntentReceiver: ReceiverDispatcher2

    var scriptAdapter: ScriptListAdapter? = null

    /**
     * Dismissed in onDestroyView when one has been assigned.
     */
    var dialog: LoadingDialog? = null
    var sampleDialogShown = false

    var pendingRefresh = false

    /**
     * Reset to true in each onViewCreated, just before the layout-change listener is attached.
     */
    var isFirstLayout = true

    /**
     * Both getters cast the lazy value on every access, so a value of another type makes the
     * getter throw ClassCastException.
     */
    val scriptViewModel: ProjectViewModel2
        get() = scriptViewModelLazy.value as ProjectViewModel2

    val projectViewModel: ScriptEditor
        get() = projectViewModelLazy.value as ScriptEditor

    override fun getScreenName(): String {
        return "ARProjectEditView"
    }

    /**
     * Empty text is ignored. Otherwise the current dialog count is passed as the number of rows to
     * drop, the text is applied, and the temporary flag on the script view model is cleared.
     */
    override fun onSuccess(s: String) {
        Logger5.d(logTag, "on paste : $s")
        if (s.isNotEmpty()) {
            this.updateScriptList(projectViewModel.scriptItem.dialogs.size, s)
            scriptViewModel.setTemporaryFlag(false)
        }
    }

    /**
     * Handles text exactly as onSuccess does, differing only in the logged message.
     */
    override fun onFailure(s: String) {
        Logger5.d(logTag, "on stt result : $s")
        if (s.isNotEmpty()) {
            this.updateScriptList(projectViewModel.scriptItem.dialogs.size, s)
            scriptViewModel.setTemporaryFlag(false)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        this.scriptIntentReceiver = ReceiverDispatcher2(0.toByte(), this)
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        val inflatedView = layoutInflater.inflate(R.layout.fragment_create_project, viewGroup, false)

        // Tracks the view being looked up so a missing one can be reported by name.
        var id: Int = R.id.button_mark_script

        // Each lookup is nested in the previous one's null check, and id is advanced before each
        // lookup, so on failure id names the first missing view; if button_single_tag is absent,
        // for example, the message carries that resource name.
        val buttonMarkScript = ViewBindingHelper.findChildViewById(R.id.button_mark_script, inflatedView) as MaterialButton?
        if (buttonMarkScript != null) {
            id = R.id.button_single_tag
            val buttonSingleTag = ViewBindingHelper.findChildViewById(R.id.button_single_tag, inflatedView) as MaterialButton?
            if (buttonSingleTag != null) {
                id = R.id.button_start_record
                val buttonStartRecord = ViewBindingHelper.findChildViewById(R.id.button_start_record, inflatedView) as MaterialButton?
                if (buttonStartRecord != null) {
                    id = R.id.compose_view_experience_project_list
                    val composeViewExperience = ViewBindingHelper.findChildViewById(R.id.compose_view_experience_project_list, inflatedView) as ComposeView?
                    if (composeViewExperience != null) {
                        id = R.id.compose_view_project_edit_features
                        val composeViewFeatures = ViewBindingHelper.findChildViewById(R.id.compose_view_project_edit_features, inflatedView) as ComposeView?
                        if (composeViewFeatures != null) {
                            id = R.id.layout_bottom
                            val layoutBottom = ViewBindingHelper.findChildViewById(R.id.layout_bottom, inflatedView) as ConstraintLayout?
                            if (layoutBottom != null) {
                                id = R.id.ll_actions
                                val llActions = ViewBindingHelper.findChildViewById(R.id.ll_actions, inflatedView) as LinearLayout?
                                if (llActions != null) {
                                    id = R.id.recyclerView_script_dialog
                                    val recyclerView = ViewBindingHelper.findChildViewById(R.id.recyclerView_script_dialog, inflatedView) as RecyclerView?
                                    if (recyclerView != null) {
                                        id = R.id.textInputEditText_project_title
                                        val titleEdit = ViewBindingHelper.findChildViewById(R.id.textInputEditText_project_title, inflatedView) as TextInputEditText?
                                        if (titleEdit != null) {
                                            id = R.id.textInputLayout_project_title
                                            val titleLayout = ViewBindingHelper.findChildViewById(R.id.textInputLayout_project_title, inflatedView) as TextInputLayout?
                                            if (titleLayout != null) {
                                                id = R.id.textView_script_display_mark_flag
                                                val markFlagText = ViewBindingHelper.findChildViewById(R.id.textView_script_display_mark_flag, inflatedView) as TextView?
                                                if (markFlagText != null) {
                                                    id = R.id.view_line_script_text_input
                                                    val viewLine = ViewBindingHelper.findChildViewById(R.id.view_line_script_text_input, inflatedView)
                                                    if (viewLine != null) {
                                                        // The root is cast to ConstraintLayout, so a layout
                                                        // whose root is another type throws
                                                        // ClassCastException here.
                                                        val layout = inflatedView as ConstraintLayout

                                                        val captionEditorBinding = CaptionEditorBinding(
                                                            layout,
                                                            buttonMarkScript,
                                                            buttonSingleTag,
                                                            buttonStartRecord,
                                                            composeViewExperience,
                                                            composeViewFeatures,
                                                            layoutBottom,
                                                            llActions,
                                                            recyclerView,
                                                            titleEdit,
                                                            titleLayout,
                                                            markFlagText,
                                                            viewLine
                                                        )
                                                        this.binding = captionEditorBinding

                                                        return layout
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
            }
        }

        // Reached only when some lookup returned null; the return null below runs only if this
        // call returns normally.
        Preconditions2.throwNullPointer(
            "Missing required view with ID: " + inflatedView.resources.getResourceName(id)
        )

        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The safe call skips the dismiss when no loading dialog was assigned.
        dialog?.dismiss()
    }

    override fun onPause() {
        super.onPause()
        Logger5.d(logTag, "create project fragment on pause")
        // Pairs with the registration in onResume; Android throws IllegalArgumentException when
        // unregistering a receiver that is not registered, so the two calls must stay matched.
        requireActivity().unregisterReceiver(this.scriptIntentReceiver)
    }

    override fun onResume() {
        super.onResume()
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts for this action sent from within the
        // app itself.
        ContextCompat.registerReceiver(
            requireContext(),
            this.scriptIntentReceiver,
            IntentFilter("com.rennovel.intent.SCRIPT"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        // Runs each time the host asks for instance state, handing the script view model to the
        // static saveState.
        ProjectViewModel2.saveState(this.scriptViewModel)
    }


    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        binding.textInputEditTextProjectTitle.addTextChangedListener(
            TextChangeListener(0.toByte(), this)
        )
        binding.textInputEditTextProjectTitle.setOnFocusChangeListener(FocusChangeHandler(0.toByte(), this))
        // Assigning a new array replaces every filter previously set on the field, leaving only
        // this one.
        binding.textInputEditTextProjectTitle.filters = arrayOf(ScriptDisplayUtils.defaultHelper)

        binding.buttonMarkScript.setOnClickListener(ClickListenerWrapper(ScriptUiHandler(this, 14.toByte())))

        // The label is set from the current value before the observer is added, and DISPLAY_CUSTOM
        // is used while that value is still null.
        val flagValue = projectViewModel.markFlagState.value
        this.updateMarkFlagText(flagValue ?: ScriptAvatarConfig.ScriptMarkFlag.DISPLAY_CUSTOM)

        binding.buttonSingleTag.setOnClickListener(ClickListenerWrapper(ScriptUiUiHandlerFactory(this, 0.toByte())))


        // Every observer uses viewLifecycleOwner, so it detaches when the view is destroyed and is
        // added afresh on the next onViewCreated instead of stacking on the old view.
        this.projectViewModel.dialogsState.observe(
            viewLifecycleOwner,
            LiveDataObserver2(ScriptUiHandler(this, 6.toByte()), 1.toByte())
        )

        this.projectViewModel.savedFlag.observe(
            viewLifecycleOwner,
            LiveDataObserver2(ScriptUiHandler(this, 9.toByte()), 1.toByte())
        )

        this.projectViewModel.titleState.observe(
            viewLifecycleOwner,
            LiveDataObserver2(ScriptUiHandler(this, 10.toByte()), 1.toByte())
        )

        this.scriptViewModel.uiStateLive.observe(viewLifecycleOwner, LiveDataObserver2(ScriptUiHandler(this, 11.toByte()), 1.toByte()))

        this.projectViewModel.selectedIndex.observe(viewLifecycleOwner, LiveDataObserver2(ScriptUiHandler(this, 12.toByte()), 1.toByte()))

        this.projectViewModel.markFlagState.observe(viewLifecycleOwner, LiveDataObserver2(ScriptUiHandler(this, 13.toByte()), 1.toByte()))

        val composeViewExperience = binding.composeViewExperienceProjectList
        composeViewExperience.isClickable = true
        // The same strategy object is applied to both Compose views.
        val compositionStrategy = ViewCompositionDisposerFactory
        composeViewExperience.setViewCompositionStrategy(compositionStrategy)

        val experienceListContent = PreviewContentProvider(this, composeViewExperience, 0.toByte())
        val experienceListComposableLambda = ComposableLambda2(-1005400774, experienceListContent, true)
        composeViewExperience.setContent(experienceListComposableLambda)

        val composeViewFeatures = binding.composeViewProjectEditFeatures
        composeViewFeatures.setViewCompositionStrategy(compositionStrategy)

        val featuresContent = ToolbarContentProvider(this, 0.toByte())
        val featuresComposableLambda = ComposableLambda2(1598175269, featuresContent, true)
        composeViewFeatures.setContent(featuresComposableLambda)

        binding.root.setOnClickListener(ViewClickHandler(1.toByte(), this))

        this.scriptViewModel.pasteStateLive.observe(
            viewLifecycleOwner,
            LiveDataObserver2(ScriptUiHandler(this, 15.toByte()), 1.toByte())
        )
        this.scriptViewModel.errorLive.observe(
            viewLifecycleOwner,
            LiveDataObserver2(ScriptUiHandler(this, 1.toByte()), 1.toByte())
        )

        this.scriptViewModel.titleDataAlias.observe(
            viewLifecycleOwner,
            LiveDataObserver2(ScriptUiHandler(this, 2.toByte()), 1.toByte())
        )

        this.scriptViewModel.progressLive.observe(
            viewLifecycleOwner,
            LiveDataObserver2(ScriptUiHandler(this, 3.toByte()), 1.toByte())
        )

        // Missing arguments and a missing key both fall back to false, which selects the
        // start-record label.
        val isHostWithAr = this.arguments?.getBoolean("is_host_with_ar") ?: false
        val buttonStartRecord = binding.buttonStartRecord
        val resId = if (isHostWithAr) {
            R.string.general_teleprompter_shoot
        } else {
            R.string.general_start_record
        }
        buttonStartRecord.setText(resId)

        binding.buttonStartRecord.setOnClickListener(ClickListenerWrapper(ScriptUiHandler(this, 0.toByte())))

        this.scriptViewModel.actionLive.observe(
            viewLifecycleOwner,
            LiveDataObserver2(ScriptUiHandler(this, 4.toByte()), 1.toByte())
        )

        this.scriptViewModel.messageLive.observe(
            viewLifecycleOwner,
            LiveDataObserver2(ScriptUiHandler(this, 5.toByte()), 1.toByte())
        )

        // Set again here so that a recreated view starts in its first-layout state before the
        // listener below sees any layout pass.
        this.isFirstLayout = true

        binding.root.addOnLayoutChangeListener(SwitchingLayoutChangeListener(0.toByte(), this))
    }

    fun updateScriptList(previousCount: Int, s: String) {
        // With no adapter attached, the method returns without applying the text to the view model
        // at all.
        val adapter = scriptAdapter
        if (adapter != null) {
            // applyText returns the new dialog list, and hasText is read only afterwards, so
            // hasMoreScripts reflects the text just applied.
            val dialogs = projectViewModel.applyText(s, true)
            hasMoreScripts = projectViewModel.hasText()
            adapter.items = dialogs

            // The adapter's builder is changed in place, so the row-0 rebind below shows exactly
            // s.
            val text: SpannableStringBuilder = adapter.text
            text.clear()
            text.append(s)

            // Row 0 holds the text and dialog rows start at 1. With previousCount 3, positions 1
            // to 3 are reported removed, the new rows are reported inserted and then row 0 is
            // rebound.
            adapter.notifyItemRangeRemoved(1, previousCount)
            adapter.notifyItemRangeInserted(1, dialogs.size)
            adapter.notifyItemChanged(0)
        }
    }

    fun updateMarkFlagText(scriptMarkFlag: ScriptAvatarConfig.ScriptMarkFlag) {
        // Every listed flag fills the same prefix format with its own label string; DISPLAY_NONE,
        // for example, uses script_text_mark_display_none. String.format uses the default locale.
        when (scriptMarkFlag) {

            ScriptAvatarConfig.ScriptMarkFlag.DISPLAY_ALL -> {
                val textView = binding.textViewScriptDisplayMarkFlag
                textView.text = String.format(
                    this.getString(R.string.script_text_mark_display_custom_prefix),
                    this.getString(R.string.script_text_mark_display_all)
                )
            }

            ScriptAvatarConfig.ScriptMarkFlag.DISPLAY_NONE -> {
                val textView = binding.textViewScriptDisplayMarkFlag
                textView.text = String.format(
                    this.getString(R.string.script_text_mark_display_custom_prefix),
                    this.getString(R.string.script_text_mark_display_none)
                )
            }

            ScriptAvatarConfig.ScriptMarkFlag.DISPLAY_AVATAR_START_TO_END -> {
                val textView = binding.textViewScriptDisplayMarkFlag
                textView.text = String.format(
                    this.getString(R.string.script_text_mark_display_custom_prefix),
                    this.getString(R.string.script_text_mark_display_avatar_start_to_end)
                )
            }

            ScriptAvatarConfig.ScriptMarkFlag.DISPLAY_ONLY_AVATAR -> {
                val textView = binding.textViewScriptDisplayMarkFlag
                textView.text = String.format(
                    this.getString(R.string.script_text_mark_display_custom_prefix),
                    this.getString(R.string.script_text_mark_display_only_avatar)
                )
            }

            ScriptAvatarConfig.ScriptMarkFlag.DISPLAY_CUSTOM -> {
                val textView = binding.textViewScriptDisplayMarkFlag
                textView.text = String.format(
                    this.getString(R.string.script_text_mark_display_custom_prefix),
                    this.getString(R.string.script_text_mark_display_custom)
                )
            }

            else -> {
                // Any other value leaves the label unchanged and is only reported.
                Logger3.reportUnknownMarkFlag()
            }
        }
    }

    fun showTipDialog(message: String) {

        // The dialog is shown on the child fragment manager with no tag.
        AlertDialogBuilder().apply {

            titleResId = R.string.general_tip
            this.message = message
            positiveButtonResId = R.string.general_acknowledge

        }.build().show(childFragmentManager, null)
    }

    fun showSampleProjectDialog(onConfirm: ScriptEditorSupplier?) {
        // The sample-project tip is shown once; otherwise the callback runs right away.
        if (!sampleDialogShown) {
            // The tip needs a current project that is a local draft and whose tip key has not been
            // marked as ignored in DialogHelper.
            val project = this.scriptViewModel.currentProject
            if (project != null && project.localDraft
                && !DialogHelper.isDialogIgnored(Constant.Key.FTE_EXPERIENCE_PROJECT)
            ) {

                val binding = SharedStateHolder2.inflateUsingTips(layoutInflater)
                val containerLayout = binding.root as LinearLayout

                val dialog = OverlayDialogFragment()
                dialog.contentView = containerLayout
                dialog.dimAmount = null
                dialog.persistent = false
                dialog.cancelable = true
                dialog.pendingTerms = null

                // Each button gets its own ClickHandler bound to the same dialog, told apart by
                // the byte argument.
                val button = binding.firstButton as MaterialButton
                button.setOnClickListener(ClickListenerWrapper(ClickHandler(dialog, 0.toByte())))
                val button2 = binding.secondButton as MaterialButton
                button2.setOnClickListener(ClickListenerWrapper(ClickHandler(dialog, 1.toByte())))

                val titleText = binding.titleText as TextView
                titleText.setText(R.string.dialog_title_sample_project)
                val messageText = binding.messageText as TextView
                messageText.setText(R.string.dialog_message_sample_project)

                // onConfirm is handed to the dismiss listener instead of being called here, and
                // the method then returns, so it is not invoked directly on this path.
                dialog.dismissListener = DismissListener(0.toByte(), onConfirm)
                // Shown on the parent fragment manager, whereas showTipDialog uses the child
                // manager.
                dialog.show(parentFragmentManager, null)

                // Set only once the dialog is actually shown; if any condition fails, the flag
                // stays false and the checks run again on the next call.
                sampleDialogShown = true
                return
            }
        }

        // Reached when the tip was already shown or a condition failed; a null onConfirm does
        // nothing.
        onConfirm?.invoke()
    }
}
