/*
 * Groups unrelated static helpers: a table of prebuilt ComposableSingletons, a reader that pulls
 * one UTF-8 string out of a keyed block in a file, a merge that carries in-progress values from a
 * previous list of video items into a new one, and a pair of functions that store and look up a
 * ViewLifecycleOwner as a view tag. The helpers share no state; each works only on its arguments,
 * apart from the constant fields built once when the class loads.
 */
package unnamed;

import android.net.Uri;
import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.runtime.R$id;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

public abstract class LifecycleViewUtilsKt {
    /**
     * Each field pairs a fixed int key with a renderer instance selected by byte code and a false
     * flag; all are created once at class initialisation and shared by every reader.
     */
    public static final ComposableSingletons configAlpha = new ComposableSingletons(-828455570, new ComposeContentRenderer((byte)27), false);
    public static final ComposableSingletons configBeta = new ComposableSingletons(-398475403, new ComposeContentRenderer((byte)28), false);
    public static final ComposableSingletons configGamma = new ComposableSingletons(-184371009, new SettingsScreenContent2((byte)2), false);
    public static final ComposableSingletons configDelta = new ComposableSingletons(160192350, new SettingsScreenContent2((byte)3), false);
    public static final ComposableSingletons configEpsilon = new ComposableSingletons(822310238, new SettingsScreenContent2((byte)4), false);
    public static final ComposableSingletons configZeta = new ComposableSingletons(1166873597, new SettingsScreenContent2((byte)5), false);
    public static final ComposableSingletons configEta = new ComposableSingletons(1828991485, new SettingsScreenContent2((byte)6), false);
    public static final ComposableSingletons configTheta = new ComposableSingletons(-2121412452, new SettingsScreenContent2((byte)7), false);
    public static final ComposableSingletons configIota = new ComposableSingletons(883122481, new DialogContentLambda5((byte)16), false);
    public static final ComposableSingletons configKappa = new ComposableSingletons(2099162663, new DialogContentLambda5((byte)17), false);
    public static final ComposableSingletons configLambda = new ComposableSingletons(-314015714, new DialogContentLambda5((byte)15), false);
    public static final ComposableSingletons configMu = new ComposableSingletons(2118599560, new SettingsScreenContent2((byte)8), false);
    public static final ComposableSingletons configNu = new ComposableSingletons(-1983436535, new SettingsScreenContent2((byte)9), false);
    public static final ComposableSingletons configXi = new ComposableSingletons(2052882172, new SettingsScreenContent2((byte)10), false);
    public static final ComposableSingletons configOmicron = new ComposableSingletons(2053634789, new SettingsScreenContent2((byte)11), false);
    public static final ComposableSingletons configPi = new ComposableSingletons(317493579, new DialogContentLambda5((byte)18), false);
    public static final ComposableSingletons configRho = new ComposableSingletons(1790186062, new SettingsScreenContent2((byte)12), false);
    public static final ComposableSingletons configSigma = new ComposableSingletons(1222213839, new SettingsScreenContent2((byte)13), false);
    public static final ComposableSingletons configTau = new ComposableSingletons(-1891062296, new DialogContentLambda5((byte)19), false);
    public static final ComposableSingletons configUpsilon = new ComposableSingletons(-291854883, new DialogContentLambda5((byte)13), false);
    public static final ComposableSingletons configPhi = new ComposableSingletons(1285850619, new ComposeContentRenderer((byte)29), false);
    public static final ComposableSingletons configChi = new ComposableSingletons(1890243128, new DialogContentLambda5((byte)14), false);
    public static final ComposableSingletons configPsi = new ComposableSingletons(-464470781, new SettingsScreenContent2((byte)0), false);
    public static final ComposableSingletons configOmega = new ComposableSingletons(-1296551860, new SettingsScreenContent2((byte)1), false);

