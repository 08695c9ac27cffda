package unnamed

/**
 * How far a cover submission's audio preparation got: PreparingState while the file at path is prepared, PreparedUpload once uploaded.
 */
interface PreparedState
