package app.ui

/** An error's report as the error dialog shows it, in a monospace block. */
class ErrorReport(private val text: String) {
    override fun toString(): String = text
}
