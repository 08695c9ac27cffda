/*
 * Handles a remote delivery result in two modes chosen by kind. A nonzero kind resumes a
 * Continuation2 with the entry's enabled flag, or false when the entry is missing or the request
 * fails. Kind 0 converts the entry's raw value into a DownloadRequest, applies it to the cached
 * entry and stores the current time under that entry's key. Kind 0 reports code 1003 on failure,
 * 1004 on an empty value and 1005 on a parse failure. onSuccess feeds the first entry of its first
 * two lists, or null, into onResponse.
 */
package unnamed;

import com.rennovel.vlogger.android.RecorderApp;

import java.util.ArrayList;

import kotlin.Result;

public final class DeliveryCallback2 implements DeliveryListener {
    public final byte kind;
    public final Object target;

    public DeliveryCallback2(byte b, Object obj) {
        this.kind = b;
        this.target = obj;
    }

    public final void onResponse(ResEntry resEntry) {
        if (this.kind != 0) {
            Boolean enabled;
            boolean value;
            // A null entry and a null enabled value both resume with false.
            if (resEntry != null && (enabled = resEntry.enabled) != null) {
                value = enabled;
            } else {
                value = false;
            }
            ((Continuation2) this.target).resumeWith(Result.constructor_impl(Boolean.valueOf(value)));
            return;
        }
        DelegatingHelper delegatingHelper = (DelegatingHelper) this.target;
        String str = resEntry != null ? resEntry.rawValue : null;
        // A null or empty rawValue skips this block and reports 1004 below.
        if (str != null && str.length() != 0) {
            RecorderApp recorderApp = AppHolder.application;
            DownloadRequest downloadRequest = ResMapper.toDownloadRequest(resEntry);
            if (downloadRequest == null) {
                delegatingHelper.reportError(1005, "RDelivery返回数据解析失败.");
                return;
            }
            CacheEntry cacheEntry = (CacheEntry) ((MediaInfo3) delegatingHelper.tertiary).entry;
            cacheEntry.second.update(downloadRequest);
            CacheKey2 cacheKey2 = cacheEntry.first;
            // The timestamp is recorded only after the update succeeds, keyed by the entry's
            // CacheKey2.
            CacheEntry.cache.put(CacheKey2.keyOf(cacheKey2), Long.valueOf(System.currentTimeMillis()));
            return;
        }
        delegatingHelper.reportError(1004, "RDelivery返回数据为空.");
    }

    @Override
    public final void onFailure(String str) {
        if (this.kind != 0) {
            // In continuation mode, any failure message becomes a plain false result.
            Result.Companion companion = Result.Companion;
            ((Continuation2) this.target).resumeWith(Result.constructor_impl(Boolean.FALSE));
            return;
        }
        ((DelegatingHelper) this.target).reportError(1003, str);
    }

    @Override
    public void onSuccess(ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3) {
        // Only the first two lists are joined, with the first list's items ahead; for example, an
        // empty first list and a two-item second list pass the second list's first item.
        ArrayList arrayList4 = new ArrayList();
        arrayList4.addAll(arrayList);
        arrayList4.addAll(arrayList2);
        onResponse(!arrayList4.isEmpty() ? (ResEntry) arrayList4.get(0) : null);
    }
}
