/*
 * Extracts a template package from a zip stream and checks it, giving a failure value rather than
 * throwing for bad input. template.json goes to the root directory; each assets/ entry is written
 * into assets while its bytes are hashed, and any other entry rejects the package. After
 * extraction, asset names must equal their content hashes, template.json must parse and validate,
 * and every asset the template names must be present. On success the template, asset files and a
 * digest over all asset hashes are returned together.
 */
package unnamed

object TemplatePackageReader {
    /**
     * Reads and validates a template package.
     */
    fun readTemplatePackage(
        reader: PcmReader,
        options: CopyOptions,
        root: FileConstants,
    ): TemplateBase {
        val assetsDir = root.resolve("assets")
        options.ensureDir(assetsDir)
        val assets = LinkedHashMap<String, FileConstants>()
        val hashes = LinkedHashMap<String, String>()
        var extractedTemplate: FileConstants? = null
        // Once set, the remaining entries are skipped and the whole read ends as BadZipState with
        // this first message.
        var zipError: String? = null
        val hashers = ArrayList<Pair<String, DigestSink>>()
        try {
            // template.json goes to the root, assets/* are hashed while written into assetsDir
            ZipExtractor.unzip(reader) { name, source ->
                if (zipError != null) return@unzip
                if (name == "template.json") {
                    val target = root.resolve(name)
                    extractedTemplate = target
                    options.sink(target).use { source.copyTo(it) }
                } else if (name.startsWith("assets/")) {
                    val assetName = name.removePrefix("assets/")
                    // Rejects names that start with a slash or backslash, carry a drive letter, or
                    // contain a ".." segment; for example "../x" and "C:x" fail while "img/a.png"
                    // passes.
                    if (!staysInsideDir(assetName)) {
                        zipError = "invalid entry $name"
                        return@unzip
                    }
                    val target = assetsDir.resolve(assetName)
                    // Wrapping the file sink hashes each byte as it is written, so the asset is
                    // not read back to compute its digest.
                    val hasher = DigestSink(options.sink(target))
                    hasher.use { source.copyTo(it) }
                    assets[assetName] = target
                    hashers += name to hasher
                } else {
                    zipError = "unexpected entry $name"
                }
            }
        } catch (e: ZipFormatException) {
            return BadZipState(e.message ?: "corrupt zip")
        }
        zipError?.let { return BadZipState(it) }

        // Finalize streaming hashes before any reference check.
        for ((name, hasher) in hashers) {
            // Hashes are keyed by the full entry name, "assets/" included, as hex strings.
            hashes[name] = ScriptDataHelper(hasher.messageDigest.digest()).hex()
        }
        hashers.clear() // release the hashing sinks

        val templateFile =
            extractedTemplate ?: return BadZipState("missing template.json")

        for ((name, _) in assets) {
            // The whole relative name, subdirectories included, must equal the hex of the content
            // digest; for example "assets/ab12" must hash to "ab12".
            if (hashes["assets/" + name] != name) {
                return BadAssetReference("asset assets/$name: content hash ${hashes["assets/" + name]} != name")
            }
        }

        val raw = runCatching {
            options.source(templateFile).buffer().use { it.readAll() }
        }.getOrElse { return BadZipState("unreadable template.json") }

        // Any result other than TemplateSuccess3 is wrapped as BadTemplate.
        val template = when (val parsed = TemplateValidator.validateTemplate(raw)) {
            is TemplateSuccess3 -> parsed.template
            else -> return BadTemplate(parsed)
        }

        val referenced = referencedAssetNames(template)
        // Only a referenced name absent from the extracted assets fails; extra unreferenced assets
        // are allowed.
        for (name in referenced) {
            if (name !in assets) {
                return BadAssetReference("template references missing asset $name")
            }
        }

        // Sorting by entry name makes the digest independent of zip order: entries "assets/b" and
        // "assets/a" always join as "assets/a<TAB>hash", newline, "assets/b<TAB>hash" before
        // SHA-256.
        val sidecarDigest = ScriptDataHelper.fromUtf8String(
            hashes.entries.sortedWith { a, b -> a.key.compareTo(b.key) }
                .joinToString("\n") { (entryName, hash) -> entryName + "\t" + hash }
        ).digest("SHA-256").hex()

        return PackageReadSuccess(
            StreamedTemplatePackage(
                template = template,
                assets = assets,
                sidecarDigest = sidecarDigest,
            )
        )
    }

    /**
     * Uses both separators so that backslash paths cannot climb out of the assets directory
     * either.
     */
    private fun staysInsideDir(relative: String): Boolean {
        if (relative.startsWith("/") || relative.startsWith("\\")) return false
        if (relative.length >= 2 && relative[1] == ':') return false
        return relative.split('/', '\\').none { it == ".." }
    }
}
