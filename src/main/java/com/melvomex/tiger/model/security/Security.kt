/*
 * Covers two checks made before a key is used: whether the device has a secure lock, and a system
 * prompt that accepts a strong biometric or the device credential.
 */
package com.melvomex.tiger.model.security

import android.app.KeyguardManager
import android.content.Context
import androidx.biometric.BiometricManager.Authenticators
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.melvomex.tiger.R
import com.melvomex.tiger.model.entity.UserAllDataModel
import com.melvomex.tiger.model.response.MethodResponse
import unnamed.ErrorReporter

/** The phone's own protection: a screen lock, and the prompt that asks for it before a key is used. */
object Security {

    fun checkPhoneSecurity(context: Context, userData: UserAllDataModel): MethodResponse<Unit> {
        val keyguardManager = context.getSystemService(KeyguardManager::class.java)
        // A missing KeyguardManager counts as not secure; the failure is reported and returned as
        // Error, not thrown.
        if (keyguardManager?.isDeviceSecure == true) return MethodResponse.Success(Unit)
        val message = context.getString(R.string.check_phone_security_error_message)
        ErrorReporter.report(context, SecurityException(message), message, "phone security", userData)
        return MethodResponse.Error(message)
    }

    /** Shows the biometric or screen-lock prompt; the callback (or listener) gets the answer. */
    fun showBiometricDialog(
        activity: FragmentActivity,
        title: String,
        subtitle: String,
        callback: BiometricPrompt.AuthenticationCallback? = null,
        listener: BiometricPrompt.AuthenticationCallback? = null,
    ) {
        // Because DEVICE_CREDENTIAL is allowed, the prompt offers its own fallback, so no negative
        // button is set.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setSubtitle(subtitle)
            .setAllowedAuthenticators(Authenticators.BIOMETRIC_STRONG or Authenticators.DEVICE_CREDENTIAL)
            .build()
        // callback takes priority over listener. If both are null, checkNotNull throws before any
        // prompt shows. Answers are delivered on the main thread.
        BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), checkNotNull(callback ?: listener))
            .authenticate(promptInfo)
    }
}
