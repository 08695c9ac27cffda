package unnamed

/** The speech engine a Kestrel aligner session drives; a `when` over it covers every kind. */
sealed interface ModelVariant
