/*
 * Shows one script in full, with a button that hands the script's text to the caller. Small
 * helpers for polymorphic serializer lookup and mm:ss duration text sit alongside it. TemplateCard
 * starts with no script and asks the view model for it in a coroutine, recomposing once the state
 * is set. Until then, the tag chip and subtitle stay empty, the body is blank, and the button is
 * dimmed and disabled. The TemplateScreens lookups throw through throwSubclassNotFound when no
 * serializer matches. formatDuration stands apart from the rest.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import java.text.NumberFormat
import java.util.Locale
import kotlin.time.Duration

/**
 * Unless a caller passes a view model, viewModel() supplies the ScriptViewModel scoped to the
 * current ViewModelStoreOwner.
 */
@Composable
fun TemplateCard(
    scriptId: String,
    onClick: (String) -> Unit,
    viewModel: ScriptViewModel = viewModel()
) {
    // The state is keyed on scriptId, so a new id resets it to null instead of showing the old
    // script while the new one loads.
    var script by remember(scriptId) {
        mutableStateOf<ScriptState?>(null)
    }
    // The previous coroutine is cancelled when scriptId changes, and a new one fetches the script
    // for the new id.
    LaunchedEffect(scriptId) {
        script = viewModel.getScript(scriptId = scriptId)
    }
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .systemBarsPadding()
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
        ) {
            BackButton()
            Text(
                text = "台本详情",
                modifier = Modifier.align(Alignment.Center),
                color = TextPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
        }
        // weight(1f) gives this column all the height left over after the header and the bottom
        // button.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The chip is drawn only for a non-blank tag. A null or blank tag leaves the row
                // with just the subtitle.
                script?.tag?.takeIf { it.isNotBlank() }?.let {
                    Box(
                        modifier = Modifier
                            .border(
                                width = 1.dp,
                                color = Color(0xFFC0C0C4),
                                shape = RoundedCornerShape(8.dp)
                            )
                            .padding(horizontal = 12.dp, vertical = 3.dp)
                    ) {
                        Text(text = it, color = TextPrimary, fontSize = 12.sp)
                    }
                }
                // While script is null, both parts are null and listOfNotNull drops them, so the
                // subtitle is empty. Once loaded, it joins the two parts with " · ". The integer
                // format groups digits by the default locale, e.g. 12345 becomes 12,345 under an
                // English locale.
                val subtitle = listOfNotNull(
                    script?.let { SubtitleMapper.describe(it, context) },
                    script?.let {
                        "${HashUtils.concat("热度", NumberFormat.getIntegerInstance().format(it.popularity))}"
                    }
                ).joinToString(" · ")
                Text(
                    text = subtitle,
                    color = TextSecondary,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            // verticalScroll comes after clip and background, so the rounded panel stays fixed
            // while the text scrolls inside it. The last padding applies inside the scrolled area.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(top = 8.dp, bottom = 16.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(Color(0xFFF5F5F7))
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            ) {
                Text(
                    text = script?.content ?: "",
                    color = TextSecondary,
                    fontSize = 16.sp,
                    lineHeight = 24.sp,
                )
            }
        }
        // Null content covers both a script that has not loaded yet and a script with no text.
        // Either way the button stays disabled.
        val fpath = script?.content
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .clip(CircleShape)
                .background(
                    // Dimmed while there is no script text to use
                    if (!fpath.isNullOrBlank()) MaterialTheme.colorScheme.primary
                    else MaterialTheme.colorScheme.primary.copy(alpha = 0.4f)
                )
                .clickable(
                    enabled = fpath?.isNotBlank() == true
                ) {
                    // The check is repeated so that onClick receives a non-null, non-blank String.
                    if (!fpath.isNullOrBlank()) {
                        onClick(fpath)
                    }
                }
                .padding(vertical = 14.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "使用该台本",
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    }
}

@OptIn(InternalSerializationApi::class)
object TemplateScreens {
    var instance: CachedValue? = null

    /**
     * Looks up the deserializer for a class name read from the input. throwSubclassNotFound
     * returns Nothing, so the elvis expression always yields a non-null strategy or throws.
     */
    fun <T : Any> requireSerializer(
        serializer: AbstractPolymorphicSerializer<T>,
        composite: CompositeDecoder,
        name: String?,
    ): DeserializationStrategy<T> =
        serializer.findPolymorphicSerializerOrNull(composite, name)
            ?: throwSubclassNotFound(name, serializer.baseClass)

    /**
     * The serializer is chosen by the runtime class of value. simpleName is null for anonymous
     * classes, so the error message falls back to the class's toString.
     */
    fun <T : Any> requireSerializerFor(
        serializer: AbstractPolymorphicSerializer<T>,
        encoder: Encoder,
        value: T,
    ): SerializationStrategy<T> =
        serializer.findPolymorphicSerializerOrNull(encoder, value) ?: run {
            val klass = value::class
            throwSubclassNotFound(klass.simpleName ?: klass.toString(), serializer.baseClass)
        }
    fun formatDuration(duration: Duration): String {
        // inWholeSeconds truncates, so 59.9 s shows as 00:59. Minutes are not folded into hours,
        // so 3725 s gives 62:05.
        val totalSeconds = duration.inWholeSeconds
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60

        // Digits are formatted for Locale.getDefault(), and both fields are zero-padded to at
        // least two places.
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
    }
}
