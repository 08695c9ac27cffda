/*
 * Record whose bind fills value from a BindingStatement and marks the record active.
 */
package unnamed;

public final class TimedTaskRecord extends TimedTask {

    public int value;

    public TimedTaskRecord(ReaderSource reader) {
        super(reader);
    }

    @Override
    public final void bind(ReaderSource readerSource, BindingStatement statement) {
        // The order of calls fixes which field is read. After bindStart come three skips and an
        // int that is dropped, then eleven skips and the int that is kept. Adding or removing any
        // call shifts every later read.
        statement.bindStart();
        statement.bindSkip();
        statement.bindSkip();
        statement.bindSkip();
        statement.bindInt();
        statement.bindSkip();
        statement.bindSkip();
        statement.bindSkip();
        statement.bindSkip();
        statement.bindSkip();
        statement.bindSkip();
        statement.bindSkip();
        statement.bindSkip();
        statement.bindSkip();
        statement.bindSkip();
        statement.bindSkip();
        int readValue = statement.bindInt();
        this.value = readValue;
        // active is set only after value has been stored.
        this.active = true;
    }
}
