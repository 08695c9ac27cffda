/*
 * Renders a multi-step account binding and sign-in flow in Compose, and converts colours between
 * HSV selections, hex strings and picker-area positions. AuthFlowContent is the entry point: a
 * pending device-challenge result in the session takes priority, and otherwise the status of
 * session.currentState() picks the body, conflict, confirmation, or success section. Every section
 * reads from the same AuthFlowSession2 and reports user choices back through callbacks such as
 * onAction, onRestart and onSucceeded. While session.isBound is true, a loading overlay that
 * swallows taps covers the whole flow. isAuthSucceeded decides whether the success panel appears
 * or onSucceeded fires straight away. The colour helpers are independent pure functions.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.rennovel.foundation.network.request.AuthFlowIntent
import com.rennovel.foundation.network.response.AuthFlowAccountIdentity
import com.rennovel.foundation.network.response.AuthFlowAction
import com.rennovel.foundation.network.response.AuthFlowGiftType
import com.rennovel.foundation.network.response.AuthFlowProvider
import com.rennovel.foundation.network.response.AuthFlowStatus
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.service.WeChatBindReward
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Top-level mutable style holder, exposed to Java as a plain static field; it stays null until
 * some caller assigns it.
 */
@JvmField
var globalStyle: OverlayStyle? = null

/**
 * 对齐服务标识
 * - 开发覆盖时在末尾追加 "*"
 */
@Composable
fun AccountNameLabel(selection: ScriptAlignerSelection?, modifier: Modifier = Modifier) {
    // By operator precedence this returns when debug settings are off in production, or when there
    // is no selection at all.
    if (!DebugSettings.enabled && AppEnvironment.isProduction() || selection == null) return
    val backend = selection.backend
    val aligner = selection.aligner as? KestrelAlignerSession
    val language = aligner?.language
    // Keyed on selection, so the flow is chosen again only when the selection changes. The Auto
    // branch can use !! because language is only Auto when the aligner cast succeeded. Without a
    // KestrelAlignerSession, a constant null flow stands in.
    val languageFlow = remember(selection) {
        when (language) {
            AlignerLanguageSetting.Auto -> aligner!!.detectedLanguage
            else -> aligner?.selectedLanguage ?: MutableStateFlow<String?>(null)
        }
    }
    val languageCode by languageFlow.collectAsState()

    // The label depends on the backend first and then, for OC, on the language setting.
    val text = when (backend) {
        ScriptAlignerBackend.MT -> ""
        ScriptAlignerBackend.OC -> {
            when (language) {
                // If Auto detection has produced no code yet, the Cantonese code is shown instead.
                AlignerLanguageSetting.Auto -> "" + m0(languageCode ?: AlignerLanguage.Cantonese.code, '.')
                AlignerLanguageSetting.English -> ""
                else -> {
                    val defaultLanguage = selection.defaultLanguage
                    // 仅在有默认语言时显示语言代码
                    val code = if (defaultLanguage != null) {
                        // When a default language exists, a collected language code is preferred
                        // over the default's own code; without a default, no code is shown.
                        languageCode?.let { m0(it, '.') } ?: defaultLanguage.code.removePrefix("")
                    } else null
                    "" + (code ?: "")
                }
            }
        }
    }

    // The label uses a tiny 9sp size and 35% alpha, so it stays a faint hint next to other
    // content.
    Text(
        text = if (selection.source == BackendSource.DevOverride) "$text*" else text,
        modifier = modifier.padSymmetric(4.0f, 2.0f),
        color = ColorValue.defaultColor.withAlpha(0.35f),
        fontSize = TextSizes.sp(9), fontWeight = TextWeights.regular
    )
}

@Composable
fun LoadingIndicator() {
    // A 32dp rounded scrim square with a thin spinner, reused by both the overlay and the success
    // fallback.
    Box(
        modifier = Modifier
            .background(ColorValue.scrimColor.withAlpha(0.5f), RoundedCornerShape(8.dp))
            .size(32.dp)
    ) {
        CircularProgressIndicator(color = ColorValue.defaultColor, strokeWidth = 2.dp)
    }
}

/**
 * Chooses exactly one screen per recomposition. A device-challenge result wins over any flow
 * status, and unrecognised statuses trigger onRestart.
 */
