/*
 * Compose UI for an AI cover home header and a horizontally scrolling share panel. showShareSheet
 * builds one SharePlatformItemData per target platform and passes the list to SharePlatformRow,
 * which sizes each SharePlatformItem from the screen width. Tapping an item runs its onClick.
 * TikTok and WeChat go through showOpenExternalAppDialog, which asks for agreement before calling
 * launchExternalApp, while the other entries call their own helpers. The Kwai API object lives as
 * long as the sheet's composition, and its event listener is removed when the sheet leaves
 * composition.
 */
package unnamed

import android.app.Activity
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.kwai.opensdk.sdk.openapi.KwaiOpenAPI
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.view.dialog.DialogHelper

var sharedIcon: IconAsset? = null

/**
 * Top bar that overlays three children in one Box: the back icon at the start, the title centered
 * and the history link at the end. Both tap targets pass a null indication, so no click ripple is
 * drawn.
 */
@Composable
fun AiCoverHomeHeader(
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    onHistoryClick: () -> Unit,
) {
    val title = stringResource(R.string.ai_cover_home_title)
    val hint = stringResource(R.string.ai_cover_home_history)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(HeaderBackground, RectangleShape)
            .padding(vertical = 12.dp),
    ) {
        // Padding comes before size and clickable, so only the 24dp icon square reacts to taps,
        // not the 16dp start margin.
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 16.dp)
                .size(24.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onBackClick,
                ),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_img_nav_back),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = TextPrimary,
            )
        }
        Text(
            text = title,
            modifier = Modifier.align(Alignment.Center),
            color = TextPrimary,
            textAlign = TextAlign.Center,
            style = titleTextStyle(),
        )

        // Here clickable comes before padding, so the 16dp on each side of the history text is
        // part of the tap target.
        Box(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onHistoryClick,
                )
                .padding(start = 16.dp, end = 16.dp),
            contentAlignment = Alignment.Center,
        ) {
            // A long localized hint is cut to one line with an ellipsis instead of wrapping.
            Text(
                text = hint,
                color = TextSecondary,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = captionTextStyle(),
            )
        }
    }
}

@Composable
fun SharePlatformItem(
    modifier: Modifier,
    @DrawableRes iconId: Int,
    @StringRes textId: Int,
    onClick: () -> Unit,
) {
    // The caller's modifier is applied first, so its width(itemWidth) fixes the width and the
    // later size(72, 81) only sets the height to 81dp. Clipping after the background keeps the
    // click indication and content inside the 16dp rounded corners.
    Column(
        modifier = modifier
            .background(CardBackground, RoundedCornerShape(16.dp))
            .clip(RoundedCornerShape(16.dp))
            .throttleClickable { onClick() }
            .size(width = 72.dp, height = 81.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(iconId),
            contentDescription = null,
            modifier = Modifier.clip(RoundedCornerShape(8.dp)),
        )
        Text(
            text = stringResource(textId),
            modifier = Modifier.padding(top = 4.dp),
            style = AppTypography.label.copy(color = CardText),
        )
    }
}

@Composable
fun SharePlatformRow(
    items: List<SharePlatformItemData>,
    modifier: Modifier = Modifier,
) {
    // Four and a half items fit on screen so the row visibly scrolls.
    val screenWidthDp = LocalConfiguration.current.screenWidthDp.toDouble()
    // On a 360dp screen, (360 - 48 - 12) / 4.5 ≈ 66.7dp per item. The 5dp padding on each side,
    // applied outside the width, brings each slot to about 76.7dp.
    val itemWidth = ((screenWidthDp - 16 * 3 - 12) / 4.5).dp
    val itemModifier = Modifier.padding(horizontal = 5.dp).width(itemWidth)
    // horizontalScroll is applied before the 16dp padding, so the padding scrolls with the items
    // instead of staying fixed at the edges.
    Row(modifier = modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
        for (item in items) {
            SharePlatformItem(
                modifier = itemModifier,
                iconId = item.iconId,
                textId = item.textId,
                onClick = item.onClick,
            )
        }
    }
}

/**
 * Requires LocalContext to be an Activity, otherwise the cast throws ClassCastException.
 */
@Composable
fun showShareSheet(modifier: Modifier, shareTaskId: String, fragmentManager: androidx.fragment.app.u) {
    val act = LocalContext.current as Activity
    // remember keeps one KwaiOpenAPI per composition, so the listener removed in onDispose belongs
    // to the same instance that shareToKwai receives.
    val kwaiOpenAPI = remember { KwaiOpenAPI(act) }
    val coroutineScope = rememberCoroutineScope()
    DisposableEffect(Unit) {
        onDispose { kwaiOpenAPI.removeKwaiAPIEventListerer() }
    }
    // The list is rebuilt on each recomposition, and each lambda captures the current activity,
    // fragment manager and shareTaskId.
    val data = listOf(
        SharePlatformItemData(R.drawable.ic_tiktok_32dp, R.string.general_live_platform_tiktok) {
            // TikTok and WeChat share the same confirm-then-launch path, passing shareTaskId as
            // the text and an empty confirm callback.
            showOpenExternalAppDialog(act, fragmentManager, R.string.general_live_platform_tiktok, shareTaskId) {}
        },
        SharePlatformItemData(R.drawable.ic_kwai_32dp, R.string.general_live_platform_kwai) {
            shareToKwai(act, fragmentManager, kwaiOpenAPI, shareTaskId)
        },
        SharePlatformItemData(R.drawable.ic_wechat_channel_32dp, R.string.general_live_platform_wechat_channel) {
            openWeChatChannel(act, fragmentManager)
        },
        SharePlatformItemData(R.drawable.ic_redbook, R.string.general_live_platform_red_book) {
            shareToRedBook(act, fragmentManager, coroutineScope, shareTaskId)
        },
        SharePlatformItemData(R.drawable.ic_wechat_32dp, R.string.general_live_platform_wechat) {
            showOpenExternalAppDialog(act, fragmentManager, R.string.general_live_platform_wechat, shareTaskId) {}
        },
        SharePlatformItemData(R.drawable.ic_wechat_moment_32dp, R.string.general_live_platform_wechat_moment) {
            openWeChatMoment(act, fragmentManager)
        },
        SharePlatformItemData(R.drawable.ic_more_32dp, R.string.video_share_more) {
            shareWithSystem(act, shareTaskId)
        },
    )
    SharePlatformRow(data, Modifier)
}

/**
 * Resolves the platform name from messageRes, formats it into the open-external-app title and
 * shows an agree dialog. launchExternalApp runs only from that dialog's agree callback, receiving
 * text, onConfirm and copyText unchanged.
 */
fun showOpenExternalAppDialog(
    act: Activity,
    fragmentManager: androidx.fragment.app.u,
    @StringRes messageRes: Int,
    text: String,
    onConfirm: () -> Unit = {},
    copyText: Boolean = true,
) {
    val platformName = act.getString(messageRes)
    val message = act.getString(R.string.dialog_title_open_external_app).format(platformName)
    DialogHelper.showAgreeDialog(message, fragmentManager) {
        launchExternalApp(act, text, onConfirm, copyText)
    }
}
