/*
 * Runs a Compose screen where the user enters source copy (typed, or filled from the script
 * library or link/file import) and a rewrite requirement (typed, or filled from preset chips),
 * then submits both as a RewriteRequest through the TaskStateMachine. Remembered state flags carry
 * the outcome. A submit click stores the request and raises loading, an effect keyed on that flag
 * performs the submission, and the success, quota-limit and failure callbacks switch the confirm,
 * retry and quota dialogs on and off. Top-level helpers apply a preset to the requirement field,
 * log the generate click and restart the state machine. A separate helper launches the AI cover
 * selection activity.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.rennovel.vlogger.android.aicover.AiCoverSelectCoverActivity
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import java.util.ArrayDeque

@JvmField
var cachedState: CachedState? = null

@JvmField
var isInitialized: Boolean = false

@JvmField
var cachedConfig: CachedConfig? = null

@JvmField
var isReady: Boolean = false

@JvmField
var isStarted: Boolean = false

@JvmField
var pendingQueue: ArrayDeque<Any?>? = null

@Composable
fun RewriteScreen(
    stateMachine: TaskStateMachine,
    presetStore: ProjectStore,
    quotaManager: CopyQuotaManager,
    onBackClick: () -> Unit,
    onPickPhoto: () -> Unit,
    onPickFile: () -> Unit,
    askBeforeReplace: Boolean,
    onDontAskAgain: () -> Unit,
    imagePath: String,
    imageName: String,
    hasImage: Boolean,
    quotaRefreshKey: Int,
) {
    val colors = LocalAppColors.current
    val showToast = LocalShowToast.current
    val focusManager = LocalFocusManager.current
    // remember has no key here, so these states keep the values computed on first composition even
    // if imageName or hasImage change on later recompositions.
    val source = remember { mutableStateOf(imageName) }
    // With hasImage the requirement field starts as the custom template with its placeholder
    // selected, so typing replaces it straight away; otherwise it starts empty.
    val query = remember { mutableStateOf(if (hasImage) defaultSelection() else TextFieldValue("")) }
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Keyed on Unit, so it runs once when the screen enters composition and focuses the
    // requirement field and opens the keyboard for the preselected template.
    LaunchedEffect(Unit) {
        if (hasImage) {
            clearInput(keyboardController, focusRequester)
        }
    }

    // Origin tag reported as source_from: "manual" unless an initial name was given. The library
    // and import callbacks below overwrite it with the origin they report.
    val sourceFrom = remember { mutableStateOf(if (imageName.isBlank()) "manual" else "import") }
    // Baseline text of the last import. trackGenerateClick compares the current source against it
    // to decide source_edited.
    val importedSource = remember { mutableStateOf(imageName) }

    LaunchedEffect(Unit) {
        presetStore.trackPageShow(imagePath)
    }

    val loading = remember { mutableStateOf(false) }
    val pendingRequest = remember { mutableStateOf<RewriteRequest?>(null) }
    val showRetry = remember { mutableStateOf(false) }
    val quotaDialog = remember { mutableStateOf<QuotaDialog?>(null) }
    val pendingPreset = remember { mutableStateOf<RewritePreset?>(null) }

    // Shows quotaManager.remainingCount at once and replaces it with the fetched count; a new
    // quotaRefreshKey restarts the fetch.
    val remainingCount = produceState(quotaManager.remainingCount, quotaRefreshKey) {
        value = quotaManager.fetchRemainingCount()
    }
    // Reloaded whenever a quota dialog is shown or closed.
    val quotaInfo = produceState<QuotaInfo?>(null, quotaRefreshKey, quotaDialog.value) {
        value = quotaManager.fetchQuotaInfo()
    }

    // Both fields must be non-blank and within their limits. For example, an 8001-character source
    // or a requirement of only spaces keeps the submit button disabled.
    val canSubmit = source.value.isNotBlank() && source.value.length <= 8000 &&
        query.value.text.isNotBlank() && query.value.text.length <= 2000

    // Restarts whenever loading flips. Only the false-to-true change submits, using whatever
    // request is stored in pendingRequest at that moment.
    LaunchedEffect(loading.value) {
        if (loading.value) {
            val request = pendingRequest.value
            if (request != null) {
                stateMachine.submit(
                    request,
                    onSuccess = {
                        presetStore.trackGenerateSuccess()
                        onPickPhoto()
                    },
                    onQuotaLimited = { quotaDialog.value = it },
                    onFailure = { message ->
                        showToast(message)
                        showRetry.value = true
                    },
                )
            }
            // Runs after submit returns. This removes the overlay and resets the key, so a later
            // retry that sets loading to true again restarts this effect.
            loading.value = false
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxSize().imePadding()) {
            TopBar(
                title = "智能改稿",
                onBackClick = onBackClick,
                actions = {
                    TopBarAction(colors) {
                        presetStore.trackTopBarActionClick()
                        onPickFile()
                    }
                }
            )

            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp, vertical = 13.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp)
            ) {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    SectionTitle(null, "原文")
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        SourceEntryButton(
                            "热门台本库",
                            SourceEntry.ScriptLibrary,
                            {
                                // Both import paths set the source text, its origin tag and the
                                // baseline together, so an import counts as unedited until the
                                // user changes the text.
                                presetStore.openScriptLibrary { text, from ->
                                    source.value = text
                                    sourceFrom.value = from
                                    importedSource.value = text
                                }
                            },
                            Modifier.weight(1f),
                            false
                        )
                        SourceEntryButton(
                            "链接或文件导入",
                            SourceEntry.Import,
                            {
                                presetStore.openImport { text, from ->
                                    source.value = text
                                    sourceFrom.value = from
                                    importedSource.value = text
                                }
                            },
                            Modifier.weight(1f)
                        )
                    }
                    // The counter reads e.g. "120/8000". The last flag turns true once the length
                    // reaches 8000, and at exactly 8000 canSubmit still allows submitting.
                    SourceTextField(
                        source.value,
                        { source.value = it },
                        null,
                        "请把要改的原文填写到这里…",
                        "${source.value.length}/8000",
                        source.value.length >= 8000
                    )
                }

                Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    SectionTitle(null, "要求")
                    RequirementTextField(
                        query.value,
                        { query.value = it },
                        null,
                        focusRequester,
                        "请输入您的要求，比如：把这段文案改成能直接念的口播脚本",
                        "${query.value.text.length}/2000",
                        query.value.text.length >= 2000
                    )
                }

                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    PresetHeader(null)
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .horizontalScroll(rememberScrollState()),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        for (preset in RewritePresets.all) {
                            PresetChip(null, preset.label) {
                                presetStore.trackPresetClick(preset.label)
                                // A preset only asks before replacing when the caller requests it
                                // and the field already has text. Otherwise the text is swapped in
                                // directly.
                                if (askBeforeReplace && query.value.text.isNotBlank()) {
                                    pendingPreset.value = preset
                                } else {
                                    onSampleSelected(showToast, query, keyboardController, focusRequester, preset)
                                }
                            }
                        }
                    }
                }
                Spacer(modifier = Modifier.height(4.dp))
            }

            val currentQuota = quotaInfo.value
            // The badge appears only after quota info has loaded and says to show the remaining
            // count. Until then the button gets null.
            val badge: (@Composable () -> Unit)? = if (currentQuota != null && currentQuota.showRemaining) {
                { RemainingCountBadge(presetStore, remainingCount.value, quotaInfo.value) }
            } else {
                null
            }
            SubmitButton(
                "开始创作",
                canSubmit,
                {
                    focusManager.clearFocus()
                    trackGenerateClick(presetStore, sourceFrom, source, importedSource, "click")
                    // The request snapshots both texts at click time. A retry resends this
                    // snapshot, not any later edits.
                    pendingRequest.value = RewriteRequest(source.value, query.value.text)
                    loading.value = true
                },
                badge
            )
        }

        val preset = pendingPreset.value
        if (preset != null) {
            // Dismissing only drops the pending preset. Confirming may first persist the don't-ask
            // choice, then applies the preset and closes the dialog.
            ReplaceSourceConfirmDialog({ pendingPreset.value = null }) { dontAskAgain: Boolean ->
                if (dontAskAgain) {
                    onDontAskAgain()
                }
                onSampleSelected(showToast, query, keyboardController, focusRequester, preset)
                pendingPreset.value = null
            }
        }

        if (loading.value) {
            LoadingOverlay()
        }

        if (showRetry.value) {
            GenerateFailedDialog(
                { showRetry.value = false },
                {
                    showRetry.value = false
                    // Setting loading again re-runs the submit effect with the request still held
                    // in pendingRequest.
                    loading.value = true
                }
            )
        }

        val dialog = quotaDialog.value
        if (dialog != null) {
            // Keyed on the dialog value, so the show event is logged once per distinct dialog, not
            // on every recomposition.
            LaunchedEffect(dialog) {
                presetStore.trackQuotaDialogShow(dialog)
            }
            val trackDismiss = { presetStore.trackQuotaDialogDismiss(dialog) }
            // Dismissing resets the state machine without starting it. The action buttons use
            // resetState, which also calls start. Clearing quotaDialog here also triggers a reload
            // of quotaInfo.
            val onDismiss = {
                trackDismiss()
                stateMachine.reset()
                quotaDialog.value = null
            }
            when (dialog) {
                // Used and total counts fall back to 0 while quota info is still loading or
                // unavailable.
                QuotaDialog.FreeQuotaUsedUp -> QuotaExhaustedBanner(
                    quotaInfo.value?.usedCount ?: 0,
                    quotaInfo.value?.totalCount ?: 0,
                    onDismiss,
                    { resetState(stateMachine, quotaDialog) }
                )
                QuotaDialog.DailyLimitReached -> UpgradeSvipPrompt(
                    "今日创作次数已用完",
                    quotaExhaustedMessage(quotaInfo.value?.dailyLimit),
                    onDismiss,
                    { resetState(stateMachine, quotaDialog) }
                )
                // This case draws nothing and immediately resets, restarts and clears the dialog.
                QuotaDialog.OpenMembership -> LaunchedEffect(dialog) {
                    resetState(stateMachine, quotaDialog)
                }
                QuotaDialog.MembershipExpired -> UpgradeSvipPrompt(
                    "继续创作请升级 SVIP",
                    "你的会员已过期。升级SVIP，写稿、改稿、优化都不限量！",
                    onDismiss,
                    { resetState(stateMachine, quotaDialog) }
                )
            }
        }
    }
}

fun onSampleSelected(
    onToast: (String) -> Unit,
    query: MutableState<TextFieldValue>,
    keyboardController: SoftwareKeyboardController?,
    focusRequester: FocusRequester,
    preset: RewritePreset,
) {
    // Captured before the field changes, so the toast below fires only when existing text was
    // replaced.
    val wasBlank = query.value.text.isBlank()
    // The custom preset restores the template with its placeholder selected and refocuses the
    // field. Other presets swap only the text and keep the current TextFieldValue's other
    // properties through copy.
    if (preset == RewritePresets.custom) {
        query.value = defaultSelection()
        clearInput(keyboardController, focusRequester)
    } else {
        query.value = query.value.copy(text = preset.text)
    }
    if (!wasBlank) {
        onToast("已放入原文")
    }
}

fun trackGenerateClick(
    presetStore: ProjectStore,
    sourceFrom: MutableState<String>,
    sourceText: MutableState<String>,
    importedSource: MutableState<String>,
    submitResult: String,
) {
    // Manual entries always report "false". If "abc" was imported and the user changed it to
    // "abd", this reports "true", and the unchanged "abc" reports "false".
    val sourceEdited = sourceFrom.value != "manual" && sourceText.value != importedSource.value
    val params = mapOf(
        "submit_result" to submitResult,
        "source_from" to sourceFrom.value,
        "source_edited" to sourceEdited.toString(),
        "trace_id" to null
    )
    // Entries without a value are not reported.
    AnalyticsLogger.logEvent("AICopyRewriteGenerateClick", params.filterValues { it != null })
}

fun clearInput(keyboardController: SoftwareKeyboardController?, focusRequester: FocusRequester) {
    // requestFocus throws if the FocusRequester is not yet attached to a focusable composable.
    // runCatching ignores that, and the keyboard is still asked to show.
    runCatching { focusRequester.requestFocus() }
    keyboardController?.show()
}

fun resetState(stateMachine: TaskStateMachine, quotaDialog: MutableState<QuotaDialog?>) {
    // Reset comes before start so the machine begins from a clean state. Clearing quotaDialog
    // afterwards hides the quota dialog and triggers a reload of quotaInfo.
    stateMachine.reset()
    stateMachine.start()
    quotaDialog.value = null
}

// Selects the 【…】 placeholder of the custom template, or puts the cursor at the end.
fun defaultSelection(): TextFieldValue {
    val sample = RewritePresets.custom.text
    val start = sample.indexOf('【')
    var range: TextRange? = null
    if (start >= 0) {
        val end = sample.indexOf('】', start)
        if (end >= 0) {
            // The end is exclusive, so the range includes the closing bracket. In "Make it 【tone】
            // please", 【 is at 8 and 】 at 13, giving (8, 14). Without a closing bracket the cursor
            // goes to the end instead, e.g. (10, 10) for a 10-character template.
            range = TextRange(start, end + 1)
        }
    }
    return TextFieldValue(sample, range ?: TextRange(sample.length, sample.length))
}

fun startAiCoverSelect(context: Context, config: AiCoverSelectConfig, video: AiCoverVideoInfo) {
    // Explicit intent for the cover selection activity; every value travels as a string-keyed
    // extra.
    val intent = Intent(context, AiCoverSelectCoverActivity::class.java)
    intent.putExtra("extra_ai_cover_select_source", config.source.value)
    intent.putExtra("extra_ai_cover_select_cover_ratio", config.coverRatio?.value)
    intent.putExtra("extra_ai_cover_select_template_id", config.templateId)
    intent.putExtra("extra_ai_cover_select_template_name", config.templateName)
    intent.putExtra("extra_ai_cover_select_popular_image", config.popularImage?.url)
    intent.putExtra("extra_ai_cover_select_video_path", video.path)
    intent.putExtra("extra_ai_cover_select_video_asset", video.asset)
    val duration = video.duration
    // Nullable numeric fields are added only when present and converted to Double or Int, so the
    // receiving side can read each key with one fixed type and treat a missing key as no value.
    if (duration != null) {
        intent.putExtra("extra_ai_cover_select_video_duration", duration.toDouble())
    }
    val width = video.width
    if (width != null) {
        intent.putExtra("extra_ai_cover_select_video_width", width.toInt())
    }
    val height = video.height
    if (height != null) {
        intent.putExtra("extra_ai_cover_select_video_height", height.toInt())
    }
    intent.putExtra("extra_ai_cover_select_video_mime", video.mime)
    intent.putExtra("extra_ai_cover_select_category_name", config.categoryName)
    val showNum = config.showNum
    if (showNum != null) {
        intent.putExtra("extra_ai_cover_select_show_num", showNum.toInt())
    }
    // No new-task flag is added, so the given context needs to be one that can start an activity
    // directly, such as an Activity.
    context.startActivity(intent)
}