@Composable
fun AuthFlowContent(
    session: AuthFlowSession2,
    handles: AuthFlowMobileBindingHandles,
    onBack: () -> Unit,
    onContinue: () -> Unit,
    onSucceeded: (AuthFlowResponse) -> Unit,
    onRestart: () -> Unit,
    onAction: (AuthFlowAction) -> Unit,
    onRetry: () -> Unit,
    onSelectAccount: (Any?) -> Unit,
    onClose: () -> Unit,
) {
    // Both values are read on every recomposition, so a change in either the result holder or the
    // current state swaps the screen.
    val deviceResult = session.resultHolder.value
    val flowState = session.currentState()
    Box(modifier = Modifier.fillMaxSize()) {
        if (deviceResult != null) {
            // 设备挑战结果
            val challengeProvider = session.resolveProvider()
            val isWeChat = challengeProvider == AuthFlowProvider.WeChat
            // For WeChat the session's displayId is shown as the id and mobileNumber as the
            // mobile; for other providers the two are swapped. Missing values become empty
            // strings.
            val challengeDisplayId = when {
                isWeChat -> session.displayId
                else -> session.mobileNumber
            } ?: ""
            val challengeMobile = when {
                isWeChat -> session.mobileNumber
                else -> session.displayId
            } ?: ""
            ClickAction2(
                result = deviceResult,
                provider = challengeProvider,
                displayId = challengeDisplayId,
                mobileNumber = challengeMobile,
                onTokenInvalid = { session.tokenInvalidResult(handles) },
                onRetry = onRetry,
                onClose = onClose,
            )
        } else {
            val status = flowState?.status
            when {
                // 正常流程
                flowState == null || status == AuthFlowStatus.NeedBindIdentity -> {
                    // A null state is treated the same as NeedBindIdentity, so the initial screen
                    // appears before any server response arrives.
                    AuthFlowBody(session, handles, onContinue, onBack, onAction)
                }

                status == AuthFlowStatus.Conflict -> {
                    // Accounts are read again from the session while actions come from flowState;
                    // either list falls back to empty when absent.
                    val conflictAccounts = session.currentState()?.accounts ?: emptyList()
                    val conflictActions = flowState.actions ?: emptyList()
                    AuthConflictSection(
                        intent = session.intent,
                        conflictType = flowState.conflictType,
                        accounts = conflictAccounts,
                        actions = conflictActions,
                        mobileNumber = session.mobileNumber,
                        displayId = session.displayId,
                        onSelectAccount = onSelectAccount,
                        onAction = onAction,
                        onRetry = onRetry,
                        onClose = onClose,
                    )
                }

                // Inside this branch the status is NeedConfirmBind, so the conditional always
                // passes ConfirmBind.
                status == AuthFlowStatus.NeedConfirmBind -> {
                    AuthActionSection(
                        session = session,
                        action = if (status == AuthFlowStatus.NeedConfirmTargetAccount) AuthFlowAction.ConfirmTargetAccount
                        else AuthFlowAction.ConfirmBind,
                        onAction = onAction,
                        onRestart = onRestart,
                    )
                }

                // Here the conditional always yields ConfirmTargetAccount, and the identity bind
                // card is shown directly, whatever the intent.
                status == AuthFlowStatus.NeedConfirmTargetAccount -> {
                    AuthIdentityBindSection(
                        session = session,
                        action = if (status == AuthFlowStatus.NeedConfirmTargetAccount) AuthFlowAction.ConfirmTargetAccount
                        else AuthFlowAction.ConfirmBind,
                        onAction = onAction,
                        onRestart = onRestart,
                    )
                }

                status == AuthFlowStatus.Succeeded -> {
                    WeChatRewardSection(
                        session = session,
                        flowState = flowState,
                        onSucceeded = onSucceeded,
                        onClose = onClose,
                    )
                }

                // 其他状态
                else -> {
                    // Keyed on status, so onRestart runs once per new unhandled status rather than
                    // on every recomposition.
                    LaunchedEffect(status) {
                        onRestart()
                    }
                }
            }
        }
        // 加载遮罩
        if (session.isBound.value) {
            // Drawn last in the Box so it sits above the content. The clickable with no indication
            // and an empty onClick absorbs taps while a request is in flight.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(ColorValue.scrimColor.withAlpha(0.2f))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {}
                    ),
                contentAlignment = Alignment.Center
            ) {
                LoadingIndicator()
            }
        }
    }
}

/**
 * WeChat sessions get a compact confirm/skip panel; every other provider gets the phone-number and
 * text-code form.
 */
