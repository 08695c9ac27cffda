/*
 * Calls FusionHistoryKt.singletonSet once per autofill hint name when the class loads, and keeps
 * the results for password, emailAddress and phoneNumber in public static fields; the other
 * results are dropped.
 */
package unnamed;

public final class AutofillFieldKeys {
    public static final AutofillFieldKeys INSTANCE = new AutofillFieldKeys();
    /**
     * These three fields are the only values this class exposes, and each is set once in the
     * static block.
     */
    public static final AutofillContentType password;
    public static final AutofillContentType emailAddress;
    public static final AutofillContentType phoneNumber;

    static {
        // Every hint is created, only three of them are kept in fields.
        FusionHistoryKt.singletonSet("username");
        // The calls whose results are dropped still run when the class loads. Deleting one
        // therefore skips whatever singletonSet does for that name, not just a value nobody holds.
        password = FusionHistoryKt.singletonSet("password");
        emailAddress = FusionHistoryKt.singletonSet("emailAddress");
        FusionHistoryKt.singletonSet("newUsername");
        FusionHistoryKt.singletonSet("newPassword");
        FusionHistoryKt.singletonSet("postalAddress");
        FusionHistoryKt.singletonSet("postalCode");
        FusionHistoryKt.singletonSet("creditCardNumber");
        FusionHistoryKt.singletonSet("creditCardSecurityCode");
        FusionHistoryKt.singletonSet("creditCardExpirationDate");
        FusionHistoryKt.singletonSet("creditCardExpirationMonth");
        FusionHistoryKt.singletonSet("creditCardExpirationYear");
        FusionHistoryKt.singletonSet("creditCardExpirationDay");
        FusionHistoryKt.singletonSet("addressCountry");
        FusionHistoryKt.singletonSet("addressRegion");
        FusionHistoryKt.singletonSet("addressLocality");
        FusionHistoryKt.singletonSet("streetAddress");
        FusionHistoryKt.singletonSet("extendedAddress");
        FusionHistoryKt.singletonSet("extendedPostalCode");
        FusionHistoryKt.singletonSet("personName");
        FusionHistoryKt.singletonSet("personGivenName");
        FusionHistoryKt.singletonSet("personFamilyName");
        FusionHistoryKt.singletonSet("personMiddleName");
        FusionHistoryKt.singletonSet("personMiddleInitial");
        FusionHistoryKt.singletonSet("personNamePrefix");
        FusionHistoryKt.singletonSet("personNameSuffix");
        // Only phoneNumber is kept. The phone names created right after it (phoneNumberDevice,
        // phoneCountryCode, phoneNational) are not stored anywhere here.
        phoneNumber = FusionHistoryKt.singletonSet("phoneNumber");
        FusionHistoryKt.singletonSet("phoneNumberDevice");
        FusionHistoryKt.singletonSet("phoneCountryCode");
        FusionHistoryKt.singletonSet("phoneNational");
        FusionHistoryKt.singletonSet("gender");
        FusionHistoryKt.singletonSet("birthDateFull");
        FusionHistoryKt.singletonSet("birthDateDay");
        FusionHistoryKt.singletonSet("birthDateMonth");
        FusionHistoryKt.singletonSet("birthDateYear");
        FusionHistoryKt.singletonSet("smsOTPCode");
    }
}
