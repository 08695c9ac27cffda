package unnamed;

// Receives a report made of a level, two strings and a throwable.
public interface ErrorReporter {
  void report(LogLevel level, String logger, String message, Throwable throwable);
}
