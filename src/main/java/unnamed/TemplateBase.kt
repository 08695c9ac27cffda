package unnamed

/**
 * The outcome of reading a template package (TemplatePackageReader.readTemplatePackage):
 * PackageLoadSuccess, BadTemplate or BadZipState.
 */
abstract class TemplateBase
