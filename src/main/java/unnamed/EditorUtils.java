/*
 * Builds an image-check error dialog through a Compose-style composer, assembles subtitle, keyword
 * and title models into a render track, and formats text summaries. showImageErrorDialog emits a
 * full-screen box that holds a clickable scrim and a centered white card; the card holds a title,
 * detail lines and a row with two buttons. It then registers a restart lambda so the composer can
 * run it again with the same arguments. buildSubtitleTrack turns each input list into drafts or
 * text sources with resolved time ranges and styles, then hands them all to CaptionLayoutBuilder.
 * describeTrack and describeSpan turn a built track or cue into a Chinese one-line summary.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * Only a holder for static functions; no instance state is declared.
 */
public abstract class EditorUtils {
   /**
    * @param changed 引发重组的变化字段
    */
   public static final void showImageErrorDialog(int changed, UiComposer composer, String message,
         Function0 onCancel, Function0 onReplace, boolean visible) {
      // These getClass calls throw NullPointerException for a null onCancel or onReplace before
      // any group is opened. message may be null, and visible is a primitive.
      onCancel.getClass();
      onReplace.getClass();
      composer.startRestartGroup(1035355308);
      // Each parameter gets a two-bit field. The higher bit means changed and the lower bit means
      // unchanged: visible 4/2, message 32/16, onCancel 256/128, onReplace 2048/1024. For example,
      // with changed = 0 and nothing different, dirty = 2 | 16 | 128 | 1024 = 1170.
      int dirty = changed | (composer.changed(visible) ? 4 : 2) | (composer.changedValue(message) ? 32 : 16)
            | (composer.changedInstance(onCancel) ? 256 : 128) | (composer.changedInstance(onReplace) ? 2048 : 1024);
      RestartScope scope;
      DialogRestartLambda restart;
      // The mask 0x493 (1171) keeps bit 0 and the unchanged bits of all four fields. The result
      // equals 1170 only when every parameter reads unchanged and bit 0 is clear, and that is the
      // only case that reaches skipToGroupEnd. Any changed parameter or a set bit 0 makes the test
      // true, so the body runs.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         // When hidden, no nodes are emitted. The group is closed early, and a restart lambda of
         // kind 1 keeps the current arguments, so a later change to visible can run the function
         // again.
         if (!visible) {
            scope = composer.endRestartGroup();
            if (scope != null) {
               restart = new DialogRestartLambda(visible, message, onCancel, onReplace, changed, (byte) 1);
               scope.block = restart;
               return;
            }
            return;
         }
         // A null message is replaced by a fixed Chinese retry prompt, so the third text line is
         // never null.
         String shownMessage = message == null ? "图片校验失败，请重试" : message;
         FillModifier fillMaxSize = Sizes.FILL_MAX_SIZE;
         // The root box fills the screen and stacks its children from the top-start corner.
         BoxPolicy rootPolicy = Boxes.boxPolicy(Alignments.TOP_START, false);
         int rootHash = Long.hashCode(composer.compoundKeyHash);
         LocalsMap rootLocals = composer.currentLocals();
         // Each node below repeats the same order. First it reads the compound key hash and the
         // current locals and materializes its modifier. Then startReusableNode runs, a node is
         // created or reused, and the policy, locals, key hash and modifier are applied. An
         // endNode call closes the node later.
         UiModifier rootModifier = ModifierMaterializer.materialize(composer, fillMaxSize);
         UiNodeFactory.COMPANION.getClass();
         NodeConstructor constructor = UiNodeOps.CONSTRUCTOR;
         composer.startReusableNode();
         // While the composer is inserting, a new node is created from the shared constructor;
         // otherwise the node already in place is reused and updated.
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         NodeUpdate setPolicy = UiNodeOps.SET_MEASURE_POLICY;
         NodeUpdater.set(composer, rootPolicy, setPolicy);
         NodeUpdate setLocals = UiNodeOps.SET_LOCALS;
         NodeUpdater.set(composer, rootLocals, setLocals);
         Integer rootHashValue = rootHash;
         NodeUpdate setKeyHash = UiNodeOps.SET_KEY_HASH;
         NodeUpdater.setKeyHash(composer, rootHashValue, setKeyHash);
         NodeCheck checkDeactivated = UiNodeOps.CHECK_DEACTIVATED;
         // The reconcile step runs after the key hash is set and before the modifier is applied,
         // and the nested nodes keep this order through applyKeyHash.
         NodeUpdater.reconcile(composer, checkDeactivated);
         NodeUpdate setModifier = UiNodeOps.SET_MODIFIER;
         NodeUpdater.set(composer, rootModifier, setModifier);
         Object remembered = composer.rememberedValue();
         EmptySlot empty = SlotMarkers.EMPTY;
         // The interaction source is stored in the slot on first composition and reused afterward;
         // the EMPTY marker shows that the slot has not been filled yet.
         InteractionTracker interactionSource =
               (InteractionTracker) (remembered == empty ? ComposeSupport.rememberInteraction(composer) : remembered);
         BaseModifier base = BaseModifier.INSTANCE;
         UiModifier scrimSize = Sizes.fillMaxWidth(base, 1.0F).then(fillMaxSize);
         // The scrim colour comes from an ARGB long through ColorValues.fromArgb and is drawn with
         // a plain rectangle shape.
         long scrimColor = ColorValues.fromArgb(2566914048L);
         ShapeSpec rectangle = Shapes.RECTANGLE;
         UiModifier scrim = Backgrounds.background(scrimSize, scrimColor, rectangle);
         Object scrimClick = composer.rememberedValue();
         // The scrim click handler is created only while the slot is still EMPTY, so
         // recompositions pass the same instance to clickableWithSource.
         if (scrimClick == empty) {
            scrimClick = new EmptyClick((byte) 2);
            composer.updateRememberedValue(scrimClick);
         }
         // The scrim box is emitted before the card, so in the root box the card is laid out after
         // it and sits above it.
         Boxes.box(Clickables.clickableWithSource(scrim, interactionSource, null, false, null, (Function0) scrimClick, 28),
               composer, 0);
         Alignment2D center = Alignments.CENTER;
         // The card is aligned to the center of the root box, padded horizontally by 24, stretched
         // to full width and clipped to 16-radius rounded corners. The white background is added
         // after the clip.
         UiModifier card = Clips.clip(Sizes.fillMaxWidth(Paddings.horizontalPadding(24.0F, 0.0F, 2,
               BoxScopeHelper.INSTANCE.align(base, center)), 1.0F), RoundedShapes.rounded(16.0F));
         long white = StandardColors.WHITE;
         UiModifier cardBackground = Backgrounds.background(card, white, rectangle);
         HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
         VerticalArrangement top = Arrangements.TOP;
         // The card column stacks its children from the top and centers them horizontally. The
         // title, detail and button containers below are its children.
         ColumnPolicy cardPolicy = Columns.columnPolicy(top, centerHorizontally, composer, 0);
         int cardHash = Long.hashCode(composer.compoundKeyHash);
         LocalsMap cardLocals = composer.currentLocals();
         UiModifier cardModifier = ModifierMaterializer.materialize(composer, cardBackground);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(composer, cardPolicy, setPolicy);
         NodeUpdater.set(composer, cardLocals, setLocals);
         ComposeSupport.applyKeyHash(cardHash, composer, setKeyHash, composer, checkDeactivated);
         NodeUpdater.set(composer, cardModifier, setModifier);
         UiModifier titlePadding = Paddings.padding(Sizes.fillMaxWidth(base, 1.0F), 24.0F, 20.0F);
         // The title column aligns its content to the start, unlike the card and detail columns,
         // which center horizontally.
         ColumnPolicy titlePolicy = Columns.columnPolicy(top, Alignments.START, composer, 48);
         int titleHash = Long.hashCode(composer.compoundKeyHash);
         LocalsMap titleLocals = composer.currentLocals();
         UiModifier titleModifier = ModifierMaterializer.materialize(composer, titlePadding);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(composer, titlePolicy, setPolicy);
         NodeUpdater.set(composer, titleLocals, setLocals);
         ComposeSupport.applyKeyHash(titleHash, composer, setKeyHash, composer, checkDeactivated);
         NodeUpdater.set(composer, titleModifier, setModifier);
         TextStyleSpec titleStyle = TextStyles.title();
         long primaryText = Palette.PRIMARY_TEXT;
         Texts.text("图片不符合要求", null, primaryText, 0L, null, null, 0L, null, null, 0L, 0, false,
               0, 0, null, titleStyle, composer, 390, 0, 65530);
         // This call closes the title column, so the detail column that follows is another child
         // of the card.
         composer.endNode(true);
         UiModifier detailPadding = Paddings.horizontalPadding(24.0F, 0.0F, 2, Sizes.fillMaxWidth(base, 1.0F));
         ColumnPolicy detailPolicy = Columns.columnPolicy(top, centerHorizontally, composer, 0);
         int detailHash = Long.hashCode(composer.compoundKeyHash);
         LocalsMap detailLocals = composer.currentLocals();
         UiModifier detailModifier = ModifierMaterializer.materialize(composer, detailPadding);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(composer, detailPolicy, setPolicy);
         NodeUpdater.set(composer, detailLocals, setLocals);
         ComposeSupport.applyKeyHash(detailHash, composer, setKeyHash, composer, checkDeactivated);
         NodeUpdater.set(composer, detailModifier, setModifier);
         TextStyleSpec detailStyle = TextStyles.body();
         long secondaryText = Palette.SECONDARY_TEXT;
         // The fixed lead-in line and the shown message both fill the width and pass
         // TextAlignment(3) with secondary text colour and body style.
         Texts.text("你上传的图片存在以下问题：", Sizes.fillMaxWidth(base, 1.0F), secondaryText,
               0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, detailStyle, composer, 438, 0, 65016);
         TextStyleSpec messageStyle = TextStyles.body();
         Texts.text(shownMessage, Paddings.topPadding(Sizes.fillMaxWidth(base, 1.0F), 0.0F, 0.0F, 0.0F, 0.0F, 13),
               secondaryText, 0L, null, null, 0L, null, new TextAlignment(3), 0L,
               0, false, 0, 0, null, messageStyle, composer, 432, 0, 65016);
         // This call closes the detail column, and the button row after it is the card's third
         // child.
         composer.endNode(true);
         UiModifier buttonsPadding = Paddings.padding(Sizes.fillMaxWidth(base, 1.0F), 24.0F, 20.0F);
         // The row places its two buttons 12 apart and centers them vertically.
         RowPolicy buttonsPolicy = Rows.rowPolicy(new SpacedArrangement(12.0F, true, new LayoutLambdas((byte) 25)),
               Alignments.CENTER_VERTICALLY, composer, 6);
         int buttonsHash = Long.hashCode(composer.compoundKeyHash);
         LocalsMap buttonsLocals = composer.currentLocals();
         UiModifier buttonsModifier = ModifierMaterializer.materialize(composer, buttonsPadding);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(composer, buttonsPolicy, setPolicy);
         NodeUpdater.set(composer, buttonsLocals, setLocals);
         ComposeSupport.applyKeyHash(buttonsHash, composer, setKeyHash, composer, checkDeactivated);
         NodeUpdater.set(composer, buttonsModifier, setModifier);
         if (!(1.0F > 0.0)) {
            Checks.illegalArgument("invalid weight; must be greater than zero");
         }
         // Both buttons get a weight of 1.0 and a height of 40, so they split the row's width
         // equally. The cancel button uses a 1-wide outline border and is clipped to a shape
         // rounded at 100.
         UiModifier cancelShape = Clips.clip(Borders.border(Sizes.height(new WeightModifier(
               RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 40.0F), 1.0F,
               Palette.OUTLINE, RoundedShapes.rounded(100.0F)), RoundedShapes.rounded(100.0F));
         // Recreate the click lambda when onCancel changed.
         int cancelChanged = (dirty & 0x380) == 256 ? 1 : 0;
         Object cancelClick = composer.rememberedValue();
         // onCancel's field is read with mask 0x380. It equals 256 only when onCancel was flagged
         // as changed, and then a new ActionLambda wraps the new callback. Flagged as unchanged,
         // it reads 128, and the stored lambda is reused unless the slot is still EMPTY.
         if (cancelChanged != 0 || cancelClick == empty) {
            cancelClick = new ActionLambda(onCancel, (byte) 2);
            composer.updateRememberedValue(cancelClick);
         }
         // The 20 horizontal padding sits outside the clickable shape, so the padding area does
         // not respond to taps.
         UiModifier cancelButton = Paddings.horizontalPadding(20.0F, 0.0F, 2,
               Clickables.clickable(cancelShape, false, null, (Function0) cancelClick, 15));
         BoxPolicy cancelPolicy = Boxes.boxPolicy(center, false);
         int cancelHash = Long.hashCode(composer.compoundKeyHash);
         LocalsMap cancelLocals = composer.currentLocals();
         UiModifier cancelModifier = ModifierMaterializer.materialize(composer, cancelButton);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(composer, cancelPolicy, setPolicy);
         NodeUpdater.set(composer, cancelLocals, setLocals);
         ComposeSupport.applyKeyHash(cancelHash, composer, setKeyHash, composer, checkDeactivated);
         NodeUpdater.set(composer, cancelModifier, setModifier);
         Texts.text("取消", null, primaryText, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
               TextStyles.button(), composer, 390, 0, 65530);
         // This call closes the cancel box, and the replace box is emitted as the row's second
         // child.
         composer.endNode(true);
         if (!(1.0F > 0.0)) {
            Checks.illegalArgument("invalid weight; must be greater than zero");
         }
         // The replace button has the same weight and height as the cancel button, but it is
         // filled with the accent colour and has no border.
         UiModifier replaceShape = Backgrounds.background(Clips.clip(Sizes.height(new WeightModifier(
               RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 40.0F),
               RoundedShapes.rounded(100.0F)), Palette.ACCENT, rectangle);
         // Recreate the click lambda when onReplace changed.
         int replaceChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
         Object replaceClick = composer.rememberedValue();
         // onReplace's field is read with mask 0x1c00. A value of 2048 means onReplace changed, so
         // a new ActionLambda of kind 3 wraps it; otherwise the remembered lambda is kept.
         if (replaceChanged != 0 || replaceClick == empty) {
            replaceClick = new ActionLambda(onReplace, (byte) 3);
            composer.updateRememberedValue(replaceClick);
         }
         UiModifier replaceButton = Paddings.horizontalPadding(20.0F, 0.0F, 2,
               Clickables.clickable(replaceShape, false, null, (Function0) replaceClick, 15));
         BoxPolicy replacePolicy = Boxes.boxPolicy(center, false);
         int replaceHash = Long.hashCode(composer.compoundKeyHash);
         LocalsMap replaceLocals = composer.currentLocals();
         UiModifier replaceModifier = ModifierMaterializer.materialize(composer, replaceButton);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(composer, replacePolicy, setPolicy);
         NodeUpdater.set(composer, replaceLocals, setLocals);
         ComposeSupport.applyKeyHash(replaceHash, composer, setKeyHash, composer, checkDeactivated);
         NodeUpdater.set(composer, replaceModifier, setModifier);
         // The label is white here so it stays readable on the accent fill; the cancel label uses
         // the primary text colour.
         Texts.text("更换图片", null, white, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
               TextStyles.button(), composer, 390, 0, 65530);
         // The four endNode calls close, in order, the replace box, the button row, the card
         // column and the root box. They match the four nodes still open at this point.
         composer.endNode(true);
         composer.endNode(true);
         composer.endNode(true);
         composer.endNode(true);
      } else {
         // With nothing changed, the whole group is skipped and the nodes emitted before are kept.
         composer.skipToGroupEnd();
      }
      scope = composer.endRestartGroup();
      if (scope == null) {
         return;
      }
      // The restart lambda of kind 2 keeps the original changed value, not dirty, so a re-run
      // starts from the same caller flags.
      restart = new DialogRestartLambda(visible, message, onCancel, onReplace, changed, (byte) 2);
      scope.block = restart;
   }

   /**
    * Returns the result of CaptionLayoutBuilder.build. Subtitles are passed as line drafts,
    * keywords and titles as timed text sources, and the three line-limit arguments are bundled
    * into LineLimitOptions.
    */
   public static final TrackBody buildSubtitleTrack(List subtitles, List keywords, List titles, long durationMs,
         DomainResolver domainResolver, Function1 subtitleGeometry, Function1 advancedStyleById,
         boolean hideTrailingPause, Map animations, Function1 variableText, Function1 autoMaxLines,
         Function1 maxCharsPerLine) {
      // Only subtitles, keywords, titles, advancedStyleById and animations are checked for null
      // here. The other function arguments and domainResolver are passed on unchecked.
      subtitles.getClass();
      keywords.getClass();
      titles.getClass();
      advancedStyleById.getClass();
      animations.getClass();
      Iterable subtitleItems = (Iterable) subtitles;
      int subtitleCapacity = CollectionsKt.l(subtitleItems);
      ArrayList lines = new ArrayList<>(subtitleCapacity);
      // Each subtitle becomes one LineDraft that carries its id, text, style id, emphasis flag and
      // a list of its words built by CollectionsKt.toList, so the output keeps the input order.
      for (CaptionTrack subtitle : (Iterable<CaptionTrack>) subtitleItems) {
         subtitle.getClass();
         String id = subtitle.id;
         String text = subtitle.text;
         String styleId = subtitle.styleId;
         boolean emphasized = subtitle.emphasized;
         List words = CollectionsKt.toList((Iterable) subtitle.words);
         lines.add(new LineDraft(id, text, words, styleId, emphasized, 48));
      }
      Iterable keywordItems = (Iterable) keywords;
      int keywordCapacity = CollectionsKt.l(keywordItems);
      ArrayList keywordSources = new ArrayList<>(keywordCapacity);
      for (EditableKeyword keyword : (Iterable<EditableKeyword>) keywordItems) {
         keyword.getClass();
         ClipRange range;
         // An always-displayed keyword spans the whole track, 0 to durationMs. Any other keyword
         // runs from pts to pts + duration; for example, pts 2000 and duration 1500 give 2000 to
         // 3500.
         if (keyword.alwaysDisplay) {
            range = new ClipRange(0L, durationMs);
         } else {
            long pts = keyword.pts;
            long endPts = keyword.duration + pts;
            range = new ClipRange(pts, endPts);
         }
         TextItemType type = TextItemType.KEYWORD;
         String id = keyword.id;
         String text = keyword.text;
         String advancedStyleId = keyword.advancedStyleId;
         CaptionStyle style;
         // An advanced style is used only when the keyword has an advanced style id and
         // advancedStyleById returns a non-null style for it. Otherwise the keyword's own style is
         // used.
         if (advancedStyleId == null || (style = (CaptionStyle) advancedStyleById.invoke(advancedStyleId)) == null) {
            style = keyword.style;
         }
         TextPlacement placement = keyword.placement;
         long createdAtMs = keyword.createdAtMs;
         long start = range.start;
         long end = range.end;
         keywordSources.add(new TextElementSource(type, id, text, start, end, style, placement, createdAtMs));
      }
      Iterable titleItems = (Iterable) titles;
      // The title list is not presized, unlike the subtitle and keyword lists.
      ArrayList titleSources = new ArrayList<>();
      for (TitleItem title : (Iterable<TitleItem>) titleItems) {
         title.getClass();
         long startTime = title.startTime;
         boolean timeless = title.timeless;
         // Timeless titles span 0 to durationMs, like always-displayed keywords. Other titles run
         // from startTime to startTime + duration.
         long start = timeless ? 0L : startTime;
         long end = timeless ? durationMs : startTime + title.duration;
         TextItemType type = TextItemType.TITLE;
         String id = title.id;
         String text = title.text;
         String advancedStyleId = title.advancedStyleId;
         CaptionStyle style;
         if (advancedStyleId != null) {
            style = (CaptionStyle) advancedStyleById.invoke(advancedStyleId);
         } else {
            style = null;
         }
         // Titles use the same fallback as keywords: the title's own style applies when there is
         // no advanced id or the lookup returns null.
         if (style == null) {
            style = title.style;
         }
         TextPlacement placement = title.placement;
         long createdAtMs = title.createdAtMs;
         titleSources.add(new TextElementSource(type, id, text, start, end, style, placement, createdAtMs));
      }
      // Keyword sources come before title sources in the list passed to the builder, because
      // CollectionsKt.plus appends titleSources after keywordSources.
      return CaptionLayoutBuilder.build(lines, CollectionsKt.plus(keywordSources, titleSources), domainResolver,
            subtitleGeometry, animations, variableText,
            new LineLimitOptions(autoMaxLines, maxCharsPerLine, hideTrailingPause));
   }

   public static final String fillPlaceholder(String template, List<String> sources) {
      template.getClass();
      sources.getClass();
      // The template comes back unchanged when sources is empty or StringsKt.r returns false for
      // "%s". Otherwise StringsKt.Q is applied to the template, "%s" and the sources joined by
      // CollectionsKt.r with "、".
      return StringsKt.r(template, "%s") && !sources.isEmpty()
         ? StringsKt.Q(template, "%s", CollectionsKt.r((Iterable) sources, "、", null, null, null, 62))
         : template;
   }

   /** Summarises how many input items produced how many render items. */
   public static final String describeTrack(TrackBody track, int subtitleCount, int keywordCount, int titleCount,
         int advancedCount) {
      List cues = track.cues;
      int cueCount = cues.size();
      Iterable cueItems = (Iterable) cues;
      boolean isCollection = cueItems instanceof Collection;
      int groupedCount = 0;
      // Counts the cues whose blocks list is non-null; for example, cues with blocks, null and
      // blocks give 2. The empty-collection check skips the loop, and the count can only turn
      // negative by passing Integer.MAX_VALUE, which throws.
      if (!isCollection || !((Collection) cueItems).isEmpty()) {
         for (CaptionCue cue : (Iterable<CaptionCue>) cueItems) {
            if (cue.blocks != null && ++groupedCount < 0) {
               CollectionsKt.throwCountOverflow();
            }
         }
      }
      int traceCount = track.traces.size();
      // The summary is filled in this order: subtitle and keyword counts, title and advanced
      // counts, cue and grouped counts, then the trace count, each followed by its fixed Chinese
      // label.
      StringBuilder builder = StringTemplates.begin(subtitleCount, keywordCount, "字幕 ", " 条、关键字 ",
            " 条、标题卡 ");
      StringAppends.appendTwo(builder, titleCount, " 条（其中高级 ", advancedCount, " 条） → 渲染项 ");
      StringAppends.appendTwo(builder, cueCount, " 个，多块归组 ", groupedCount, " 个，留痕 ");
      return StringTemplates.end(builder, " 条", traceCount);
   }

   public static final String describeSpan(CaptionCue cue) {
      cue.getClass();
      List blocks = cue.blocks;
      // The summary starts with the cue id and then lists labelled fields, so it stays on one
      // line.
      StringBuilder builder = new StringBuilder(cue.id);
      builder.append(" 样式=");
      CaptionStyle style = cue.style;
      builder.append(style.id);
      builder.append(" 花字=");
      ArtTextState artText = style.artText;
      String none = "无";
      String artRef;
      // Falls back to "无" when the style has no art-text state or that state has a null ref. The
      // text-template ref below works the same way.
      if (artText == null || (artRef = artText.ref) == null) {
         artRef = "无";
      }

      builder.append(artRef);
      builder.append(" 文字模板=");
      TextTemplateState textTemplate = style.textTemplate;
      String templateRef;
      if (textTemplate == null || (templateRef = textTemplate.ref) == null) {
         templateRef = "无";
      }

      builder.append(templateRef);
      builder.append(" 动效槽=");
      Map animationClipIds = style.animationClipIds;
      // A null animation map counts as 0 slots, so a style without animations does not fail here.
      builder.append(animationClipIds != null ? animationClipIds.size() : 0);
      builder.append(" 字体=");
      builder.append(style.fontName);
      builder.append(" 自带变换=");
      // Only the presence of a transform is reported: "有" if there is one, otherwise "无".
      builder.append(cue.transform != null ? "有" : none);
      // The block count is added only for cues that have a blocks list, so cues without one get a
      // shorter summary.
      if (blocks != null) {
         builder.append(" 块数=");
         builder.append(blocks != null ? Integer.valueOf(blocks.size()) : null);
      }

      return builder.toString();
   }
}
