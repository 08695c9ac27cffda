/*
 * Builds the promotional screens for the AI features through low-level composer calls.
 * AiPromoBanner shows a header image, an intro text, a row of four FeatureItem tiles and a pair of
 * buttons. FeatureIntroductionPage stacks five FeatureCard entries in a scrolling column and sends
 * every card click through the single onSelect callback. Each composable opens a restart group,
 * folds parameter changes into a dirty mask, then either emits nodes (every startReusableNode
 * matched by an end(true)) or skips, and finally registers a restart block. Vector icons are built
 * from path commands once and cached in static fields, two helpers find character boundaries with
 * emoji-aware lookup when it is loaded, and a last helper opens the removal editor for a video
 * Uri.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;

import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.airemoval.AiRemovalEditActivity;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

/**
 * Holds only static members; the avatar and removal icons are cached on other holder classes,
 * while faceBoyIcon is the one cache kept here.
 */
public abstract class AiFeatureScreensKt {

    // Lazily built and cached on first use by getFaceBoyIcon().
    public static OverlayStyle faceBoyIcon;

    /**
     * The modifier parameter only survives into the restart block when the body is skipped; when
     * the body runs, layout starts from EmptyModifier and that is what gets recorded.
     */
    public static final void AiPromoBanner(int changed, Composer composer, ContextElement modifier, Function0 onLearnMore, Function0 onGotIt) {
        composer.startRestartGroup(-846025622);
        // Each parameter owns a three-bit slot: 0x70 for onLearnMore and 0x380 for onGotIt, set to
        // 32 or 256 when the callback instance differs from the last composition and 16 or 128
        // when it matches; OR-ing 6 fills the first slot without comparing the modifier.
        int dirty = changed | 6 | (composer.changedInstance(onLearnMore) ? 32 : 16) | (composer.changedInstance(onGotIt) ? 256 : 128);
        ContextElement usedModifier;
        // 0x93 keeps the force bit plus the "unchanged" bits of both callback slots. With both
        // callbacks unchanged, dirty & 0x93 is 2 + 16 + 128 = 146 and the body may be skipped; if
        // onGotIt changed, 256 is masked away, leaving 18, so the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            long defaultColor = ColorValue.DEFAULT;
            ShapeSpec rectangle = StreamHelper.instance;
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // The banner is filled with the default colour in the StreamHelper shape, and 24 of
            // bottom padding separates the buttons from the edge.
            ContextElement cardModifier = PaddingKt.padEachDefaults(OutlineShapeFactory.background(empty, defaultColor, rectangle), 0.0F, 0.0F, 0.0F, 24.0F, 7);
            // The outer column stacks the header image, intro text, tile row and buttons from the
            // top, aligned to the start.
            ColumnMeasurePolicy columnPolicy = RememberHelpers.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            // The key hash and local map are read before the node opens so they describe this
            // position in the composition.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localMap = composer.currentCompositionLocalMap();
            ContextElement materialized = ModifierChain.materialize(composer, cardModifier);
            ComposeNodeFactory2.Companion.getClass();
            CompositionLocalDefault nodeFactory = ComposableSlots.nodeFactory;
            // Opens the column node. During first composition a new node comes from the factory,
            // and on recomposition the node already at this position is reused. The last end(true)
            // of the executing branch closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposableSlots.setMeasurePolicy;
            // The measure policy, composition locals, key hash, reconcile block and modifier are
            // applied in the same order for every node in this file; each setter only writes when
            // the value differs from what the node holds.
            Updater.set(composer, columnPolicy, setMeasurePolicy);
            ComposeNodeSetter setLocals = ComposableSlots.setCompositionLocals;
            Updater.set(composer, localMap, setLocals);
            Integer keyHashValue = keyHash;
            ComposeNodeSetter setKeyHash = ComposableSlots.setCompositeKeyHash;
            Updater.setKeyHash(composer, keyHashValue, setKeyHash);
            NodeBlock reconcileBlock = ComposableSlots.reconcileBlock;
            Updater.reconcile(composer, reconcileBlock);
            ComposeNodeSetter setModifier = ComposableSlots.setModifier;
            Updater.set(composer, materialized, setModifier);
            // Header image loaded from a drawable resource at its natural size; 56 and 124 are the
            // caller flags and default mask for the image call.
            ImageComposables.image(PainterResources.load(R.drawable.img_welcome_dialog_header, 6, composer), null, null, null, null, 0.0F, null, composer, 56, 124);
            long introFontSize = TextUnits.sp(15);
            FontWeight2 introWeight = FontWeight2.BODY;
            ThemeDefaults themeDefaults = AppTheme.DEFAULTS;
            AppColors colors = AppTheme.colors(composer);
            int bodyTextIndex = ThemeColors.BODY_TEXT_INDEX;
            long introColor = ThemeColors.BODY_TEXT;
            // Intro paragraph padded 24 on every side, at 15 sp with the BODY weight and the
            // theme's body text colour; the trailing integers are change flags and a default mask
            // for the omitted arguments.
            TextKt2.renderText("\u201c\u8bf4\u5f97AI\u201d\u4e0d\u4ec5\u5305\u542b\u201c\u63d0\u8bcd\u5668\u7231\u62cd\u201d\u6240\u6709\u529f\u80fd\uff0c\u8fd8\u65b0\u589e\u4e86\u6570\u5b57\u4eba\u3001\u667a\u80fd\u6587\u6848\u3001\u667a\u80fd\u526a\u8f91\u4e09\u7c7bAI\u521b\u4f5c\u80fd\u529b\uff0c\u662f\u96c6\u201c\u7f16\u62cd\u6f14\u526a\u201d\u4e00\u4f53\u7684\u5168\u80fdAI\u53e3\u64ad\u521b\u4f5c\u5e73\u53f0\u3002\u8bf4\u5f97\u4f1a\u5458\u5c0a\u4eab\u66f4\u591aAI\u529f\u80fd\u7528\u91cf\u6743\u76ca\uff0c\u52a9\u4f60\u4e00\u7ad9\u5f0f\u9ad8\u6548\u5b8c\u6210\u53e3\u64ad\u5168\u6d41\u7a0b\u521b\u4f5c\uff01",
                    PaddingKt.padAll(empty, 24.0F), introColor, introFontSize, introWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199734, 0,
                    131024);
            // The tile row fills the width, with 18 of start and end padding and 24 below it
            // before the buttons.
            ContextElement rowModifier = PaddingKt.padEachDefaults(SizeModifiers.fillMaxWidth(empty, 1.0F), 18.0F, 0.0F, 18.0F, 24.0F, 2);
            // SPACE_BETWEEN has no effect on spacing here because every tile takes weight 1; the
            // four tiles share the width equally.
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.SPACE_BETWEEN, Alignments.TOP, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap rowLocalMap = composer.currentCompositionLocalMap();
            ContextElement rowMaterialized = ModifierChain.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, rowPolicy, setMeasurePolicy);
            Updater.set(composer, rowLocalMap, setLocals);
            // Combines the key-hash write and the reconcile step that the column node performed as
            // two separate calls.
            ComposeHelpers.setHashAndReconcile(rowKeyHash, composer, setKeyHash, composer, reconcileBlock);
            Updater.set(composer, rowMaterialized, setModifier);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            ContextElement avatarModifier = rowScope.weight(empty, 1.0F);
            // The avatar icon is built on the first composition that finds the cache empty and
            // reused afterwards, so the path data below runs once per process unless the cache is
            // reset.
            OverlayStyle avatarIcon = AvatarIconCache.icon;
            if (avatarIcon == null) {
                // Vector with a 72 by 72 size and viewport, so path coordinates map one to one
                // onto the icon.
                ImageVectorBuilder builder = new ImageVectorBuilder("IconFeatureAvatar", 72.0F, 72.0F, 72.0F, 72.0F, 0L, 0, false, 224);
                SolidColor circleFill = new SolidColor(ColorFactory.fromLong(4284582653L));
                List emptyPath = VectorDefaults.EMPTY_PATH;
                // Four quarter arcs of radius 36 around (36, 36) pass through (72, 36), (36, 72),
                // (0, 36) and back to (36, 0), giving a disc that fills the viewport; each lineTo
                // targets the point the arc already reached.
                PathBuilder2 circle = ComposeHelpers.startPathWithLine(36.0F, 0.0F, 36.0F, 0.0F);
                circle.arcTo(36.0F, 36.0F, 72.0F, 36.0F);
                circle.lineTo(72.0F, 36.0F);
                circle.arcTo(36.0F, 36.0F, 36.0F, 72.0F);
                circle.lineTo(36.0F, 72.0F);
                circle.arcTo(36.0F, 36.0F, 0.0F, 36.0F);
                circle.lineTo(0.0F, 36.0F);
                circle.arcTo(36.0F, 36.0F, 36.0F, 0.0F);
                circle.close();
                // The disc is added first so every later path is painted over it.
                ImageVectorBuilder.addPathWithDefaults(builder, circle.nodes, 0, circleFill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                SolidColor personFill = new SolidColor(defaultColor);
                // The first subpath is the body, outlined from (37.02, 37.988) down to a base at y
                // 54.407; the moveTo starts a separate round head centred near (32.07, 24.85).
                PathBuilder2 person = PathStarts.startAt(37.02F, 37.988F);
                person.curveTo(38.547F, 37.988F, 40.001F, 38.302F, 41.326F, 38.87F);
                person.lineTo(35.339F, 54.407F);
                person.horizontalLineTo(18.781F);
                person.curveTo(17.246F, 54.407F, 16.001F, 53.134F, 16.0F, 51.565F);
                person.verticalLineTo(49.352F);
                person.curveTo(16.0F, 43.076F, 20.98F, 37.988F, 27.124F, 37.988F);
                person.horizontalLineTo(37.02F);
                person.close();
                person.moveTo(32.072F, 15.0F);
                person.curveTo(37.398F, 15.0F, 41.716F, 19.412F, 41.716F, 24.852F);
                person.curveTo(41.716F, 30.293F, 37.397F, 34.703F, 32.072F, 34.703F);
                person.curveTo(26.747F, 34.703F, 22.43F, 30.293F, 22.43F, 24.852F);
                person.curveTo(22.43F, 19.412F, 26.746F, 15.0F, 32.072F, 15.0F);
                person.close();
                ArrayList personNodes = person.nodes;
                ImageVectorBuilder.addPathWithDefaults(builder, personNodes, 0, personFill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                SolidColor dotFill = new SolidColor(defaultColor);
                // The small rounded dot near (54.5, 41.7) and the bar below it from y 44.959 to 55
                // are added as separate paths with their own fill objects.
                PathBuilder2 dot = PathStarts.startAt(53.442F, 42.885F);
                dot.curveTo(53.743F, 43.17F, 54.104F, 43.313F, 54.526F, 43.313F);
                dot.curveTo(54.927F, 43.313F, 55.268F, 43.17F, 55.549F, 42.885F);
                dot.curveTo(55.85F, 42.577F, 56.0F, 42.193F, 56.0F, 41.732F);
                dot.curveTo(56.0F, 41.315F, 55.85F, 40.953F, 55.549F, 40.646F);
                dot.curveTo(55.268F, 40.339F, 54.927F, 40.185F, 54.526F, 40.185F);
                dot.curveTo(54.104F, 40.185F, 53.743F, 40.339F, 53.442F, 40.646F);
                dot.curveTo(53.141F, 40.953F, 52.991F, 41.315F, 52.991F, 41.732F);
                dot.curveTo(52.991F, 42.193F, 53.141F, 42.577F, 53.442F, 42.885F);
                dot.close();
                ImageVectorBuilder.addPathWithDefaults(builder, dot.nodes, 0, dotFill, 0.5F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                SolidColor barFill = new SolidColor(defaultColor);
                PathBuilder2 bar = PathStarts.startAt(53.563F, 54.638F);
                bar.curveTo(53.824F, 54.879F, 54.145F, 55.0F, 54.526F, 55.0F);
                bar.curveTo(54.887F, 55.0F, 55.188F, 54.879F, 55.428F, 54.638F);
                bar.curveTo(55.689F, 54.375F, 55.819F, 54.056F, 55.819F, 53.683F);
                bar.verticalLineTo(46.276F);
                bar.curveTo(55.819F, 45.903F, 55.699F, 45.595F, 55.458F, 45.354F);
                bar.curveTo(55.238F, 45.09F, 54.927F, 44.959F, 54.526F, 44.959F);
                bar.curveTo(54.125F, 44.959F, 53.793F, 45.09F, 53.533F, 45.354F);
                bar.curveTo(53.292F, 45.595F, 53.172F, 45.892F, 53.172F, 46.243F);
                bar.verticalLineTo(53.716F);
                bar.curveTo(53.172F, 54.089F, 53.302F, 54.396F, 53.563F, 54.638F);
                bar.close();
                ImageVectorBuilder.addPathWithDefaults(builder, bar.nodes, 0, barFill, 0.5F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                SolidColor letterFill = new SolidColor(defaultColor);
                // The outer outline of this glyph is closed first, then the moveTo at (44.832,
                // 48.745) traces a small inner shape that lies inside it.
                PathBuilder2 letter = PathStarts.startAt(41.402F, 55.0F);
                letter.curveTo(41.081F, 55.0F, 40.77F, 54.868F, 40.469F, 54.605F);
                letter.curveTo(40.189F, 54.342F, 40.048F, 54.001F, 40.048F, 53.584F);
                letter.curveTo(40.048F, 53.409F, 40.078F, 53.222F, 40.138F, 53.025F);
                letter.lineTo(43.93F, 42.193F);
                letter.curveTo(44.07F, 41.798F, 44.301F, 41.502F, 44.622F, 41.305F);
                letter.curveTo(44.943F, 41.107F, 45.274F, 41.008F, 45.615F, 41.008F);
                letter.curveTo(45.976F, 41.008F, 46.317F, 41.107F, 46.638F, 41.305F);
                letter.curveTo(46.979F, 41.502F, 47.219F, 41.798F, 47.36F, 42.193F);
                letter.lineTo(51.422F, 52.959F);
                letter.curveTo(51.462F, 53.047F, 51.482F, 53.134F, 51.482F, 53.222F);
                letter.verticalLineTo(53.486F);
                letter.curveTo(51.482F, 53.946F, 51.341F, 54.309F, 51.061F, 54.572F);
                letter.curveTo(50.78F, 54.835F, 50.469F, 54.967F, 50.128F, 54.967F);
                letter.curveTo(49.887F, 54.967F, 49.646F, 54.89F, 49.406F, 54.737F);
                letter.curveTo(49.185F, 54.605F, 49.025F, 54.386F, 48.924F, 54.078F);
                letter.lineTo(48.052F, 51.51F);
                letter.curveTo(48.032F, 51.379F, 47.951F, 51.313F, 47.811F, 51.313F);
                letter.horizontalLineTo(43.749F);
                letter.curveTo(43.609F, 51.313F, 43.518F, 51.379F, 43.478F, 51.51F);
                letter.lineTo(42.636F, 54.111F);
                letter.curveTo(42.495F, 54.396F, 42.315F, 54.616F, 42.094F, 54.77F);
                letter.curveTo(41.874F, 54.923F, 41.643F, 55.0F, 41.402F, 55.0F);
                letter.close();
                letter.moveTo(44.832F, 48.745F);
                letter.horizontalLineTo(46.607F);
                letter.curveTo(46.728F, 48.745F, 46.818F, 48.701F, 46.878F, 48.613F);
                letter.curveTo(46.959F, 48.503F, 46.979F, 48.372F, 46.938F, 48.218F);
                letter.lineTo(46.156F, 45.881F);
                letter.curveTo(46.036F, 45.529F, 45.885F, 45.354F, 45.705F, 45.354F);
                letter.curveTo(45.524F, 45.354F, 45.374F, 45.541F, 45.254F, 45.914F);
                letter.lineTo(44.501F, 48.251F);
                letter.curveTo(44.461F, 48.383F, 44.471F, 48.503F, 44.531F, 48.613F);
                letter.curveTo(44.592F, 48.701F, 44.692F, 48.745F, 44.832F, 48.745F);
                letter.close();
                // This path passes 1 in the slot where the disc, body, dot and bar pass 0.
                ImageVectorBuilder.addPathWithDefaults(builder, letter.nodes, 1, letterFill, 0.5F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                // The finished vector is stored back into the holder so the next composition takes
                // the cached branch.
                avatarIcon = builder.build();
                AvatarIconCache.icon = avatarIcon;
            }
            // 384 sets the 0x80 and 0x100 bits in FeatureItem's title slot; that 0x80 bit is what
            // lets FeatureItem's mask reach 146 and skip.
            FeatureItem(avatarModifier, avatarIcon, "\u6570\u5b57\u4eba", composer, 384);
            // The copywriting and quick-cut icons come from their own holder functions rather than
            // being built inline.
            FeatureItem(rowScope.weight(empty, 1.0F), CopywritingIcons.copywritingIcon(), "\u667a\u80fd\u6587\u6848", composer, 384);
            FeatureItem(rowScope.weight(empty, 1.0F), QuickCutIcons.quickCutIcon(), "\u667a\u80fd\u901f\u526a", composer, 384);
            ContextElement removalModifier = rowScope.weight(empty, 1.0F);
            // Same build-once pattern as the avatar icon, with a separate cache so either icon can
            // be rebuilt independently.
            OverlayStyle removalIcon = RemovalIconCache.icon;
            if (removalIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("IconFeatureRemoval", 72.0F, 72.0F, 72.0F, 72.0F, 0L, 0, false, 224);
                // The disc has the same size and colour as the avatar disc, so the four tiles
                // share one background look.
                SolidColor circleFill = new SolidColor(ColorFactory.fromLong(4284582653L));
                List emptyPath = VectorDefaults.EMPTY_PATH;
                PathBuilder2 circle = ComposeHelpers.startPathWithLine(36.0F, 0.0F, 36.0F, 0.0F);
                circle.arcTo(36.0F, 36.0F, 72.0F, 36.0F);
                circle.lineTo(72.0F, 36.0F);
                circle.arcTo(36.0F, 36.0F, 36.0F, 72.0F);
                circle.lineTo(36.0F, 72.0F);
                circle.arcTo(36.0F, 36.0F, 0.0F, 36.0F);
                circle.lineTo(0.0F, 36.0F);
                circle.arcTo(36.0F, 36.0F, 36.0F, 0.0F);
                circle.close();
                ImageVectorBuilder.addPathWithDefaults(builder, circle.nodes, 0, circleFill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                // Both sparkles share a colour that differs from the disc and from the eraser's
                // default fill.
                SolidColor largeSparkleFill = new SolidColor(ColorFactory.fromLong(4288854001L));
                // Four-pointed sparkle spanning roughly x 15.8 to 26.6 and y 14.6 to 26.9,
                // top-left of the disc.
                PathBuilder2 largeSparkle = PathStarts.startAt(20.442F, 15.4F);
                largeSparkle.curveTo(20.667F, 14.64F, 21.743F, 14.64F, 21.968F, 15.4F);
                largeSparkle.lineTo(22.312F, 16.56F);
                largeSparkle.curveTo(22.701F, 17.877F, 23.639F, 18.962F, 24.886F, 19.539F);
                largeSparkle.lineTo(26.01F, 20.059F);
                largeSparkle.curveTo(26.626F, 20.344F, 26.626F, 21.219F, 26.01F, 21.504F);
                largeSparkle.lineTo(24.886F, 22.024F);
                largeSparkle.curveTo(23.639F, 22.601F, 22.701F, 23.686F, 22.312F, 25.003F);
                largeSparkle.lineTo(21.968F, 26.162F);
                largeSparkle.curveTo(21.743F, 26.922F, 20.667F, 26.922F, 20.442F, 26.162F);
                largeSparkle.lineTo(20.099F, 25.003F);
                largeSparkle.curveTo(19.709F, 23.686F, 18.771F, 22.6F, 17.524F, 22.024F);
                largeSparkle.lineTo(16.4F, 21.504F);
                largeSparkle.curveTo(15.784F, 21.219F, 15.784F, 20.344F, 16.4F, 20.059F);
                largeSparkle.lineTo(17.524F, 19.539F);
                largeSparkle.curveTo(18.771F, 18.962F, 19.709F, 17.877F, 20.099F, 16.56F);
                largeSparkle.lineTo(20.442F, 15.4F);
                largeSparkle.close();
                ImageVectorBuilder.addPathWithDefaults(builder, largeSparkle.nodes, 0, largeSparkleFill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                SolidColor smallSparkleFill = new SolidColor(ColorFactory.fromLong(4288854001L));
                // Smaller sparkle near (53, 47), built from the same alternating curve and line
                // pattern at a smaller scale.
                PathBuilder2 smallSparkle = PathStarts.startAt(52.564F, 44.677F);
                smallSparkle.curveTo(52.705F, 44.202F, 53.377F, 44.202F, 53.518F, 44.677F);
                smallSparkle.curveTo(53.761F, 45.5F, 54.347F, 46.178F, 55.126F, 46.538F);
                smallSparkle.lineTo(55.194F, 46.569F);
                smallSparkle.curveTo(55.601F, 46.757F, 55.601F, 47.335F, 55.194F, 47.522F);
                smallSparkle.lineTo(55.126F, 47.554F);
                smallSparkle.curveTo(54.347F, 47.914F, 53.761F, 48.592F, 53.518F, 49.415F);
                smallSparkle.curveTo(53.377F, 49.89F, 52.705F, 49.89F, 52.564F, 49.415F);
                smallSparkle.curveTo(52.321F, 48.592F, 51.735F, 47.914F, 50.956F, 47.554F);
                smallSparkle.lineTo(50.888F, 47.522F);
                smallSparkle.curveTo(50.481F, 47.335F, 50.481F, 46.757F, 50.888F, 46.569F);
                smallSparkle.lineTo(50.956F, 46.538F);
                smallSparkle.curveTo(51.735F, 46.178F, 52.321F, 45.5F, 52.564F, 44.677F);
                smallSparkle.close();
                ImageVectorBuilder.addPathWithDefaults(builder, smallSparkle.nodes, 0, smallSparkleFill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                SolidColor eraserFill = new SolidColor(defaultColor);
                // The eraser outline runs from (34.945, 20.773) around the tilted body; the helper
                // call then returns to that start, closes, and moves to (22.617, 40.524) to begin
                // the inner subpath.
                PathBuilder2 eraser = PathStarts.startAt(34.945F, 20.773F);
                eraser.curveTo(37.432F, 18.286F, 41.464F, 18.286F, 43.951F, 20.773F);
                eraser.lineTo(51.723F, 28.545F);
                eraser.curveTo(54.209F, 31.031F, 54.209F, 35.062F, 51.723F, 37.549F);
                eraser.lineTo(41.801F, 47.471F);
                eraser.curveTo(40.929F, 48.342F, 39.678F, 48.6F, 38.58F, 48.25F);
                eraser.lineTo(35.805F, 51.026F);
                eraser.horizontalLineTo(49.858F);
                eraser.lineTo(50.021F, 51.034F);
                eraser.curveTo(50.823F, 51.116F, 51.45F, 51.794F, 51.45F, 52.618F);
                eraser.curveTo(51.449F, 53.441F, 50.823F, 54.12F, 50.021F, 54.202F);
                eraser.lineTo(49.858F, 54.21F);
                eraser.horizontalLineTo(30.756F);
                eraser.curveTo(28.973F, 54.433F, 27.115F, 53.878F, 25.695F, 52.595F);
                eraser.lineTo(25.458F, 52.369F);
                eraser.lineTo(20.366F, 47.277F);
                eraser.curveTo(17.957F, 44.868F, 17.881F, 41.009F, 20.139F, 38.509F);
                eraser.lineTo(20.366F, 38.273F);
                eraser.lineTo(24.378F, 34.259F);
                eraser.curveTo(23.847F, 33.087F, 24.059F, 31.659F, 25.023F, 30.695F);
                PathStarts.lineToCloseMoveTo(eraser, 34.945F, 20.773F, 22.617F, 40.524F);
                eraser.curveTo(21.374F, 41.767F, 21.374F, 43.783F, 22.617F, 45.026F);
                eraser.lineTo(27.709F, 50.118F);
                eraser.curveTo(28.952F, 51.361F, 30.968F, 51.361F, 32.211F, 50.118F);
                eraser.lineTo(36.077F, 46.251F);
                // Lines to (26.483, 36.656) and back to (22.617, 40.524), the inner subpath's
                // starting point, then closes it.
                ComposeHelpers.lineToLineToClose(eraser, 26.483F, 36.656F, 22.617F, 40.524F);
                ImageVectorBuilder.addPathWithDefaults(builder, eraser.nodes, 1, eraserFill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
                removalIcon = builder.build();
                RemovalIconCache.icon = removalIcon;
            }
            FeatureItem(removalModifier, removalIcon, "\u667a\u80fd\u6d88\u9664", composer, 384);
            // Closes the tile row, so the buttons below become the column's next child rather than
            // a fifth row item.
            composer.end(true);
            // 14 of horizontal padding for the button pair.
            ContextElement buttonsModifier = PaddingKt.padSymmetricDefaults(14.0F, 0.0F, 2, empty);
            long highlightColor = AppTheme.colors(composer).highlight();
            // The button call receives onLearnMore third and onGotIt fifth. Shifting dirty left by
            // 3 moves the 0x70 slot to 0x380, and shifting by 6 moves the 0x380 slot to 0xe000, so
            // the callbacks' change bits reach the button's slots; 0xc36 supplies the flags for
            // the remaining arguments.
            CaptionDialogs.labeledActionButton(buttonsModifier, "\u4e86\u89e3\u66f4\u591a", onLearnMore, "\u77e5\u9053\u4e86", onGotIt, false, new ColorValue(highlightColor), null,
                    null, composer, dirty << 3 & 0x380 | 0xc36 | 0xe000 & dirty << 6, 416);
            // Closes the outer column opened at the top of the executing branch.
            composer.end(true);
            usedModifier = empty;
        } else {
            // Nothing changed, so the whole group is skipped and the previously emitted nodes stay
            // as they are.
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        // endRestartGroup returns null when nothing in this group read observable state, in which
        // case no restart block is needed.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The block captures the original changed value rather than dirty, so a restart
            // recomputes the callback comparisons from scratch.
            scopeUpdateScope.block = new ScreenContentLambda5(usedModifier, onLearnMore, onGotIt, changed, (byte) 3);
        }
    }

    /**
     * Full-screen page: a background picture, a centred column with a hero image and a scrolling
     * list of five cards, plus a back-handling control drawn over the top-start corner.
     */
    public static final void FeatureIntroductionPage(int changed, Composer composer, ContextElement modifier, Function1 onSelect) {
        composer.startRestartGroup(861834568);
        // onSelect owns slot 0x70: 32 when the instance changed, 16 when it matches; the modifier
        // slot is filled with 6 without comparison.
        int dirty = changed | 6 | (composer.changedInstance(onSelect) ? 32 : 16);
        ContextElement usedModifier;
        // With onSelect unchanged, dirty & 0x13 is 2 + 16 = 18 and the page may skip; a changed
        // onSelect gives 2 + 32 masked to 2, so it runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The page fills its parent and paints a fixed colour in the StreamHelper shape before
            // any child is drawn.
            ContextElement pageModifier = OutlineShapeFactory.background(SizeModifiers.FILL_MAX_SIZE, ColorFactory.fromLong(4292207615L), StreamHelper.instance);
            BoxAlignment topStart = Alignments.TOP_START;
            // Top-start box; its children are stacked in emission order, so later children are
            // drawn over earlier ones.
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localMap = composer.currentCompositionLocalMap();
            ContextElement materialized = ModifierChain.materialize(composer, pageModifier);
            ComposeNodeFactory2.Companion.getClass();
            CompositionLocalDefault nodeFactory = ComposableSlots.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposableSlots.setMeasurePolicy;
            Updater.set(composer, boxPolicy, setMeasurePolicy);
            ComposeNodeSetter setLocals = ComposableSlots.setCompositionLocals;
            Updater.set(composer, localMap, setLocals);
            Integer keyHashValue = keyHash;
            ComposeNodeSetter setKeyHash = ComposableSlots.setCompositeKeyHash;
            Updater.setKeyHash(composer, keyHashValue, setKeyHash);
            NodeBlock reconcileBlock = ComposableSlots.reconcileBlock;
            Updater.reconcile(composer, reconcileBlock);
            ComposeNodeSetter setModifier = ComposableSlots.setModifier;
            Updater.set(composer, materialized, setModifier);
            Painter background = PainterResources.load(R.drawable.img_bg_feature_introduction, 6, composer);
            EmptyModifier empty = EmptyModifier.INSTANCE;
            // The background picture scales to the full width and keeps its aspect ratio, so its
            // height follows the screen width; 25016 and 104 are the call's flags and default
            // mask.
            ImageComposables.image(background, null, SizeModifiers.fillMaxWidth(empty, 1.0F), null, ContentScales.FILL_WIDTH, 0.0F, null, composer, 25016, 104);
            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            // The column centres its children horizontally and is materialised with no modifier of
            // its own.
            ColumnMeasurePolicy columnPolicy = RememberHelpers.columnMeasurePolicy(Arrangements.TOP, centerHorizontally, composer, 48);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap columnLocalMap = composer.currentCompositionLocalMap();
            ContextElement columnMaterialized = ModifierChain.materialize(composer, empty);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, columnPolicy, setMeasurePolicy);
            Updater.set(composer, columnLocalMap, setLocals);
            ComposeHelpers.setHashAndReconcile(columnKeyHash, composer, setKeyHash, composer, reconcileBlock);
            Updater.set(composer, columnMaterialized, setModifier);
            // Hero image pushed down by 70 of top padding.
            ImageComposables.image(PainterResources.load(R.drawable.img_feature_introduction, 6, composer), null, PaddingKt.padEachDefaults(empty, 0.0F, 70.0F, 0.0F, 0.0F, 13), null,
                    null, 0.0F, null, composer, 440, 120);
            // The modifier chain reads inside out: a flag element with weight 1, full width, a
            // vertical scroll remembered for this composition, then 20 of horizontal padding and
            // 20 of bottom padding, and finally navigation-bar insets; the padding comes after the
            // scroll, so it is part of the scrolled content.
            ContextElement listModifier = InsetsPadding.navigationBarsPadding(PaddingKt.padEachDefaults(PaddingKt.padSymmetricDefaults(20.0F, 0.0F, 2,
                    PromotionScrollKt.applyScroll(SizeModifiers.fillMaxWidth(new FloatFlagElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true), 1.0F), PromotionScrollKt.rememberPromotionScroll(0, 1, composer),
                    true)), 0.0F, 0.0F, 0.0F, 20.0F, 7));
            // Cards are separated by 20 and aligned to the start.
            ColumnMeasurePolicy listPolicy = RememberHelpers.columnMeasurePolicy(new SpacedAligned(20.0F, true, new ArgsInvoker((byte) 25)), Alignments.START, composer, 6);
            int listKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap listLocalMap = composer.currentCompositionLocalMap();
            ContextElement listMaterialized = ModifierChain.materialize(composer, listModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, listPolicy, setMeasurePolicy);
            Updater.set(composer, listLocalMap, setLocals);
            ComposeHelpers.setHashAndReconcile(listKeyHash, composer, setKeyHash, composer, reconcileBlock);
            Updater.set(composer, listMaterialized, setModifier);
            // selectBits isolates onSelect's slot; a value of 32 means the callback instance
            // changed since the last composition.
            int selectBits = dirty & 0x70;
            boolean avatarChanged = selectBits == 32;
            // rememberedValue reads slots in call order, so each of the five actions has a fixed
            // position; inserting, removing or reordering cards shifts which action each card
            // reads.
            Object avatarAction = composer.rememberedValue();
            EmptySlot emptySlot = EmptyMarker.INSTANCE;
            // The wrapper is rebuilt when onSelect changed or on first composition, when the slot
            // still holds the empty marker; otherwise the stored wrapper is reused so the card
            // sees the same instance and can skip.
            if (avatarChanged || avatarAction == emptySlot) {
                // Each card's wrapper carries a distinct byte tag, 9 to 13 in card order, over the
                // same onSelect.
                avatarAction = new ActionInvoker5(onSelect, (byte) 9);
                composer.updateRememberedValue(avatarAction);
            }
            // Card with no modifier; 3504 carries the caller's flags for the constant title,
            // description and label strings.
            FeatureCard(null, "\u6570\u5b57\u4eba",
                    "\u89e3\u653e\u771f\u4eba\u51fa\u955c\uff01\u6570\u5b57\u4eba\u5e93\u5f62\u8c61\u4efb\u9009\uff0c\u8fd8\u53ef1:1\u5b9a\u5236\u6570\u5b57\u5206\u8eab\uff01\u65e2\u80fd\u53e3\u64ad\u4e5f\u80fd\u5e26\u8d27\uff0c\u652f\u6301\u4e2d\u3001\u82f1\u3001\u6cd5\u3001\u5fb7\u7b4927\u79cd\u8bed\u8a00\uff0c\u4e00\u952e\u751f\u6210\u771f\u5b9e\u81ea\u7136\u7684\u6570\u5b57\u4eba\u89c6\u9891\uff01",
                    "\u7acb\u5373\u4f53\u9a8c >", (Function0) avatarAction, composer, 3504);
            boolean copywritingChanged = selectBits == 32;
            Object copywritingAction = composer.rememberedValue();
            if (copywritingChanged || copywritingAction == emptySlot) {
                copywritingAction = new ActionInvoker5(onSelect, (byte) 10);
                composer.updateRememberedValue(copywritingAction);
            }
            FeatureCard(null, "\u667a\u80fd\u6587\u6848",
                    "\u544a\u522b\u5199\u6587\u6848\u70e6\u607c\uff01\u53ea\u9700\u8f93\u5165\u5173\u952e\u5b57\uff0c\u4e00\u952e\u5b8c\u6210\u5199\u7a3f\u6539\u7a3f\uff0c\u5e26\u8d27\u6587\u6848\u3001\u53e3\u64ad\u811a\u672c\u3001\u5fae\u8bfe\u6559\u6848\u7b4930+\u521b\u4f5c\u7c7b\u578b\u90fd\u80fd\u8f7b\u677e\u641e\u5b9a\uff01",
                    "\u7acb\u5373\u4f53\u9a8c >", (Function0) copywritingAction, composer, 3504);
            boolean quickCutChanged = selectBits == 32;
            Object quickCutAction = composer.rememberedValue();
            if (quickCutChanged || quickCutAction == emptySlot) {
                quickCutAction = new ActionInvoker5(onSelect, (byte) 11);
                composer.updateRememberedValue(quickCutAction);
            }
            FeatureCard(null, "\u667a\u80fd\u901f\u526a",
                    "\u544a\u522b\u7e41\u7410\u526a\u8f91\uff01\u667a\u80fd\u901f\u526a\u81ea\u52a8\u8bc6\u522b\u89c6\u9891\u4e2d\u7684\u505c\u987f\u548c\u6c14\u53e3\uff0c\u4e00\u952e\u5168\u9009\u79d2\u5220\uff0c\u51e0\u79d2\u949f\u8f7b\u677e\u6210\u7247~",
                    "\u4e0a\u4f20\u89c6\u9891\u4f53\u9a8c >", (Function0) quickCutAction, composer, 3504);
            boolean subtitleChanged = selectBits == 32;
            Object subtitleAction = composer.rememberedValue();
            if (subtitleChanged || subtitleAction == emptySlot) {
                subtitleAction = new ActionInvoker5(onSelect, (byte) 12);
                composer.updateRememberedValue(subtitleAction);
            }
            FeatureCard(null, "\u4e00\u952e\u52a0\u5b57\u5e55",
                    "\u5b57\u5e55\u6807\u9898\u4e00\u952e\u6dfb\u52a0\uff0c\u7cbe\u51c6\u540c\u6b65\uff01\u8ba9\u89c6\u9891\u8868\u8fbe\u66f4\u6e05\u6670\uff01",
                    "\u4e0a\u4f20\u89c6\u9891\u4f53\u9a8c >", (Function0) subtitleAction, composer, 3504);
            boolean removalChanged = selectBits == 32;
            Object removalAction = composer.rememberedValue();
            if (removalChanged || removalAction == emptySlot) {
                removalAction = new ActionInvoker5(onSelect, (byte) 13);
                composer.updateRememberedValue(removalAction);
            }
            FeatureCard(null, "\u667a\u80fd\u6d88\u9664",
                    "\u6c34\u5370\u3001\u5b57\u5e55\u4e00\u952e\u5168\u6d88\uff01\u8f7b\u677e\u83b7\u53d6\u7eaf\u51c0\u89c6\u9891\uff0c\u4e0d\u7559\u75d5\u8ff9\uff01",
                    "\u7acb\u5373\u4f53\u9a8c >", (Function0) removalAction, composer, 3504);
            // The first end(true) closes the card list and the second closes the centred column,
            // in reverse order of opening.
            composer.end(true);
            composer.end(true);
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            usedModifier = empty;
            // Emitted last inside the box so it is drawn over the page, aligned top-start, below
            // the status bar and 8 in from the start.
            AppUiUtils.ShowWithBackHandler(PaddingKt.padEachDefaults(InsetsPadding.statusBarsPadding(boxScope.align(usedModifier, topStart)), 8.0F, 0.0F, 0.0F, 0.0F, 14), 0L, null, composer, 0, 6);
            // Closes the page box.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Records the argument values for a later restart, using changed rather than dirty.
            scopeUpdateScope.block = new ScopedBlockInvoker(usedModifier, onSelect, changed, (byte) 1);
        }
    }

    /**
     * Feature tile: an icon above a label, laid out in a column.
     */
    public static final void FeatureItem(ContextElement modifier, OverlayStyle icon, String title, Composer composer, int changed) {
        composer.startRestartGroup(-1415918725);
        // The modifier and icon are compared with changed() rather than changedInstance(); the
        // modifier sets 4 or 2 in slot 0x0e and the icon sets 32 or 16 in slot 0x70, while the
        // title's bits come only from the caller's changed value.
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(icon) ? 32 : 16);
        // Callers pass 384, so with the modifier and icon both unchanged, dirty & 0x93 is 2 + 16 +
        // 128 = 146 and the tile skips.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Icon and label are centred horizontally with 8 between them.
            ColumnMeasurePolicy columnPolicy = RememberHelpers.columnMeasurePolicy(new SpacedAligned(8.0F, true, new ArgsInvoker((byte) 25)), Alignments.CENTER_HORIZONTALLY, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localMap = composer.currentCompositionLocalMap();
            ContextElement materialized = ModifierChain.materialize(composer, modifier);
            ComposeNodeFactory2.Companion.getClass();
            CompositionLocalDefault nodeFactory = ComposableSlots.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, columnPolicy, ComposableSlots.setMeasurePolicy);
            Updater.set(composer, localMap, ComposableSlots.setCompositionLocals);
            Updater.setKeyHash(composer, keyHash, ComposableSlots.setCompositeKeyHash);
            Updater.reconcile(composer, ComposableSlots.reconcileBlock);
            Updater.set(composer, materialized, ComposableSlots.setModifier);
            // The icon is drawn at size 36 with the title as its content description; dirty >> 3 &
            // 0xe moves the icon's 0x70 change bits into the first argument slot of the image
            // call.
            ImageComposables.vectorImage(icon, title, SizeModifiers.size(EmptyModifier.INSTANCE, 36.0F), 0.0F, null, composer, dirty >> 3 & 0xe | 0x1b0, 120);
            ThemeDefaults themeDefaults = AppTheme.DEFAULTS;
            TextStyle labelStyle = AppTheme.DEFAULTS.labelStyle;
            // The label uses the theme's label style and text colour; the integers after the
            // colour are the call's style options and flags.
            TextKt2.renderText(title, null, ThemeColors.textColor(AppTheme.colors(composer)), 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, labelStyle, composer, 6, 3120,
                    55290);
            // Closes the tile column.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Restart block with the tile's arguments and the caller's changed value.
            scopeUpdateScope.block = new ComposeContentLambda4(modifier, icon, title, changed, (byte) 24);
        }
    }

    /**
     * Card with a title banner, description and a clickable action label at the bottom centre; the
     * modifier parameter only reaches the restart block when the body is skipped.
     */
    public static final void FeatureCard(ContextElement modifier, String title, String description, String actionLabel, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(944865417);
        // onClick is the fifth parameter, so its slot is 0xe000: 16384 when the instance changed,
        // 8192 when it matches.
        int dirty = changed | 6 | (composer.changedInstance(onClick) ? 16384 : 8192);
        ContextElement usedModifier;
        // 9362 equals 8192 + 1024 + 128 + 16 + 2, the unchanged pattern for all five slots; any
        // changed argument or the force bit makes the masked value differ, and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The outer box holds the card column and the action button as siblings, so the button
            // can sit over the card's bottom edge.
            MeasurePolicy outerPolicy = BoxPolicies.boxMeasurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap localMap = composer.currentCompositionLocalMap();
            EmptyModifier empty = EmptyModifier.INSTANCE;
            ContextElement materialized = ModifierChain.materialize(composer, empty);
            ComposeNodeFactory2.Companion.getClass();
            CompositionLocalDefault nodeFactory = ComposableSlots.nodeFactory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposableSlots.setMeasurePolicy;
            Updater.set(composer, outerPolicy, setMeasurePolicy);
            ComposeNodeSetter setLocals = ComposableSlots.setCompositionLocals;
            Updater.set(composer, localMap, setLocals);
            Integer keyHashValue = keyHash;
            ComposeNodeSetter setKeyHash = ComposableSlots.setCompositeKeyHash;
            Updater.setKeyHash(composer, keyHashValue, setKeyHash);
            NodeBlock reconcileBlock = ComposableSlots.reconcileBlock;
            Updater.reconcile(composer, reconcileBlock);
            ComposeNodeSetter setModifier = ComposableSlots.setModifier;
            Updater.set(composer, materialized, setModifier);
            // The card starts with 18 of bottom padding outside the shadow and border.
            ContextElement cardPadding = PaddingKt.padEachDefaults(empty, 0.0F, 0.0F, 0.0F, 18.0F, 7);
            // The shadow, border and background each receive their own rounded shape of 11, so
            // their corners line up.
            RoundedShape shadowShape = RoundedShapes.rounded(11.0F);
            ColorValue[] gradientColors = new ColorValue[2];
            long defaultColor = ColorValue.DEFAULT;
            // Shadow offset packed as (x = 0, y = 4) in the high and low 32 bits.
            long offsetX = Float.floatToRawIntBits(0.0F);
            // The int bits are masked before the OR so a negative y, whose sign bit would widen
            // into the upper 32 bits, cannot overwrite the x half.
            int offsetY = Float.floatToRawIntBits(4.0F);
            // The shadow uses the default colour and the packed offset, and is attached before the
            // border so it sits beneath it.
            ShadowSpec shadow = new ShadowSpec(0.0F, 48, defaultColor, offsetX << 32 | offsetY & 0xffffffffL);
            ContextElement bordered = BorderModifiers.border(cardPadding.then(new ShadowElement(shadowShape, shadow)), 1.0F, defaultColor, RoundedShapes.rounded(11.0F));
            // The vertical gradient runs from this colour at the top to the default colour at the
            // bottom.
            long gradientTop = ColorFactory.fromLong(4293848831L);
            gradientColors[0] = new ColorValue(gradientTop);
            gradientColors[1] = new ColorValue(defaultColor);
            // After the background, the content gets 20 of horizontal padding, 16 on top and 36 at
            // the bottom.
            ContextElement cardModifier = PaddingKt.padEachDefaults(PaddingKt.padSymmetricDefaults(20.0F, 0.0F, 2,
                    OutlineShapeFactory.brushBackground(bordered, Brushes.verticalGradient(CollectionsKt.listOf(gradientColors), 0.0F, 0.0F, 14), RoundedShapes.rounded(11.0F), 4)), 0.0F, 16.0F, 0.0F,
                    36.0F, 5);
            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            // Title and description are centred with 12 between them.
            ColumnMeasurePolicy columnPolicy = RememberHelpers.columnMeasurePolicy(new SpacedAligned(12.0F, true, new ArgsInvoker((byte) 25)), centerHorizontally, composer, 54);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap columnLocalMap = composer.currentCompositionLocalMap();
            ContextElement columnMaterialized = ModifierChain.materialize(composer, cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, columnPolicy, setMeasurePolicy);
            Updater.set(composer, columnLocalMap, setLocals);
            ComposeHelpers.setHashAndReconcile(columnKeyHash, composer, setKeyHash, composer, reconcileBlock);
            Updater.set(composer, columnMaterialized, setModifier);
            BoxAlignment center = Alignments.CENTER;
            // Centred box that lays the title text over its background image.
            MeasurePolicy titlePolicy = BoxPolicies.boxMeasurePolicy(center, false);
            int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap titleLocalMap = composer.currentCompositionLocalMap();
            ContextElement titleMaterialized = ModifierChain.materialize(composer, empty);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, titlePolicy, setMeasurePolicy);
            Updater.set(composer, titleLocalMap, setLocals);
            ComposeHelpers.setHashAndReconcile(titleKeyHash, composer, setKeyHash, composer, reconcileBlock);
            Updater.set(composer, titleMaterialized, setModifier);
            ImageComposables.image(PainterResources.load(R.drawable.img_bg_feature_title, 6, composer), null, null, null, null, 0.0F, null, composer, 56, 124);
            long titleFontSize = TextUnits.sp(23);
            // Title text at 23 sp in white with the TITLE weight.
            TextKt2.renderText(title, null, ColorValue.WHITE, titleFontSize, FontWeight2.TITLE, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0,
                    131026);
            // Closes the title box, so the description becomes the column's next child.
            composer.end(true);
            // Description text at 13 sp in a fixed colour; it stays inside the card column, which
            // closes right after.
            TextKt2.renderText(description, null, ColorFactory.fromLong(4282071867L), TextUnits.sp(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3462, 0, 131058);
            composer.end(true);
            // Only onClick's slot is tested; a value of 16384 means the callback changed and the
            // remembered wrapper must be rebuilt.
            boolean clickChanged = (dirty & 0xe000) == 16384;
            Object clickAction = composer.rememberedValue();
            if (clickChanged || clickAction == EmptyMarker.INSTANCE) {
                // First composition finds the empty marker and creates the wrapper; later passes
                // reuse it while onClick stays the same instance.
                clickAction = new TaggedAction(onClick, (byte) 29);
                composer.updateRememberedValue(clickAction);
            }
            // The click handler is attached to a fresh modifier chain that becomes the button
            // box's own modifier, so only the button area responds to taps.
            ContextElement clickableModifier = ClickModifiers.clickable(390, 5, composer, empty, (Function0) clickAction, false);
            BoxAlignment bottomCenter = Alignments.BOTTOM_CENTER;
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            // The button box is aligned bottom-centre within the outer box, not inside the card
            // column.
            ContextElement buttonModifier = boxScope.align(clickableModifier, bottomCenter);
            MeasurePolicy buttonPolicy = BoxPolicies.boxMeasurePolicy(center, false);
            int buttonKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap buttonLocalMap = composer.currentCompositionLocalMap();
            ContextElement buttonMaterialized = ModifierChain.materialize(composer, buttonModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(composer, buttonPolicy, setMeasurePolicy);
            Updater.set(composer, buttonLocalMap, setLocals);
            ComposeHelpers.setHashAndReconcile(buttonKeyHash, composer, setKeyHash, composer, reconcileBlock);
            Updater.set(composer, buttonMaterialized, setModifier);
            Painter buttonBackground = PainterResources.load(R.drawable.img_bg_feature_button, 6, composer);
            // matchParentSize makes the background image follow the button's size, which the
            // padded label determines, instead of driving it.
            ContextElement backgroundModifier = boxScope.matchParentSize(empty);
            ScaleMode fillBounds = ContentScales.FILL_BOUNDS;
            // From here on the executing branch records EmptyModifier as the value passed to the
            // restart block.
            usedModifier = empty;
            // FILL_BOUNDS stretches the background to the label's box without keeping the image's
            // aspect ratio.
            ImageComposables.image(buttonBackground, null, backgroundModifier, null, fillBounds, 0.0F, null, composer, 24632, 104);
            long actionFontSize = TextUnits.sp(16);
            FontWeight2 actionWeight = FontWeight2.ACTION;
            // The label gets 7 of vertical padding, 26 at the start and 18 at the end, and is
            // drawn in the default colour at 16 sp.
            TextKt2.renderText(actionLabel, PaddingKt.padEachDefaults(PaddingKt.padSymmetricDefaults(0.0F, 7.0F, 1, usedModifier), 26.0F, 0.0F, 18.0F, 0.0F, 10), defaultColor, actionFontSize, actionWeight, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 200118, 0, 131024);
            // The first end(true) closes the button box and the second closes the outer box.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.block = new SwitchingComposableLambda(usedModifier, title, description, actionLabel, onClick, changed, (byte) 6);
        }
    }

    // Prefers emoji-aware boundaries when emoji support is loaded, else falls back to BreakIterator.
    public static final int nextCharacterBoundary(int offset, String text) {
        // Emoji lookup is only attempted when emoji support exists and has finished loading;
        // otherwise the result comes from BreakIterator alone.
        EmojiSupport emojiSupport = getInitializedEmojiCompat();
        Integer emojiEnd = null;
        if (emojiSupport != null) {
            Checks.checkState("Not initialized yet", emojiSupport.loadState() == 1);
            Checks.checkNotNull(text, "charSequence cannot be null");
            EmojiMatcher matcher = emojiSupport.helper.processor;
            int end;
            lookup: {
                // Offsets outside 0 to length-1 give -1, which makes the method fall back to
                // BreakIterator.
                if (offset >= 0 && offset < text.length()) {
                    if ((Object) text instanceof Spanned) {
                        Spanned spanned = (Spanned) (Object) text;
                        // A marker span covering the character at offset gives the emoji's end
                        // directly without scanning.
                        EmojiMarkerSpan[] spans = spanned.getSpans(offset, offset + 1, EmojiMarkerSpan.class);
                        if (spans.length > 0) {
                            end = spanned.getSpanEnd(spans[0]);
                            break lookup;
                        }
                    }
                    // Only a window of 16 characters on either side of offset is scanned, and the
                    // callback records the end of an emoji containing offset. For offset 20 in a
                    // text of length 30, the window is 4 to 30, because offset + 16 = 36 is
                    // clamped to 30.
                    end = ((EmojiEndCallback) matcher.process(text, Math.max(0, offset - 16), Math.min(text.length(), offset + 16), Integer.MAX_VALUE, true,
                            new EmojiEndCallback(offset))).end;
                } else {
                    end = -1;
                }
            }
            Integer boxedEnd = end;
            // -1 means no emoji covers offset, so emojiEnd stays null and the character iterator
            // decides.
            if (end != -1) {
                emojiEnd = boxedEnd;
            }
        }
        if (emojiEnd != null) {
            return emojiEnd;
        }
        BreakIterator characterIterator = BreakIterator.getCharacterInstance();
        characterIterator.setText(text);
        // following returns the first boundary after offset, so an offset equal to the text length
        // returns BreakIterator.DONE, which is -1.
        return characterIterator.following(offset);
    }

    /**
     * Mirrors nextCharacterBoundary in the other direction: emoji support is asked first, and
     * BreakIterator is the fallback.
     */
    public static final int previousCharacterBoundary(int offset, String text) {
        EmojiSupport emojiSupport = getInitializedEmojiCompat();
        Integer emojiStart = null;
        if (emojiSupport != null) {
            // The lookup uses the character just before offset, clamped at 0. For offset 5 it asks
            // about index 4, and for offset 0 it asks about index 0.
            Integer start = emojiSupport.emojiStart(text, Math.max(0, offset - 1));
            // Only a start other than -1 counts as an emoji hit.
            if (start.intValue() != -1) {
                emojiStart = start;
            }
        }
        if (emojiStart != null) {
            return emojiStart;
        }
        BreakIterator characterIterator = BreakIterator.getCharacterInstance();
        characterIterator.setText(text);
        // preceding returns the last boundary before offset, so offset 0 yields
        // BreakIterator.DONE, which is -1.
        return characterIterator.preceding(offset);
    }

    /**
     * Returns the emoji helper only when it has been configured and its load state equals 1, the
     * same state the lookups check; every other case returns null, which tells callers to use
     * BreakIterator.
     */
    public static final EmojiSupport getInitializedEmojiCompat() {
        if (EmojiSupport.isConfigured()) {
            EmojiSupport emojiSupport = EmojiSupport.get();
            if (emojiSupport.loadState() == 1) {
                return emojiSupport;
            }
        }
        return null;
    }

    /**
     * Builds the 24 by 24 face icon on the first call and returns the same cached instance
     * afterwards.
     */
    public static final OverlayStyle getFaceBoyIcon() {
        OverlayStyle cached = AiFeatureScreensKt.faceBoyIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("IconReshapeFaceBoy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
        long color = ColorValue.DEFAULT;
        SolidColor faceFill = new SolidColor(color);
        List emptyPath = VectorDefaults.EMPTY_PATH;
        // The outer face outline is closed first; the moveTo at (12, 3.75) starts the hair shape,
        // and the one at (7.083, 17.442) starts the lower face, both lying inside the outline.
        PathBuilder2 face = PathStarts.startAt(3.25F, 11.1F);
        face.curveTo(3.25F, 5.694F, 7.19F, 2.25F, 12.0F, 2.25F);
        face.curveTo(16.81F, 2.25F, 20.75F, 5.694F, 20.75F, 11.1F);
        face.curveTo(20.75F, 13.778F, 19.677F, 16.416F, 18.083F, 18.386F);
        face.curveTo(16.499F, 20.344F, 14.305F, 21.75F, 12.0F, 21.75F);
        face.curveTo(9.695F, 21.75F, 7.501F, 20.344F, 5.917F, 18.386F);
        face.curveTo(4.323F, 16.416F, 3.25F, 13.778F, 3.25F, 11.1F);
        face.close();
        face.moveTo(12.0F, 3.75F);
        face.curveTo(8.277F, 3.75F, 5.24F, 6.157F, 4.804F, 10.106F);
        face.curveTo(4.87F, 10.094F, 4.939F, 10.081F, 5.011F, 10.067F);
        face.curveTo(5.709F, 9.937F, 6.677F, 9.737F, 7.751F, 9.461F);
        face.curveTo(9.925F, 8.902F, 12.434F, 8.054F, 14.064F, 6.89F);
        face.curveTo(14.396F, 6.653F, 14.856F, 6.724F, 15.1F, 7.05F);
        face.curveTo(15.722F, 7.88F, 16.934F, 8.566F, 18.104F, 9.059F);
        face.curveTo(18.459F, 9.208F, 18.798F, 9.335F, 19.095F, 9.438F);
        face.curveTo(18.407F, 5.888F, 15.508F, 3.75F, 12.0F, 3.75F);
        face.close();
        face.moveTo(7.083F, 17.442F);
        face.curveTo(5.787F, 15.84F, 4.897F, 13.749F, 4.767F, 11.635F);
        face.curveTo(4.918F, 11.609F, 5.092F, 11.578F, 5.286F, 11.542F);
        face.curveTo(6.009F, 11.407F, 7.011F, 11.2F, 8.124F, 10.914F);
        face.curveTo(10.112F, 10.403F, 12.54F, 9.618F, 14.37F, 8.486F);
        face.curveTo(15.263F, 9.374F, 16.51F, 10.015F, 17.521F, 10.441F);
        face.curveTo(18.142F, 10.703F, 18.712F, 10.898F, 19.127F, 11.028F);
        face.curveTo(19.17F, 11.042F, 19.211F, 11.054F, 19.25F, 11.066F);
        face.lineTo(19.25F, 11.1F);
        face.curveTo(19.25F, 13.393F, 18.323F, 15.705F, 16.917F, 17.442F);
        face.curveTo(15.501F, 19.192F, 13.695F, 20.25F, 12.0F, 20.25F);
        face.curveTo(10.305F, 20.25F, 8.499F, 19.192F, 7.083F, 17.442F);
        face.close();
        // This path passes 1 in the slot where the sparkle passes 0.
        ImageVectorBuilder.addPathWithDefaults(builder, face.nodes, 1, faceFill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
        SolidColor sparkleFill = new SolidColor(color);
        // Small four-pointed sparkle centred on (21.5, 4.5), reaching from x 20 to 23 and y 3 to 6
        // in the top-right corner.
        PathBuilder2 sparkle = ComposeHelpers.startPathWithLine(21.705F, 3.49F, 21.5F, 3.0F);
        sparkle.lineTo(21.295F, 3.49F);
        sparkle.curveTo(21.143F, 3.854F, 20.854F, 4.143F, 20.49F, 4.295F);
        sparkle.lineTo(20.0F, 4.5F);
        sparkle.lineTo(20.49F, 4.705F);
        sparkle.curveTo(20.854F, 4.857F, 21.143F, 5.146F, 21.295F, 5.51F);
        sparkle.lineTo(21.5F, 6.0F);
        sparkle.lineTo(21.705F, 5.51F);
        sparkle.curveTo(21.857F, 5.146F, 22.146F, 4.857F, 22.51F, 4.705F);
        sparkle.lineTo(23.0F, 4.5F);
        sparkle.lineTo(22.51F, 4.295F);
        sparkle.curveTo(22.146F, 4.143F, 21.857F, 3.854F, 21.705F, 3.49F);
        sparkle.close();
        ImageVectorBuilder.addPathWithDefaults(builder, sparkle.nodes, 0, sparkleFill, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);
        // Stores the built vector in the static field and returns it in one expression, so later
        // calls take the early return.
        return AiFeatureScreensKt.faceBoyIcon = builder.build();
    }

    /**
     * Starts the removal editor with the video Uri as a string extra and the entry source under
     * its own key; videoUri must not be null because toString is called on it.
     */
    public static void startAiRemovalEdit(Context context, Uri videoUri, String entrySource) {
        Intent intent = new Intent(context, AiRemovalEditActivity.class);
        intent.putExtra("VIDEO_URI", videoUri.toString());
        intent.putExtra("ENTRY_SOURCE", entrySource);
        // No flags are added to the intent, so the context must be able to start an activity
        // without a new-task flag, for example an Activity.
        context.startActivity(intent);
    }
}
