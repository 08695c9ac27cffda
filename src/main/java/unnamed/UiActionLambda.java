/*
 * Wraps one of ten callbacks in a single two-argument function object. The kind byte picks the
 * branch in invoke, target holds the captured object and flag holds a captured boolean. Most kinds
 * treat the first argument as the composer and the second as an Integer, then either pass target
 * and flag to a composable or build UI directly. Kind 3 picks a loading indicator or a caption,
 * kind 5 lays out a media option with icon, title, optional badge and description, and kind 6
 * builds editor input from the activity's intent. Kind 8 instead takes a String, requests project
 * models from a view model and observes the result.
 */
package unnamed;

import android.app.Activity;

import com.rennovel.foundation.network.response.ProjectModelResponse$Type;
import com.rennovel.vlogger.android.shoppinghost.video.editor.SalesVideoEditorActivity;

import java.util.Objects;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UiActionLambda implements Function2 {
    public final byte kind;
    public final Object target;
    public final boolean flag;

    /**
     * The caller supplies the kind, which must match target's type for that branch, or invoke's
     * cast throws ClassCastException. Values outside 0 to 8 run the default branch.
     */
    public UiActionLambda(byte kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    /**
     * Same fields as the first constructor; the int argument is ignored.
     */
    public UiActionLambda(byte kind, int unused, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    /**
     * Same fields again, with kind passed last; the int argument is ignored.
     */
    public UiActionLambda(boolean flag, Function target, int unused, byte kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    /**
     * Fixes kind 6, the branch that reads the activity's intent.
     */
    public UiActionLambda(boolean flag, SalesVideoEditorActivity target) {
        this.kind = 6;
        this.flag = flag;
        this.target = target;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ComposableLambda2 composableLambda = (ComposableLambda2) this.target;
                // The second argument is then cast to Integer and checked with getClass, so it
                // must be a non-null Integer; its value goes no further in this branch.
                cv3 composer = (cv3) obj;
                ((Integer) obj2).getClass();
                // spreadBitPairs is called with 49 here, with 1 in kinds 1, 2, 4 and 7, and with 7
                // in the default branch.
                AppTheme.ProvideAppTheme(DialogComposables.spreadBitPairs(49), composableLambda, composer, this.flag);
                return Unit.INSTANCE;
            case 1:
                Function1 function1 = (Function1) this.target;
                cv3 composer2 = (cv3) obj;
                ((Integer) obj2).getClass();
                ComposeUtils6.AutoGenerateScriptButton(this.flag, function1, composer2, DialogComposables.spreadBitPairs(1));
                return Unit.INSTANCE;
            case 2:
                Navigator navigator = (Navigator) this.target;
                cv3 composer3 = (cv3) obj;
                ((Integer) obj2).getClass();
                StateDispatcher.dispatch(navigator, this.flag, composer3, DialogComposables.spreadBitPairs(1));
                return Unit.INSTANCE;
            case 3:
                DesktopLoginUiState desktopLoginUiState = (DesktopLoginUiState) this.target;
                cv3 composer4 = (cv3) obj;
                int intValue2 = (Integer) obj2;
                // The low two bits of the second argument feed composer.S. When it returns false,
                // only V() runs and none of the branches below emit anything.
                if (!composer4.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer4.V();
                } else if (desktopLoginUiState.busy) {
                    // Each branch opens a group under its own key with b0 and closes it with
                    // p(false) before the branch ends.
                    composer4.b0(-1835099380);
                    SliderDrawing.drawSliderWithLabel(SizeModifiers.paddingEqual(EmptyModifier.INSTANCE, 20.0f), ColorValue.accent, 2.0f, 0L, 0, composer4, 438, 24);
                    composer4.p(false);
                } else if (this.flag && desktopLoginUiState.retry) {
                    composer4.b0(-1835095259);
                    QrLoginScreenKt.showCaption("重试", composer4, 6);
                    composer4.p(false);
                } else {
                    composer4.b0(-1835093913);
                    QrLoginScreenKt.showCaption("确认登录", composer4, 6);
                    composer4.p(false);
                }
                return Unit.INSTANCE;
            case 4:
                SheetGroup sheetGroup = (SheetGroup) this.target;
                cv3 composer5 = (cv3) obj;
                ((Integer) obj2).getClass();
                TemplateCatalog.TemplateCard(sheetGroup, this.flag, composer5, DialogComposables.spreadBitPairs(1));
                return Unit.INSTANCE;
            case 5:
                MediaKind mediaKind = (MediaKind) this.target;
                cv3 composer6 = (cv3) obj;
                int intValue3 = (Integer) obj2;
                if (!composer6.S(intValue3 & 1, (intValue3 & 3) != 2)) {
                    composer6.V();
                } else {
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    ContextElement paddingModifier = egg.h(0.0f, 16.0f, 1, egg.j(emptyModifier, 24.0f, 0.0f, 0.0f, 0.0f, 14));
                    VerticalBias verticalBias = CompatHost.verticalBiasCenter;
                    // Outer node: its children are arranged with spaceBetween and aligned by
                    // verticalBiasCenter.
                    HorizontalOrVerticalMeasure rememberSpec = ThemeDefaults3.rememberSpec(ArrangementDefaults.spaceBetween, verticalBias, composer6, 48);
                    int hashCode = Long.hashCode(composer6.T);
                    a3a l = composer6.l();
                    ContextElement paddedModifier = ModifierChain.composed(composer6, paddingModifier);
                    ComposeNodeFactory2.ROOT.getClass();
                    CompositionLocalDefault nodeFactory = ComposableSlots.nodeFactory;
                    // The same steps repeat for each of three nested nodes: f0, then
                    // k(nodeFactory) or o0() depending on the composer's S field, then setters for
                    // the measure spec, the l() result, the hash of T, the update block and the
                    // modifier.
                    composer6.f0();
                    if (composer6.S) {
                        composer6.k(nodeFactory);
                    } else {
                        composer6.o0();
                    }
                    ComposeNodeSetter setSpec = ComposableSlots.setSpec;
                    ComposeNodeSetter setState = ComposableSlots.setState;
                    ComposeNodeSetter setHash = ComposableSlots.setHash;
                    Icon2 updateBlock = ComposableSlots.updateBlock;
                    ComposeNodeSetter setModifier = ComposableSlots.setModifier;
                    ColorUtilsKt.setIfChanged(composer6, rememberSpec, setSpec);
                    ColorUtilsKt.setIfChanged(composer6, l, setState);
                    Integer num = hashCode;
                    ColorUtilsKt.setIfEnabled(composer6, num, setHash);
                    ColorUtilsKt.postUpdate(composer6, updateBlock);
                    ColorUtilsKt.setIfChanged(composer6, paddedModifier, setModifier);
                    // The icon comes from mediaKind.iconRes and is drawn inside the outer node
                    // before the column.
                    LabelTextKt.drawLabel(ProjectListComposables.loadDrawablePainter(mediaKind.iconRes, 0, composer6), null, null, ColorValue.labelColor, composer6, 3128, 4);
                    AiAvatarVideoGenerateContentKt.ContentBox(composer6, SizeModifiers.paddingTopStart(emptyModifier, 16.0f));
                    jp3 rememberPair = RememberHelpers.rememberPair(ArrangementDefaults.column, CompatHost.centerAlignment, composer6, 0);
                    int hashCode2 = Long.hashCode(composer6.T);
                    a3a l2 = composer6.l();
                    ContextElement paddedModifier2 = ModifierChain.composed(composer6, emptyModifier);
                    composer6.f0();
                    if (composer6.S) {
                        composer6.k(nodeFactory);
                    } else {
                        composer6.o0();
                    }
                    ColorUtilsKt.setIfChanged(composer6, rememberPair, setSpec);
                    ColorUtilsKt.setIfChanged(composer6, l2, setState);
                    // applyAll receives the hash, the composer twice, setHash and updateBlock in
                    // one call, where the outer node used setIfEnabled and postUpdate separately.
                    ConversionUtils.applyAll(hashCode2, composer6, setHash, composer6, updateBlock);
                    ColorUtilsKt.setIfChanged(composer6, paddedModifier2, setModifier);
                    HorizontalOrVerticalMeasure rememberSpec2 = ThemeDefaults3.rememberSpec(ArrangementDefaults.spaceBetween, verticalBias, composer6, 48);
                    int hashCode3 = Long.hashCode(composer6.T);
                    a3a l3 = composer6.l();
                    ContextElement paddedModifier3 = ModifierChain.composed(composer6, emptyModifier);
                    composer6.f0();
                    if (composer6.S) {
                        composer6.k(nodeFactory);
                    } else {
                        composer6.o0();
                    }
                    ColorUtilsKt.setIfChanged(composer6, rememberSpec2, setSpec);
                    ColorUtilsKt.setIfChanged(composer6, l3, setState);
                    ConversionUtils.applyAll(hashCode3, composer6, setHash, composer6, updateBlock);
                    ColorUtilsKt.setIfChanged(composer6, paddedModifier3, setModifier);
                    // The title comes from mediaKind.labelRes and sits in the inner node at
                    // packInt(16).
                    String stringResource = NatureIconHelper.getStringResource(mediaKind.labelRes, composer6);
                    long packInt = ViewTransition.packInt(16);
                    psd.b(stringResource, null, TextColors.primaryText, packInt, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 3072, 0, 131058);
                    // The badge appears only when flag is false. The other path opens a group
                    // under a different key with no content, so both paths reach the same
                    // p(false).
                    if (!this.flag) {
                        composer6.b0(847672417);
                        ExtractMediaUtils.VipBadge(0, 1, composer6, null);
                    } else {
                        composer6.b0(828378234);
                    }
                    composer6.p(false);
                    // This p(true) ends the inner node, so the description below goes into the
                    // column. The last two end the column and then the outer node, one for each
                    // f0.
                    composer6.p(true);
                    // The description comes from mediaKind.descRes at packInt(12).
                    String stringResource2 = NatureIconHelper.getStringResource(mediaKind.descRes, composer6);
                    long packInt2 = ViewTransition.packInt(12);
                    psd.b(stringResource2, null, TextColors.secondaryText, packInt2, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 3072, 0, 131058);
                    composer6.p(true);
                    composer6.p(true);
                }
                return Unit.INSTANCE;
            case 6:
                Activity salesVideoEditorActivity = (SalesVideoEditorActivity) this.target;
                cv3 composer7 = (cv3) obj;
                int intValue4 = (Integer) obj2;
                int i = SalesVideoEditorActivity.DEFAULT_VALUE;
                if (!composer7.S(intValue4 & 1, (intValue4 & 3) != 2)) {
                    composer7.V();
                } else if (!this.flag) {
                    composer7.b0(-1949541512);
                    String stringExtra = salesVideoEditorActivity.getIntent().getStringExtra("source");
                    // A missing "source" extra, like any unrecognised source, reports "not
                    // implemented" and makes invoke return null instead of Unit.
                    if (stringExtra == null) {
                        UnknownFieldHandler.report("An operation is not implemented: Not supported");
                        return null;
                    }
                    // Editor input depends on where the editor was opened from
                    Object input;
                    // Each case label is compared against the extra's String hashCode, and equals
                    // is still checked because different strings can share a hash.
                    switch (stringExtra.hashCode()) {
                        case -1263211516:
                            if (stringExtra.equals("fusion")) {
                                // Each requireNonNull throws NullPointerException when its extra
                                // is absent, so a fusion launch needs fusion_image_id,
                                // preview_image_url and display_mode all present.
                                input = new ValidatedTriple(
                                        Objects.requireNonNull(salesVideoEditorActivity.getIntent().getStringExtra("fusion_image_id")),
                                        Objects.requireNonNull(salesVideoEditorActivity.getIntent().getStringExtra("preview_image_url")),
                                        Objects.requireNonNull(salesVideoEditorActivity.getIntent().getStringExtra("display_mode")));
                            } else {
                                UnknownFieldHandler.report("An operation is not implemented: Not supported");
                                return null;
                            }
                            break;
                        case 1719663943:
                            if (stringExtra.equals("singlePreset")) {
                                // A preset launch needs preset_image_id, preview_image_url and
                                // preset_anchor_name. The name takes the third slot, where the
                                // fusion case puts display_mode.
                                input = new StringTriple(
                                        Objects.requireNonNull(salesVideoEditorActivity.getIntent().getStringExtra("preset_image_id")),
                                        Objects.requireNonNull(salesVideoEditorActivity.getIntent().getStringExtra("preview_image_url")),
                                        Objects.requireNonNull(salesVideoEditorActivity.getIntent().getStringExtra("preset_anchor_name")));
                            } else {
                                UnknownFieldHandler.report("An operation is not implemented: Not supported");
                                return null;
                            }
                            break;
                        case 1861167209:
                            if (stringExtra.equals("singleUpload")) {
                                // An upload launch needs only single_image_uri.
                                input = new SingleUploadInput(
                                        Objects.requireNonNull(salesVideoEditorActivity.getIntent().getStringExtra("single_image_uri")));
                            } else {
                                UnknownFieldHandler.report("An operation is not implemented: Not supported");
                                return null;
                            }
                            break;
                        default:
                            UnknownFieldHandler.report("An operation is not implemented: Not supported");
                            return null;
                    }
                    // Whichever input was built is captured with the activity in a
                    // PairCaptureLambda, wrapped by rememberDelayedState and passed to
                    // ToggleWrapper. The group opened for this branch closes right after.
                    AppHelpers.ToggleWrapper(false, ComposeHelpersKt2.rememberDelayedState(1209904322, new PairCaptureLambda(input, salesVideoEditorActivity, (byte) 27), composer7), composer7, 48, 1);
                    composer7.p(false);
                } else {
                    composer7.b0(-1951317874);
                    AppHelpers.ToggleWrapper(false, ComposeHelpersKt2.rememberDelayedState(52363833, new DispatchingLambda3((byte) 20, salesVideoEditorActivity), composer7), composer7, 48, 1);
                    composer7.p(false);
                }
                return Unit.INSTANCE;
            case 7:
                ContentDefaults contentDefaults = (ContentDefaults) this.target;
                cv3 composer8 = (cv3) obj;
                ((Integer) obj2).getClass();
                ListUtils.ContentSection(contentDefaults, this.flag, composer8, DialogComposables.spreadBitPairs(1));
                return Unit.INSTANCE;
            case 8:
                FragmentHost2 fragmentHost2 = (FragmentHost2) this.target;
                String str = (String) obj;
                ((Integer) obj2).getClass();
                // The first argument must be a non-null String; it becomes the first argument of
                // fetchProjectModels.
                str.getClass();
                Logger5.debug(LogCategory.App, "create fast edit video project");
                // flag selects the project type, AITrim when true and FastEdit when false, and the
                // same flag is passed to the callback below.
                s18 fetchProjectModels = ((ProjectViewModel) fragmentHost2.lazyHelper.getValue()).fetchProjectModels(str, null, this.flag ? ProjectModelResponse$Type.AITrim : ProjectModelResponse$Type.FastEdit, true);
                // A null result shows the login_auth_token_expired toast and registers no
                // observer.
                if (fetchProjectModels == null) {
                    LayoutUtils2.showToastResource(fragmentHost2.getContext(), com.rennovel.vlogger.R.string.login_auth_token_expired);
                } else {
                    rw7 viewLifecycleOwner = fragmentHost2.getViewLifecycleOwner();
                    HomeVideoSelectCallback homeVideoSelectCallback = new HomeVideoSelectCallback(fragmentHost2, this.flag);
                    // The result is observed through the fragment's view lifecycle owner, with
                    // HomeVideoSelectCallback wrapped in a LiveDataObserver2.
                    fetchProjectModels.e(viewLifecycleOwner, new LiveDataObserver2(homeVideoSelectCallback, (byte) 21));
                }
                return Unit.INSTANCE;
            default:
                // Every kind not handled above ends here, so a mismatched kind fails at this cast
                // unless target is a TalkingPhotoViewModelDelegate.
                TalkingPhotoViewModelDelegate talkingPhotoViewModelDelegate = (TalkingPhotoViewModelDelegate) this.target;
                cv3 composer9 = (cv3) obj;
                ((Integer) obj2).getClass();
                TalkingPhotoComposables2.RecordingLimitContent(talkingPhotoViewModelDelegate, this.flag, composer9, DialogComposables.spreadBitPairs(7));
                return Unit.INSTANCE;
        }
    }
}
