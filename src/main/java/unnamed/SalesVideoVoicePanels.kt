/*
 * Builds the Compose panel where a user writes a sales-video voice script, picks a voice mode and
 * a quality mode, and starts generation while seeing its cost. Live state comes from
 * ScriptGenViewModel and its editor as collected flows. The script text, dialog flags and
 * cost-sheet visibility are remembered locally, and user actions are sent back to the view model.
 * Every script edit is pushed to the view model, and script results coming back can replace the
 * text or raise a quota dialog. Cost is derived from membership rights, loaded assets and a
 * generation spec, and the latter two are each fetched once on first composition.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.rennovel.foundation.network.response.VipType
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.ai.common.voices.AudioTimbreInfo
import com.rennovel.vlogger.android.shoppinghost.video.editor.usecase.SalesVideoGenerateState
import com.rennovel.vlogger.android.shoppinghost.video.editor.v3.SalesVideoV2VoiceLibraryActivity
import kotlin.math.ceil
import kotlin.time.Duration.Companion.seconds

@Composable
fun voiceScriptPanel(
	modifier: Modifier,
	viewModel: ScriptGenViewModel,
) {
	val editor = viewModel.editor
	val context = LocalContext.current
	val voiceMode = viewModel.voiceMode.collectAsState()
	val customVoiceName = viewModel.customVoiceName.collectAsState()
	val toneInfo = editor.selectedTimbre.collectAsState(initial = null)
	// A custom voice counts only when both a timbre and a custom name are present. When it is
	// false, tapping the library card opens the library instead of switching mode.
	val hasCustomVoice = toneInfo.value != null && customVoiceName.value != null
	// The panel never inspects the activity result itself; it is handed unchanged to
	// onVoiceLibraryResult.
	val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
		viewModel.onVoiceLibraryResult(result)
	}

	val dialogRequest = remember { mutableStateOf<DialogRequest?>(null) }
	// Collected for as long as the panel stays composed. Each emission replaces whatever request
	// is showing, so only the latest one is displayed.
	LaunchedEffect(Unit) {
		viewModel.dialogRequests.collect { dialogRequest.value = it }
	}
	val request = dialogRequest.value
	if (request != null) {
		// Back press cannot close this dialog. Both onDismissRequest and the dialog's own close
		// callback clear the request, which removes the dialog.
		Dialog(
			onDismissRequest = { dialogRequest.value = null },
			properties = DialogProperties(dismissOnBackPress = false, usePlatformDefaultWidth = false),
		) {
			SalesVideoRequestDialog(request, context) { dialogRequest.value = null }
		}
	}

	// The initial value is false, so no overlay appears before the loading flow first emits.
	if (editor.loading.collectAsState(initial = false).value) {
		LoadingOverlay()
	}

	val generateState = editor.generateState.collectAsState(initial = SalesVideoGenerateState.NONE)
	val rightsInfo = editor.rightsInfo.collectAsState(initial = null)
	val voiceBusy = editor.voiceActionLoading.collectAsState(initial = false)

	// The script lives only in this composable and starts empty, so generation stays disabled
	// until 20 characters are typed.
	val script = remember { mutableStateOf("") }
	// The script may not exceed 75 characters
	val isOverLimit = script.value.length > 75
	val overLimitTapCount = remember { mutableStateOf(0) }
	// Restarts on every change of the text, including the initial empty value, so the view model
	// always sees the current script.
	LaunchedEffect(script.value) {
		viewModel.onScriptChanged(script.value)
	}

	val scriptResult = viewModel.scriptResult.collectAsState()
	val showQuotaDialog = remember { mutableStateOf(false) }
	val showDurationDialog = remember { mutableStateOf(false) }
	// When quotaExceeded is set, it wins: errorMessage and text are ignored. Otherwise a non-null
	// text overwrites the user's input, and that change in turn reaches onScriptChanged.
	LaunchedEffect(scriptResult.value) {
		val result = scriptResult.value
		if (result.quotaExceeded) {
			showQuotaDialog.value = true
		} else {
			result.errorMessage?.let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
			result.text?.let { script.value = it }
		}
	}
	if (showQuotaDialog.value) {
		// The dialog is hidden before the confirm action is delegated to the view model.
		QuotaExhaustedDialog({
			showQuotaDialog.value = false
			viewModel.onQuotaDialogConfirm(context)
		})
	}
	if (showDurationDialog.value) {
		// The positional arguments pass the list 5 and 15, the range 4 to 15 and a hint string.
		// The chosen seconds reach onDurationSelected before the dialog closes.
		DurationInputDialog(
			{ showDurationDialog.value = false },
			{ seconds ->
				viewModel.onDurationSelected(seconds)
				showDurationDialog.value = false
			},
			listOf(5, 15),
			IntRange(4, 15),
			"\u8bf7\u8f93\u51654-15s\u5185\u7684\u65f6\u957f",
		)
	}
	LaunchedEffect(Unit) {
		// snapshotFlow emits the current result and then each later distinct one, and reports
		// every value to onScriptResultShown.
		snapshotFlow { scriptResult.value }.collect { viewModel.onScriptResultShown(it) }
	}

	val selectedMaterial = editor.selectedMaterial.collectAsState(initial = null)
	val qualitySettings = viewModel.qualitySettings.collectAsState()
	// The dialog stays on screen while showLiteModeReminder is true; both choices are handled by
	// the view model.
	if (viewModel.showLiteModeReminder.collectAsState().value) {
		LiteModeReminderDialog(
			viewModel::onLiteModeReminderSwitchStandard,
			viewModel::onLiteModeReminderKeepLite,
		)
	}

	val loadedAssets = remember { mutableStateOf<SalesVideoAssets?>(null) }
	// Assets stay null until this returns. Until then the cost bar falls back to
	// rights.targetCostPoint, and the detail sheet is not composed.
	LaunchedEffect(Unit) {
		loadedAssets.value = viewModel.loadAssets()
	}
	val generationSpec = remember { mutableStateOf(GenerationSpec.DEFAULT) }
	// GenerationSpec.DEFAULT feeds the quality selector and the cost until fetchGenerationSpec
	// returns.
	LaunchedEffect(Unit) {
		generationSpec.value = fetchGenerationSpec()
	}
	val showCostDetail = remember { mutableStateOf(false) }
	// Going over the limit closes the cost sheet; coming back under the limit does not reopen it.
	LaunchedEffect(isOverLimit) {
		if (isOverLimit) showCostDetail.value = false
	}

	// Example: state NONE, 30 characters and AiAuto gives true. CustomTts with no timbre gives
	// false, and so do 76 characters. Any generate state other than NONE or Failed blocks
	// generation.
	val canGenerate = (generateState.value == SalesVideoGenerateState.NONE ||
		generateState.value == SalesVideoGenerateState.Failed) &&
		script.value.length >= 20 && !isOverLimit &&
		(voiceMode.value != VoiceMode.CustomTts || toneInfo.value != null)
	val isCustomTts = voiceMode.value == VoiceMode.CustomTts

	Column(
		modifier
			.fillMaxSize()
			.background(PageBackgroundColor)
			.imePadding()
	) {
		Column(
			Modifier
				.weight(1f)
				.verticalScroll(rememberScrollState())
		) {
			Column(
				Modifier
					.padding(horizontal = 16.dp)
					.padding(top = 12.dp)
			) {
				Text(
					stringResource(R.string.sale_video_v3_audio_script_section),
					color = PrimaryTextColor,
					fontSize = 16.sp,
					fontWeight = FontWeight.SemiBold,
				)
				Spacer(Modifier.height(12.dp))
				// Roughly five characters are spoken per second
				val estimatedSeconds = ceil(script.value.length / 5f).toInt().seconds.inWholeSeconds
				// The positional 20 and 75 match the minimum length in canGenerate and the limit
				// in isOverLimit.
				ScriptInputField(
					Modifier.height(250.dp),
					script.value,
					stringResource(R.string.talking_photo_script_input_placeholder),
					20,
					75,
					estimatedSeconds,
					{ ScriptDurationAction(script.value) { showDurationDialog.value = true } },
					true,
					true,
					true,
					isOverLimit,
					overLimitTapCount.value,
					{},
					{ script.value = it },
				)
			}

			Column(
				Modifier
					.padding(horizontal = 16.dp)
					.padding(top = 16.dp)
			) {
				Text(
					stringResource(R.string.sale_video_v3_voice_mode_section),
					color = PrimaryTextColor,
					fontSize = 16.sp,
					fontWeight = FontWeight.SemiBold,
				)
				Spacer(Modifier.height(12.dp))
				// Both option cards share a minimum height once a custom voice is chosen
				val minHeight: Dp? = if (hasCustomVoice) 122.dp else null
				VoiceModeOption(
					stringResource(R.string.sale_video_v3_voice_mode_ai_auto_title),
					stringResource(R.string.sale_video_v3_voice_mode_ai_auto_desc),
					voiceMode.value == VoiceMode.AiAuto,
					null,
					false,
					false,
					false,
					{ viewModel.onVoiceModeSelected(VoiceMode.AiAuto) },
					{},
					{},
					Modifier.fillMaxWidth().then(minHeight?.let { Modifier.heightIn(min = it) } ?: Modifier),
					true,
				)
				Spacer(Modifier.height(8.dp))
				// A tap selects CustomTts only when a custom voice exists and otherwise opens the
				// library. The second callback always opens the library. Preview plays the current
				// script unless a voice action is already running.
				VoiceModeOption(
					stringResource(R.string.sale_video_v3_voice_mode_library_title),
					stringResource(R.string.sale_video_v3_voice_mode_library_desc),
					voiceMode.value == VoiceMode.CustomTts,
					if (hasCustomVoice) customVoiceName.value else null,
					true,
					isCustomTts,
					voiceBusy.value,
					{
						if (hasCustomVoice) {
							viewModel.onVoiceModeSelected(VoiceMode.CustomTts)
						} else {
							openVoiceLibrary(launcher, context, toneInfo)
						}
					},
					{ openVoiceLibrary(launcher, context, toneInfo) },
					{ if (!voiceBusy.value) viewModel.previewVoice(context, script.value) },
					Modifier.fillMaxWidth().then(minHeight?.let { Modifier.heightIn(min = it) } ?: Modifier),
				)
			}

			// The durations come from generationSpec, which may still be DEFAULT at this point.
			QualityModeSelector(
				stateValue(qualitySettings).selectedMode,
				stateValue(qualitySettings).defaultMode,
				generationSpec.value.duration,
				generationSpec.value.maxDuration,
				viewModel::onQualityModeSelected,
				Modifier
					.padding(horizontal = 16.dp)
					.padding(top = 16.dp),
			)
		}

		// This bar sits outside the weighted scrolling column, so it stays pinned at the bottom.
		// drawBehind draws a faint divider along its top edge.
		Column(
			Modifier
				.drawBehind { drawLine(Color.Black.copy(alpha = 0.06f), Offset.Zero, Offset(size.width, 0f)) }
				.background(PageBackgroundColor)
				.fillMaxWidth()
				.padding(top = 8.dp)
				.padding(horizontal = 16.dp)
				.padding(bottom = 16.dp)
		) {
			if (isOverLimit) {
				Text(
					"\u5f53\u524d\u5b57\u6570\u8d85\u51fa\u9650\u5236\uff0c\u5220\u51cf\u81f375\u5b57\u5185\u540e\u53ef\u751f\u6210",
					Modifier
						.fillMaxWidth()
						.padding(bottom = 8.dp),
					color = WarningTextColor,
					textAlign = TextAlign.Center,
					style = AppTypography.caption,
				)
			}
			Box(
				Modifier
					.fillMaxWidth()
					.height(48.dp)
			) {
				// Generation uses the script text as it is at the moment of the tap.
				Button(
					onClick = { viewModel.generate(context, script.value) },
					modifier = Modifier.matchParentSize(),
					enabled = canGenerate,
					shape = CircleShape,
					colors = ButtonDefaults.buttonColors(
						containerColor = MaterialTheme.colorScheme.primary,
						disabledContainerColor = DisabledButtonColor,
					),
					contentPadding = PaddingValues(vertical = 12.dp),
					content = GenerateButtonContent,
				)
				// Taps on the disabled button are counted so the input can point at the over-limit script
				if (!canGenerate && isOverLimit) {
					// Since canGenerate is false here, the button ignores taps, and this overlay
					// catches them instead without a ripple, because indication is null.
					Box(
						Modifier
							.matchParentSize()
							.clip(CircleShape)
							.clickable(
								interactionSource = remember { MutableInteractionSource() },
								indication = null,
							) {
								overLimitTapCount.value += 1
							}
					)
				}
			}

			// The cost bar is hidden entirely while over the limit or while rights are null.
			if (!isOverLimit) {
				val rights = rightsInfo.value
				if (rights != null) {
					val spec = resolveGenerationSpec(generationSpec.value, stateValue(qualitySettings).selectedMode)
					// Images are charged only outside Lite mode and only when the selected
					// material's type is "image".
					val includeImage = stateValue(qualitySettings).selectedMode != QualityMode.Lite &&
						selectedMaterial.value?.type == "image"
					val currentAssets = loadedAssets.value
					// With assets loaded, prices come from the assets matching the tier, and the
					// total is video points plus image points as a Long. A missing
					// currentCostDuration counts as 0 seconds. Example: in Lite mode the image
					// cost is ImageCost(0, 0), so the total is the video points alone.
					val cost = if (currentAssets != null) {
						val tier = toVipTier(rights.vipType)
						val seconds = rights.currentCostDuration?.inWholeSeconds?.toInt() ?: 0
						val imageCount = spec.imageCount
						val duration = spec.duration
						// A negative duration throws IllegalArgumentException during composition.
						require(seconds >= 0) { "durationSeconds must be >= 0" }
						val (videoPrice, imagePrice) = when (tier) {
							MembershipTier.FREE, MembershipTier.VIP -> {
								// An asset type that does not match the tier throws
								// IllegalStateException from error(), here and also for SVIP
								// below. SVIP prices are fixed at 0 and 0.
								val freeVipAssets = currentAssets as? SalesVideoFreeVipAssets
									?: error("FREE/VIP tier requires SalesVideoFreeVipAssets")
								freeVipAssets.videoPrice to freeVipAssets.imagePrice
							}
							MembershipTier.SVIP -> {
								currentAssets as? SalesVideoSvipAssets
									?: error("SVIP tier requires SalesVideoSvipAssets")
								0 to 0
							}
						}
						val videoCost = when (tier) {
							MembershipTier.FREE, MembershipTier.VIP -> calculateVideoCost(seconds, videoPrice, duration)
							MembershipTier.SVIP -> calculateVideoCost(seconds, videoPrice, duration)
						}
						val imageCost = if (!includeImage) {
							ImageCost(0, 0)
						} else {
							when (tier) {
								MembershipTier.FREE, MembershipTier.VIP -> calculateImageCost(imagePrice, imageCount)
								MembershipTier.SVIP -> calculateImageCost(imagePrice, imageCount)
							}
						}
						(videoCost.points + imageCost.points).toLong()
					} else {
						rights.targetCostPoint
					}
					// Tapping the bar only sets the flag that the detail sheet below reads.
					CostSummaryBar(cost) { showCostDetail.value = true }
				}
			}
		}
	}

	// The sheet derives its spec, seconds and includeImage the same way as the bar. It is composed
	// only when the script is within the limit and both rights and assets are present. Upgrading
	// closes the sheet before opening the membership center.
	if (!isOverLimit) {
		val rights = rightsInfo.value
		if (rights != null) {
			val currentAssets = loadedAssets.value
			if (currentAssets != null) {
				val tier = toVipTier(rights.vipType)
				val visible = showCostDetail.value
				val spec = resolveGenerationSpec(generationSpec.value, stateValue(qualitySettings).selectedMode)
				val seconds = rights.currentCostDuration?.inWholeSeconds?.toInt() ?: 0
				val includeImage = stateValue(qualitySettings).selectedMode != QualityMode.Lite &&
					selectedMaterial.value?.type == "image"
				CostDetailSheet(
					visible,
					tier,
					currentAssets,
					spec,
					seconds,
					includeImage,
					onDismiss = { showCostDetail.value = false },
					onUpgrade = {
						showCostDetail.value = false
						openMembershipCenter(context)
					},
				)
			}
		}
	}
}

/**
 * Reading State.value inside composition subscribes the caller to later changes of the quality
 * settings.
 */
