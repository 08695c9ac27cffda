/*
 * Wraps one untyped target whose real type depends on the method called: a WeakReference to the
 * share activity for accept, a CountDownLatch for the completion callbacks, a ByteBuffer for the
 * byte writers, a FlowWrapper for execute, and a CodedOutput for writeGroup and writeMessage. Each
 * method casts target, so calling one that does not match the held object throws
 * ClassCastException.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.xingin.xhssharesdk.core.XhsShareActivity;
import com.xingin.xhssharesdk.core.XhsShareSdk;

import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public final class PayloadHolder implements Executable2, PdfListener, ResultCallback7,ResultListener,OnCompleteListener {

    public Object target;

    public PayloadHolder(Object target) {
        this.target = target;
    }

    @Override
    public void accept(ShareResult shareResult) {
        // The activity is held weakly. The result is handled and the receiver unregistered only
        // while the activity is alive and the result's sessionId equals the id read through
        // XhsShareSdk.a, or an empty string when that field is null.
        XhsShareActivity activity = (XhsShareActivity) ((WeakReference) target).get();
        String sessionId;
        if (XhsShareSdk.a != null) {
            sessionId = XhsShareSdk.a.a();
        } else {
            sessionId = "";
        }
        if (activity != null && TextUtils.equals(shareResult.sessionId, sessionId)) {
            activity.handleShareResultFromXhs(shareResult);
            activity.unregisterShareResultReceiver();
        }
    }

    /**
     * onComplete, onError and onResult each count the latch down once, so a waiter is released
     * however the work ends.
     */
    @Override
    public void onComplete() {
        ((CountDownLatch)target).countDown();
    }

    public void writeByte(byte value) {
        ((ByteBuffer)target).put(value);
    }

    @Override
    public void onError(Exception e) {
        ((CountDownLatch)target).countDown();
    }

    @Override
    public void onResult(Object result) {
        ((CountDownLatch)target).countDown();
    }

    @Override
    public Object execute() {
        FlowWrapper flowWrapper = (FlowWrapper) target;
        SQLiteDatabase database = ((ExecutorCache)flowWrapper.secondary).getDatabase();
        // The read of transport contexts that have events runs in a transaction, and
        // endTransaction in finally closes it even if the query or mapping throws.
        database.beginTransaction();
        List<TransportContext> contextsWithEvents;
        try {
            contextsWithEvents = (List<TransportContext>) ExecutorCache.mapCursor(
                    database.rawQuery(
                            "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                            new String[]{}),
                    EmptyResult2.ROW_MAPPER);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // Each distinct context gets one scheduleUpload call, all with the same arguments 1 and
        // false.
        for (final TransportContext transportContext : contextsWithEvents) {
            ((ComponentHolder)flowWrapper.tertiary)
                    .scheduleUpload(transportContext, 1, false);
        }
        return null;
    }

    public void writeTag(String tagName) {
        // A tag of exactly four characters is written as the low byte of each character, for
        // example "abcd" gives 0x61 0x62 0x63 0x64. Null, empty or other lengths only advance the
        // position by four.
        if (!TextUtils.isEmpty(tagName) && tagName.length() == 4) {
            writeByte((byte) (tagName.charAt(0) & 255));
            writeByte((byte) (tagName.charAt(1) & 255));
            writeByte((byte) (tagName.charAt(2) & 255));
            writeByte((byte) (tagName.charAt(3) & 255));
            return;
        }
        ((Buffer)target).position(((ByteBuffer)target).position() + 4);
    }

    /**
     * Little-endian: 0x123456 is written as 0x56, 0x34, 0x12, and bits above 23 are dropped.
     */
    public void writeInt24(int value) {
        writeByte((byte) (value & 255));
        writeByte((byte) ((value >> 8) & 255));
        writeByte((byte) ((value >> 16) & 255));
    }

    public void writeInt32(int value) {
        writeByte((byte) (value & 255));
        writeByte((byte) ((value >> 8) & 255));
        writeByte((byte) ((value >> 16) & 255));
        writeByte((byte) ((value >> 24) & 255));
    }

    public void writeGroup(int fieldNumber, Object value, MessageSchema schema) {
        BaseDecoder baseDecoder = (BaseDecoder) value;
        CodedOutput codedOutput = (CodedOutput) target;
        // Group encoding writes a start tag with wire type 3, then the body from the schema, then
        // an end tag with wire type 4 and the same field number.
        codedOutput.writeTag(fieldNumber, 3);
        schema.writeTo(baseDecoder, codedOutput.payload);
        codedOutput.writeTag(fieldNumber, 4);
    }

    public void writeMessage(int fieldNumber, Object value, MessageSchema writeMessageFunction) {
        BaseDecoder messageSerializationHelper = (BaseDecoder) value;
        CodedOutput codedOutput = (CodedOutput) target;
        // The tag is the field number shifted left three bits with wire type 2, so field 5 gives
        // 42. The value returned by decode is written as the length prefix and must equal the
        // number of bytes writeTo emits.
        codedOutput.writeRawVarint32((fieldNumber << 3) | 2);
        codedOutput.writeRawVarint32(messageSerializationHelper.decode(writeMessageFunction));
        writeMessageFunction.writeTo(messageSerializationHelper, codedOutput.payload);
    }

    public PayloadHolder() {
    }
}
