package unnamed

/**
 * Common base of a project's style entries: StyleConfig and TransformGroup.
 */
abstract class StyleBase
