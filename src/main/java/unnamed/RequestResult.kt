/*
 * Carries a login scan state plus an optional numeric error code.
 */
package unnamed

public data class RequestResult(
	val result: LoginScanState,
	val errorCode: Int?
): DesktopLoginContent {
	/**
	 * The text is prefixed "Result" rather than the class name.
	 */
	override fun toString(): String = "Result(result=$result, errorCode=$errorCode)"
}
