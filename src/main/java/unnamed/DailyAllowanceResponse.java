/*
 * Serializable record of daily allowance counters and the time they were saved. Equality, hashing
 * and the string form all cover the same five fields.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class DailyAllowanceResponse {

    public static final TalkingPhotoSerializerHolder Companion = new TalkingPhotoSerializerHolder();

    public long saveTime;

    public int dailyAllowance;

    public int maxDailyAllowance;

    public int sttDailyAllowance;

    public int maxSttDailyAllowance;

    /**
     * Starts a fresh record with both regular allowances at 300 and both stt allowances at 0.
     */
    public DailyAllowanceResponse(long saveTime) {
        this.saveTime = saveTime;

        this.dailyAllowance = 300;

        this.maxDailyAllowance = 300;
        this.sttDailyAllowance = 0;
        this.maxSttDailyAllowance = 0;
    }

    /**
     * Leaves every field at zero.
     */
    public DailyAllowanceResponse() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DailyAllowanceResponse)) return false;
        DailyAllowanceResponse o = (DailyAllowanceResponse) other;
        // Two records are equal only when all five fields match, so records with different
        // saveTime values are never equal.
        return this.saveTime == o.saveTime && this.dailyAllowance == o.dailyAllowance && this.maxDailyAllowance == o.maxDailyAllowance &&
                this.sttDailyAllowance == o.sttDailyAllowance && this.maxSttDailyAllowance == o.maxSttDailyAllowance;
    }

    @Override
    public final int hashCode() {
        // The saveTime hash is multiplied by 31 before each int field is folded in, ending with
        // maxSttDailyAllowance added on. Equal records hash alike because both methods read the
        // same fields.
        int res = Long.hashCode(this.saveTime) * 31;
        res = HashUtils.combineHash(this.dailyAllowance, res);
        res = HashUtils.combineHash(this.maxDailyAllowance, res);
        res = HashUtils.combineHash(this.sttDailyAllowance, res);
        return Integer.hashCode(this.maxSttDailyAllowance) + res;
    }

    @Override
    public final String toString() {
        // The last field and the closing parenthesis are passed to the helper instead of being
        // appended here.
        return CameraHelpers.appendIntAndChar(new StringBuilder().append("DailyAllowanceResponse(saveTime=")
                .append(this.saveTime).append(", dailyAllowance=")
                .append(this.dailyAllowance).append(", maxDailyAllowance=")
                .append(this.maxDailyAllowance).append(", sttDailyAllowance=")
                .append(this.sttDailyAllowance).append(", maxSttDailyAllowance="), this.maxSttDailyAllowance, ')');
    }
}
