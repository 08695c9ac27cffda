/*
 * Provides two static helpers. One builds a SalesVideoViewModel2 once per RepositoryCache and
 * stores it on that cache. The other maps an ImageGenerationEvent to a membership-center visit
 * source.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;

import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit;

import java.io.File;

public abstract class RepositoryFactories {
    public static final SalesVideoViewModel2 createRepository(Context context, RepositoryCache cache) {
        SalesVideoViewModel2 viewModel;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // The cache acts as the receiver, and both checks throw when given null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cache, "<this>");
        viewModel = cache.viewModel;
        // The first call builds the view model and stores it in cache.viewModel; later calls
        // return that same instance, so context is only used on the first call.
        if (viewModel == null) {
            RateLimiterState service = new RateLimiterState(cache);
            VipPackagePlaceholderTextProvider task = new VipPackagePlaceholderTextProvider(context);
            ContentResolver resolver = context.getContentResolver();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(resolver, "getContentResolver(...)");
            File cacheDir = context.getCacheDir();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
            TaggedHolder holder = new TaggedHolder(resolver, cacheDir);
            // The cache fills most of the constructor's slots itself, so Java typing requires it
            // to be of each of those parameter types.
            viewModel = new SalesVideoViewModel2(cache, holder, cache, cache, cache, cache, cache, cache, cache, service, task, cache);
            cache.viewModel = viewModel;
        }
        return viewModel;
    }

    public static final MembershipCenterPageVisit.Source toVisitSource(ImageGenerationEvent imageGenerationEvent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageGenerationEvent, "<this>");
        // The switch map turns the event's ordinal into case numbers 1 to 3. Any other event logs
        // an unreachable error and yields null.
        switch (ImageLimitSwitchMap.$EnumSwitchMapping$0[imageGenerationEvent.ordinal()]) {
            case 1:
                return MembershipCenterPageVisit.Source.SaleAvatarV2GenerationLimitPopupShow;
            case 2:
                return MembershipCenterPageVisit.Source.SaleAvatarV2VideoTimeLimitPopupShow;
            case 3:
                return MembershipCenterPageVisit.Source.SaleAvatarV2VideoPointsLimitPopupShow;
            default:
                Logger3.logUnreachable();
                return null;
        }
    }
}
