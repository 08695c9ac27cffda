/*
 * Builds two Compose screens for a beauty and text editor and two small helpers. The
 * cheek-thinning section shows a row of options from a BeautyParamController. When an option is
 * selected, it also shows an intensity slider whose local value is loaded from the controller and
 * written back on every change. BeautyEditorScreen adapts VideoPlayerViewModel and many callbacks
 * into one EditTextElement call. It builds a font list once and passes that same state holder to
 * the model's font-download and font-select calls.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel
import kotlinx.collections.immutable.toImmutableList

@Composable
fun CheekThinningSlider(modifier: Modifier, controller: BeautyParamController) {
    // Local slider value. It starts at 0 and holds that until the effect below loads the stored
    // intensity of the selected option.
    val mCollectAllDispatcherDisabled = remember { mutableIntStateOf(0) }
    // The currently selected option. Null means nothing is selected, which hides the slider and
    // marks no option as selected.
    val mCollectTimeoutMillis = controller.fifthStyleState.value

    // Sync the slider position whenever the selected option changes
    LaunchedEffect(mCollectTimeoutMillis) {
        // The effect is keyed on the selection, so it runs again on each change and reloads that
        // option's intensity. Because effects run after composition, the first frame after a
        // switch still shows the previous value.
        if (mCollectTimeoutMillis != null) {
            mCollectAllDispatcherDisabled.value = controller.intensityOf(mCollectTimeoutMillis)
        }
    }

    Column(modifier = modifier.fillMaxWidth()) {
        SectionTitle(text = stringResource(R.string.beauty_box_cheek_thinning), showDivider = false)
        Column(
            modifier = Modifier.padding(vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            LazyRow(
                modifier = Modifier.padding(horizontal = 16.dp),
                contentPadding = PaddingValues(end = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The selected option is found by equality, so two equal options would both appear
                // selected.
                items(controller.options) { option ->
                    BeautyOptionItem(
                        option = option,
                        selected = option == mCollectTimeoutMillis,
                        onClick = { controller.select(option) }
                    )
                }
            }
            if (mCollectTimeoutMillis != null) {
                // The local state is updated first so the thumb moves at once; the value is then
                // stored for the option that was selected when this slider was composed.
                IntensitySlider(
                    label = "强度",
                    value = mCollectAllDispatcherDisabled.value,
                    onValueChange = {
                        mCollectAllDispatcherDisabled.value = it
                        controller.setIntensity(mCollectTimeoutMillis, it)
                    }
                )
            }
        }
    }
}

@Composable
fun BeautyEditorScreen(
    modifier: Modifier,
    model: VideoPlayerViewModel,
    onBack: () -> Unit,
    onSave: (Any?) -> Unit,
    onCancel: (Any?) -> Unit,
    onReset: (Any?) -> Unit,
    onApply: (Any?) -> Unit,
    onItemSelected: (Any?, Any?) -> Unit,
    onItemChanged: () -> Unit,
    onIntensity: (Any?, Any?) -> Unit,
    onEditDone: (Any?, Any?) -> Unit,
    onHide: (Any?, Any?) -> Unit,
    onShow: () -> Unit,
    title: String,
    isStyle: Boolean,
    isTemplate: Boolean,
    isTimeline: Boolean,
    onTitleClick: (Any?) -> Unit,
    onFontClick: (Any?) -> Unit,
    onTextClick: (Any?) -> Unit
) {
    val editState = model.textEditState
    // Keyed only on model, so the controller and the onReset it captured are kept until a
    // different model instance arrives.
    val textController = remember(model) {
        TemplateTextController(model, { model.refreshPreview() }, onReset)
    }
    val focusHandler = LocalFocusHandler.current

    // Unkeyed remember builds the font list once from fontOptions at first composition; later
    // changes to fontOptions are not picked up here. Each font gets its own false-initialised
    // mutable flag.
    val fonts = remember {
        val fontList = editState.fontOptions.map {
            FontResource(
                it.id,
                it.name,
                it.previewUrl,
                it.isDownloaded(),
                mutableStateOf(false)
            )
        }
        mutableStateOf(fontList.toImmutableList())
    }

    // Shared by EditTextElement and TextPreview, so both start downloads through the same model
    // call with the same fonts holder.
    val onFontSelected: (Any?) -> Unit = { font ->
        model.downloadFont(font, fonts, onIntensity, onEditDone, onHide)
    }

    // Reading fonts.value here recomposes the screen whenever the model replaces the list in the
    // holder.
    val managePostAsrSubtitles = fonts.value
    // The mode is chosen in priority order: isTemplate wins over isStyle, so both true gives
    // TEMPLATE, and neither gives EDIT. isTimeline alone picks TIMELINE over LIST.
    EditTextElement(
        modifier,
        TextElementLabels.PACKAGING,
        textController,
        { },
        { onBack() },
        editState.presetItems.toImmutableList(),
        managePostAsrSubtitles,
        { model.updateText(it) },
        { model.selectFont(it, fonts) },
        { model.onFocusChanged(it, focusHandler) },
        { model.confirmEdit(it, onBack, onSave, onCancel) },
        { model.applyStyle(it, onApply, onCancel) },
        { first, second -> model.selectItem(first, second, onItemSelected) },
        { },
        onFontSelected,
        { onItemChanged() },
        onShow,
        title,
        if (isTemplate) EditMode.TEMPLATE else if (isStyle) EditMode.STYLE else EditMode.EDIT,
        if (isTimeline) ListMode.TIMELINE else ListMode.LIST,
        "packaging_template_title",
        onTitleClick,
        onFontClick,
        onTextClick
    ) {
        TextPreview(model, onFontSelected)
    }
}

fun findMatchingItem(model: VideoPlayerViewModel, item: TextElementItem): TitleItem? {
    val managePostAsrSubtitles = model.canvasController.items
    // Matches a canvas item whose text equals the element's id and returns the first such item, or
    // null when none matches or the list is empty.
    return managePostAsrSubtitles.firstOrNull {
        it.text == item.id
    }
}

fun requirePositiveParallelism(parallelism: Int) {
    // Zero or negative input throws IllegalArgumentException, e.g. 0 gives "Expected positive
    // parallelism level, but got 0".
    require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
}
