package unnamed;

/**
 * Handler whose only operation always throws. Loading the class registers an
 * entry for {@link RegisteredType}.
 */
public final class ExceptionThrower2 implements ErrorHandler2 {
  public static final ExceptionThrower2 INSTANCE = new ExceptionThrower2();

  static {
    // Runs once, when the class is first initialized, for example on first access to INSTANCE.
    Registrations.register(Registrations.entry(RegisteredType.class, new EntryFactory(1)));
  }

  @Override
  public final void write(Object value, Object other) {
    // Never returns normally.
    throw Exceptions.forValue(value);
  }
}
