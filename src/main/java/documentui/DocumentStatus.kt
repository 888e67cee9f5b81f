package documentui

/** Document status named when DocumentViewModel.buildSelectionLabel adds an option's code. */
enum class DocumentStatus {
    PENDING,
}
