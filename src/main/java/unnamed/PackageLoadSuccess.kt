/*
 * Success case of TemplateBase that holds a loaded StreamedTemplatePackage, with a short toString.
 */
package unnamed

data class PackageLoadSuccess(val pkg: StreamedTemplatePackage) : TemplateBase() {
    override fun toString(): String = "Success(pkg=$pkg)"
}
