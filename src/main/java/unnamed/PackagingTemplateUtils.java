/*
 * Maps network data for packaging-template tasks to app-side states and results. toUiState builds
 * a PackagingTemplateTaskSnapshot from a task response: it converts each step status with
 * toPackagingState and replaces null progress with 0 and null lists with empty ones. buildResult
 * turns a NetworkError into either an ErrorResult4 that keeps the code or a plain Failure5,
 * depending on retryableCodes. logResult writes one log line per result kind.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.rennovel.foundation.network.response.packagingtemplate.PackagingTemplateStepStatus;
import com.rennovel.vlogger.android.RecorderApp;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public abstract class PackagingTemplateUtils {
    /**
     * Only codes 1220, 1284 and 1285 lead buildResult to keep the code in an ErrorResult4.
     */
    public static final Set retryableCodes = SetsKt.setOf((Object[]) new Integer[]{1220, 1284, 1285});

    /**
     * A success logs at debug level. ErrorResult4 and Failure5 log at warning level, with the
     * numeric code appended for ErrorResult4. Each message gets a fixed suffix. Any other
     * AsrResult type reaches Logger3.unreachable().
     */
    public static final void logResult(String tag, String message, AsrResult asrResult) {
        if (asrResult instanceof AsrSuccess) {
            Log.d(tag, message.concat("：成功"));
        } else if (asrResult instanceof ErrorResult4) {
            Log.w(tag, new StringBuilder(message).append("：业务失败 code=").append(((ErrorResult4) asrResult).code).toString());
        } else if (asrResult instanceof Failure5) {
            Log.w(tag, message.concat("：失败"));
        } else {
            Logger3.unreachable();
        }
    }

    public static final PackagingStepState toPackagingState(PackagingTemplateStepStatus packagingTemplateStepStatus) {
        // Depends on the declaration order of PackagingTemplateStepStatus: ordinals 0 to 4 map to
        // PENDING, PROCESSING, DONE, FAILED and UNKNOWN, so reordering that enum changes the
        // result. A higher ordinal goes to Logger3.unreachable() and then to null if that call
        // returns.
        int ordinal = packagingTemplateStepStatus.ordinal();
        if (ordinal == 0) {
            return PackagingStepState.PENDING;
        }
        if (ordinal == 1) {
            return PackagingStepState.PROCESSING;
        }
        if (ordinal == 2) {
            return PackagingStepState.DONE;
        }
        if (ordinal == 3) {
            return PackagingStepState.FAILED;
        }
        if (ordinal == 4) {
            return PackagingStepState.UNKNOWN;
        }
        Logger3.unreachable();
        return null;
    }

    public static final AsrResult buildResult(NetworkError networkError) {
        String errorMessage;
        Context applicationContext = RecorderApp.instance.getApplicationContext();
        // The message stays null when there is no application context or when getDisplayMessage
        // returns null.
        if (applicationContext == null || (errorMessage = networkError.getDisplayMessage(applicationContext)) == null) {
            errorMessage = null;
        }
        // For example, code 1284 gives ErrorResult4(1284, message), and any code outside the set
        // gives Failure5(message).
        boolean isKnownCode = retryableCodes.contains(networkError.getCode());
        String message = errorMessage;
        return isKnownCode ? new ErrorResult4(networkError.getCode(), message) : new Failure5(message);
    }

    public static final PackagingTemplateTaskSnapshot toUiState(PackagingTemplateTaskResponse packagingTemplateTaskResponse) {
        String taskId = packagingTemplateTaskResponse.taskId;
        PackagingTemplateStepStatus asrStatus = packagingTemplateTaskResponse.asrStatus;
        PackagingStepState generationState = null;
        // A missing status stays null instead of becoming UNKNOWN; the same holds for the
        // generation status.
        PackagingStepState asrState = asrStatus != null ? toPackagingState(asrStatus) : null;
        Integer asrProgressValue = packagingTemplateTaskResponse.asrProgress;
        int asrProgress = asrProgressValue != null ? asrProgressValue.intValue() : 0;
        String asrResultUrl = packagingTemplateTaskResponse.asrResultUrl;
        String asrErrorCode = packagingTemplateTaskResponse.asrErrorCode;
        PackagingTemplateStepStatus generationStatus = packagingTemplateTaskResponse.generationStatus;
        if (generationStatus != null) {
            generationState = toPackagingState(generationStatus);
        }
        Integer generationProgressValue = packagingTemplateTaskResponse.generationProgress;
        int generationProgress = generationProgressValue != null ? generationProgressValue.intValue() : 0;
        String generationErrorCode = packagingTemplateTaskResponse.generationErrorCode;
        List titles = packagingTemplateTaskResponse.titles;
        if (titles == null) {
            titles = CollectionsKt.emptyList();
        }
        List keywords = packagingTemplateTaskResponse.keywords;
        if (keywords == null) {
            keywords = CollectionsKt.emptyList();
        }
        Iterable iterable = keywords;
        // The list is sized to the keyword count up front. Each keyword's text, startMs and endMs
        // are copied in order, so an empty or missing keyword list gives an empty list.
        ArrayList keywordList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            PackagingTemplateKeywordResponse keywordResponse = (PackagingTemplateKeywordResponse) iterator.next();
            keywordList.add(new PackagingTemplateKeyword(keywordResponse.text, keywordResponse.startMs, keywordResponse.endMs));
        }
        // The last snapshot argument is always a new empty list, whatever the response holds.
        return new PackagingTemplateTaskSnapshot(taskId, asrState, asrProgress, asrResultUrl, asrErrorCode, generationState, generationProgress, generationErrorCode, titles, keywordList, CollectionsKt.emptyList());
    }
}
