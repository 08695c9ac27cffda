package unnamed;

/** Marks ScopedViewModel, the holder of the shared avatar stores; no member is called through it. */
public interface AvatarStores {
}
