/*
 * Returns a column-scoped composable that draws a full-width panel at least `height` tall and
 * fills it according to state.tab. The templates tab shows a template list, the filters tab shows
 * a filter section, and a null tab shows an empty section. Each callback handed to a section is
 * first wrapped in a StateCallback. The wrapper is built from the current state, the callback and
 * a fixed integer, and remember keeps it across recompositions.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import org.jetbrains.compose.resources.stringResource

/**
 * The lambda is returned rather than run, so the caller places it in its own column, and every
 * string resource is resolved when it composes.
 */
internal fun filterRowContent(
    height: Dp,
    state: AiCoverHomeUiState,
    items: List<PublicTemplateTag>,
    selectedItems: List<PublicTemplateTag>,
    onClear: () -> Unit,
    onFavoriteChange: (PublicTemplateTag) -> Unit,
    onSortChange: (PublicTemplateTag) -> Unit,
    filterItems: List<PublicTemplateTag>,
    selectedFilterItems: List<PublicTemplateTag>,
    onFilterClear: () -> Unit,
    onTagChange: (PublicTemplateTag) -> Unit,
    onSourceChange: (PublicTemplateTag) -> Unit,
): @Composable ColumnScope.() -> Unit = {
  Box(
    modifier = Modifier
        .fillMaxWidth()
        .heightIn(min = height)
        .background(PanelBackgroundColor, RectangleShape)
  ) {
    when (state.tab) {
      HomeTab.TEMPLATES -> {
        // The favourites category is recognised only by this exact category id; every other id
        // gets the normal templates title.
        val isFavorite = state.categoryId == "__favorite__"
        val templateState = state.templateState
        val templates = state.templates
        // The favourites category has its own title.
        val title = if (isFavorite) {
          stringResource(Res.string.favorites_title)
        } else {
          stringResource(Res.string.templates_title)
        }
        val subtitle = stringResource(Res.string.templates_subtitle)
        val hint = stringResource(Res.string.templates_hint)
        // Keyed on both state and callback, so a new wrapper is made whenever either changes and
        // reused otherwise; only the integer (0 here, 1 and 2 on the filters tab) tells the
        // wrappers apart.
        val onItemChange = remember(state, onFavoriteChange) {
          StateCallback(state, onFavoriteChange, 0)
        }
        TemplateListSection(
          templateState, templates, items, selectedItems, title, subtitle, hint, onClear,
          onItemChange, onSortChange
        )
      }
      HomeTab.FILTERS -> {
        val filterState = state.filterState
        val filterTemplates = state.filterTemplates
        val title = stringResource(Res.string.filters_title)
        val subtitle = stringResource(Res.string.filters_subtitle)
        val hint = stringResource(Res.string.filters_hint)
        val onTagSelect = remember(state, onTagChange) {
          StateCallback(state, onTagChange, 1)
        }
        val onSourceSelect = remember(state, onSourceChange) {
          StateCallback(state, onSourceChange, 2)
        }
        TemplateFilterSection(
          filterState, filterTemplates, filterItems, selectedFilterItems, title, subtitle, hint,
          onFilterClear, onTagSelect, onSourceSelect
        )
      }
      null -> TemplateEmptySection()
    }
  }
}
