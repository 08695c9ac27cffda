/*
 * Bundles the string and drawable resource ids for one text element surface. Callers pick one of
 * the two companion instances to fill that surface's panel title, add button, duration and style
 * texts, delete dialog and template tab. supportsTemplateTab and tagPrefix are the only fields
 * that are not resource ids, and the @JvmField on tagPrefix exposes it to Java as a plain field.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.rennovel.vlogger.R

/**
 * Label and resource bundle for the title card and keyword text element surfaces.
 */
internal data class TextElementLabels(
    @StringRes val panelTitle: Int,
    @StringRes val addButton: Int,
    @StringRes val defaultText: Int,
    @StringRes val durationTitle: Int,
    @StringRes val alwaysDisplayLabel: Int,
    @StringRes val durationLabel: Int,
    @StringRes val styleTitle: Int,
    @StringRes val deleteDialogTitle: Int,
    @DrawableRes val templateTabIcon: Int,
    @StringRes val templateTabAccessibilityLabel: Int,
    @StringRes val templateLoadingLabel: Int,
    @StringRes val templateFailureLabel: Int,
    // Every text element surface uses the tabbed panel shell.
    val supportsTemplateTab: Boolean = true,
    @JvmField
    val tagPrefix: String
) {

    /**
     * The companion builds the only two instances in this code. Neither sets supportsTemplateTab,
     * so both keep it true.
     */
    companion object {
        /**
         * Every string comes from the title card set, and the template tab uses the dynamic title
         * template icon with its loading and failure texts.
         */
        val titleCard = TextElementLabels(
            panelTitle = R.string.video_editor_menu_title_card,
            addButton = R.string.video_editor_title_card_add,
            defaultText = R.string.video_editor_title_card_default_text,
            durationTitle = R.string.video_editor_title_card_duration_title,
            alwaysDisplayLabel = R.string.video_editor_title_card_always_display,
            durationLabel = R.string.video_editor_title_card_duration_label,
            styleTitle = R.string.video_editor_title_card_style_title,
            deleteDialogTitle = R.string.video_editor_title_card_delete_dialog_title,
            templateTabIcon = R.drawable.dynamic_title_template_tab,
            templateTabAccessibilityLabel = R.string.video_editor_title_template_tab,
            templateLoadingLabel = R.string.video_editor_title_template_loading,
            templateFailureLabel = R.string.video_editor_title_template_load_failed,
            tagPrefix = "editor_title_card"
        )

        /**
         * Same shape as titleCard but with keyword strings. Its template tab uses the keyword text
         * sticker icon and label and the keyword template loading and failure texts.
         */
        val keyword = TextElementLabels(
            panelTitle = R.string.video_editor_menu_keyword,
            addButton = R.string.video_editor_keyword_add,
            defaultText = R.string.video_editor_keyword_default_text,
            durationTitle = R.string.video_editor_keyword_duration_title,
            alwaysDisplayLabel = R.string.video_editor_keyword_always_display,
            durationLabel = R.string.video_editor_keyword_duration_label,
            styleTitle = R.string.video_editor_keyword_style_title,
            deleteDialogTitle = R.string.video_editor_keyword_delete_dialog_title,
            templateTabIcon = R.drawable.dynamic_keyword_text_sticker_tab,
            templateTabAccessibilityLabel = R.string.keyword_text_sticker_tab,
            templateLoadingLabel = R.string.keyword_template_loading,
            templateFailureLabel = R.string.keyword_template_load_failed,
            tagPrefix = "editor_keyword"
        )
    }
}
