/*
 * Shows a voice library screen with a header holding back and confirm actions, above either a
 * retry panel or a list of timbres. VoiceLibraryContent keeps one SalesVideoAudioManager for the
 * whole composition. It calls refresh on entry and release on exit, and collects the manager's
 * timbres, voices and loadFailed flows as state. The selection starts from the timbre passed in.
 * On confirm, the selected timbreId is looked up in the voices list and the converted match goes
 * to onConfirm. Header and ConfirmFooter hold no state and only forward clicks.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.ai.common.voices.AudioTimbreInfo
import kotlin.collections.emptyList

/**
 * Fill color for the confirm pill drawn by ConfirmFooter.
 */
val backgroundColor = Color(0xFF618AFD)

@Composable
fun ConfirmFooter(
    modifier: Modifier,
    onClick: () -> Unit
) {
    // The clip comes before the background, so the rectangular fill is drawn as a fully rounded
    // pill. Setting indication to null removes the press ripple, so taps give no visual feedback.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(100.dp))
            .background(
                color = backgroundColor,
                shape = RectangleShape
            )
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            )
            .padding(horizontal = 16.dp, vertical = 5.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.sale_video_v3_voice_library_confirm),
            fontSize = 14.sp,
            fontWeight = FontWeight.Black,
            color = ColorPalette.surface,
            lineHeight = 22.sp
        )
    }
}

@Composable
fun VoiceLibraryContent(
    currentTimbreInfo: AudioTimbreInfo?,
    onBackClick: () -> Unit,
    onConfirm: (AudioTimbreInfo) -> Unit
) {
    val context = LocalContext.current
    // remember keeps a single manager across recompositions, so its flows and state are not
    // recreated on every frame. The DisposableEffect below releases it when the screen leaves
    // composition.
    val audioTimbreViewModel = remember {
        SalesVideoAudioManager(SalesVideoGeneratorImpl(), 1)
    }

    DisposableEffect(Unit) {
        onDispose { audioTimbreViewModel.release() }
    }

    // Runs once each time the screen enters composition, because the Unit key never changes.
    LaunchedEffect(Unit) {
        audioTimbreViewModel.refresh()
    }

    // The initial values let the first frame draw an empty list with no error panel before any
    // flow emits.
    val audioTimbres by audioTimbreViewModel.timbres.collectAsState(initial = emptyList())
    val timbreInfoMap by audioTimbreViewModel.voices.collectAsState(initial = emptyList())
    val showErrorState by audioTimbreViewModel.loadFailed.collectAsState(initial = false)

    // Selection is reset whenever a different initial timbre is passed in
    val selectedTimbre = remember(currentTimbreInfo) {
        mutableStateOf(currentTimbreInfo)
    }

    // This is null when nothing is selected or when no entry in voices has the same timbreId, for
    // example before voices has loaded. In that case the confirm tap does nothing.
    val matchedVoice = selectedTimbre.value?.let { info ->
        timbreInfoMap.firstOrNull { it.timbreId == info.timbreId }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = ColorPalette.surface,
                shape = RectangleShape
            )
    ) {
        Header(
            onBackClick = onBackClick,
            onConfirm = { matchedVoice?.let { onConfirm(it.toAudioTimbreInfo(context)) } }
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
        ) {
            // The error panel replaces the list entirely. Retry goes through the manager, and the
            // panel stays until loadFailed emits false.
            if (showErrorState) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(R.string.load_error_message)
                    )
                    Button(onClick = { audioTimbreViewModel.retry() }) {
                        Icon(imageVector = Icons.Filled.Refresh, contentDescription = null)
                    }
                }
            } else {
                // Arguments are positional: the timbre list, the current selection, then the
                // preview, select and toggle callbacks, and a trailing flag whose meaning is
                // defined by TimbreList.
                TimbreList(
                    Modifier.fillMaxSize(),
                    audioTimbres,
                    selectedTimbre.value,
                    { timbre -> audioTimbreViewModel.playPreview(context, timbre) },
                    { timbre -> selectedTimbre.value = timbre },
                    { timbre, enabled ->
                        audioTimbreViewModel.updateTimbre(timbre, enabled)
                        // Toggling a timbre also selects it, so a following confirm targets the
                        // timbre that was just changed.
                        selectedTimbre.value = timbre
                    },
                    true
                )
            }
        }
    }
}

@Composable
fun Header(
    onBackClick: () -> Unit,
    onConfirm: () -> Unit
) {
    // statusBarsPadding places the 48.dp bar below the status bar. The back button, title and
    // confirm pill are aligned to the start, center and end of the same Box.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .height(48.dp)
            .padding(horizontal = 8.dp)
    ) {
        IconButton(
            onClick = onBackClick,
            modifier = Modifier.align(Alignment.CenterStart)
        ) {
            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
        }

        Text(
            text = stringResource(R.string.sale_video_v3_voice_library_title),
            modifier = Modifier.align(Alignment.Center),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            color = TextPalette.primary,
            textAlign = TextAlign.Center,
            lineHeight = 26.sp
        )

        ConfirmFooter(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 8.dp),
            onClick = onConfirm
        )
    }
}
