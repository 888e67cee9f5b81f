/*
 * Produces signatures for the current user in two forms: PDF files stamped with the user's stored
 * signature image, and CMS signed data over raw bytes or text. The PDF path loads the saved
 * signature picture, turns it into PNG bytes and hands them with a label to
 * SecurityHelper.pdfSign. The public PDF wrappers convert that MethodResponse into a returned file
 * or a thrown exception. The CMS path runs in a fixed order: device security check, biometric
 * confirmation, signing with the key pair, then adding a timestamp token fetched from a remote
 * authority. In that chain the first MethodResponse.Error stops the work and its message is passed
 * up.
 */
package com.melvomex.tiger.model.repository.sign

import android.content.Context
import android.graphics.Bitmap
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import com.melvomex.tiger.R
import com.melvomex.tiger.model.network.rest.dataSet.timeStamp.TimeStampApiDataSource
import com.melvomex.tiger.model.repository.dataPersistance.sharedPreferences.DataStoreManager
import com.melvomex.tiger.model.repository.image.convertImageBase64ToBitmap
import com.melvomex.tiger.model.repository.timeStamp.TimeStampRepository
import com.melvomex.tiger.model.response.ApiResponse
import com.melvomex.tiger.model.response.MethodResponse
import com.melvomex.tiger.model.security.Security
import com.melvomex.tiger.model.security.hash.SecurityHelper
import com.melvomex.tiger.model.security.pdfSign.SignaturePosition
import com.melvomex.tiger.model.security.timeStamp.TimeStampHelper
import com.melvomex.tiger.model.utils.getBase64
import java.io.ByteArrayOutputStream
import java.io.File
import java.math.BigInteger
import java.security.SecureRandom
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.bouncycastle.cms.CMSSignedData
import org.bouncycastle.tsp.TimeStampResponse
import org.bouncycastle.tsp.TimeStampToken
import unnamed.CmsSignException
import unnamed.ErrorLogger

/**
 * The injected io dispatcher is used only for the CMS signing and timestamp work; the PDF entry
 * points switch to Dispatchers.IO instead.
 */
