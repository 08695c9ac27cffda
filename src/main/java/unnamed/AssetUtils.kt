/*
 * Builds a validated Json instance from the default configuration, and copies or reads bundled
 * Android assets; two abstract hooks are left for subclasses. createJson seeds a SettingsState
 * from DefaultJson.instance, runs the caller's block on it, checks the indent, packs the settings
 * into a JsonConfig and then vets the serializers of a non-empty module. Any failed check is
 * reported and the method returns null instead of a Json. copyAsset and readAssetText each open an
 * asset stream and close it when they finish.
 */
package unnamed

import android.content.res.AssetManager
import android.graphics.Typeface
import java.io.File
import java.io.IOException

abstract class AssetUtils {
    companion object {
        @JvmField val jsonDefault = KeyedLambda(1800903747, SwitchedContentLambda(26.toByte()), false)

        @JvmField val jsonLenient = KeyedLambda(-1278264677, SwitchedContentLambda(27.toByte()), false)

        @JvmStatic
        fun createJson(specifyBuilder: SettingsState.() -> Unit): Json? {
            // Every setting is copied from the default configuration before the caller's block
            // runs, so anything the block leaves alone keeps its default; hasSpecialFeatures takes
            // the prettyPrint flag.
            val defaultJson = DefaultJson.instance
            val buildJson = SettingsState()
            val defaults = defaultJson.configuration
            buildJson.encodeDefaults = defaults.encodeDefaults
            buildJson.explicitNulls = defaults.explicitNulls
            buildJson.ignoreUnknownKeys = defaults.ignoreUnknownKeys
            buildJson.isLenient = defaults.isLenient
            buildJson.hasSpecialFeatures = defaults.prettyPrint
            buildJson.indent = defaults.prettyPrintIndent
            buildJson.classDiscriminator = defaults.classDiscriminator
            buildJson.discriminatorMode = defaults.classDiscriminatorMode
            buildJson.secondarySetting = defaults.secondarySetting
            buildJson.auxiliarySetting = defaults.auxiliarySetting
            buildJson.allowStructuredMapKeys = defaults.allowStructuredMapKeys
            buildJson.serializersModule = defaultJson.serializersModule
            specifyBuilder(buildJson)

            val indent = buildJson.indent
            val hasSpecialFeatures = buildJson.hasSpecialFeatures

            // Check indent specified correctly
            if (!hasSpecialFeatures) {
                // With hasSpecialFeatures false the indent must still equal the four-space
                // default; any change, even to two spaces, is logged as an invalid argument and
                // null is returned.
                if (indent != "    ") {
                    Logger3.invalidArgument("Indent should not be specified when default printing mode is used")
                    return null
                }
            } else if (indent != "    ") {
                // With hasSpecialFeatures true, a custom indent may hold only spaces, tabs,
                // carriage returns and newlines: "\t" passes, while "--" fails on its first
                // character and returns null. The four-space default skips this scan.
                indent.forEach {
                    if (it != ' ' && it != '\t' && it != '\r' && it != '\n') {
                        InsetsApplier.invalidArgument("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had $indent")
                        return null
                    }
                }
            }

            // Values are passed by position, so their order must follow the JsonConfig
            // constructor's parameter order.
            val elementDescriptor = JsonConfig(
                buildJson.encodeDefaults,
                buildJson.ignoreUnknownKeys,
                buildJson.isLenient,
                buildJson.allowStructuredMapKeys,
                buildJson.hasSpecialFeatures,
                buildJson.explicitNulls,
                buildJson.indent,
                buildJson.classDiscriminator,
                buildJson.auxiliarySetting,
                buildJson.secondarySetting,
                buildJson.discriminatorMode
            )

            // Build the Json instance, then validate its module
            val module = buildJson.serializersModule
            // The Json is created before the module checks; if any check fails it is dropped and
            // null is returned.
            val json = Json(elementDescriptor, module)

            // A module equal to EmptyModule.instance skips every check below.
            if (module != EmptyModule.instance) {
                val hasNonDefaultTypeDiscriminatorConf = elementDescriptor.classDiscriminatorMode != DiscriminatorMode.NONE
                // Each polymorphic base provider must be a SimpleContextualProvider or a
                // GenericContextualProvider; the first provider of any other type ends the build
                // with null.
                for ((_, provider) in module.polyBase2Serializers) {
                    if (provider is SimpleContextualProvider) {
                        ContextualKindMarker.instance
                        continue
                    }

                    if (provider is GenericContextualProvider) {
                        continue
                    }

                    Logger3.unexpectedBranch()
                    return null
                }

                for ((_, map) in module.polyBase2NamedSerializers) {
                    for ((derived_, entry) in map) {
                        val desc = entry.descriptor
                        val kind = desc.kind
                        // A subclass serializer whose kind is abstract or the nonConcrete special
                        // kind is rejected whatever the discriminator mode is.
                        if (kind is AbstractKind || kind == SpecialKind.nonConcrete) {
                            DuplicateKeyReporter.reportUnsupported(
                                "Serializer for ",
                                derived_.simpleName,
                                " can't be registered as a subclass for polymorphic serialization because its kind ",
                                kind,
                                " is not concrete. To work with multiple hierarchies, register it as a base class."
                            )
                            return null
                        }

                        // These checks run only when the discriminator mode is not NONE, and they
                        // reject list, map, primitive and enum kinds outright.
                        if (hasNonDefaultTypeDiscriminatorConf) {
                            if (kind == CollectionKind.list || kind == CollectionKind.map
                                || kind is PrimitiveValueKind || kind is EnumerationKind
                            ) {
                                DuplicateKeyReporter.reportUnsupported(
                                    "Serializer for ",
                                    derived_.simpleName,
                                    " of kind ",
                                    kind,
                                    " cannot be serialized polymorphically with class discriminator."
                                )
                                return null
                            }
                            // Example: with classDiscriminator "type", a subclass whose descriptor
                            // has an element named "type" at any index clashes with the
                            // discriminator and the build returns null.
                            val elemId = desc.elementsCount
                            for (i in 0 until elemId) {
                                val elementName = desc.getElementName(i)
                                if (elementName == elementDescriptor.classDiscriminator) {
                                    DuplicateKeyReporter.reportConflict(
                                        "Polymorphic serializer for ",
                                        derived_,
                                        " has property '",
                                        elementName,
                                        "' that conflicts with JSON class discriminator. You can either change class discriminator in JsonConfiguration, rename property with @SerialName annotation or fall back to array polymorphism"
                                    )
                                    return null
                                }
                            }
                        }
                    }
                }

                for ((_, sn) in module.polyDefaultDeserializerProvider) {
                    @Suppress("UNCHECKED_CAST")
                    sn as (Any?) -> Any?
                }

                for ((_, d) in module.polyDefaultSerializerProvider) {
                    @Suppress("UNCHECKED_CAST")
                    d as (Any?) -> Any?
                }
            }
            return json
        }

        @JvmStatic
        @Throws(IOException::class)
        fun copyAsset(
            assetManager: AssetManager, assetName: String, file: File,
        ) {
            Logger5.e(LogCategory.Util, "copyAsset %s => %s", assetName, file.absolutePath)

            // Parent directories come first so createNewFile has somewhere to create the file;
            // neither call fails when the file or directories already exist. An existing file is
            // overwritten from the start because outputStream truncates it.
            file.parentFile?.mkdirs()
            file.createNewFile()

            // use closes the output stream and then the input stream even when copyTo throws; the
            // IOException still reaches the caller.
            assetManager.open(assetName).use { inputStream ->
                file.outputStream().use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
        }

        @JvmStatic
        fun readAssetText(
            assetManager: AssetManager, assetName: String,
        ): String {
            // The whole asset is read into one String, decoded as UTF-8 because reader() is called
            // without a charset.
            return assetManager.open(assetName).use { inputStream ->
                inputStream.reader().use { reader ->
                    reader.readText()
                }
            }
        }
    }

    abstract fun applyTypeface(typeFace: Typeface, isSerif: Boolean)

    abstract fun onRotation(rotation: Int)
}
