/*
 * Renders a scrolling account page in Compose from a MineUiState: a header with a membership card,
 * then a rounded panel holding banners, menu cards built by ServiceColumn, VipActions and
 * WechatBinding, and a footer, with clicks forwarded to VipManager methods. A nested-scroll
 * connection writes a shared stretch value that shifts the content down, fades the header and
 * grows a backdrop behind it. After the page, at most one dialog is drawn, chosen from
 * state.dialog. The file also holds three helpers: finding an emoji font content provider, reading
 * one 32-bit half of a packed size, and formatting `%s` templates leniently.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import java.util.Collections
import java.util.logging.Level
import java.util.logging.Logger

@Composable
fun ServiceColumn(state: MineUiState, viewModel: VipManager) {
    val menu = state.menu
    MineMenuCard(
        buildList<@Composable () -> Unit> {
            add { CustomerServiceMenuItem(viewModel) }
            // A null binding adds no row; MineScreen still shows this row on its own when the
            // service group is hidden, so it never disappears with that group.
            menu.wechatBinding?.let { binding -> add { WechatBinding(binding, viewModel) } }
            if (menu.showInvitationEntry) {
                add { InvitationCodeMenuItem(viewModel) }
            }

            if (menu.showRecommendEntry) {
                add { RecommendCodeMenuItem(viewModel) }
            }

            add { FeedbackMenuItem(viewModel) }
        },
        Modifier.padding(horizontal = 16.dp)
    )
}

@Composable
fun MineScreen(
    state: MineUiState,
    viewModel: VipManager,
    modifier: Modifier
) {
    val membership = state.membership
    val clipboardManager = LocalClipboardManager.current
    val density = LocalDensity.current
    // Both heights start at 0 and are filled by onSizeChanged after the first layout, so the first
    // frame uses zero for the panel height and the stretch limit.
    var screenHeight by remember { mutableIntStateOf(0) }
    var headerHeight by remember { mutableIntStateOf(0) }
    // The bottom panel is at least as tall as the space left below the header
    val panelMinHeight = density.run {
        (screenHeight - headerHeight).coerceAtLeast(0).toDp()
    }
    val menu = state.menu
    // Both branches produce a Brush, so one value can serve the header, the backdrop and the box
    // behind the panel; the logged-out branch is a two-stop gradient of one color, which paints a
    // flat fill.
    val headerBrush: Brush = if (membership.isLoggedIn) Brush.verticalGradient(
        MineColors.vipHeaderGradient.reversed()
    ) else Brush.linearGradient(listOf(MineColors.headerBackground, MineColors.headerBackground))
    var stretch by remember { mutableFloatStateOf(0f) }
    // Overscrolling at the top stretches the header by up to 30% of the screen height
    val stretchConnection = remember(screenHeight) {
        PullStretchConnection(screenHeight * 0.3f, { stretch }, { stretch = it })
    }
    // The guard avoids dividing by zero before the first measurement. Example: stretch 300 px on a
    // 2000 px screen gives 0.15, so the header alpha becomes 0.85.
    val stretchFraction = (if (screenHeight > 0) (stretch / screenHeight).coerceIn(
        0f,
        1f
    ) else 0f)
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MineColors.pageBackground)
            .onSizeChanged { screenHeight = it.height }
            .nestedScroll(stretchConnection)
    ) {
        // This backdrop is declared before the scrolling column, so it is drawn beneath it and
        // fills the gap opened above the content as it moves down by stretch pixels.
        if (stretch > 0f) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(density.run { (stretch + headerHeight).toDp() })
                    .background(headerBrush)
            )
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer { translationY = stretch }
                .verticalScroll(rememberScrollState())
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .graphicsLayer { alpha = 1f - stretchFraction }
                    .background(headerBrush)
                    .statusBarsPadding()
                    .onSizeChanged { headerHeight = it.height }
            ) {
                MineHeader(
                    state = state.header,
                    isLoggedIn = membership.isLoggedIn,
                    onUserClicked = viewModel::onHeaderClicked,
                    onHomepageClicked = {
                        viewModel.onUserIdCopyClicked(clipboardManager)
                    },
                    onVipEntryClicked = viewModel::onPointTopUpClicked,
                    onEarnPointsClicked = viewModel::onRecommendCodeBadgeClicked,
                    onSupportGroupClicked = viewModel::onDesktopScanClicked,
                )
                MembershipCard(
                    state = membership,
                    onClick = viewModel::onMembershipCardClicked,
                    modifier = Modifier.padding(horizontal = 12.dp)
                )
            }
            // Painting the header brush behind the panel lets the rounded top corners show the
            // header colors instead of the page background.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(headerBrush)
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = panelMinHeight)
                        .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                        .background(MineColors.pageBackground)
                        .padding(top = 16.dp, bottom = 96.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    MineBannerList(
                        state = state.banners,
                        onClick = viewModel::onBannerClicked,
                        modifier = Modifier.padding(horizontal = 16.dp)
                    )
                    // When the service group is hidden, only the WeChat binding row (if any) is
                    // kept, wrapped in its own single-row card.
                    if (menu.showServiceGroup) {
                        ServiceColumn(state, viewModel)
                    } else {
                        menu.wechatBinding?.let { binding ->
                            MineMenuCard(
                                listOf<@Composable () -> Unit>(
                                    { WechatBinding(binding, viewModel) }
                                ),
                                Modifier.padding(horizontal = 16.dp)
                            )
                        }
                    }

                    VipActions(state, viewModel)
                    MineFooter(state = state.footer)
                }
            }
        }
    }
    // The branch is picked from the current state on every recomposition; None draws nothing, and
    // each other case wires its buttons to the matching VipManager handlers.
    when (val dialog = state.dialog) {
        MineDialog.None -> {
        }

        MineDialog.VipCustomerService -> {
            VipCustomerServiceDialog(
                onCustomerServiceClicked = viewModel::onVipCustomerServiceDialogCustomerServiceClicked,
                onWechatGroupClicked = viewModel::onVipCustomerServiceDialogWechatGroupClicked,
                onClose = viewModel::onVipServiceDialogClosed
            )
        }

        is MineDialog.InvitationCode -> {
            InvitationCodeDialog(
                state = dialog.code,
                onSubmit = viewModel::submitInvitationCode,
                onCancel = viewModel::onInvitationCodeDialogCancelled
            )
        }

        is MineDialog.RecommendCode -> {
            RecommendCodeDialog(
                code = dialog.code,
                onCampaignClicked = viewModel::onRecommendCodeDialogCampaignClicked,
                onCopyClicked = {
                    viewModel.onRecommendCodeCopyClicked(clipboardManager)
                },
                onDismiss = viewModel::dismissDialog
            )
        }

        MineDialog.DesktopGuide -> {
            DesktopGuideDialog(
                onScanClicked = viewModel::onDesktopGuideScanClicked,
                onDismiss = viewModel::dismissDialog
            )
        }

        is MineDialog.Notice -> {
            NoticeDialog(
                message = dialog.message,
                onConfirm = {
                    viewModel.onNoticeConfirmed(dialog)
                },
                onDismiss = viewModel::dismissDialog
            )
        }
    }
}

@Composable
fun VipActions(
    state: MineUiState,
    viewModel: VipManager
) {
    MineMenuCard(
        buildList<@Composable () -> Unit> {
            if (state.menu.showDesktopEntry) {
                add { DesktopMenuItem(viewModel) }
            }

            add { AboutMenuItem(viewModel, state) }
            if (state.menu.showRatingEntry) {
                add { RatingMenuItem(viewModel) }
            }
            add { SettingsMenuItem(viewModel) }
        },
        Modifier.padding(horizontal = 16.dp)
    )
}

@Composable
fun WechatBinding(
    binding: WechatBindingRowState,
    viewModel: VipManager
) {
    MineMenuRow(
        title = "微信绑定",
        onClick = viewModel::onWechatBindingClicked,
        icon = MineIcons.wechat,
        trailing = { WechatBindingStatus(binding) }
    )
}

/**
 * Returns null when no matching provider exists or its package cannot be read; otherwise it wraps
 * the provider details in the result types.
 */
