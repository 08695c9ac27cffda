/*
 * Holds the paused state of RecordRepository.updateRecord: the step in label, a saved repository,
 * a value, a string and the latest result.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateRecordContinuation extends ContinuationImpl {
    public RecordRepository spilledRepository;
    public Object spilledValue;
    public String spilledString;
    public Object result;
    public int label;
    public final RecordRepository owner;

    public UpdateRecordContinuation(RecordRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        // Flagging the sign bit tells the static updateRecord to resume with this object, and
        // owner is passed in as its receiver argument.
        return RecordRepository.updateRecord(owner, null, null, this);
    }
}
