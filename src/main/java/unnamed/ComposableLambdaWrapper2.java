/*
 * Packages a call to one of many composable functions as a two-argument function taking a composer
 * and a changed-bits Integer, so one class serves for many separate lambdas. Each instance
 * captures two untyped values and an int, and switchId, fixed at construction, decides which
 * function invoke calls and how the captures are cast. The typed constructors fix the id at 14,
 * 27, 21 or 29; the byte-taking constructors let callers pick any id. A capture whose runtime type
 * does not match the chosen case fails with ClassCastException only when invoke runs, not at
 * construction.
 */
package unnamed;

import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper2 implements Function2 {

  /**
   * Selects the branch in invoke; 0 to 28 have their own case, and every other value, including
   * 29, falls to the ScriptEntry branch.
   */
  public final byte switchId;

  /**
   * First capture, cast per case; in cases 5, 20, 21, 22 and 26 it is the object whose method gets
   * called.
   */
  public final Object first;
  /**
   * Either passed with its low bit set through DialogComposables.spreadBitPairs as the callee's
   * last argument, or handed over unchanged as a plain int parameter (cases 3, 8, 20 to 23, 26 and
   * 27).
   */
  public final int flags;
  /**
   * Second capture; in cases 5, 20, 21, 22 and 26 it is passed on uncast as an untyped argument.
   */
  public final Object second;

  /**
   * Id 14: invoke renders TemplateCatalog.JudgementContent with the judgement and the Function1.
   */
  public ComposableLambdaWrapper2(
      final Judgement first,
      final Function1 second,
      final int flags) {
    switchId = 14;
    this.first = first;
    this.second = second;
    this.flags = flags;
  }

  /**
   * Id 27: invoke reads the MutableValue each time it runs, so the button gets the current value
   * rather than one taken at construction.
   */
  public ComposableLambdaWrapper2(
      final int flags,
      final Function0 first,
      final MutableValue second) {
    switchId = 27;
    this.flags = flags;
    this.first = first;
    this.second = second;
  }

  /**
   * Id 21: invoke either calls groupAdapter.render with flags and second or skips the group,
   * depending on the changed bits.
   */
  public ComposableLambdaWrapper2(
      final int flags,
      final GroupAdapter first,
      final Object second) {
    switchId = 21;
    this.first = first;
    this.flags = flags;
    this.second = second;
  }

  /**
   * General form: the caller supplies the id, and first and second must have the types that case
   * casts them to.
   */
  public ComposableLambdaWrapper2(
      final Object first,
      final Object second,
      final int flags,
      final byte switchId) {
    this.switchId = switchId;
    this.first = first;
    this.second = second;
    this.flags = flags;
  }

  /**
   * Id 29 has no case of its own, so invoke takes the default branch and renders
   * SpeechUiKt.ScriptEntryItem.
   */
  public ComposableLambdaWrapper2(
      final ContextElement second,
      final ScriptEntry first,
      final int flags) {
    switchId = 29;
    this.second = second;
    this.first = first;
    this.flags = flags;
  }

  /**
   * Same as the four-argument general form, with flags placed between the two captures.
   */
  public ComposableLambdaWrapper2(
      final Object first,
      final int flags,
      final Object second,
      final int flags2,
      final byte switchId) {
    this.switchId = switchId;
    this.first = first;
    this.flags = flags;
    this.second = second;
  }

  /**
   * Stores its second parameter in the first field and its third parameter in the second field, so
   * the argument order here is the reverse of the field order.
   */
  public ComposableLambdaWrapper2(
      final int flags,
      final Object second,
      final Object first,
      final int flags2,
      final byte switchId) {
    this.switchId = switchId;
    this.flags = flags;
    this.first = second;
    this.second = first;
  }

  /**
   * Copies the fields into locals and dispatches on switchId, returning Unit.INSTANCE from every
   * case. In most cases changedArg is only unboxed, which still throws if it is not a non-null
   * Integer; its value is read only in cases 21 and 27.
   */
  @Override
  public final Object invoke(final Object composerArg, final Object changedArg) {
    final byte switchId = this.switchId;
    final Object first = this.first;
    final int flags = this.flags;
    final Object second = this.second;
    switch (switchId) {
      // Example: the byte constructor with id 0, a PlayerState3 and a ContextElement renders
      // PlayerStateContent; flags 6 becomes 7 before spreadBitPairs.
      case 0: {
        final PlayerState3 playerState3 = (PlayerState3)first;
        final ContextElement modifier = (ContextElement)second;
        final Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        PlayerStateUi.PlayerStateContent(
          playerState3,
          modifier,
          composer,
          DialogComposables.spreadBitPairs(flags | 0b1)
        );
        return Unit.INSTANCE;
      }
      case 1: {
        final ComputePowerState state = (ComputePowerState)first;
        final ContextElement modifier = (ContextElement)second;
        final Composer composer2 = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        ComputePowerUiKt.ComputePowerContent(
          state,
          modifier,
          composer2,
          DialogComposables.spreadBitPairs(flags | 0b1)
        );
        return Unit.INSTANCE;
      }
      case 2: {
        final CropState shapeData = (CropState)first;
        final Function1 callback = (Function1)second;
        final Composer composer3 = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        ShapeDataUi.ShapeDataContent(
          shapeData,
          callback,
          composer3,
          DialogComposables.spreadBitPairs(flags | 0b1)
        );
        return Unit.INSTANCE;
      }
      // flags is TaskItem's own int argument here, so the trailing argument is spreadBitPairs(1)
      // whatever flags holds.
      case 3: {
        final TaskHolder taskHolder = (TaskHolder)first;
        final Function0 function0 = (Function0)second;
        final Composer composer4 = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        TaskItemRenderer.TaskItem(
          taskHolder,
          flags,
          function0,
          composer4,
          DialogComposables.spreadBitPairs(1)
        );
        return Unit.INSTANCE;
      }
      case 4: {
        final AnnotatedString annotatedString = (AnnotatedString)first;
        final List list2 = (List)second;
        final Composer composer5 = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        InlineContentRenderer.InlineContent(
          annotatedString,
          list2,
          composer5,
          DialogComposables.spreadBitPairs(flags | 0b1)
        );
        return Unit.INSTANCE;
      }
      // The low bit is OR-ed onto the result of spreadBitPairs(flags) rather than into flags
      // before the call; second goes to render uncast.
      case 5: {
        final ComposableLambda2 composableLambda2 = (ComposableLambda2)first;
        final Composer composer6 = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        composableLambda2.render(second, composer6, DialogComposables.spreadBitPairs(flags) | 0b1);
        return Unit.INSTANCE;
      }
      case 6: {
        final CompoundButtonTintHelper compoundButtonTintHelper = (CompoundButtonTintHelper)first;
        final Function2 function2 = (Function2)second;
        final Composer composer7 = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        ComposeHelpers.provide(
          compoundButtonTintHelper,
          function2,
          composer7,
          DialogComposables.spreadBitPairs(flags | 0b1)
        );
        return Unit.INSTANCE;
      }
      // first must be an array of CompoundButtonTintHelper here, unlike the single helper in case
      // 6.
      case 7: {
        final CompoundButtonTintHelper[] array = (CompoundButtonTintHelper[])first;
        final ComposableLambda2 composableLambda3 = (ComposableLambda2)second;
        final Composer composer8 = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        ComposeHelpers.provideAll(
          array,
          composableLambda3,
          composer8,
          DialogComposables.spreadBitPairs(flags | 0b1)
        );
        return Unit.INSTANCE;
      }
      // flags goes in as HomeNavigationContent's first parameter, ahead of the callback and the
      // view.
      case 8: {
        final Function1 function3 = (Function1)first;
        final View view = (View)second;
        final Composer composer9 = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        HomeNavigation.HomeNavigationContent(
          flags,
          function3,
          view,
          composer9,
          DialogComposables.spreadBitPairs(1)
        );
        return Unit.INSTANCE;
      }
      case 9: {
        final VideoPlayerViewModel videoPlayerViewModel = (VideoPlayerViewModel)first;
        final SeekDelay seekDelay = (SeekDelay)second;
        final Composer composer10 = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        VideoEditorKt.VideoEditorPlayer(
          videoPlayerViewModel,
          seekDelay,
          composer10,
          DialogComposables.spreadBitPairs(flags | 0b1)
        );
        return Unit.INSTANCE;
      }
      case 10: {
        final FilterTransform filterTransform = (FilterTransform)first;
        final Function0 function4 = (Function0)second;
        final Composer composer11 = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        AiCoverQuotaUi.AiCoverQuotaContent(
          filterTransform,
          function4,
          composer11,
          DialogComposables.spreadBitPairs(flags | 0b1)
        );
        return Unit.INSTANCE;
      }
      case 11: {
        final Function0 function5 = (Function0)first;
        final ComposableLambda2 composableLambda4 = (ComposableLambda2)second;
        final Composer composer12 = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        VipDialogs.VipDialog(
          function5,
          composableLambda4,
          composer12,
          DialogComposables.spreadBitPairs(flags | 0b1)
        );
        return Unit.INSTANCE;
      }
      case 12: {
        final String str = (String)first;
        final Function2 function6 = (Function2)second;
        final Composer composer13 = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        EditorTimelineKt.EditorTimelineSection(
          str,
          function6,
          composer13,
          DialogComposables.spreadBitPairs(flags | 0b1)
        );
        return Unit.INSTANCE;
      }
      case 13: {
        final TaggedSetItem taggedSetItem = (TaggedSetItem)first;
        final ContextElement modifier = (ContextElement)second;
        final Composer composer14 = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        ComposeHelpersKt2.TaggedSetItemView(
          taggedSetItem,
          modifier,
          composer14,
          DialogComposables.spreadBitPairs(flags | 0b1)
        );
        return Unit.INSTANCE;
      }
      case 14: {
        final Judgement judgement = (Judgement)first;
        final Function1 function7 = (Function1)second;
        final Composer composer15 = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        TemplateCatalog.JudgementContent(
          judgement,
          function7,
          composer15,
          DialogComposables.spreadBitPairs(flags | 0b1)
        );
        return Unit.INSTANCE;
      }
      case 15: {
        final ContextHolderView contextHolderView = (ContextHolderView)first;
        final CollectionState collectionState = (CollectionState)second;
        final Composer composer16 = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        PresetScreenKt.PresetScreen(
          contextHolderView,
          collectionState,
          composer16,
          DialogComposables.spreadBitPairs(flags | 0b1)
        );
        return Unit.INSTANCE;
      }
      case 16: {
        final TemplateDownloadState downloadState2 = (TemplateDownloadState)first;
        final ContextElement modifier = (ContextElement)second;
        final Composer composer17 = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        DownloadStatusContent.DownloadStatus(
          downloadState2,
          modifier,
          composer17,
          DialogComposables.spreadBitPairs(flags | 0b1)
        );
        return Unit.INSTANCE;
      }
      case 17: {
        final HeadlineEntry headlineEntry = (HeadlineEntry)first;
        final Function1 function8 = (Function1)second;
        final Composer composer18 = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        HomeToolsComposables.HeadlineItem(
          headlineEntry,
          function8,
          composer18,
          DialogComposables.spreadBitPairs(flags | 0b1)
        );
        return Unit.INSTANCE;
      }
      case 18: {
        final BannerLayout bannerLayout = (BannerLayout)first;
        final Function0 function9 = (Function0)second;
        final Composer composer19 = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        HomeComposablesKt.Banner(
          bannerLayout,
          function9,
          composer19,
          DialogComposables.spreadBitPairs(flags | 0b1)
        );
        return Unit.INSTANCE;
      }
      case 19: {
        final ExoPlayer exoPlayer = (ExoPlayer)first;
        final Function0 function10 = (Function0)second;
        final Composer composer20 = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        VideoPlayerComposablesKt.VideoPlayer(
          exoPlayer,
          function10,
          composer20,
          DialogComposables.spreadBitPairs(flags | 0b1)
        );
        return Unit.INSTANCE;
      }
      // Like cases 22 and 26, passes flags and the untyped second to the captured provider, with
      // spreadBitPairs(1) last.
      case 20: {
        final LazyItemProvider3 lazyItemProvider3 = (LazyItemProvider3)first;
        final Composer composer21 = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        lazyItemProvider3.Item(flags, second, composer21, DialogComposables.spreadBitPairs(1));
        return Unit.INSTANCE;
      }
      // Calls render only when composer.S, given the low changed bit and whether the low two bits
      // differ from 0b10, returns true; otherwise skipToGroupEnd skips the group. Example:
      // changedArg 2 passes 0 and false, while changedArg 3 passes 1 and true.
      case 21: {
        final GroupAdapter groupAdapter = (GroupAdapter)first;
        final Composer composer = (Composer)composerArg;
        final int intValue = ((Integer)changedArg).intValue();
        if (composer.S(intValue & 0b1, (intValue & 0b11) != 0b10)) {
          // The last argument is a literal 0 here rather than a spreadBitPairs value.
          groupAdapter.render(flags, second, composer, 0);
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 22: {
        final LazyItemProvider2 lazyItemProvider2 = (LazyItemProvider2)first;
        final Composer composer22 = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        lazyItemProvider2.Item(flags, second, composer22, DialogComposables.spreadBitPairs(1));
        return Unit.INSTANCE;
      }
      // flags precedes the tiers object in QuotaTiers' parameter list.
      case 23: {
        final LinkImportQuotaTiers linkImportQuotaTiers = (LinkImportQuotaTiers)first;
        final Function1 function11 = (Function1)second;
        final Composer composer23 = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        LinkExtractorComposables.QuotaTiers(
          flags,
          linkImportQuotaTiers,
          function11,
          composer23,
          DialogComposables.spreadBitPairs(1)
        );
        return Unit.INSTANCE;
      }
      case 24: {
        final androidx.fragment.app.u activity = (androidx.fragment.app.u)first;
        final Function0 function12 = (Function0)second;
        final Composer composer24 = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        CaptionUtilsKt2.CaptionContent(
          activity,
          function12,
          composer24,
          DialogComposables.spreadBitPairs(flags | 0b1)
        );
        return Unit.INSTANCE;
      }
      case 25: {
        final PackagingTemplateTutorialConfig packagingTemplateTutorialConfig = (PackagingTemplateTutorialConfig)first;
        final Function0 function13 = (Function0)second;
        final Composer composer25 = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        PackagingTutorialUi.PackagingTutorial(
          packagingTemplateTutorialConfig,
          function13,
          composer25,
          DialogComposables.spreadBitPairs(flags | 0b1)
        );
        return Unit.INSTANCE;
      }
      case 26: {
        final LazyItemProvider lazyItemProvider = (LazyItemProvider)first;
        final Composer composer26 = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        lazyItemProvider.render(flags, second, composer26, DialogComposables.spreadBitPairs(1));
        return Unit.INSTANCE;
      }
      // Same gating as case 21; the MutableValue must hold a non-null Boolean, because its value
      // is unboxed to boolean.
      case 27: {
        final Function0 function14 = (Function0)first;
        final MutableValue mutableValue = (MutableValue)second;
        final Composer composer = (Composer)composerArg;
        final int intValue2 = ((Integer)changedArg).intValue();
        if (composer.S(intValue2 & 0b1, (intValue2 & 0b11) != 0b10)) {
          // Argument order is flags, 0, the composer, null, the callback, then the flag value read
          // just now.
          ExtractMediaUtils.ExtractMediaButton(flags, 0, composer, null, function14, (boolean)mutableValue.getValue());
        } else {
          composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
      }
      case 28: {
        final DetectionQuota detectionQuota = (DetectionQuota)first;
        final Function0 function15 = (Function0)second;
        final Composer composer27 = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        PlagiarismCheckComponents.DetectionQuotaContent(
          detectionQuota,
          function15,
          composer27,
          DialogComposables.spreadBitPairs(flags | 0b1)
        );
        return Unit.INSTANCE;
      }
      // Reached for id 29 and for any id above 28 or below 0; the modifier comes from second and
      // the entry from first, and the modifier is passed first.
      default: {
        final ContextElement modifier = (ContextElement)second;
        final ScriptEntry entry = (ScriptEntry)first;
        final Composer composer28 = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        SpeechUiKt.ScriptEntryItem(
          modifier,
          entry,
          composer28,
          DialogComposables.spreadBitPairs(flags | 0b1)
        );
        return Unit.INSTANCE;
      }
    }
  }
}