fun findEmojiFontProvider(context: Context): o36? {
    val packageManager = context.packageManager
    nlg.k(packageManager, "Package manager required to locate emoji font provider")
    // Only a provider that ships with the system image is trusted
    val providerInfo = packageManager.queryIntentContentProviders(
        Intent("androidx.content.action.LOAD_EMOJI_FONT"),
        0
    ).firstOrNull {
        val applicationInfo = it.providerInfo?.applicationInfo
        applicationInfo != null && (1 and applicationInfo.flags) == 1
    }?.providerInfo
    val androidxEmojiProviderInfo: m36? =
        if (providerInfo != null) {
            try {
                val authority = providerInfo.authority
                val packageName = providerInfo.packageName
                // Every signature of the provider's package is copied as raw bytes into one
                // certificate list.
                val signatures = packageManager.getPackageInfo(packageName, 64).signatures
                val certificates = ArrayList<ByteArray>()
                for (signature in signatures) {
                    certificates.add(signature.toByteArray())
                }
                m36(
                    authority,
                    packageName,
                    "emojicompat-emoji-font",
                    Collections.singletonList(certificates)
                )
            } catch (e: PackageManager.NameNotFoundException) {
                Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                null
            }
        } else {
            null
        }
    return androidxEmojiProviderInfo?.let {
        o36(
            n36(
                context,
                it
            )
        )
    }
}

