package faceui

/** State of the face-authentication screen, held whole in FaceAuthViewModel.uiState (starts as `FaceAuthUiState(false, false, null, null, emptyList())`). */
data class FaceAuthUiState(
    val isLoading: Boolean,
    val isAuthenticated: Boolean,
    val authLink: String?,
    val errorMessage: String?,
    val messages: List<String>,
)
