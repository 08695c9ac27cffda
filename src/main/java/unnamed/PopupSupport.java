/*
 * Shows composable content in a separate popup window. `PopupContent` reads the host view,
 * density, tag, layout direction and a full-size flag from composition locals. It creates one
 * `PopupLayout` per call site and keeps it in the composer's remembered slots. It then re-creates
 * the update callbacks only when their keyed inputs change. Finally it emits a layout node whose
 * modifier and measure policy are tied to that popup. `isSecure` separately reports whether a
 * view's root window is marked secure.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.window.PopupLayout;

import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class PopupSupport {
    /**
     * Returns false when the root view's params are not window params; otherwise it tests bit 8192
     * (`FLAG_SECURE` in `WindowManager.LayoutParams`).
     */
    public static final boolean isSecure(View view) {
        ViewGroup.LayoutParams layoutParams = view.getRootView().getLayoutParams();
        WindowManager.LayoutParams params = layoutParams instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) layoutParams : null;
        return params != null && (params.flags & 8192) != 0;
    }

    /**
     * Consumed below as the popup's `String` tag.
     */
    public static final StateRecordFactory centerPositionProvider;
    /**
     * Consumed below as a `Boolean` that is passed to the popup as its full-size flag.
     */
    public static final StateRecordFactory fullPositionProvider;

    static {
        centerPositionProvider = new StateRecordFactory(PositionProviders.stringDefault, (byte) 0);
        fullPositionProvider = new StateRecordFactory(PositionProviders.booleanDefault, (byte) 0);
    }

    /**
     * Two bits per parameter in `$changed` (masks 6, 48, 384, 3072) record "changed" or "same".
     * Bit 2 of `$default` means the caller omitted `onDismissRequest`.
     */
    public static final void PopupContent(MeasureProvider2 $popupPositionProvider, Function0 onDismissRequest, WindowFlags popupProperties, ComposableLambda2 content, GroupComposer composer, int $changed, int $default) {
        composer.startRestartGroup(-1772091631);

        // Each parameter has its own bits in $changed; when they are unset, ask the composer whether the value changed.
        int i;
        if (($changed & 6) == 0) {
            i = ((composer.changed($popupPositionProvider) ? 4 : 2) | $changed);
        } else {
            i = $changed;
        }
        int dismissDefaulted = $default & 2;
        if (dismissDefaulted != 0) {
            // An omitted argument counts as static, so no change check is made for it.
            i |= 48;
        } else if (($changed & 48) == 0) {
            i |= (composer.changedInstance(onDismissRequest) ? 32 : 16);
        }
        if (($changed & 384) == 0) {
            i |= (composer.changed(popupProperties) ? 256 : 128);
        }
        if (($changed & 3072) == 0) {
            i |= (composer.changedInstance(content) ? 2048 : 1024);
        }
        // 1171 selects bit 0 plus the "same" bit of all four parameters. A result of 1170 means
        // every input is unchanged and bit 0 is clear, which lets the composer skip the body.
        boolean cond = (i & 1171) != 1170;
        if (composer.shouldExecute((i & 1), cond)) {
            if (dismissDefaulted != 0) {
                onDismissRequest = null;
            }
            View composition = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
            DensityScale androidDensity = (DensityScale) composer.consume(LocalDensityKey.DENSITY);
            String popupTag = (String) composer.consume(centerPositionProvider);
            LayoutDirectionKind layoutDirection = (LayoutDirectionKind) composer.consume(LocalDensityKey.LAYOUT_DIRECTION);
            androidx.compose.runtime.a parentComposition = ComposeUiHelpers.rememberCompositionContext(composer);
            MutableValue currentContent = androidx.compose.runtime.e.f(content, composer);
            Object[] val = new Object[0];
            Object uUID = composer.rememberedValue();
            EmptyMarker handle = BufferPools.bytePool;
            // Each remembered slot starts as the `bytePool` sentinel, so comparing with it tells
            // first composition apart from a recomposition.
            if (uUID == handle) {
                uUID = PositionProviders.uuidFactory;
                composer.updateRememberedValue(uUID);
            }
            UUID uniqueId = (UUID) SaveableStateSupport.rememberSaveable2(val, (Function0) uUID, composer, 48);
            boolean useFullScreenSize = (Boolean) composer.consume(PopupSupport.fullPositionProvider);
            Object obj2 = composer.rememberedValue();
            // The popup is built only on first composition. Its content lambda reads
            // `currentContent`, so new content shows up without re-creating the popup.
            if (obj2 == handle) {
                PopupLayout popupLayout = new PopupLayout(onDismissRequest, popupProperties, popupTag, composition, androidDensity, $popupPositionProvider, uniqueId, useFullScreenSize);
                PopupContentLambda2 contentLambda = new PopupContentLambda2(popupLayout, currentContent, (byte) 1);
                popupLayout.i(parentComposition, new ComposableLambda2(-297523940, contentLambda, true));
                composer.updateRememberedValue(popupLayout);
                obj2 = popupLayout;
            }
            PopupLayout popupLayout2 = (PopupLayout) obj2;

            int dismissBits = i & 112;
            int propertiesBits = i & 896;
            // `dismissBits == 32` and `propertiesBits == 256` mean the caller reported those
            // arguments as changed. Together with the tag and layout direction, they decide when
            // the callback is rebuilt.
            boolean updateInvalid = composer.changedInstance(popupLayout2) | dismissBits == 32 | propertiesBits == 256 | composer.changed(popupTag) | composer.changedInt(layoutDirection.ordinal());
            obj2 = composer.rememberedValue();

            if (updateInvalid || obj2 == handle) {
                obj2 = new DispatchLambda(popupLayout2, onDismissRequest, popupProperties, popupTag, layoutDirection);
                composer.updateRememberedValue(obj2);
            }
            ComposeStateHelpers.rememberLambda(popupLayout2, (Function1) obj2, composer);
            // Uses the same keys as above, but guards the lambda that runs through
            // `launchOnComposition`.
            boolean launchInvalid = composer.changedInstance(popupLayout2) | dismissBits == 32 | propertiesBits == 256 | composer.changed(popupTag) | composer.changedInt(layoutDirection.ordinal());
            obj2 = composer.rememberedValue();

            if (launchInvalid || obj2 == handle) {
                obj2 = new PopupContentLambda(popupLayout2, onDismissRequest, popupProperties, popupTag, layoutDirection);
                composer.updateRememberedValue(obj2);
            }
            ComposeStateHelpers.launchOnComposition((Function0) obj2, composer);
            // `(i & 14) == 4` is the "changed" state of the position provider.
            boolean positionInvalid = composer.changedInstance(popupLayout2) | (i & 14) == 4;
            obj2 = composer.rememberedValue();

            if (positionInvalid || obj2 == handle) {
                obj2 = new ActionLambda8(popupLayout2, $popupPositionProvider, (byte) 4);
                composer.updateRememberedValue(obj2);
            }
            ComposeStateHelpers.rememberLambda($popupPositionProvider, (Function1) obj2, composer);
            boolean effectInvalid = composer.changedInstance(popupLayout2);
            Object obj3 = composer.rememberedValue();

            if (effectInvalid || obj3 == handle) {
                obj3 = new StateMachineLambda(popupLayout2, null, (byte) 7);
                composer.updateRememberedValue(obj3);
            }
            // Keyed only on the popup, so this effect is set up again only if the popup instance
            // changes.
            ComposeStateHelpers.rememberScopedEffect(composer, popupLayout2, (Function2) obj3);
            boolean callbackInvalid = composer.changedInstance(popupLayout2);
            Object callback = composer.rememberedValue();

            if (callbackInvalid || callback == handle) {
                callback = new PopupLayoutCallback(popupLayout2, (byte) 0);
                composer.updateRememberedValue(callback);
            }
            Function1 layoutCallback = (Function1) callback;
            UiModifier modifier = PermissionUtils.withCallback(ModifierCompanion.INSTANCE, layoutCallback);
            // The measure policy depends on layout direction, so flipping direction replaces it.
            boolean policyInvalid = composer.changedInstance(popupLayout2) | composer.changedInt(layoutDirection.ordinal());
            Object policy = composer.rememberedValue();

            if (policyInvalid || policy == handle) {
                policy = new ModeMeasurePolicy(popupLayout2, layoutDirection, (byte) 0);
                composer.updateRememberedValue(policy);
            }
            LayoutPolicy measurePolicy = (LayoutPolicy) policy;
            int getCompositeKeyHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap compositionLocalMap = composer.currentLocalMap();
            UiModifier materializedModifier = ModifierChain.materialize(composer, modifier);
            NodeFactory nodeFactory = UiNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();

            // While inserting, the node is created fresh; on recomposition the existing one is
            // reused. The setters below then update only the values that changed.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ColorUtilsKt.setIfChanged(composer, measurePolicy, UiNodeSetters.SET_MEASURE_POLICY);
            ColorUtilsKt.setIfChanged(composer, compositionLocalMap, UiNodeSetters.SET_LOCALS);
            ColorUtilsKt.setIntIfChanged(composer, getCompositeKeyHashCode, UiNodeSetters.SET_KEY_HASH);
            ColorUtilsKt.postUpdate(composer, UiNodeSetters.FINISH_UPDATE);
            ColorUtilsKt.setIfChanged(composer, materializedModifier, UiNodeSetters.SET_MODIFIER);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();

        // A null scope means nothing here will be recomposed, so no restart block is needed.
        if (endRestartGroup == null) {
            return;
        }
        // On restart this re-invokes the function with the same arguments and the original
        // `$changed` and `$default` masks.
        endRestartGroup.updateBlock = new DispatchLambda14($popupPositionProvider, onDismissRequest, popupProperties, content, $changed, $default, (byte) 0);
    }
}
