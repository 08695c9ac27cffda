/*
 * Holds three untyped slots, link, extra and data, whose meaning depends on the type code each
 * constructor sets, and each method works only on instances built by the matching constructor.
 * Type 5 extracts zip entries, type 7 queries an id provider by reflection, type 0 builds a
 * TransportRuntime from three providers, and type 6 fans events out to a list of updaters. Type 8
 * keeps cross-reference sections keyed by offset: addXRefTable opens a section, addXRefEntry fills
 * it, and buildXRefChain merges the sections once. Type 10 prints a name and a linked list of type
 * 9 nodes.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.rennovel.vlogger.android.RecorderApp;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

// Multi-purpose holder whose role depends on type.
public class MultiHolder implements Observer3, OaidProvider {
    public static MultiHolder instance;
    public Object link;
    public Object extra;
    public Object data;
    public final byte type;

    /**
     * Type 5: link is the adapter that resolves entry paths and extra is the stream the entries
     * are read from; data later holds the resolved path.
     */
    public MultiHolder(DelegatingAdapter delegatingAdapter, String str, ZipInputStream zipInputStream) {
        this.type = 5;
        this.link = delegatingAdapter;
        this.extra = zipInputStream;
        this.data = null;
    }

    /**
     * Type 7: if the class cannot be loaded or instantiated, link or extra stays null and
     * fetchOaid then reports an error rather than throwing.
     */
    public MultiHolder(Context context) {
        this.type = 7;
        this.data = context;
        try {
            Class<?> idProviderClass = Class.forName("com.android.id.impl.IdProviderImpl");
            this.link = idProviderClass;
            this.extra = idProviderClass.newInstance();
        } catch (Exception e) {
            // the id provider is not available on this device
        }
    }

    /**
     * Type 0: the three providers are read only by get().
     */
    public MultiHolder(SharedComponentHub sharedComponentHub, SharedStateHolder2 sharedStateHolder2, AccessibilityPagerHelper accessibilityPagerHelper) {
        this.type = 0;
        this.data = sharedComponentHub;
        this.link = sharedStateHolder2;
        this.extra = accessibilityPagerHelper;
    }

    /**
     * Type 1: a new LocationState is created for each holder.
     */
    public MultiHolder(Context context, LocationManager locationManager) {
        this.type = 1;
        this.extra = new LocationState();
        this.data = context;
        this.link = locationManager;
    }

    /**
     * Type 2: extra captures the observed value at construction, so isReady can later tell whether
     * it has changed; link may chain another holder.
     */
    public MultiHolder(ObservedValue observedValue, MultiHolder multiHolder) {
        this.type = 2;
        this.data = observedValue;
        this.link = multiHolder;
        this.extra = observedValue.getValue();
    }

    /**
     * Type 3 keeps only the third, sixth and seventh blocks.
     */
    public MultiHolder(BitSetBlock bitSetBlock, BitSetBlock bitSetBlock2, BitSetBlock bitSetBlock3, BitSetBlock bitSetBlock4, BitSetBlock bitSetBlock5, BitSetBlock bitSetBlock6, BitSetBlock bitSetBlock7, BitSetBlock bitSetBlock8, BitSetBlock bitSetBlock9, BitSetBlock bitSetBlock10) {
        this.type = 3;
        this.data = bitSetBlock3;
        this.link = bitSetBlock6;
        this.extra = bitSetBlock7;
    }

    /**
     * Type 8 gets one HashMap of sections keyed by offset and leaves link and extra null, which
     * buildXRefChain needs; any other code gets three WeakHashMaps.
     */
    public MultiHolder(byte b) {
        this.type = b;
        switch (b) {
            case 8:
                this.data = new HashMap();
                this.link = null;
                this.extra = null;
                return;
            default:
                this.data = new WeakHashMap();
                this.link = new WeakHashMap();
                this.extra = new WeakHashMap();
                return;
        }
    }

    /**
     * Leaves every slot null; the type 10 constructor uses this with code 9 to make list nodes.
     */
    public MultiHolder(byte b, boolean z) {
        this.type = b;
    }

    /**
     * Type 6: versionCode is read as bit flags, and each set bit adds one updater in a fixed
     * order. For example, 5 (bits 1 and 4) adds a ByteModeStateHandler of kind 1 and an
     * IdleTimeout, and logs "init updaters.size = 2". A null versionCode leaves the list empty.
     */
    public MultiHolder(Context context, RDeliverySetting rDeliverySetting, AppStateHolder appStateHolder) {
        this.type = 6;
        this.extra = rDeliverySetting;
        ArrayList arrayList = new ArrayList();
        this.data = arrayList;
        this.link = new ManagerCallback(this);
        ParamHolder paramHolder = new ParamHolder(this);
        Number number = rDeliverySetting.versionCode;
        if (number != null) {
            int iIntValue = number.intValue();
            if ((iIntValue & 1) == 1) {
                arrayList.add(new ByteModeStateHandler(appStateHolder, (byte) 1));
            }
            if ((iIntValue & 2) == 2) {
                arrayList.add(new ConfigUpdater(appStateHolder, rDeliverySetting));
            }
            if ((iIntValue & 4) == 4) {
                // A lastTimestamp of -1 is set before the updater is used, and a follow-up task is
                // posted to the main looper.
                IdleTimeout idleTimeout = new IdleTimeout(appStateHolder);
                idleTimeout.lastTimestamp = -1L;
                arrayList.add(idleTimeout);
                new Handler(Looper.getMainLooper()).post(new TypedRunnable((byte) 1, this));
            }
            if ((iIntValue & 8) == 8) {
                arrayList.add(new ByteModeStateHandler(appStateHolder, (byte) 0));
                // Bit 8 also registers paramHolder with a new ContextWatcher so that context
                // changes reach this holder.
                new ContextWatcher(context, rDeliverySetting.logger).listeners.add(paramHolder);
            }
        }
        MultiTypeHolder multiTypeHolder = rDeliverySetting.logger;
        if (multiTypeHolder != null) {
            String strE = LogTagProvider.buildTag("RDelivery_UpdateManager", rDeliverySetting.cacheKey);
            multiTypeHolder.logIfEnabled(strE, "init updaters.size = " + arrayList.size(), true);
        }
    }

    /**
     * Type 10: link and extra start as the same empty head node, and toString walks the chain from
     * head.extra.
     */
    public MultiHolder(String str) {
        this.type = (byte) 10;
        this.link = new MultiHolder((byte) 9, false);
        this.extra = this.link;
        this.data = str;
    }

    /**
     * True when the current value is not the same reference as the one captured at construction,
     * or when any holder further along the link chain is ready; the check recurses down that
     * chain.
     */
    public boolean isReady() {
        return ((ValueProvider3) this.data).getValue() != this.extra || (((MultiHolder) this.link) != null && ((MultiHolder) this.link).isReady());
    }

    /**
     * Opens a new section for offset j and makes it current in link, so addXRefEntry calls that
     * follow go into it.
     */
    public void addXRefTable(int i, long j) {
        this.link = new CacheState();
        ((HashMap) this.data).put(Long.valueOf(j), (CacheState) this.link);
        ((CacheState) this.link).getClass();
    }

    /**
     * Merges all sections into one CacheState in extra and runs at most once; a second call logs a
     * warning and returns. From the start offset it follows Prev links until -1, a missing offset,
     * or as many offsets as there are sections, which also stops a cyclic chain. The list is then
     * reversed so the oldest section merges first and later sections overwrite its cache entries.
     * Example: start 900 → Prev 500 → Prev 100 → -1 gives [100, 500, 900], and entries from 900
     * win.
     */
    public void buildXRefChain(long j) {
        Map<Long, CacheState> map = (HashMap) this.data;
        CacheState cacheState = (CacheState) this.extra;
        if (cacheState != null) {
            Log.w("PdfBox-Android", "Method must be called only ones with last startxref value.");
            return;
        }
        this.extra = new CacheState();
        ((CacheState) this.extra).pending = new DocumentContext();
        CacheState cacheState2 = map.get(Long.valueOf(j));
        ArrayList arrayList = new ArrayList();
        // When the start offset is unknown, every stored section is merged in ascending offset
        // order.
        if (cacheState2 == null) {
            Log.w("PdfBox-Android", "Did not found XRef object at specified startxref position " + j);
            arrayList.addAll(map.keySet());
            Collections.sort(arrayList);
        } else {
            ((CacheState) this.extra).getClass();
            arrayList.add(Long.valueOf(j));
            // follow the 'Prev' links back to the first XRef section
            while (cacheState2.pending != null) {
                long iH = cacheState2.pending.getLong(PdfNames.PREV);
                if (iH == -1) {
                    break;
                }
                cacheState2 = map.get(Long.valueOf(iH));
                if (cacheState2 == null) {
                    Log.w("PdfBox-Android", "Did not found XRef object pointed to by 'Prev' key at position " + iH);
                    break;
                }
                arrayList.add(Long.valueOf(iH));
                if (arrayList.size() >= map.size()) {
                    break;
                }
            }
            Collections.reverse(arrayList);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            CacheState cacheState3 = map.get(Long.valueOf(((Long) it.next()).longValue()));
            if (cacheState3.pending != null) {
                ((CacheState) this.extra).pending.addAll(cacheState3.pending);
            }
            ((CacheState) this.extra).cache.putAll(cacheState3.cache);
        }
    }

    /**
     * Needs addXRefTable to have been called first. Within one section the first offset recorded
     * for a key is kept and later ones are ignored.
     */
    public void addXRefEntry(ObjectKey objectKey, long j) {
        if (((CacheState) this.link) == null) {
            Log.w("PdfBox-Android", "Cannot add XRef entry for '" + objectKey.id + "' because XRef start was not signalled.");
            return;
        }
        if (((CacheState) this.link).cache.containsKey(objectKey)) {
            return;
        }
        ((CacheState) this.link).cache.put(objectKey, Long.valueOf(j));
    }

    /**
     * Writes the current zip entry to the path the adapter resolves, stores that path in data and
     * checks it first. A directory entry only creates the directory. A file is streamed to a
     * sibling temp file named with the path plus the current time, and then moved into place.
     */
    public void extractEntry(ExtractCallback extractCallback, Object obj, long j) {
        ZipEntry zipEntry = (ZipEntry) obj;
        DelegatingAdapter delegatingAdapter = (DelegatingAdapter) this.link;
        BufferedOutputStream bufferedOutputStream = null;
        FileOutputStream fileOutputStream = null;
        try {
            String path = delegatingAdapter.resolveEntryPath(zipEntry);
            this.data = path;
            PathChecks.validate(path);
            this.data = path;
            // write to a temporary file first, then move it into place
            String tempPath = (String) this.data + System.currentTimeMillis();
            File target = new File((String) this.data);
            File tempFile = new File(tempPath);
            if (zipEntry.isDirectory()) {
                target.mkdirs();
                return;
            }
            FileMd5Checker.ensureFile(tempFile.getAbsolutePath());
            fileOutputStream = new FileOutputStream(tempFile);
            bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
            ZipInputStream zipInputStream = (ZipInputStream) this.extra;
            byte[] buffer = new byte[8024];
            // ZipInputStream returns -1 at the end of the current entry, so this copies only that
            // one entry.
            while (true) {
                int read = zipInputStream.read(buffer);
                if (-1 == read) {
                    break;
                }
                bufferedOutputStream.write(buffer, 0, read);
            }
            bufferedOutputStream.flush();
            // If the rename fails, the temp file is copied to the target and then deleted, and a
            // failed copy becomes an exception.
            if (!tempFile.renameTo(target)) {
                RecorderApp app = AppHolder.app;
                boolean copied = FileMd5Checker.copyFile(tempFile, target);
                FileMd5Checker.deleteFile(tempFile);
                if (!copied) {
                    throw new Exception("Copy Failed: " + tempPath + " --> " + (String) this.data);
                }
            }
        } catch (Exception e) {
            RecorderApp app = AppHolder.app;
            extractCallback.onFailure();
            throw new RuntimeException(e);
        } finally {
            FileMd5Checker.closeQuietly(bufferedOutputStream);
            FileMd5Checker.closeQuietly(fileOutputStream);
        }
    }

    /**
     * Logs the event once, then for each updater logs it again and calls onEvent, in the order the
     * constructor added them.
     */
    public void notifyUpdaters(int i) {
        RDeliverySetting rDeliverySetting = (RDeliverySetting) this.extra;
        String cacheKey = rDeliverySetting.cacheKey;
        MultiTypeHolder multiTypeHolder = rDeliverySetting.logger;
        if (multiTypeHolder != null) {
            multiTypeHolder.logIfEnabled(LogTagProvider.buildTag("RDelivery_UpdateManager", cacheKey), "notifyUpdater event = ".concat(CommonUtils.describeEvent(i)), true);
        }
        for (Updater updater : (ArrayList<Updater>) this.data) {
            MultiTypeHolder multiTypeHolder2 = rDeliverySetting.logger;
            if (multiTypeHolder2 != null) {
                multiTypeHolder2.logIfEnabled(LogTagProvider.buildTag("RDelivery_UpdateManager", cacheKey), "notifyUpdater event = " + CommonUtils.describeEvent(i) + ", updater = " + updater, true);
            }
            updater.onEvent(i);
        }
    }

    @Override
    public void fetchOaid(OaidFetcher oaidFetcher) {
        Object obj = this.extra;
        Context context = (Context) this.data;
        if (context == null) {
            return;
        }
        Class cls = (Class) this.link;
        if (cls == null || obj == null) {
            oaidFetcher.onOaidError(new ConfigException("Xiaomi IdProvider not exists"));
            return;
        }
        try {
            // Calls getOAID(Context) by reflection; a null or empty result is thrown and reported
            // through onOaidError like any reflection failure.
            String str = (String) cls.getMethod("getOAID", Context.class).invoke(obj, context);
            if (str == null || str.length() == 0) {
                throw new ConfigException("OAID query failed");
            }
            oaidFetcher.onOaidComplete(str);
        } catch (Exception e) {
            oaidFetcher.onOaidError(e);
        }
    }

    @Override
    public Object get() {
        return new TransportRuntime(new ThreadFactory2((byte) 2), new ThreadFactory2((byte) 1), (ExecutorBundle) ((SharedComponentHub) this.data).get(), (SettingsBinding) ((SharedStateHolder2) this.link).get(), (AccessibilityPagerHelper) ((AccessibilityPagerHelper) this.extra).get());
    }

    @Override
    public boolean hasValue() {
        return this.extra != null;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 10:
                MultiHolder multiHolder = (MultiHolder) this.link;
                StringBuilder sb = new StringBuilder(32);
                sb.append((String) this.data);
                sb.append('{');
                String str = "";
                for (MultiHolder multiHolder2 = (MultiHolder) multiHolder.extra; multiHolder2 != null; multiHolder2 = (MultiHolder) multiHolder2.extra) {
                    Object value = multiHolder2.link;
                    sb.append(str);
                    String str2 = (String) multiHolder2.data;
                    if (str2 != null) {
                        sb.append(str2);
                        sb.append('=');
                    }
                    if (value == null || !value.getClass().isArray()) {
                        sb.append(value);
                    } else {
                        String deepToString = Arrays.deepToString(new Object[]{value});
                        sb.append((CharSequence) deepToString, 1, deepToString.length() - 1);
                    }
                    str = ", ";
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
