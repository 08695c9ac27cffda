/*
 * Runs one callback of an ArProjectEditFragment, picked by kind, and casts the incoming value to
 * what that callback expects. Kinds 0 to 14 each have their own branch, and every other kind uses
 * the last one. Branches update fragment.binding views, the script adapter or dialogs, and read
 * the project and script view models. Some branches feed each other through fragment state: kind
 * 11 sets isSttActive, which kind 0 checks, and kind 9 sets the project version that kind 6 reads.
 * Handled values return Unit, and unexpected values in kinds 3 and 7 return null after
 * Unreachable.fail.
 */
package unnamed

import android.text.style.BackgroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennovel.foundation.network.response.ProjectModelResponse
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.Event
import com.rennovel.vlogger.android.script.ScriptAvatarConfig
import com.rennovel.vlogger.android.tedit.model.Project

/**
 * Callbacks of [ArProjectEditFragment] for its script views and view models; [kind] selects the callback.
 */
class ScriptUiHandler(
    val fragment: ArProjectEditFragment,
    val kind: Byte
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // kind is widened to Int, so negative bytes and anything above 14 reach the last branch.
        when (kind.toInt()) {
            0 -> {
                if (fragment.isSttActive) {
                    // Runs only while isSttActive is true, which kind 11 sets once a project
                    // loads; the incoming value is ignored.
                    CoroutineLaunch.launch(
                        LifecycleScopes.scopeOf(fragment),
                        null,
                        ArProjectEditTask(fragment, null, 2),
                        3
                    )
                }
                return Unit
            }

            1 -> {
                // A null value throws here, because the cast is to a non-null Boolean.
                val isPending = value as Boolean
                fragment.binding.progressPanel.visibility = if (isPending) View.VISIBLE else View.GONE
                return Unit
            }

            2 -> {
                // A null tag shows defaultTagText; otherwise the tag is prefixed, so "travel" is
                // shown as "#travel".
                val tag = value as String?
                fragment.binding.ivExport.setText(
                    if (tag == null) fragment.defaultTagText.value as String else "#" + tag
                )
                return Unit
            }

            3 -> {
                // DetectFailed hides the loading view and toasts its message only when the message
                // is neither null nor empty.
                if (value is DetectLoading) {
                    fragment.showLoading()
                } else {
                    if (value !is DetectFailed) {
                        Unreachable.fail()
                        return null
                    }
                    fragment.hideLoading()
                    val message = value.message
                    if (!message.isNullOrEmpty()) {
                        ToastUtils.show(fragment.context, message)
                    }
                }
                return Unit
            }

            4 -> {
                @Suppress("UNCHECKED_CAST")
                val highlights = value as List<Pair<Int, Int>>
                // An empty list only shows the nothing-found tip; otherwise the tip reports the
                // list size, so three ranges give a count of 3.
                if (highlights.isEmpty()) {
                    fragment.showTipDialog(fragment.getString(R.string.script_not_found_any_words))
                } else {
                    val message = fragment.getString(R.string.script_found_prohibited_words, highlights.size)
                    fragment.showTipDialog(message)
                    val adapter = fragment.scriptAdapter
                    if (adapter != null) {
                        // Each pair is a start and an end offset into adapter.spannable. With no
                        // adapter yet, highlighting is skipped, but the tip and the flag still
                        // apply.
                        for (range in highlights) {
                            adapter.spannable.setSpan(BackgroundColorSpan(-256), range.first, range.second, 33)
                        }
                        adapter.notifyDataSetChanged()
                    }
                    fragment.getScriptViewModel().setTemporaryFlag(true)
                }
                return Unit
            }

            5 -> {
                val iconColor = R.color.loading_dialog_content_icon_color
                val show = value as Boolean?
                fragment.detectLoadingDialog?.dismiss()
                val message = R.string.script_detect_loading
                // A new dialog is built and stored in detectLoadingDialog on every call, after the
                // previous one was dismissed above.
                val dialog = LoadingDialog(fragment.requireContext(), R.style.Theme_VLogger_LoadingDialog)
                dialog.backgroundColor = R.color.loading_dialog_content_background_color
                dialog.iconColor = iconColor
                dialog.message = message
                dialog.title = null
                dialog.progressColor = iconColor
                fragment.detectLoadingDialog = dialog
                val current = fragment.detectLoadingDialog
                // Only a value of exactly true shows the dialog; false and null dismiss it.
                if (show == true) {
                    current?.show()
                } else {
                    current?.dismiss()
                }
                return Unit
            }

            6 -> {
                @Suppress("UNCHECKED_CAST")
                val dialogs = value as List<Nothing>
                val baseUrl = fragment.getProjectViewModel().config.baseUrl
                fragment.hasMoreScripts = fragment.getProjectViewModel().checkHasMoreScripts()
                val viewModel = fragment.getScriptViewModel()
                // isSvip holds only for an AR project with a non-empty language and a version
                // other than 1. Kind 9 sets the version to 1, so adapters created after that get
                // false.
                var isSvip = false
                if (viewModel.projectSummary.type == ProjectModelResponse.Type.AR) {
                    val language = viewModel.projectSummary.language
                    if (!language.isNullOrEmpty()) {
                        if (viewModel.projectSummary.version != 1) {
                            isSvip = true
                        }
                    }
                }
                val adapter = fragment.scriptAdapter
                // The first list creates the adapter, wires its text listener and installs it with
                // a LinearLayoutManager. Later lists only replace the items and avatar assets on
                // the existing adapter.
                if (adapter == null) {
                    val created = ScriptListAdapter(fragment.requireContext(), dialogs, baseUrl, isSvip)
                    fragment.scriptAdapter = created
                    created.targetAvatar = fragment.getScriptViewModel().avatarAssets
                    created.onScriptTextChangeListener = SharedHelper(fragment)
                    val layoutManager = LinearLayoutManager(fragment.requireContext())
                    fragment.binding.rvDialogs.layoutManager = layoutManager
                    fragment.binding.rvDialogs.adapter = fragment.scriptAdapter
                } else {
                    adapter.items = dialogs
                    adapter.targetAvatar = fragment.getScriptViewModel().avatarAssets
                    if (fragment.getProjectViewModel().focusChanged) {
                        val focusDialog = fragment.getProjectViewModel().currentFocusDialog
                        LogUtil.info(
                            ArProjectEditFragment.logChannel,
                            "update dialog list item adapter currentFocusDialog : %s",
                            focusDialog
                        )
                        // A negative focus index during the first layout hides the soft keyboard
                        // and removes focus from the list.
                        if (focusDialog < 0 && fragment.isFirstLayout) {
                            val imm = fragment.requireContext().getSystemService("input_method") as InputMethodManager
                            imm.hideSoftInputFromWindow(fragment.binding.root.windowToken, 2)
                            fragment.binding.rvDialogs.clearFocus()
                        }
                        val focusAdapter = fragment.scriptAdapter!!
                        // Selecting the focused dialog again clears the focus
                        if (focusAdapter.focusedIndex != focusDialog) {
                            // With focusedIndex 2, a focusDialog of 5 sets 5, while a focusDialog
                            // of 2 sets -1.
                            focusAdapter.focusedIndex = focusDialog
                        } else {
                            focusAdapter.focusedIndex = -1
                        }
                        // A full rebind redraws both the old and the new focused rows.
                        fragment.scriptAdapter!!.notifyDataSetChanged()
                    }
                }
                return Unit
            }

            7 -> {
                // MENU_NOT_SHOW does nothing, and any entry not listed here reaches
                // Unreachable.fail.
                when (value as ProhibitedWordMenu) {
                    ProhibitedWordMenu.MENU_NOT_SHOW -> {
                    }

                    ProhibitedWordMenu.MENU_DICTIONARY -> {
                        ProhibitedWordDictionary.show(fragment)
                    }

                    ProhibitedWordMenu.MENU_CHECK -> {
                        AnalyticsLogger.logEvent(Event.ForbiddenWordCheckClick)
                        val activity = fragment.requireActivity()
                        ProhibitedWordOverlay.showOverlay(
                            activity,
                            fragment.getScriptViewModel().getProjectId().toString(),
                            fragment.getScriptViewModel().projectType.name,
                            fragment.getProjectViewModel().config.baseUrl
                        )
                    }

                    ProhibitedWordMenu.MENU_COPY -> {
                        // A null script is copied, or saved in MENU_SAVE, as an empty string.
                        val text = fragment.getProjectViewModel().originalScript.value as String?
                        fragment.copyToClipboard(text ?: "")
                    }

                    ProhibitedWordMenu.MENU_SAVE -> {
                        val text = fragment.getProjectViewModel().originalScript.value as String?
                        fragment.saveTextAsFile(text ?: "")
                    }

                    ProhibitedWordMenu.MENU_SEND_FEEDBACK -> {
                        AiCopyLauncher.start(fragment.requireContext(), 2, null)
                    }

                    else -> {
                        Unreachable.fail()
                        return null
                    }
                }
                return Unit
            }

            8 -> {
                fragment.cameraEvent = value as CameraEvent
                return Unit
            }

            9 -> {
                fragment.getScriptViewModel().scheduleSummaryUpdate(true)
                fragment.getScriptViewModel().projectSummary.version = 1
                // The !! throws if kind 6 has not created the adapter yet.
                val adapter = fragment.scriptAdapter!!
                if (adapter.showFooter) {
                    adapter.showFooter = false
                    // The footer sits after the last item, so with 4 items it is removed at
                    // position 4.
                    adapter.notifyItemRemoved(adapter.items.size)
                }
                return Unit
            }

            10 -> {
                // Text is not pushed while etMarkFlag has focus, so an edit in progress is not
                // overwritten.
                val text = value as String?
                if (!fragment.binding.etMarkFlag.isFocused) {
                    fragment.binding.etMarkFlag.setText(text)
                }
                return Unit
            }

            11 -> {
                // A success sets isSttActive, and shows export and marks a pending refresh only
                // for projects that are not local drafts. ApiError is only logged, and any other
                // value is ignored.
                if (value is SuccessResult<*>) {
                    val project = value.data as Project
                    LogUtil.info(ArProjectEditFragment.logChannel, "Script %d loaded", project.projectId)
                    fragment.isSttActive = true
                    fragment.pendingRefresh = !project.localDraft
                    fragment.binding.ivExport.visibility = if (!project.localDraft) View.VISIBLE else View.GONE
                } else if (value is ApiError) {
                    LogUtil.warn(ArProjectEditFragment.logChannel, "NULL Script loaded %s", value)
                }
                return Unit
            }

            12 -> {
                // Only the value 1 clears focus; other ints do nothing, and null throws at the
                // cast.
                if ((value as Int) == 1) {
                    fragment.binding.etMarkFlag.clearFocus()
                    fragment.binding.rvDialogs.clearFocus()
                }
                return Unit
            }

            13 -> {
                fragment.updateMarkFlagText(value as ScriptAvatarConfig.ScriptMarkFlag)
                return Unit
            }

            14 -> {
                fragment.showSampleProjectDialog(ArProjectEditAction(fragment, 3))
                return Unit
            }

            else -> {
                // An empty list hides the progress panel; a non-empty one leaves it as it is.
                val results = value as List<*>
                if (results.isEmpty()) {
                    fragment.binding.progressPanel.visibility = View.GONE
                }
                return Unit
            }
        }
    }
}
