/*
 * Loads the key-pair certificate for the current user into the owner's state. It raises isLoading,
 * asks KeyStoreManager for the certificate, and on success replaces the whole state with the
 * certificate entries. An error response or a thrown exception clears isLoading and sends an
 * ErrorState through the owner's event channel.
 */
package unnamed

import com.melvomex.tiger.model.security.KeyStoreManager
import com.melvomex.tiger.model.response.MethodResponse
import kotlinx.coroutines.flow.update
import java.security.cert.X509Certificate

class CertificateLoadCoroutine(private val owner: CertificateOwner)
{
    suspend fun load() {
        // Marks the screen as loading
        owner.state.update { it.copy(isLoading = true) }

        try {
            val result = KeyStoreManager.getKeyPairCertificate(
                application = owner.application,
                user = owner.userRepository.getUserData()
            )

            when (result) {
                is MethodResponse.Success -> {
                    // If the result is not an X509Certificate, this cast throws, and the catch
                    // below turns that into an error event.
                    val certificates = CertificateOwner.certificateEntries(
                        result.data as X509Certificate
                    )
                    owner.state.update { CertificateState(certificates, false) }
                }
                is MethodResponse.Error -> {
                    owner.state.update { it.copy(isLoading = false) }
                    owner.eventChannel.send(ErrorState(result.message))
                }
            }
        } catch (e: Exception) {
            owner.state.update { it.copy(isLoading = false) }
            owner.eventChannel.send(ErrorState(e.message ?: "Unknown error"))
        }
    }
}
