package otpui

import com.melvomex.tiger.ui.validateotp.ValidateOtpViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Coroutine body launched by ValidateOtpViewModel.startCountdown: counts countdownSeconds down from 90 to 0, measured from startTime (the saved "start_time"). */
class OtpCountdownCoroutine(
    private val viewModel: ValidateOtpViewModel,
    private val startTime: Long,
    // Kept so the caller's `new OtpCountdownCoroutine(this, startTime, null)` compiles; not used.
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val seconds = viewModel.countdownSeconds
        while (true) {
            val elapsed = (System.currentTimeMillis() - startTime) / 1000
            val remaining = (90 - elapsed).coerceIn(0, 90).toInt()
            seconds.value = remaining
            if (remaining == 0) return
            delay(1000)
        }
    }
}
