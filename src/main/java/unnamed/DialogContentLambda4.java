/*
 * Supplies many small composable content blocks behind one three-argument function object, and the
 * byte fixed at construction chooses which block each invoke runs. Each branch casts the first
 * argument to the receiver type its slot expects, the second to the composer and the third to the
 * Integer change mask. It then either calls composer.V and emits nothing, or emits text, icons,
 * labels or hand-built layout nodes. Most branches render one text call with a string resource or
 * a literal label and a text style, while cases 18, 25 and 28 open layout nodes step by step.
 * Every branch returns Unit.INSTANCE, so callers get no result beyond the emitted content.
 */
package unnamed;

import com.rennovel.vlogger.R;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Composable content slots for dialogs, cards and labels; $kind selects which one is rendered.
public final class DialogContentLambda4 implements Function3 {
    /**
     * Read on every invoke and never reassigned after construction. Values 0 through 28 pick a
     * dedicated branch; any other value, including negatives and 29 upward, runs the default
     * branch.
     */
    public final byte $kind;

    /**
     * One class serves every slot, so each distinct slot needs its own instance. An unlisted byte
     * is not rejected here; it simply yields the default content later.
     */
    public DialogContentLambda4(byte kind) {
        $kind = kind;
    }

    /**
     * The casts assume p1 is a cv3 and p2 a boxed Integer. A wrong type throws ClassCastException,
     * and a null p2 throws NullPointerException on unboxing. No branch uses the receiver for
     * anything beyond a null check, except case 18's box size, case 25 and 28's spacing, and the
     * items passed on in cases 7, 8, 13 and 14.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.$kind) {
            case 0: {
                FilterTransform $this$Card = (FilterTransform) p0;
                cv3 composer = (cv3) p1;
                int $changed = (Integer) p2;
                // Calls getClass only for its side effect: a null receiver throws
                // NullPointerException here, before anything is emitted.
                $this$Card.getClass();
                // The second argument is false only when bit 16 is set and bit 1 is clear. For
                // example, $changed 16 gives 16 & 17 = 16, so false; 17 or 0 give true. When
                // composer.S returns false, only composer.V runs and no text is drawn.
                if (!composer.S($changed & 1, ($changed & 17) != 16)) {
                    composer.V();
                } else {
                    // Font size 16 and line height 24 for the style below. Cases 16 through 22
                    // reuse this pair, while case 23 uses 14 and 22.
                    long fontSize = ViewTransition.packInt(16);
                    long lineHeight = ViewTransition.packInt(24);
                    // The last constructor argument is the same constant in every style built this
                    // way. Only the size, weight, font family and line height differ from the zero
                    // or null defaults.
                    iud textStyle = new iud(0L, fontSize, FontWeight2.NormalAlias, null, FontDefaults.defaultFontFamily(), 0L, null, null, 0, lineHeight, null, null, 16646105);
                    // A literal label is passed instead of a string resource, together with
                    // ColorValue.e as the colour and the style above. Cases 17, 20 and 22 repeat
                    // this call shape with other literals.
                    psd.b("添加音频", null, ColorValue.e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 390, 0, 65530);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                FilterTransform $this$Card = (FilterTransform) p0;
                cv3 composer = (cv3) p1;
                int $changed = (Integer) p2;
                $this$Card.getClass();
                if (!composer.S($changed & 1, ($changed & 17) != 16)) {
                    composer.V();
                } else {
                    // The text comes from a string resource resolved through the composer, styled
                    // with b2f.a.f. Case 2 is identical apart from the resource id.
                    psd.b(NatureIconHelper.getStringResource(R.string.sale_video_lite_reminder_switch_standard, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, b2f.a.f, composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                FilterTransform $this$Card = (FilterTransform) p0;
                cv3 composer = (cv3) p1;
                int $changed = (Integer) p2;
                $this$Card.getClass();
                if (!composer.S($changed & 1, ($changed & 17) != 16)) {
                    composer.V();
                } else {
                    psd.b(NatureIconHelper.getStringResource(R.string.sale_video_lite_reminder_keep_lite, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, b2f.a.f, composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                gr7 $this$RenderCard = (gr7) p0;
                cv3 composer = (cv3) p1;
                int $changed = (Integer) p2;
                $this$RenderCard.getClass();
                if (!composer.S($changed & 1, ($changed & 17) != 16)) {
                    composer.V();
                } else {
                    // The modifier is built from the inside out: EmptyModifier, egg.j with 24 as
                    // the fourth float, padEnd, weight 1, wrapContent with 3, and a 1-unit border
                    // in a fixed ARGB colour with an 8-unit corner radius. egg.h wraps the whole
                    // chain. Case 27 builds the same chain but passes it to CreatorLabel.
                    ProjectScreens2.CreatedByLabel(egg.h(0.0f, 5.0f, 1, SelectionColors2.border(SizeModifiers.wrapContent(SizeModifiers.weightHorizontal(FontItemComposables.padEnd(egg.j(EmptyModifier.INSTANCE, 0.0f, 0.0f, 0.0f, 24.0f, 7)), 1.0f), 3), 1.0f, ColorFactory.argbColor(637534208), BorderDefaults.cornerRadius(8.0f))), composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                FilterTransform $this$Card = (FilterTransform) p0;
                cv3 composer = (cv3) p1;
                int $changed = (Integer) p2;
                $this$Card.getClass();
                if (!composer.S($changed & 1, ($changed & 17) != 16)) {
                    composer.V();
                } else {
                    // Same shape as cases 1 and 2, but styled with b2f.a.g instead of b2f.a.f.
                    psd.b(NatureIconHelper.getStringResource(R.string.general_retry, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, b2f.a.g, composer, 0, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                FilterTransform $this$Card = (FilterTransform) p0;
                cv3 composer = (cv3) p1;
                int $changed = (Integer) p2;
                $this$Card.getClass();
                if (!composer.S($changed & 1, ($changed & 17) != 16)) {
                    composer.V();
                } else {
                    // No style is given here, so the last mask is 131070 rather than the 65534
                    // used where a style argument is passed.
                    psd.b(NatureIconHelper.getStringResource(R.string.reload, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                FilterTransform $this$Card = (FilterTransform) p0;
                cv3 composer = (cv3) p1;
                int $changed = (Integer) p2;
                $this$Card.getClass();
                if (!composer.S($changed & 1, ($changed & 17) != 16)) {
                    composer.V();
                } else {
                    String stringResource = NatureIconHelper.getStringResource(R.string.general_generate_video, composer);
                    // Sets both the colour and a font size of 16 directly, with no style object.
                    // The first mask 3456 differs from the plain calls accordingly.
                    psd.b(stringResource, null, ColorValue.e, ViewTransition.packInt(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                MutexGuardedRunner item = (MutexGuardedRunner) p0;
                cv3 composer = (cv3) p1;
                int $changed = (Integer) p2;
                // When bits 2 and 4 (mask 6) are both clear, the caller has not stated whether
                // item changed. The branch then asks composer.f and records 4 for true or 2 for
                // false, so later checks see a definite state.
                if (($changed & 6) == 0) {
                    $changed |= composer.f(item) ? 4 : 2;
                }
                // Mask 19 is used because bit 2 now carries the item's state. For example,
                // $changed 18 gives 18 & 19 = 18, so false; 20 or 2 give true.
                if (!composer.S($changed & 1, ($changed & 19) != 18)) {
                    composer.V();
                } else {
                    // Only the bits under 14 are forwarded, which carry the item's state, and 6 is
                    // passed as the final argument. Case 8 repeats this branch exactly.
                    VideoCardUi.BoundItem(item, null, null, composer, $changed & 14, 6);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                MutexGuardedRunner item = (MutexGuardedRunner) p0;
                cv3 composer = (cv3) p1;
                int $changed = (Integer) p2;
                if (($changed & 6) == 0) {
                    $changed |= composer.f(item) ? 4 : 2;
                }
                if (!composer.S($changed & 1, ($changed & 19) != 18)) {
                    composer.V();
                } else {
                    VideoCardUi.BoundItem(item, null, null, composer, $changed & 14, 6);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                FilterTransform $this$Card = (FilterTransform) p0;
                cv3 composer = (cv3) p1;
                int $changed = (Integer) p2;
                $this$Card.getClass();
                if (!composer.S($changed & 1, ($changed & 17) != 16)) {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                FilterTransform $this$Card = (FilterTransform) p0;
                cv3 composer = (cv3) p1;
                int $changed = (Integer) p2;
                $this$Card.getClass();
                if (!composer.S($changed & 1, ($changed & 17) != 16)) {
                    composer.V();
                } else {
                    String stringResource = NatureIconHelper.getStringResource(R.string.general_recapture, composer);
                    // The colour ThemeColors.accent and the style b2f.b(composer).k are looked up
                    // through the composer on each run, so they follow whatever b2f.b returns at
                    // that time.
                    psd.b(stringResource, null, ThemeColors.accent, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, b2f.b(composer).k, composer, 0, 0, 65530);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                FilterTransform $this$Card = (FilterTransform) p0;
                cv3 composer = (cv3) p1;
                int $changed = (Integer) p2;
                $this$Card.getClass();
                if (!composer.S($changed & 1, ($changed & 17) != 16)) {
                    composer.V();
                } else {
                    String stringResource = NatureIconHelper.getStringResource(R.string.script_match_result_edit, composer);
                    // Same style lookup as case 10, but coloured with ColorValue.e, and the first
                    // mask is 384 instead of 0.
                    psd.b(stringResource, null, ColorValue.e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, b2f.b(composer).k, composer, 384, 0, 65530);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                FilterTransform $this$LabeledContent = (FilterTransform) p0;
                cv3 composer = (cv3) p1;
                int $changed = (Integer) p2;
                $this$LabeledContent.getClass();
                if (!composer.S($changed & 1, ($changed & 17) != 16)) {
                    composer.V();
                } else {
                    // An icon painter is loaded from a drawable and drawn first. The edit label is
                    // emitted after it in the same receiver scope.
                    LabelTextKt.drawLabel(ProjectListComposables.loadDrawablePainter(R.drawable.ic_edit_video_effect, 6, composer), null, null, 0L, composer, 56, 12);
                    psd.b(NatureIconHelper.getStringResource(R.string.general_edit, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Function2 $content = (Function2) p0;
                cv3 composer = (cv3) p1;
                int $changed = (Integer) p2;
                // Null-checks the content lambda before use. Unlike case 7, the change check below
                // uses composer.h rather than composer.f.
                $content.getClass();
                if (($changed & 6) == 0) {
                    $changed |= composer.h($content) ? 4 : 2;
                }
                if (!composer.S($changed & 1, ($changed & 19) != 18)) {
                    composer.V();
                } else {
                    // Runs the supplied lambda with the forwarded state bits, so this slot only
                    // wraps caller content and emits nothing of its own.
                    $content.invoke(composer, $changed & 14);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ItemId card = (ItemId) p0;
                cv3 composer = (cv3) p1;
                int $changed = (Integer) p2;
                if (($changed & 6) == 0) {
                    // When bit 8 is clear the card is checked with composer.f; when it is set,
                    // with composer.h. Either way, 4 or 2 is then recorded as in the other
                    // argument-checking branches.
                    $changed |= (($changed & 8) == 0 ? composer.f(card) : composer.h(card)) ? 4 : 2;
                }
                if (!composer.S($changed & 1, ($changed & 19) != 18)) {
                    composer.V();
                } else {
                    // Every optional argument is passed as null or zero. Only the card and its
                    // state bits come from this slot.
                    PlayerControlsKt.renderLabeledCard(card, null, null, 0L, 0L, 0L, 0.0f, composer, $changed & 14);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ClampModifiers $this$AlertDialog = (ClampModifiers) p0;
                cv3 composer = (cv3) p1;
                int $changed = (Integer) p2;
                $this$AlertDialog.getClass();
                if (!composer.S($changed & 1, ($changed & 17) != 16)) {
                    composer.V();
                } else {
                    // The number 800 is substituted into the formatted resource string. The text
                    // is passed with 3 as the third argument and 10 as the last mask.
                    CaptionDialogs.captionText(NatureIconHelper.formatStringResource(R.string.dialog_message_storage_space_less_than_app_needed, new Object[]{800}, composer), 0L, 3, 0L, composer, 0, 10);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                FilterTransform $this$AlertDialog = (FilterTransform) p0;
                cv3 composer = (cv3) p1;
                int $changed = (Integer) p2;
                $this$AlertDialog.getClass();
                if (!composer.S($changed & 1, ($changed & 17) != 16)) {
                    composer.V();
                } else {
                    long fontSize = ViewTransition.packInt(16);
                    long lineHeight = ViewTransition.packInt(24);
                    // The style is built inline rather than held in a local. Cases 19 and 21 are
                    // identical to this branch.
                    psd.b("再想想", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new iud(0L, fontSize, FontWeight2.NormalAlias, null, FontDefaults.defaultFontFamily(), 0L, null, null, 0, lineHeight, null, null, 16646105), composer, 6, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                FilterTransform $this$AlertDialog = (FilterTransform) p0;
                cv3 composer = (cv3) p1;
                int $changed = (Integer) p2;
                $this$AlertDialog.getClass();
                if (!composer.S($changed & 1, ($changed & 17) != 16)) {
                    composer.V();
                } else {
                    long fontSize = ViewTransition.packInt(16);
                    long lineHeight = ViewTransition.packInt(24);
                    iud textStyle = new iud(0L, fontSize, FontWeight2.NormalAlias, null, FontDefaults.defaultFontFamily(), 0L, null, null, 0, lineHeight, null, null, 16646105);
                    psd.b("立即升级", null, ColorValue.e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 390, 0, 65530);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                rm2 $this$BoxWithConstraints = (rm2) p0;
                cv3 composer = (cv3) p1;
                int $changed = (Integer) p2;
                $this$BoxWithConstraints.getClass();
                if (($changed & 6) == 0) {
                    $changed |= composer.f($this$BoxWithConstraints) ? 4 : 2;
                }
                if (!composer.S($changed & 1, ($changed & 19) != 18)) {
                    composer.V();
                } else {
                    // The box size drives every measurement below. For example, boxSize 600 gives
                    // scale 2, col1Width 444 and a vertical padding of 116; boxSize 300 gives
                    // scale 1 and col1Width 222.
                    float boxSize = $this$BoxWithConstraints.d();
                    // Layout is designed on a 300-unit wide box and scaled to the actual size.
                    float scale = boxSize / 300.0f;
                    float col1Width = boxSize * 0.74f;
                    // The outer modifier takes weight 1, vertical padding 58*scale, and a
                    // two-colour gradient applied through withBorder.
                    dq8 clipw = ComposeUtils.withBorder(SizeModifiers.paddingVertical(SizeModifiers.weightHorizontal(EmptyModifier.INSTANCE, 1.0f), 58.0f * scale), GradientBrushes.fromColors(CollectionsKt.listOf((Object[]) new ColorValue[]{new ColorValue(Colors.paletteColor14), new ColorValue(ColorValue.e)}), 0.0f, 0.0f, 14), null, 6);
                    gc8 cmpPolicy = BoxLayouts.colorMapFor(CompatHost.alignment, false);
                    // The hash, the composer's current locals and the materialized modifier are
                    // captured before the node opens, then fed to the setters below.
                    int compositeHash = Long.hashCode(composer.T);
                    ComposerState ctxocmp = composer.l();
                    dq8 myModifierChain = ModifierChain.materialize(composer, clipw);
                    composer.f0();
                    // Here composer.S is read as a field, not called: when true, composer.k
                    // receives the applier; otherwise composer.o0 runs. The same branch is
                    // repeated for the inner node.
                    if (composer.S) {
                        composer.k(ComposableSlots.applier);
                    } else {
                        composer.o0();
                    }
                    // The measure policy, locals, hash, content and modifier are applied in this
                    // fixed order. The inner node repeats it, with applyAll combining the hash and
                    // content steps.
                    ColorUtilsKt.setIfChanged(composer, cmpPolicy, ComposableSlots.setMeasurePolicy);
                    ColorUtilsKt.setIfChanged(composer, ctxocmp, ComposableSlots.setCompositionLocals);
                    ColorUtilsKt.setIfEnabled(composer, Integer.valueOf(compositeHash), ComposableSlots.setHash);
                    ColorUtilsKt.postUpdate(composer, ComposableSlots.setContent);
                    ColorUtilsKt.setIfChanged(composer, myModifierChain, ComposableSlots.setModifier);
                    // First child: an icon offset 17*scale horizontally and 0 vertically, padded
                    // by 55*scale and 43*scale.
                    ComposeHelpers5.showLabel(IconUtils.cameraCutIcon(), null, SizeModifiers.paddingSymmetric(OffsetModifiers.offsetModifier(EmptyModifier.INSTANCE, 17.0f * scale, 0.0f * scale), 55.0f * scale, 43.0f * scale), 0.0f, null, composer, 48, 120);
                    // The inner box is placed at col1Width horizontally and 8*scale vertically, so
                    // it moves with the box width.
                    dq8 modifierOffsetModifier2 = OffsetModifiers.offsetModifier(EmptyModifier.INSTANCE, col1Width, 8.0f * scale);
                    gc8 innerPolicy = BoxLayouts.colorMapFor(CompatHost.profileType, false);
                    int innerHash = Long.hashCode(composer.T);
                    ComposerState innerLocals = composer.l();
                    // The inner paddings 70.253 and 69.096 are multiplied by scale like every
                    // other size in this branch.
                    dq8 innerModifierChain = ModifierChain.materialize(composer, SizeModifiers.paddingSymmetric(modifierOffsetModifier2, 70.253f * scale, 69.096f * scale));
                    composer.f0();
                    if (composer.S) {
                        composer.k(ComposableSlots.applier);
                    } else {
                        composer.o0();
                    }
                    ColorUtilsKt.setIfChanged(composer, innerPolicy, ComposableSlots.setMeasurePolicy);
                    ColorUtilsKt.setIfChanged(composer, innerLocals, ComposableSlots.setCompositionLocals);
                    ConversionUtils.applyAll(innerHash, composer, ComposableSlots.setHash, composer, ComposableSlots.setContent);
                    ColorUtilsKt.setIfChanged(composer, innerModifierChain, ComposableSlots.setModifier);
                    // The alpha value 10.83 is passed unscaled, while the paddings 55 and 53 are
                    // scaled.
                    ComposeHelpers5.showLabel(EventBus.defaultIcon(), null, SizeModifiers.paddingSymmetric(ExportSuccessKt.applyAlpha(EmptyModifier.INSTANCE, 10.83f), 55.0f * scale, 53.0f * scale), 0.0f, null, composer, 48, 120);
                    // There is one p(true) for each f0 above: this one comes after the inner icon,
                    // and the next follows it. Keep them paired if a node is added or removed.
                    composer.p(true);
                    composer.p(true);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                FilterTransform $this$AlertDialog = (FilterTransform) p0;
                cv3 composer = (cv3) p1;
                int $changed = (Integer) p2;
                $this$AlertDialog.getClass();
                if (!composer.S($changed & 1, ($changed & 17) != 16)) {
                    composer.V();
                } else {
                    long fontSize = ViewTransition.packInt(16);
                    long lineHeight = ViewTransition.packInt(24);
                    psd.b("再想想", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new iud(0L, fontSize, FontWeight2.NormalAlias, null, FontDefaults.defaultFontFamily(), 0L, null, null, 0, lineHeight, null, null, 16646105), composer, 6, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                FilterTransform $this$AlertDialog = (FilterTransform) p0;
                cv3 composer = (cv3) p1;
                int $changed = (Integer) p2;
                $this$AlertDialog.getClass();
                if (!composer.S($changed & 1, ($changed & 17) != 16)) {
                    composer.V();
                } else {
                    long fontSize = ViewTransition.packInt(16);
                    long lineHeight = ViewTransition.packInt(24);
                    iud textStyle = new iud(0L, fontSize, FontWeight2.NormalAlias, null, FontDefaults.defaultFontFamily(), 0L, null, null, 0, lineHeight, null, null, 16646105);
                    psd.b("立即升级", null, ColorValue.e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 390, 0, 65530);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                FilterTransform $this$AlertDialog = (FilterTransform) p0;
                cv3 composer = (cv3) p1;
                int $changed = (Integer) p2;
                $this$AlertDialog.getClass();
                if (!composer.S($changed & 1, ($changed & 17) != 16)) {
                    composer.V();
                } else {
                    long fontSize = ViewTransition.packInt(16);
                    long lineHeight = ViewTransition.packInt(24);
                    psd.b("再想想", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, new iud(0L, fontSize, FontWeight2.NormalAlias, null, FontDefaults.defaultFontFamily(), 0L, null, null, 0, lineHeight, null, null, 16646105), composer, 6, 0, 65534);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                FilterTransform $this$AlertDialog = (FilterTransform) p0;
                cv3 composer = (cv3) p1;
                int $changed = (Integer) p2;
                $this$AlertDialog.getClass();
                if (!composer.S($changed & 1, ($changed & 17) != 16)) {
                    composer.V();
                } else {
                    long fontSize = ViewTransition.packInt(16);
                    long lineHeight = ViewTransition.packInt(24);
                    iud textStyle = new iud(0L, fontSize, FontWeight2.NormalAlias, null, FontDefaults.defaultFontFamily(), 0L, null, null, 0, lineHeight, null, null, 16646105);
                    // Same style and colour as case 17, with a different literal label.
                    psd.b("获得算力", null, ColorValue.e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 390, 0, 65530);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                FilterTransform $this$AlertDialog = (FilterTransform) p0;
                cv3 composer = (cv3) p1;
                int $changed = (Integer) p2;
                $this$AlertDialog.getClass();
                if (!composer.S($changed & 1, ($changed & 17) != 16)) {
                    composer.V();
                } else {
                    // The only literal-label branch with font size 14 and line height 22, so this
                    // button text is smaller than its neighbours.
                    long fontSize = ViewTransition.packInt(14);
                    long lineHeight = ViewTransition.packInt(22);
                    iud textStyle = new iud(0L, fontSize, FontWeight2.NormalAlias, null, FontDefaults.defaultFontFamily(), 0L, null, null, 0, lineHeight, null, null, 16646105);
                    psd.b("知道了", null, ColorValue.e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 390, 0, 65530);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                FilterTransform $this$AlertDialog = (FilterTransform) p0;
                cv3 composer = (cv3) p1;
                int $changed = (Integer) p2;
                $this$AlertDialog.getClass();
                if (!composer.S($changed & 1, ($changed & 17) != 16)) {
                    composer.V();
                } else {
                    String stringResource = NatureIconHelper.getStringResource(R.string.general_add_audio, composer);
                    // Passes EmptyModifier explicitly, a font size of 16 and FontWeight2(350)
                    // rather than a style object. The masks 199728 and 131028 match these extra
                    // arguments.
                    psd.b(stringResource, EmptyModifier.INSTANCE, 0L, ViewTransition.packInt(16), new FontWeight2(350), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131028);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                SpacingProvider spacingProvider = (SpacingProvider) p0;
                cv3 composer = (cv3) p1;
                int $changed = (Integer) p2;
                spacingProvider.getClass();
                // Same argument check as case 7, applied to the spacing provider.
                if (($changed & 6) == 0) {
                    $changed |= composer.f(spacingProvider) ? 4 : 2;
                }
                if (!composer.S($changed & 1, ($changed & 19) != 18)) {
                    composer.V();
                } else {
                    // The spacing is read on each run, so the padding follows the provider's
                    // current end spacing.
                    float endSpacing = spacingProvider.getEndSpacing();
                    // The end spacing is passed as the second float, with 13 as the final
                    // argument.
                    dq8 modifierPadEachDefaults = egg.j(EmptyModifier.INSTANCE, 0.0f, endSpacing, 0.0f, 0.0f, 13);
                    gc8 cmpPolicy = BoxLayouts.colorMapFor(CompatHost.alignment, false);
                    int compositeHash = Long.hashCode(composer.T);
                    ComposerState ctxocmp = composer.l();
                    // The padded modifier is materialized before the node opens, as in case 18's
                    // outer box.
                    dq8 myModifierChain = ModifierChain.materialize(composer, modifierPadEachDefaults);
                    composer.f0();
                    if (composer.S) {
                        composer.k(ComposableSlots.applier);
                    } else {
                        composer.o0();
                    }
                    ColorUtilsKt.setIfChanged(composer, cmpPolicy, ComposableSlots.setMeasurePolicy);
                    ColorUtilsKt.setIfChanged(composer, ctxocmp, ComposableSlots.setCompositionLocals);
                    ColorUtilsKt.setIfEnabled(composer, Integer.valueOf(compositeHash), ComposableSlots.setHash);
                    ColorUtilsKt.postUpdate(composer, ComposableSlots.setContent);
                    ColorUtilsKt.setIfChanged(composer, myModifierChain, ComposableSlots.setModifier);
                    // The node holds a single spacer child. Case 28 builds the same node but
                    // places FooterContent inside instead.
                    ComposeUiHelpers.spacer(0, composer);
                    // This closes the single node opened by f0 above.
                    composer.p(true);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                ClampModifiers $this$AlertDialog = (ClampModifiers) p0;
                cv3 composer = (cv3) p1;
                int $changed = (Integer) p2;
                $this$AlertDialog.getClass();
                if (!composer.S($changed & 1, ($changed & 17) != 16)) {
                    composer.V();
                } else {
                    // Same caption call as case 15, but with a plain string resource and no format
                    // arguments.
                    CaptionDialogs.captionText(NatureIconHelper.getStringResource(R.string.talking_photo_disclaimer_tip3, composer), 0L, 3, 0L, composer, 0, 10);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                gr7 $this$RenderCard = (gr7) p0;
                cv3 composer = (cv3) p1;
                int $changed = (Integer) p2;
                $this$RenderCard.getClass();
                if (!composer.S($changed & 1, ($changed & 17) != 16)) {
                    composer.V();
                } else {
                    // Here the modifier chain is held in a local; otherwise it matches case 3 step
                    // for step.
                    dq8 modifierWrapContent = SizeModifiers.wrapContent(SizeModifiers.weightHorizontal(FontItemComposables.padEnd(egg.j(EmptyModifier.INSTANCE, 0.0f, 0.0f, 0.0f, 24.0f, 7)), 1.0f), 3);
                    ProjectScreensKt.CreatorLabel(egg.h(0.0f, 5.0f, 1, SelectionColors2.border(modifierWrapContent, 1.0f, ColorFactory.argbColor(637534208), BorderDefaults.cornerRadius(8.0f))), composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                SpacingProvider spacingProvider = (SpacingProvider) p0;
                cv3 composer = (cv3) p1;
                int $changed = (Integer) p2;
                spacingProvider.getClass();
                if (($changed & 6) == 0) {
                    $changed |= composer.f(spacingProvider) ? 4 : 2;
                }
                if (!composer.S($changed & 1, ($changed & 19) != 18)) {
                    composer.V();
                } else {
                    // Same spacing lookup and node setup as case 25.
                    float endSpacing = spacingProvider.getEndSpacing();
                    dq8 modifierPadEachDefaults = egg.j(EmptyModifier.INSTANCE, 0.0f, endSpacing, 0.0f, 0.0f, 13);
                    gc8 cmpPolicy = BoxLayouts.colorMapFor(CompatHost.alignment, false);
                    int compositeHash = Long.hashCode(composer.T);
                    ComposerState ctxocmp = composer.l();
                    dq8 myModifierChain = ModifierChain.materialize(composer, modifierPadEachDefaults);
                    composer.f0();
                    if (composer.S) {
                        composer.k(ComposableSlots.applier);
                    } else {
                        composer.o0();
                    }
                    ColorUtilsKt.setIfChanged(composer, cmpPolicy, ComposableSlots.setMeasurePolicy);
                    ColorUtilsKt.setIfChanged(composer, ctxocmp, ComposableSlots.setCompositionLocals);
                    ColorUtilsKt.setIfEnabled(composer, Integer.valueOf(compositeHash), ComposableSlots.setHash);
                    ColorUtilsKt.postUpdate(composer, ComposableSlots.setContent);
                    ColorUtilsKt.setIfChanged(composer, myModifierChain, ComposableSlots.setModifier);
                    // This is the only content differing from case 25; the p(true) after it closes
                    // the node.
                    ProjectScreensKt.FooterContent(0, composer);
                    composer.p(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for any $kind outside 0–28, and not only 29.
                FilterTransform $this$Card = (FilterTransform) p0;
                cv3 composer = (cv3) p1;
                int $changed = (Integer) p2;
                $this$Card.getClass();
                if (!composer.S($changed & 1, ($changed & 17) != 16)) {
                    composer.V();
                } else {
                    wx9 painter = ProjectListComposables.loadDrawablePainter(R.drawable.ic_thumbs_up, 6, composer);
                    // The thumbs-up icon is tinted with ColorValue.e and drawn before the rating
                    // text.
                    LabelTextKt.drawLabel(painter, null, null, ColorValue.e, composer, 3128, 4);
                    // formatString is given 8.0f, the resource id, the composer twice and
                    // EmptyModifier, and returns the text shown next.
                    String stringResource = ErrorUtils.formatString(8.0f, R.string.user_rating_satisfaction, composer, composer, EmptyModifier.INSTANCE);
                    // The text uses the emphasized variant of the composer's b2f.b style and the
                    // same colour as the icon, so the two match.
                    psd.b(stringResource, null, ColorValue.e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyStyles.emphasized(b2f.b(composer)), composer, 384, 0, 65530);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
