package unnamed;

import java.io.IOException;
import java.io.PrintStream;

/**
 * Prints each log entry as one line, skipping entries whose class name starts with an ignored
 * prefix.
 */
public class PrintingListener implements StateSource2 {
  private final PrintStream stream;
  /**
   * level is only stored and reported by getState. setStateListener prints entries regardless of
   * level.
   */
  private LogLevel level = LogLevel.DEFAULT;
  private String[] ignoredPrefixes;

  /**
   * Creates a new {@code PrintingListener} that will use {@code System.out} for logging.
   *
   * @param level the log level
   */
  public PrintingListener(LogLevel level) {
    this(level, System.out);
  }

  /**
   * Creates a new {@code PrintingListener} using the given {@code PrintStream} for logging.
   *
   * @param level  the log level
   * @param stream the stream to use for logging. Cannot be {@code null}.
   */
  public PrintingListener(LogLevel level, PrintStream stream) {
    if (stream == null) {
      Logger3.fail("You must provide a stream to use for this listener.");
      // If fail returns instead of throwing, this throws a NullPointerException, so construction
      // never completes with a null stream.
      throw null;
    }
    this.level = level;
    this.stream = stream;
  }

  /**
   * Closes the stream being used for logging IF and ONLY IF the stream is NOT {@code System.out} or {@code System.err}.
   */
  @Override
  public final void close() throws IOException {
    // The standard streams stay open so that other output in the process keeps working.
    if (stream != System.out && stream != System.err) {
      stream.close();
    }
  }

  /**
   * Changes the log level.
   *
   * @param level the log level
   */
  public final void setLevel(LogLevel level) {
    this.level = level;
  }

  @Override
  public final LogLevel getState() {
    return level;
  }

  /**
   * Sets the listener to ignore entries whose class name starts with any of the given prefixes.
   *
   * @param prefixes one or more prefixes to ignore
   */
  public final void setIgnoredPrefixes(String... prefixes) {
    // The array is stored without copying, so later changes to a caller-supplied array change the
    // filtering. An empty array ignores nothing.
    this.ignoredPrefixes = prefixes;
  }

  private boolean isIgnored(LogEntry entry) {
    if (this.ignoredPrefixes == null) {
      return false;
    }
    String className = entry.getLocation().getClassName();
    for (String prefix : this.ignoredPrefixes) {
      // An empty prefix matches every class name and silences all output.
      if (className.startsWith(prefix)) return true;
    }
    return false;
  }

  @Override
  public final void setStateListener(LogEntry entry) {
    if (isIgnored(entry)) return;
    stream.println(entry.format2());
  }
}
