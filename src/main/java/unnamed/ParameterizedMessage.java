package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;

/**
 * Formats lazily with MessageFormat in the stored locale. equals and hashCode use only pattern and
 * formattedParams, and formattedParams is filled only by writeObject or readObject.
 */
public class ParameterizedMessage implements Message2 {
  private static final long SERIAL_VERSION = 1;
  private static final int HASH_PRIME = 31;
  private static final BaseLogger logger = StatusLogger.getInstance();
  private String[] formattedParams;
  private transient String formattedMessage;
  private final Locale locale;
  private String pattern;
  private transient Object[] parameters;
  private transient Throwable throwable;

  public ParameterizedMessage(String messagePattern, Object... args) {
    this(Locale.getDefault(Locale.Category.FORMAT), messagePattern, args);
  }

  public ParameterizedMessage(Locale locale, String messagePattern, Object... args) {
    this.locale = locale;
    this.pattern = messagePattern;
    this.parameters = args;
    // A trailing Throwable argument is also kept as the throwable, but it stays in parameters and
    // is still passed to formatting.
    int length = args == null ? 0 : args.length;
    if (length > 0) {
      Object obj = parameters[length - 1];
      if (obj instanceof Throwable) {
        throwable = (Throwable) obj;
      }
    }
  }

  private void readObject(ObjectInputStream in) throws IOException {
    parameters = null;
    throwable = null;
    // The read order must match writeObject: formatted text, pattern, count, then one string per
    // parameter.
    formattedMessage = in.readUTF();
    pattern = in.readUTF();
    int length = in.readInt();
    formattedParams = new String[length];
    for (int i = 0; i < length; i++) {
      formattedParams[i] = in.readUTF();
    }
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    // Fills formattedMessage first, because writeUTF throws on a null string.
    getFormattedMessage();
    out.writeUTF(formattedMessage);
    out.writeUTF(pattern);
    int length = parameters == null ? 0 : parameters.length;
    out.writeInt(length);
    formattedParams = new String[length];
    if (length > 0) {
      for (int i = 0; i < length; i++) {
        // String.valueOf writes a null parameter as "null".
        formattedParams[i] = String.valueOf(parameters[i]);
        out.writeUTF(formattedParams[i]);
      }
    }
  }

  /**
   * On IllegalArgumentException the error is logged and the raw pattern is returned in place of
   * formatted text.
   */
  public final String formatMessage(String msgPattern, Object... args) {
    try {
      MessageFormat temp = new MessageFormat(msgPattern, locale);
      return temp.format(args);
    } catch (IllegalArgumentException ife) {
      logger.error("Unable to format msg: " + msgPattern, ife);
    }
    return msgPattern;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ParameterizedMessage that = (ParameterizedMessage) o;
    if (pattern != null ? pattern.equals(that.pattern) : that.pattern == null) {
      return Arrays.equals(formattedParams, that.formattedParams);
    }
    return false;
  }

  @Override // Message2
  public final String getFormat() {
    return pattern;
  }

  @Override // Message2
  public final String getFormattedMessage() {
    // The cache is unsynchronized, so concurrent first calls may each format, but they store the
    // same text.
    String formattedMsg = formattedMessage;
    if (formattedMsg == null) {
      String formattedMsg2 = formatMessage(pattern, parameters);
      formattedMessage = formattedMsg2;
      return formattedMsg2;
    }
    return formattedMsg;
  }

  @Override // Message2
  public final Object[] getParameters() {
    Object[] objArr = parameters;
    // Returns the original objects until a stream round trip, and only their string forms after
    // readObject.
    return objArr != null ? objArr : formattedParams;
  }

  @Override // Message2
  public final Throwable getThrowable() {
    return throwable;
  }

  @Override
  public final int hashCode() {
    int i = pattern != null ? pattern.hashCode() : 0;
    // For example, a null pattern gives 0, so the hash is just the parameter array's hash.
    int result = 31 * i;
    String[] strArr = formattedParams;
    return result + (strArr != null ? Arrays.hashCode(strArr) : 0);
  }

  @Override
  public final String toString() {
    return getFormattedMessage();
  }
}
