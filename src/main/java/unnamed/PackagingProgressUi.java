/*
 * Draws a full-size overlay box with the state's banner row near the top and, at the bottom end, a
 * card column. The column holds a drawn slider, a phase label chosen from state.phase, a
 * percentage line built from state.progress, and a hint line. It follows the restart-group
 * pattern: a skipped call keeps the caller's modifier, and the lambda stored in the recompose
 * scope carries the same state back in. applyGradient separately builds a composed modifier around
 * a Shimmer.
 */
package unnamed;

public abstract class PackagingProgressUi {
   public static final void showPackagingProgress(PackagingTemplateApplyingUiState state, Modifier2 modifier, Composer composer, int changedFlags) {
       Modifier2 resultModifier;
       composer.startRestartGroup(1357295472);
       // The state contributes 4 when changed and 2 when not, and 0x30 is always set. With
       // changedFlags 0, an unchanged state gives 0x32, whose 0x13 bits equal 18, so the body may
       // be skipped. A changed state gives 0x34, which masks to 16 and forces the body to run.
       int flags = changedFlags | (composer.changed(state) ? 4 : 2) | 0x30;
       if(composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
           Modifier2 taggedModifier = UiComponents.withContentDescription(JsonUtilsKt.copyWithOptions(SizeModifiers.bothWeight), "packaging_applying");
           long backgroundColor = ThemeColors3.overlayBackground;
           Modifier2 backgroundModifier = BackgroundKt.c(taggedModifier, backgroundColor, ColorPalette.instance);
           gc8 measurePolicy = BoxKt.c(Alignments.centerAlignment, false);
           int keyHash = Long.hashCode(composer.compoundKeyHash);
           ComposerState localMap = composer.getCurrentCompositionLocalMap();
           Modifier2 materialized = ComposedModifierKt.materialize(composer, backgroundModifier);
           ComposeNodes.Constructor.getClass();
           composer.f0();
           // A node is created while inserting and reused otherwise. Its measure policy,
           // composition locals, key hash and modifier are then applied in that order.
           if(composer.inserting) {
               composer.createNode(ComposeNodeSetters.constructor);
           }
           else {
               composer.useNode();
           }
           ComposeUpdater.setIfChanged(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy);
           ComposeUpdater.setIfChanged(composer, localMap, ComposeNodeSetters.setCompositionLocalMap);
           ComposeUpdater.setIfEnabled(composer, keyHash, ComposeNodeSetters.setCompositeKeyHash);
           ComposeUpdater.postUpdate(composer, ComposeNodeSetters.applyUpdate);
           ComposeUpdater.setIfChanged(composer, materialized, ComposeNodeSetters.setModifier);
           QuotaInfo banner = state.banner;
           Alignment4 centerBias = Alignments.centerBias;
           DefaultFlowModule columnScope = DefaultFlowModule.INSTANCE;
           Modifier2 bannerModifier = ColumnModifier.of(columnScope.attachWith(ModifierCompanion.INSTANCE, centerBias));
           StatusComposables.StatusRow(banner, PaddingKt.h(16.0f, 0.0f, 2, PaddingKt.j(bannerModifier, 0.0f, 8.0f, 0.0f, 0.0f, 13)), composer, 0);
           // The card is aligned to the box's bottom end, then sized, color-filtered, given the
           // pressed-color background and padded before becoming the column's modifier.
           Modifier2 cardModifier = SizeModifiers.horizontalStart(columnScope.attachWith(ModifierCompanion.INSTANCE, Alignments.bottomEndAlignment), 176.0f);
           cardModifier = ClippNavUtils.applyColorFilter(SizeModifiers.bothStart(174.0f, 0.0f, 2, cardModifier), gdb.b(ThemeColors3.iconSize));
           Modifier2 columnModifier = PaddingKt.j(PaddingKt.h(16.0f, 0.0f, 2, BackgroundKt.c(cardModifier, ThemeColors3.pressedColor, ColorPalette.instance)), 0.0f, 0.0f, 0.0f, 24.0f, 7);
           BoxLayout columnPolicy = ColumnKt.a(ArrangementDefaults.vertical, Alignments.centerHorizontal, composer, 48);
           int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
           ComposerState columnLocalMap = composer.getCurrentCompositionLocalMap();
           Modifier2 columnMaterialized = ComposedModifierKt.materialize(composer, columnModifier);
           composer.f0();
           if(composer.inserting) {
               composer.createNode(ComposeNodeSetters.constructor);
           }
           else {
               composer.useNode();
           }
           ComposeUpdater.setIfChanged(composer, columnPolicy, ComposeNodeSetters.setMeasurePolicy);
           ComposeUpdater.setIfChanged(composer, columnLocalMap, ComposeNodeSetters.setCompositionLocalMap);
           ComposeNodeUpdates.setCompoundHash(columnKeyHash, composer, ComposeNodeSetters.setCompositeKeyHash, composer, ComposeNodeSetters.applyUpdate);
           ComposeUpdater.setIfChanged(composer, columnMaterialized, ComposeNodeSetters.setModifier);
           SliderDrawing.drawSliderWithLabel(SizeModifiers.paddingEqual(PaddingKt.j(ModifierCompanion.INSTANCE, 0.0f, 24.0f, 0.0f, 0.0f, 13), 40.0f), AppColors.paletteColor5, 3.0f, 0L, 0, composer, 438, 24);
           ResourceEntry phaseText;
           // Ordinals 0 and 1 share one text, while 2, 3 and 4 each have their own. Any other
           // ordinal reports through ErrorReporter2 and returns at once, before any text is
           // emitted.
           switch(state.phase.ordinal()) {
               case 0:
               case 1: {
                   phaseText = (ResourceEntry)LazyRegistry4.lazyB7.getValue();
                   break;
               }
               case 2: {
                   phaseText = (ResourceEntry)LazyRegistry4.lazyB5.getValue();
                   break;
               }
               case 3: {
                   phaseText = (ResourceEntry)LazyRegistry4.lazyB8.getValue();
                   break;
               }
               case 4: {
                   phaseText = (ResourceEntry)LazyRegistry4.lazyB4.getValue();
                   break;
               }
               default: {
                   ErrorReporter2.reportUnexpected();
                   return;
               }
           }
           String phaseLabel = IconCoverUtils.resolveText(phaseText, composer);
           IndexedItemConsumer titleStyleFactory = ThemeColors3.defaultBorder;
           TextStyle phaseStyle = (TextStyle)titleStyleFactory.invoke(14, 22);
           long labelColor = ColorPalette2.labelColor;
           TextKt2.Text(phaseLabel, PaddingKt.j(ModifierCompanion.INSTANCE, 0.0f, 12.0f, 0.0f, 0.0f, 13), labelColor, 0L, null, null, 0L, null, new TextStyleProvider(3), 0L, 0, true, 0, 0, null, phaseStyle, composer, 432, 384, 60920);
           // The percentage line formats a resource text with state.progress as its only argument.
           String percentLabel = IconCoverUtils.formatText(((ResourceEntry)LazyRegistry4.lazyC8.getValue()), new Object[]{state.progress}, composer);
           TextKt2.Text(percentLabel, UiComponents.withContentDescription(PaddingKt.j(ModifierCompanion.INSTANCE, 0.0f, 4.0f, 0.0f, 0.0f, 13), "packaging_applying_percent"), labelColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TextStyle)titleStyleFactory.invoke(14, 22)), composer, 432, 0, 0xFFF8);
           String hintLabel = IconCoverUtils.resolveText(((ResourceEntry)LazyRegistry4.lazyC10.getValue()), composer);
           Modifier2 hintModifier = PaddingKt.j(ModifierCompanion.INSTANCE, 0.0f, 4.0f, 0.0f, 0.0f, 13);
           long hintColor = ThemeColors3.secondaryTextColor;
           // The hint starts from the secondary text style at 14 and 22, and the copy swaps in
           // FontWeight2.NormalAlias.
           TextStyle hintStyle = TextStyle.copy(((TextStyle)ThemeColors3.secondaryTextStyle.invoke(14, 22)), 0L, 0L, FontWeight2.NormalAlias, null, 0L, 0L, null, null, 16777211);
           TextKt2.Text(hintLabel, hintModifier, hintColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 432, 0, 0xFFF8);
           composer.p(true);
           composer.p(true);
           // After a full run, the restart lambda gets the bare ModifierCompanion; after a skip,
           // it keeps the modifier that was passed in.
           resultModifier = ModifierCompanion.INSTANCE;
       }
       else {
           composer.skipToGroupEnd();
           resultModifier = modifier;
       }
       RecomposeScope scope = composer.endRestartGroup();
       // endRestartGroup may return null. Otherwise the scope keeps a lambda holding state,
       // resultModifier and the original changedFlags rather than the merged flags.
       if(scope != null) {
           scope.d = new LambdaDispatcher2(state, resultModifier, changedFlags, (byte) 14);
       }
   }

   /**
    * The ThemedContentLambda captures an unspecified color, the shimmer and two shared
    * PlaceholderLambda instances. The getClass calls throw NullPointerException if the modifier or
    * either lambda is null.
    */
   public static Modifier2 applyGradient(Modifier2 modifier, Shimmer shimmer) {
       long color = ColorPalette2.unspecified;
       PlaceholderLambda firstLambda = PlaceholderLambda.secondInstance;
       PlaceholderLambda secondLambda = PlaceholderLambda.thirdInstance;
       modifier.getClass();
       firstLambda.getClass();
       secondLambda.getClass();
       return ComposedModifierKt.composed(modifier, FlowDefaults.defaultValue, new ThemedContentLambda(color, shimmer, firstLambda, secondLambda));
   }
}
