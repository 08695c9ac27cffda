/*
 * Wraps an array of arbitrary objects as a log message whose text is the array's Arrays.toString
 * form, computed on first request and then cached. The array field is transient, so Java
 * serialization writes and reads it by hand. Equality and hashing both work on the array contents,
 * not on identity.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;

/**
 * A Message that uses an Object[] array as the pattern.
 */
public final class ObjectArrayMessage implements Message2 {

    private static final long VERSION_UID = -5903272448334166185L;

    private transient String formattedMessage;

    private transient Object[] parameters;


    /**
     * Creates an ObjectArrayMessage.
     *
     * @param args the message parameters; null means no parameters.
     */
    public ObjectArrayMessage(final Object... args) {
        // A null varargs array is replaced with ny3.f, so the constructor never stores null.
        this.parameters = args == null ? ny3.f : args;
    }

    private boolean arraysEqual(final Object[] arr1, final Object[] arr2) {
        // Falls back to comparing printed forms, so {1} and {"1"} compare equal because both print
        // as [1].
        return Arrays.equals(arr1, arr2) || Arrays.toString(arr1).equals(Arrays.toString(arr2));
    }

    private void readObject(final ObjectInputStream s) throws IOException, ClassNotFoundException {
        s.defaultReadObject();
        // Must read in the same order that writeObject writes: default fields first, then the
        // array.
        parameters = (Object[]) s.readObject();
    }

    private void writeObject(final ObjectOutputStream s) throws IOException {
        s.defaultWriteObject();
        s.writeObject(parameters);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final ObjectArrayMessage that = (ObjectArrayMessage) o;
        if (this.parameters == null) {
            return that.parameters == null;
        }

        return arraysEqual(this.parameters, that.parameters);
    }

    @Override
    public String getFormat() {
        return getFormattedMessage();
    }

    @Override
    public String getFormattedMessage() {
        String result = formattedMessage;
        if (result == null) {
            // formattedMessage is transient, so a deserialized message recomputes its text on
            // first use.
            formattedMessage = result = Arrays.toString(parameters);
        }
        return result;
    }

    @Override
    public Object[] getParameters() {
        return parameters;
    }

    @Override
    public Throwable getThrowable() {
        return null;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(parameters);
    }

    @Override
    public String toString() {
        return getFormattedMessage();
    }

}