    /**
     * Returns null instead of throwing when the file cannot be opened or read, when no block is
     * found, or when the key is absent; only a present value yields a string.
     */
    public static String readBlockString(File file) {
        Map map = null;
        try {
            RandomAccessFile randomAccessFile = null;
            FileChannel channel = null;
            try {
                randomAccessFile = new RandomAccessFile(file, "r");
                channel = randomAccessFile.getChannel();
                // ApkBlockException is not caught here, so it passes through the finally block,
                // which still closes both handles, and is swallowed by the outer catch, leaving
                // map null.
                map = ApkBlockReader.readIdValues(ApkBlockReader.findBlock(channel).block);
            }
            catch (IOException ignored) {
            }
            finally {
                // The channel is closed before the file it came from; close failures are ignored
                // so they cannot replace the result.
                if (channel != null) {
                    try {
                        channel.close();
                    }
                    catch (IOException ignored) {
                    }
                }
                if (randomAccessFile != null) {
                    try {
                        randomAccessFile.close();
                    }
                    catch (IOException ignored) {
                    }
                }
            }
        }
        catch (ApkBlockException ignored) {
        }
        byte[] result;
        ByteBuffer buffer;
        // The value stored under this block id is read as a UTF-8 string
        if (map != null && (buffer = (ByteBuffer) map.get(1903654775)) != null) {
            // Copies only the bytes between position and limit, shifted by the backing array's
            // offset, without moving the buffer; for example offset 8, position 2 and limit 10
            // copy array indices 10 to 17. array() needs a buffer with an accessible backing
            // array.
            byte[] array = buffer.array();
            int arrayOffset = buffer.arrayOffset();
            result = Arrays.copyOfRange(array, buffer.position() + arrayOffset, buffer.limit() + arrayOffset);
        } else {
            result = null;
        }
        String s = null;
        if (result != null) {
            try {
                s = new String(result, "UTF-8");
            }
            catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return s;
    }

    /**
     * Builds the new list from items, carrying progress over from previousItems: a PROCESSING item
     * whose progress is null takes the progress recorded for the same id among PROCESSING items in
     * previousItems. For example previous {id a, PROCESSING, 0.4} and new {id a, PROCESSING, null}
     * give {id a, PROCESSING, 0.4}; a new item with its own progress or another status is kept as
     * is.
     */
    public static final List applyProgressOverrides(List items, List previousItems) {
        ArrayList processingItems = new ArrayList();
        for (Object obj : previousItems) {
            MyVideoItem myVideoItem = (MyVideoItem)obj;
            if (myVideoItem.taskStatus == TaskStatus.PROCESSING && myVideoItem.progress != null) {
                processingItems.add(obj);
            }
        }
        // The capacity only presizes the map, never below 16; it does not change the result.
        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.l(processingItems)), 16);
        LinkedHashMap progressById = new LinkedHashMap(capacity);
        for (Object obj : processingItems) {
            MyVideoItem myVideoItem = (MyVideoItem)obj;
            Pair pair = TuplesKt.to(myVideoItem.id, myVideoItem.progress);
            // put keeps the later entry when an id repeats, so the last matching previous item
            // wins.
            progressById.put(pair.getFirst(), pair.getSecond());
        }
        if (progressById.isEmpty()) {
            // With nothing to carry over, the same items list is returned, not a copy, so callers
            // must not assume a fresh list.
            return items;
        }
        ArrayList arrayList = new ArrayList(CollectionsKt.l(items));
        for (Object obj : items) {
            MyVideoItem myVideoItem = (MyVideoItem)obj;
            String str = myVideoItem.id;
            if (myVideoItem.taskStatus == TaskStatus.PROCESSING && myVideoItem.progress == null) {
                Float value = (Float)progressById.get(str);
                if (value != null) {
                    String str5 = myVideoItem.subStatusText;
                    VideoType type = myVideoItem.type;
                    Uri uri = myVideoItem.thumbnail;
                    String str3 = myVideoItem.title;
                    long j2 = myVideoItem.createdTime;
                    long j3 = myVideoItem.videoSize;
                    Long l = myVideoItem.videoDuration;
                    String str6 = myVideoItem.statusText;
                    boolean z = myVideoItem.isNew;
                    boolean z2 = myVideoItem.previewConfirmed;
                    TaskStatus taskStatus = myVideoItem.taskStatus;
                    PreviewParams previewParams = myVideoItem.detailArgs;
                    boolean z3 = myVideoItem.isExpired;
                    boolean z4 = myVideoItem.isExpiringSoon;
                    Long l2 = myVideoItem.estimatedQueueTimeSeconds;
                    String str2 = myVideoItem.styleMode;
                    // The replacement copies every field of the new item except progress, which
                    // comes from the map.
                    MyVideoItem myVideoItem2 = new MyVideoItem(str, type, uri, str3, j2, j3, l, str6, z, z2, taskStatus, value, previewParams, z3, z4, l2, str2, myVideoItem.errorCode, str5);
                    myVideoItem = myVideoItem2;
                }
            }
            arrayList.add(myVideoItem);
        }
        return arrayList;
    }

    /**
     * Walks from view up the parent chain, returning the first ViewLifecycleOwner stored under the
     * view_tree_lifecycle_owner tag, or null once a parent is not a View. A tag of another type or
     * a null tag is skipped and the search continues upward.
     */
    public static final ViewLifecycleOwner findViewTreeLifecycleOwner(View view) {
        // Throws NullPointerException on a null view, so the loop's null test only ends the walk
        // at the top.
        view.getClass();
        while (view != null) {
            Object tag = view.getTag(R$id.view_tree_lifecycle_owner);
            ViewLifecycleOwner lifecycleOwner = null;
            if (tag instanceof ViewLifecycleOwner) {
                lifecycleOwner = (ViewLifecycleOwner)tag;
            }
            if (lifecycleOwner != null) {
                return lifecycleOwner;
            }
            // Parents come from ViewParentResolver rather than View.getParent, so that resolver
            // decides which ancestors are searched.
            ViewParent parent = ViewParentResolver.resolveParent(view);
            if (parent instanceof View) {
                view = (View)parent;
            } else {
                view = null;
            }
        }
        return null;
    }

    /**
     * Stores the owner as this view's tag, so findViewTreeLifecycleOwner finds it for this view
     * and for descendants without their own; passing null clears it here, and lookups then fall
     * through to ancestors.
     */
    public static final void setViewTreeLifecycleOwner(View view, ViewLifecycleOwner lifecycleOwner) {
        view.getClass();
        view.setTag(R$id.view_tree_lifecycle_owner, lifecycleOwner);
    }
}
