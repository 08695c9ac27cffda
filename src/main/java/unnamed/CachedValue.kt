package unnamed

/**
 * Type of the static cache slots TextUtil.cached, CollectionUtils.cachedValue and
 * TemplateScreens.instance. Nothing reads or writes a member of it; the slots start null.
 */
class CachedValue
