/*
 * Failure callback for a file upload. Given the exception, it logs the file path, prints the stack
 * trace, resumes the waiting coroutine with that exception as a failed result, then deletes the
 * file if it still exists. The two kind branches differ only in log category: Avatar for 0 and
 * SaleAnchor for any other value.
 */
package unnamed;

import java.io.File;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public final class UploadFailureHandler implements Function1 {
    public final byte kind;
    public final Continuation continuation;
    public final File file;

    public UploadFailureHandler(File file, Continuation continuation, byte kind) {
        this.kind = kind;
        this.file = file;
        this.continuation = continuation;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Continuation continuation2 = this.continuation;
        File file = this.file;
        switch (b) {
            case 0:
                Exception exception = (Exception) obj;
                // A null argument throws NullPointerException here, before anything is logged or
                // resumed.
                exception.getClass();
                Logger5.d(LogCategory.Avatar, "upload file failed: " + file.getPath());
                exception.printStackTrace();
                Result.Companion companion = Result.Companion;
                // The continuation is resumed before the delete, so the caller gets the failure
                // regardless of what happens to the file afterwards.
                continuation2.resumeWith(ResultKt.createFailure(exception));
                if (file.exists()) {
                    file.delete();
                }
                return Unit.INSTANCE;
            default:
                Exception exception2 = (Exception) obj;
                exception2.getClass();
                Logger5.d(LogCategory.SaleAnchor, "upload file failed: " + file.getPath());
                exception2.printStackTrace();
                Result.Companion companion2 = Result.Companion;
                continuation2.resumeWith(ResultKt.createFailure(exception2));
                if (file.exists()) {
                    file.delete();
                }
                return Unit.INSTANCE;
        }
    }
}
