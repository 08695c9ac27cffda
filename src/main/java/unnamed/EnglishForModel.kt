package unnamed

/**
 * English catalog-model engine choice, like CantoneseForModel: only the model version (the catalog
 * row's model name) is kept, and equality compares it.
 */
data class EnglishForModel(val version: String) : ModelVariant
