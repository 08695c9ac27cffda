/*
 * Completes a suspended upload once the uploader reports the uploaded URL. invoke logs that URL,
 * resumes continuation with a URL rebuilt from baseUrl and the local file's name, then deletes the
 * local file. The fields are set once in the constructor and read only by invoke, and the return
 * value is always Unit.
 */
package unnamed;

import java.io.File;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public final class UploadCallback3 implements Function1 {

    public final Continuation continuation;
    public final String baseUrl;
    public final File file;

    /**
     * Mode 0 logs under Avatar and any other value logs under SaleAnchor. Both behave the same
     * otherwise.
     */
    public UploadCallback3(Continuation continuation, String baseUrl, File file, byte mode) {
        this.mode = mode;
        this.continuation = continuation;
        this.baseUrl = baseUrl;
        this.file = file;
    }

    public final byte mode;

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                // getClass() throws NullPointerException on a null url before anything is logged,
                // so in that case the continuation is never resumed and the file is kept.
                str.getClass();
                Logger5.log(LogCategory.Avatar, "upload file success, url = ".concat(str));
                Result.Companion companion = Result.Companion;
                // Only the file's name is used, not its path, so the local directory never reaches
                // the resumed URL.
                String name = this.file.getName();
                // Resumes with baseUrl + "/" + file name, e.g. "b" and "a.mp4" give "b/a.mp4". The
                // url the upload passed in is only logged.
                this.continuation.resumeWith(new StringBuilder(this.baseUrl).append("/").append(name).toString());
                // The local file is deleted only after resuming. The delete result is ignored.
                if (this.file.exists()) {
                    this.file.delete();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            // Every mode other than 0 runs this copy of the same steps, so a change to one branch
            // needs the same change here.
            default:
                String str2 = (String) obj;
                str2.getClass();
                Logger5.log(LogCategory.SaleAnchor, "upload file success, url = ".concat(str2));
                Result.Companion companion2 = Result.Companion;
                String name2 = this.file.getName();
                this.continuation.resumeWith(new StringBuilder(this.baseUrl).append("/").append(name2).toString());
                if (this.file.exists()) {
                    this.file.delete();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }
}
