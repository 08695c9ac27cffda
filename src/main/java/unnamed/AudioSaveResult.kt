package unnamed

/**
 * The result of saving an audio file (TaskFileSaver.saveToFile): ErrorState3 with a message, or one of SingletonPair's two instances.
 */
abstract class AudioSaveResult
