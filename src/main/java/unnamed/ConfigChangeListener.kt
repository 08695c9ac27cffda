package unnamed

/** A listener RemoteConfigStore.putLazy registered for one key: [onChange] runs when it changes. */
class ConfigChangeListener(val onChange: () -> Any?)
