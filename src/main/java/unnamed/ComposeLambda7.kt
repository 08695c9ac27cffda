/*
 * Renders one of two pieces of row content inside a ColumnScope. Which one is fixed by the
 * constructor used, and each constructor stores its own argument types in the shared payload and
 * action slots. invoke reads kind and casts those slots back to the types that constructor put
 * there. The two kinds share fields but use them differently, so seconds and enabled mean a
 * countdown in one case and a duration and flag in the other.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import android.app.Activity
import com.rennovel.foundation.network.response.UserType
import com.rennovel.vlogger.R

// kind 0: verification code field with the "get code" countdown button; kind 1: user type tip with a help icon.
class ComposeLambda7 private constructor(
    private val kind: Byte,
    private val giftTip: String,
    private val payload: Any?,
    private val seconds: Int,
    private val enabled: Boolean,
    private val action: Any
) {
    /**
     * Kind 0: payload receives each edited code, action handles the get-code click, seconds is the
     * countdown left, and enabled gates the button.
     */
    constructor(
        giftTip: String,
        payload: (String) -> Unit,
        seconds: Int,
        enabled: Boolean,
        action: () -> Unit
    ) : this(kind = 0, giftTip = giftTip, payload = payload, seconds = seconds, enabled = enabled, action = action)

    /**
     * Kind 1: payload may be null, action is the Activity used for string lookup, seconds is the
     * duration shown to free users, and enabled suppresses the trial tip when true.
     */
    constructor(
        payload: UserType?,
        action: Activity,
        seconds: Int,
        enabled: Boolean,
        giftTip: String
    ) : this(kind = 1, giftTip = giftTip, payload = payload, action = action, seconds = seconds, enabled = enabled)

    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        @Suppress("UNCHECKED_CAST")
        when (kind.toInt()) {
            0 -> {
                val onCodeChange = payload as (String) -> Unit
                val onGetCodeClick = action as () -> Unit
                val modifier = Modifier
                // Keyed on onCodeChange, so the same lambda instance survives recompositions until
                // a different callback is passed.
                val onValueChange = remember(onCodeChange) { { code: String -> onCodeChange(code) } }
                // weight is only reachable inside ColumnScope, so the field takes the remaining
                // space along the column's axis.
                val fieldModifier = with(columnScope) { Modifier.weight(1f) }
                LoginBindingScreens.codeField(
                    giftTip,
                    onValueChange,
                    stringResource(R.string.login_text_code_hint_text),
                    fieldModifier
                )
                // For example, seconds = 42 shows "42s" in the disabled color with clicks off;
                // seconds = 0 with enabled true shows the localized label and is clickable.
                val isClickable = seconds <= 0 && enabled
                Text(
                    text = if (seconds > 0) "${seconds}s" else stringResource(R.string.login_get_text_code_button_text),
                    modifier = modifier.clickable(enabled = isClickable, onClick = onGetCodeClick),
                    color = if (isClickable) LoginColors.enabledColor else LoginColors.disabledColor,
                    fontSize = 16.sp,
                )
            }

            else -> {
                val userType = payload as UserType?
                val activity = action as Activity
                // A null or unlisted user type gives "". A trial tip appears only when enabled is
                // false.
                val tipText = when (userType) {
                    UserType.TRIAL_VIP -> if (!enabled) activity.getString(R.string.camera_activity_trial_vip_tip) else ""
                    UserType.GIFT_VIP -> giftTip
                    UserType.FREE -> String.format(
                        activity.getString(R.string.teleprompter_activity_free_user_match_tip),
                        DateFormatter.formatDuration(seconds)
                    )

                    else -> ""
                }
                Text(
                    text = tipText,
                    style = TextStyle(
                        color = ColorPalette2.tipColor,
                        fontSize = 12.sp
                    )
                )
                // An empty tip still renders an empty Text, but without the help icon.
                if (tipText.isNotEmpty()) {
                    Icon(
                        painter = painterResource(R.drawable.ic_help),
                        contentDescription = null,
                    )
                }
            }
        }
    }
}