class SignRepositoryImp(
    private val context: Context,
    private val timeStampApiDataSource: TimeStampApiDataSource,
    private val timeStampRepository: TimeStampRepository,
    private val dataStoreManager: DataStoreManager,
    private val io: CoroutineDispatcher
) : SignRepository {
    /**
     * Unwraps the "legal_gss_eid" PDF signing: Success yields the signed file, and Error becomes a
     * plain Exception carrying only its message, so any cause is dropped.
     */
    override suspend fun pdfLegalSign(file: File, position: SignaturePosition): File {
        return withContext(Dispatchers.IO) {
            when (val response = signPdfLegal(file, position)) {
                is MethodResponse.Error -> throw Exception(response.message)
                is MethodResponse.Success -> response.data
            }
        }
    }

    /**
     * Same unwrapping as pdfLegalSign but for the "gss_eid" label, so callers must catch Exception
     * rather than inspect a MethodResponse.
     */
    override suspend fun pdfSign(file: File, position: SignaturePosition): File {
        return withContext(Dispatchers.IO) {
            when (val response = signPdf(file, position)) {
                is MethodResponse.Error -> throw Exception(response.message)
                is MethodResponse.Success -> response.data
            }
        }
    }

    override suspend fun cmsSign(
        activity: FragmentActivity,
        docBytes: ByteArray,
    ): MethodResponse<ByteArray> {
        try {


            // The device check comes before any prompt, so a device that fails it never sees the
            // biometric dialog; the check's cause is not forwarded.
            val securityCheckResponse = Security.checkPhoneSecurity(context, dataStoreManager.getUserData())
            if (securityCheckResponse is MethodResponse.Error) return MethodResponse.Error(
                securityCheckResponse.message, null
            )

            val keyGuardTitle = activity.getString(R.string.security_helper_keyguard_title)
            val keyGuardSubtitle = activity.getString(R.string.security_helper_keyguard_subtitle)

            // Suspends until the biometric prompt reports a result
            val pinCodeResponse = suspendCoroutine<MethodResponse<Unit>> { continuation ->

                Security.showBiometricDialog(activity,
                    title = keyGuardTitle,
                    subtitle = keyGuardSubtitle,
                    callback = object : BiometricPrompt.AuthenticationCallback() {

                        // Any prompt error, including the user cancelling, ends signing with one
                        // fixed localized message; errorCode and errString are not passed on.
                        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                            val errorMessage =
                                activity.getString(R.string.sign_repository_keyguard_error_message)
                            continuation.resume(MethodResponse.Error(errorMessage, null))
                        }

                        // A rejected attempt leaves the prompt shown for a retry; only its
                        // error or success ends the signing.
                        override fun onAuthenticationFailed() {
                            super.onAuthenticationFailed()
                        }

                        // The authentication result is not used; success only lets the coroutine
                        // go on to key-pair signing.
                        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                            continuation.resume(MethodResponse.Success(Unit))
                        }
                    })

            }

            // Reached only once the prompt has resumed the coroutine, so a failed confirmation
            // returns before the key is ever used.
            if (pinCodeResponse is MethodResponse.Error) return MethodResponse.Error(
                pinCodeResponse.message, pinCodeResponse.cause
            )

            // Signing and timestamping run on the injected dispatcher, while the prompt above is
            // started from the caller's context.
            return withContext(io) {
                // When both steps succeed, the caller gets the encoded bytes of the timestamped
                // CMSSignedData rather than the object.
                return@withContext when (val cmsSignResponse = SecurityHelper.INSTANCE.cmsSignWithKeyPair(
                    context, docBytes, dataStoreManager.getUserData()
                )) {

                    is MethodResponse.Error -> MethodResponse.Error(cmsSignResponse.message, cmsSignResponse.cause)

                    is MethodResponse.Success -> when (val addTimeStampOnCmsSignResponse =
                        addTimeStampOnCmsSign(
                            signedData = cmsSignResponse.data
                        )) {
                        is MethodResponse.Error -> MethodResponse.Error(
                            addTimeStampOnCmsSignResponse.message, addTimeStampOnCmsSignResponse.cause
                        )

                        is MethodResponse.Success -> MethodResponse.Success(addTimeStampOnCmsSignResponse.data.encoded)
                    }

                }
            }
        } catch (e: Exception) {
            val errorMessage = "cms sign exception method in sign repository"
            // Any exception from the steps above, including ones thrown inside the dispatcher
            // switch, is logged inside a nested CmsSignException and replaced by a generic
            // localized error with no cause.
            ErrorLogger.logExceptionWithTitle(
                context, CmsSignException(errorMessage, CmsSignException(errorMessage, e)), errorMessage, "cms sign error", dataStoreManager.getUserData()
            )
            val errorMessage2 = context.getString(R.string.sign_repository_cms_error_message)
            return MethodResponse.Error(errorMessage2, null)
        }
    }

    /**
     * Requests a timestamp over the first signer's signature value and embeds the returned token
     * into the signed data through TimeStampHelper.addTimeStamp.
     */
    private suspend fun addTimeStampOnCmsSign(
        signedData: CMSSignedData,
    ): MethodResponse<CMSSignedData> {
        return try {
            // Only the first signer is stamped; signed data with no signers makes next() throw,
            // and the catch turns that into the timestamp error message.
            val signerInfo = signedData.signerInfos.signers.iterator().next()
            // The signature bytes, not the document, are what is handed on for timestamping.
            val digest = signerInfo.signature
            val nonce = getNonceForTimeStamp()
            val getTimeStampTokenResponse = getTimeStampToken(digest, nonce)
            if (getTimeStampTokenResponse is MethodResponse.Error) return MethodResponse.Error(
                getTimeStampTokenResponse.message, getTimeStampTokenResponse.cause
            )
            // The cast holds because the Error case has already returned just above.
            val timeStampToken = (getTimeStampTokenResponse as MethodResponse.Success).data
            val addTimeStampResponse = TimeStampHelper.addTimeStamp(context, timeStampToken, signedData, dataStoreManager.getUserData())
            return when (addTimeStampResponse) {
                is MethodResponse.Error -> MethodResponse.Error(addTimeStampResponse.message, addTimeStampResponse.cause)
                is MethodResponse.Success -> MethodResponse.Success(addTimeStampResponse.data)
            }
        } catch (e: Exception) {
            val errorMessage = "add timestamp on cms sign method in sign repository"
            ErrorLogger.logException(context, e, errorMessage, dataStoreManager.getUserData())
            val errorMessage2 = context.getString(R.string.sign_repository_time_stamp_request_message)
            MethodResponse.Error(errorMessage2, null)
        }
    }

    private fun getNonceForTimeStamp(): BigInteger {
        // Eight seed bytes are read as a signed big-endian number, so the nonce lies in
        // -2^63..2^63-1; for example, 0x80 followed by seven zero bytes gives -2^63.
        return BigInteger(SecureRandom.getSeed(8))
    }

    /**
     * Builds a timestamp request, posts its encoding to the remote data source, then parses and
     * checks the reply before returning the token.
     */
    private suspend fun getTimeStampToken(
        digest: ByteArray,
        nonce: BigInteger,
    ): MethodResponse<TimeStampToken> {
        return try {
            // TimeStampHelper builds the request from the digest with a nonce drawn on this line;
            // the request object is kept so the reply can be validated against it.
            val getTimeStampDataForTimeStampTokenResponse =
                TimeStampHelper.getTimeStampDataForTimeStampToken(context, digest, getNonceForTimeStamp(), dataStoreManager.getUserData())

            if (getTimeStampDataForTimeStampTokenResponse is MethodResponse.Error) return MethodResponse.Error(
                getTimeStampDataForTimeStampTokenResponse.message, getTimeStampDataForTimeStampTokenResponse.cause
            )

            val timeStampRequestData = (getTimeStampDataForTimeStampTokenResponse as MethodResponse.Success).data

            // A transport or server error returns its message with no cause and skips parsing.
            val responseBody = when (val timeStampTokenResponse = timeStampApiDataSource.getTimeStampToken(timeStampRequestData.encoded)) {
                    is ApiResponse.Error -> {
                        return MethodResponse.Error(timeStampTokenResponse.message, null)
                    }
                    is ApiResponse.Success -> timeStampTokenResponse.data
                }


            // The body is parsed as a timestamp response straight from its source stream;
            // malformed bytes throw and end up in the catch.
            val timeStampResponse = TimeStampResponse(responseBody.source().inputStream())
            // validate throws when the reply does not match the request, such as a different nonce
            // or message imprint, so only a matching token is returned.
            timeStampResponse.validate(timeStampRequestData)
            val timeStampToken = timeStampResponse.timeStampToken
            return MethodResponse.Success(timeStampToken)

        } catch (e: Exception) {
            val errorMessage = "get time stamp token method in signRepository"
            ErrorLogger.logException(context, e, errorMessage, dataStoreManager.getUserData())
            // Unlike the outer handler, this error keeps the exception as its cause, and
            // addTimeStampOnCmsSign forwards it.
            MethodResponse.Error(context.getString(R.string.sign_repository_time_stamp_request_message), e)
        }
    }

    /**
     * Nothing here catches exceptions, so a failure while decoding or signing propagates through
     * pdfSign to its caller.
     */
    private suspend fun signPdf(file: File, signaturePosition: SignaturePosition): MethodResponse<File> {

        val personalSignature = dataStoreManager.getBase64SignatureImage()
        val signatureImage = convertImageBase64ToBitmap(personalSignature)

        val stream = ByteArrayOutputStream()
        // An undecodable stored image gives a null bitmap, so nothing is written and an empty byte
        // array reaches pdfSign; the quality of 90 is ignored for lossless PNG.
        signatureImage?.compress(Bitmap.CompressFormat.PNG, 90, stream)
        // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns the written
        // bytes.
        stream.close()
        val image = stream.toByteArray()



        return SecurityHelper.INSTANCE.pdfSign(
            context, file, image, timeStampRepository, "gss_eid", signaturePosition, dataStoreManager.getUserData()
        )
    }

    /**
     * Identical to signPdf except for the "legal_gss_eid" label passed to pdfSign.
     */
    private suspend fun signPdfLegal(file: File, signaturePosition: SignaturePosition): MethodResponse<File> {

        val personalSignature = dataStoreManager.getBase64SignatureImage()
        val signatureImage = convertImageBase64ToBitmap(personalSignature)

        val stream = ByteArrayOutputStream()
        signatureImage?.compress(Bitmap.CompressFormat.PNG, 90, stream)
        stream.close()
        val image = stream.toByteArray()



        return SecurityHelper.INSTANCE.pdfSign(
            context, file, image, timeStampRepository, "legal_gss_eid", signaturePosition, dataStoreManager.getUserData()
        )
    }

    /**
     * Encodes the text as UTF-8, signs it through the byte-array cmsSign and returns the signed
     * bytes converted by getBase64.
     */
    override suspend fun cmsSign(
        activity: FragmentActivity,
        textToSign: String,
    ): MethodResponse<String> {
        // Errors, including a cancelled biometric prompt, pass through with their message and
        // cause unchanged.
        return when(val cmsSignedData = cmsSign(activity, textToSign.toByteArray())){
            is MethodResponse.Error -> MethodResponse.Error(cmsSignedData.message, cmsSignedData.cause)
            is MethodResponse.Success -> {
               val signedTextBase64 = getBase64(cmsSignedData.data)
                MethodResponse.Success(signedTextBase64)
            }
        }

    }

}
