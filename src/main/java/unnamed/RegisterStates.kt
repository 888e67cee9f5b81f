// The register screen's states after a submit.
package unnamed

import registerui.RegisterUiState

/** The one-time password is being requested. */
data object LoadingState : RegisterUiState

/** The server's error was shown; the form goes back to its first state. */
data object ErrorDismissedState : RegisterUiState

/** The server refused the request with this message. */
data class ServerErrorState(@JvmField val message: String) : RegisterUiState
