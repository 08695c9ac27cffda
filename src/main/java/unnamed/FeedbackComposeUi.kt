/*
 * Builds the Compose body of a feedback dialog, wraps Compose content in dialog fragments, and
 * extracts a zip stream into a directory. FeedbackDialogContent reads the dialog type and an
 * optional record from its state. It lays them out as a top bar, a scrolling body and a fixed
 * bottom bar holding the confirm button. createComposeDialog passes through to
 * createComposeDialogView, which inflates a view binding, uses its container as the fragment's
 * content view and gives the Compose content the fragment itself. unzipInto stands apart from the
 * dialog code and writes each zip entry to disk in stream order.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.rennovel.vlogger.android.view.dialog.DialogHelper
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.zip.ZipInputStream
import kotlin.io.copyTo

@Composable
fun FeedbackDialogContent(
    state: FeedbackDialogState,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    // The title resource shown in the top bar depends only on state.type, so each feedback type
    // has its own title while the rest of the body stays the same.
    val typeInfo = feedbackTypeInfo(state.type)
    Column(modifier = Modifier.fillMaxSize()) {
        // onDismiss goes only to the top bar; onConfirm reaches only the bottom button, so the two
        // actions never share a control.
        FeedbackTopBar(null, stringResource(typeInfo.titleRes), onDismiss)

        // weight(1f) gives this column the height left between the top and bottom bars, so only
        // the body scrolls. Because verticalScroll comes before padding, the 16dp padding scrolls
        // along with the content.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The 68dp circle centres a 28x20dp icon, leaving a margin of 20dp across and 24dp
                // down.
                Box(
                    modifier = Modifier
                        .size(68.dp)
                        .background(AppColors.iconBackground, CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    Image(
                        painter = painterResource(Drawables.feedbackIcon.value),
                        contentDescription = null,
                        modifier = Modifier.size(28.dp, 20.dp),
                    )
                }

                Text(
                    text = stringResource(Strings.feedbackTitle.value),
                    modifier = Modifier.padding(top = 24.dp),
                    color = AppColors.titleText,
                    style = TextStyle(
                        fontSize = 24.sp,
                        fontWeight = p46.j,
                        fontFamily = appFontFamily(),
                        lineHeight = 32.sp,
                    ),
                )

                Text(
                    text = stringResource(Strings.feedbackMessage.value),
                    modifier = Modifier.padding(top = 12.dp),
                    color = AppColors.secondaryText,
                    textAlign = TextAlign.Center,
                    style = AppTypography.body,
                )
            }

            // Reading state.record once into a local val lets the null check smart-cast it. When
            // it is null, the whole bordered record card is left out.
            val record = state.record
            if (record != null) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(1.dp, AppColors.border, RoundedCornerShape(16.dp))
                        .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    Text(
                        text = stringResource(Strings.feedbackRecordLabel.value),
                        color = AppColors.secondaryText,
                        style = AppTypography.body,
                    )
                    Text(
                        text = record.label,
                        color = AppColors.primaryText,
                        style = AppTypography.emphasis,
                    )
                }
            }
        }

        // The bottom bar sits outside the scrolling column, so the confirm button stays on screen
        // however long the body gets.
        FeedbackBottomBar {
            FeedbackConfirmButton(onConfirm)
        }
    }
}

/**
 * Builds an ImmersiveComposeDialog with forceWhiteStatusBar fixed to false and passes the content
 * lambda through unchanged.
 */
fun wrapContent(content: @Composable (OverlayDialogFragment) -> Unit): ImmersiveComposeDialog =
    ImmersiveComposeDialog(forceWhiteStatusBar = false, content = content)

fun createComposeDialogView(
    helper: DialogHelper,
    context: Context,
    cancelable: Boolean,
    forceWhiteStatusBar: Boolean,
    content: @Composable (OverlayDialogFragment) -> Unit,
): OverlayDialogFragment {
    // The layout is inflated with no parent; its container becomes the fragment's whole content
    // view.
    val binding = ComposeDialogBinding.inflate(LayoutInflater.from(context))
    val frameLayout = binding.container as FrameLayout

    // Inside apply, the cancelable parameter shadows the fragment property, so `this.` is needed
    // to assign the property. Both listeners are set to null, so the fragment starts with no show
    // or dismiss callbacks.
    return OverlayDialogFragment().apply {
        contentView = frameLayout
        this.cancelable = cancelable
        dismissListener = null
        showListener = null
        this.forceWhiteStatusBar = forceWhiteStatusBar
        (binding.composeView as ComposeView).setContent {
            content(this@apply)
        }
    }
}

/**
 * cancelable defaults to false, so callers get a dialog the user can't cancel unless they pass
 * true.
 */
fun createComposeDialog(
    helper: DialogHelper,
    context: Context,
    cancelable: Boolean = false,
    content: @Composable (OverlayDialogFragment) -> Unit,
): OverlayDialogFragment = createComposeDialogView(
    helper,
    context,
    cancelable,
    forceWhiteStatusBar = false,
    content,
)


fun unzipInto(source: FileInputStream, targetDir: File) {
    if (!targetDir.isDirectory) {
        targetDir.mkdirs()
    }
    // use closes the ZipInputStream when done or on an exception, and closing it also closes
    // source.
    ZipInputStream(source).use { zip ->
        var entry = zip.nextEntry
        while (entry != null) {
            // resolveEntryFile gives the destination file for this entry, relative to targetDir.
            val target = resolveEntryFile(targetDir, entry)
            if (entry.isDirectory) {
                if (!target.isDirectory) {
                    target.mkdirs()
                }
            } else {
                // A file entry can come without a directory entry before it, so its parent folders
                // are created here.
                val parent = target.parentFile
                if (!parent.isDirectory) {
                    parent.mkdirs()
                }
                // FileOutputStream replaces any existing file. zip.copyTo reads only up to the end
                // of the current entry.
                FileOutputStream(target).use {
                    zip.copyTo(it)
                }
            }
            entry = zip.nextEntry
        }
    }
}
