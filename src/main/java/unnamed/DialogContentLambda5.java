/*
 * Supplies small composable UI pieces, mostly button labels, icons and dialog bodies, through one
 * Function3 whose behaviour is picked by a byte code fixed at construction. Each invoke call
 * receives a scope or value, a UiComposer and an integer of change flags. It switches on id, emits
 * one piece through the composer and returns Unit.INSTANCE. Most branches emit only when
 * composer.shouldExecute agrees and call skipToGroupEnd otherwise. Two branches build layout nodes
 * by hand, opening and closing them in an order that must stay balanced, and branch 28 emits
 * nothing.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;
import com.rennovel.vlogger.android.player.R$string;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The Function3 type is raw, so the caller must pass arguments that match the branch chosen by id.
 * Each branch casts obj, obj2 and obj3 without checking, and a mismatch throws ClassCastException
 * at the cast.
 */
public final class DialogContentLambda5 implements Function3 {
    /**
     * Chooses the branch that every invoke call runs. It is final, so one instance always renders
     * the same piece. Codes 0 to 28 each have their own case, and any other byte value, including
     * negative ones, falls to default, which renders the same caption as code 1.
     */
    public final byte id;

    /**
     * Only records the selector; nothing is composed until invoke is called.
     */
    public DialogContentLambda5(byte b) {
        this.id = b;
    }

