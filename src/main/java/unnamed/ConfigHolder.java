/*
 * Builds one shared StateRecordFactory when the class loads.
 */
package unnamed;

public abstract class ConfigHolder {
  public static final StateRecordFactory defaultConfig;

  static  {
    ServiceFactory2 factory = new ServiceFactory2((byte)11);
    defaultConfig = new StateRecordFactory(factory, (byte)1);
  }
}
