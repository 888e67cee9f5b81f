package otpui

/** OTP screen state before any code is checked; the start value of ValidateOtpViewModel.otpState. */
data object OtpUiState
