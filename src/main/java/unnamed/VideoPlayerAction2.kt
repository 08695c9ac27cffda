/*
 * Runs one of many no-argument actions against a single VideoPlayerActivity, chosen by the action
 * byte fixed at construction. Most branches toggle a visibility or dialog state, finish or restart
 * the activity, or hand work to its view model. Several branches check first: save and export
 * return early when there is no content output or too little storage, and the load branch runs
 * once per activity through the initialLoadStarted flag. Some branches return a value instead of
 * Unit, such as a preview state, a resolved view model or a binding provider. Some build further
 * instances of this class or related action classes to chain actions.
 */
package unnamed

import com.rennovel.foundation.bi.PlainEvent
import com.rennovel.foundation.network.response.UserType
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.VideoPlayerActivity
import com.rennovel.vlogger.android.bi.ExportSettingsV2
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit
import com.rennovel.vlogger.android.view.control.TitleTransformControlView
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/** Actions bound to a [VideoPlayerActivity]; [action] selects which one runs. */
@OptIn(ExperimentalUuidApi::class)
class VideoPlayerAction2(
    @JvmField val activity: VideoPlayerActivity,
    @JvmField val action: Byte,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (action.toInt()) {
            0 -> {
                activity.promptVisible.value = false
                Unit
            }

            1 -> {
                // Creates a new quick-edit session bound to the handler's host and stores it on
                // the handler, replacing any earlier session reference.
                val handler = activity.quickEditHandler
                val session = QuickEditSession()
                session.bind(handler.host, null)
                handler.session = session
                Unit
            }

            2 -> {
                val handler = activity.legacyWorkspaceHandler
                // Two callbacks on the same handler are built with selectors 0 and 1. The first is
                // kept as the pending callback and the second is given to the permission request.
                handler.pendingCallback = LegacyWorkspaceCallback(handler, 0)
                PermissionHelper.request(
                    handler.activity as androidx.fragment.app.u,
                    LegacyWorkspaceCallback(handler, 1),
                    null,
                )
                Unit
            }

            // Returns whatever the binding call yields for the activity's view model.
            3 -> ViewModelBindings.bind(activity.viewModel)

            4 -> {
                // Launches the save-as-new-template task in the activity's lifecycle scope; the
                // null and 0 arguments go straight to the task.
                LifecycleScopes.scopeOf(activity).launchTask(block = SaveAsNewTemplate(activity, null, 0))
                Unit
            }

            5 -> {
                // Both early returns leave the UI untouched: there is no content output to save,
                // or there is not enough storage.
                if (activity.viewModel.state.contentDataOutput.currentValue() == null) {
                    return Unit
                } else if (!activity.hasEnoughStorageSpace()) {
                    return Unit
                } else {
                    AppLog.info(VideoPlayerActivity.playerLogCategory, "save video button click")
                    // An ExportFailure event keyed by the session id is tracked before saving
                    // starts.
                    val event = PlainEvent("ExportFailure", CommonUtils.concat("E/", activity.biSession.id))
                    EventTracker.track(event)
                    activity.viewModel.prepareSave()
                    // Draft and cover sync run only when the activity says the draft needs
                    // syncing, and both run before the loading dialog appears.
                    if (activity.needsDraftSync) {
                        activity.viewModel.syncDraft()
                        activity.viewModel.syncCover()
                    }
                    activity.showLoadingDialog()
                    // The save result is observed with the activity as owner and handled by
                    // VideoPlayerAction1 with selector 3.
                    LiveDataObservers.observe(
                        activity.viewModel.saveResult(),
                        activity,
                        VideoPlayerAction1(activity, 3),
                    )
                    Unit
                }
            }

            6 -> {
                val eventHandler = VideoPlayerEventHandler(activity, 23)
                val templateAction = VideoPlayerAction2(activity, 14)
                // Permission group 16 is checked first; when nothing is missing the back action
                // runs directly.
                val missing = PermissionHelper.missingPermissions(16) as Collection<*>?
                if (!missing.isNullOrEmpty()) {
                    // When permissions are missing, the back action runs only if checkAndRequest
                    // returns true. Action 14 of this class and the event handler are supplied as
                    // its callbacks.
                    if (PermissionHelper.checkAndRequest(
                            activity,
                            16,
                            PermissionCallback(templateAction, 1),
                            PermissionDialogCallback(eventHandler, 27),
                        )
                    ) {
                        activity.onBackAction.invoke()
                    }
                } else {
                    activity.onBackAction.invoke()
                }
                Unit
            }

            // Returns the editor session's preview state instead of Unit.
            7 -> activity.viewModel.editorSession.previewState

            8 -> {
                // Restarts the screen by launching its own intent and then finishing the current
                // instance.
                activity.startActivity(activity.intent)
                activity.finish()
                Unit
            }

            9 -> {
                activity.finish()
                Unit
            }

            10 -> {
                activity.viewModel.resetPlayback()
                Unit
            }

            11 -> {
                // The flag is set after launching, so repeated calls on the same activity start
                // the load task only once. The task runs on the io dispatcher and receives the
                // launch timestamp.
                if (!activity.initialLoadStarted) {
                    val model = activity.viewModel
                    val timestamp = activity.launchTimestamp
                    ViewModelScopes.scopeOf(model).launchTask(
                        AppDispatchers.io,
                        block = VideoPlayerLoadTask(model, timestamp, activity, null, 5),
                    )
                    activity.initialLoadStarted = true
                }
                Unit
            }

            12 -> {
                when {
                    // Uses the same two early exits as the save branch before starting an export
                    // from the preview page.
                    activity.viewModel.state.contentDataOutput.currentValue() == null -> Unit

                    !activity.hasEnoughStorageSpace() -> Unit

                    else -> {
                        AppLog.info(VideoPlayerActivity.playerLogCategory, "export template video button click")
                        activity.startExport(ExportSettingsV2.ExportTriggerPage.PreviewPage, false)
                        Unit
                    }
                }
            }

            13 -> {
                val canExport: Boolean
                // When the project needs local rendering, the output size is estimated from its
                // duration instead of using the general storage check.
                if (activity.viewModel.requiresLocalRender()) {
                    val freeSpace = StoragePaths.exportDirectory().freeSpace
                    val project = activity.viewModel.editorSession.project
                    // Estimated output size: 2.5 MiB per second of project duration.
                    val remaining = freeSpace - project.durationMs / 1000L * 2621440L
                    // Worked example: a 90500 ms project counts as 90 s after integer division and
                    // needs 235929600 bytes. With 200000000 bytes free, remaining is -35929600, so
                    // a shortfall of 35929600 is shown.
                    if (remaining < 0L) {
                        activity.showInsufficientStorage(-remaining)
                        canExport = false
                    } else {
                        canExport = true
                    }
                } else {
                    canExport = activity.hasEnoughStorageSpace()
                }
                if (!canExport) {
                    return Unit
                }
                // The pose-not-recognized modes report the same trigger page as their base modes.
                val exportPage = when (activity.viewModel.state.selectEditView()) {
                    EditMode.ManualEdit -> ExportSettingsV2.ExportTriggerPage.EditingPage
                    EditMode.AiTrim -> ExportSettingsV2.ExportTriggerPage.AITrimPage
                    EditMode.ManualEditPoseNotRecognized -> ExportSettingsV2.ExportTriggerPage.EditingPage
                    EditMode.AiTrimPoseNotRecognized -> ExportSettingsV2.ExportTriggerPage.AITrimPage
                }
                activity.startExport(exportPage, false)
                Unit
            }

            14 -> {
                activity.showTemplatePicker()
                Unit
            }

            15 -> {
                val provider = ViewModelResolver(
                    activity.viewModelStore,
                    activity.defaultViewModelProviderFactory,
                    activity.defaultViewModelCreationExtras,
                )
                val kotlinClass = VideoPlayerViewModel::class
                // The lookup key follows the androidx ViewModelProvider default-key form and is
                // built from the class's qualified name. Local and anonymous classes have none, so
                // they throw.
                val qualifiedName = kotlinClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                provider.resolve(
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName",
                    kotlinClass,
                ) as VideoPlayerViewModel
            }

            16 -> {
                activity.handleBack(null)
                Unit
            }

            17 -> {
                activity.noticeVisible.value = false
                Unit
            }

            18 -> {
                activity.showToastResource(R.string.video_editor_exit_save_draft_failed, true)
                Unit
            }

            // Returns a binding provider whose first part is action 3 of this class, which binds
            // the view model.
            19 -> BindingProvider(VideoPlayerAction2(activity, 3), ListItemMapper(8))

            20 -> {
                (activity.binding.titleTransformControl as TitleTransformControlView)
                    .setTransform(activity.viewModel.currentTitleTransform())
                Unit
            }

            21 -> {
                // Clears the quota dialog state; nothing else is touched.
                activity.quotaDialogState.value = null
                Unit
            }

            22 -> {
                activity.viewModel.cancelPendingAction()
                Unit
            }

            23 -> {
                val subtitlePackaging = activity.subtitlePackaging
                // If packaging state is present, it is cleared along with the pending subtitle
                // metadata, and packaging finishes unless keepPackagingOpen is set. If it is
                // absent, a confirmation dialog must be accepted before the edit is discarded.
                if (subtitlePackaging.value != null) {
                    subtitlePackaging.value = null
                    activity.subtitleEditor.pendingMetaData = null
                    if (!activity.keepPackagingOpen) {
                        activity.finishPackaging()
                    }
                } else {
                    VideoPlayerActivity.showConfirmDialog(
                        activity,
                        R.string.dialog_title_subtitle_edited,
                        onConfirm = activity::discardAndExitPackaging,
                        negativeTextRes = R.string.general_cancel,
                        positiveTextRes = R.string.dialog_positive_text_subtitle_edited,
                    )
                }
                Unit
            }

            24 -> {
                activity.tipVisible.value = false
                Unit
            }

            25 -> {
                activity.viewModel.showTemplateOnBoarding.update(false)
                val editor = activity.viewModel.templateUiState.value.editor
                val style = editor.findHighlightStyle(SelectedHighlightStyle)
                if (style != null) {
                    val count = editor.myTemplates().currentValue().orEmpty().size
                    // A template is saved only while fewer than 50 are stored. At 50 or more, or
                    // when no highlight style is found, the save-failed flag is raised instead.
                    if (count < 50) {
                        // The template and the copied style each get their own random UUID, so the
                        // saved style does not share the id of the style it was copied from.
                        val templateId = Uuid.random().toString()
                        val templateStyle = style.copy(id = Uuid.random().toString())
                        editor.addTemplate(StyleTemplate(templateId, templateStyle))
                        // The new template is added, selected and applied in that order. A
                        // confirmation toast is then shown and the dialog closed.
                        editor.selectTemplate(templateId)
                        editor.applyTemplate(templateId)
                        ToastUtils.showText(activity, "已为你保存至“划重点样式 - 我的模板”")
                        activity.onTemplateDialogClosed()
                    } else {
                        activity.viewModel.templateSaveFailedVisible.update(true)
                    }
                } else {
                    activity.viewModel.templateSaveFailedVisible.update(true)
                }
                Unit
            }

            26 -> {
                // Dismissing the onboarding clears its flag before the template dialog is closed.
                activity.viewModel.showTemplateOnBoarding.update(false)
                activity.onTemplateDialogClosed()
                Unit
            }

            27 -> {
                // The quota dialog state is cleared before the membership center opens.
                activity.quotaDialogState.value = null
                val userInfo = UserAccountStore.userInfo.currentValue()
                // Only the FREE user type selects the free-trial quota source. A null user info or
                // any other type selects the usage-quota source.
                val source = when (userInfo?.userType == UserType.FREE) {
                    true -> MembershipCenterPageVisit.Source.AiHighlightFreeTrialQuotaShow
                    else -> MembershipCenterPageVisit.Source.AiHighlightUsageQuotaShow
                }
                VipCenterNavigator.open(activity, source)
                Unit
            }

            else -> {
                // Every action value not listed above, including 28, hides the save-failed flag
                // and closes the template dialog.
                activity.viewModel.templateSaveFailedVisible.update(false)
                activity.onTemplateDialogClosed()
                Unit
            }
        }
    }
}
