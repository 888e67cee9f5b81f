package documentui

/** Which of the three document options the user has ticked; DocumentViewModel.buildSelectionLabel reads the fields directly. */
data class DocumentSelection(
    @JvmField val optionOne: Boolean,
    @JvmField val optionTwo: Boolean,
    @JvmField val optionThree: Boolean,
)