@Composable
/** 主体 */
fun AuthFlowBody(
    session: AuthFlowSession2, handles: AuthFlowMobileBindingHandles,
    onContinue: () -> Unit, onBack: () -> Unit,
    onAction: (AuthFlowAction) -> Unit) {
    if (session.resolveProvider() == AuthFlowProvider.WeChat) {
        val displayId = session.displayId ?: ""
        val flowState = session.currentState()
        // The subtitle is the provider profile's mobile number only when the state is
        // NeedBindIdentity for WeChat; in every other case it is empty.
        val summary = flowState?.let { state ->
            if (state.status == AuthFlowStatus.NeedBindIdentity
                && state.provider == AuthFlowProvider.WeChat) {
                state.providerProfile?.mobileNumber ?: ""
            } else ""
        } ?: ""
        CompactPanel(title = displayId, subtitle = summary,
            onConfirm = onContinue, onSkip = { onAction(AuthFlowAction.Skip) })
    } else {
        // Skip is offered only when the server's action list contains Skip; otherwise null is
        // passed to the form.
        val onSkip: (() -> Unit)? =
            if (session.currentState()?.actions?.contains(AuthFlowAction.Skip) == true) {
                { onAction(AuthFlowAction.Skip) }
            } else null
        // The form fields and handlers come from handles, and the loading flag follows
        // session.isBound, like the overlay does.
        MobileBindForm(
            phone = handles.mobileNumber,
            onPhoneChange = handles.onMobileNumberChange,
            code = handles.textCode,
            onCodeChange = handles.onTextCodeChange,
            countdown = handles.countdownSeconds,
            onSendCode = handles.onRequestTextCode,
            onSubmit = handles.onSubmit,
            loading = session.isBound.value,
            onSkip = onSkip,
            onBack = onBack,
        )
    }
}

/**
 * With the Bind intent, a confirm dialog appears in which dismissal sends Skip. Any other intent
 * falls through to the identity bind card with the same action.
 */
@Composable
/** 身份验证 */
fun AuthActionSection(session: AuthFlowSession2,
                      action: AuthFlowAction,
                      onAction: (AuthFlowAction) -> Unit,
                      onRestart: () -> Unit
) {
    val isBinding = session.intent == AuthFlowIntent.Bind
    if (isBinding) {
        AuthDialog(
            loading = session.isBound.value,
            displayId = session.displayId ?: "",
            mobileNumber = session.mobileNumber ?: "",
            onConfirm = { onAction(action) },
            onDismiss = { onAction(AuthFlowAction.Skip) },
        )
    } else {
        AuthIdentityBindSection(session, action, onAction, onRestart)
    }
}

/**
 * Shows which existing account the user would merge into, and offers either merging (sending
 * action) or creating a new account through session.createAccount.
 */
@Composable
/** 身份绑定 */
fun AuthIdentityBindSection(session: AuthFlowSession2,
                            action: AuthFlowAction,
                            onAction: (AuthFlowAction) -> Unit,
                            onRestart: () -> Unit
) {
    val isWeChat = session.resolveProvider() == AuthFlowProvider.WeChat
    val flowState = session.currentState()
    // This stays null without a flow state, which leaves identity Unknown and both uid and
    // nickname empty.
    val confirmationAccount = flowState?.let { state ->
        val expectedIdentity = when {
            isWeChat -> AuthFlowAccountIdentity.WeChat
            else -> AuthFlowAccountIdentity.Mobile
        }
        // A status ordinal of 3 reads primaryAccount and 4 reads secondaryAccount; any other
        // ordinal leaves no account.
        val account = when (state.status.ordinal) {
            3 -> state.primaryAccount
            4 -> state.secondaryAccount
            else -> null
        }
        // A missing or Unknown identity is replaced by the one implied by the provider: WeChat for
        // WeChat, Mobile otherwise.
        val accountIdentity = account?.identity
            .let { if (it == AuthFlowAccountIdentity.Unknown) null else it }
            ?: expectedIdentity
        AuthFlowConfirmationAccountDisplay(
            identity = accountIdentity,
            stableId = pickDisplayName(account, accountIdentity, null, null),
            displayId = account?.displayId ?: ""
        )
    }
    val accountIdentity = confirmationAccount?.identity ?: AuthFlowAccountIdentity.Unknown
    val currentIdentity = if (isWeChat) AuthFlowAccountIdentity.WeChat else AuthFlowAccountIdentity.Mobile
    val uid = confirmationAccount?.stableId ?: ""
    val nickname = confirmationAccount?.displayId ?: ""
    // BindCard receives both the account's identity and the current provider's identity, so it can
    // contrast them.
    BindCard(uid = uid, nickname = nickname,
        onMergeAccount = { onAction(action) },
        onContinueCreate = { session.createAccount(onAction, onRestart) },
        provider = accountIdentity,
        currentProvider = currentIdentity)
}

