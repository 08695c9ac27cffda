/*
 * Compose UI for the dashboard: a dismissible image bubble, the project list screen that stacks
 * home content over an optional referral list, a delete button and a delete confirmation dialog.
 * Each composable folds argument-change bits into a flag mask and skips its body when
 * composer.S(...) returns false. It keeps lambdas and state in slots that are rebuilt only on the
 * empty marker or a changed input. It then gives the scope from composer.t() a lambda carrying its
 * original arguments. ProjectListScreen feeds ListSection, which turns a list and a per-item
 * callback into a content lambda.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.util.Constant$Key;
import com.rennovel.vlogger.android.view.dialog.DialogHelper;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public abstract class DashboardComposables {
    /**
     * Shows config.image as a clickable image of config.width × config.height with a small close
     * icon. The bubble disappears once the flag stored under DASHBOARD_FAB_BUBBLE plus config.id
     * is set, and clicks reach onClick through zb2 together with config.
     */
    public static final void DashboardFabBubble(dq8 modifier, BannerConfig2 config, Function0 onClick, cv3 composer, int changed) {
        composer.d0(-1200526755);
        // Bits 16/32 hold composer.h(config) and bits 128/256 hold composer.h(onClick); the
        // modifier's slot is fixed at 6 instead of being compared.
        int dirty = changed | 6 | (composer.h(config) ? 32 : 16) | (composer.h(onClick) ? 256 : 128);
        aza scope;
        ca4 restart;
        dq8 usedModifier;
        // With config and onClick unchanged, dirty & 0x93 is 2 + 16 + 128 = 146 and the body is
        // skipped. A changed config sets 32 instead of 16, which gives 130, so the body runs.
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            Constant$Key key = Constant$Key.DASHBOARD_FAB_BUBBLE;
            String id = config.id;
            // The key is the enum's string form followed by the config id, so each bubble id has
            // its own dismiss flag.
            String prefKey = key + id;
            Object visibleState = composer.P();
            EmptyMarker emptyMarker = BufferPools.bytePool;
            // The visibility state is built only when the composer hands back the empty marker;
            // otherwise the returned object is cast and used as is.
            if (visibleState == emptyMarker) {
                // stays hidden once the stored flag for this bubble is set
                visibleState = androidx.compose.runtime.e.e(!(Boolean) PreferenceStore.get(prefKey, Boolean.FALSE));
                composer.l0(visibleState);
            }
            MutableValue visible = (MutableValue) visibleState;
            boolean isVisible = (Boolean) visible.getValue();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // When hidden, nothing is emitted: a restart lambda (variant 0) with the empty
            // modifier goes to the scope, and the method returns before the layout code.
            if (!isVisible) {
                scope = composer.t();
                if (scope != null) {
                    restart = new ca4(emptyModifier, config, onClick, changed, (byte) 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            Object request = composer.P();
            // The image request is built once, from the current Context and config.image, with the
            // placeholder drawable; only the empty-marker check guards it, so a later config
            // change does not rebuild it.
            if (request == emptyMarker) {
                b27 builder = new b27(context);
                builder.c = config.image;
                builder.f = new u07();
                builder.s_2 = 2;
                builder.b();
                builder.d(R.drawable.dashboard_fab_placeholder);
                request = builder.a();
                composer.l0(request);
            }
            g27 imageRequest = (g27) request;
            gc8 measurePolicy = SelectionColors2.colorMapFor(CompatHost.b, false);
            int hashCode = Long.hashCode(composer.T);
            a3a locals = composer.l();
            dq8 materialized = ModifierChain.e(composer, emptyModifier);
            ComposeNodeFactory2.r0.getClass();
            CompositionLocalDefault compositionLocalDefault = ComposableSlots.b;
            // Opens the container node: composer.S picks k(factory) or o0(), and the ColorUtilsKt
            // calls write policy, locals, hash and modifier. It is matched by composer.p(true)
            // further down.
            composer.f0();
            if (composer.S) {
                composer.k(compositionLocalDefault);
            } else {
                composer.o0();
            }
            ColorUtilsKt.setIfChanged(composer, measurePolicy, ComposableSlots.g);
            ColorUtilsKt.setIfChanged(composer, locals, ComposableSlots.f);
            ColorUtilsKt.f(composer, hashCode, ComposableSlots.j);
            ColorUtilsKt.postUpdate(composer, ComposableSlots.k);
            ColorUtilsKt.setIfChanged(composer, materialized, ComposableSlots.d);
            dq8 imageModifier = SizeModifiers.o(emptyModifier, config.width, config.height);
            // (dirty & 0x380) == 256 holds only when onClick's bits read 256 rather than 128; a
            // config that composer.h flags also rebuilds the click action.
            boolean clickChanged = (dirty & 0x380) == 256 | composer.h(config);
            Object clickAction = composer.P();
            if (clickChanged || clickAction == emptyMarker) {
                clickAction = new zb2(config, onClick, (byte) 12);
                composer.l0(clickAction);
            }
            tsg.a(imageRequest, null, EventFilters.b(imageModifier, false, null, (Function0) clickAction, 15), null, null, composer, 48, 1016);
            dq8 closeSize = SizeModifiers.n(emptyModifier, 24.0F);
            mh2 alignment = CompatHost.d;
            dq8 closeAligned = DefaultFlowModule.a.attachWith(closeSize, alignment);
            // The close action captures prefKey and the visibility state, so it is rebuilt
            // whenever composer.f(prefKey) reports a difference.
            boolean keyChanged = composer.f(prefKey);
            Object closeAction = composer.P();
            if (keyChanged || closeAction == emptyMarker) {
                closeAction = new da4(prefKey, visible, (byte) 0);
                composer.l0(closeAction);
            }
            // The close target is 24 units square, aligned with CompatHost.d inside the container,
            // and a click on it runs the close action.
            dq8 closeModifier = egg.i(EventFilters.b(closeAligned, false, null, (Function0) closeAction, 15), 8.0F, 2.0F, 2.0F, 8.0F);
            long tint = to3.q;
            dq8 bordered = x3g.a(closeModifier, 1.0F, so3.b(tint, 0.8F), gdb.a);
            gz6.b(oeg.j(R.drawable.ic_close_white_16dp, 6, composer), null, bordered, so3.b(tint, 0.8F), composer, 56, 0);
            composer.p(true);
            usedModifier = emptyModifier;
        } else {
            // Skipped pass: the caller's modifier is kept so the restart lambda replays the same
            // arguments.
            composer.V();
            usedModifier = modifier;
        }
        scope = composer.t();
        if (scope == null) {
            return;
        }
        // Restart variant 1 carries the modifier actually used, config, onClick and the original
        // changed flags.
        restart = new ca4(usedModifier, config, onClick, changed, (byte) 1);
        scope.d = restart;
    }

    /**
     * Renders list through RemovalTypeMapper.a with a content lambda built from list and
     * function1; the flags come first in the parameter order.
     */
    public static final void ListSection(int i, cv3 composer, dq8 modifier, List list, Function1 function1) {
        int i2;
        composer.d0(-1176153211);
        // Each slot is compared only when the caller left its bits at 0. ProjectListScreen sets
        // only function1's bits, so the modifier goes through composer.f (4 or 2) and the list
        // through composer.h (32 or 16).
        if ((i & 6) == 0) {
            i2 = (composer.f(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.h(list) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.h(function1) ? 256 : 128;
        }
        // Same skip rule as the bubble: i2 & 147 equals 146 only when all three slots hold their
        // unchanged bit.
        if (composer.S(i2 & 1, (i2 & 147) != 146)) {
            boolean zH = composer.h(list);
            boolean z = (i2 & 896) == 256;
            Object objectE = composer.P();
            // The content lambda is rebuilt when composer.h(list) is true or function1's bits read
            // 256.
            if ((zH | z) || objectE == BufferPools.bytePool) {
                objectE = new zs1(list, function1, (byte) 1);
                composer.l0(objectE);
            }
            // Only the modifier's bits (i2 & 14) are forwarded to the list composable.
            RemovalTypeMapper.a(modifier, null, null, null, null, null, false, null, (Function1) objectE, composer, i2 & 14, 510);
        } else {
            composer.V();
        }
        aza recomposeScopeT = composer.t();
        if (recomposeScopeT == null) {
            return;
        }
        // Replay uses the original i, not the computed i2.
        recomposeScopeT.d = new ContentLambda8(modifier, list, function1, i);
    }

    /**
     * Builds the project home screen. It wraps promotions, projects, referrals and items in
     * observed values and keeps local flag, entry list, text and index state. It runs three keyed
     * effects, then places HomeContent in one container, with a ListSection when referrals exist.
     */
    public static final void ProjectListScreen(dq8 modifier, ProjectViewModel3 projectViewModel3, PopupViewModel popupViewModel, ItemListViewModel itemListViewModel, PlaybackCallback playbackCallback, Function1 function, Function1 function1, Function0 function2, Function1 function3, Function1 function4, Function1 function5, Function1 function6, Function1 function7, BannerLayout bannerLayout, HomeV3ToolEntry homeV3ToolEntry, cv3 composer, int changed) {
        // getClass() on a null view model throws NullPointerException, so both of these arguments
        // are required.
        projectViewModel3.getClass();
        popupViewModel.getClass();
        composer.d0(29582163);
        int dirty = changed | 6 | (composer.h(projectViewModel3) ? 32 : 16);
        // Slots are three bits each, counting from bit 1. The modifier is 6, projectViewModel3
        // uses bits 4–6 and popupViewModel bits 7–9. itemListViewModel and playbackCallback are
        // fixed at 0x400 and 0x2000, and function through function4 occupy bits 16–30.
        int dirty1 = dirty | (composer.h(popupViewModel) ? 256 : 128) | 0x2400 | (composer.h(function) ? 131072 : 65536)
                | (composer.h(function1) ? 1048576 : 524288) | (composer.h(function2) ? 8388608 : 4194304)
                | (composer.h(function3) ? 67108864 : 33554432) | (composer.h(function4) ? 536870912 : 268435456);
        // dirty2 restarts at bit 1 for function5, function6, function7, bannerLayout by ordinal
        // (null counts as -1) and homeV3ToolEntry.
        int dirty2 = (composer.h(function5) ? 4 : 2) | (!composer.h(function6) ? 16 : 32) | (composer.h(function7) ? 256 : 128)
                | (composer.d(bannerLayout == null ? -1 : bannerLayout.ordinal()) ? 2048 : 1024)
                | (composer.f(homeV3ToolEntry) ? 16384 : 8192);
        dq8 usedModifier;
        PlaybackCallback playbackCallback2;
        ItemListViewModel itemListViewModel2;
        // 0x12492492 sets the lowest bit of every slot, the unchanged pattern. The body runs if
        // any slot differs, as when popupViewModel gives 256 instead of 128, or if bit 0 of
        // changed is set.
        if (composer.S(dirty1 & 1, (0x12492493 & dirty1) != 306783378 || (dirty2 & 0x2493) != 9362)) {
            composer.X();
            dq8 emptyModifier = EmptyModifier.INSTANCE;
            int dirty3;
            // With bit 0 of changed set and composer.B() false, the caller's view models and
            // modifier are kept. Otherwise ItemListViewModel and PlaybackCallback come from the
            // ViewModelStoreOwner, and the modifier becomes the empty one.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                usedModifier = modifier;
                playbackCallback2 = playbackCallback;
                // Clears bits 10–15, the two view-model slots, before dirty3 is forwarded.
                dirty3 = dirty1 & ~0xfc00;
                itemListViewModel2 = itemListViewModel;
            } else {
                ViewModelOwner viewModelOwnerResolveViewOwner = ComposeViewOwners.resolveViewOwner(composer);
                // Without an owner, the message goes to Logger3.s and the method returns with no
                // content and no restart lambda.
                if (viewModelOwnerResolveViewOwner == null) {
                    Logger3.s("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // Creation extras come from the owner when it implements ViewModelDefaults, and
                // from DefaultInstance otherwise.
                l64 creationExtras = viewModelOwnerResolveViewOwner instanceof ViewModelDefaults ? ((ViewModelDefaults) viewModelOwnerResolveViewOwner).getDefaultViewModelCreationExtras() : DefaultInstance.INSTANCE;
                itemListViewModel2 = (ItemListViewModel) g9g.c(Reflection.getOrCreateKotlinClass(ItemListViewModel.class), viewModelOwnerResolveViewOwner, null, creationExtras, composer);
                ViewModelOwner viewModelOwnerResolveViewOwner2 = ComposeViewOwners.resolveViewOwner(composer);
                if (viewModelOwnerResolveViewOwner2 == null) {
                    Logger3.s("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                l64 creationExtras2 = viewModelOwnerResolveViewOwner2 instanceof ViewModelDefaults ? ((ViewModelDefaults) viewModelOwnerResolveViewOwner2).getDefaultViewModelCreationExtras() : DefaultInstance.INSTANCE;
                playbackCallback2 = (PlaybackCallback) g9g.c(Reflection.getOrCreateKotlinClass(PlaybackCallback.class), viewModelOwnerResolveViewOwner2, null, creationExtras2, composer);
                dirty3 = dirty1 & ~0xfc00;
                usedModifier = emptyModifier;
            }
            composer.q();
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            ValueProvider3 promotions = AbstractBlockStore.o(popupViewModel.promotionData, composer);
            ValueProvider3 projects = AbstractBlockStore.o(projectViewModel3.projectList, composer);
            ValueProvider3 referrals = AbstractBlockStore.o(popupViewModel.referralData, composer);
            ValueProvider3 items = AbstractBlockStore.o(itemListViewModel2.items, composer);
            // Four local states, each created once on the empty marker: flag false, entries an
            // empty list, text "", index 0.
            Object objectE3 = composer.P();
            EmptyMarker emptyMarker = BufferPools.bytePool;
            if (objectE3 == emptyMarker) {
                objectE3 = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.l0(objectE3);
            }
            MutableValue flagState = (MutableValue) objectE3;
            Object objectE4 = composer.P();
            if (objectE4 == emptyMarker) {
                objectE4 = androidx.compose.runtime.e.e(CollectionsKt.emptyList());
                composer.l0(objectE4);
            }
            MutableValue entriesState = (MutableValue) objectE4;
            Object objectE5 = composer.P();
            if (objectE5 == emptyMarker) {
                objectE5 = androidx.compose.runtime.e.e("");
                composer.l0(objectE5);
            }
            MutableValue textState = (MutableValue) objectE5;
            Object objectE6 = composer.P();
            if (objectE6 == emptyMarker) {
                objectE6 = androidx.compose.runtime.e.b(0);
                composer.l0(objectE6);
            }
            jec indexState = (jec) objectE6;
            boolean flag = (Boolean) flagState.getValue();
            // The action given to rsa.a captures the three view models plus the flag, text and
            // index states, and it is rebuilt when any view model changes.
            boolean depsChanged = composer.h(projectViewModel3) | composer.h(popupViewModel) | composer.h(itemListViewModel2);
            Object refreshAction = composer.P();
            if (depsChanged || refreshAction == emptyMarker) {
                refreshAction = new DeferredActionTask(projectViewModel3, popupViewModel, itemListViewModel2, flagState, textState, indexState, (byte) 3);
                composer.l0(refreshAction);
            }
            PreviewItem previewItemA = rsa.a(flag, (Function0) refreshAction, composer);
            List list = (List) projects.getValue();
            Object objectE7 = composer.P();
            if (objectE7 == emptyMarker) {
                objectE7 = new ModeLaunchLambda(flagState, null, (byte) 5);
                composer.l0(objectE7);
            }
            // This effect is keyed on the current project list, so a new list value gives a new
            // key.
            ComposeStateHelpers.rememberScopedEffect(composer, list, (Function2) objectE7);
            Unit unit = Unit.INSTANCE;
            boolean zH2 = composer.h(itemListViewModel2);
            Object objectE8 = composer.P();
            if (zH2 || objectE8 == emptyMarker) {
                objectE8 = new ha4(itemListViewModel2, entriesState, textState, null, (byte) 0);
                composer.l0(objectE8);
            }
            // Keyed on Unit, whose key never changes, with the item view model, entry state and
            // text state.
            ComposeStateHelpers.rememberScopedEffect(composer, unit, (Function2) objectE8);
            String str2 = (String) textState.getValue();
            boolean zH3 = composer.h(itemListViewModel2);
            Object objectE9 = composer.P();
            if (zH3 || objectE9 == emptyMarker) {
                objectE9 = new CheckConnectionJob(itemListViewModel2, textState, null, (byte) 4);
                composer.l0(objectE9);
            }
            // Keyed on the text value, so each change of textState gives a new key.
            ComposeStateHelpers.rememberScopedEffect(composer, str2, (Function2) objectE9);
            ListState2 listState2A = tt7.a(0, 3, composer);
            ModifierElement modifierElement = SizeModifiers.bothWeight;
            dq8 boxModifier = usedModifier.i(modifierElement);
            gc8 measurePolicy = SelectionColors2.colorMapFor(CompatHost.b, false);
            int iHashCode = Long.hashCode(composer.T);
            a3a locals = composer.l();
            dq8 materialized = ModifierChain.e(composer, boxModifier);
            ComposeNodeFactory2.r0.getClass();
            CompositionLocalDefault compositionLocalDefault = ComposableSlots.b;
            composer.f0();
            if (composer.S) {
                composer.k(compositionLocalDefault);
            } else {
                composer.o0();
            }
            ColorUtilsKt.setIfChanged(composer, measurePolicy, ComposableSlots.g);
            ColorUtilsKt.setIfChanged(composer, locals, ComposableSlots.f);
            ColorUtilsKt.f(composer, iHashCode, ComposableSlots.j);
            ColorUtilsKt.postUpdate(composer, ComposableSlots.k);
            ColorUtilsKt.setIfChanged(composer, materialized, ComposableSlots.d);
            List list2 = (List) promotions.getValue();
            List list3 = (List) projects.getValue();
            List list4 = (List) items.getValue();
            int iH2 = indexState.h();
            dq8 refreshModifier = EditMenuUi.f(emptyModifier, previewItemA);
            // Four context-bound callbacks, each rebuilt only when composer.h(context) is true.
            boolean zH4 = composer.h(context);
            Object objectE10 = composer.P();
            if (zH4 || objectE10 == emptyMarker) {
                objectE10 = new vy(context, (byte) 4);
                composer.l0(objectE10);
            }
            Function2 function8 = (Function2) objectE10;
            boolean zH5 = composer.h(context);
            Object objectE11 = composer.P();
            if (zH5 || objectE11 == emptyMarker) {
                objectE11 = new ActionHandler2(context, (byte) 8);
                composer.l0(objectE11);
            }
            Function1 function9 = (Function1) objectE11;
            boolean zH6 = composer.h(context);
            Object objectE12 = composer.P();
            if (zH6 || objectE12 == emptyMarker) {
                objectE12 = new vy(context, (byte) 3);
                composer.l0(objectE12);
            }
            Function2 function10 = (Function2) objectE12;
            boolean zH7 = composer.h(context);
            Object objectE13 = composer.P();
            if (zH7 || objectE13 == emptyMarker) {
                objectE13 = new PageActionInvoker(context, (byte) 14);
                composer.l0(objectE13);
            }
            Function0 function11 = (Function0) objectE13;
            rs3 content = ComposeHelpersKt2.g(1462872469, new AiRemovalContentLambda(previewItemA, flagState, (byte) 16), composer);
            // Each caller slot is moved onto the slot of the same argument in HomeContent.
            // function sits at bits 16–18 of dirty3, and << 6 & 0x1c00000 moves it to 22–24,
            // HomeContent's slot 7. function1 already sits at 19–21 (slot 6) and passes through
            // unshifted.
            int shifted = dirty2 << 12;
            HomeComposablesKt.HomeContent(modifierElement, list2, list3, list4, playbackCallback2, listState2A, function1, function, function2, function8, function3, function9, function5, function10, function6, function11, function7, bannerLayout, homeV3ToolEntry, iH2, refreshModifier, content, false, null, composer,
                    dirty3 & 0x380000 | 6 | dirty3 << 6 & 0x1c00000 | dirty3 << 3 & 0xe000000,
                    0x380000 & shifted | (dirty3 >> 24 & 0xe | dirty2 << 6 & 0x380 | dirty2 << 9 & 0xe000) | shifted & 0x1c00000
                    | shifted & 0xe000000, 48, 12582912);
            // A null or empty referral list emits only an empty group (key 1195011669); otherwise
            // ListSection goes in a group keyed 1205398808.
            Collection collectionA = (Collection) (List) referrals.getValue();
            if (collectionA == null || collectionA.isEmpty()) {
                composer.b0(1195011669);
            } else {
                composer.b0(1205398808);
                mh2 alignment = CompatHost.j;
                dq8 referralModifier = egg.j(DefaultFlowModule.a.attachWith(emptyModifier, alignment), 0.0F, 0.0F, 4.0F, 120.0F, 3);
                List referralList = (List) referrals.getValue();
                referralList.getClass();
                // dirty3 >> 21 & 0x380 moves function4's bits from 28–30 down to 7–9,
                // ListSection's function1 slot. Its other slots arrive as 0, so ListSection
                // compares the modifier and the list itself.
                ListSection(dirty3 >> 21 & 0x380, composer, referralModifier, referralList, function4);
            }
            // p(false) ends the referral group, and p(true) matches the container opened by f0().
            composer.p(false);
            composer.p(true);
        } else {
            composer.V();
            usedModifier = modifier;
            itemListViewModel2 = itemListViewModel;
            playbackCallback2 = playbackCallback;
        }
        aza recomposeScopeT = composer.t();
        if (recomposeScopeT == null) {
            return;
        }
        // The restart lambda stores the view models actually used, so defaulted ones are passed
        // back on replay.
        recomposeScopeT.d = new ActionInvoker(usedModifier, projectViewModel3, popupViewModel, itemListViewModel2, playbackCallback2, function, function1, function2, function3, function4, function5, function6, function7, bannerLayout, homeV3ToolEntry, changed);
    }

    /**
     * A horizontally weighted button whose clicks run function0 through ClickTrackingAction;
     * function0's bits are 32 or 16 from composer.h.
     */
    public static final void DeleteButton(int i, cv3 composer, dq8 modifier, Function0 function0) {
        composer.d0(-1119552807);
        int i2 = (composer.h(function0) ? 32 : 16) | i;
        // The body is skipped only when i2 & 0x13 is 18: function0 reads 16, bit 1 of i is set and
        // bit 0 is clear.
        if (composer.S(i2 & 1, (i2 & 0x13) != 18)) {
            dq8 contextElementPadding = egg.j(SizeModifiers.weightHorizontal(modifier, 1.0F), 0.0F, 0.0F, 16.0F, 0.0F, 11);
            Object objectE2 = composer.P();
            EmptyMarker emptyMarker = BufferPools.bytePool;
            // The event emitter is taken from the slot, or from ConversionUtils.readIntoNew when
            // the slot holds the empty marker.
            EventEmitter eventEmitter = (EventEmitter) (objectE2 == emptyMarker ? ConversionUtils.readIntoNew(composer) : objectE2);
            boolean z = (i2 & 0x70) == 32;
            Object objectE3 = composer.P();
            // Two separate wrappers over function0 (variants 17 and 18), one for the input node
            // and one for SearchButton; both are rebuilt when function0's bits read 32.
            if (z || objectE3 == emptyMarker) {
                objectE3 = new ClickTrackingAction(function0, (byte) 17);
                composer.l0(objectE3);
            }
            dq8 contextElementCreateInputNode = EventFilters.createInputNode(contextElementPadding, eventEmitter, null, false, null, (Function0) objectE3, 28);
            Object objectE4 = composer.P();
            if (z || objectE4 == emptyMarker) {
                objectE4 = new ClickTrackingAction(function0, (byte) 18);
                composer.l0(objectE4);
            }
            ComposeScreens2.SearchButton(contextElementCreateInputNode, 0L, true, (Function0) objectE4, AppUiUtils.defaultLambda, composer, 24960, 2);
        } else {
            composer.V();
        }
        aza recomposeScopeT = composer.t();
        if (recomposeScopeT == null) {
            return;
        }
        recomposeScopeT.d = new DispatchingAction2((byte) 6, i, modifier, function0);
    }

    /**
     * getClass() rejects a null activity. The dialog carries the delete title and message and the
     * themed style, and DialogClickListener2 receives both activity and onConfirm. a() builds it
     * before k(activity, null) is called on it.
     */
    public static final void showDeleteDialog(androidx.fragment.app.u activity, Function0 onConfirm) {
        activity.getClass();
        AlertDialogBuilder alertDialogBuilderA = DialogHelper.createTipDialog();
        alertDialogBuilderA.a = R.string.delete_dialog_title;
        alertDialogBuilderA.b = R.string.delete_project_list_dialog_confirm_message;
        alertDialogBuilderA.g = new DialogClickListener2(activity, onConfirm, (byte) 0);
        alertDialogBuilderA.j = true;
        alertDialogBuilderA.k = R.style.ThemeOverlay_VLogger_AlertDialog;
        alertDialogBuilderA.a().k(activity, null);
    }
}
