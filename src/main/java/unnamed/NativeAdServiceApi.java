/*
 * Ad service contract with one Flow per event or ad format state, calls for init, pause, release
 * and destroy, and a six-argument report. DEFAULT refers to the shared TalkingPhotoDefaults
 * instance.
 */
package unnamed;

import android.content.Context;

public interface NativeAdServiceApi {
    TalkingPhotoDefaults DEFAULT = TalkingPhotoDefaults.INSTANCE;

    void destroy();

    DialogHost getConfig();

    Flow getBannerState();

    Flow getClickState();

    Flow getErrorState();

    Flow getImpressionState();

    Flow getInterstitialState();

    Flow getLoadState();

    Flow getNativeState();

    Flow getPrimaryState();

    Flow getRewardState();

    Flow getSplashState();

    void init(Context context, ResultShortcutEntry callback);

    void pause(Context context);

    void release();

    void report(MediaType2 mediaType, TalkingPhotoViewModelContract viewModel, String firstText, String secondText, String thirdText, String fourthText);
}
