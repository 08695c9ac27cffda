package unnamed;

/**
 * What the remaining-quota line shows: FreeQuota, VipTodayRemaining or no icon at all.
 */
public interface IconSpec {
}
