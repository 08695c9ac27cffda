/*
 * Draws the cover editing screen body. invoke picks compact or wide sizes from the available
 * width, then emits a root column holding a content column (ratio frame strip, a title and
 * subtitle chosen by the cover image origin, and the cover editor) and a footer (confirm button
 * plus an optional quota line). Every shown value is read from the AiCoverSelectUiState in
 * editorState. Each user action is a callback object kept in the composer's remembered slots and
 * rebuilt only when a checked field changes. Afterwards the exit and reselect confirm dialogs
 * appear when their state flags are set, followed by the credit explanation hint.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

public final class VideoCoverEditorContent implements Function3 {
   /**
    * Four dialog callbacks: the exit pair goes to the back confirm dialog and the replace pair to
    * the reselect confirm dialog. Each is wrapped together with editorState in a
    * DialogDismissAction.
    */
   public final Function0 onExitConfirm;
   public final Function0 onExitDismiss;
   public final Function0 onReplaceConfirm;
   public final Function0 onReplaceDismiss;
   /**
    * Nullable counts handed to the credit explanation; when null they fall back to 3, 2 and 10
    * respectively.
    */
   public final Integer leftCount;
   public final Integer rightCount;
   public final Integer countLimit;
   /**
    * Points cost shown in the quota line when no free uses remain, and also passed to the credit
    * explanation.
    */
   public final int points;
   /**
    * Holder of the AiCoverSelectUiState; invoke calls getValue again for each field rather than
    * keeping one snapshot.
    */
   public final MutableState2 editorState;
   public final Function1 onFrameSelected;
   public final Function1 onCoverChanged;
   public final Function0 onCropReset;
   public final NeVerticalLayout cropState;
   /**
    * True disables the confirm button and is also given to the button's ComputingPowerContent
    * label.
    */
   public final boolean isReadOnly;
   public final Function1 onTimelineChange;
   /**
    * Null hides the whole quota row; a value of zero or below switches the row to the points-cost
    * wording.
    */
   public final Integer remainingCount;
   /**
    * Boolean state for the credit explanation hint; ButtonAction wrappers with codes 4, 5 and 7
    * are built around it.
    */
   public final MutableState2 showHintState;
   /**
    * VIP and SVIP both select the VIP wording of the quota line; any other tier uses the plain
    * wording.
    */
   public final MembershipTier vipLevel;

   public VideoCoverEditorContent(
      Function0 onExitConfirm,
      Function0 onExitDismiss,
      Function0 onReplaceConfirm,
      Function0 onReplaceDismiss,
      Integer leftCount,
      Integer rightCount,
      Integer countLimit,
      int points,
      MutableState2 editorState,
      Function1 onFrameSelected,
      Function1 onCoverChanged,
      Function0 onCropReset,
      NeVerticalLayout cropState,
      boolean isReadOnly,
      Function1 onTimelineChange,
      Integer remainingCount,
      MutableState2 showHintState,
      MembershipTier vipLevel
   ) {
      this.onExitConfirm = onExitConfirm;
      this.onExitDismiss = onExitDismiss;
      this.onReplaceConfirm = onReplaceConfirm;
      this.onReplaceDismiss = onReplaceDismiss;
      this.leftCount = leftCount;
      this.rightCount = rightCount;
      this.countLimit = countLimit;
      this.points = points;
      this.editorState = editorState;
      this.onFrameSelected = onFrameSelected;
      this.onCoverChanged = onCoverChanged;
      this.onCropReset = onCropReset;
      this.cropState = cropState;
      this.isReadOnly = isReadOnly;
      this.onTimelineChange = onTimelineChange;
      this.remainingCount = remainingCount;
      this.showHintState = showHintState;
      this.vipLevel = vipLevel;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      BoxScope2 $this$BoxWithConstraints = (BoxScope2)scopeArg;
      Composer $composer = (Composer)composerArg;
      int $changed = (Integer)changedArg;
      // When the bits under mask 6 are both clear, the scope's change state is unknown, so it is
      // recorded here: 4 if the composer reports that the scope changed, 2 otherwise.
      if (($changed & 6) == 0) {
         $changed |= $composer.changed($this$BoxWithConstraints) ? 4 : 2;
      }

      // The second argument is false only when ($changed & 19) == 18. For example, $changed = 18
      // gives 18 & 19 = 18 and so false, while $changed = 4 gives true. When shouldExecute returns
      // false, the whole body is skipped through skipToGroupEnd.
      if ($composer.shouldExecute($changed & 1, ($changed & 19) != 18)) {
         // narrow layouts below 740 use the smaller spacing set
         boolean isCompact = Dp2.compare($this$BoxWithConstraints.getMaxWidth(), 740.0F) < 0;
         // Worked values: a max width of 600 is compact and gives gap 12, spacing 8, inset 12,
         // strip 44, previewHeight 36, previewMax 2 and footer 44. A width of 800 gives 16, 12,
         // 16, 48, 40, 4 and 48.
         float contentGap = isCompact ? 12.0F : 16.0F;
         float verticalSpacing = isCompact ? 8.0F : 12.0F;
         float previewInset = isCompact ? 12.0F : 16.0F;
         float frameStripHeight = isCompact ? 44.0F : 48.0F;
         float previewHeight = isCompact ? 36.0F : 40.0F;
         float previewMax = isCompact ? 2.0F : 4.0F;
         float footerHeight = isCompact ? 44.0F : 48.0F;
         // The theme read here is not used for layout in this method; it is only passed through to
         // renderCoverEditor.
         ComposeModifier localTheme = (ComposeModifier)$composer.consume(ThemedContentHost.cachedTheme);
         ApplicationHolder applicationHolder = IconUtils2.rememberApplicationHolder($composer);
         MutableState2 editorState = this.editorState;
         Collection ratioOptions = (Collection)((AiCoverSelectUiState)editorState.getValue()).ratioOptions;
         // An empty ratioOptions falls back to AiCoverUi.allowedRatios, computed from the source
         // type and selected ratio; a non-empty one is used as it is.
         List ratios = (List)(ratioOptions.isEmpty()
            ? AiCoverUi.allowedRatios(
               ((AiCoverSelectUiState)editorState.getValue()).sourceType, ((AiCoverSelectUiState)editorState.getValue()).selectedRatio, null
            )
            : ratioOptions);
         ContentColor rootModifier = SizeKt.unwrappedStyle;
         Alignment3 columnStart = Alignments.columnStart;
         // Root column with top arrangement and start alignment, modified by
         // SizeKt.unwrappedStyle.
         BoxLayout measurePolicy = ColumnKt.rememberColumnPolicy(Arrangement3.top, columnStart, $composer, 0);
         int keyHash = Long.hashCode($composer.compoundKeyHash);
         ComposerState compositionLocalMap = $composer.getCurrentCompositionLocalMap();
         Modifier2 modifier1 = ComposedModifierKt.materialize($composer, rootModifier);
         NodeFactory factory = ComposeNodeSetters.factory;
         // Every layout node here follows the same order: startNode, then createNode on first
         // insertion or useNode on recomposition. The measure policy, composition locals, compound
         // key hash and modifier are then applied, and each setIfChanged setter runs only for a
         // changed value. The matching endGroup(true) calls close these nodes in reverse order.
         $composer.startNode();
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         NodeSetter setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy;
         ComposeUpdater.setIfChanged($composer, measurePolicy, setMeasurePolicy);
         NodeSetter setCompositionLocalMap = ComposeNodeSetters.setCompositionLocalMap;
         ComposeUpdater.setIfChanged($composer, compositionLocalMap, setCompositionLocalMap);
         Integer keyHashValue = keyHash;
         NodeSetter setCompoundKeyHash = ComposeNodeSetters.setCompoundKeyHash;
         ComposeUpdater.setIfEnabled($composer, keyHashValue, setCompoundKeyHash);
         NodeUpdater updateNode = ComposeNodeSetters.updateNode;
         ComposeUpdater.postUpdate($composer, updateNode);
         NodeSetter setModifier = ComposeNodeSetters.setModifier;
         ComposeUpdater.setIfChanged($composer, modifier1, setModifier);
         // RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE) evaluates to 1.0F, so TextStyle4 gets a
         // factor of 1. The content column fills the width, and verticalSpacing is passed as the
         // second padding value.
         Modifier2 contentModifier = PaddingKt.padEachDefaults(
            SizeKt.fillWidth(new TextStyle4(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 1.0F), 0.0F, verticalSpacing, 0.0F, 0.0F, 13
         );
         // Content column whose children are separated by previewInset.
         BoxLayout measurePolicy2 = ColumnKt.rememberColumnPolicy(new Arrangement2(previewInset, true, new ButtonColors((byte)25)), columnStart, $composer, 0);
         int compoundKeyHash = Long.hashCode($composer.compoundKeyHash);
         ComposerState compositionLocalMap2 = $composer.getCurrentCompositionLocalMap();
         Modifier2 modifier2 = ComposedModifierKt.materialize($composer, contentModifier);
         $composer.startNode();
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         ComposeUpdater.setIfChanged($composer, measurePolicy2, setMeasurePolicy);
         ComposeUpdater.setIfChanged($composer, compositionLocalMap2, setCompositionLocalMap);
         // Strings.updateCompoundKeyHash covers the key-hash and updateNode step that the root
         // node performs inline with setIfEnabled and postUpdate.
         Strings.updateCompoundKeyHash(compoundKeyHash, $composer, setCompoundKeyHash, $composer, updateNode);
         ComposeUpdater.setIfChanged($composer, modifier2, setModifier);
         CoverRatio selectedRatio = ((AiCoverSelectUiState)editorState.getValue()).selectedRatio;
         Function1 onFrameSelected = this.onFrameSelected;
         boolean frameSelectedChanged = $composer.changed(onFrameSelected);
         // rememberedValue takes no key, so each call reads the next remembered slot. These calls
         // must happen in the same order on every composition, or callbacks would be read from the
         // wrong slots.
         Object frameCallback = $composer.rememberedValue();
         EmptyValue empty = ComposerEmpty.bytePool;
         // The frame callback is rebuilt when onFrameSelected changes, or when the slot still
         // holds the empty marker on first composition. A change to editorState alone does not
         // rebuild it.
         if (frameSelectedChanged || frameCallback == empty) {
            frameCallback = new ProgressCallback(onFrameSelected, editorState, (byte)1);
            $composer.updateRememberedValue(frameCallback);
         }

         // The strip lists the ratios with the current selectedRatio, sized by frameStripHeight
         // and contentGap.
         EventBus.renderFrameStrip(ratios, selectedRatio, frameStripHeight, contentGap, (Function1)frameCallback, $composer, 0);
         ModifierCompanion companion = ModifierCompanion.INSTANCE;
         // Hint column with horizontal padding contentGap and a spacing of 8 between title and
         // subtitle.
         Modifier2 hintModifier = PaddingKt.padSymmetricDefaults(contentGap, 0.0F, 2, companion);
         BoxLayout rememberColumnPolicy = ColumnKt.rememberColumnPolicy(new Arrangement2(8.0F, true, new ButtonColors((byte)25)), columnStart, $composer, 6);
         int currentCompoundKeyHash = Long.hashCode($composer.compoundKeyHash);
         ComposerState compositionLocalMap3 = $composer.getCurrentCompositionLocalMap();
         Modifier2 modifier3 = ComposedModifierKt.materialize($composer, hintModifier);
         $composer.startNode();
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         ComposeUpdater.setIfChanged($composer, rememberColumnPolicy, setMeasurePolicy);
         ComposeUpdater.setIfChanged($composer, compositionLocalMap3, setCompositionLocalMap);
         Strings.updateCompoundKeyHash(currentCompoundKeyHash, $composer, setCompoundKeyHash, $composer, updateNode);
         ComposeUpdater.setIfChanged($composer, modifier3, setModifier);
         String title;
         String subtitle;
         // The texts depend on the ordinal of coverImageOrigin: ordinals 0 and 1 each select a
         // fixed title and subtitle pair.
         switch (((AiCoverSelectUiState)editorState.getValue()).coverImageOrigin.ordinal()) {
            case 0:
               title = "选择一帧做封面";
               subtitle = "请选择主体清晰、画面稳定的一帧，拖动或双指缩放";
               break;
            case 1:
               title = "调整封面图片";
               subtitle = "封面文案将根据视频内容生成，画面可拖动缩放";
               break;
            default:
               // Any other ordinal reports the case as unreachable and returns null from invoke
               // instead of Unit, emitting nothing further.
               ErrorReporter2.reportUnreachable();
               return null;
         }

         TextStyle titleStyle = TextStyleDefaults.hintStyle();
         TextKt2.Text(title, null, AppColors.paletteColor1, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, $composer, 384, 0, 65530);
         TextStyle subtitleStyle = TextStyleDefaults.bodyStyle();
         TextKt2.Text(subtitle, null, AppColors.paletteColor2, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, $composer, 384, 0, 65530);
         // Closes the hint column node; the next endGroup(true), after the editor, closes the
         // content column.
         $composer.endGroup(true);
         // The editor gets the same fill factor of 1 as the content column, with horizontal
         // padding contentGap.
         Modifier2 editorModifier = PaddingKt.padSymmetricDefaults(contentGap, 0.0F, 2, new TextStyle4(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true));
         String selectedVideoThumbnailPath = ((AiCoverSelectUiState)editorState.getValue()).selectedVideoThumbnailPath;
         CropState frameCrop = ((AiCoverSelectUiState)editorState.getValue()).cropState;
         long selectedFrameTimeMillis = ((AiCoverSelectUiState)editorState.getValue()).selectedFrameTimeMillis;
         Double selectedVideoDurationSeconds = ((AiCoverSelectUiState)editorState.getValue()).selectedVideoDurationSeconds;
         Function1 onCoverChanged = this.onCoverChanged;
         boolean coverChanged = $composer.changed(onCoverChanged);
         Object coverCallback = $composer.rememberedValue();
         // Rebuilt only when onCoverChanged changes; the callback pairs it with editorState.
         if (coverChanged || coverCallback == empty) {
            coverCallback = new TimelineUpdateLambda(onCoverChanged, editorState, (byte)0);
            $composer.updateRememberedValue(coverCallback);
         }

         Function2 onCoverUpdate = (Function2)coverCallback;
         VideoItem selectedVideo = ((AiCoverSelectUiState)editorState.getValue()).selectedVideo;
         Object transformCallback = $composer.rememberedValue();
         // The transform, crop-change and editor callbacks capture only editorState and have no
         // change check, so each is created once and then reused from its slot.
         if (transformCallback == empty) {
            transformCallback = new ScriptScreenContent(editorState, (byte)3);
            $composer.updateRememberedValue(transformCallback);
         }

         Function2 onTransform = (Function2)transformCallback;
         Object cropCallback = $composer.rememberedValue();
         if (cropCallback == empty) {
            cropCallback = new LambdaWrapper3(editorState, (byte)20);
            $composer.updateRememberedValue(cropCallback);
         }

         Function1 onCropChange = (Function1)cropCallback;
         int completedFrameCount = ((AiCoverSelectUiState)editorState.getValue()).completedFrameCount;
         CoverImageOrigin coverImageOrigin = ((AiCoverSelectUiState)editorState.getValue()).coverImageOrigin;
         MediaItem2 generatedCoverImage = ((AiCoverSelectUiState)editorState.getValue()).generatedCoverImage;
         Function0 onCropReset = this.onCropReset;
         boolean cropResetChanged = $composer.changed(onCropReset);
         NeVerticalLayout cropState = this.cropState;
         // The reset callback depends on two inputs and is rebuilt when onCropReset changes or
         // cropState is a different instance. The two checks are joined with a non-short-circuit
         // OR, so both always run.
         boolean resetChanged = cropResetChanged | $composer.changedInstance(cropState);
         Object resetCallback = $composer.rememberedValue();
         if (resetChanged || resetCallback == empty) {
            resetCallback = new CropResetAction(onCropReset, cropState, (byte)4);
            $composer.updateRememberedValue(resetCallback);
         }

         Function0 onReset = (Function0)resetCallback;
         boolean cropStateChanged = $composer.changedInstance(cropState);
         Object actionCallback = $composer.rememberedValue();
         // This callback wraps only cropState, so it is rebuilt only when cropState is a different
         // instance.
         if (cropStateChanged || actionCallback == empty) {
            actionCallback = new AiCoverActionFunction((byte)20, cropState);
            $composer.updateRememberedValue(actionCallback);
         }

         Function0 onCropAction = (Function0)actionCallback;
         Object editorCallback = $composer.rememberedValue();
         if (editorCallback == empty) {
            editorCallback = new ButtonAction(editorState, (byte)6);
            $composer.updateRememberedValue(editorCallback);
         }

         // Passes the state fields read during this composition, together with the remembered
         // callbacks, theme and application holder.
         EventBus.renderCoverEditor(
            editorModifier,
            localTheme,
            selectedVideoThumbnailPath,
            frameCrop,
            selectedFrameTimeMillis,
            selectedVideoDurationSeconds,
            onCoverUpdate,
            selectedVideo,
            applicationHolder,
            onTransform,
            onCropChange,
            completedFrameCount,
            previewHeight,
            coverImageOrigin,
            generatedCoverImage,
            onReset,
            onCropAction,
            (Function0)editorCallback,
            $composer,
            805306368
         );
         // Closes the content column node.
         $composer.endGroup(true);
         // Footer spanning the full width with insets applied and padding of 16 on both axes; its
         // centered children are spaced by previewMax.
         Modifier2 footerModifier = PaddingKt.padSymmetric(InsetsModifiers.applyInsets(SizeKt.fillWidth(companion, 1.0F)), 16.0F, 16.0F);
         Alignment3 columnCenter = Alignments.columnCenter;
         BoxLayout footerPolicy = ColumnKt.rememberColumnPolicy(new Arrangement2(previewMax, true, new ButtonColors((byte)25)), columnCenter, $composer, 48);
         int footerKeyHash = Long.hashCode($composer.compoundKeyHash);
         ComposerState footerLocalMap = $composer.getCurrentCompositionLocalMap();
         Modifier2 modifier4 = ComposedModifierKt.materialize($composer, footerModifier);
         $composer.startNode();
         if ($composer.inserting) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }

         ComposeUpdater.setIfChanged($composer, footerPolicy, setMeasurePolicy);
         ComposeUpdater.setIfChanged($composer, footerLocalMap, setCompositionLocalMap);
         Strings.updateCompoundKeyHash(footerKeyHash, $composer, setCompoundKeyHash, $composer, updateNode);
         ComposeUpdater.setIfChanged($composer, modifier4, setModifier);
         VideoItem currentVideo = ((AiCoverSelectUiState)editorState.getValue()).selectedVideo;
         boolean isReadOnly = this.isReadOnly;
         // All three conditions must hold: a video is selected, the crop state yields a non-null
         // scaled rect, and the screen is not read-only. For example, a selected video whose crop
         // state yields null still disables the button.
         boolean enabled = currentVideo != null
            && VideoCoverUtils.computeScaledRect(((AiCoverSelectUiState)editorState.getValue()).cropState) != null
            && !isReadOnly;
         Modifier2 buttonModifier = SizeKt.paddingVertical(SizeKt.fillWidth(companion, 1.0F), footerHeight);
         CornerSize buttonShape = ConfirmDialogs.shape;
         ButtonStyle defaultStyle = ButtonDefaults.style;
         long accentColor = AppColors.paletteColor5;
         // The accent color and a copy of it at 0.35 alpha are given as the first and third colors
         // of the button's color set.
         ULongQuad buttonColors = ButtonDefaults.colors(accentColor, 0L, ColorPalette2.withAlpha(accentColor, 0.35F), 0L, $composer, 390, 10);
         Function1 onTimelineChange = this.onTimelineChange;
         boolean timelineChanged = $composer.changed(onTimelineChange);
         Object clickCallback = $composer.rememberedValue();
         // The click callback pairs onTimelineChange with editorState and is rebuilt when
         // onTimelineChange changes.
         if (timelineChanged || clickCallback == empty) {
            clickCallback = new StateUpdateAction3(onTimelineChange, editorState, (byte)3);
            $composer.updateRememberedValue(clickCallback);
         }

         // The button label comes from ComposableLambdas.rememberDelayedState wrapping a
         // ComputingPowerContent built from isReadOnly.
         Buttons.Button(
            (Function0)clickCallback,
            buttonModifier,
            enabled,
            null,
            buttonShape,
            null,
            buttonColors,
            null,
            ComposableLambdas.rememberDelayedState(1569636967, new ComputingPowerContent((byte)5, isReadOnly), $composer),
            $composer,
            805502976,
            344
         );
         int points = this.points;
         Integer remainingCount = this.remainingCount;
         MutableState2 showHintState = this.showHintState;
         // The quota row exists only when remainingCount is non-null. The else branch opens an
         // empty group under a different key so the two cases stay distinct, and the shared
         // endGroup(false) after the branch closes whichever group was opened.
         if (remainingCount != null) {
            $composer.startReplaceableGroup(33870426);
            Object interactionValue = $composer.rememberedValue();
            // The interaction source is created once by Strings.readIntoNew and then reused from
            // its slot.
            ComposeState interactionSource = (ComposeState)(interactionValue == empty ? Strings.readIntoNew($composer) : interactionValue);
            Object hintCallback = $composer.rememberedValue();
            if (hintCallback == empty) {
               hintCallback = new ButtonAction(showHintState, (byte)7);
               $composer.updateRememberedValue(hintCallback);
            }

            // Clicking anywhere in the row runs the ButtonAction built on showHintState with code
            // 7.
            Modifier2 rowModifier = ClickableKt.createInputNode(companion, interactionSource, null, false, null, (Function0)hintCallback, 28);
            BoxMeasurePolicy boxMeasurePolicy = Alignments.boxCenter;
            MeasurePolicy rowPolicy = BoxBuilder.rememberBoxPolicy(new Arrangement2(4.0F, true, new ButtonColors((byte)25)), boxMeasurePolicy, $composer, 54);
            int rowKeyHash = Long.hashCode($composer.compoundKeyHash);
            ComposerState rowLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier2 modifier5 = ComposedModifierKt.materialize($composer, rowModifier);
            $composer.startNode();
            if ($composer.inserting) {
               $composer.createNode(factory);
            } else {
               $composer.useNode();
            }

            ComposeUpdater.setIfChanged($composer, rowPolicy, setMeasurePolicy);
            ComposeUpdater.setIfChanged($composer, rowLocalMap, setCompositionLocalMap);
            Strings.updateCompoundKeyHash(rowKeyHash, $composer, setCompoundKeyHash, $composer, updateNode);
            ComposeUpdater.setIfChanged($composer, modifier5, setModifier);
            MembershipTier vip = MembershipTier.VIP;
            MembershipTier vipLevel = this.vipLevel;
            boolean isVip = vipLevel == vip || vipLevel == MembershipTier.SVIP;
            $composer.startReplaceableGroup(-1974016162);
            AnnotatedBuilder builder = new AnnotatedBuilder();
            // Positive counts build three spans: the quota label (VIP or plain) in paletteColor3,
            // the count in the accent color, then 次 in paletteColor3. remainingCount 2 yields the
            // label followed by 2次.
            if (remainingCount.intValue() > 0) {
               $composer.startReplaceableGroup(-929019229);
               long labelColor = AppColors.paletteColor3;
               builder.pushStyle(new SpanStyle(labelColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
               builder.append(
                  IconCoverUtils.resolveText(isVip ? (ResourceEntry)LazyRegistry3.vipQuotaLabel.getValue() : (ResourceEntry)LazyRegistry3.quotaLabel.getValue(), $composer)
               );
               builder.pop();
               builder.pushStyle(new SpanStyle(accentColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
               builder.append(String.valueOf(remainingCount));
               builder.pop();
               builder.pushStyle(new SpanStyle(labelColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
               builder.append("次");
               builder.pop();
               $composer.endGroup(false);
            } else {
               // At zero or below, an empty group marks this branch. The text is then a VIP or
               // plain shortage message in paletteColor3 followed by the points in the accent
               // color, so points 5 appends 5点.
               $composer.startReplaceableGroup(-927796620);
               $composer.endGroup(false);
               builder.pushStyle(new SpanStyle(AppColors.paletteColor3, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
               builder.append(isVip ? "今日免费次数不足，需消耗算力：" : "免费次数不足，需消耗算力：");
               builder.pop();
               builder.pushStyle(new SpanStyle(accentColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
               builder.append(points + "点");
               builder.pop();
            }

            AnnotatedString quotaText = builder.toAnnotatedString();
            // Closes the group opened before the text was built.
            $composer.endGroup(false);
            TextKt2.AnnotatedText(quotaText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, TextStyleDefaults.bodyStyle(), $composer, 0, 0, 131070);
            EventBus.renderSpacer(0, $composer);
            // Closes the row node; the next three endGroup calls close the quota group, the footer
            // column and the root column, in that order.
            $composer.endGroup(true);
         } else {
            $composer.startReplaceableGroup(13000203);
         }

         $composer.endGroup(false);
         $composer.endGroup(true);
         $composer.endGroup(true);
         // The exit confirm dialog is emitted only while showBackConfirmDialog is set. Each of its
         // two callbacks wraps the given function with editorState in a DialogDismissAction and is
         // rebuilt when that function changes.
         if (((AiCoverSelectUiState)editorState.getValue()).showBackConfirmDialog) {
            $composer.startReplaceableGroup(-1665327432);
            Function0 onExitConfirm = this.onExitConfirm;
            boolean exitConfirmChanged = $composer.changed(onExitConfirm);
            Object exitConfirmCallback = $composer.rememberedValue();
            if (exitConfirmChanged || exitConfirmCallback == empty) {
               exitConfirmCallback = new DialogDismissAction(onExitConfirm, editorState, (byte)3);
               $composer.updateRememberedValue(exitConfirmCallback);
            }

            Function0 exitConfirmAction = (Function0)exitConfirmCallback;
            Function0 onExitDismiss = this.onExitDismiss;
            boolean exitDismissChanged = $composer.changed(onExitDismiss);
            Object exitDismissCallback = $composer.rememberedValue();
            if (exitDismissChanged || exitDismissCallback == empty) {
               exitDismissCallback = new DialogDismissAction(onExitDismiss, editorState, (byte)0);
               $composer.updateRememberedValue(exitDismissCallback);
            }

            ConfirmDialogs.showConfirmDialog("确认退出？", "退出后当前编辑内容不会保留", "取消", "确认退出", exitConfirmAction, (Function0)exitDismissCallback, $composer, 3510);
         } else {
            $composer.startReplaceableGroup(-1689175794);
         }

         // Closes the dialog group opened by either branch; both else branches use the same
         // empty-group key.
         $composer.endGroup(false);
         // Same pattern for the reselect dialog, driven by showReselectConfirmDialog and the two
         // replace callbacks.
         if (((AiCoverSelectUiState)editorState.getValue()).showReselectConfirmDialog) {
            $composer.startReplaceableGroup(-1664708548);
            Function0 onReplaceConfirm = this.onReplaceConfirm;
            boolean replaceConfirmChanged = $composer.changed(onReplaceConfirm);
            Object replaceConfirmCallback = $composer.rememberedValue();
            if (replaceConfirmChanged || replaceConfirmCallback == empty) {
               replaceConfirmCallback = new DialogDismissAction(onReplaceConfirm, editorState, (byte)1);
               $composer.updateRememberedValue(replaceConfirmCallback);
            }

            Function0 replaceConfirmAction = (Function0)replaceConfirmCallback;
            Function0 onReplaceDismiss = this.onReplaceDismiss;
            boolean replaceDismissChanged = $composer.changed(onReplaceDismiss);
            Object replaceDismissCallback = $composer.rememberedValue();
            if (replaceDismissChanged || replaceDismissCallback == empty) {
               replaceDismissCallback = new DialogDismissAction(onReplaceDismiss, editorState, (byte)2);
               $composer.updateRememberedValue(replaceDismissCallback);
            }

            ConfirmDialogs.showConfirmDialog(
               "确认更换？", "更换视频后，将重新选择封面帧，裁剪框状态也不会保留", "取消", "继续更换", replaceConfirmAction, (Function0)replaceDismissCallback, $composer, 3510
            );
         } else {
            $composer.startReplaceableGroup(-1689175794);
         }

         $composer.endGroup(false);
         // The current hint visibility comes from showHintState; the show and dismiss callbacks
         // below are each created once and reused.
         boolean showHint = (Boolean)showHintState.getValue();
         Object hintShowCallback = $composer.rememberedValue();
         if (hintShowCallback == empty) {
            hintShowCallback = new ButtonAction(showHintState, (byte)4);
            $composer.updateRememberedValue(hintShowCallback);
         }

         Function0 onHintShow = (Function0)hintShowCallback;
         Object hintDismissCallback = $composer.rememberedValue();
         if (hintDismissCallback == empty) {
            hintDismissCallback = new ButtonAction(showHintState, (byte)5);
            $composer.updateRememberedValue(hintDismissCallback);
         }

         Function0 onHintDismiss = (Function0)hintDismissCallback;
         Integer leftCount = this.leftCount;
         // With all three counts null, the explanation receives 3, 2 and 10, with points passed
         // unchanged.
         int left = leftCount != null ? leftCount.intValue() : 3;
         Integer rightCount = this.rightCount;
         int right = rightCount != null ? rightCount.intValue() : 2;
         Integer countLimit = this.countLimit;
         AiCoverQuotaUi.showCreditExplanation(showHint, onHintShow, onHintDismiss, left, right, countLimit != null ? countLimit.intValue() : 10, points, $composer, 432, 0);
      } else {
         $composer.skipToGroupEnd();
      }

      // Unit is returned on both the executed and the skipped path.
      return Unit.INSTANCE;
   }
}
