/*
 * Builds the AI cover screen as Compose content, with one class serving two roles chosen by
 * switchCase. Any non-zero role wraps a toggle wrapper around a restartable lambda. That lambda is
 * a new instance of this same class in role 0, given the same view model and activity. Role 0
 * reads the local Context and remembers an AiCoverStore built from the view model, activity and
 * context. It then hands a lambda holding that store to the app scaffold as its content.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.rennovel.vlogger.android.aicover.AiCoverActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AiCoverScreenContent implements Function2 {
  public final byte switchCase;

  public final EntrySource3 viewModel;

  public final AiCoverActivity activity;

  public AiCoverScreenContent(EntrySource3 viewModel, AiCoverActivity activity, byte switchCase) {
    this.switchCase = switchCase;
    this.viewModel = viewModel;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    byte switchCase = this.switchCase;
    AiCoverActivity activity = this.activity;
    EntrySource3 viewModel = this.viewModel;
    boolean z = false;
    switch (switchCase) {
      case 0:
        {
          ComposerScope composer = (ComposerScope) p1;
          int primaryFlags = (Integer) p2;
          int screenFlags = AiCoverActivity.screenFlags;
          // The body runs unless the low two bits of the changed flags equal 2. For flags 2 the
          // second argument is false, so the composer may skip the body through skipToGroupEnd.
          if (composer.shouldExecute(primaryFlags & 1, (primaryFlags & 3) != 2 ? true : z)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            // The store is keyed on the view model's ordinal. It is rebuilt only when that ordinal
            // changes or nothing is remembered yet, so otherwise the same store survives
            // recomposition.
            boolean changed = composer.changed(viewModel.ordinal());
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposeSentinels.EMPTY) {
              AiCoverStore created = new AiCoverStore(new SourceOption(viewModel), new CoverDefaults(CoverPresets.defaults()),
                  new CoverGenerator(context, new ActivityLambda((byte) 10, activity), new ContextLambda(context, (byte) 10)),
                  new CoverSelection(null, null), CoverModes.initial, new TaggedLambda((byte) 12));
              composer.updateRememberedValue(created);
              remembered = created;
            }
            AiCoverStore store = (AiCoverStore) remembered;
            AppScaffold.Scaffold(GImageLoader.bothWeight, null, null, null, null, null, 0, false, null, 0.0F, 0L, 0L, 0L,
                ColorValue.scaffoldBackground, 0L,
                ComposableHelpers.rememberNavigationBarIndicatorItem(305377289, new StoreLambda((byte) 1, store), composer),
                composer, 6, 12779520, 98302);
          } else {
            composer.skipToGroupEnd();
          }
          return Unit.INSTANCE;
        }
      default:
        {
          ComposerScope composer = (ComposerScope) p1;
          int primaryFlags = (Integer) p2;
          int screenFlags = AiCoverActivity.screenFlags;
          if (composer.shouldExecute(primaryFlags & 1, (primaryFlags & 3) != 2)) {
            ToggleWrappers.ToggleWrapper(false,
                ComposableHelpers.rememberNavigationBarIndicatorItem(1055234635, new AiCoverScreenContent(viewModel, activity, (byte) 0), composer),
                composer, 48, 1);
          } else {
            composer.skipToGroupEnd();
          }
          return Unit.INSTANCE;
        }
    }
  }
}
