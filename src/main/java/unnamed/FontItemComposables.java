/*
 * Composable helpers for a font picker, plus modifier and URL utilities. FontItem and ItemContent
 * share one pattern: fold each argument's change state into a flag word and skip the body when
 * composer.S says so. They then cache lambdas in composer slots, rebuilt only when a related flag
 * shows a change or the slot holds BufferPools.bytePool. Last, each registers a recompose object
 * that repeats the call. The four pad methods differ only in the kind byte given to
 * ListItemMapper.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public abstract class FontItemComposables {

    /**
     * Renders one font entry, padded by 72 and described as font_item_ plus the asset name, made
     * selectable and clickable. drawIndicator draws it with a 4-corner shape, a fixed color and a
     * 1-wide theme border only when selected.
     */
    public static final void FontItem(final FontResource font, final boolean isSelected, Function0 function0, Composer composer, final int i) {
        composer.d0(73594387);
        // Each argument adds one of two bits depending on the composer's check: a changed font
        // adds 4, otherwise 2. isSelected uses 32 or 16, and function0 uses 256 or 128.
        int i2 = i | (composer.h(font) ? 4 : 2) | (composer.g(isSelected) ? 32 : 16) | (composer.h(function0) ? 256 : 128);
        if (composer.S(i2 & 1, (i2 & 147) != 146)) {
            ContextElement contextelement = UiComponents.withContentDescription(SizeModifiers.paddingEqual(EmptyModifier.INSTANCE, 72.0f), "font_item_" + font.assetName);
            // A change flagged for isSelected rebuilds the SelectionCallback so it carries the new
            // value.
            boolean selectionChanged = (i2 & 112) == 32;
            Object selectionObj = composer.P();
            if (selectionChanged || selectionObj == BufferPools.bytePool) {
                selectionObj = new SelectionCallback((byte) 1, isSelected);
                composer.l0(selectionObj);
            }
            ContextElement contextelement1 = FlowOperators.applyFlowWithFlag(contextelement, false, (Function1) selectionObj);
            // A change flagged for function0 rebuilds the click adapter around the new callback.
            boolean i3 = (i2 & 896) == 256;
            Object obj = composer.P();
            if (i3 || obj == BufferPools.bytePool) {
                obj = new CallbackAdapter(function0, (byte) 15);
                composer.l0(obj);
            }
            ContextElement contextelement2 = EventFilters.createTextNode(contextelement1, false, null, (Function0) obj, 15);
            ActionState cornerbasedshape = BorderDefaults.b(4.0f);
            long j = ColorFactory.d(4280887598L);
            BorderStroke brushborderstroke = null;
            // Both branches pair b0 with p(false); only the selected branch builds a border,
            // otherwise brushborderstroke stays null.
            if (isSelected) {
                composer.b0(2017596072);
                ThemeHolder theme = MaterialTheme.a;
                brushborderstroke = PaddingValuesFactory.a(MaterialTheme.a(composer).e(), 1.0f);
                composer.p(false);
            } else {
                composer.b0(2017671123);
                composer.p(false);
            }
            IndicatorComposables.drawIndicator(contextelement2, cornerbasedshape, j, 0L, brushborderstroke, 0.0f, ComposeHelpersKt2.g(1517510223, new ComposeLambdaDispatcher((byte) 1, font), composer), composer, 1573248, 40);
        } else {
            composer.V();
        }
        RecomposeScope scope = composer.t();
        if (scope != null) {
            // The recompose object holds the same arguments so the item can be composed again.
            scope.d = new FontItemRecompose(font, isSelected, function0, i, (byte) 1);
        }
    }

    /**
     * Appends a SelectorNodeAdapter built from FlowDefaults.a and a ListItemMapper of kind 29;
     * padEnd, padTop and padBottom use 28, 27 and 26.
     */
    public static final ContextElement padStart(ContextElement innerIfAny) {
        TextMeasure invariantCharWidth = FlowDefaults.a;
        ListItemMapper padMapper = new ListItemMapper((byte) 29);
        return innerIfAny.i(new SelectorNodeAdapter(invariantCharWidth, padMapper));
    }

    public static final ContextElement padEnd(ContextElement innerIfAny) {
        TextMeasure invariantCharWidth = FlowDefaults.a;
        ListItemMapper padMapper = new ListItemMapper((byte) 28);
        return innerIfAny.i(new SelectorNodeAdapter(invariantCharWidth, padMapper));
    }

    public static final ContextElement padTop(ContextElement contextelement) {
        TextMeasure invariantCharWidth = FlowDefaults.a;
        ListItemMapper padMapper = new ListItemMapper((byte) 27);
        return contextelement.i(new SelectorNodeAdapter(invariantCharWidth, padMapper));
    }

    public static final ContextElement padBottom(ContextElement contextelement) {
        TextMeasure invariantCharWidth = FlowDefaults.a;
        ListItemMapper padMapper = new ListItemMapper((byte) 26);
        return contextelement.i(new SelectorNodeAdapter(invariantCharWidth, padMapper));
    }

    /**
     * Returns null for null or whitespace-only input; otherwise passes the fixed base, "/" and the
     * trimmed path to Registry.b. Example: " fonts/a.ttf " is passed on as fonts/a.ttf.
     */
    public static final String buildUrl(String baseurl) {
        String trimmed;
        String removeQueryParams;
        if (baseurl != null && (trimmed = StringsKt.trim(baseurl).toString()) != null) {
            removeQueryParams = StringsKt.trim(trimmed, new char[]{});
        } else {
            removeQueryParams = null;
        }
        if (removeQueryParams == null) {
            removeQueryParams = "";
        }
        if (removeQueryParams.length() == 0) {
            return null;
        }
        return Registry.b(StringsKt.trimEnd("https://tmp.storage.example", new char[]{}), "/", removeQueryParams);
    }

    /**
     * Throws NullPointerException on a null list or callback. It then hands
     * AvatarUtils.ContentLayout 16 padding on every side, 12 spacing in both directions and a
     * LambdaDispatcher4 capturing list, font and both callbacks.
     */
    public static final void ItemContent(final ContextElement modifier, final ReadOnlyList list, final FontResource font, final Function1 onFontSelect, final Function1 onSettingChange, Composer composer, final int i) {
        list.getClass();
        onFontSelect.getClass();
        onSettingChange.getClass();
        composer.d0(1120050242);
        // The modifier's bits are computed only when the caller passed neither bit in (i & 6);
        // otherwise i's own bits are kept.
        int i1 = ((i & 6) == 0 ? i | (composer.f(modifier) ? 4 : 2) : i) | (composer.h(list) ? 32 : 16) | (composer.h(font) ? 256 : 128)
                | (composer.h(onFontSelect) ? 2048 : 1024);
        int i2 = (composer.h(onSettingChange) ? 16384 : 8192) | i1;
        if (composer.S(i2 & 1, (i2 & 9363) != 9362)) {
            CornerSet shape = new CornerSet(4);
            PaddingValues contentPadding = new PaddingValues(16.0f, 16.0f, 16.0f, 16.0f);
            SpacedAligned horizontalArrangement = new SpacedAligned(12.0f, true, new ArgsInvoker((byte) 25));
            SpacedAligned verticalArrangement = new SpacedAligned(12.0f, true, new ArgsInvoker((byte) 25));
            // The content lambda is rebuilt when list or font check as changed or either
            // callback's bits show a change.
            boolean z = composer.h(list) | composer.h(font) | (i2 & 7168) == 2048 | (i2 & 57344) == 16384;
            Object obj = composer.P();
            if (z || obj == BufferPools.bytePool) {
                obj = new LambdaDispatcher4(list, font, onFontSelect, onSettingChange, (byte) 16);
                composer.l0(obj);
            }
            // ((i2 << 3) & 112) moves the modifier's bits from the first argument's slot into the
            // second, where ContentLayout takes the modifier.
            AvatarUtils.ContentLayout(shape, modifier, null, contentPadding, horizontalArrangement, verticalArrangement, null, false, null, (Function1) obj, composer, ((i2 << 3) & 112) | 0x1b0c00, 916);
        } else {
            composer.V();
        }
        RecomposeScope scope = composer.t();
        if (scope != null) {
            scope.d = new ItemRecompose(modifier, list, font, onFontSelect, onSettingChange, i);
        }
    }
}
