/*
 * Decides which file names a directory listing keeps. The test is chosen by the kind byte, and the
 * payload is cast to match it: kind 0 rejects names that an AvatarAsset lists, kind 1 keeps names
 * that parse as dates old enough, and any other kind keeps names that a Regex fully matches.
 */
package unnamed;

import com.rennovel.foundation.util.HardwareUtil;
import com.rennovel.vlogger.android.orm.model.AvatarAsset;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Date;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.Regex;

public final class CacheFileFilter implements FilenameFilter {
    public final byte kind;
    public final Object payload;

    public CacheFileFilter(byte kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final boolean accept(File file, String str) {
        byte byteValue = this.kind;
        boolean z = true;
        Object obj = this.payload;
        boolean z2 = false;
        // A payload of the wrong type for its kind throws ClassCastException rather than returning
        // false.
        switch (byteValue) {
            case 0: {
                AvatarAsset asset = (AvatarAsset) obj;
                AvatarCleanupOwnerCompanion companion = AvatarCleanupOwner.Companion;
                return !asset.assetList.contains(str);
            }
            case 1: {
                Date date = (Date) obj;
                Object obj2;
                try {
                    Result.Companion companion = Result.Companion;
                    // A null parse result counts as time 0, so the name is measured against the
                    // epoch. For example, a name dated ten days before the reference gives
                    // 864000000 ms, which is above 604800000, so the file is kept; a gap of
                    // exactly seven days fails the <= test and the file is rejected.
                    Date parse = DiagnosticsUploader.dateFormat.parse(str);
                    // Accept files whose date name is more than seven days older than the reference date
                    obj2 = Result.constructor_impl(date.getTime() - (parse != null ? parse.getTime() : 0L)
                            <= 604800000L ? false : z);
                } catch (Throwable th) {
                    Result.Companion companion = Result.Companion;
                    obj2 = Result.constructor_impl(ResultKt.createFailure(th));
                }
                // Any exception from parsing becomes a failed Result, which maps to null here and
                // so to rejection.
                Boolean bool = (Boolean) (Result.isFailure_impl(obj2) ? null : obj2);
                return bool != null ? bool.booleanValue() : z2;
            }
            default: {
                Regex regex = (Regex) obj;
                HardwareUtil hardwareUtil = HardwareUtil.instance;
                // Regex.matches requires the whole name to match, not just a substring.
                return regex.matches(str);
            }
        }
    }
}
