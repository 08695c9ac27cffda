/*
 * Resource task for items fetched from their source URL. It completes at once when no URL is set,
 * reports its result under code 14 before completing, and builds the local resource path and
 * stores it on the item.
 */
package unnamed;

import android.text.TextUtils;

import com.rennovel.vlogger.android.RecorderApp;

import java.security.NoSuchAlgorithmException;
import java.util.Objects;

import org.json.JSONException;

/**
 * Resource task whose source path is the item's source URL. The local path gets
 * ".res", then ".resc" for type 1 items and ".comp" when a source URL is set.
 */
public final class ResourceFileType extends ResTask {

    public ResourceFileType(byte b) {
        super(b);
    }

    @Override
    public final int getTypeCode() {
        return 14;
    }

    @Override
    public final int getDownloadType() {
        return 3;
    }

    @Override
    public final int getPriority() {
        return 530;
    }

    @Override
    public final int getStepCode() {
        return 12;
    }

    @Override
    public final String getSourcePath(CacheItem cacheItem) {
        return cacheItem.sourceUrl;
    }

    @Override
    public final void execute(HistoryStack stack, CacheKey2 key) throws NoSuchAlgorithmException, JSONException {
        // Nothing happens, not even completion, when remoteInfo is null. An empty or null URL
        // completes the key without running the base execute.
        CacheItem remoteInfo = key.remoteInfo;
        if (remoteInfo != null) {
            if (!TextUtils.isEmpty(remoteInfo.sourceUrl)) {
                super.execute(stack, key);
            } else {
                RecorderApp app = AppHolder.app;
                stack.complete(key);
            }
        }
    }

    @Override
    public final void finishWithResult(CacheKey2 info, HistoryStack callback, CodeMessage result) {
        Objects.toString(result);
        RecorderApp app = AppHolder.app;
        // Reports with code 14, the same value getTypeCode returns, before completing the
        // callback.
        report(this, 14, info, result, 0L, 24);
        callback.complete(info);
    }

    @Override
    public final String buildResPath(CacheKey2 key, CacheItem item) {
        String path = AiAvatarDialogs.resPath(key, ".res");
        // Type 1 gets ".resc" first, and ".comp" follows whenever a source URL is set, so a type-1
        // item with a URL gets ".resc" then ".comp".
        if (item.type == 1) {
            path = path.concat(".resc");
            if (!TextUtils.isEmpty(item.sourceUrl)) {
                path = path.concat(".comp");
            }
        } else if (!TextUtils.isEmpty(item.sourceUrl)) {
            path = path.concat(".comp");
        }
        // The path is written back to item.resPath as well as returned.
        item.resPath = path;
        return path;
    }
}
