/*
 * Acts as one two-argument callback whose behaviour is picked by kind. Kind 0 handles a string key
 * and a new value. Kinds 1, 2, 4, 6 and 7 call a composable with the three captures in a fixed
 * order and take the composer from the first argument. Kinds 3 and 5, and any unlisted kind, emit
 * UI directly: they read change flags from the second argument and skip when the composer declines
 * to run. Every branch returns Unit.INSTANCE except an unmatched page source in kind 5, and
 * callers must store captures in the order the chosen branch casts them.
 */
package unnamed;

import com.rennovel.vlogger.android.service.WeChatBindReward;
import com.rennovel.vlogger.android.talkingphoto.videosavesuccess.view.PageSource;
import com.rennovel.vlogger.android.talkingphoto.videosavesuccess.view.VideoSaveSuccessActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable lambda whose body is selected by kind; first, second and third hold the captured values.
public final class TaggedLambda3 implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaggedLambda3(Object obj, Object obj2, Object obj3, int i, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    public TaggedLambda3(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Stores function0 in third and qu in second, the slots that kind 3 reads them from, so the
     * argument order here differs from the field order.
     */
    public TaggedLambda3(Function1 function1, Function0 function0, MutableValue qu) {
        this.kind = (byte) 3;
        this.first = function1;
        this.third = function0;
        this.second = qu;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String key = (String) obj;
                String newValue = (String) obj2;
                // getClass throws on a null key or value before anything is stored.
                key.getClass();
                newValue.getClass();
                PackagingKeywords packagingKeywords = (PackagingKeywords) this.first;
                // The map is updated even when no caption item matches the key.
                packagingKeywords.put(key, newValue);
                TextElementItem captionItem = TimelineEditorKt.findItemByName((MutableValue) this.second, key);
                // Only a caption item found by name through second is passed, with the new value,
                // to the callback in third.
                if (captionItem != null) {
                    ((Function2) this.third).invoke(captionItem, newValue);
                }
                return Unit.INSTANCE;
            case 1:
                // The second argument is not read here; the composable receives constant change
                // flags built by spreadBitPairs.
                ExportSuccessKt.CoverItem((ExportSuccessCoverItem) this.first, (Function0) this.second, (UiModifier) this.third, (Composer) obj, DialogComposables.spreadBitPairs(1));
                return Unit.INSTANCE;
            case 2:
                UserCenterComposables.PhoneBindingForm((UiModifier) this.first, (DeleteUserAction) this.second, (Function0) this.third, (Composer) obj, DialogComposables.spreadBitPairs(385));
                return Unit.INSTANCE;
            case 3:
                Function1 function1 = (Function1) this.first;
                Function0 function0 = (Function0) this.third;
                MutableValue mutableValue = (MutableValue) this.second;
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                // Bit 0, and whether the low two bits differ from 2, decide execution:
                // changedFlags 2 gives (0, false) and changedFlags 3 gives (1, true). When the
                // composer declines, skipToGroupEnd keeps its group position in step.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    String submitText = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.ai_removal_result_feedback_submit_button, composer);
                    AiCopyTracker bytePool = BufferPools.bytePool;
                    boolean changed = composer.changed(function1);
                    Object remembered = composer.rememberedValue();
                    // The submit action is rebuilt when function1 changed or the remembered slot
                    // still holds BufferPools.bytePool. Otherwise the cached StateUpdateAction3 is
                    // reused instead of a new one being made on each recomposition.
                    if (changed || remembered == bytePool) {
                        remembered = new StateUpdateAction3(function1, mutableValue, (byte) 16);
                        composer.updateRememberedValue(remembered);
                    }
                    // Pairs the submit label with the remembered action, and the cancel label with
                    // function0.
                    CaptionDialogs.labeledActionButton(null, submitText, (Function0) remembered, NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.ai_removal_result_feedback_cancel_button, composer), function0, true, null, null, null, composer, 196608, 449);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                SaleAvatarResultViews.showBackgroundTypeOptions((UiModifier) this.first, (ValueWrapper2) this.second, (Function1) this.third, (Composer) obj, DialogComposables.spreadBitPairs(385));
                return Unit.INSTANCE;
            case 5:
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    String viewTitle = (String) this.first;
                    VideoSaveSuccessActivity activity = (VideoSaveSuccessActivity) this.second;
                    PageSource pageSource = (PageSource) this.third;
                    // A missing buttonText extra becomes an empty string.
                    String stringExtra = activity.getIntent().getStringExtra("buttonText");
                    if (stringExtra == null) {
                        stringExtra = "";
                    }
                    String buttonText = stringExtra;
                    androidx.fragment.app.FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    supportFragmentManager.getClass();
                    String sourceName;
                    // Only TalkingPhoto and SalesVideo map to a source name. Any other value hits
                    // Logger3.unreachable and returns null instead of Unit.
                    switch (pageSource) {
                        case TalkingPhoto:
                            sourceName = "TalkingPhoto";
                            break;
                        case SalesVideo:
                            sourceName = "SalesAvatar";
                            break;
                        default:
                            Logger3.unreachable();
                            return null;
                    }
                    AiCopyTracker bytePool2 = BufferPools.bytePool;
                    // The non-short-circuit | runs both change checks on every pass. The dialog
                    // action is rebuilt when the page source ordinal or the activity instance
                    // changed, or when the slot holds the bytePool marker.
                    boolean sourceChanged = composer2.changedInt(pageSource.ordinal()) | composer2.changedInstance(activity);
                    Object remembered2 = composer2.rememberedValue();
                    if (sourceChanged || remembered2 == bytePool2) {
                        remembered2 = new ActionDispatcher5(pageSource, activity, (byte) 29);
                        composer2.updateRememberedValue(remembered2);
                    }
                    CaptionStyleUi.ConfirmDialogHost(viewTitle, buttonText, supportFragmentManager, sourceName, (Function0) remembered2, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                ParcelReader.showAuthSettings((UiModifier) this.first, (VoiceSampleAuthState) this.second, (Function0) this.third, (Composer) obj, DialogComposables.spreadBitPairs(1));
                return Unit.INSTANCE;
            case 7:
                ParcelReader.showAuthPopup((Function0) this.first, (Function0) this.second, (VoiceSampleAuthState) this.third, (Composer) obj, DialogComposables.spreadBitPairs(1));
                return Unit.INSTANCE;
            default:
                // Draws an account card with platform, optional WeChat and status rows, then an
                // optional reward card.
                Composer composer3 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer3.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    WeChatBindReward weChatBindReward = (WeChatBindReward) this.first;
                    String platformAccount = (String) this.second;
                    String wechatAccount = (String) this.third;
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    // Card modifier: horizontal weight 1, applyColorFilter with a rounded 16
                    // shape, cardBackground, a border of width 1 in ThemeColors.borderColor, then
                    // padSymmetricDefaults with 17 and 0.
                    UiModifier cardModifier = ClippNavUtils.applyColorFilter(SizeModifiers.weightHorizontal(modifier, 1.0f), BorderDefaults.rounded(16.0f));
                    long background = ColorPalette.cardBackground;
                    SurfaceShape shape = StreamHelper.instance;
                    UiModifier paddedModifier = PaddingKt.padSymmetricDefaults(17.0f, 0.0f, 2, Logger5.withBorder(ComposeUtils.withSolidBackground(cardModifier, background, shape), 1.0f, ThemeColors.borderColor, BorderDefaults.rounded(16.0f)));
                    HorizontalAlignment columnAlignment = CompatHost.columnAlignment;
                    ColumnLayoutPolicy columnPolicy = RememberHelpers.rememberPair(ArrangementDefaults.columnArrangement, columnAlignment, composer3, 0);
                    int keyHash = Long.hashCode(composer3.compoundKeyHash);
                    LocalValues locals = composer3.currentLocals();
                    UiModifier materialized = ModifierChain.materialize(composer3, paddedModifier);
                    NodeFactory nodeFactory = NodeSetters.nodeFactory;
                    // Emission order: start a reusable node, create it when inserting or otherwise
                    // reuse it, then set the measure policy, locals and compound key, run the
                    // callback and set the modifier. The reward row and its text column below
                    // repeat this sequence.
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory);
                    } else {
                        composer3.useNode();
                    }
                    NodeSetter measurePolicySetter = NodeSetters.measurePolicySetter;
                    NodeUpdates.set(composer3, columnPolicy, measurePolicySetter);
                    NodeSetter localsSetter = NodeSetters.localsSetter;
                    NodeUpdates.set(composer3, locals, localsSetter);
                    Integer keyHashValue = keyHash;
                    NodeSetter keySetter = NodeSetters.keySetter;
                    NodeUpdates.setKey(composer3, keyHashValue, keySetter);
                    NodeCallback nodeCallback = NodeSetters.nodeCallback;
                    NodeUpdates.runCallback(composer3, nodeCallback);
                    NodeSetter modifierSetter = NodeSetters.modifierSetter;
                    NodeUpdates.set(composer3, materialized, modifierSetter);
                    String stringResource = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.wechat_bind_field_platform_account, composer3);
                    long textColor = ThemeColors.textColor;
                    ColorUtils.infoRow(stringResource, platformAccount, textColor, composer3, 384);
                    // The WeChat row appears only for a non-empty account. The two branches open
                    // groups with distinct keys, so the composer keeps the two layouts apart
                    // between recompositions.
                    if (wechatAccount.length() > 0) {
                        composer3.startReplaceGroup(-1768099525);
                        ColorUtils.rowSpacer(0, composer3);
                        ColorUtils.infoRow(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.wechat_bind_field_wechat, composer3), wechatAccount, textColor, composer3, 384);
                    } else {
                        composer3.startReplaceGroup(-1776809905);
                    }
                    // Closes the replace group opened in either branch.
                    composer3.endGroup(false);
                    ColorUtils.rowSpacer(0, composer3);
                    ColorUtils.infoRow(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.wechat_bind_field_status, composer3), NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.wechat_bind_status_active, composer3), Swatches.swatchC, composer3, 384);
                    // endGroup(true) closes the card column node opened above.
                    composer3.endGroup(true);
                    // A null reward emits an empty group with its own key instead of the reward
                    // card.
                    if (weChatBindReward != null) {
                        ViewUtils.applyLayoutSpacing(14.0f, 1241874075, composer3, composer3, modifier);
                        // The reward card modifier follows the account card's pattern, with swatch
                        // colours and padding of 12 by 10.
                        UiModifier rewardModifier = PaddingKt.padSymmetric(Logger5.withBorder(ComposeUtils.withSolidBackground(ClippNavUtils.applyColorFilter(SizeModifiers.weightHorizontal(modifier, 1.0f), BorderDefaults.rounded(16.0f)), Swatches.swatchD, shape), 1.0f, Swatches.swatchF, BorderDefaults.rounded(16.0f)), 12.0f, 10.0f);
                        VerticalAlignment rowAlignment = CompatHost.rowAlignment;
                        RowLayoutPolicy rowPolicy = ThemeDefaults3.rememberSpec(new SpacedAligned(12.0f, true, new ArgsInvoker((byte) 25)), rowAlignment, composer3, 54);
                        int rowKeyHash = Long.hashCode(composer3.compoundKeyHash);
                        LocalValues rowLocals = composer3.currentLocals();
                        UiModifier rowModifier = ModifierChain.materialize(composer3, rewardModifier);
                        composer3.startReusableNode();
                        if (composer3.inserting) {
                            composer3.createNode(nodeFactory);
                        } else {
                            composer3.useNode();
                        }
                        NodeUpdates.set(composer3, rowPolicy, measurePolicySetter);
                        NodeUpdates.set(composer3, rowLocals, localsSetter);
                        NodeKeyHelpers.setKeyAndRunCallback(rowKeyHash, composer3, keySetter, composer3, nodeCallback);
                        NodeUpdates.set(composer3, rowModifier, modifierSetter);
                        // Draws the coupon drawable with paddingEqual 48 as the first child of the
                        // row.
                        ComposeHelpers5.renderLabel(ProjectListComposables.loadDrawablePainter(com.rennovel.vlogger.R.drawable.ic_wechat_bind_coupon, 6, composer3), null, SizeModifiers.paddingEqual(modifier, 48.0f), null, null, 0.0f, null, composer3, 440, 120);
                        ColumnLayoutPolicy textColumnPolicy = RememberHelpers.rememberPair(new SpacedAligned(2.0f, true, new ArgsInvoker((byte) 25)), columnAlignment, composer3, 6);
                        int textKeyHash = Long.hashCode(composer3.compoundKeyHash);
                        LocalValues textLocals = composer3.currentLocals();
                        UiModifier textModifier = ModifierChain.materialize(composer3, modifier);
                        composer3.startReusableNode();
                        if (composer3.inserting) {
                            composer3.createNode(nodeFactory);
                        } else {
                            composer3.useNode();
                        }
                        NodeUpdates.set(composer3, textColumnPolicy, measurePolicySetter);
                        NodeUpdates.set(composer3, textLocals, localsSetter);
                        NodeKeyHelpers.setKeyAndRunCallback(textKeyHash, composer3, keySetter, composer3, nodeCallback);
                        NodeUpdates.set(composer3, textModifier, modifierSetter);
                        TextKt.text(weChatBindReward.getTitle(), null, textColor, ViewTransition.packInt(14), FontWeight2.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 200064, 0, 131026);
                        String subtitle = weChatBindReward.getSubtitle();
                        // A null or empty subtitle counts as missing, so no subtitle text is
                        // drawn.
                        if (!(subtitle != null && subtitle.length() > 0)) {
                            subtitle = null;
                        }
                        // Missing and present subtitles use adjacent group keys, and each group is
                        // closed within its own branch.
                        if (subtitle == null) {
                            composer3.startReplaceGroup(2033797929);
                            composer3.endGroup(false);
                        } else {
                            composer3.startReplaceGroup(2033797930);
                            long packInt = ViewTransition.packInt(12);
                            TextKt.text(subtitle, null, Swatches.swatchE, packInt, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 3456, 0, 131058);
                            Unit unit = Unit.INSTANCE;
                            composer3.endGroup(false);
                        }
                        CameraHelpers.setThreeFlags(composer3, true, true, false);
                    } else {
                        composer3.startReplaceGroup(1232619397);
                        composer3.endGroup(false);
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
