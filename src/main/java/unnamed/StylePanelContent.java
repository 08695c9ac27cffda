/*
 * Draws the body for one tab, given a scope, a tab index and a composer. The three tabs are a
 * template grid, the basic caption editor and a font list, each tagged with config.tagPrefix plus
 * a fixed suffix. A non-null advancedStyleId changes each panel's input: the grid gets -1 columns,
 * the editor gets advanced mode, and the list gets no font content.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class StylePanelContent implements Function4 {
    public final TextElementLabels config;
    public final ReadOnlyList grid;
    public final TextElementItem styleState;
    public final int gridColumns;
    public final Function1 onGridContent;
    public final Function1 onPanelContent;
    public final int panelFlags;
    public final ReadOnlyList fontList;
    public final FontResource fontContent;
    public final Function1 onFontContent;
    public final Function1 onBasicContent;

    public StylePanelContent(TextElementLabels config, ReadOnlyList grid, TextElementItem styleState,
                             int gridColumns, Function1 onGridContent, Function1 onPanelContent,
                             int panelFlags, ReadOnlyList fontList, FontResource fontContent,
                             Function1 onFontContent, Function1 onBasicContent) {
        this.config = config;
        this.grid = grid;
        this.styleState = styleState;
        this.gridColumns = gridColumns;
        this.onGridContent = onGridContent;
        this.onPanelContent = onPanelContent;
        this.panelFlags = panelFlags;
        this.fontList = fontList;
        this.fontContent = fontContent;
        this.onFontContent = onFontContent;
        this.onBasicContent = onBasicContent;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3, Object o4) {
        // advancedStyleId is read once per call, and every branch below tests it for null.
        String advancedStyleId = this.styleState.advancedStyleId;
        ix9 scope = (ix9) o;
        int tabIndex = (Integer) o2;
        cv3 composer = (cv3) o3;
        ((Integer) o4).getClass();
        scope.getClass();
        dq8 contextElement = aq8.a;
        TextElementLabels config = this.config;

        // Each case opens with b0 under its own key and closes with p(false); an index outside 0
        // to 2 produces only that empty pair.
        switch (tabIndex) {
            case 0:
                composer.b0(-1068639371);
                // The tag is tagPrefix joined with the suffix: a prefix of caption gives
                // caption_style_template_grid.
                contextElement = eog.i(jbc.d(contextElement, 1.0f), config.tagPrefix.concat("_style_template_grid"));
                ReadOnlyList gridItems = this.grid;
                // With an advanced style, the grid gets -1 in place of gridColumns.
                int i = advancedStyleId != null ? -1 : this.gridColumns;
                AiAvatarComposables.ComposeSelectionCard(contextElement, (ReadOnlyList) gridItems, i, this.onGridContent, composer, 0);
                composer.p(false);
                break;
            case 1:
                composer.b0(1232428594);
                contextElement = eog.i(jbc.d(contextElement, 1.0f), config.tagPrefix.concat("_style_basic_panel"));
                TextStyle2 styleState2 = this.styleState.style;
                boolean isAdvanced = advancedStyleId != null;
                Function1 onPanelContent = this.onPanelContent;
                // The Function2 wrapping onPanelContent is rebuilt only when composer.f reports
                // onPanelContent as changed or composer.P() returns vu3.a. It is then saved with
                // composer.l0; otherwise the saved one is reused.
                boolean changed = composer.f(onPanelContent);
                Object rememberedValue = composer.P();
                if (changed || rememberedValue == vu3.a) {
                    rememberedValue = new ComposeActionLambda3(onPanelContent, (byte) 7);
                    composer.l0(rememberedValue);
                }
                CaptionStyleUi.CaptionStyleEditor(styleState2, (Function2) rememberedValue, contextElement, isAdvanced, this.panelFlags, composer, 8, 0);
                composer.p(false);
                break;
            case 2:
                composer.b0(-1068608572);
                contextElement = eog.i(jbc.d(contextElement, 1.0f), config.tagPrefix.concat("_style_font_list"));
                ReadOnlyList fontItems = this.fontList;
                // An advanced style passes null as the font content; otherwise fontContent is
                // passed.
                FontResource fontContent = advancedStyleId != null ? null : this.fontContent;
                FontItemComposables.ItemContent(contextElement, (ReadOnlyList) fontItems, fontContent, this.onFontContent, this.onBasicContent, composer, 0);
                composer.p(false);
                break;
            default:
                composer.b0(1227630011);
                composer.p(false);
                break;
        }
        return Unit.INSTANCE;
    }
}
