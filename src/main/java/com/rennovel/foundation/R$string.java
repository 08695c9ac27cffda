/*
 * Holds integer identifiers for string resources, one public static final field per message. The
 * fields are grouped by prefix into client-side errors and network errors, and the network group
 * also covers HTTP status classes and a success entry. Callers pass a field to code that looks up
 * text by identifier; nothing in this class reads or maps the numbers itself. As compile-time
 * constants, the values are copied into any class that reads them, so a changed number reaches
 * callers only once those callers are rebuilt too.
 */
package com.rennovel.foundation;

public final class R$string {
  /**
   * The client_error group runs in steps of one from 2131886606 to 2131886611, in name order.
   * Refer to entries by field name rather than by adding to a neighbour's value.
   */
  public static final int client_error_AuthFailure = 2131886606;

  public static final int client_error_CorruptedResponse = 2131886607;

  public static final int client_error_EmptyResponse = 2131886608;

  public static final int client_error_MissingProject = 2131886609;

  public static final int client_error_MissingWxOpenId = 2131886610;

  public static final int client_error_UnsupportedVersion = 2131886611;

  /**
   * The network_error group starts its own range at 2131887973. Its fields follow ASCII order of
   * the name, so upper-case-led names such as CODE_ERROR_NO_MOBILE_NETWORK_FAIL come before the
   * lowercase http, pns and success entries.
   */
  public static final int network_error_AccountBanned = 2131887973;

  public static final int network_error_AccountDeleted = 2131887974;

  public static final int network_error_AccountExist = 2131887975;

  public static final int network_error_BenefitNotFound = 2131887976;

  public static final int network_error_BindAccountExists = 2131887977;

  public static final int network_error_BindMobileNumberBound = 2131887978;

  public static final int network_error_CODE_ERROR_NO_MOBILE_NETWORK_FAIL = 2131887979;

  public static final int network_error_CODE_ERROR_NO_SIM_FAIL = 2131887980;

  public static final int network_error_CloudSpaceExpired = 2131887981;

  public static final int network_error_CloudSpaceStorageNotEnough = 2131887982;

  public static final int network_error_Disconnected = 2131887983;

  public static final int network_error_FailToBindWx = 2131887984;

  public static final int network_error_FailToCreateVideo = 2131887985;

  public static final int network_error_FailToFetchWxInfo = 2131887986;

  public static final int network_error_FailToFetchWxToken = 2131887987;

  public static final int network_error_FailToSendTextCode = 2131887988;

  public static final int network_error_IllegalArgument = 2131887989;

  public static final int network_error_InvalidAccount = 2131887990;

  public static final int network_error_InvalidCredential = 2131887991;

  public static final int network_error_InvalidRefreshToken = 2131887992;

  public static final int network_error_InvalidTextCode = 2131887993;

  public static final int network_error_InvitationRequired = 2131887994;

  public static final int network_error_LinkNotDetected = 2131887995;

  public static final int network_error_LoginAccountCountLimit = 2131887996;

  public static final int network_error_LoginElsewhere = 2131887997;

  public static final int network_error_MerchandiseNotFound = 2131887998;

  public static final int network_error_NoAudioDetected = 2131887999;

  public static final int network_error_NoCloudSpaceFeature = 2131888000;

  public static final int network_error_NotEligibleBeta = 2131888001;

  public static final int network_error_NotSupported = 2131888002;

  public static final int network_error_OneKeyLoginNotConfigured = 2131888003;

  public static final int network_error_OneKeyLoginRegionNotSupported = 2131888004;

  public static final int network_error_OneKeyLoginRejected47 = 2131888005;

  public static final int network_error_OneKeyLoginUnavailable = 2131888006;

  public static final int network_error_OrderNotFound = 2131888007;

  public static final int network_error_ReferralCodeExpired = 2131888008;

  public static final int network_error_ReferralCodeInvalid = 2131888009;

  public static final int network_error_RequestTooFrequent = 2131888010;

  public static final int network_error_RestrictedUsage = 2131888011;

  public static final int network_error_TextCodeNotRequested = 2131888012;

  public static final int network_error_Unknown = 2131888013;

  public static final int network_error_UnsupportedLink = 2131888014;

  /**
   * Values skip from 2131888014 to 2131888016 here, and from 2131888020 to 2131888023 before
   * network_error_success, so this range has holes and cannot be walked as if it were dense.
   */
  public static final int network_error_http_400 = 2131888016;

  public static final int network_error_http_40x = 2131888017;

  public static final int network_error_http_5xx = 2131888018;

  public static final int network_error_http_general = 2131888019;

  public static final int network_error_pns_unknown = 2131888020;

  public static final int network_error_success = 2131888023;

  /**
   * Private so the class is never instantiated; it serves only as a holder for its static fields.
   */
  private R$string() {
  }
}
