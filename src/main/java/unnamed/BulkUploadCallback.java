/*
 * Handles the result of uploading one batch of analytics events. It holds the batch, a handler
 * that is told which event ids are finished, and the raw request payload. On failure it decrements
 * the shared in-progress counter; only for an HTTP 400 does it also mark the whole batch handled,
 * report the payload, write it to a log file and turn on debug logging. On success it parses the
 * bulk response for per-item errors. If there are any, only items with status 400 are marked
 * handled; otherwise every event in the batch is. Both callbacks decrement the same counter once.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BulkUploadCallback extends EventSink {
    /**
     * Events in the order they were sent; onSuccess matches response items to these events by
     * position.
     */
    public final List events;
    public final EventIdsHandler listener2;
    /**
     * The request body as sent; on an HTTP 400 failure it is reported and written to disk
     * unchanged.
     */
    public final String payload;

    public BulkUploadCallback(List events, EventIdsHandler listener2, String payload) {
        super();
        this.events = events;
        this.listener2 = listener2;
        this.payload = payload;
    }

    @Override
    public final void onFailure(NetworkError error) {
        // 1. Decrement upload counter
        int inProgress = BiEventReporter.uploadsInProgress.decrementAndGet();
        
        Object[] args = new Object[]{ Integer.valueOf(inProgress) };
        LogCategory category = BiEventReporter.logCategory;
        Logger5.logInfoFormat(category, "Uploading failed. Remaining %d", args);

        // 2. Handle specific HTTP 400 logic
        if (error instanceof HttpError && ((HttpError) error).errorCode == 400) {
            
            // Every event id in the batch is collected in order and passed to the handler in one
            // call.
            ArrayList eventIds = new ArrayList(CollectionsKt.l(events));
            Iterator eIter = events.iterator();
            while (eIter.hasNext()) {
                BulkEvent ev = (BulkEvent) eIter.next();
                eventIds.add(ev.eventId);
            }
            listener2.onEventsHandled(eventIds);

            // Report error
            LogLevel2 warnLevel = LogLevel2.WARN;
            LogCategory cat2 = BiEventReporter.logCategory;
            String msg = "Corrupted BI bulk data";
            String jsonPayload = payload;
            BiEventReporter.reportError(warnLevel, cat2, msg, jsonPayload);
            
            // Log to file
            File debugDir = (File) BiEventReporter.lazyCacheSupplier.getValue();
            
            // Each dump goes to a new file in the cache directory, named by the generator plus a
            // _bi.log suffix, and the payload text is written into it.
            String fileName = FileNameGenerator.generate().concat("_bi.log");
            File targetFile = new File(debugDir, fileName);
            
            String contentStr = payload;
            FilesKt.j(targetFile, contentStr);

            DeviceSettings2.debugMode = true;
            
            int currentLogLevel = LogUtil.logLevel;
            // The log level is lowered to 3 only when it is above 3; a level already at 3 or below
            // stays as it is.
            if (currentLogLevel > 3) {
                LogUtil.setLogLevel(3);
            }
        }
    }

    @Override
    public final void onSuccess(Object data) {
        String responseBody = (String) data;

        // 1. Parse Bulk Response for per-item errors (HTTP 2XX handling)
        ArrayList errors = new ArrayList();
        // A blank body skips parsing and leaves errors empty, which the code below treats as
        // complete success.
        if (!StringsKt.isBlank(responseBody)) {
            try {
                JSONObject root = new JSONObject(responseBody);
                // Items are inspected only when the top-level errors flag is true; a missing flag
                // counts as false.
                if (root.optBoolean("errors", false)) {
                    JSONArray items = root.optJSONArray("items");
                    if (items != null) {
                        int length = items.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject item = items.optJSONObject(i);
                            if (item != null) {
                                // Only the first key of each item is read, and the object under
                                // that key must hold an error entry for the item to count as
                                // failed.
                                Iterator<String> keys = item.keys();
                                // Each item is keyed by its action name
                                String action = SequencesKt.firstOrNull(SequencesKt.asSequence(keys));
                                if (action != null) {
                                    JSONObject result = item.optJSONObject(action);
                                    if (result != null) {
                                        JSONObject errorObject = result.optJSONObject("error");
                                        if (errorObject != null) {
                                            int status = result.optInt("status", 0);
                                            String reason = errorObject.optString("reason", "Unknown error");
                                            // Items are paired with events by index. For example,
                                            // in a 3-event batch whose response lists a failing
                                            // fourth item, that item is recorded with the id
                                            // "unknown".
                                            String eventId = i < events.size()
                                                ? ((BulkEvent) events.get(i)).eventId : "unknown";
                                            // Status defaults to 0 when absent, so such an error
                                            // is recorded but never counts as a 400 below.
                                            errors.add(new BiError(eventId, status, Objects.requireNonNull(reason)));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception parseError) {
                // On a parse failure the exception is logged, and any errors collected before it
                // are kept.
                Logger5.logException(BiEventReporter.logCategory, "Failed to parse bulk response errors", parseError);
            }
        }

        // Errors whose status is not 400 appear only in this warning; their events are not passed
        // to the handler.
        if (!errors.isEmpty()) {
            // Partial failure
            LogCategory category = BiEventReporter.logCategory;
            Logger5.logWarnFormat(
                category, 
                "Upload BI bulk reported errors (HTTP 2xx) response:%s", 
                responseBody
            );

            ArrayList failedIds = new ArrayList();
            Iterator eIter = errors.iterator();
            while (eIter.hasNext()) {
                BiError error = (BiError) eIter.next();
                int code = error.code;
                String errMsg = error.message;
                String id = error.eventId;
                
                // Only status-400 items are reported and passed on. For example, with one item
                // failing with 400 and another with 429, only the first id reaches the handler.
                if (code == 400) {
                    failedIds.add(id);
                    
                    StringBuilder sb = new StringBuilder();
                    sb.append("BI_UPLOAD_ERROR_400: EventID=")
                      .append(id)
                      .append(", Message=")
                      .append(errMsg);
                    String reportMsg = sb.toString();
                    
                    BiEventReporter.reportError(LogLevel2.ERROR, BiEventReporter.logCategory, reportMsg, null);
                    
                    String logStr = "BI event " + id + " failed with 400 error: " + errMsg;
                    Logger5.logError(BiEventReporter.logCategory, logStr);
                }
            }
            
            // The handler is not called when no error had status 400.
            if (!failedIds.isEmpty()) {
                listener2.onEventsHandled(failedIds);
            }
        } else {
            // Complete success
            ArrayList eventIds = new ArrayList(CollectionsKt.l(events));
            Iterator eIter = events.iterator();
            while (eIter.hasNext()) {
                BulkEvent ev = (BulkEvent) eIter.next();
                eventIds.add(ev.eventId);
            }
            listener2.onEventsHandled(eventIds);

            Object[] args = new Object[]{ Integer.valueOf(events.size()) };
            LogCategory category = BiEventReporter.logCategory;
            Logger5.logInfoFormat(category, "Successfully sent bulk events: %d events", args);
        }

        // 2. Decrement Counter
        int inProgress = BiEventReporter.uploadsInProgress.decrementAndGet();
        
        // The counter is decremented after the handler runs, whichever branch above was taken.
        Object[] dArgs = new Object[]{ Integer.valueOf(inProgress) };
        LogCategory dCategory = BiEventReporter.logCategory;
        Logger5.logInfoFormat(dCategory, "Uploading complete. Remaining %d", dArgs);
    }
}