/**
 * On a confirmed success, shows the bind-success panel with an optional gift line; otherwise it
 * shows a full-screen spinner and immediately reports success.
 */
@Composable
/** 绑定奖励信息 */
fun WeChatRewardSection(
    session: AuthFlowSession2, flowState: AuthFlowResponse,
    onSucceeded: (AuthFlowResponse) -> Unit,
    onClose: () -> Unit
) {
    val context = LocalContext.current

    // 登录成功且无需新设备确认 → 显示绑定成功面板
    val loggedSuccess = isAuthSucceeded(session)

    // A Succeeded status on a new device without skipDeviceCheck lands in the else branch, so
    // onSucceeded fires once through LaunchedEffect(Unit) and no panel is shown.
    if (loggedSuccess) {
        val displayId = session.displayId ?: ""
        val mobileNumber = session.mobileNumber ?: ""
        // A reward exists only when granted is exactly true and a gift text can be built; a null
        // type, an unknown type, non-positive points or an empty amount all yield no reward.
        val reward = flowState.gift?.takeIf { it.granted == true }?.let { gift ->
            val giftType = gift.type
            val giftText = when (giftType) {
                null -> null
                // Points are truncated with toInt before the check and the formatting, so 12.9
                // would display as 12, and 0.5 counts as zero and yields no reward.
                AuthFlowGiftType.Points -> gift.points?.takeIf { it.toInt() > 0 }?.let { points ->
                    context.getString(R.string.wechat_bind_reward_points, points.toInt().toString())
                }
                // Trailing zeros are trimmed only when a dot is present: "10.50" becomes "10.5",
                // "10.00" becomes "10", and "100" stays unchanged.
                AuthFlowGiftType.Coupon -> gift.coupon?.amount
                    // 去掉小数部分末尾的 0
                    ?.let { amount -> if (amount.contains('.')) amount.trimEnd('0').trimEnd('.') else amount }
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { amount -> context.getString(R.string.wechat_bind_reward_coupon_amount, amount) }
                else -> null
            } ?: return@let null
            val rewardText = context.getString(R.string.wechat_bind_reward_arrived, giftText)
            WeChatBindReward(
                text = rewardText,
                detail = when (giftType) {
                    null -> null
                    AuthFlowGiftType.Points -> context.getString(R.string.wechat_bind_reward_points_hint)
                    AuthFlowGiftType.Coupon -> context.getString(R.string.wechat_bind_reward_coupon_hint)
                    else -> null
                }
            )
        }
        // The panel's button label depends on the intent: back-to-profile for Bind, enter-home
        // otherwise.
        WeChatBindSuccessPanel(
            displayId,
            mobileNumber,
            reward,
            { onSucceeded(flowState) },
            onClose,
            stringResource(
                if (session.intent == AuthFlowIntent.Bind) R.string.wechat_bind_back_to_profile
                else R.string.wechat_bind_enter_home
            )
        )
    } else {
        Box(
            modifier = Modifier.fillMaxSize().background(ColorValue.defaultColor),
            contentAlignment = Alignment.Center
        ) {
            LoadingIndicator()
        }
        LaunchedEffect(Unit) {
            onSucceeded(flowState)
        }
    }
}

@Composable
/** 绑定弹窗 */
fun AuthDialog(
    loading: Boolean,
    displayId: String,
    mobileNumber: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit) {
    // Outside taps and back presses are ignored while loading, so an in-flight confirm cannot be
    // skipped. The dialog spans the full width and draws behind the system bars.
    Dialog(onDismissRequest = { if (!loading) onDismiss() },
        properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)) {
        BindConfirmDialogContent(loading, displayId, mobileNumber, onConfirm, onDismiss)
    }
}

/**
 * Returns true only with no device-challenge result, a Succeeded status and a logged-in session,
 * and then only if skipDeviceCheck is set or the session is not a new device.
 */
