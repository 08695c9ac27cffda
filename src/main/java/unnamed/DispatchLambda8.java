/*
 * Packs several unrelated one-argument callbacks into one Function1, with the kind byte choosing
 * the branch invoke runs and arg1, isFinal and arg3 holding the values captured for it. The
 * branches handle a Boolean result for a PromotionPage, add paging accessibility actions, register
 * two navigation destinations, set a label and an action, or start a video export. The argument
 * given to invoke is a Boolean for kind 0, a semantics receiver for kinds 1 and 3, a graph builder
 * for kind 2, and is ignored otherwise. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import com.rennovel.foundation.network.response.PromotionPage;
import com.rennovel.vlogger.android.activity.VideoPlayerActivity;
import com.rennovel.vlogger.android.bi.ExportSettingsV2;
import com.rennovel.vlogger.android.shoppinghost.video.preview.AudioPreviewArgs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class DispatchLambda8 implements Function1 {
    public final byte kind;
    public final Object arg1;
    public final boolean isFinal;
    public final Object arg3;

    /**
     * Both constructors fill the same four fields and differ only in parameter order, so each call
     * site can pass its values in its own order.
     */
    public DispatchLambda8(boolean z, Object first, Object second, byte kind) {
        super();
        this.kind = kind;
        this.isFinal = z;
        this.arg1 = first;
        this.arg3 = second;
    }

    public DispatchLambda8(Object provider, boolean z, Object holder, byte kind) {
        super();
        this.kind = kind;
        this.arg1 = provider;
        this.isFinal = z;
        this.arg3 = holder;
    }

    @Override
    public final Object invoke(Object listen) {
        // Kinds 0 to 3 each have their own branch, and any other kind value runs the export
        // branch. The casts inside each branch assume the fields were set for that kind; otherwise
        // they throw ClassCastException.
        switch(this.kind) {
            case 0: {
                Function1 callback = (Function1) this.arg1;
                PromotionPage page = (PromotionPage) this.arg3;
                boolean granted = (Boolean) listen;
                Unit unit;
                // With isFinal false the result is ignored: the callback never runs and nothing is
                // logged.
                if (!this.isFinal) {
                    unit = Unit.INSTANCE;
                } else {
                    if (granted) {
                        callback.invoke(page);
                    } else {
                        LogChannel channel = LogChannel.Popup;
                        String configId = page.configId;
                        // An empty configId is logged as a fixed placeholder instead of a blank
                        // value.
                        String shownId = configId.length() == 0 ? "<\u7a7a>" : configId;
                        List trees = LogTrees.TREES;
                        String type = page.type;
                        String configsName = page.configsName;
                        // When type is empty, the logged type falls back to what StringsKt.N
                        // returns for configsName and "_configs".
                        ChannelLogger.log(channel, "[\u5c55\u793a\u4e0a\u62a5] \u53d1\u653e\u672a\u6210\u529f\uff0c\u5f39\u7a97\u5df2\u5c55\u793a\u4f46\u5956\u52b1\u6ca1\u5230\u8d26 config_id=%s type=%s",
                                shownId, type.length() == 0 ? StringsKt.N(configsName, "_configs") : type);
                    }
                    unit = Unit.INSTANCE;
                }
                return unit;
            }
            case 1: {
                PagerController controller = (PagerController) this.arg1;
                ActionScope scope = (ActionScope) this.arg3;
                SemanticsReceiver receiver = (SemanticsReceiver) listen;
                // isFinal selects the vertical actions pageUp and pageDown (ScrollActionLambda
                // kinds 0 and 1) over the horizontal pageLeft and pageRight (kinds 2 and 3). All
                // four actions share the same controller and scope.
                if (this.isFinal) {
                    ScrollActionLambda firstAction = new ScrollActionLambda(controller, scope, (byte) 0);
                    KProperty[] properties = SemanticsProps.delegatedProperties;
                    receiver.set(SemanticsActionKeys.pageUp, new LabeledAction(null, firstAction));
                    ScrollActionLambda secondAction = new ScrollActionLambda(controller, scope, (byte) 1);
                    receiver.set(SemanticsActionKeys.pageDown, new LabeledAction(null, secondAction));
                } else {
                    ScrollActionLambda firstAction = new ScrollActionLambda(controller, scope, (byte) 2);
                    KProperty[] properties = SemanticsProps.delegatedProperties;
                    receiver.set(SemanticsActionKeys.pageLeft, new LabeledAction(null, firstAction));
                    ScrollActionLambda secondAction = new ScrollActionLambda(controller, scope, (byte) 3);
                    receiver.set(SemanticsActionKeys.pageRight, new LabeledAction(null, secondAction));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                NavigationHost host = (NavigationHost) this.arg1;
                NavSettings settings = (NavSettings) this.arg3;
                GraphBuilder builder = (GraphBuilder) listen;
                // Two destinations are appended to this list in order, the main route first and
                // the audio preview second.
                ArrayList destinations = builder.destinations;
                MainRouteContent content = new MainRouteContent(host, this.isFinal, settings);
                TrackedComposable composable = new TrackedComposable(750515326, content, true);
                Map typeMap = MapsKt.emptyMap();
                List deepLinks = CollectionsKt.emptyList();
                NavigatorRegistry provider = builder.provider;
                // The navigator is fetched from the builder's provider by its class, and the
                // preview destination repeats the same lookup.
                ComposableNavigator navigator = (ComposableNavigator) provider.get(ClassRefs.kotlinClass(ComposableNavigator.class));
                KClass route = Reflection.getOrCreateKotlinClass(MainRoute.class);
                DestinationBuilder destination = new DestinationBuilder(navigator, route, typeMap, composable);
                // deepLinks is an empty list, so this loop, like the one for the preview, runs
                // zero times.
                for (DeepLinkSpec deepLink : (List<DeepLinkSpec>) deepLinks) {
                    destination.deepLink(deepLink);
                }
                // All four transitions are set to null before build, on both destinations.
                destination.enterTransition = null;
                destination.exitTransition = null;
                destination.popEnterTransition = null;
                destination.popExitTransition = null;
                destinations.add(destination.build());
                NavContentLambda previewContent = new NavContentLambda((byte) 8, host);
                TrackedComposable previewComposable = new TrackedComposable(2056239221, previewContent, true);
                Map previewTypeMap = MapsKt.emptyMap();
                List previewDeepLinks = CollectionsKt.emptyList();
                ComposableNavigator previewNavigator = (ComposableNavigator) provider.get(ClassRefs.kotlinClass(ComposableNavigator.class));
                // The preview destination is keyed by the AudioPreviewArgs class, the type that
                // AudioPreviewArgsSerializer handles. Its content is a NavContentLambda of kind 8
                // over the same host.
                KClass previewRoute = Reflection.getOrCreateKotlinClass(AudioPreviewArgs.class);
                DestinationBuilder previewDestination = new DestinationBuilder(previewNavigator, previewRoute, previewTypeMap, previewComposable);
                for (DeepLinkSpec deepLink : (List<DeepLinkSpec>) previewDeepLinks) {
                    previewDestination.deepLink(deepLink);
                }
                previewDestination.enterTransition = null;
                previewDestination.exitTransition = null;
                previewDestination.popEnterTransition = null;
                previewDestination.popExitTransition = null;
                destinations.add(previewDestination.build());
                return Unit.INSTANCE;
            }
            case 3: {
                String label = (String) this.arg1;
                ActionTarget target = (ActionTarget) this.arg3;
                SemanticsReceiver receiver = (SemanticsReceiver) listen;
                // The marker under SemanticsKeys.flag is set only when isFinal is true; the label
                // and the action are set in every case.
                if (this.isFinal) {
                    KProperty[] properties = SemanticsProps.delegatedProperties;
                    SemanticsKey flagKey = SemanticsKeys.flag;
                    KProperty property = SemanticsProps.delegatedProperties[3];
                    receiver.set(flagKey, new MarkerValue());
                }
                KProperty[] properties = SemanticsProps.delegatedProperties;
                SemanticsKey labelKey = SemanticsKeys.label;
                KProperty property = SemanticsProps.delegatedProperties[2];
                receiver.set(labelKey, label);
                // The action delegates to target through SemanticsActionLambda kind 0.
                SemanticsProps.onAction(receiver, new SemanticsActionLambda(target, (byte) 0));
                return Unit.INSTANCE;
            }
            default: {
                VideoPlayerActivity activity = (VideoPlayerActivity) this.arg1;
                ExportSettingsV2.ExportTriggerPage page = (ExportSettingsV2.ExportTriggerPage) this.arg3;
                VideoPlayerCompanion companion = VideoPlayerActivity.Companion;
                // prepareExport runs synchronously before the coroutine is launched in the
                // activity's lifecycle scope. isFinal and page are carried into the launched
                // ExportLaunchBlock.
                activity.prepareExport();
                CoroutineLaunch.launch(LifecycleScopes.scopeOf(activity), null, new ExportLaunchBlock(this.isFinal, activity, page, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