/** Size of the viewport along the layout's scrolling axis. */
fun listItemMainSize(layoutInfo: hx9): Int =
    (if (layoutInfo.e == af9.Vertical) {
        // The size is read as a Long with two 32-bit halves: the vertical case keeps the low half,
        // any other orientation shifts out the high half.
        layoutInfo.e() and 0xffffffffL
    } else {
        layoutInfo.e() shr 32
    }).toInt()

/**
 * Substitutes each `%s` in `template` with an argument. These are matched by
 * position: the first `%s` gets `args[0]`, etc. If there are more arguments
 * than placeholders, the unmatched arguments will be appended to the end of
 * the formatted message in square braces.
 *
 * @param template a non-null string containing 0 or more `%s` placeholders.
 * @param args     the arguments to be substituted into the message
 * template. Arguments can be null and are converted to strings in place; an
 * argument whose `toString()` throws is logged and replaced by a description
 * of the failure.
 */
fun String.formatMessage(vararg args: Any?): String {
    @Suppress("UNCHECKED_CAST")
    val strings = args as Array<Any?>
    for (index in strings.indices) {
        val arg = strings[index]
        strings[index] = if (arg == null) {
            "null"
        } else {
            // A failing toString does not abort formatting; the argument becomes a marker naming
            // its class, identity hash and exception type, and a warning is logged.
            try {
                arg.toString()
            } catch (e: Exception) {
                val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                Logger.getLogger("com.google.common.base.Strings")
                    .logp(
                        Level.WARNING,
                        "com.google.common.base.Strings",
                        "lenientToString",
                        "Exception during lenientFormat for " + objectToString,
                        e
                    )
                "<" + objectToString + " threw " + e.javaClass.name + ">"
            }
        }
    }
    val templateStart = 0
    var i = 0
    // start substituting the arguments into the '%s' placeholders
    val builder = StringBuilder(this.length + 16 * args.size)
    var placeholderStart: Int
    var templateStart1 = templateStart
    // The loop stops at whichever runs out first, arguments or placeholders. Example: "a%sb%s"
    // with arguments 1, 2, 3 appends "a", 1, "b", 2, then finds no third placeholder.
    while (i < args.size.also { placeholderStart = it } && this.indexOf("%s", templateStart1)
            .also { placeholderStart = it } != -1
    ) {
        builder.append(this, templateStart1, placeholderStart)
        builder.append(args[i++])
        // Skips past the two characters of the placeholder just consumed.
        templateStart1 = placeholderStart + 2
    }
    // Copies the rest of the template; with fewer arguments than placeholders the unused `%s` stay
    // as written, so "%s-%s" with one argument 1 yields "1-%s".
    builder.append(this, templateStart1, this.length)

    // if we run out of placeholders, append the extra args in square braces
    if (i < args.size) {
        builder.append(" [")
        builder.append(args[i++])
        while (i < args.size) {
            builder.append(", ").append(args[i++])
        }
        builder.append(']')
    }

    return builder.toString()
}