fun isAuthSucceeded(session: AuthFlowSession2): Boolean {
    if (session.resultHolder.value == null) {
        if (session.currentState()?.status == AuthFlowStatus.Succeeded && session.isLoggedIn) {
            if (!session.skipDeviceCheck) {
                // A missing session or a null isNewDevice counts as not new.
                val isNewDevice = session.currentState()?.session?.isNewDevice == true
                if (isNewDevice) return false
            }
            return true
        }
    }
    return false
}

/**
 * Converts a hue, saturation and value triple to "#RRGGBB". For example, hue 120, s 1, v 1 gives
 * c=1, x=0 and m=0; 120 falls in the under-180 sextant, giving (0,1,0) and "#00FF00".
 */
fun hsvToHexString(hsv: StyleColorSelection): String {
    // HSV 转 RGB
    val h = (hsv.hue % 360f).let { if (it < 0f) it + 360f else it }    // 色相 [0, 360)
    val s = hsv.saturation.coerceIn(0f, 1f) // 饱和度 [0, 1]
    val v = hsv.value.coerceIn(0f, 1f)      // 明度 [0, 1]
    val c = v * s // 色度
    val x = c * (1f - Math.abs((h / 60f) % 2f - 1f)) // 次要分量
    val m = v - c // 明度偏移
    val rgb = when {
        h < 60f -> Triple(c, x, 0f)
        h < 120f -> Triple(x, c, 0f)
        h < 180f -> Triple(0f, c, x)
        h < 240f -> Triple(0f, x, c)
        h < 300f -> Triple(x, 0f, c)
        else -> Triple(c, 0f, x)
    }
    // Coercing after rounding keeps each channel within one byte.
    val r = ((rgb.first + m) * 255).roundToInt().coerceIn(0, 255)
    val g = ((rgb.second + m) * 255).roundToInt().coerceIn(0, 255)
    val b = ((rgb.third + m) * 255).roundToInt().coerceIn(0, 255)
    return "#${r.toHexByte()}${g.toHexByte()}${b.toHexByte()}"
}

/**
 * Renders the value in base 16 with uppercase digits before passing it to K along with 2; 255
 * gives "FF" at this step.
 */
fun Int.toHexByte(): String {
    val upper = Integer.toString(this, 16)
        .uppercase(Locale.ROOT)
    return K(2, upper)
}

/**
 * Falls back to the picker's default hex when normalization returns null. The substrings that
 * follow expect at least six hex digits.
 */
fun hexToHsv(hex: String?): StyleColorSelection {
    // 十六进制颜色转 HSV
    val normalized = ColorPicker.normalizeHexColor(hex)
        ?: ColorPicker.defaultColorHex.removePrefix("#")
    val r = normalized.substring(0, 2).toInt(16) / 255f
    val g = normalized.substring(2, 4).toInt(16) / 255f
    val b = normalized.substring(4, 6).toInt(16) / 255f
    val max = maxOf(r, g, b)
    val min = minOf(r, g, b)
    val delta = max - min
    // Red is tested first, so magenta (1,0,1) takes the red branch: (0-1)/1 = -1, times 60 gives
    // -60, which wraps to 300.
    val hue = when {
        delta == 0f -> 0f
        max == r -> (((g - b) / delta) % 6f) * 60f
        max == g -> ((b - r) / delta + 2f) * 60f
        else -> ((r - g) / delta + 4f) * 60f
    }.let { if (it < 0) it + 360f else it }
    // Black has max 0, so saturation is set to 0 rather than divided by zero.
    val saturation = if (max == 0f) 0f else delta / max
    return StyleColorSelection(hue.coerceIn(0f, 360f), saturation.coerceIn(0f, 1f),
        max.coerceIn(0f, 1f))
}

/**
 * Maps a point in the picker square to HSV: x gives saturation and y is inverted into value. With
 * a 200×100 area, x=50 and y=25 give s=0.25 and v=0.75. Non-positive sizes become 1 to avoid
 * dividing by zero, and mod keeps the hue non-negative, so -30 becomes 330.
 */
fun createHsv(hue: Float, x: Float, y: Float,
              areaWidth: Float, areaHeight: Float): StyleColorSelection {
    val width = if (areaWidth > 0) areaWidth else 1f
    val height = if (areaHeight > 0) areaHeight else 1f
    return StyleColorSelection(
        hue = hue.mod(360f),
        saturation = (x / width).coerceIn(0f, 1f),
        value = (1f - y / height).coerceIn(0f, 1f),
    )
}
