/*
 * Serves two unrelated uses through one set of loosely typed fields, chosen by constructor. Built
 * from a pager adapter, it keeps the page fragments' lifecycle and menu visibility in step with
 * the pager's current item, and remembers the last synced id in lastItemId. Built from detector
 * settings, a time, a model, two walkers and a frame image, getToken packs them into an event
 * record with the image format and byte size. Field meanings differ per use, so each method only
 * works on an instance from the matching constructor.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.Image;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerFragmentSync implements TokenProvider
{
    public Object fragmentState;
    /**
     * In the pager use, the last synced page id, starting at -1 so the first sync always runs; in
     * the detector use, the elapsed time.
     */
    public long lastItemId;
    public Object fragmentCache;
    public Object fragmentManagerRef;
    public Object viewPager;
    /**
     * The adapter in the pager use and the frame image in the detector use; it is the only final
     * field.
     */
    public final Object source;

    public ViewPagerFragmentSync(PagerFragmentAdapter itemHost)
    {
        source = itemHost;
        lastItemId = -1;
    }

    public ViewPagerFragmentSync(DetectorSettings settings, long elapsed, ModelDescriptor model,
            RecursiveWalker firstInfo, RecursiveWalker secondInfo, FrameImage image)
    {
        fragmentState = settings;
        this.lastItemId = elapsed;
        fragmentCache = model;
        fragmentManagerRef = firstInfo;
        viewPager = secondInfo;
        source = image;
    }

    /**
     * Returns the RecyclerView's direct parent when that parent is a ViewPager2; otherwise it
     * reports an illegal state through ErrorUtils and returns null if that call comes back.
     */
    public static ViewPager2 findViewPager2(RecyclerView recyclerView) {
        ViewParent viewParent = recyclerView.getParent();
        if (viewParent instanceof ViewPager2) {
            return (ViewPager2) viewParent;
        }
        ErrorUtils.illegalState(viewParent, "Expected ViewPager2 instance. Got: ");
        return null;
    }

    /**
     * The pager constructor does not set viewPager, so it must be assigned before this runs.
     */
    public void updateFragmentVisibility(boolean z) {
        PagerFragmentAdapter adapter = (PagerFragmentAdapter) source;
        LongSparseMap fragments = adapter.fragments;
        androidx.fragment.app.u fragmentManager = adapter.fragmentManager;
        // Nothing happens while fragmentManager.L() is true, while the pager is not idle (scroll
        // state other than 0), or when there are no fragments or no items.
        if (fragmentManager.L() || ((ViewPager2) viewPager).getScrollState() != 0 || fragments.isEmpty() || adapter.getItemCount() == 0) {
            return;
        }
        int currentItem = ((ViewPager2) viewPager).getCurrentItem();
        if (currentItem >= adapter.getItemCount()) {
            return;
        }
        long j = currentItem;
        // Work happens only when the current page has changed or z forces a resync.
        if (j != lastItemId || z) {
            Fragment fragment = (Fragment) fragments.get(j);
            // The current page's fragment must exist and be added; otherwise lastItemId stays
            // unchanged and a later call tries again.
            if (fragment != null && fragment.isAdded()) {
                lastItemId = j;
                fragmentManager.getClass();
                androidx.fragment.app.a transaction = new androidx.fragment.app.a(fragmentManager);
                Fragment fragment2 = null;
                // Each added fragment other than the current one is passed to j with STARTED,
                // while the current one is set aside. Menu visibility is turned on only for the
                // current page.
                for (int i = 0; i < fragments.size(); i++) {
                    long keyAt = fragments.keyAt(i);
                    Fragment valueAt = (Fragment) fragments.valueAt(i);
                    if (valueAt.isAdded()) {
                        if (keyAt != lastItemId) {
                            transaction.j(valueAt, LifecycleState.STARTED);
                        } else {
                            fragment2 = valueAt;
                        }
                        valueAt.setMenuVisibility(keyAt == lastItemId);
                    }
                }
                // The current fragment is passed with RESUMED after the loop, so it is queued
                // after all the others.
                if (fragment2 != null) {
                    transaction.j(fragment2, LifecycleState.RESUMED);
                }
                // With nothing queued in transaction.a, e() is not called.
                if (transaction.a.isEmpty()) {
                    return;
                }
                transaction.e();
            }
        }
    }

    @Override
    public SharedStateHolder getToken() {
        DetectorSettings settings = (DetectorSettings) fragmentState;
        long j = lastItemId;
        ModelDescriptor model = (ModelDescriptor) fragmentCache;
        RecursiveWalker firstInfo = (RecursiveWalker) fragmentManagerRef;
        RecursiveWalker secondInfo = (RecursiveWalker) viewPager;
        FrameImage image = (FrameImage) source;
        EventRecordBuilder builder = new EventRecordBuilder();
        EventRecordBuilder timingBuilder = new EventRecordBuilder();
        // Masking with Long.MAX_VALUE clears the sign bit, so -1 becomes Long.MAX_VALUE.
        timingBuilder.value = j & Long.MAX_VALUE;
        timingBuilder.head = model;
        timingBuilder.info = DetectorSettings.defaultConfig;
        timingBuilder.second = timingBuilder.first = Boolean.TRUE;
        builder.head = new EventRecord(timingBuilder);
        builder.value = Surfaces.convert(settings.mode);
        builder.first = firstInfo.build();
        builder.second = secondInfo.build();
        int i = image.format;
        int limit;
        // Format -1 is a bitmap, sized by its allocation byte count.
        if (i == -1) {
            Bitmap bitmap = image.bitmap;
            Checks.notNull(bitmap);
            limit = bitmap.getAllocationByteCount();
        } else {
            if (i == 17 || i == 842094169) {
                Checks.notNull(null);
                throw null;
            }
            // Format 35, labelled YUV_420_888 below, estimates the size as the first plane's
            // buffer limit times 3/2, so a limit of 1000 gives 1500. Formats not handled above get
            // size 0.
            if (i != 35) {
                limit = 0;
            } else {
                Image.Plane[] planes = image.getPlanes();
                Checks.notNull(planes);
                limit = planes[0].getBuffer().limit() * 3 / 2;
            }
        }
        ImageInfoBuilder infoBuilder = new ImageInfoBuilder();
        ImageFormatKind format;
        switch (i) {
            case -1:
                format = ImageFormatKind.BITMAP;
                break;
            case 16:
                format = ImageFormatKind.NV16;
                break;
            case 17:
                format = ImageFormatKind.NV21;
                break;
            case 35:
                format = ImageFormatKind.YUV_420_888;
                break;
            case 842094169:
                format = ImageFormatKind.YV12;
                break;
            default:
                format = ImageFormatKind.UNKNOWN_FORMAT;
                break;
        }
        infoBuilder.format = format;
        // Masking with 0x7fffffff clears the sign bit, so the stored size is never negative.
        infoBuilder.size = limit & 0x7fffffff;
        builder.info = new ImageRecord(infoBuilder);
        EventPayload payload = new EventPayload((byte) 21);
        // isThick selects the thick detector type; otherwise the thin type is used.
        payload.detectorType = settings.isThick ? VideoType.TYPE_THICK : VideoType.TYPE_THIN;
        payload.record = new DetectorEventRecord(builder);
        return new SharedStateHolder(payload, 0);
    }
}
