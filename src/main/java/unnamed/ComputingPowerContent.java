/*
 * Renders one of eight composable fragments, picked by the variant byte, with the active flag
 * changing each one's content or styling. Variant 0 keeps a cached effect tied to the flag and an
 * ExoPlayer inside a box, and overlays a play icon only while inactive. Variant 1 lays out a
 * rounded card of rules text built from string resources with styled spans. Variants 2 and 3
 * switch between a slider drawing and a label, 4 and 5 show fixed labels, and 6 and the default
 * show an icon with text; every call casts its three arguments to a receiver, a Composer and a
 * changed-bits Integer.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComputingPowerContent implements Function3 {
    /**
     * Selects the branch of invoke: 0 through 6 each have their own case, and every other byte,
     * negative ones included, reaches the default case.
     */
    public final byte variant;
    /**
     * Read by every branch; in variant 0 it is also one of the two keys whose change rebuilds the
     * cached effect.
     */
    public final boolean active;

    public ComputingPowerContent(byte variant, boolean active) {
        this.variant = variant;
        this.active = active;
    }

    @Override  // kotlin.jvm.functions.Function3
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        boolean active = this.active;
        // Base modifier that variants 0 to 3, 6 and the default extend with padding, weights or a
        // spacer gap; variants 4 and 5 do not use it.
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        // The casts below throw ClassCastException for wrong argument types: branch 0 needs an
        // ExoPlayer receiver, branch 1 a ClampModifiers and all others a FilterTransform, each
        // with a Composer and an Integer.
        switch(this.variant) {
            case 0: {
                ExoPlayer player = (ExoPlayer)receiver;
                Composer composer = (Composer)composerObject;
                ((Integer)changedObject).getClass();
                // This and the preceding getClass call only dereference their targets, so a null
                // player or changed value fails at once with NullPointerException; branch 0 never
                // reads the changed bits and has no skip path.
                player.getClass();
                Boolean effectKey = active;
                // The non-short-circuit | makes both changed and changedInstance run on every
                // pass, even when the flag check already returns true.
                boolean invalid = composer.changed(active) | composer.changedInstance(player);
                Object effect = composer.rememberedValue();
                // The cached lambda is rebuilt when either key changed or the slot holds the
                // BufferPools.bytePool object, compared by identity; e.g. a pass where active
                // flips from false to true makes invalid true and stores a fresh
                // SwitchingSuspendLambda2, while a pass with the same flag and player reuses the
                // stored one.
                if(invalid || effect == BufferPools.bytePool) {
                    // The new lambda captures the current flag and player; the null and the byte 9
                    // are passed through unchanged.
                    effect = new SwitchingSuspendLambda2(active, player, null, (byte)9);
                    composer.updateRememberedValue(effect);
                }
                ComposeStateHelpers.rememberScopedEffect(composer, effectKey, ((Function2)effect));
                // Box inputs: the node is sized by SizeModifiers.bothWeight and measured with the
                // policy that colorMapFor builds from CompatHost.boxAlignment.
                ModifierElement boxModifier = SizeModifiers.bothWeight;
                AllDirectionsAlignment measurePolicy = SelectionColors2.colorMapFor(CompatHost.boxAlignment, false);
                // Key hash, composition local map and materialized modifier are read before the
                // node is opened, then written into it by the setters that follow createNode or
                // useNode.
                int keyHash = Long.hashCode(composer.compoundKeyHash);
                PersistentCompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                ContextElement materialized = ModifierChain.materialize(composer, boxModifier);
                ComposeNodeFactory2.Companion.getClass();
                CompositionLocalDefault factory = ComposableSlots.nodeFactory;
                // A new node comes from the factory only while the composer is inserting; on later
                // passes the existing node is reused and the setters update it.
                composer.startReusableNode();
                if(composer.inserting) {
                    composer.createNode(factory);
                }
                else {
                    composer.useNode();
                }
                // Same setter order as the column in variant 1: measure policy, local map, key
                // hash, the post-update hook, then the modifier.
                ColorUtilsKt.setIfChanged(composer, measurePolicy, ComposableSlots.measurePolicySetter);
                ColorUtilsKt.setIfChanged(composer, localMap, ComposableSlots.localMapSetter);
                ColorUtilsKt.setIfEnabled(composer, keyHash, ComposableSlots.keyHashSetter);
                ColorUtilsKt.postUpdate(composer, ComposableSlots.nodeUpdater);
                ColorUtilsKt.setIfChanged(composer, materialized, ComposableSlots.modifierSetter);
                // The play icon appears only when inactive; the active path opens an empty replace
                // group so the end(false) after the if closes a group on both paths.
                if(!active) {
                    composer.startReplaceGroup(1808230102);
                    // Equal 40.0f padding around the icon, which is tinted with
                    // ColorValue.foreground.
                    ContextElement iconModifier = SizeModifiers.paddingEqual(modifier, 40.0f);
                    LabelTextKt.drawLabel(ProjectListComposables.loadDrawablePainter(com.rennovel.vlogger.R.drawable.ic_play1, 6, composer), null, iconModifier, ColorValue.foreground, composer, 3512, 0);
                }
                else {
                    composer.startReplaceGroup(1794779946);
                }
                composer.end(false);
                // Closes the reusable node opened by startReusableNode, after its content group is
                // closed.
                composer.end(true);
                return Unit.INSTANCE;
            }
            case 1: {
                ClampModifiers scope = (ClampModifiers)receiver;
                Composer composer = (Composer)composerObject;
                // From here on the boxed changed bits are unboxed and used only to decide whether
                // the body runs.
                int changed = (int)(((Integer)changedObject));
                scope.getClass();
                // Passes bit 0 of changed and whether bits 0 and 4 together differ from 16; e.g.
                // changed = 16 gives (0, false), 17 gives (1, true) and 0 gives (0, true). When
                // shouldExecute returns false, skipToGroupEnd replaces the whole body, and the
                // same test guards every later branch.
                if(composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Card modifier: the base is passed through applyColorFilter with a 12.0f
                    // rounded corner shape, given a solid background from an ARGB literal, then
                    // padded 12.0f on both axes.
                    ContextElement cardModifier = PaddingKt.padSymmetric(ComposeUtils.withSolidBackground(ClippNavUtils.applyColorFilter(modifier, BorderDefaults.roundedCorner(12.0f)), ColorFactory.fromArgb(4294309365L), StreamHelper.instance), 12.0f, 12.0f);
                    // Children are arranged with ArrangementDefaults.columnArrangement and
                    // CompatHost.columnAlignment.
                    ColumnMeasurePolicy measurePolicy = RememberHelpers.rememberPair(ArrangementDefaults.columnArrangement, CompatHost.columnAlignment, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    ContextElement materialized = ModifierChain.materialize(composer, cardModifier);
                    ComposeNodeFactory2.Companion.getClass();
                    CompositionLocalDefault factory = ComposableSlots.nodeFactory;
                    // Node opening mirrors variant 0: create while inserting, otherwise reuse,
                    // then apply the same setters.
                    composer.startReusableNode();
                    if(composer.inserting) {
                        composer.createNode(factory);
                    }
                    else {
                        composer.useNode();
                    }
                    ColorUtilsKt.setIfChanged(composer, measurePolicy, ComposableSlots.measurePolicySetter);
                    ColorUtilsKt.setIfChanged(composer, localMap, ComposableSlots.localMapSetter);
                    ColorUtilsKt.setIfEnabled(composer, keyHash, ComposableSlots.keyHashSetter);
                    ColorUtilsKt.postUpdate(composer, ComposableSlots.nodeUpdater);
                    ColorUtilsKt.setIfChanged(composer, materialized, ComposableSlots.modifierSetter);
                    // Assigned on both paths of the next if, so Java accepts its later use in the
                    // active example span without another assignment.
                    FontWeight2 bold;
                    // Active rules: a bold title in titleColor, then three lines whose resource
                    // strings alternate between plain text and bold spans in the scheme's primary
                    // colour, the last opened by a bold background title. The inactive rules have
                    // only two lines and no titles.
                    if(active) {
                        composer.startReplaceGroup(-1420403558);
                        // The same 1.0f horizontal weight is applied to both rules texts and to
                        // the example text.
                        ContextElement textModifier = SizeModifiers.weightHorizontal(modifier, 1.0f);
                        // The whole builder is filled inside this group, which closes right after
                        // toAnnotatedString and before the text is drawn, while each styled span
                        // gets its own nested group.
                        composer.startReplaceGroup(1755300729);
                        AnnotatedBuilder builder = new AnnotatedBuilder();
                        composer.startReplaceGroup(1755299794);
                        bold = FontWeight2.Bold;
                        // Kept in a local because it styles both the opening title and the
                        // background title span.
                        long titleColor = ThemeColors.titleColor;
                        // pushStyle returns an index that pop takes back; the try/finally pops it
                        // even if fetching the string throws, so the style is not left open for
                        // later appends.
                        int titleStyle = builder.pushStyle(new SpanStyle(titleColor, 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
                        try {
                            builder.append(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.ai_avatar_computing_power_calculation_rules_video_title, composer));
                            Unit unit = Unit.INSTANCE;
                        }
                        finally {
                            builder.pop(titleStyle);
                        }
                        composer.end(false);
                        builder.append(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.ai_avatar_computing_power_calculation_rules_zh_prefix, composer));
                        composer.startReplaceGroup(1755312183);
                        // The primary colour is read from LocalColorScheme afresh for each span,
                        // each time inside that span's replace group.
                        int videoUnitStyle = builder.pushStyle(new SpanStyle(((ColorPalette2)composer.consume(ColorDefaults.LocalColorScheme)).getPrimary(), 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
                        try {
                            builder.append(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.ai_avatar_computing_power_calculation_rules2, composer));
                        }
                        finally {
                            builder.pop(videoUnitStyle);
                        }
                        composer.end(false);
                        // general_consumption sits between each bold unit and its bold point
                        // value, on all three lines.
                        builder.append(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.general_consumption, composer));
                        composer.startReplaceGroup(1755323639);
                        int videoPointStyle = builder.pushStyle(new SpanStyle(((ColorPalette2)composer.consume(ColorDefaults.LocalColorScheme)).getPrimary(), 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
                        try {
                            builder.append(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.ai_avatar_computing_power_calculation_rules3, composer));
                        }
                        finally {
                            builder.pop(videoPointStyle);
                        }
                        composer.end(false);
                        // Literal newline that ends the first line; the one before the background
                        // title ends the second.
                        builder.append("\n");
                        builder.append(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.ai_avatar_computing_power_calculation_rules5, composer));
                        composer.startReplaceGroup(1755337207);
                        int secondUnitStyle = builder.pushStyle(new SpanStyle(((ColorPalette2)composer.consume(ColorDefaults.LocalColorScheme)).getPrimary(), 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
                        try {
                            builder.append(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.ai_avatar_computing_power_calculation_rules6, composer));
                        }
                        finally {
                            builder.pop(secondUnitStyle);
                        }
                        composer.end(false);
                        builder.append(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.general_consumption, composer));
                        composer.startReplaceGroup(1755348671);
                        int secondPointStyle = builder.pushStyle(new SpanStyle(((ColorPalette2)composer.consume(ColorDefaults.LocalColorScheme)).getPrimary(), 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
                        try {
                            // The active second line ends with en_point, where the inactive second
                            // line ends with rules7.
                            builder.append(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.ai_avatar_computing_power_calculation_rules_en_point, composer));
                        }
                        finally {
                            builder.pop(secondPointStyle);
                        }
                        composer.end(false);
                        builder.append("\n");
                        composer.startReplaceGroup(1755358927);
                        // Styled like the opening title, with titleColor instead of the primary
                        // colour used for the values.
                        int backgroundTitleStyle = builder.pushStyle(new SpanStyle(titleColor, 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
                        try {
                            builder.append(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.ai_avatar_computing_power_calculation_rules_bg_title, composer));
                        }
                        finally {
                            builder.pop(backgroundTitleStyle);
                        }
                        composer.end(false);
                        composer.startReplaceGroup(1755367390);
                        int backgroundUnitStyle = builder.pushStyle(new SpanStyle(((ColorPalette2)composer.consume(ColorDefaults.LocalColorScheme)).getPrimary(), 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
                        try {
                            builder.append(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.ai_avatar_computing_power_calculation_rules_bg_unit, composer));
                        }
                        finally {
                            builder.pop(backgroundUnitStyle);
                        }
                        composer.end(false);
                        builder.append(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.general_consumption, composer));
                        composer.startReplaceGroup(1755379071);
                        int backgroundPointStyle = builder.pushStyle(new SpanStyle(((ColorPalette2)composer.consume(ColorDefaults.LocalColorScheme)).getPrimary(), 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
                        try {
                            builder.append(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.ai_avatar_computing_power_calculation_rules_bg_point, composer));
                        }
                        finally {
                            builder.pop(backgroundPointStyle);
                        }
                        composer.end(false);
                        // Built only after every pushStyle above has been popped.
                        AnnotatedString rules = builder.toAnnotatedString();
                        composer.end(false);
                        // Drawn in ThemeColors.bodyColor with the packInt(14) size and weight 350;
                        // the inactive rules below pass the same arguments except for titleColor
                        // as the colour.
                        TextKt.annotatedText(rules, textModifier, ThemeColors.bodyColor, ViewTransition.packInt(14), new FontWeight2(350), 0L, new IntValueWrapper(3), 0L, 0, false, 0, 0, null, null, null, composer, 199728, 0, 261584);
                        composer.end(false);
                    }
                    else {
                        composer.startReplaceGroup(-1417257709);
                        ContextElement textModifier = SizeModifiers.weightHorizontal(modifier, 1.0f);
                        composer.startReplaceGroup(1755401895);
                        AnnotatedBuilder builder = new AnnotatedBuilder();
                        builder.append(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.ai_avatar_computing_power_calculation_rules1, composer));
                        composer.startReplaceGroup(1755405751);
                        // On this path bold is assigned inside the first SpanStyle argument list,
                        // then reused by the later spans.
                        int videoUnitStyle = builder.pushStyle(new SpanStyle(((ColorPalette2)composer.consume(ColorDefaults.LocalColorScheme)).getPrimary(), 0L, bold = FontWeight2.Bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
                        try {
                            builder.append(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.ai_avatar_computing_power_calculation_rules2, composer));
                            Unit unit = Unit.INSTANCE;
                        }
                        finally {
                            builder.pop(videoUnitStyle);
                        }
                        composer.end(false);
                        builder.append(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.general_consumption, composer));
                        composer.startReplaceGroup(1755417207);
                        int videoPointStyle = builder.pushStyle(new SpanStyle(((ColorPalette2)composer.consume(ColorDefaults.LocalColorScheme)).getPrimary(), 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
                        try {
                            builder.append(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.ai_avatar_computing_power_calculation_rules3, composer));
                        }
                        finally {
                            builder.pop(videoPointStyle);
                        }
                        composer.end(false);
                        builder.append("\n");
                        builder.append(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.ai_avatar_computing_power_calculation_rules5, composer));
                        composer.startReplaceGroup(1755430775);
                        int secondUnitStyle = builder.pushStyle(new SpanStyle(((ColorPalette2)composer.consume(ColorDefaults.LocalColorScheme)).getPrimary(), 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
                        try {
                            builder.append(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.ai_avatar_computing_power_calculation_rules6, composer));
                        }
                        finally {
                            builder.pop(secondUnitStyle);
                        }
                        composer.end(false);
                        builder.append(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.general_consumption, composer));
                        composer.startReplaceGroup(1755442231);
                        int secondPointStyle = builder.pushStyle(new SpanStyle(((ColorPalette2)composer.consume(ColorDefaults.LocalColorScheme)).getPrimary(), 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530));
                        try {
                            builder.append(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.ai_avatar_computing_power_calculation_rules7, composer));
                        }
                        finally {
                            builder.pop(secondPointStyle);
                        }
                        composer.end(false);
                        AnnotatedString rules = builder.toAnnotatedString();
                        composer.end(false);
                        TextKt.annotatedText(rules, textModifier, ThemeColors.titleColor, ViewTransition.packInt(14), new FontWeight2(350), 0L, new IntValueWrapper(3), 0L, 0, false, 0, 0, null, null, null, composer, 199728, 0, 261584);
                        composer.end(false);
                    }
                    // A 10.0f spacer built on the base modifier separates the rules text from the
                    // line below.
                    SpacerHelpers.addSpacer(composer, true, modifier, 10.0f, composer);
                    // Active: an example sentence of prefix, bold emphasis and suffix, built like
                    // the rules text; inactive: the single rules4 string in plain text.
                    if(active) {
                        composer.startReplaceGroup(904238079);
                        ContextElement exampleModifier = SizeModifiers.weightHorizontal(modifier, 1.0f);
                        composer.startReplaceGroup(860457155);
                        AnnotatedBuilder builder = new AnnotatedBuilder();
                        builder.append(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.ai_avatar_computing_power_calculation_rules_bg_example_prefix, composer));
                        composer.startReplaceGroup(860462310);
                        // Unlike the other bold spans, this one passes no theme colour (0L), only
                        // the bold weight.
                        int emphasisStyle = builder.pushStyle(new SpanStyle(0L, 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
                        try {
                            builder.append(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.ai_avatar_computing_power_calculation_rules_bg_example_emphasis, composer));
                        }
                        finally {
                            builder.pop(emphasisStyle);
                        }
                        composer.end(false);
                        builder.append(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.ai_avatar_computing_power_calculation_rules_bg_example_suffix, composer));
                        AnnotatedString example = builder.toAnnotatedString();
                        composer.end(false);
                        TextKt.annotatedText(example, exampleModifier, ThemeColors.bodyColor, ViewTransition.packInt(14), new FontWeight2(350), 0L, new IntValueWrapper(3), 0L, 0, false, 0, 0, null, null, null, composer, 199728, 0, 261584);
                        composer.end(false);
                    }
                    else {
                        composer.startReplaceGroup(905104901);
                        // Passes null as the modifier, so this note does not get the 1.0f
                        // horizontal weight used by the annotated texts.
                        TextKt.text(NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.ai_avatar_computing_power_calculation_rules4, composer), null, ThemeColors.bodyColor, ViewTransition.packInt(14), new FontWeight2(350), null, 0L, null, new IntValueWrapper(3), 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130514);
                        composer.end(false);
                    }
                    // Closes the card's column node opened before the rules text.
                    composer.end(true);
                }
                else {
                    // Reached when shouldExecute returns false, as in every later branch.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                FilterTransform scope = (FilterTransform)receiver;
                Composer composer = (Composer)composerObject;
                int changed = (int)(((Integer)changedObject));
                scope.getClass();
                if(composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Active shows SliderDrawing.drawSliderWithLabel with 18.0f equal padding and
                    // 2.0f as its third argument in place of the label; inactive shows the text of
                    // the LazyRegistry3 item.
                    if(active) {
                        composer.startReplaceGroup(-21363461);
                        SliderDrawing.drawSliderWithLabel(SizeModifiers.paddingEqual(modifier, 18.0f), ColorValue.foreground, 2.0f, 0L, 0, composer, 438, 24);
                        composer.end(false);
                    }
                    else {
                        composer.startReplaceGroup(-21100581);
                        // resolveText0 turns the registry item into a String through the composer.
                        String label = IconCoverUtils.resolveText0(((NamedSetItem)LazyRegistry3.lazyValue87.getValue()), composer);
                        FontFamily fontFamily = FontDefaults.defaultFontFamily();
                        FontWeight2 weight = FontWeight2.NormalAlias;
                        long fontSize = ViewTransition.packInt(16);
                        long lineHeight = ViewTransition.packInt(24);
                        // Only size 16, normal weight, the default family and line height 24 are
                        // given; the mask 16646105 goes with every TextStyle built in this file.
                        TextStyle style = new TextStyle(0L, fontSize, weight, null, fontFamily, 0L, null, null, 0, lineHeight, null, null, 16646105);
                        // Text colour comes from ColorValue.foreground, while size, weight and
                        // line height are carried by the TextStyle built above.
                        TextKt.text(label, null, ColorValue.foreground, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 384, 0, 65530);
                        composer.end(false);
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                FilterTransform scope = (FilterTransform)receiver;
                Composer composer = (Composer)composerObject;
                int changed = (int)(((Integer)changedObject));
                scope.getClass();
                if(composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Same as variant 2 except that the inactive label comes from
                    // LazyStringRegistry.entry and the group keys differ.
                    if(active) {
                        composer.startReplaceGroup(-432799439);
                        SliderDrawing.drawSliderWithLabel(SizeModifiers.paddingEqual(modifier, 18.0f), ColorValue.foreground, 2.0f, 0L, 0, composer, 438, 24);
                        composer.end(false);
                    }
                    else {
                        composer.startReplaceGroup(-432560398);
                        String label = IconCoverUtils.resolveText0(((NamedSetItem)LazyStringRegistry.entry.getValue()), composer);
                        FontFamily fontFamily = FontDefaults.defaultFontFamily();
                        FontWeight2 weight = FontWeight2.NormalAlias;
                        long fontSize = ViewTransition.packInt(16);
                        long lineHeight = ViewTransition.packInt(24);
                        TextStyle style = new TextStyle(0L, fontSize, weight, null, fontFamily, 0L, null, null, 0, lineHeight, null, null, 16646105);
                        TextKt.text(label, null, ColorValue.foreground, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 384, 0, 65530);
                        composer.end(false);
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                FilterTransform scope = (FilterTransform)receiver;
                Composer composer = (Composer)composerObject;
                int changed = (int)(((Integer)changedObject));
                scope.getClass();
                if(composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    TextStyle style;
                    // The label text is a fixed literal, not a string resource; active only
                    // shrinks its style to size 14 over line height 22 from 16 over 24.
                    if(active) {
                        FontFamily fontFamily = FontDefaults.defaultFontFamily();
                        FontWeight2 weight = FontWeight2.NormalAlias;
                        long fontSize = ViewTransition.packInt(14);
                        long lineHeight = ViewTransition.packInt(22);
                        style = new TextStyle(0L, fontSize, weight, null, fontFamily, 0L, null, null, 0, lineHeight, null, null, 16646105);
                    }
                    else {
                        FontFamily fontFamily = FontDefaults.defaultFontFamily();
                        FontWeight2 weight = FontWeight2.NormalAlias;
                        long fontSize = ViewTransition.packInt(16);
                        long lineHeight = ViewTransition.packInt(24);
                        style = new TextStyle(0L, fontSize, weight, null, fontFamily, 0L, null, null, 0, lineHeight, null, null, 16646105);
                    }
                    TextKt.text("\u53D6\u6D88", null, ColorValue.foreground, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 390, 0, 65530);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                FilterTransform scope = (FilterTransform)receiver;
                Composer composer = (Composer)composerObject;
                int changed = (int)(((Integer)changedObject));
                scope.getClass();
                if(composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Both labels are fixed literals rather than string resources, so the flag
                    // swaps the whole text instead of its style.
                    String label = active ? "\u88C1\u5207\u4E2D..." : "AI\u751F\u6210\u5C01\u9762";
                    FontFamily fontFamily = FontDefaults.defaultFontFamily();
                    FontWeight2 weight = FontWeight2.NormalAlias;
                    long fontSize = ViewTransition.packInt(16);
                    long lineHeight = ViewTransition.packInt(24);
                    TextStyle style = new TextStyle(0L, fontSize, weight, null, fontFamily, 0L, null, null, 0, lineHeight, null, null, 16646105);
                    TextKt.text(label, null, ColorValue.foreground, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 384, 0, 65530);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                FilterTransform scope = (FilterTransform)receiver;
                Composer composer = (Composer)composerObject;
                int changed = (int)(((Integer)changedObject));
                scope.getClass();
                if(composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // One tint colours both icon and text so they switch together: foreground
                    // while active, ThemeColors.secondaryColor otherwise.
                    long tint = active ? ColorValue.foreground : ThemeColors.secondaryColor;
                    // The ic_ai_bot_24dp drawable is loaded through the composer and drawn with
                    // the shared tint.
                    LabelTextKt.drawLabel(ProjectListComposables.loadDrawablePainter(com.rennovel.vlogger.R.drawable.ic_ai_bot_24dp, 6, composer), null, null, tint, composer, 56, 4);
                    // The text comes from ExceptionFactory.spacerThenString given a 6.0f gap, the
                    // AI mode string resource and the base modifier.
                    TextKt.text(ExceptionFactory.spacerThenString(6.0f, com.rennovel.vlogger.R.string.hover_teleprompter_mode_ai, composer, composer, modifier), null, tint, ViewTransition.packInt(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                FilterTransform scope = (FilterTransform)receiver;
                Composer composer = (Composer)composerObject;
                int changed = (int)(((Integer)changedObject));
                scope.getClass();
                if(composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Here the flag changes opacity rather than colour: active draws the
                    // foreground at 0.7 alpha, inactive at full 1.0.
                    long tint = ColorValue.withAlpha(ColorValue.foreground, active ? 0.7f : 1.0f);
                    LabelTextKt.drawLabel(ProjectListComposables.loadDrawablePainter(com.rennovel.vlogger.R.drawable.ic_speed_24dp, 6, composer), null, null, tint, composer, 56, 4);
                    // Same layout as variant 6, with the speed icon and the non-AI mode string.
                    TextKt.text(ExceptionFactory.spacerThenString(6.0f, com.rennovel.vlogger.R.string.hover_teleprompter_mode_non_ai, composer, composer, modifier), null, tint, ViewTransition.packInt(14), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
