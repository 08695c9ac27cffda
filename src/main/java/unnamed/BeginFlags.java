package unnamed;

public interface BeginFlags {

  /**
   * Always true. Evaluating it initializes StartupObject when this interface initializes.
   */
  public static final boolean beginEnabled = computeBeginEnabled();

  public static boolean computeBeginEnabled()
  {
    // Reading the instance forces its class to initialize
    StartupObject startupObject = StartupObject.INSTANCE;
    return true;
  }
}
