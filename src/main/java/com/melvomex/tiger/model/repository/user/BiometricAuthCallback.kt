package com.melvomex.tiger.model.repository.user

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import com.melvomex.tiger.model.response.MethodResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Turns the prompt's callbacks into the result of a suspended call.
 */
class BiometricAuthCallback(
    private val fragmentActivity: FragmentActivity,
    private val continuation: Continuation<MethodResponse<Unit>>,
) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        continuation.resume(MethodResponse.Success(Unit))
    }

    /**
     * An authentication error closes the host activity and ends the call with the prompt's message.
     */
    override fun onAuthenticationError(errCode: Int, errString: CharSequence) {
        fragmentActivity.finish()
        continuation.resume(MethodResponse.Error(errString.toString()))
    }
}

/** The login prompt's listener: the same callback under the name the repository uses. */
typealias PinResponseListener = BiometricAuthCallback
