/*
 * Adapts three view-model actions to a two-argument Kotlin function, and the mode byte chosen at
 * construction decides how the two arguments are read. Mode 0 reads them as a composer and an
 * Integer and renders the player dialogs. Mode 1 reads them as a BeautyParamType and a
 * StyledMakeupValue. Any other mode reads them as a BeautyParamType and an Integer level. Both
 * beauty modes run one sequence on the use case's params state: read the current params, derive
 * new ones, pass them to paramsState.l, set paramsChanged, log, then apply and commit what
 * paramsState.getValue() returns.
 */
package unnamed;

import com.rennovel.vlogger.android.entity.BeautyParamType;
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LambdaWrapper19 implements Function2 {
    public final byte mode;  // 0=player dialogs, 1=styledMakeup, other=beautyEffect
    public final VideoPlayerViewModel viewModel;

    /**
     * Always builds a mode-0 wrapper, which takes the dialog-rendering branch.
     */
    public LambdaWrapper19(VideoPlayerViewModel viewModel, int i) {
        this.mode = 0;
        this.viewModel = viewModel;
    }
    public LambdaWrapper19(VideoPlayerViewModel viewModel, byte mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.mode) {
            case 0:
                cv3 composer = (cv3) arg1;
                ((Integer) arg2).intValue();
                // The second argument is only unboxed, so a null or non-Integer value throws
                // before anything renders, and the dialogs receive the value from mng.e(1)
                // instead.
                int i = mng.e(1);
                VideoPlayerDialogs.ShowVideoPlayerDialogs(this.viewModel, composer, i);
                return Unit.INSTANCE;

            case 1: {
                BeautyParamType beautyParamType = (BeautyParamType) arg1;
                StyledMakeupValue styledMakeupValue = (StyledMakeupValue) arg2;
                BeautyEffectUseCase useCase = this.viewModel.beautyEffectUseCase;
                mkc paramsState = (mkc) useCase.paramsState;
                BeautyEffectParams params = (BeautyEffectParams) paramsState.getValue();
                // When the state holds no params yet, nothing is written, logged or applied, and
                // the call just returns Unit.
                if (params != null) {
                    Map beautyAdjusters = BeautyEffectMappings.beautyAdjusters;
                    if (beautyParamType == BeautyParamType.TYPE_STYLED_MAKEUP_NONE) {
                        // Clear the styled makeup
                        params = BeautyEffectParams.copy(params, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                                0.0, null, null, null, null, null,
                                StyledMakeupParams.copy(params.styledMakeup, null, null, null, null, null, null, null, 126), 3145727);
                    } else {
                        StyledMakeupAdjuster adjuster = (StyledMakeupAdjuster) BeautyEffectMappings.styledMakeupAdjusters.get(beautyParamType);
                        // A type with no entry in styledMakeupAdjusters leaves params unchanged,
                        // but they are still written back, logged, applied and committed below.
                        if (adjuster != null) {
                            // Values not given fall back to the current ones
                            StyledMakeupValue current = (StyledMakeupValue) adjuster.getter.invoke(params);
                            // Both levels come from one source: a non-null value (0.2, 0.5) gives
                            // (0.2, 0.5), while null with current (0.4, 0.7) keeps (0.4, 0.7), so
                            // one level cannot be changed alone.
                            double primaryLevel = styledMakeupValue != null ? styledMakeupValue.primaryLevel : current.primaryLevel;
                            double secondaryLevel = styledMakeupValue != null ? styledMakeupValue.secondaryLevel : current.secondaryLevel;
                            params = (BeautyEffectParams) adjuster.setter.invoke(params, new StyledMakeupValue(primaryLevel, secondaryLevel));
                        }
                    }
                    // Params go to the state first and are then read back, so applyParams receives
                    // whatever paramsState.getValue() returns after this call.
                    paramsState.l(params);
                    useCase.paramsChanged = true;
                    AppLogger.debug(LogTag.Player, "adjustStyledMakeupEffects: " + beautyParamType + " " + styledMakeupValue);
                    Object newParams = paramsState.getValue();
                    useCase.applyParams((BeautyEffectParams) newParams);
                    useCase.commitParams();
                }
                return Unit.INSTANCE;
            }

            default: {
                BeautyParamType beautyParamType = (BeautyParamType) arg1;
                // The adjuster call below divides this by 100.0F and widens the result to double,
                // so a level of 75 reaches the setter as 0.75.
                int level = (Integer) arg2;
                BeautyEffectUseCase useCase = this.viewModel.beautyEffectUseCase;
                mkc paramsState = (mkc) useCase.paramsState;
                BeautyEffectParams params = (BeautyEffectParams) paramsState.getValue();
                if (params != null) {
                    Map beautyAdjusters = BeautyEffectMappings.beautyAdjusters;
                    // Three NONE types rebuild params through BeautyEffectParams.copy with a
                    // copied lip, eyebrow or filter sub-object, and every other type goes through
                    // beautyAdjusters.
                    switch (beautyParamType) {
                        case TYPE_MAKEUP_LIP_NONE:
                            params = BeautyEffectParams.copy(params, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                                    0.0, 0.0, null, null,
                                    LipMakeupParams.copy(params.lipMakeup, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 2046),
                                    null, null, null, 4063231);
                            break;
                        case TYPE_MAKEUP_EYEBROW_NONE:
                            params = BeautyEffectParams.copy(params, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                                    0.0, 0.0, null, null, null, EyebrowMakeupParams.copy(params.eyebrowMakeup, null, 0.0, 0.0, 0.0, 0.0, 30), null,
                                    null, 3932159);
                            break;
                        case TYPE_FILTER_NONE:
                            params = BeautyEffectParams.copy(params, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
                                    0.0, 0.0, null, null, null, null,
                                    FilterParams.copy(params.filter, null, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 2046),
                                    null, 3670015);
                            break;
                        default: {
                            // Types without an adjuster break out with params unchanged, yet the
                            // write, log, apply and commit below still run.
                            BeautyAdjuster adjuster = (BeautyAdjuster) BeautyEffectMappings.beautyAdjusters.get(beautyParamType);
                            if (adjuster == null) {
                                break;
                            }
                            // The level is a percentage
                            params = (BeautyEffectParams) adjuster.setter.invoke(params, (double) (level / 100.0F));
                            break;
                        }
                    }
                    paramsState.l(params);
                    useCase.paramsChanged = true;
                    // Logs the raw integer level under LogTag.Beauty, while the styled-makeup
                    // branch logs under LogTag.Player.
                    AppLogger.debug(LogTag.Beauty, "BeautyEffectUseCase adjustBeautyEffect: " + beautyParamType + " " + level);
                    Object newParams = paramsState.getValue();
                    useCase.applyParams((BeautyEffectParams) newParams);
                    useCase.commitParams();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
