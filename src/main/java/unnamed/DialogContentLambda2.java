/*
 * One Function2 class stands for six composable dialog bodies, chosen by the type byte, and each
 * call receives a composer and an Integer and returns Unit. Types 0, 2 and 4 and any other value
 * forward the three stored callbacks to a composable in another class with
 * RecomposeFlags.update(1). Types 1 and 3 build their layout inline. Type 1 is an editor exit
 * dialog with a title, a message, discard and save-draft buttons and a close icon. Type 3 is a
 * card with a title, two entry rows and a corner text. In every case onDismiss, firstAction and
 * secondAction are the only links back to the caller.
 */
package unnamed;

import com.rennovel.vlogger.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogContentLambda2 implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 4 pick fixed cases, and every other value, negative ones
     * included, falls to the default.
     */
    public final byte type;
    public final Function0 onDismiss;
    public final Function0 firstAction;
    public final Function0 secondAction;

    /**
     * Callback order is onDismiss, firstAction, secondAction, and the trailing byte selects the
     * dialog.
     */
    public DialogContentLambda2(Function0 function0, Function0 function02, Function0 function03, int i, byte b) {
        this.type = b;
        this.onDismiss = function0;
        this.firstAction = function02;
        this.secondAction = function03;
    }

    public DialogContentLambda2(Function0 function0, Function0 function02, Function0 function03, byte b) {
        this.type = b;
        this.onDismiss = function0;
        this.firstAction = function02;
        this.secondAction = function03;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            // Forwards to AiCoverUi2.coverDialog with the callbacks in stored order and
            // RecomposeFlags.update(1).
            case 0:
                cv3 composer = (cv3) obj;
                ((Integer) obj2).intValue();
                AiCoverUi2.coverDialog(this.onDismiss, this.firstAction, this.secondAction, composer, RecomposeFlags.update(1));
                return Unit.INSTANCE;
            case 1:
                cv3 composer2 = (cv3) obj;
                int intValue = ((Integer) obj2).intValue();
                // The Integer carries bit flags. Bit 0 goes in as the first argument, and the
                // second argument is false only when the low two bits equal 2: a value of 2 gives
                // false, while 0, 1 and 3 give true. A false result takes the V() branch at the
                // end.
                if (composer2.S(intValue & 1, (intValue & 3) != 2)) {
                    // Outer box: 300.0f through SizeModifiers.paddingTopStart and a top-start
                    // policy; it holds the content column and the close icon.
                    dq8 dialogModifier = SizeModifiers.paddingTopStart(aq8.a, 300.0f);
                    LayoutPolicy boxPolicy = SelectionColors2.colorMapFor(CompatHost.topStart, false);
                    // Long.hashCode folds the 64-bit T into an int as the upper half XOR the lower
                    // half. The same trio of key hash, local map and materialized modifier is
                    // gathered before each of the four nodes in this branch.
                    int compositeKeyHashCode = Long.hashCode(composer2.T);
                    a3a currentCompositionLocalMap = composer2.l();
                    dq8 materializeModifier = xbg.e(composer2, dialogModifier);
                    DialogComposables.INSTANCE.getClass();
                    CompositionLocalDefault compositionLocalDefault = ComposableSlots.defaultNodeFactory;
                    // The same sequence repeats for every node here. It calls f0(), then k with
                    // the default node factory when S is set or o0() otherwise. It then applies
                    // the measure policy, local map, key hash, update and modifier through the
                    // ComposableSlots setters, in that order.
                    composer2.f0();
                    if (composer2.S) {
                        composer2.k(compositionLocalDefault);
                    } else {
                        composer2.o0();
                    }
                    ComposeNodeSetter composeNodeSetter = ComposableSlots.setMeasurePolicy;
                    ColorUtilsKt.setIfChanged(composer2, boxPolicy, composeNodeSetter);
                    ComposeNodeSetter composeNodeSetter2 = ComposableSlots.setLocalMap;
                    ColorUtilsKt.setIfChanged(composer2, currentCompositionLocalMap, composeNodeSetter2);
                    Integer keyHash = Integer.valueOf(compositeKeyHashCode);
                    ComposeNodeSetter composeNodeSetter3 = ComposableSlots.setCompositeKeyHash;
                    ColorUtilsKt.setIfEnabled(composer2, keyHash, composeNodeSetter3);
                    Icon2 icon2 = ComposableSlots.applyUpdate;
                    ColorUtilsKt.postUpdate(composer2, icon2);
                    ComposeNodeSetter composeNodeSetter4 = ComposableSlots.setModifier;
                    ColorUtilsKt.setIfChanged(composer2, materializeModifier, composeNodeSetter4);
                    // Content column: horizontal weight 1, applyColorFilter with
                    // BorderDefaults.of(16.0f), the accentGradient background and the
                    // editor_exit_dialog content description.
                    dq8 drawWithCacheModifier = UiComponents.withContentDescription(ComposeUtils.withSolidBackground(ClippNavUtils.applyColorFilter(SizeModifiers.weightHorizontal(aq8.a, 1.0f), BorderDefaults.of(16.0f)), DialogButtons.accentGradient, StreamHelper.defaultShape), "editor_exit_dialog");
                    jp3 rememberPairedMeasurePolicy = RememberHelpers.rememberPair(ArrangementDefaults.columnDefault, CompatHost.centerHorizontally, composer2, 48);
                    int compositeKeyHashCode2 = Long.hashCode(composer2.T);
                    a3a currentCompositionLocalMap2 = composer2.l();
                    dq8 materializeModifier2 = xbg.e(composer2, drawWithCacheModifier);
                    composer2.f0();
                    if (composer2.S) {
                        composer2.k(compositionLocalDefault);
                    } else {
                        composer2.o0();
                    }
                    ColorUtilsKt.setIfChanged(composer2, rememberPairedMeasurePolicy, composeNodeSetter);
                    ColorUtilsKt.setIfChanged(composer2, currentCompositionLocalMap2, composeNodeSetter2);
                    Strings.updateKeyHash(compositeKeyHashCode2, composer2, composeNodeSetter3, composer2, icon2);
                    ColorUtilsKt.setIfChanged(composer2, materializeModifier2, composeNodeSetter4);
                    String stringResource = NatureIconHelper.getStringResource(R.string.video_editor_exit_dialog_title, composer2);
                    dq8 weightHorizontal = SizeModifiers.weightHorizontal(egg.j(aq8.a, 24.0f, 20.0f, 24.0f, 0.0f, 8), 1.0f);
                    long textColor = ColorValue.primaryText;

                    // Title and message both pass IntValueWrapper(3) and sizes 18 and 14 through
                    // ViewTransition.packInt. The title uses primaryText and titleWeight, and the
                    // message uses a fixed ColorFactory color.
                    psd.b(stringResource, weightHorizontal, textColor, ViewTransition.packInt(18), FontWeight2.titleWeight, null, 0L, null, new IntValueWrapper(3), 0L, 0, false, 0, 0, null, null, composer2, 200064, 0, 130512);
                    psd.b(NatureIconHelper.getStringResource(R.string.video_editor_exit_dialog_message, composer2), SizeModifiers.weightHorizontal(egg.j(aq8.a, 24.0f, 12.0f, 24.0f, 0.0f, 8), 1.0f), ColorFactory.ofLong(3019898879L), ViewTransition.packInt(14), null, null, 0L, null, new IntValueWrapper(3), 0L, 0, false, 0, 0, null, null, composer2, 3456, 0, 130544);
                    dq8 weightHorizontal2 = SizeModifiers.weightHorizontal(egg.i(aq8.a, 24.0f, 20.0f, 24.0f, 20.0f), 1.0f);
                    // Button row: SpacedAligned with 12.0f between children, aligned with
                    // centerVertically, and 24 and 20 passed to egg.i.
                    Icon3 rememberSpec = ThemeDefaults3.rememberSpec(new SpacedAligned(12.0f, true, new ArgsInvoker((byte) 25)), CompatHost.centerVertically, composer2, 6);
                    int compositeKeyHashCode3 = Long.hashCode(composer2.T);
                    a3a currentCompositionLocalMap3 = composer2.l();
                    dq8 materializeModifier3 = xbg.e(composer2, weightHorizontal2);
                    composer2.f0();
                    if (composer2.S) {
                        composer2.k(compositionLocalDefault);
                    } else {
                        composer2.o0();
                    }
                    ColorUtilsKt.setIfChanged(composer2, rememberSpec, composeNodeSetter);
                    ColorUtilsKt.setIfChanged(composer2, currentCompositionLocalMap3, composeNodeSetter2);
                    Strings.updateKeyHash(compositeKeyHashCode3, composer2, composeNodeSetter3, composer2, icon2);
                    ColorUtilsKt.setIfChanged(composer2, materializeModifier3, composeNodeSetter4);
                    String stringResource2 = NatureIconHelper.getStringResource(R.string.video_editor_exit_dialog_discard, composer2);
                    // Discard runs firstAction and save draft runs secondAction. Both use 120.0f
                    // through paddingTopStart and the code 25008, and only the save-draft button
                    // passes true as its last argument.
                    DialogButtons.actionButton(25008, composer2, SizeModifiers.paddingTopStart(aq8.a, 120.0f), stringResource2, "editor_exit_dialog_discard", this.firstAction, false);
                    String stringResource3 = NatureIconHelper.getStringResource(R.string.video_editor_exit_dialog_save_draft, composer2);
                    DialogButtons.actionButton(25008, composer2, SizeModifiers.paddingTopStart(aq8.a, 120.0f), stringResource3, "editor_exit_dialog_save_draft", this.secondAction, true);
                    // The four f0() calls in this branch are matched by four p(true) calls. These
                    // two follow the button row and the column, and the last two follow the
                    // close-icon box and the outer box.
                    composer2.p(true);
                    composer2.p(true);
                    // Close area: attached at the topEnd corner of the outer box, with 32.0f
                    // through paddingEqual and the editor_exit_dialog_close description.
                    dq8 withContentDescription = UiComponents.withContentDescription(SizeModifiers.paddingEqual(egg.j(DefaultFlowModule.INSTANCE.attachWith(aq8.a, CompatHost.topEnd), 0.0f, 4.0f, 4.0f, 0.0f, 9), 32.0f), "editor_exit_dialog_close");
                    // The PackagingAction wrapping onDismiss is rebuilt and stored with l0 when
                    // changed is true or P returns the BufferPools.bytePool marker. Otherwise the
                    // stored action is reused.
                    boolean changed = composer2.f(this.onDismiss);
                    Object rememberedValue = composer2.P();
                    if (changed || rememberedValue == BufferPools.bytePool) {
                        rememberedValue = new PackagingAction(this.onDismiss, (byte) 8);
                        composer2.l0(rememberedValue);
                    }
                    // The remembered action goes in as the Function0 of
                    // AnimationUtil.animatedVisibility, together with the close modifier.
                    dq8 withDebugInfo = AnimationUtil.animatedVisibility(384, 5, composer2, withContentDescription, (Function0) rememberedValue, false);
                    LayoutPolicy iconBoxPolicy = SelectionColors2.colorMapFor(CompatHost.center, false);
                    int compositeKeyHashCode4 = Long.hashCode(composer2.T);
                    a3a currentCompositionLocalMap4 = composer2.l();
                    dq8 materializeModifier4 = xbg.e(composer2, withDebugInfo);
                    composer2.f0();
                    if (composer2.S) {
                        composer2.k(compositionLocalDefault);
                    } else {
                        composer2.o0();
                    }
                    ColorUtilsKt.setIfChanged(composer2, iconBoxPolicy, composeNodeSetter);
                    ColorUtilsKt.setIfChanged(composer2, currentCompositionLocalMap4, composeNodeSetter2);
                    Strings.updateKeyHash(compositeKeyHashCode4, composer2, composeNodeSetter3, composer2, icon2);
                    ColorUtilsKt.setIfChanged(composer2, materializeModifier4, composeNodeSetter4);
                    // Draws ic_exit_packaging_20dp with the general_close label, 20.0f through
                    // paddingEqual and the same primaryText color as the title.
                    LabelTextKt.drawLabel(ProjectListComposables.loadDrawablePainter(R.drawable.ic_exit_packaging_20dp, 6, composer2), NatureIconHelper.getStringResource(R.string.general_close, composer2), SizeModifiers.paddingEqual(aq8.a, 20.0f), textColor, composer2, 3464, 0);
                    composer2.p(true);
                    composer2.p(true);
                } else {
                    // Reached when the check on the Integer flags returns false; none of this
                    // branch's node calls run then.
                    composer2.V();
                }
                return Unit.INSTANCE;
            case 2:
                cv3 composer3 = (cv3) obj;
                ((Integer) obj2).intValue();
                // Same forwarding shape as type 0, aimed at DialogButtons.exitDialog.
                DialogButtons.exitDialog(this.onDismiss, this.firstAction, this.secondAction, composer3, RecomposeFlags.update(1));
                return Unit.INSTANCE;
            case 3:
                cv3 composer4 = (cv3) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Same flag check as type 1, with the V() call in the else branch.
                if (composer4.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Card box: BorderDefaults.of(12.0f) through applyColorFilter, the
                    // cardBackground fill and 6.0f passed to egg.f. Inside it is a column with
                    // 18.0f passed to egg.f and centerHorizontally alignment.
                    dq8 withSolidBackground = ComposeUtils.withSolidBackground(ClippNavUtils.applyColorFilter(aq8.a, BorderDefaults.of(12.0f)), ColorPalette.cardBackground, StreamHelper.defaultShape);
                    dq8 cardModifier = egg.f(withSolidBackground, 6.0f);
                    LayoutPolicy boxPolicy2 = SelectionColors2.colorMapFor(CompatHost.topStart, false);
                    int compositeKeyHashCode5 = Long.hashCode(composer4.T);
                    a3a currentCompositionLocalMap5 = composer4.l();
                    dq8 materializeModifier5 = xbg.e(composer4, cardModifier);
                    DialogComposables.INSTANCE.getClass();
                    CompositionLocalDefault compositionLocalDefault2 = ComposableSlots.defaultNodeFactory;
                    composer4.f0();
                    if (composer4.S) {
                        composer4.k(compositionLocalDefault2);
                    } else {
                        composer4.o0();
                    }
                    ComposeNodeSetter composeNodeSetter5 = ComposableSlots.setMeasurePolicy;
                    ColorUtilsKt.setIfChanged(composer4, boxPolicy2, composeNodeSetter5);
                    ComposeNodeSetter composeNodeSetter6 = ComposableSlots.setLocalMap;
                    ColorUtilsKt.setIfChanged(composer4, currentCompositionLocalMap5, composeNodeSetter6);
                    ColorUtilsKt.setIfEnabled(composer4, Integer.valueOf(compositeKeyHashCode5), ComposableSlots.setCompositeKeyHash);
                    ColorUtilsKt.postUpdate(composer4, ComposableSlots.applyUpdate);
                    ColorUtilsKt.setIfChanged(composer4, materializeModifier5, ComposableSlots.setModifier);
                    dq8 padAll = egg.f(aq8.a, 18.0f);
                    jp3 rememberPairedMeasurePolicy2 = RememberHelpers.rememberPair(ArrangementDefaults.columnDefault, CompatHost.centerHorizontally, composer4, 48);
                    int compositeKeyHashCode6 = Long.hashCode(composer4.T);
                    a3a currentCompositionLocalMap6 = composer4.l();
                    dq8 materializeModifier6 = xbg.e(composer4, padAll);
                    composer4.f0();
                    if (composer4.S) {
                        composer4.k(compositionLocalDefault2);
                    } else {
                        composer4.o0();
                    }
                    ColorUtilsKt.setIfChanged(composer4, rememberPairedMeasurePolicy2, composeNodeSetter5);
                    ColorUtilsKt.setIfChanged(composer4, currentCompositionLocalMap6, composeNodeSetter6);
                    Strings.updateKeyHash(compositeKeyHashCode6, composer4, ComposableSlots.setCompositeKeyHash, composer4, ComposableSlots.applyUpdate);
                    ColorUtilsKt.setIfChanged(composer4, materializeModifier6, ComposableSlots.setModifier);
                    long titleSize = ViewTransition.packInt(18);
                    // The title is a literal sized 18 through packInt with titleWeight, and 0L is
                    // passed as its color argument.
                    psd.b("\u8bf7\u6dfb\u52a0\u60a8\u7684\u4e13\u5c5eVIP\u670d\u52a1", egg.j(SizeModifiers.weightHorizontal(aq8.a, 1.0f), 0.0f, 12.0f, 0.0f, 0.0f, 13), 0L, titleSize, FontWeight2.titleWeight, null, 0L, null, new IntValueWrapper(3), 0L, 0, false, 0, 0, null, null, composer4, 199734, 0, 130516);
                    dq8 padEachDefaults = egg.j(aq8.a, 0.0f, 4.0f, 0.0f, 0.0f, 13);
                    // Entry row: 8.0f spacing between the two entries, aligned with
                    // centerVertically.
                    Icon3 rememberSpec2 = ThemeDefaults3.rememberSpec(new SpacedAligned(8.0f, true, new ArgsInvoker((byte) 25)), CompatHost.centerVertically, composer4, 6);
                    int compositeKeyHashCode7 = Long.hashCode(composer4.T);
                    a3a currentCompositionLocalMap7 = composer4.l();
                    dq8 materializeModifier7 = xbg.e(composer4, padEachDefaults);
                    composer4.f0();
                    if (composer4.S) {
                        composer4.k(compositionLocalDefault2);
                    } else {
                        composer4.o0();
                    }
                    ColorUtilsKt.setIfChanged(composer4, rememberSpec2, composeNodeSetter5);
                    ColorUtilsKt.setIfChanged(composer4, currentCompositionLocalMap7, composeNodeSetter6);
                    Strings.updateKeyHash(compositeKeyHashCode7, composer4, ComposableSlots.setCompositeKeyHash, composer4, ComposableSlots.applyUpdate);
                    ColorUtilsKt.setIfChanged(composer4, materializeModifier7, ComposableSlots.setModifier);
                    // The first entry invokes firstAction and the second invokes secondAction;
                    // each gets its own label literal and image address.
                    CaptionStyleUi.SettingsEntry("VIP\u4e13\u5c5e\u5ba2\u670d", "https://images.example/admin-upload/83c1gb7g/nSXuxEl_/%E5%AE%A2%E6%9C%8D%20icon.png?x-oss-process=image/auto-orient,1/quality,q_60/format,webp", this.firstAction, composer4, 54);
                    CaptionStyleUi.SettingsEntry("VIP\u4e13\u5c5e\u7fa4", "https://images.example/admin-upload/83c1gb7g/1A5wJmeG/%E5%AE%A2%E6%9C%8D%20icon%20(1).png?x-oss-process=image/auto-orient,1/quality,q_60/format,webp", this.secondAction, composer4, 54);
                    composer4.p(true);
                    composer4.p(true);
                    long closeSize = ViewTransition.packInt(26);
                    long closeColor = ColorPalette.dismissText;

                    // The text sized 26 and colored dismissText sits at the topEnd corner of the
                    // card box. onDismiss is handed to dh3.b in its modifier chain, followed by
                    // 12.0f and 2.0f through egg.g.
                    psd.b("\u00d7", egg.g(dh3.b(DefaultFlowModule.INSTANCE.attachWith(aq8.a, CompatHost.topEnd), false, null, this.onDismiss, 15), 12.0f, 2.0f), closeColor, closeSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 3078, 0, 131056);
                    // The three f0() calls in this branch meet three p(true) calls: two after the
                    // entry row and the column, and this one for the card box.
                    composer4.p(true);
                } else {
                    composer4.V();
                }
                return Unit.INSTANCE;
            case 4:
                cv3 composer5 = (cv3) obj;
                ((Integer) obj2).intValue();
                // Forwards to CaptionStyleUi.ShowDialog with the same arguments as the other
                // forwarding cases.
                CaptionStyleUi.ShowDialog(this.onDismiss, this.firstAction, this.secondAction, composer5, RecomposeFlags.update(1));
                return Unit.INSTANCE;
            // Any type outside 0 to 4 shows AiAvatarDialogs.RecordLimitDialog with the same
            // callbacks.
            default:
                cv3 composer6 = (cv3) obj;
                ((Integer) obj2).intValue();
                AiAvatarDialogs.RecordLimitDialog(this.onDismiss, this.firstAction, this.secondAction, composer6, RecomposeFlags.update(1));
                return Unit.INSTANCE;
        }
    }
}
