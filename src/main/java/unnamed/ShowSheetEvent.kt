package unnamed

/**
 * What an export check asks the screen to do (MembershipVerifier.handleEvent), e.g. ShowSheet.
 */
interface ShowSheetEvent
