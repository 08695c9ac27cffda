/*
 * FilenameFilter whose rule is chosen by a kind byte, and which ignores the directory argument in
 * every case. Kinds 0 and 1 accept names made of a dot, exactly 32 lowercase hex digits and
 * ".md5". Kind 2 accepts names that DiagnosticsUploader.dateFormat parses to a non-null value.
 * Kind 3 accepts names that contain "native_" and end in ".log". Any other kind accepts a name
 * that is exactly 32 lowercase hex digits.
 */
package unnamed;

import com.rennovel.vlogger.android.orm.model.AvatarAsset;

import java.io.File;
import java.io.FilenameFilter;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.Regex;

public final class Md5FileFilter implements FilenameFilter {

    public final byte kind;

    public Md5FileFilter(byte b) {
        this.kind = b;
    }

    @Override
    public final boolean accept(File file, String str) {
        Object result;
        boolean z = false;
        switch (this.kind) {
            case 0:
                AvatarAssetCompanion companion = AvatarAsset.Companion;
                // matches needs the whole name to fit, so a name with a prefix before the dot, 31
                // digits or uppercase hex is rejected.
                if (new Regex("\\.[0-9a-f]{32}\\.md5").matches(str)) {
                    z = true;
                }
                return z;
            case 1:
                RecordViewModelCompanion companion2 = RecordViewModel.Companion;
                if (new Regex("\\.[0-9a-f]{32}\\.md5").matches(str)) {
                    z = true;
                }
                return z;
            case 2:
                // Accepts names that parse as a date
                try {
                    Result.Companion companion3 = Result.Companion;
                    result = Result.constructor_impl(Boolean.valueOf(DiagnosticsUploader.dateFormat.parse(str) != null));
                } catch (Throwable th) {
                    Result.Companion companion4 = Result.Companion;
                    result = Result.constructor_impl(ResultKt.createFailure(th));
                }
                // A thrown exception becomes a failed Result, which maps to null here and leaves
                // the answer false.
                Boolean bool = (Boolean) (Result.isFailure_impl(result) ? null : result);
                if (bool != null) {
                    z = bool.booleanValue();
                }
                return z;
            case 3:
                // "native_" may sit anywhere in the name: "crash_native_1.log" passes, while
                // "native_1.txt" fails the suffix test.
                if (str.contains("native_") && str.endsWith(".log")) {
                    z = true;
                }
                return z;
            default:
                // Only this kind checks for a null name, which it rejects.
                if (str != null && new Regex("[0-9a-f]{32}").matches(str)) {
                    z = true;
                }
                return z;
        }
    }
}
