/*
 * Lets lazily laid-out items be measured by index. measureItem looks up an item's key and content
 * type, gets its content lambda from the item provider, and collects the measured results through
 * the wrapped scope, caching the list per index. All other methods forward unchanged to that
 * scope: density, font scale, layout direction, unit conversions and layout-result creation.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MeasureScopeDelegate implements ContentLoader {
    public final ComposableLambdaCache itemProvider;
    public final ItemCollector measureScope;
    public final GroupAdapter itemProviderCache;
    public final IntObjectMap2 measuredItemCache;

    public MeasureScopeDelegate(ComposableLambdaCache lazyItemScope, ItemCollector measureScope) {
        this.itemProvider = lazyItemScope;
        this.measureScope = measureScope;
        // The provider is invoked once, here; measureItem reads keys and content types from the
        // adapter returned by this call.
        this.itemProviderCache = (GroupAdapter) lazyItemScope.slotsProvider.invoke();
        Defaults.init();
        // Per-index cache of measured lists. This class never removes entries, so each index is
        // collected once per instance.
        this.measuredItemCache = new IntObjectMap2();
    }

    @Override
    public final long pxToSp(float f) {
        return this.measureScope.pxToSp(f);
    }

    @Override
    public final long toPxSize(long j) {
        return this.measureScope.toPxSize(j);
    }

    @Override
    public final boolean isRtl() {
        return this.measureScope.isRtl();
    }

    @Override
    public final int dpToPxInt(float f) {
        return this.measureScope.dpToPxInt(f);
    }

    @Override
    public final float toDp(long j) {
        return this.measureScope.toDp(j);
    }

    public final List measureItem(int i) {
        IntObjectMap2 intObjectMap2 = this.measuredItemCache;
        // An index measured before returns its stored list; for example, a second measureItem(3)
        // skips both the key lookup and the collection.
        List list = (List) intObjectMap2.get(i);
        if (list != null) {
            return list;
        }
        GroupAdapter slotIdsSet = this.itemProviderCache;
        Object key = slotIdsSet.getItem(i);
        Object contentType = slotIdsSet.getExtra(i);
        // The index, key and content type together select the item's content lambda, and the same
        // key is then given to collect along with that lambda.
        Function2 cachedLambda = this.itemProvider.cachedLambda(i, key, contentType);
        List collect = this.measureScope.collect(key, cachedLambda);
        // The result is stored before it is returned, so later calls with the same index read it
        // from the cache.
        intObjectMap2.put(i, collect);
        return collect;
    }

    @Override
    public final ConfigHolder2 load(int width, int height, Map map, Function1 block) {
        // Creating the layout result, with its size, alignment map and placement block, is passed
        // straight to the wrapped scope.
        return this.measureScope.load(width, height, map, block);
    }

    @Override
    public final float getDensity() {
        return this.measureScope.getDensity();
    }

    @Override
    public final LayoutDirectionKind getLayoutDirection() {
        return this.measureScope.getLayoutDirection();
    }

    @Override
    public final float pxIntToDp(int i) {
        return this.measureScope.pxIntToDp(i);
    }

    @Override
    public final float pxToDp(float f) {
        return this.measureScope.pxToDp(f);
    }

    @Override
    public final float getFontScale() {
        return this.measureScope.getFontScale();
    }

    @Override
    public final long dpToSp(float f) {
        return this.measureScope.dpToSp(f);
    }

    @Override
    public final float dpToPx(float f) {
        return this.measureScope.dpToPx(f);
    }

    @Override
    public final long pxSizeToDp(long j) {
        return this.measureScope.pxSizeToDp(j);
    }

    @Override
    public final float spToDp(long j) {
        return this.measureScope.spToDp(j);
    }

    @Override
    public final int spToPxInt(long j) {
        return this.measureScope.spToPxInt(j);
    }

    @Override
    public final ConfigHolder2 loadWithCallbacks(int width, int height, Map map, Function1 block, Function1 extraBlock) {
        return this.measureScope.loadWithCallbacks(width, height, map, block, extraBlock);
    }
}