    /**
     * Returns Unit.INSTANCE on every path, so its only effect is what the chosen branch emits into
     * the composer passed as obj2. Every branch unboxes obj3 from Integer, so a null third
     * argument throws NullPointerException before anything is emitted.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Shared starting modifier for the branches that pad an icon or materialize a node; they
        // derive new modifiers from it rather than building their own base.
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        switch (this.id) {
            case 0: {
                RowContentScope rowScope = (RowContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                // Calling getClass on a null reference throws NullPointerException, so a null
                // scope fails here before any UI is emitted; the scope is not otherwise read in
                // this branch.
                rowScope.getClass();
                // shouldExecute receives the low flag bit and whether bits 0 and 4 differ from the
                // pattern 16. For example, flags 16 give 16 & 17 = 16, so the second argument is
                // false, while flags 17 give 17, so it is true. When it returns false nothing is
                // emitted and skipToGroupEnd is called instead. Most branches below repeat this
                // same test.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    IconPainter painter = ProjectListComposables.loadDrawablePainter(com.rennovel.vlogger.R.drawable.ic_thumbs_up, 6, composer);
                    // One colour value is passed to both the icon and the text so that they match.
                    long primaryColor = ColorValue.PRIMARY_COLOR;
                    // Thumbs-up icon flipped vertically
                    ImageConstants.LabelText(painter, null, ItemRowKt.scaleModifier(1.0f, -1.0f), primaryColor, composer, 3128, 0);
                    // The label text is fetched through stringWithPadding, which gets the rating
                    // resource id, 8.0f, the composer twice and the empty modifier; its return
                    // value is used only as the text passed below.
                    String stringWithPadding = ExceptionFactory.stringWithPadding(8.0f, com.rennovel.vlogger.R.string.user_rating_dissatisfaction, composer, composer, emptyModifier);
                    ThemeStyles styles = AppTheme.styles;
                    // The style comes from smallTextStyle applied to the typography read through
                    // the composer, while the colour is set directly to primaryColor.
                    TextComposables.StyledText(stringWithPadding, null, primaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, SalesVideoScreens.smallTextStyle(AppTheme.currentTypography(composer)), composer, 384, 0, 65530);
                } else {
                    // Taken when shouldExecute returns false, so this call emits nothing for the
                    // row.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ColumnContentScope columnScope = (ColumnContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Draws the watermark warning through captionText in the primary colour at
                    // 0.7f alpha. The default branch repeats this exact call, so code 1 and every
                    // unmatched code look the same.
                    CaptionDialogs.captionText(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.talking_photo_video_preview_watermark_warning_content, composer), ColorValue.withAlpha(ColorValue.PRIMARY_COLOR, 0.7f), 3, 0L, composer, 48, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                DialogColumnScope dialogColumnScope = (DialogColumnScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                dialogColumnScope.getClass();
                // When bits 1 and 2 are both clear, the branch asks the composer whether the scope
                // changed and records the answer as 4 if it did and 2 if it did not. For example,
                // flags 0 with a changed scope become 4, and flags 0 with an unchanged scope
                // become 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(dialogColumnScope) ? 4 : 2;
                }
                // The mask widens to 19 to take in the bits just set. For example, flags 2 | 16 =
                // 18 give 18 & 19 = 18, so the second argument is false; flags 4 | 16 = 20 give 20
                // & 19 = 16, which is not 18, so it is true.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // The scope is read here, and its change state was folded into the flags
                    // above.
                    float spacing = dialogColumnScope.getEndSpacing();
                    // The spacing goes into the second of the four float slots, and the other
                    // slots are 0.0f.
                    UiModifier paddedModifier = PaddingModifiers.padding(EmptyModifier.INSTANCE, 0.0f, spacing, 0.0f, 0.0f, 13);
                    LayoutMeasurePolicy measurePolicy = BoxLayouts.measurePolicy(CompatHost.BoxAlignment, false);
                    // The key hash, composition locals and materialized modifier are all read from
                    // the composer before the node is opened. The setters below then apply them to
                    // that node.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalSnapshot localMap = composer.currentCompositionLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, paddedModifier);
                    UiNodeFactory.COMPANION.getClass();
                    NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                    // Emit a layout node wrapping the preview content
                    composer.startReusableNode();
                    // When composer.inserting is true, a new node is built with the constructor.
                    // Otherwise the node already at this position is reused, and the setters below
                    // update it.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The node is configured in a fixed order: measure policy, composition locals,
                    // key hash, initializer, then modifier. The preview content is emitted only
                    // after that, so it lands inside a fully configured node.
                    NodeUpdater.set(composer, measurePolicy, UiNodeSetters.SET_MEASURE_POLICY);
                    NodeUpdater.set(composer, localMap, UiNodeSetters.SET_COMPOSITION_LOCALS);
                    NodeUpdater.setKeyHash(composer, hashCode, UiNodeSetters.SET_COMPOSITE_KEY_HASH);
                    NodeUpdater.init(composer, UiNodeSetters.INITIALIZE);
                    NodeUpdater.set(composer, materialized, UiNodeSetters.SET_MODIFIER);
                    VideoPreviewPanel.Content(0, composer);
                    // endGroup(true) closes the node opened by startReusableNode. Without it the
                    // composer's node groups would be left unbalanced.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                RowContentScope rowScope = (RowContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Project-switch icon with no content description, no modifier and colour 0L.
                    ImageConstants.LabelText(ProjectListComposables.loadDrawablePainter(com.rennovel.vlogger.R.drawable.ic_project_switch_24dp, 6, composer), null, null, 0L, composer, 56, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                RowContentScope rowScope = (RowContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Positive button label with every styling argument left at its default.
                    TextComposables.StyledText(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.dialog_ai_teleprompter_benefit_positive_button_try, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                RowContentScope rowScope = (RowContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Negative button label, styled exactly like case 4 but using the cancel
                    // string.
                    TextComposables.StyledText(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.dialog_ai_teleprompter_benefit_negative_button_cancel, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                RowContentScope rowScope = (RowContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ImageConstants.LabelText(ProjectListComposables.loadDrawablePainter(com.rennovel.vlogger.R.drawable.ic_video_play, 6, composer), null, null, 0L, composer, 56, 12);
                    // Both pieces go into the same row scope: the play icon first, then the start
                    // label set to 16 sp.
                    TextComposables.StyledText(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.hover_teleprompter_start, composer), null, 0L, TextUnits.sp(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                RowContentScope rowScope = (RowContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Play icon only, with the same arguments as the icon in case 6.
                    ImageConstants.LabelText(ProjectListComposables.loadDrawablePainter(com.rennovel.vlogger.R.drawable.ic_video_play, 6, composer), null, null, 0L, composer, 56, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                RowContentScope rowScope = (RowContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Stop icon only, otherwise identical to case 7.
                    ImageConstants.LabelText(ProjectListComposables.loadDrawablePainter(com.rennovel.vlogger.R.drawable.ic_stop, 6, composer), null, null, 0L, composer, 56, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Here obj is a Boolean rather than a scope, and unboxing a null value throws
                // NullPointerException.
                boolean enabled = (Boolean) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                // This uses the same flag folding as case 2, but with changedBoolean on the
                // enabled value. For example, flags 0 with an unchanged value become 2, and flags
                // 0 with a changed value become 4.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changedBoolean(enabled) ? 4 : 2;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // The enabled flag picks the tint: the primary colour when true and the
                    // inactive colour when false. The minus icon is padded by 20 on all sides.
                    ImageConstants.LabelText(ProjectListComposables.loadDrawablePainter(com.rennovel.vlogger.R.drawable.ic_minus, 6, composer), null, SizeModifiers.paddingEqual(emptyModifier, 20.0f), enabled ? ColorValue.PRIMARY_COLOR : ColorTokens.INACTIVE_COLOR, composer, 440, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                boolean enabled = (Boolean) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                if ((intValue & 6) == 0) {
                    intValue |= composer.changedBoolean(enabled) ? 4 : 2;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // Same colour rule and padding as case 9, but the image is the vector read
                    // from IconsCache.lazyIcon and cast to VectorImage instead of a drawable
                    // resource.
                    ImageConstants.VectorLabelText((VectorImage) IconsCache.lazyIcon.getValue(), null, SizeModifiers.paddingEqual(emptyModifier, 20.0f), enabled ? ColorValue.PRIMARY_COLOR : ColorTokens.INACTIVE_COLOR, composer, 432, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                RowContentScope rowScope = (RowContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Mastered label with default styling.
                    TextComposables.StyledText(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.general_mastered, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                RowContentScope rowScope = (RowContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The style is read straight from the AppTheme.styles field rather than from
                    // the typography the composer provides.
                    TextComposables.StyledText(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.general_done, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.styles.primaryTextStyle, composer, 0, 0, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                RowContentScope rowScope = (RowContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String text = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.user_center_settings_sign_out_button, composer);
                    long fontSize = TextUnits.sp(14);
                    TextWeight medium = TextWeight.Medium;
                    // Sign-out label at 14 sp with Medium weight in the primary colour.
                    TextComposables.StyledText(text, null, ColorValue.PRIMARY_COLOR, fontSize, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                RowContentScope rowScope = (RowContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String text = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.clear_storage, composer);
                    long fontSize = TextUnits.sp(16);
                    // Clear-storage label at 16 sp in the primary colour.
                    TextComposables.StyledText(text, null, ColorValue.PRIMARY_COLOR, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                RowContentScope rowScope = (RowContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TextComposables.StyledText(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.general_confirm, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                RowContentScope rowScope = (RowContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Logout label in the primary colour, with every other style argument at its
                    // default.
                    TextComposables.StyledText(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.user_center_logout, composer), null, ColorValue.PRIMARY_COLOR, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                RowContentScope rowScope = (RowContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Cancel label in the muted colour, so it reads as the secondary choice.
                    TextComposables.StyledText(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.general_cancel, composer), null, ColorTokens.MUTED_COLOR, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                RowContentScope rowScope = (RowContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Mobile-binding label with default styling.
                    TextComposables.StyledText(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.login_binding_mobile_number, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                RowContentScope rowScope = (RowContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String text = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.user_center_settings_sign_out_confirm_button, composer);
                    // body1 comes from the typography that the composer provides for
                    // LOCAL_TYPOGRAPHY, whereas cases 20 and 25 go through
                    // AppTheme.currentTypography.
                    LabelStyle body1 = ((TypographySet) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).body1;
                    TextComposables.StyledText(text, null, ColorValue.PRIMARY_COLOR, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body1, composer, 384, 0, 65530);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                RowContentScope rowScope = (RowContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String text = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.teleprompter_feedback_submit, composer);
                    long primaryColor = ColorValue.PRIMARY_COLOR;
                    ThemeStyles styles = AppTheme.styles;
                    // Feedback-submit label in the primary colour, using mediumTextStyle over the
                    // current typography, the same pairing as case 25.
                    TextComposables.StyledText(text, null, primaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, SalesVideoScreens.mediumTextStyle(AppTheme.currentTypography(composer)), composer, 384, 0, 65530);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                ColumnContentScope columnScope = (ColumnContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Centres the column's three children horizontally: the row of stars, the
                    // spacing box and the caption.
                    HorizontalAlignment horizontal = CompatHost.CenterHorizontally;
                    ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.COLUMN_ARRANGEMENT, horizontal, composer, 48);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalSnapshot localMap = composer.currentCompositionLocalMap();
                    UiModifier columnModifier = ModifierMaterializer.materialize(composer, emptyModifier);
                    UiNodeFactory.COMPANION.getClass();
                    NodeConstructor constructor = UiNodeSetters.CONSTRUCTOR;
                    // Outer column node
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The setters are held in locals so that the inner row node below is
                    // configured with the same setter instances.
                    NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
                    NodeSetter setCompositionLocals = UiNodeSetters.SET_COMPOSITION_LOCALS;
                    NodeUpdater.set(composer, localMap, setCompositionLocals);
                    Integer boxedHash = hashCode;
                    NodeSetter setCompositeKeyHash = UiNodeSetters.SET_COMPOSITE_KEY_HASH;
                    NodeUpdater.setKeyHash(composer, boxedHash, setCompositeKeyHash);
                    NodeInitializer initializer = UiNodeSetters.INITIALIZE;
                    NodeUpdater.init(composer, initializer);
                    NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
                    NodeUpdater.set(composer, columnModifier, setModifier);
                    // The row's policy, key hash, locals and modifier are computed after the
                    // column is fully configured and before the row node is opened.
                    RowPolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.ROW_ARRANGEMENT, CompatHost.RowAlignment, composer, 0);
                    int rowHashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalSnapshot rowLocalMap = composer.currentCompositionLocalMap();
                    UiModifier rowModifier = ModifierMaterializer.materialize(composer, emptyModifier);
                    // Inner row node holding the stars
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
                    NodeUpdater.set(composer, rowLocalMap, setCompositionLocals);
                    // Takes the row's key hash along with both the key-hash setter and the
                    // initializer, at the point where the outer column called setKeyHash and init
                    // separately.
                    ComposeOutlines.setKeyHashAndInit(rowHashCode, composer, setCompositeKeyHash, composer, initializer);
                    NodeUpdater.set(composer, rowModifier, setModifier);
                    // The star icons are emitted inside this replaceable group, which is closed by
                    // endGroup(false) straight after the loop.
                    composer.startReplaceableGroup(741171027);
                    // star runs from 1 to 5, so five identical icons are drawn. The counter only
                    // bounds the loop and is never passed to the icon.
                    for (int star = 1; star < 6; star++) {
                        IconPainter painter = ProjectListComposables.loadDrawablePainter(com.rennovel.vlogger.R.drawable.ic_favorite_checked, 6, composer);
                        long starColor = ColorValue.SECONDARY_COLOR;
                        ImageConstants.LabelText(painter, null, SizeModifiers.paddingEqual(emptyModifier, 40.0f), starColor, composer, 3512, 0);
                    }
                    // The groups close in this order: the replaceable group first, then the row
                    // node with endGroup(true). The spacing box and caption that follow are
                    // therefore emitted into the column, and the final endGroup(true) closes the
                    // column. Reordering these calls would move the box and caption inside the
                    // row.
                    composer.endGroup(false);
                    composer.endGroup(true);
                    // Spacing box between the stars and the message, built from the empty modifier
                    // with 8 of vertical padding.
                    AiAvatarVideoGenerateContentKt.ContentBox(composer, SizeModifiers.verticalPadding(emptyModifier, 8.0f));
                    // Review message in captionText at 12 sp, with colour 0L.
                    CaptionDialogs.captionText(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.dialog_message_app_review, composer), 0L, 0, TextUnits.sp(12), composer, 3072, 6);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                RowContentScope rowScope = (RowContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Close label in the muted colour at 14 sp.
                    TextComposables.StyledText(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.general_close, composer), null, ColorTokens.MUTED_COLOR, TextUnits.sp(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                RowContentScope rowScope = (RowContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Rating-cancel label styled like case 22: muted colour at 14 sp.
                    TextComposables.StyledText(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.user_rating_cancel, composer), null, ColorTokens.MUTED_COLOR, TextUnits.sp(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                RowContentScope rowScope = (RowContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Rating-submit label at 14 sp, keeping the default colour rather than the
                    // primary colour.
                    TextComposables.StyledText(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.user_rating_submit, composer), null, 0L, TextUnits.sp(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                RowContentScope rowScope = (RowContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String text = NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.user_rating_submit_to_store, composer);
                    ThemeStyles styles = AppTheme.styles;
                    LabelStyle textStyle = SalesVideoScreens.mediumTextStyle(AppTheme.currentTypography(composer));
                    // Store-submit label in the primary colour with mediumTextStyle, like case 20.
                    TextComposables.StyledText(text, null, ColorValue.PRIMARY_COLOR, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 65530);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                RowContentScope rowScope = (RowContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // A new LabelStyle carrying only a 14 sp size is built every time this branch
                    // executes and is passed as the text style.
                    TextComposables.StyledText(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.general_retry, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            new LabelStyle(0L, TextUnits.sp(14), null, null, null, 0L, null, null, 0, 0L, null, null, 16777213),
                            composer, 0, 1572864, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                RowContentScope rowScope = (RowContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                rowScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The string id comes from the imported R$string class rather than the
                    // R.string class used by the other branches, and the text is styled with
                    // accentTextStyle in the primary colour.
                    TextComposables.StyledText(NatureIconHelper.getStringResource(R$string.player_error_retry, composer), null, ColorValue.PRIMARY_COLOR, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTheme.styles.accentTextStyle, composer, 384, 0, 65530);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                // The first argument is an ExoPlayer here, not a scope.
                ExoPlayer player = (ExoPlayer) obj;
                UiComposer composer = (UiComposer) obj2;
                ((Integer) obj3).intValue();
                // This branch runs no change-flag test and no skipToGroupEnd. It only fails on a
                // null player or flags value and otherwise returns without emitting anything.
                player.getClass();
                return Unit.INSTANCE;
            }
            // Reached for every id outside 0 to 28, and renders the same caption as case 1.
            default: {
                ColumnContentScope columnScope = (ColumnContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                columnScope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    CaptionDialogs.captionText(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.talking_photo_video_preview_watermark_warning_content, composer), ColorValue.withAlpha(ColorValue.PRIMARY_COLOR, 0.7f), 3, 0L, composer, 48, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
