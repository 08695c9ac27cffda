/*
 * Renders a project list with Compose. ProjectListScreen resolves a ScriptState view model,
 * collects its completed and queuing project flows, and merges them into one derived state. It
 * passes that state to RemovalTypeMapper.lazyList through a Function1 that also captures the
 * screen's remembered values: the selected project, the delete-dialog flag and the export-limit
 * pair. The delete dialog, the limit dialog and the loading overlay read and write those same
 * values. ProjectCard draws one row with a thumbnail, a title, a status line, a size and an action
 * button, and ProgressIndicator draws a small fixed panel. Each composable wraps its body in a
 * restart group and registers a re-run lambda, so Compose can recompose it on its own.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.rennovel.foundation.network.response.VipType;
import com.rennovel.vlogger.R;

import java.io.File;
import java.time.format.DateTimeFormatter;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.RangesKt;
import kotlin.time.Duration;

public abstract class ProjectListView {
    /**
     * Draws one project row. The caller's changed bits are merged with one 3-bit slot per
     * parameter: project 32/16, onSelect 256/128, onLongClick 2048/1024 and onButtonClick
     * 16384/8192. In each pair the higher value means the argument is a different instance from
     * the last composition.
     */
    public static final void ProjectCard(final ContextElement modifier, final FrameSource project, final Function1 onSelect,
            final Function1 onLongClick, final Function0 onButtonClick, Composer composer, final int changed) {
        BiasAlignment outerAlignment = CompatHost.center;
        composer.startRestartGroup(-712168710);
        int dirtyFlags = changed | (composer.changedInstance(project) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128)
                | (composer.changedInstance(onLongClick) ? 2048 : 1024)
                | (composer.changedInstance(onButtonClick) ? 16384 : 8192);
        // 0x2493 masks bit 0 and the "unchanged" bit of each slot, and 9362 is 0x2492. For
        // example, if project changed, 32 replaces 16, bit 4 is missing from the masked value, it
        // no longer equals 9362, and the body runs. The body is skipped only when every slot
        // reports unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirtyFlags & 1, (dirtyFlags & 0x2493) != 9362)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // Each remembered value below is keyed on project, so it is rebuilt only when a
            // different project arrives or when the slot is still empty on first composition.
            boolean projectChanged = composer.changed(project);
            Object imageRequest = composer.rememberedValue();
            EmptySlot companion = Composing.Empty;
            if (projectChanged || imageRequest == companion) {
                // With no thumbnail the remembered value is null, and the thumbnail box later
                // leaves the image out.
                if (project.getThumbnail() == null) {
                    imageRequest = null;
                } else {
                    ImageRequestBuilderBase imageRequestBuilder = new ImageRequestBuilderBase(context);
                    imageRequestBuilder.data = project.getThumbnail();
                    imageRequest = imageRequestBuilder.build();
                }
                composer.updateRememberedValue(imageRequest);
            }
            final ImageRequest2 imageRequest2 = (ImageRequest2) imageRequest;

            boolean projectChanged2 = composer.changed(project);
            Object titleRes = composer.rememberedValue();
            if (projectChanged2 || titleRes == companion) {
                boolean isRemovalProject = project instanceof VideoRemovalProjectSummary;
                // The watermark-removal title is the default, so a non-removal project and
                // removeMode ordinal 0 both keep it.
                int statusStringRes = R.string.ai_watermark_removal_project_title;
                if (isRemovalProject) {
                    // Ordinals 1 to 4 map to the text, blur, post-effect and auto-watermark
                    // titles. Any other ordinal reports an unmatched when-branch and leaves the
                    // method at once.
                    int ordinal = ((VideoRemovalProjectSummary) project).removeMode.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        Logger3.noWhenBranchMatched();
                                        return;
                                    }
                                    statusStringRes = R.string.ai_auto_watermark_removal_project_title;
                                } else {
                                    statusStringRes = R.string.ai_posteffect_removal_project_title;
                                }
                            } else {
                                statusStringRes = R.string.blur_removal_mode_title;
                            }
                        } else {
                            statusStringRes = R.string.ai_text_removal_project_title;
                        }
                    }
                }
                titleRes = statusStringRes;
                composer.updateRememberedValue(titleRes);
            }
            final int title = ((Number) titleRes).intValue();
            boolean projectChanged3 = composer.changed(project);
            Object object = composer.rememberedValue();
            if (projectChanged3 || object == companion) {
                // Duration is stored in whole seconds. It comes from endTimeUs for a
                // MediaSegmentInfo, from videoDuration for a removal project, and is 0 for any
                // other source.
                object = project instanceof MediaSegmentInfo
                        ? Duration.getInWholeSeconds_impl(((MediaSegmentInfo) project).endTimeUs)
                        : project instanceof VideoRemovalProjectSummary
                                ? Duration.getInWholeSeconds_impl(((VideoRemovalProjectSummary) project).videoDuration)
                                : 0L;
                composer.updateRememberedValue(object);
            }
            final long duration = ((Number) object).longValue();
            boolean projectChanged4 = composer.changed(project);
            Object projectFileSize2 = composer.rememberedValue();
            if (projectChanged4 || projectFileSize2 == companion) {
                long projectFileSize;
                // The size value comes from startTimeUs for a MediaSegmentInfo, from fileSize for
                // a removal project, and is 0 otherwise.
                if (project instanceof MediaSegmentInfo) {
                    projectFileSize = ((MediaSegmentInfo) project).startTimeUs;
                } else {
                    projectFileSize = project instanceof VideoRemovalProjectSummary
                            ? ((VideoRemovalProjectSummary) project).fileSize
                            : 0L;
                }
                projectFileSize2 = projectFileSize;
                composer.updateRememberedValue(projectFileSize2);
            }
            final long projectSize = ((Number) projectFileSize2).longValue();
            ContextElement cardModifier = SizeModifiers.paddingVertical(modifier, 96.0F);
            // 0x380 isolates onSelect's slot and 0x1c00 isolates onLongClick's slot. Comparing a
            // slot with 256 or 2048 tests its "changed" value, so the click action is rebuilt when
            // either callback, the project or the context changes.
            boolean clickChanged = (dirtyFlags & 0x380) == 256 | composer.changedInstance(project)
                    | composer.changedInstance(context) | (dirtyFlags & 0x1c00) == 2048;
            Object s0 = composer.rememberedValue();
            if (clickChanged || s0 == companion) {
                DeferredSwitchAction clickAction = new DeferredSwitchAction(project, onSelect, context, onLongClick, (byte) 11);
                composer.updateRememberedValue(clickAction);
                s0 = clickAction;
            }
            // The remembered DeferredSwitchAction becomes the click handler of the padded card, so
            // the whole row area responds to taps.
            ContextElement clickableModifier = EventFilters.createTextNode(cardModifier, false, null, (Function0) s0, 15);
            ContextElement contentPaddingModifier = PaddingModifiers.padSymmetric(clickableModifier, 16.0F, 12.0F);

            // Row: thumbnail box, text column and action button
            VerticalAlignment verticalAlignment = CompatHost.centerVertically;
            HorizontalArrangement startArrangement = ArrangementDefaults.start;
            // The row lays out from the start and centres its children vertically. The same policy
            // inputs are reused later for the status row.
            Icon3 rowPolicy = ThemeDefaults3.rememberSpec(startArrangement, verticalAlignment, composer, 48);
            int modifierHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap currentRoot = composer.getCurrentCompositionLocalMap();
            ContextElement rowModifier = ModifierChain.materialize(composer, contentPaddingModifier);
            ComposeNodeFactory2.companion.getClass();
            NodeConstructor factory = ComposableSlots.constructor;
            // Each layout node follows the same order: start a reusable node, then create it on
            // first insertion or reuse the existing one. Only after that can the measure policy,
            // local map, key hash and modifier setters be applied to it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposableSlots.setMeasurePolicy;
            ConstraintLayout1.set(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = ComposableSlots.setLocalMap;
            ConstraintLayout1.set(composer, currentRoot, setLocalMap);
            Integer keyHash = modifierHash;
            NodeSetter setCompositeKeyHash = ComposableSlots.setCompositeKeyHash;
            ConstraintLayout1.setKeyHash(composer, keyHash, setCompositeKeyHash);
            NodeCallback applyKeyHash = ComposableSlots.applyKeyHash;
            ConstraintLayout1.apply(composer, applyKeyHash);
            NodeSetter setModifier = ComposableSlots.setModifier;
            ConstraintLayout1.set(composer, rowModifier, setModifier);

            // Thumbnail box
            EmptyModifier contentBoxModifier = EmptyModifier.INSTANCE;
            // The 80.0F box gets a placeholder background in an 8.0F rounded shape and is then
            // passed with the same shape again, so the thumbnail corners match the background.
            ContextElement boxModifier = ClippNavUtils.applyColorFilter(
                    ComposeUtils.withSolidBackground(SizeModifiers.paddingEqual(contentBoxModifier, 80.0F),
                            AppColors.placeholderBackground, BorderDefaults.roundedShape(8.0F)),
                    BorderDefaults.roundedShape(8.0F));
            BoxPolicy boxPolicy = SelectionColors2.colorMapFor(CompatHost.topStart, false);
            int boxContentHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap boxRoot = composer.getCurrentCompositionLocalMap();
            ContextElement boxModifierElement = ModifierChain.materialize(composer, boxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ConstraintLayout1.set(composer, boxPolicy, setMeasurePolicy);
            ConstraintLayout1.set(composer, boxRoot, setLocalMap);
            NodeUpdates.updateKeyHash(boxContentHash, composer, setCompositeKeyHash, composer, applyKeyHash);
            ConstraintLayout1.set(composer, boxModifierElement, setModifier);

            // Both branches open a replace group with their own key, and the single end at 182
            // closes whichever one was opened. This keeps the group structure the same whether or
            // not an image is present.
            if (imageRequest2 != null) {
                composer.startReplaceGroup(1391337625);
                LayoutUtils4.SimpleText(imageRequest2, null, SizeModifiers.bothWeight, null, CommonSerializers.crop,
                        composer, 1573296, 952);
            } else {
                composer.startReplaceGroup(1372063282);
            }
            composer.end(false);

            // Placeholder sources get only the bare box: no play or warning icon and no duration
            // label.
            if (!(project instanceof PlaceholderSource)) {
                composer.startReplaceGroup(1391720661);
                boolean isRemovalProject = project instanceof VideoRemovalProjectSummary;
                DefaultFlowModule boxScope = DefaultFlowModule.INSTANCE;
                if (isRemovalProject) {
                    ProcessingState state = ((VideoRemovalProjectSummary) project).state;
                    // A failed removal dims the thumbnail with black at 0.65 alpha, but only when
                    // there is an image to dim. It then centres a warning icon in the error colour
                    // instead of the play icon.
                    if (state == ProcessingState.FailedCanRetry || state == ProcessingState.FailedCannotRetry) {
                        composer.startReplaceGroup(1391926594);
                        if (imageRequest2 != null) {
                            composer.startReplaceGroup(1391957904);
                            SelectionColors2.box(ComposeUtils.withSolidBackground(SizeModifiers.bothWeight,
                                    ColorValue.withAlpha(ColorValue.black, 0.65F), StreamHelper.instance), composer, 6);
                        } else {
                            composer.startReplaceGroup(1372063282);
                        }
                        composer.end(false);
                        IconComposables.icon(ProjectListComposables.painterResource(R.drawable.ic_warning_16dp, 6, composer),
                                null, SizeModifiers.paddingEqual(boxScope.attachWith(contentBoxModifier, outerAlignment), 24.0F),
                                AppColors.error, composer, 56, 0);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1392605246);
                        IconComposables.icon(ProjectListComposables.painterResource(R.drawable.ic_play, 6, composer), null,
                                SizeModifiers.paddingEqual(boxScope.attachWith(contentBoxModifier, outerAlignment), 24.0F),
                                ColorValue.white, composer, 3128, 0);
                        composer.end(false);
                    }
                } else {
                    composer.startReplaceGroup(1392605246);
                    IconComposables.icon(ProjectListComposables.painterResource(R.drawable.ic_play, 6, composer), null,
                            SizeModifiers.paddingEqual(boxScope.attachWith(contentBoxModifier, outerAlignment), 24.0F),
                            ColorValue.white, composer, 3128, 0);
                    composer.end(false);
                }
                // duration is already in seconds and is narrowed to int for the formatter. A long
                // value over Integer.MAX_VALUE would wrap.
                String formattedDuration = DateUtils.formatDuration((int) duration);
                ThemeInstance theme = ThemeHolder.INSTANCE;
                ThemeHolder.typography(composer).getClass();
                TextStyleSpec baseStyle = TextStyleSpec.DEFAULT;
                FontWeight2 fontWeight = FontWeight2.NormalAlias;
                // The label uses size 10 with line height 16 on top of the default text style, and
                // is pinned to the bottom-end corner of the box.
                long fontSize = ViewTransition.packInt(10);
                long lineHeight = ViewTransition.packInt(16);
                TextStyleSpec durationStyle = TextStyleSpec.copy(baseStyle, 0L, fontSize, fontWeight, null,
                        ViewTransition.packInt(0), lineHeight, null, null, 16646009);
                long durationColor = ColorValue.white;
                TextComposables.text(formattedDuration,
                        PaddingModifiers.padEachDefaults(boxScope.attachWith(contentBoxModifier, CompatHost.bottomEnd), 0.0F,
                                0.0F, 3.0F, 2.0F, 3),
                        durationColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, durationStyle, composer, 384,
                        0, 65528);
            } else {
                composer.startReplaceGroup(1372063282);
            }
            composer.end(false);
            // end(true) closes the thumbnail box node opened before the image.
            composer.end(true);

            // Text column
            ContextElement deleteBoxModifier = PaddingModifiers.padEachDefaults(SizeModifiers.weightVertical(contentBoxModifier, 1.0F)
                    .then(new FloatFlagElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true)), 8.0F, 0.0F, 0.0F, 0.0F, 14);
            ColumnMeasurePolicy deleteRowPolicy = ColumnPolicies.columnMeasurePolicy(ArrangementDefaults.top, CompatHost.start,
                    composer, 0);
            int deleteContentHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap deleteRoot = composer.getCurrentCompositionLocalMap();
            ContextElement deleteModifierElement = ModifierChain.materialize(composer, deleteBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ConstraintLayout1.set(composer, deleteRowPolicy, setMeasurePolicy);
            ConstraintLayout1.set(composer, deleteRoot, setLocalMap);
            NodeUpdates.updateKeyHash(deleteContentHash, composer, setCompositeKeyHash, composer, applyKeyHash);
            ConstraintLayout1.set(composer, deleteModifierElement, setModifier);
            String projectName = project.getTitle();
            // When there is no stored title, a name is built from the mode title resolved above
            // plus "-" plus the creation time formatted to the minute, giving something like
            // "<mode title>-<date and minute>".
            if (projectName == null) {
                composer.startReplaceGroup(-78865725);
                String titleText = NatureIconHelper.getStringResource(title, composer);
                DateTimeFormatter formatter = DateUtils.isoMillisFormatter;
                projectName = titleText + "-"
                        + DateUtils.formatDateMinute(Duration.getInWholeMilliseconds_impl(project.getCreatedAt()));
                composer.end(false);
            } else {
                composer.startReplaceGroup(-78866872);
                composer.end(false);
            }
            ThemeInstance titleTheme = ThemeHolder.INSTANCE;
            // The title uses the medium typography style in the primary text colour. Unlike the
            // other texts, it passes 2 and 1 in the line-control positions.
            TextStyleSpec titleStyle = SalesVideoScreens.mediumTextStyle(ThemeHolder.typography(composer));
            TextComposables.text(projectName, null, AppColors.textPrimary, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, titleStyle, composer, 0, 3120, 55290);

            // Status row
            final FloatFlagElement actionRowBoxModifier = new FloatFlagElement(RangesKt.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            Icon3 actionRowPolicy = ThemeDefaults3.rememberSpec(startArrangement, verticalAlignment, composer, 48);
            int actionRowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap actionRowRoot = composer.getCurrentCompositionLocalMap();
            ContextElement actionRowModifierElement = ModifierChain.materialize(composer, actionRowBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ConstraintLayout1.set(composer, actionRowPolicy, setMeasurePolicy);
            ConstraintLayout1.set(composer, actionRowRoot, setLocalMap);
            NodeUpdates.updateKeyHash(actionRowHash, composer, setCompositeKeyHash, composer, applyKeyHash);
            ConstraintLayout1.set(composer, actionRowModifierElement, setModifier);

            boolean isRemoval = project instanceof VideoRemovalProjectSummary;
            if (isRemoval) {
                composer.startReplaceGroup(-1211009062);
                VideoRemovalProjectSummary videoProject = (VideoRemovalProjectSummary) project;
                boolean expiringSoon = videoProject.expiringSoon;
                boolean entitlementExpired = videoProject.entitlementExpired;
                File localVideoFile = videoProject.localVideoFile;
                Duration processingEstimated = videoProject.processingDuration;
                ProcessingState state2 = videoProject.state;
                // While a retry is in flight, a 24.0F slider drawing replaces the status text
                // entirely, so no status colour is computed.
                if (videoProject.inRetry) {
                    composer.startReplaceGroup(-1211088794);
                    SliderDrawing.drawSliderWithLabel(SizeModifiers.paddingEqual(contentBoxModifier, 24.0F), 0L, 0.0F, 0L, 0,
                            composer, 6, 30);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1210808771);
                    // The text is chosen by state ordinal. Ordinal 2 gives the processing text,
                    // and ordinals 3 and 4 give an error message. Ordinal 5 gives one of the
                    // finished texts, and every other ordinal gives a queuing text.
                    int status = state2.ordinal();
                    String retryText;
                    if (status != 2) {
                        if (status != 3 && status != 4) {
                            if (status != 5) {
                                composer.startReplaceGroup(515186818);
                                if (processingEstimated != null) {
                                    composer.startReplaceGroup(-1209043476);
                                    // A positive estimate is shown in minutes rounded up by adding
                                    // one: 90 s gives 1 whole minute and shows 2, and 30 s gives 0
                                    // and shows 1. An estimate of zero seconds or less shows
                                    // "starting soon", and a missing estimate shows the plain
                                    // queuing text.
                                    if (Duration.getInWholeSeconds_impl(processingEstimated.unbox_impl()) > 0L) {
                                        composer.startReplaceGroup(-1208963775);
                                        // Remaining minutes, rounded up
                                        retryText = NatureIconHelper.formatStringResource(
                                                R.string.ai_removal_task_queuing_state_with_duration,
                                                new Object[]{Duration.getInWholeMinutes_impl(processingEstimated.unbox_impl()) + 1L},
                                                composer);
                                        composer.end(false);
                                    } else {
                                        retryText = CameraHelpers.composeLabelText(composer, -1208640910,
                                                R.string.ai_removal_task_queuing_state_starting_soon, composer, false);
                                    }
                                    composer.end(false);
                                } else {
                                    retryText = CameraHelpers.composeLabelText(composer, -1208455096,
                                            R.string.ai_removal_task_queuing_state, composer, false);
                                }
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-1210746523);
                                // The checks run in order. An expired entitlement with no local
                                // file shows the expired text. A local file, or no upcoming
                                // expiry, shows the finished text. Only the remaining case (no
                                // file and expiring soon) shows the expiration reminder.
                                if (localVideoFile == null && entitlementExpired) {
                                    retryText = CameraHelpers.composeLabelText(composer, -1210620973,
                                            R.string.general_this_video_has_expired, composer, false);
                                } else if (localVideoFile != null || !expiringSoon) {
                                    retryText = CameraHelpers.composeLabelText(composer, -1209968423,
                                            R.string.ai_removal_task_finish_state, composer, false);
                                } else {
                                    retryText = CameraHelpers.composeLabelText(composer, -1210262644,
                                            R.string.ai_avatar_project_expiration_reminder, composer, false);
                                }
                                composer.end(false);
                            }
                        } else {
                            composer.startReplaceGroup(515173820);
                            // The retry flag is true only for FailedCanRetry, so the error helper
                            // can word the message differently from a final failure.
                            retryText = IconCoverUtils.getGenerationErrorMessage(state2 == ProcessingState.FailedCanRetry,
                                    videoProject.errorCode, composer);
                            composer.end(false);
                        }
                    } else {
                        retryText = CameraHelpers.composeLabelText(composer, 515182965,
                                R.string.ai_removal_task_processing_state, composer, false);
                    }
                    TextStyleSpec statusStyle = SalesVideoScreens.smallTextStyle(ThemeHolder.typography(composer));
                    int colorStatus = state2.ordinal();
                    long statusColor;
                    // Colours follow the same ordinal split as the text. Ordinals 3 and 4 use the
                    // error colour. Ordinal 5 uses the disabled colour when expired without a
                    // file, and warning when expiring without a file. Everything else uses the
                    // scheme's primary colour.
                    if (colorStatus != 3 && colorStatus != 4) {
                        if (colorStatus != 5) {
                            composer.startReplaceGroup(515248579);
                            statusColor = ((ColorPalette2) composer.consume(ColorDefaults.LocalColorScheme)).getPrimary();
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1208041246);
                            if (localVideoFile == null && entitlementExpired) {
                                // These empty replace groups keep the group count the same as the
                                // branch that reads the colour scheme, which has to open a group
                                // around its consume call.
                                composer.startReplaceGroup(-1207907419);
                                composer.end(false);
                                statusColor = AppColors.textDisabled;
                            } else if (localVideoFile == null && expiringSoon) {
                                composer.startReplaceGroup(-1207695100);
                                composer.end(false);
                                statusColor = AppColors.warning;
                            } else {
                                composer.startReplaceGroup(515236707);
                                statusColor = ((ColorPalette2) composer.consume(ColorDefaults.LocalColorScheme)).getPrimary();
                                composer.end(false);
                            }
                            composer.end(false);
                        }
                    } else {
                        composer.startReplaceGroup(-1207311475);
                        composer.end(false);
                        statusColor = AppColors.error;
                    }
                    TextComposables.text(retryText, null, statusColor, 0L, null, null, 0L, null, new IntValueWrapper(5), 0L, 0,
                            false, 0, 0, null, statusStyle, composer, 0, 0, 65018);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1207041961);
                // A non-removal project reuses the finished-state string with its duration in
                // seconds as the format argument.
                String processTimeText = NatureIconHelper.formatStringResource(R.string.ai_removal_task_finish_state,
                        new Object[]{duration}, composer);
                TextStyleSpec processTimeStyle = SalesVideoScreens.smallTextStyle(ThemeHolder.typography(composer));
                TextComposables.text(processTimeText, null,
                        ((ColorPalette2) composer.consume(ColorDefaults.LocalColorScheme)).getPrimary(), 0L, null, null, 0L,
                        null, new IntValueWrapper(5), 0L, 0, false, 0, 0, null, processTimeStyle, composer, 0, 0, 65018);
                composer.end(false);
            }

            // "New" badge for projects that were never updated after creation
            if (Duration.equals_impl0(project.getUpdatedAt(), project.getCreatedAt())
                    && (isRemoval && ((VideoRemovalProjectSummary) project).state == ProcessingState.Success || !isRemoval)) {
                composer.startReplaceGroup(-1206294148);
                VideoRemovalProjectSummary projectSummary;
                if (isRemoval) {
                    projectSummary = (VideoRemovalProjectSummary) project;
                } else {
                    projectSummary = null;
                }
                // A removal project that is expiring soon or already expired drops the badge. The
                // empty group with the same key as the outer else-branch keeps the group structure
                // balanced.
                if (projectSummary != null && (projectSummary.expiringSoon || projectSummary.entitlementExpired)) {
                    composer.startReplaceGroup(-1233182618);
                } else {
                    composer.startReplaceGroup(-1206062144);
                    ContextElement newBadgeModifier = PaddingModifiers.padSymmetric(ComposeUtils.withSolidBackground(
                            PaddingModifiers.padEachDefaults(contentBoxModifier, 4.0F, 0.0F, 0.0F, 0.0F, 14),
                            ((ColorPalette2) composer.consume(ColorDefaults.LocalColorScheme)).getPrimary(),
                            BorderDefaults.roundedShape(4.0F)), 8.0F, 2.0F);
                    TextStyleSpec badgeStyle = SalesVideoScreens.smallTextStyle(ThemeHolder.typography(composer));
                    TextComposables.text("New", newBadgeModifier, ColorValue.white, 0L, null, null, 0L, null,
                            new IntValueWrapper(3), 0L, 0, false, 0, 0, null, badgeStyle, composer, 390, 0, 65016);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1233182618);
            }
            composer.end(false);
            // end(true) closes the status row node, returning to the text column.
            composer.end(true);

            // The size line appears only for removal projects and MediaSegmentInfo. Their size
            // value is formatted by SizeFormatter into the project_video_size string.
            if (!isRemoval && !(project instanceof MediaSegmentInfo)) {
                composer.startReplaceGroup(1828593410);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1856415786);
                String sizeText = NatureIconHelper.formatStringResource(R.string.project_video_size,
                        new Object[]{SizeFormatter.format(projectSize)}, composer);
                TextStyleSpec sizeStyle = SalesVideoScreens.captionTextStyle(ThemeHolder.typography(composer));
                TextComposables.text(sizeText, null, AppColors.textSecondary, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, sizeStyle, composer, 0, 0, 65530);
                composer.end(false);
            }
            // end(true) closes the text column node, so the button that follows becomes the row's
            // last child.
            composer.end(true);

            // The action button is hidden while the removal task is still running
            if (isRemoval) {
                ProcessingState state = ((VideoRemovalProjectSummary) project).state;
                // The Processing, PreProcessing and Queuing states open an empty group, so the
                // button is absent until the task leaves those states.
                if (state == ProcessingState.Processing || state == ProcessingState.PreProcessing
                        || state == ProcessingState.Queuing) {
                    composer.startReplaceGroup(-842846676);
                } else {
                    composer.startReplaceGroup(-814364651);
                    ComposeWidgets.filledButton(onButtonClick, null, false, TextStyleTabs.buttonContent, composer,
                            dirtyFlags >> 12 & 0xe | 0x6000, 14);
                }
            } else {
                composer.startReplaceGroup(-814364651);
                ComposeWidgets.filledButton(onButtonClick, null, false, TextStyleTabs.buttonContent, composer,
                        dirtyFlags >> 12 & 0xe | 0x6000, 14);
            }
            composer.end(false);
            // end(true) closes the outer row node opened at the top of the card.
            composer.end(true);
        } else {
            // Nothing changed, so the previously emitted row is kept as it is.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this composition read observable state.
        // Storing the lambda with all original arguments and changed lets Compose rerun just this
        // card later.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SwitchingComposableLambda(modifier, project, onSelect, onLongClick, onButtonClick,
                    changed, (byte) 5);
        }
    }

    /**
     * Draws a fixed panel in ColorValue.Color2 using the confirm and preview style keys. It has no
     * parameters besides the changed bits, so it is skipped only when i is 0. The ArgsInvoker
     * passes the same i back on recomposition.
     */
    public static final void ProgressIndicator(int i, Composer composer) {
        composer.startRestartGroup(-1929617146);
        if (composer.shouldExecute(i & 1, i != 0)) {
            long color = ColorValue.Color2;
            ComposeRenderUtils.drawPanel(TextStyleTabs.styleKeyConfirm, null, TextStyleTabs.styleKeyPreview, null, color, 0L,
                    0.0F, composer, 1597830, 42);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope t = composer.endRestartGroup();
        if (t != null) {
            t.block = new ArgsInvoker((byte) 20, i);
        }
    }

    /**
     * Shows the project list for a view model, which is created through the view-model owner when
     * the caller leaves it at its default. It also shows the delete confirmation, the export-limit
     * dialog and a loading overlay.
     */
    public static final void ProjectListScreen(final ContextElement contextElement, final ScriptState projectListViewModel,
            Composer composer, int i) {
        composer.startRestartGroup(2094362071);
        // The modifier gets 4 or 2 depending on whether it changed, and 0x10 is always set for the
        // view-model slot. As a result, (changed & 0x13) equals 18 only when bit 0 is clear and
        // the modifier is unchanged, which is the one case that skips the body.
        int changed = i | (composer.changed(contextElement) ? 4 : 2) | 0x10;
        ScriptState projectListViewModel2;
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            composer.startDefaults();
            int dirty;
            ScriptState projectListViewModel3;
            // When bit 0 is set and the stored defaults are still valid, default evaluation is
            // skipped and the passed view model is reused. Otherwise the view model is looked up
            // through the current owner. Both paths clear the 0x70 slot, so the view model no
            // longer counts as changed.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty = changed & ~0x70;
                projectListViewModel3 = projectListViewModel;
            } else {
                ViewModelOwner current = ComposeViewOwners.resolveViewOwner(composer);
                // Without a ViewModelStoreOwner, the screen reports an illegal state and returns
                // before closing the defaults or restart groups.
                if (current == null) {
                    Logger3.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // Creation extras come from the owner's defaults when it provides them, and from
                // DefaultInstance otherwise.
                ViewModelExtras extras = current instanceof ViewModelDefaults
                        ? ((ViewModelDefaults) current).getDefaultViewModelCreationExtras()
                        : DefaultInstance.INSTANCE;
                projectListViewModel3 = (ScriptState) ViewModels.viewModel(Reflection.getOrCreateKotlinClass(ScriptState.class),
                        current, null, extras, composer);
                dirty = changed & ~0x70;
            }
            composer.endDefaults();
            projectListViewModel2 = projectListViewModel3;
            Object next = composer.rememberedValue();
            EmptySlot companion = Composing.Empty;
            if (next == companion) {
                // The coroutine scope is created once and kept for the life of this composition.
                // Dialog and list callbacks use it to launch work.
                next = ComposeStateHelpers.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(next);
            }
            CompositionScopedCoroutine compositionScopedCoroutine = (CompositionScopedCoroutine) next;
            final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            final LifecycleEvent lifecycleState = VideoUiKt.currentLifecycleEvent(composer);
            // Both flows start from an empty list, so the first frame shows an empty list until
            // the view model emits.
            MutableValue completedProjects = AbstractBlockStore.collectAsState(projectListViewModel3.completedProjects,
                    CollectionsKt.emptyList(), composer, 48);
            MutableValue queuingProjects = AbstractBlockStore.collectAsState(projectListViewModel3.queuingProjects,
                    CollectionsKt.emptyList(), composer, 48);
            List completedList = (List) completedProjects.getValue();
            List queuingList = (List) queuingProjects.getValue();
            // The derived state is rebuilt when either collected list changes. ActionInvoker7
            // reads both state holders, so readers of the derived value update when either list
            // updates.
            boolean invalid$iv = composer.changed(completedList) | composer.changed(queuingList);
            Object projects$delegate = composer.rememberedValue();
            if (invalid$iv || projects$delegate == companion) {
                projects$delegate = DerivedStates.derivedStateOf(new ActionInvoker7(completedProjects, queuingProjects, (byte) 7));
                composer.updateRememberedValue(projects$delegate);
            }
            OpenArrayStaticSize4 projects$delegate2 = (OpenArrayStaticSize4) projects$delegate;

            // These four holders are created once with no key, so they survive recomposition. The
            // selected project starts null, the dialog flag false, the deleting flag false and the
            // export pair null.
            Object selectedProject$delegate2 = composer.rememberedValue();
            if (selectedProject$delegate2 == companion) {
                selectedProject$delegate2 = androidx.compose.runtime.e.e(null);
                composer.updateRememberedValue(selectedProject$delegate2);
            }
            MutableValue selectedProject$delegate3 = (MutableValue) selectedProject$delegate2;
            Object showDeleteConfirmDialog$delegate = composer.rememberedValue();
            if (showDeleteConfirmDialog$delegate == companion) {
                showDeleteConfirmDialog$delegate = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.updateRememberedValue(showDeleteConfirmDialog$delegate);
            }
            MutableValue showDeleteConfirmDialog$delegate2 = (MutableValue) showDeleteConfirmDialog$delegate;
            Object deleting$delegate = composer.rememberedValue();
            if (deleting$delegate == companion) {
                deleting$delegate = androidx.compose.runtime.e.e(Boolean.FALSE);
                composer.updateRememberedValue(deleting$delegate);
            }
            OpenArrayStaticSize4 deleting$delegate2 = (MutableValue) deleting$delegate;
            Object exportInProgress$delegate = composer.rememberedValue();
            if (exportInProgress$delegate == companion) {
                exportInProgress$delegate = androidx.compose.runtime.e.e(null);
                composer.updateRememberedValue(exportInProgress$delegate);
            }
            MutableValue exportReachState$delegate = (MutableValue) exportInProgress$delegate;
            Unit unit = Unit.INSTANCE;
            boolean invalid$iv2 = composer.changedInstance(projectListViewModel3);
            Object s0 = composer.rememberedValue();
            if (invalid$iv2 || s0 == companion) {
                s0 = new ActionSuspendLambda2(projectListViewModel3, null, (byte) 0);
                composer.updateRememberedValue(s0);
            }
            // The key is the constant Unit, so this effect with the view model is not restarted by
            // a key change during recomposition.
            ComposeStateHelpers.rememberScopedEffect(composer, unit, (Function2) s0);
            boolean invalid$iv3 = composer.changed(lifecycleState.ordinal()) | composer.changedInstance(projectListViewModel3);
            Object s02 = composer.rememberedValue();
            if (invalid$iv3 || s02 == companion) {
                s02 = new StateMachineLambda(lifecycleState, projectListViewModel3, null, (byte) 0);
                composer.updateRememberedValue(s02);
            }
            // Keyed on the current lifecycle event, this effect is replaced whenever the screen
            // moves to a new lifecycle event.
            ComposeStateHelpers.rememberScopedEffect(composer, lifecycleState, (Function2) s02);
            // The list builder is rebuilt when the project state, scope, context or view model
            // changes. It also captures the export pair, the selected project and the dialog flag,
            // so item actions can set them and drive the dialogs below.
            boolean invalid$iv4 = composer.changed(projects$delegate2) | composer.changedInstance(compositionScopedCoroutine)
                    | composer.changedInstance(context) | composer.changedInstance(projectListViewModel3);
            Object s03 = composer.rememberedValue();
            if (invalid$iv4 || s03 == companion) {
                s03 = new MultiActionLambda3(projects$delegate2, compositionScopedCoroutine, context, projectListViewModel3,
                        exportReachState$delegate, selectedProject$delegate3, showDeleteConfirmDialog$delegate2);
                composer.updateRememberedValue(s03);
            }
            RemovalTypeMapper.lazyList(contextElement, null, null, null, null, null, false, null, (Function1) s03, composer,
                    dirty & 0xe, 510);
            // The dialog content lambda shares the scope, view model, context, dialog flag,
            // deleting flag and selected project. This lets its buttons close the dialog and mark
            // a delete as running.
            if ((Boolean) showDeleteConfirmDialog$delegate2.getValue()) {
                composer.startReplaceGroup(157285494);
                CaptionDialogs.dialogHost(null,
                        NatureIconHelper.getStringResource(R.string.dialog_title_delete_project_video, composer), 0L, null,
                        NatureIconHelper.getStringResource(R.string.dialog_message_delete_project_video, composer), null, 0L,
                        ComposeHelpersKt2.composableLambda(1476233710,
                                new ComposableLambdaDispatcher(compositionScopedCoroutine, projectListViewModel3, context,
                                        showDeleteConfirmDialog$delegate2, deleting$delegate2, selectedProject$delegate3,
                                        (byte) 4),
                                composer),
                        composer, 12582912, 109);
            } else {
                composer.startReplaceGroup(144237067);
            }
            composer.end(false);
            // The export holder stores a Pair whose second value is the ExhaustedState. A null
            // pair passes a null state to the dialog.
            Pair first = (Pair) exportReachState$delegate.getValue();
            ExhaustedState exhaustedState = first != null ? (ExhaustedState) first.getSecond() : null;
            // The limit shown in the dialog is the SVIP duration limit, cut to whole minutes.
            int maxMinutes = (int) Duration.getInWholeMinutes_impl(projectListViewModel3.durationLimits.limitFor(VipType.SVIP));
            boolean invalid$iv5 = composer.changedInstance(context);
            Object s04 = composer.rememberedValue();
            if (invalid$iv5 || s04 == companion) {
                // Variants 0 and 1 of PopupActionHandler become the purchase action and the
                // expired-dashboard action. Both are recreated only when the context changes, and
                // both receive the export holder.
                s04 = new PopupActionHandler(context, exportReachState$delegate, (byte) 0);
                composer.updateRememberedValue(s04);
            }
            Function0 purchase = (Function0) s04;
            boolean invalid$iv6 = composer.changedInstance(context);
            Object s05 = composer.rememberedValue();
            if (invalid$iv6 || s05 == companion) {
                s05 = new PopupActionHandler(context, exportReachState$delegate, (byte) 1);
                composer.updateRememberedValue(s05);
            }
            Function0 openExpiredDashboard = (Function0) s05;
            Object s06 = composer.rememberedValue();
            if (s06 == companion) {
                // The dismiss action depends only on the export holder, which never changes, so it
                // is created once.
                s06 = new ButtonAction(exportReachState$delegate, (byte) 10);
                composer.updateRememberedValue(s06);
            }
            ItemButtonKt.exhaustedDialog(exhaustedState, maxMinutes, purchase, openExpiredDashboard, (Function0) s06, composer,
                    24576);
            // The loading overlay is shown for as long as the deleting flag stays true.
            if ((Boolean) deleting$delegate2.getValue()) {
                composer.startReplaceGroup(159737067);
                LoadingOverlays.overlay(null, 0L, null, composer, 0, 7);
            } else {
                composer.startReplaceGroup(144237067);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
            projectListViewModel2 = projectListViewModel;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The resolved view model, not the original argument, is captured, so a later restart
            // reuses it instead of looking it up again.
            scope.block = new ComposeLambda5(contextElement, projectListViewModel2, i, (byte) 21);
        }
    }
}
