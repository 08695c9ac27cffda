package unnamed;

// Holds a shared instance created with kind 1.
public abstract class ConfigDefaults {
  public static final ConfigBuilder2 DEFAULT = new ConfigBuilder2((byte) 1);
}
