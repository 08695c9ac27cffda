/*
 * Message text held as a CharSequence that is itself usable as a CharSequence. format holds the
 * String form: the String constructor sets it, and getFormattedMessage and toString fill it once
 * from message. Only format is written by serialization, and readObject copies it back into
 * message. b and getFormattedMessage prefer format, while charAt, subSequence, length, equals and
 * hashCode use message.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SimpleMessage implements hh8, znc, CharSequence {
    private static final long serialVersionUID = -8398002534962715992L;
    /**
     * Transient, so after deserialization it is rebuilt from format by readObject.
     */
    private transient CharSequence message;
    private String format;

    public SimpleMessage() {
        // null fits both one-argument constructors, and Java picks the more specific String one,
        // so both fields start null.
        this(null);
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        objectInputStream.defaultReadObject();
        this.message = this.format;
    }

    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        // Make sure the text is in the serialized field before writing
        getFormattedMessage();
        objectOutputStream.defaultWriteObject();
    }

    @Override
    public final void b(StringBuilder sb) {
        // If both fields are null, StringBuilder.append writes the text "null".
        CharSequence str = this.format;
        if (str == null) {
            str = this.message;
        }
        sb.append(str);
    }

    @Override
    public final char charAt(int i) {
        // charAt and subSequence throw NullPointerException when message is null, while length
        // returns 0.
        return this.message.charAt(i);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only to an object of exactly the same class with an equal message; format plays no
        // part, which matches hashCode.
        if (obj != null && getClass() == obj.getClass()) {
            CharSequence charSequence = this.message;
            CharSequence charSequence2 = ((SimpleMessage) obj).message;
            if (charSequence != null) {
                if (charSequence.equals(charSequence2)) {
                    return true;
                }
            } else if (charSequence2 == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final String getFormat() {
        return this.format;
    }

    @Override
    public final String getFormattedMessage() {
        String str = this.format;
        if (str == null) {
            // String.valueOf on a null message yields "null", and that string is then cached in
            // format.
            str = String.valueOf(this.message);
        }
        this.format = str;
        return str;
    }

    @Override
    public final Object[] getParameters() {
        return null;
    }

    @Override
    public final Throwable getThrowable() {
        return null;
    }

    public final int hashCode() {
        CharSequence charSequence = this.message;
        if (charSequence != null) {
            return charSequence.hashCode();
        }
        return 0;
    }

    @Override
    public final int length() {
        CharSequence charSequence = this.message;
        if (charSequence == null) {
            return 0;
        }
        return charSequence.length();
    }

    @Override
    public final CharSequence subSequence(int i, int i2) {
        return this.message.subSequence(i, i2);
    }

    public final String toString() {
        return getFormattedMessage();
    }

    public SimpleMessage(CharSequence charSequence) {
        this.message = charSequence;
    }

    public SimpleMessage(String str) {
        this.format = str;
        this.message = str;
    }
}
