/*
 * Renders one page of a paged content area, chosen by the integer index passed to invoke, from
 * state and callbacks captured when the lambda is constructed. Index 0 shows a labelled dialog
 * composable whose visibility follows the quota state, index 1 shows the empty-content composable
 * only in some quota states, and any other index shows the text style editor. Objects built during
 * composition are cached through the composer and reused on later passes, and the editor callback
 * is rebuilt when a value it captures reports a change.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * All twenty captured values are final and are only read by invoke.
 */
public final class TalkingPhotoContentLambda implements Function4 {
    public final TextElementLabels navigator;
    public final TextElementItem uiState;
    public final Function1 onAction;
    public final ConfirmDialog quotaState;
    public final ComposableLambda2 emptyContent;
    public final ReadOnlyList style;
    public final int flags;
    public final ReadOnlyList contentPadding;
    public final FontResource shape;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final Function1 onRetry;
    public final Function1 onLoaded;
    public final Function0 onPrimaryClick;
    public final ResourceHolder3 settings;
    public final CancelHandle clock;
    public final c44 scope;
    public final Function0 onClose;
    public final int maxLines;
    public final MutableValue colorScheme;

    /**
     * Arguments are stored in declaration order; style and contentPadding share a type, as do
     * several Function1 callbacks, so swapping two of them still compiles and changes behaviour.
     */
    public TalkingPhotoContentLambda(
            TextElementLabels textElementLabels,
            TextElementItem textElementItem,
            Function1 function1,
            ConfirmDialog confirmDialog,
            ComposableLambda2 composableLambda2,
            ReadOnlyList readOnlyList,
            int flags,
            ReadOnlyList contentPadding,
            FontResource fontResource,
            Function1 onSelect,
            Function1 onDismiss,
            Function1 onRetry,
            Function1 onLoaded,
            Function0 function0,
            ResourceHolder3 resourceHolder3,
            CancelHandle cancelHandle,
            c44 scope,
            Function0 onClose,
            int maxLines,
            MutableValue colorScheme) {
        super();
        this.navigator = textElementLabels;
        this.uiState = textElementItem;
        this.onAction = function1;
        this.quotaState = confirmDialog;
        this.emptyContent = composableLambda2;
        this.style = readOnlyList;
        this.flags = flags;
        this.contentPadding = contentPadding;
        this.shape = fontResource;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onLoaded = onLoaded;
        this.onPrimaryClick = function0;
        this.settings = resourceHolder3;
        this.clock = cancelHandle;
        this.scope = scope;
        this.onClose = onClose;
        this.maxLines = maxLines;
        this.colorScheme = colorScheme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // obj is the content scope, obj2 the page index and obj3 the composer; an obj2 that is not
        // an Integer throws ClassCastException.
        ix9 contentScope = (ix9) obj;
        int index = ((Integer) obj2).intValue();
        cv3 composer = (cv3) obj3;
        // A null contentScope throws NullPointerException here, before any composition call.
        contentScope.getClass();
        TextElementLabels navigator = this.navigator;
        TextElementItem uiState = this.uiState;
        ClickState quotaState = this.quotaState;
        AiCopyTracker emptyContainer = BufferPools.a;
        // Page 0 fills the remaining width through widthWeight with factor 1.0f.
        if (index == 0) {
            composer.b0(-951740078);
            ContextElement modifier = SizeModifiers.widthWeight(EmptyModifier.INSTANCE, 1.0f);
            String text = uiState.text;
            Object cached = composer.P();
            // A new ValueMapper is built only when the cached value is the emptyContainer
            // sentinel, so later passes reuse the stored instance.
            if (cached == emptyContainer) {
                cached = new ValueMapper((byte) 1);
                composer.l0(cached);
            }
            Function1 labelsProvider = (Function1) cached;
            int mode = quotaState.l();
            boolean limited = quotaState.k.b();
            // The dialog is visible only when mode is 0 and limited is false; e.g. mode 0 with
            // limited true hides it.
            boolean visible = mode == 0 && !limited;
            Object cached1 = composer.P();
            if (cached1 == emptyContainer) {
                // Built once and then reused from the cache, so it keeps the colorScheme of the
                // pass that created it.
                cached1 = new AssetClient(colorScheme, (byte) 28);
                composer.l0(cached1);
            }
            Function1 dismissHandler = (Function1) cached1;
            DialogComposable.c(modifier, navigator, text, labelsProvider, this.onAction, false, visible, dismissHandler, composer, 102239238);
            composer.p(false);
        } else {
            // For every index other than 0, a null navigator throws NullPointerException here.
            navigator.getClass();
            if (index == 1) {
                composer.b0(-951180900);
                int mode = quotaState.l();
                int stateValue = ((Number) quotaState.u.getValue()).intValue();
                // Empty content shows when mode is 1 or stateValue is 1; e.g. mode 0 with
                // stateValue 1 still shows it. The two p(false) calls below pair with this call
                // and the one at the top of the branch.
                if (mode != 1 && stateValue != 1) {
                    composer.b0(-957182593);
                } else {
                    composer.b0(939151156);
                    Integer zero = 0;
                    this.emptyContent.invoke(composer, zero);
                }
                composer.p(false);
                composer.p(false);
            } else {
                composer.b0(-951021994);
                ModifierElement modifier = SizeModifiers.bothWeight;
                ResourceHolder3 settings = this.settings;
                boolean changedSettings = composer.h(settings);
                CancelHandle clock = this.clock;
                boolean changed = composer.f(clock);
                c44 scope = this.scope;
                // The checks are joined with a non-short-circuit |, so every composer check runs
                // on every pass even after one reports a change.
                boolean changed1 = changed | changedSettings | composer.h(scope);
                boolean changed2 = changed1 | composer.f(quotaState);
                Object callback = composer.P();
                // The callback is rebuilt when settings, clock, scope or quotaState reports a
                // change, or when nothing is cached yet.
                if (changed2 || callback == emptyContainer) {
                    callback = new DispatchedAction(settings, clock, scope, quotaState, (byte) 6);
                    composer.l0(callback);
                }
                Function0 function = (Function0) callback;
                QuotaCompanionType companion = TextStyle2.Companion;
                // The cached callback goes between onPrimaryClick and onClose; all three are
                // Function0, so the compiler does not catch a swap.
                TextStyleTabs.TextStyleEditor(modifier, navigator, uiState, style, flags, this.contentPadding, shape, onSelect, onDismiss, onRetry, onLoaded, onPrimaryClick, function, this.onClose, false, this.maxLines, composer, 518);
                composer.p(false);
            }
        }
        return Unit.INSTANCE;
    }
}
