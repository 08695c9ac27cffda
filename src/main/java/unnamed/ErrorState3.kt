package unnamed

data class ErrorState3(val message: String) : DownloadResult() {
    /**
     * Prints "Error" rather than the class name, e.g. "Error(message=x)".
     */
    override fun toString(): String = "Error(message=$message)"
}
