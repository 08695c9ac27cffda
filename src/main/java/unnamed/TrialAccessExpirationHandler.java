/*
 * Decides whether trial access has expired and reports it as JSON through a callback. Usage
 * counts, their remote maxima, the session and the isLimitReached flag are read from
 * UsageAllowanceManager and logged. Access is expired when either count has reached its maximum,
 * unless that flag is set. The result is wrapped in a response and serialized; the callback always
 * runs, receiving null when serialization throws.
 */
package unnamed;

public final class TrialAccessExpirationHandler implements ResponseListener3 {

    @Override
    public final void checkTrialAccess(String signatureHeader, JsCallback callback) {
        UserSession userSession = (UserSession) UsageAllowanceManager.membershipStatusAlias.d();
        Integer remoteUsageMax = UsageAllowanceManager.remoteUsageMax;
        Integer overallUsageRecordCount = (Integer) UsageAllowanceManager.recordCountFlowAlias.d();
        // A missing count is treated as zero usage.
        int recordCount = overallUsageRecordCount != null ? overallUsageRecordCount.intValue() : 0;
        Integer remoteBlurUsageMax = UsageAllowanceManager.remoteBlurUsageMax;
        Integer overallUsageTeleprompterCount = (Integer) UsageAllowanceManager.teleprompterCountFlowAlias.d();
        int teleprompterCount = overallUsageTeleprompterCount != null ? overallUsageTeleprompterCount.intValue() : 0;
        // When isLimitReached is true, it suppresses expiration in the computation below, whatever
        // the counts.
        boolean inNewUserProtectionPeriod = UsageAllowanceManager.isLimitReached;
        LogCategory logCategory = LogCategory.Web;
        Logger5.log(logCategory, "trialAccessExpirationStatusHandler input: membership=%s, isExpired=%s, paymentType=%s, maxOverallUsageRecordCount=%s, overallUsageRecordCount=%d, maxOverallUsageTeleprompterCount=%s, overallUsageTeleprompterCount=%d, isInNewUserProtectionPeriod=%s", userSession, userSession != null ? Boolean.valueOf(userSession.isExpired) : null, userSession != null ? userSession.paymentType : null, remoteUsageMax, Integer.valueOf(recordCount), remoteBlurUsageMax, Integer.valueOf(teleprompterCount), Boolean.valueOf(inNewUserProtectionPeriod));
        // A missing maximum becomes 0, so any count, even 0, counts as run out.
        boolean isRecordCountRunOut = recordCount >= (remoteUsageMax != null ? remoteUsageMax.intValue() : 0);
        boolean isTeleprompterCountRunOut = teleprompterCount >= (remoteBlurUsageMax != null ? remoteBlurUsageMax.intValue() : 0);
        // Example: recordCount 5 against max 5 runs out, giving true unless isLimitReached is set,
        // in which case the result is false.
        boolean isMaturityExpired = (isRecordCountRunOut || isTeleprompterCountRunOut) && !inNewUserProtectionPeriod;
        Logger5.log(logCategory, "trialAccessExpirationStatusHandler result: isRecordCountRunOut=%s, isTeleprompterCountRunOut=%s, isMaturityExpired=%s", Boolean.valueOf(isRecordCountRunOut), Boolean.valueOf(isTeleprompterCountRunOut), Boolean.valueOf(isMaturityExpired));
        TrialAccessExpirationStatusResponse trialAccessExpirationStatusResponse = new TrialAccessExpirationStatusResponse(isMaturityExpired);
        String jsonString = null;
        try {
            re7 jsonFormat = DateSerializerModule.lazyDefaultValue;
            // Uses the JSON format held in DateSerializerModule.lazyDefaultValue together with the
            // response's companion serializer.
            jsonString = jsonFormat.d((th7) TrialAccessExpirationStatusResponse.Companion.serializer(), trialAccessExpirationStatusResponse);
        } catch (z2c e) {
            CameraHelpers.reportWithDetail("Failed to serialize ", TrialAccessExpirationStatusResponse.class, " object to JSON: ", e, LogCategory.Util);
        } catch (IllegalArgumentException e2) {
            CameraHelpers.reportIllegalArgument("Failed to serialize ", TrialAccessExpirationStatusResponse.class, " object to JSON: ", e2, LogCategory.Util);
        }

        // Reached on both success and failure, so callers must handle a null string.
        callback.onCallBack(jsonString);
    }
}
