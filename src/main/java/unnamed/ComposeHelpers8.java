/*
 * Holds three static helpers and one shared lambda. VipVideoItem keeps a coroutine scope, an
 * AiAvatarTaskOwner and a SalesViewModel tied to the dialog host across calls through cv, then
 * passes the model's uiState and four method references to ComposeScreens.showPlayerState.
 * checkScrollConstraints reports through j77.c when a scroll axis is measured unbounded.
 * provideViewModel fetches an xy8 from a zxc provider under a key built from the class's qualified
 * name.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public abstract class ComposeHelpers8 {
    public static final rs3 composableLambda;

    static {
        RuleSetFactoryB content = new RuleSetFactoryB((byte) 3);
        composableLambda = new rs3(-1520306719, content, false);
    }

    public static final void VipVideoItem(DialogHost2 dialogHost, dq8 modifier, cv3 cv, int changed) {
        cv.d0(1600450145);
        // dirty puts cv.f(dialogHost) into the low bits as 4 (true) or 2 (false), then ORs in the
        // caller's changed bits and 0x30. Example: with changed 0 and cv.f false, dirty is 0x32,
        // so dirty & 0x13 is 18 and the second argument to cv.S is false.
        int dirty = (cv.f(dialogHost) ? 4 : 2) | changed | 0x30;
        dq8 resolvedModifier;
        if (cv.S(dirty & 1, (dirty & 0x13) != 18)) {
            Object scopeValue = cv.P();
            wo8 empty = vu3.a;
            // Each block below follows one pattern. The value from cv.P() is replaced, and stored
            // with cv.l0, when it is still the vu3.a marker or when its keys report a change.
            // Otherwise the earlier value is reused.
            if (scopeValue == empty) {
                scopeValue = jc5.i(EmptyCoroutineContext.INSTANCE, cv);
                cv.l0(scopeValue);
            }
            c44 coroutineScope = (c44) scopeValue;
            int hostBits = dirty & 0xe;
            // The owner is rebuilt only when hostBits is exactly 4. That means cv.f(dialogHost)
            // returned true and changed set no other bit in 0xe. A hostBits of 2 keeps the stored
            // owner unless the slot still holds the marker.
            int hostChanged = hostBits != 4 ? 0 : 1;
            Object ownerValue = cv.P();
            if (hostChanged != 0 || ownerValue == empty) {
                ownerValue = AiAvatarTaskOwners.create();
                cv.l0(ownerValue);
            }
            AiAvatarTaskOwner taskOwner = (AiAvatarTaskOwner) ownerValue;
            boolean ownerChanged = cv.h(taskOwner);
            Object ownerEffect = cv.P();
            if (ownerChanged || ownerEffect == empty) {
                ownerEffect = new TaggedLambda4(taskOwner, (byte) 3);
                cv.l0(ownerEffect);
            }
            // The effect lambda wraps the same taskOwner that is passed beside it to jc5.b. It is
            // rebuilt whenever cv.h(taskOwner) reports a change.
            jc5.b(taskOwner, (Function1) ownerEffect, cv);
            // The non-short-circuit | makes cv.f(taskOwner) run even when hostBits is 4. A new
            // SalesViewModel therefore follows either a host change or a changed owner, and it
            // gets the owner wrapped in AiAvatarTaskOwnerBinding.
            boolean viewModelKeysChanged = hostBits == 4 | cv.f(taskOwner);
            Object viewModelValue = cv.P();
            if (viewModelKeysChanged || viewModelValue == empty) {
                viewModelValue = new SalesViewModel(dialogHost, new AiAvatarTaskOwnerBinding(taskOwner), coroutineScope);
                cv.l0(viewModelValue);
            }
            SalesViewModel salesViewModel = (SalesViewModel) viewModelValue;
            ikc uiState = c84.e(salesViewModel.uiState, cv);
            boolean viewModelChanged = cv.f(salesViewModel);
            Object firstRunValue = cv.P();
            if (viewModelChanged || firstRunValue == empty) {
                // A one-element mutable array shared by reference with the ClickHandler below.
                // Each new model gets a fresh array that starts at true.
                firstRunValue = new boolean[]{true};
                cv.l0(firstRunValue);
            }
            boolean[] firstRun = (boolean[]) firstRunValue;
            boolean effectKeysChanged = cv.h(firstRun) | cv.h(salesViewModel);
            Object effectValue = cv.P();
            if (effectKeysChanged || effectValue == empty) {
                effectValue = new ClickHandler(firstRun, salesViewModel, (byte) 7);
                cv.l0(effectValue);
            }
            nw7.b(salesViewModel, null, (Function1) effectValue, cv, 0);
            VipDatabaseUiState value = (VipDatabaseUiState) uiState.getValue();
            boolean clickChanged = cv.h(salesViewModel);
            Object clickValue = cv.P();
            if (clickChanged || clickValue == empty) {
                // The four callbacks that follow are bound references to SalesViewModel methods.
                // Each is rebuilt only when cv.h(salesViewModel) reports a change; otherwise the
                // stored reference is reused.
                UnaryMethodRef onVideoClickedRef = new UnaryMethodRef(1, salesViewModel, SalesViewModel.class, "onVideoClicked",
                        "onVideoClicked(Lcom/rennovel/vlogger/mine/data/VipDatabaseVideo;)V", 0, (byte) 6);
                cv.l0(onVideoClickedRef);
                clickValue = onVideoClickedRef;
            }
            Function1 onVideoClicked = (Function1) clickValue;
            boolean loadChanged = cv.h(salesViewModel);
            Object loadValue = cv.P();
            if (loadChanged || loadValue == empty) {
                NullaryMethodRef loadRef = new NullaryMethodRef(0, salesViewModel, SalesViewModel.class, "load", "load()V", 0,
                        (byte) 17);
                cv.l0(loadRef);
                loadValue = loadRef;
            }
            Function0 load = (Function0) loadValue;
            boolean closedChanged = cv.h(salesViewModel);
            Object closedValue = cv.P();
            if (closedChanged || closedValue == empty) {
                NullaryMethodRef closedRef = new NullaryMethodRef(0, salesViewModel, SalesViewModel.class,
                        "onUpgradeDialogClosed", "onUpgradeDialogClosed()V", 0, (byte) 18);
                cv.l0(closedRef);
                closedValue = closedRef;
            }
            Function0 onUpgradeDialogClosed = (Function0) closedValue;
            boolean confirmedChanged = cv.h(salesViewModel);
            Object confirmedValue = cv.P();
            if (confirmedChanged || confirmedValue == empty) {
                NullaryMethodRef confirmedRef = new NullaryMethodRef(0, salesViewModel, SalesViewModel.class,
                        "onUpgradeDialogConfirmed", "onUpgradeDialogConfirmed()V", 0, (byte) 19);
                cv.l0(confirmedRef);
                confirmedValue = confirmedRef;
            }
            Function0 onUpgradeDialogConfirmed = (Function0) confirmedValue;
            // This branch passes aq8.a to the screen, and the same value becomes resolvedModifier
            // for the restart lambda. The modifier argument is carried through only in the else
            // branch.
            resolvedModifier = aq8.a;
            ComposeScreens.showPlayerState(value, onVideoClicked, load, onUpgradeDialogClosed, onUpgradeDialogConfirmed,
                    resolvedModifier, cv, 196608);
        } else {
            cv.V();
            resolvedModifier = modifier;
        }
        aza recomposeScope = cv.t();
        if (recomposeScope != null) {
            // When cv.t() returns a scope, its d field gets a LambdaWrapper8. The wrapper holds
            // the host, the resolved modifier and the caller's original changed bits, not dirty.
            recomposeScope.d = new LambdaWrapper8(dialogHost, resolvedModifier, changed, (byte) 24);
        }
    }

    public static final void checkScrollConstraints(long constraints, af9 orientation) {
        if (orientation == af9.Vertical) {
            // The messages show that this check treats Integer.MAX_VALUE as an unbounded maximum.
            // The vertical case tests fz3.g, and every other orientation tests fz3.h.
            if (fz3.g(constraints) == Integer.MAX_VALUE) {
                j77.c("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
                return;
            }
        } else if (fz3.h(constraints) == Integer.MAX_VALUE) {
            j77.c("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
            return;
        }
    }

    public static xy8 provideViewModel(ove owner) {
        k64 extras = k64.b;
        // Calling getClass() here, and later on kotlinClass, throws NullPointerException on null,
        // so each call acts as a null check.
        extras.getClass();
        zxc provider = new zxc(owner, xy8.b, extras);
        KClass kotlinClass = JvmClassMappingKt.getKotlinClass(xy8.class);
        kotlinClass.getClass();
        String qualifiedName = kotlinClass.getQualifiedName();
        // The lookup key is the fixed DefaultKey prefix followed by the qualified name of xy8, so
        // the key is the same on every call.
        if (qualifiedName != null) {
            return (xy8) provider.f("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), kotlinClass);
        }
        // Local and anonymous classes have no qualified name. In that case hk5.i gets the message
        // and the method returns null.
        hk5.i("Local and anonymous classes can not be ViewModels");
        return null;
    }
}
