/*
 * Declares three composable screens that run on a composer which tracks change bits per parameter
 * and keeps remembered slots. Each method opens a restart group and merges the caller's change
 * bits with fresh comparisons into a dirty mask. It skips its body when every slot reports
 * unchanged. Otherwise it rebuilds only the remembered objects whose keys changed, reading slots
 * back through rememberedValue in the same order on each pass. After the group closes, each method
 * stores a restart lambda holding its arguments, so the composer can rerun it on its own.
 * AiAvatarBgCreation resolves a view model and drives a paged list, ComposeSettingsSlider wires a
 * list state into a scroll controller and modifier chain, and ComposeSelectionCard lays out a
 * padded card.
 */
package unnamed;

import com.rennovel.vlogger.android.aiavatar.bean.AiAvatarSelectInfo;
import com.rennovel.vlogger.android.aiavatar.bgReplacement.AiAvatarBgCreationParams;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty0;

public abstract class AiAvatarComposables {
    /**
     * Built once when the class loads and shared by every reader of the field; it wraps a
     * PermissionStepContent under a fixed key.
     */
    public static final ComposableLambda2 composableLambda = new ComposableLambda2(-2100803732, new PermissionStepContent((byte) 28), false);

    public static final void AiAvatarBgCreation(AiAvatarSelectInfo info, AiAvatarBgCreationParams params,
            AiAvatarViewModel2 viewModel, UiComposer composer, int changed) {
        composer.startRestartGroup(1652622044);
        // Bit 0 is the caller's force flag, and each parameter owns a three-bit slot whose low
        // bits hold 4 for changed or 2 for unchanged: info sits at 4/2 and params at 32/16. The
        // view model slot is fixed at 128, its unchanged value, so it never counts as changed
        // here.
        int dirty = changed | (composer.changedInstance(info) ? 4 : 2) | (composer.changed(params) ? 32 : 16) | 0x80;
        boolean z = false;
        AiAvatarViewModel2 resolvedViewModel;
        // Worked case: info unchanged gives 2, params unchanged gives 16, and the fixed 128 brings
        // the total to 146 under mask 0x93. With bit 0 clear the body is skipped and the composer
        // jumps to the group end.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            int dirtyWithDefaults;
            // On a forced rerun while defaults are still valid, the defaults group is skipped and
            // the view model passed in is reused as the resolved value.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // Drops the view model's slot bits (0x380) from the mask because its value now
                // comes from defaults rather than the caller.
                dirtyWithDefaults = dirty & ~0x380;
                resolvedViewModel = viewModel;
            } else {
                // Default path: the view model is looked up from the owner supplied through
                // composition locals. It uses that owner's default creation extras when it offers
                // them and the empty extras otherwise.
                StoreOwner owner = StoreOwnerLocals.current(composer);
                if (owner == null) {
                    // Without an owner there is no store to hold the view model, so an illegal
                    // state is reported and the method returns.
                    ErrorUtils.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelExtras extras = owner instanceof DefaultExtrasProvider
                        ? ((DefaultExtrasProvider) owner).getDefaultViewModelCreationExtras() : ExtrasDefaults.EMPTY;
                resolvedViewModel = (AiAvatarViewModel2) ViewModelResolver.resolve(
                        Reflection.getOrCreateKotlinClass(AiAvatarViewModel2.class), owner, null, extras, composer);
                dirtyWithDefaults = dirty & ~0x380;
            }
            composer.endDefaults();
            // Remembered with no keys, so the same list state survives recompositions and is
            // shared with the callback built below.
            ContentState contentState = ContentStates.remember(new StateKey[0], composer);
            // Keys for the effect block: a new view model instance, a new info instance, or params
            // reported changed (32 under mask 0x70). z is false, so an uncertain params slot alone
            // does not invalidate.
            boolean invalidEffect = composer.changedInstance(resolvedViewModel) | composer.changedInstance(info)
                    | ((dirtyWithDefaults & 0x70) == 32 ? true : z);
            // EMPTY marks a slot that has never been written, as on first composition, so the
            // block is built then even if no key changed.
            Object effect = composer.rememberedValue();
            EmptyMarker empty = RememberDefaults.EMPTY;
            if (invalidEffect || effect == empty) {
                // The suspend block captures the current view model, info and params; rebuilding
                // it when a key changes is how the effect sees new arguments.
                SuspendBlock block = new SuspendBlock(resolvedViewModel, info, params, null, (byte) 15);
                composer.updateRememberedValue(block);
                effect = block;
            }
            // The effect is keyed by the view model instance and runs the remembered block.
            Effects.launched(composer, resolvedViewModel, (Function2) effect);
            DefaultStyle style = DefaultStyle.INSTANCE;
            // The page callback depends only on the view model and the list state, so a change to
            // info or params reuses it.
            boolean invalidCallback = composer.changedInstance(resolvedViewModel) | composer.changedInstance(contentState);
            Object callback = composer.rememberedValue();
            if (invalidCallback || callback == empty) {
                callback = new MultiCaseCallback(resolvedViewModel, contentState, (byte) 1);
                composer.updateRememberedValue(callback);
            }
            PagedContent.render(contentState, style, null, null, null, null, null, null, null, (Function1) callback, composer, 48, 2044);
        } else {
            // Skipped pass: nothing recomposes, and the caller's view model is what the restart
            // lambda captures.
            composer.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Captures the raw changed bits rather than dirty, together with the resolved view
            // model, so a restart reruns with the same inputs.
            restartScope.updateBlock = new RestartLambda(info, params, resolvedViewModel, changed, (byte) 26);
        }
    }

    public static final void ComposeSettingsSlider(ContextElement modifier, ListScrollState listState, PlaybackState3 state,
            SpacingProvider spacingProvider, ItemColors colors, boolean enabled, OverscrollNode overscrollState,
            FloatReducer valueReducer, LayoutCallback2 animationSpecFactory, Function1 labelFormat, UiComposer composer,
            int changed, int changed1) {
        composer.startRestartGroup(708740370);
        int dirty;
        // A slot is compared only when the caller left it unset, with both low bits zero;
        // otherwise the caller's verdict is kept. Example: if changed & 6 is 0, a modifier that
        // differs gives 4 and an equal one gives 2.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(listState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 marks state for identity comparison, so changedInstance replaces
            // equality-based changed.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(spacingProvider) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // Slots four and five hold the constant booleans false and true instead of parameters,
            // and each is compared through changedBoolean.
            dirty |= composer.changedBoolean(false) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedBoolean(true) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(colors) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(overscrollState) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(valueReducer) ? 536870912 : 268435456;
        }
        int dirty1;
        // A second mask covers the slots past the tenth: animationSpecFactory in bits 1-3 and
        // labelFormat in bits 4-6.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(animationSpecFactory) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(labelFormat) ? 32 : 16;
        }
        // The body runs only if bit 0 forces it or some slot differs from the unchanged pattern.
        // 0x12492492 is the value 2 in all ten slots of dirty, and 18 is the same pattern for the
        // two slots of dirty1.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            composer.startDefaults();
            // No parameter here has a default, so a forced run with valid defaults just skips the
            // empty defaults group.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // Shifting right by 3 moves the listState slot from bits 4-6 down to bits 1-3, the
            // position the key checks below test.
            int shifted = dirty >> 3;
            int listStateBits = shifted & 0xe;
            int labelBits = listStateBits | dirty1 & 0x70;
            // labelFormat is held in state, so the derived label reads the newest lambda without
            // the property being rebuilt.
            MutableValue labelFormatState = androidx.compose.runtime.e.f(labelFormat, composer);
            // Keyed on listState only. Traced on its slot: 0 (uncertain) gives 0^6=6, which is
            // above 4, so the composer is asked. 2 (unchanged) gives 4, which is not above 4, and
            // 2&6 is not 4, so the value is reused. 4 (changed) invalidates directly.
            int invalidProperty = (labelBits & 0xe ^ 6) > 4 && composer.changed(listState) || (labelBits & 6) == 4 ? 1 : 0;
            Object propertyValue = composer.rememberedValue();
            EmptyMarker empty = RememberDefaults.EMPTY;
            if (invalidProperty != 0 || propertyValue == empty) {
                EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
                // The label derived from labelFormatState feeds a second value derived together
                // with listState, and the outer reference exposes that value's getter as a
                // KProperty0. Both derived values use the structural policy.
                StateReader reader = new StateReader(labelFormatState, (byte) 6);
                DerivedValue label = new DerivedValue(reader, policy);
                DerivedLambda derived = new DerivedLambda(label, listState, (byte) 17);
                DerivedValue derivedValue = new DerivedValue(derived, policy);
                propertyValue = new PropertyRef(derivedValue, ValueProvider.class, "value", "getValue()Ljava/lang/Object;", 0, (byte) 0);
                composer.updateRememberedValue(propertyValue);
            }
            KProperty0 property = (KProperty0) propertyValue;
            // dirty>>9 brings the constant-false slot down from bits 13-15 to bits 4-6, so metrics
            // are keyed on listState and that constant.
            int metricsBits = listStateBits | dirty >> 9 & 0x70;
            int invalidMetrics = ((metricsBits & 0xe ^ 6) > 4 && composer.changed(listState) || (metricsBits & 6) == 4 ? 1 : 0)
                    | ((metricsBits & 0x70 ^ 0x30) > 32 && composer.changedBoolean(false) || (metricsBits & 0x30) == 32 ? 1 : 0);
            Object metricsValue = composer.rememberedValue();
            if (invalidMetrics != 0 || metricsValue == empty) {
                metricsValue = new ItemMetrics(listState);
                composer.updateRememberedValue(metricsValue);
            }
            ItemMetrics metrics = (ItemMetrics) metricsValue;
            Object scopeValue = composer.rememberedValue();
            // The coroutine scope has no keys: it is created only while the slot is empty and
            // reused afterwards.
            if (scopeValue == empty) {
                scopeValue = Effects.rememberScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(scopeValue);
            }
            TaskScope scope = (TaskScope) scopeValue;
            // Density is one of the keys of the scroll handler built below.
            ScreenDensity density = (ScreenDensity) composer.consume(UiLocals.density);
            // No fling behaviour is supplied while in inspection mode.
            FlingSpec flingSpec = !((Boolean) composer.consume(UiLocals.inspectionMode)).booleanValue() ? AppHelper.defaultFling : null;
            // Repacks the handler keys into one mask. Bits 4-18 keep listState, state,
            // spacingProvider and the two constants. animationSpecFactory's slot moves from bits
            // 1-3 of dirty1 to bits 19-21, and valueReducer's slot moves from bits 28-30 to bits
            // 22-24.
            int flags = dirty & 0x7fff0 | dirty1 << 18 & 0x380000 | dirty >> 6 & 0x1c00000;
            boolean listChanged = (flags & 0x70 ^ 0x30) > 32 && composer.changed(listState) || (flags & 0x30) == 32;
            boolean anyChanged = ((flags & 0x380 ^ 0x180) > 256 && composer.changed(state) || (flags & 0x180) == 256) | listChanged
                    | ((flags & 0x1c00 ^ 0xc00) > 2048 && composer.changed(spacingProvider) || (flags & 0xc00) == 2048)
                    | ((0xe000 & flags ^ 0x6000) > 16384 && composer.changedBoolean(false) || (flags & 0x6000) == 16384)
                    | ((0x70000 & flags ^ 0x30000) > 131072 && composer.changedBoolean(true) || (flags & 0x30000) == 131072)
                    | ((flags & 0x380000 ^ 0x180000) > 1048576 && composer.changed(animationSpecFactory) || (flags & 0x180000) == 1048576);
            // The handler is rebuilt when any of those keys or density changes. flingSpec and
            // scope are not keys, so a change in inspection mode alone keeps the old handler.
            boolean invalidHandler = ((flags & 0x1c00000 ^ 0xc00000) > 8388608 && composer.changed(valueReducer)
                    || (flags & 0xc00000) == 8388608) | anyChanged
                    | composer.changed(density);
            Object handlerValue = composer.rememberedValue();
            Object handlerObject;
            if (!invalidHandler && handlerValue != empty) {
                handlerObject = handlerValue;
            } else {
                handlerObject = new ScrollController(listState, spacingProvider, property, state, valueReducer,
                        animationSpecFactory, scope, density, flingSpec);
                composer.updateRememberedValue(handlerObject);
            }
            ScrollHandler handler = (ScrollHandler) handlerObject;
            Axis axis = Axis.Vertical;
            ContextElement snapModifier;
            // Each branch has its own replace group, so the snap slot exists only while enabled
            // and toggling does not shift other remembered slots.
            if (enabled) {
                composer.startReplaceGroup(27281635);
                // Same listState key test as for the property, applied to the shifted slot.
                int invalidSnap = (listStateBits ^ 6) > 4 && composer.changed(listState) || (shifted & 6) == 4 ? 1 : 0;
                Object snapValue = composer.rememberedValue();
                if (invalidSnap != 0 || snapValue == empty) {
                    snapValue = new SnapBehavior(listState);
                    composer.updateRememberedValue(snapValue);
                }
                snapModifier = ScrollModifiers.snap((SnapBehavior) snapValue, listState.snapPosition, axis);
                composer.end(false);
            } else {
                composer.startReplaceGroup(27577840);
                composer.end(false);
                // A disabled list gets an empty element and no snapping.
                snapModifier = EmptyElement.INSTANCE;
            }
            // Modifiers chain in this order: the caller's modifier, listState's state and
            // remeasure modifiers, semantics over the derived property and metrics, snapping,
            // beyond-bounds info, and finally scrolling with overscroll, colors and the list's
            // interaction source.
            ListLayout.layout(property,
                    ScrollableModifiers.apply(SemanticsModifiers.apply(modifier.then(listState.stateModifier).then(listState.remeasureModifier),
                    property, metrics, axis, enabled).then(snapModifier).then(listState.beyondBoundsInfo.modifier), listState, axis,
                    overscrollState, enabled, colors, listState.interactionSource, null),
                    listState.contentPadding, handler, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Stores every argument and both raw change masks for a standalone rerun.
            restartScope.updateBlock = new ListRestartLambda(modifier, listState, state, spacingProvider, colors, enabled,
                    overscrollState, valueReducer, animationSpecFactory, labelFormat, changed, changed1);
        }
    }

    public static final void ComposeSelectionCard(ContextElement modifier, ReadOnlyList list, int selectedId, Function1 onClick,
            UiComposer composer, int changed) {
        composer.startRestartGroup(2013259103);
        // Only the modifier slot honours the caller's bits. list, selectedId and onClick are
        // always compared afresh, giving 32/16, 256/128 and 2048/1024.
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(modifier) ? 4 : 2) : changed)
                | (composer.changedInstance(list) ? 32 : 16) | (composer.changedInt(selectedId) ? 256 : 128)
                | (composer.changedInstance(onClick) ? 2048 : 1024);
        boolean z = true;
        // 1170 is 0x492, the unchanged value in all four slots, so the body is skipped only when
        // nothing changed and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Fixed card styling: corners, 16 of padding on each edge and 12 of spacing on both
            // axes.
            CornerSet2 cornerSet2 = new CornerSet2(4);
            EdgePadding padding = new EdgePadding(16.0F, 16.0F, 16.0F, 16.0F);
            SpacedAligned spacedAligned = new SpacedAligned(12.0F, true, new ArgsInvoker((byte) 25));
            SpacedAligned spacedAligned2 = new SpacedAligned(12.0F, true, new ArgsInvoker((byte) 25));
            // The item click handler is keyed on selectedId reported changed (256), a new list
            // instance, or onClick reported changed (2048). The modifier is not captured, so it is
            // not a key.
            boolean invalid = (dirty & 0x380) == 256 | composer.changedInstance(list) | ((dirty & 0x1c00) != 2048 ? false : z);
            Object onItemClick = composer.rememberedValue();
            if (invalid || onItemClick == RememberDefaults.EMPTY) {
                // Captures list, selectedId and onClick together, so each rebuild sees the current
                // selection.
                onItemClick = new MultiCaseFunction(list, selectedId, onClick, (byte) 6);
                composer.updateRememberedValue(onItemClick);
            }
            // dirty<<3 & 0x70 moves the modifier slot from bits 1-3 to bits 4-6, matching the
            // modifier's place as the second argument of ContentLayout.
            AvatarUtils.ContentLayout(cornerSet2, modifier, null, padding, spacedAligned, spacedAligned2, null, false, null,
                    (Function1) onItemClick, composer, dirty << 3 & 0x70 | 0x1b0c00, 916);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new SelectionRestartLambda(modifier, list, selectedId, onClick, changed);
        }
    }
}
