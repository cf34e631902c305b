/*
 * Error view state holding a message, printed as Error(message=...).
 */
package app.activity

data class ErrorState(val message: String) : ViewState() {
    override fun toString(): String = "Error(message=$message)"
}
