package unnamed;

/**
 * What the ASR controller reports while it turns a video's speech into captions: progress
 * (ProgressZero before any) or success (CachedSuccess, which tells whether the captions came from
 * the cache). The player shows the ASR dialog for every status but a success.
 */
public abstract class AsrStatus {
}