fun stateValue(state: State<ValueSupplier2>): ValueSupplier2 = state.value

/**
 * Passes the current timbre id and group name to the library activity as extras, and either may be
 * null. Speed is added only when present, converted to Float. The slide-in animation applies only
 * when the context is an Activity.
 */
fun openVoiceLibrary(
	launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
	context: Context,
	toneInfo: State<AudioTimbreInfo?>,
) {
	val current = toneInfo.value
	val intent = Intent(context, SalesVideoV2VoiceLibraryActivity::class.java)
	intent.putExtra("extra_initial_voice_id", current?.timbreId)
	intent.putExtra("extra_initial_group_name", current?.groupName)
	current?.speed?.let { speed ->
		intent.putExtra("extra_initial_speed", speed.toFloat())
	}
	launcher.launch(intent)
	(context as? Activity)?.overridePendingTransition(R.anim.slide_in_bottom, 0)
}

/**
 * LITE_VIP is priced as FREE, so it also requires SalesVideoFreeVipAssets in the cost calculation.
 */
fun toVipTier(type: VipType): MembershipTier = when (type) {
	VipType.FREE, VipType.LITE_VIP -> MembershipTier.FREE
	VipType.VIP -> MembershipTier.VIP
	VipType.SVIP -> MembershipTier.SVIP
}
