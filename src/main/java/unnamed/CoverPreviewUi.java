/*
 * Holds Compose UI functions for a packaging template library, plus helpers that read relationship
 * parts from a package held in a CloseableMap. ProjectCard draws one template as a box with a
 * poster, an optional animated preview and an SVIP badge. CategoryScreen obtains a view model,
 * shows category filters, then either a template grid or an empty placeholder. Each composable
 * opens a restart group, derives dirty bits from changed, skips when no input changed, and stores
 * a block on the returned recompose scope so it can rerun itself.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.rennovel.vlogger.R;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;

public abstract class CoverPreviewUi {
    /**
     * Each parameter owns a slot of bits in changed and dirty: the card at 4/2, onSelect at 32/16
     * and modifier at 256/128, where the higher value means changed and the lower means unchanged.
     */
    public static final void ProjectCard(PackagingTemplateCard packagingTemplateCard, Function0 onSelect, Modifier2 modifier, UiComposer composer, int changed) {
        PackagingTemplatePreview preview = packagingTemplateCard.preview;
        composer.startRestartGroup(-1955969329);
        int cardChanged = composer.changed(packagingTemplateCard) ? 4 : 2;
        int dirty = changed | cardChanged | (composer.changedInstance(onSelect) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        // 147 masks bit 0 plus the unchanged bit of each of the three slots. The second argument
        // is false only when bit 0 is clear and all three inputs report unchanged, since 2 + 16 +
        // 128 = 146.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            final Function0 function0 = onSelect;
            // The modifier chain is built inside out: weight 1 and offset on the caller's
            // modifier, applyColorFilter with a 16 rounded shape, the card background, then
            // animatedSlide, which also receives onSelect.
            Modifier2 modifierCustomSize = SlideModifiers.animatedSlide(
                    dirty << 3 & 896,
                    1,
                    composer,
                    BackgroundModifiers.withSolidBackground(
                            ModifierEffects.applyColorFilter(
                                    OffsetModifiers.offset(SizeModifiers.weightHorizontal(modifier, 1f), .75f),
                                    CornerShapes.rounded(16f)
                            ),
                            ColorScheme3.cardColor,
                            ColorPalette.defaultShape
                    ),
                    function0,
                    false
            );

            LayoutPolicy columnMeasurePolicy = BoxLayouts.measurePolicy(Alignments.contentAlignment, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            ComposerState composerStateL = composer.currentLocals();
            Modifier2 modifierE = ModifierMaterializer.materialize(composer, modifierCustomSize);

            UiNodeHolder.companion.getClass();
            NodeFactory nodeFactory = ComposeNodeSetters.constructor;
            // The node is created only while inserting, on first composition, and reused
            // afterwards. startNode must stay paired with the endGroup(true) after the badge.
            composer.startNode();

            if (composer.inserting)
                composer.createNode(nodeFactory);
            else
                composer.useNode();

            // The measure policy, locals, key hash and modifier are pushed onto the node, each
            // with its matching setter.
            ComposeUpdater.set(composer, columnMeasurePolicy, ComposeNodeSetters.setMeasurePolicy);
            ComposeUpdater.set(composer, composerStateL, ComposeNodeSetters.setLocals);
            ComposeUpdater.setHash(composer, keyHash, ComposeNodeSetters.setKeyHash);
            ComposeUpdater.apply(composer, ComposeNodeSetters.applyHook);
            ComposeUpdater.set(composer, modifierE, ComposeNodeSetters.setModifier);

            String posterUrl = preview.posterUrl;
            String title = packagingTemplateCard.title;
            FillModifier posterModifier = SizeModifiers.fillMaxSize;
            ContentScaling contentScale = ContentScales.defaultScale;

            // The static poster is drawn first and fills the box, with the card title passed
            // alongside its URL.
            TextComposable.draw(posterUrl, title, posterModifier, null, contentScale, composer, 1573248, 952);

            String animatedUrl = preview.animatedUrl;

            // Each branch opens a replace group with its own key, closed by the shared
            // endGroup(false) below. Switching between having and lacking an animated URL
            // therefore replaces that part of the tree.
            if (animatedUrl != null) {
                composer.startReplaceGroup(12214678);

                Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());

                boolean animatedUrlChanged = composer.changed(animatedUrl);
                Object value = composer.rememberedValue();

                // The image request is cached in the slot table and rebuilt only when animatedUrl
                // changes or on first composition, so a recomposition with the same URL reuses the
                // request.
                if (animatedUrlChanged || value == ComposerEmpty.EMPTY) {
                    ImageRequestBuilder2 imageRequestBuilder2 = new ImageRequestBuilder2(context);
                    imageRequestBuilder2.data = animatedUrl;
                    imageRequestBuilder2.decoderFactory = new ImageDecoderFactory();

                    value = imageRequestBuilder2.build();

                    composer.updateRememberedValue(value);
                }

                // Drawn after the poster with the same fill and scale, so the animated preview is
                // placed over it.
                TextComposable.draw((ImageRequest2) value, null, posterModifier, null, contentScale, composer, 1573296, 952);
            } else {
                composer.startReplaceGroup(5943533);
            }

            composer.endGroup(false);

            boolean isSvipOnly = packagingTemplateCard.isSvipOnly;
            SvipBadgeSource badgeSource = BadgeScopes.instance;

            // The badge is the last child of the box, so it is drawn after both images. Passing 6
            // sets both bits of the first slot, so SvipBadge skips its composer.changed check on
            // svipBadgeSource.
            SvipBadge(badgeSource, isSvipOnly, composer, 6);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeHandle recomposeScope = composer.endRestartGroup();

        if (recomposeScope != null) {
            // Stores the original inputs and changed, not dirty, so the card can later be
            // recomposed on its own.
            recomposeScope.block = new ScopeUpdate(packagingTemplateCard, onSelect, modifier, changed, (byte) 2);
        }
    }

    public static final void CategoryScreen(Modifier2 modifier, TemplateLibraryViewModel viewModel, Function3 onTemplateClick, UiComposer composer, int changed) {
        composer.startRestartGroup(-196628418);

        // onTemplateClick owns the third slot: 0x100 when its instance changed, 0x80 otherwise.
        int dirty = changed | 0x16 | (composer.changedInstance(onTemplateClick) ? 0x100 : 0x80);
        Modifier2 resolvedModifier;
        TemplateLibraryViewModel scopeViewModel;

        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            composer.startDefaults();

            TemplateLibraryViewModel resolvedViewModel;
            int resolvedDirty;

            // Defaults were already resolved on an earlier pass
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedViewModel = viewModel;
                // 0x70 is the viewModel slot. Both branches clear it and keep the other slots for
                // the onTemplateClick check further down.
                resolvedDirty = dirty & ~0x70;
                resolvedModifier = modifier;
            } else {
                // Without a ViewModelStoreOwner there is nowhere to obtain the view model from, so
                // the function logs an error and returns.
                ViewModelOwner owner = ViewModelOwners.current(composer);
                if (owner == null) {
                    Logger3.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }

                // Owners that provide default creation extras pass them to the factory; any other
                // owner uses EmptyExtras.
                ViewModelExtras creationExtras = owner instanceof DefaultExtrasProvider ? ((DefaultExtrasProvider) owner).getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;

                // In this branch the viewModel argument is replaced by one obtained through the
                // owner, and the modifier by ModifierCompanion.INSTANCE.
                resolvedViewModel = (TemplateLibraryViewModel) ViewModelFactories.create(Reflection.getOrCreateKotlinClass(TemplateLibraryViewModel.class), owner, null, creationExtras, composer);
                resolvedModifier = ModifierCompanion.INSTANCE;
                resolvedDirty = dirty & ~0x70;
            }

            composer.endDefaults();

            // state follows uiState, and every later read goes through state.getValue(), so those
            // reads see the current state value.
            ObservedState state = StateSnapshotHelper.collect(resolvedViewModel.uiState, composer);

            FillModifier fillModifier = SizeModifiers.fillMaxSize;
            Modifier2 modifierI = resolvedModifier.then(fillModifier);

            // Remembered slots are read back in the order they were written, so the three
            // ByteTagFunction blocks and the selectCategory reference must keep their order.
            Object value = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;

            if (value == empty) {
                value = new ByteTagFunction((byte) 17);
                composer.updateRememberedValue(value);
            }

            Modifier2 modifierA = FlowOperators.withSemantics(modifierI, false, (Function1) value);
            long backgroundColor = ColorValue.pageBackground;
            Modifier2 modifierC = BackgroundModifiers.withSolidBackground(modifierA, backgroundColor, ColorPalette.defaultShape);

            BoxLayout boxLayoutA = ColumnLayouts.measurePolicy(Arrangement3.top, Alignments.columnAlignment, composer, 0);

            int keyHash = Long.hashCode(composer.compositeKeyHash);
            ComposerState composerStateL = composer.currentLocals();
            Modifier2 modifierE = ModifierMaterializer.materialize(composer, modifierC);

            UiNodeHolder.companion.getClass();
            NodeFactory nodeFactory = ComposeNodeSetters.constructor;
            composer.startNode();

            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            ComposeUpdater.set(composer, boxLayoutA, ComposeNodeSetters.setMeasurePolicy);
            ComposeUpdater.set(composer, composerStateL, ComposeNodeSetters.setLocals);
            ComposeUpdater.setHash(composer, keyHash, ComposeNodeSetters.setKeyHash);
            ComposeUpdater.apply(composer, ComposeNodeSetters.applyHook);
            ComposeUpdater.set(composer, modifierE, ComposeNodeSetters.setModifier);

            List categories = ((PackagingTemplateState2) state.getValue()).categories;
            String selectedCategory = ((PackagingTemplateState2) state.getValue()).selectedCategory;

            // The selectCategory reference is rebuilt only when the view model instance changes or
            // on first composition, so FilteredListSetter gets a stable callback across
            // recompositions.
            boolean viewModelChanged = composer.changedInstance(resolvedViewModel);
            Object value2 = composer.rememberedValue();

            if (!viewModelChanged && value2 != empty) {
                scopeViewModel = resolvedViewModel;
            } else {
                scopeViewModel = resolvedViewModel;
                MethodReference functionReference = new MethodReference(1, scopeViewModel, TemplateLibraryViewModel.class, "selectCategory", "selectCategory(Ljava/lang/String;)V", 0, (byte) 16);
                composer.updateRememberedValue(functionReference);
                value2 = functionReference;
            }

            Function1 function1 = (Function1) value2;

            Object obj = composer.rememberedValue();

            if (obj == empty) {
                obj = new ByteTagFunction((byte) 18);
                composer.updateRememberedValue(obj);
            }

            Function1 function1Var = (Function1) obj;

            Object obj2 = composer.rememberedValue();

            if (obj2 == empty) {
                obj2 = new ByteTagFunction((byte) 19);
                composer.updateRememberedValue(obj2);
            }

            // The category filters are placed in the column above the grid or the placeholder.
            FilteredListSetter.render(categories, selectedCategory, function1, function1Var, (Function1) obj2, composer, 0x6c00);

            PackagingTemplateState2 categoryState = (PackagingTemplateState2) state.getValue();

            // The grid shows while data is not yet loaded or is still loading, or when items
            // exist. Only a finished load with no items takes the else branch; for example, loaded
            // = true, loading = false and an empty item list shows the placeholder.
            if (!categoryState.loaded || categoryState.loading || !categoryState.items.isEmpty()) {
                composer.startReplaceGroup(1473787951);

                CornerSet cornerSet = new CornerSet(2);
                PaddingSpec paddingValues = new PaddingSpec(16f, 8f, 16f, 8f);
                SpacedAligned spacedAlignedTop = new SpacedAligned(8f, true, new AlignmentHolder((byte) 25));
                SpacedAligned spacedAlignedLeft = new SpacedAligned(8f, true, new AlignmentHolder((byte) 25));

                // (resolvedDirty & 0x380) == 0x100 holds when onTemplateClick's slot has the
                // changed value. The grid content lambda is therefore rebuilt when either the
                // state object or the click callback changes.
                boolean needsUpdate = composer.changed(state) | (resolvedDirty & 0x380) == 0x100;

                Object contentListener = composer.rememberedValue();

                if (needsUpdate || contentListener == empty) {
                    contentListener = new ContentLambda(state, onTemplateClick, (byte) 2);
                    composer.updateRememberedValue(contentListener);
                }

                TemplateGrid.render(cornerSet, fillModifier, null, paddingValues, spacedAlignedLeft, spacedAlignedTop, null, false, null, (Function1) contentListener, composer, 1769520, 916);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1473540354);

                // coerceAtMost(1.0f, Float.MAX_VALUE) yields 1.0f, since 1.0 is already below the
                // cap.
                TextStyle4 textStyle = new TextStyle4(RangesKt.coerceAtMost(
                        1.0f,
                        Float.MAX_VALUE
                ), true);

                EmptyPlaceholder.render(textStyle, null, backgroundColor, composer, 384);
                composer.endGroup(false);
            }

            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the original arguments are kept for the recompose block.
            resolvedModifier = modifier;
            scopeViewModel = viewModel;
        }

        RecomposeHandle recomposeScope = composer.endRestartGroup();

        if (recomposeScope != null) {
            recomposeScope.block = new ScopeUpdate(resolvedModifier, scopeViewModel, onTemplateClick, changed, (byte) 1);
        }
    }

    public static final void SvipBadge(SvipBadgeSource svipBadgeSource, boolean isSvipOnly, UiComposer composer, int changed) {
        composer.startRestartGroup(-377985111);

        int dirty;
        // Zero in both bits of the first slot means the caller gave no information about
        // svipBadgeSource, so the composer is asked instead.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(svipBadgeSource) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            dirty |= composer.changedBoolean(isSvipOnly) ? 32 : 16;
        }

        // 19 is bit 0 plus the two unchanged bits (2 + 16). The body runs unless bit 0 is clear
        // and both inputs are unchanged, that is, unless the masked value is 18.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // For templates that are not SVIP-only nothing is drawn. The restart group is closed
            // here, and its recompose block is stored with tag 0 instead of the 1 used below.
            if (!isSvipOnly) {
                RecomposeHandle recomposeScope = composer.endRestartGroup();
                if (recomposeScope == null) {
                    return;
                }

                recomposeScope.block = new SvipBadgeScope(svipBadgeSource, isSvipOnly, changed, (byte) 0);
                return;
            }

            // The badge is aligned to a corner of the parent box, padded by 4 and sized 24.
            ImageViews.image(
                    PainterLoader.load(R.drawable.ic_packaging_template_svip_badge, 6, composer),
                    null,
                    SizeModifiers.size(PaddingModifiers.padding(svipBadgeSource.align(ModifierCompanion.INSTANCE, Alignments.cornerAlignment), 4f), 24f),
                    null, null, 0f, null, composer, 0x38, 0x78);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeHandle recomposeScope = composer.endRestartGroup();

        if (recomposeScope != null) {
            recomposeScope.block = new SvipBadgeScope(svipBadgeSource, isSvipOnly, changed, (byte) 1);
        }
    }

    /**
     * Returns the first target among sourcePartName's relationships that pass both filters, or
     * defaultValue when none pass. A part with no relationships entry yields an empty list, which
     * also ends in defaultValue.
     */
    public static String findRelationshipTarget(CloseableMap closeableMap, RelationshipSet relationshipSet, String sourcePartName, String relationshipType, String defaultValue) {
        List relationships = StreamHelper.filter(
                (List) Optional.ofNullable(relationshipSet.relationships.get(sourcePartName))
                        .orElse(Collections.EMPTY_LIST),
                new Predicate2(relationshipType, (byte) 0)
        );

        // A null map throws NullPointerException here, before any relationship is streamed.
        Objects.requireNonNull(closeableMap);
        List targets = (List) SubtitleTemplateFactory.stream(relationships)
                .filter(new RelTargetPredicate((byte) 3, closeableMap))
                .collect(Collectors.toList());

        // Only the first match is used; any later matches are ignored.
        return (String) (targets.isEmpty() ? Optional.empty() : Optional.of(targets.get(0)))
                .orElse(defaultValue);
    }

    // Maps "dir/name" to "dir/_rels/name.rels"
    public static String relsPartNameOf(String partName) {
        PathParts pathParts = ComposeUiHelpers.split(partName);
        String parent = (String) pathParts.parent;

        // The last segment gets ".rels" appended in full, so "a.xml" becomes "a.xml.rels" under
        // the _rels folder.
        String filename = (String) pathParts.name;
        return ComposeUiHelpers.join(new String[]{
                parent,
                "_rels",
                StringJoins.append(new StringBuilder(), filename, ".rels")
        });
    }

    /**
     * Yields RelationshipSet.EMPTY, not null, when findPart returns an empty Optional.
     */
    public static RelationshipSet readRelationships(CloseableMap closeableMap, String partName) {
        return (RelationshipSet) findPart(closeableMap, partName)
                .map(new KeyMapper((byte) 4))
                .orElse(RelationshipSet.EMPTY);
    }

    public static Optional findPart(CloseableMap closeableMap, String partName) {
        try {
            if (false) {
                throw (IOException) null;
            }
            // A missing key gives an empty Optional, and the two mappers run only when the part
            // exists.
            return Optional.ofNullable(closeableMap.parts.get(partName))
                    .map(new KeyMapper((byte) 12))
                    .map(new KeyMapper((byte) 5));
        } catch (IOException e) {
            // Any IOException is rethrown wrapped in IOExceptionWrapper.
            throw new IOExceptionWrapper(e);
        }
    }
}
