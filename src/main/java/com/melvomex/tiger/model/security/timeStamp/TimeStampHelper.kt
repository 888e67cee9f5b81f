package com.melvomex.tiger.model.security.timeStamp

import android.content.Context
import com.melvomex.tiger.R
import com.melvomex.tiger.model.entity.UserAllDataModel
import com.melvomex.tiger.model.repository.timeStamp.TimeStampRepository
import com.melvomex.tiger.model.response.MethodResponse
import com.melvomex.tiger.model.security.hash.SecurityHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import java.math.BigInteger
import java.security.Security
import unnamed.Asn1InputStream
import unnamed.Asn1Value
import unnamed.Attribute
import unnamed.AttributeIds
import unnamed.AttributeTable
import unnamed.AttributeVector
import unnamed.CryptoProvider
import unnamed.DigestOids
import unnamed.ErrorLogger
import unnamed.ImageCompat
import unnamed.Oid
import unnamed.RequestBuilder
import unnamed.SignedData
import unnamed.SignerInfo
import unnamed.SignerInfoStore
import unnamed.TimeStampRequest
import unnamed.TimeStampToken

/**
 * Failures are logged and returned as MethodResponse.Error with a localized message rather than
 * thrown, except in getSignatureInformation and the casts noted below.
 */
object TimeStampHelper {

    /**
     * Creates a [TimeStampRequest]
     * generates a digest string from signed data
     * builds a request of digest
     */
    suspend fun getTimeStampDataForTimeStampToken(
        context: Context,
        signature: ByteArray,
        nonce: BigInteger,
        userData: UserAllDataModel
    ): MethodResponse<TimeStampRequest> {
        return try {

            // This runs on every call. java.security.Security does not add a provider whose name
            // is already installed, so repeats change nothing.
            Security.addProvider(CryptoProvider())

            // Prepare the time stamp request builder
            val reqGen = RequestBuilder()

            // The request carries the SHA-256 digest from SecurityHelper, not the raw signature. A
            // digest failure passes its message through without being logged.
            when (val hashV2 = SecurityHelper.INSTANCE.getSha256DigestString(context, signature, userData)) {
                is MethodResponse.Success -> {
                    val request = reqGen.generate(
                        DigestOids.SHA256, hashV2.data, nonce
                    )
                    MethodResponse.Success(request)
                }

                is MethodResponse.Error -> MethodResponse.Error(hashV2.message)
            }
        } catch (e: Exception) {

            ErrorLogger.log(
                context,
                Error("create time stamp request", e),
                "create time stamp request",
                "send Create Time Stamp Request Error",
                userData
            )
            MethodResponse.Error(
                ImageCompat.getString(
                    context,
                    R.string.time_stamp_create_time_stamp_error_message
                ),
                e
            )
        }
    }

    /**
     * Takes the signature information of the file
     * Adds time stamp to signature information
     * Replaces signature information
     */
    suspend fun addTimeStamp(
        context: Context,
        token: TimeStampToken,
        sedPss: SignedData,
        userData: UserAllDataModel
    ): MethodResponse<SignedData> {
        // Only the first signer is stamped. An empty store, or a signers() result that is not an
        // ArrayList, throws and is caught below.
        return try {
            // Get the signature

            val signerInformationList =
                sedPss.signerInfos.signers as ArrayList<SignerInfo>
            // Take the first signature information
            val signerInformation = signerInformationList.iterator().next()

            // Parse the encoded time stamp token
            val timeStampAsn1 =
                Asn1InputStream(token.toCMSSignedData().toASN1Structure().getEncoded("DL")).readObject()
            // The token is parsed back into an ASN.1 object here, as singTimeStampForPdf does.
            val aValue = Asn1Value(timeStampAsn1)

            // Put the timestamp to unattrList
            val timeStampAttr = Attribute(
                Oid("1.2.840.113549.1.9.16.2.14"), aValue
            )
            val unsignedAttrList = AttributeVector()
            unsignedAttrList.add(timeStampAttr)

            // Build the attribute table from unsignedAttrList
            // The table holds only the time-stamp attribute, so unsigned attributes already on
            // the signer are not merged in, unlike singTimeStampForPdf.
            val tableUnsignedAttrList = AttributeTable(unsignedAttrList)

            // Replace the unsigned attributes of signerInformation
            val changedSignerInformation = SignerInfo.replaceUnsignedAttributes(
                signerInformation,
                tableUnsignedAttrList
            )

            // Clearing drops every other signer, so the resulting SignedData carries only the
            // stamped first signer.
            signerInformationList.clear()
            signerInformationList.add(changedSignerInformation)
            // Set signerInformation to SignerInformationStore
            val signerInformationStore =
                SignerInfoStore(signerInformationList)

            // Set signerInformation in cms to signerInformationStore
            val changedSignedPss = SignedData.replaceSigners(
                sedPss, signerInformationStore
            )

            return MethodResponse.Success(changedSignedPss)
        } catch (e: Exception) {
            ErrorLogger.log(
                context,
                Error("add time stamp on cms sign", e),
                "add time stamp on cms sign",
                "send Add Time Stamp On Cms Sign Error",
                userData
            )
            // The exception is logged but not attached to the returned error.
            MethodResponse.Error(
                ImageCompat.getString(
                    context,
                    R.string.time_stamp_add_time_stamp_error_message
                )
            )
        }
    }

    suspend fun getSignatureInformation(
        context: Context,
        sedPss: SignedData,
        userData: UserAllDataModel
    ): MethodResponse<SignerInfo> {
        //take out all signerInformation from cms. To get time stamp token
        val signerInformationStore: SignerInfoStore = sedPss.signerInfos

        //Get signerInformation from signerInformationStore
        val c: Collection<*> = signerInformationStore.signers

        // Take the first signerInformation
        val it: Iterator<*> = c.iterator()
        // There is no try here, so an empty signer store makes next() throw to the caller instead
        // of yielding MethodResponse.Error.
        return MethodResponse.Success(it.next() as SignerInfo)
    }

    /**
     * Takes the signature information of each signature
     * Adds time stamp to signature information
     * Creates a new [SignerInfoStore]
     * Set [SignerInfoStore] in cms
     */
    fun addSignedTimeStampForPdf(
        context: Context,
        sedPss: SignedData,
        userData: UserAllDataModel,
        repository: TimeStampRepository
    ): MethodResponse<SignedData> {
        val signerInfos: SignerInfoStore = sedPss.signerInfos

        val signerList = ArrayList<SignerInfo>()
        // This cast sits outside any try, so a signer collection that is not an ArrayList throws
        // to the caller.
        for (signer in signerInfos.signers as ArrayList<SignerInfo>) {
            // runBlocking stalls the calling thread until each token arrives, one request per
            // signer in order, so this function must not run on the main thread.
            val timeStamp = runBlocking(Dispatchers.IO) {
                repository.getTimeStampToken(ImageCompat.copy(signer.signature))
            }
            // The first failure returns at once. Signers stamped so far are discarded and no new
            // SignedData is built.
            when (timeStamp) {
                is MethodResponse.Success -> {
                    when (val data = singTimeStampForPdf(
                        context,
                        signer,
                        timeStamp.data,
                        userData
                    )) {
                        is MethodResponse.Success -> signerList.add(data.data)
                        is MethodResponse.Error -> {
                            return MethodResponse.Error(data.message)
                        }
                    }
                }
                is MethodResponse.Error -> return MethodResponse.Error(
                    timeStamp.message,
                    timeStamp.cause
                )
            }
        }
        // Signers keep their original order, each one with its own token.
        return MethodResponse.Success(
            SignedData.replaceSigners(
                sedPss,
                SignerInfoStore(signerList)
            )
        )
    }

    /**
     * Takes the signature information of each signature
     * Adds time stamp to signature information
     * Replaces signature information
     */
    private fun singTimeStampForPdf(
        context: Context,
        signerInformation: SignerInfo,
        timeStampToken: TimeStampToken,
        userData: UserAllDataModel
    ): MethodResponse<SignerInfo> {

        return try {

            /* The AttributeTable of signerInformation is built from its unprotected attribute set
             * on first use, to be able add some new attribute to signerInformation*/

            /* Once we have AttributeTable of signerInformation we can get the vector to be able add other attributes*/
            val unProtectedAttributes =
                signerInformation.unsignedAttributes?.toASN1EncodableVector() ?: AttributeVector()

            /* Get encoded timeStamp Token data */
            val timeStampTokenData = timeStampToken.toCMSSignedData().toASN1Structure().getEncoded("DL")
            val timeStampAttributeValue =
                Asn1Value(Asn1InputStream(timeStampTokenData).readObject())
            /* Add timeStamp Attribute to vector */
            unProtectedAttributes.add(
                Attribute(
                    AttributeIds.TIME_STAMP_TOKEN,
                    timeStampAttributeValue
                )
            )

            /* Convert UnprotectAttribute which type is vector back to AttributeTable */
            /* Put a copy of AttributeTable with timeStamp Attribute to signerInformation */
            val changedUnProtectedAttributeTable = AttributeTable(unProtectedAttributes)
            val newSignerInformation = SignerInfo.replaceUnsignedAttributes(
                signerInformation,
                changedUnProtectedAttributeTable
            )

            MethodResponse.Success(newSignerInformation)

        } catch (e: Exception) {
            ErrorLogger.log(
                context,
                Error("exception in add timestamp for pdf. singTimeStampForPdf method in TimeStampHelper.", e),
                "exception in add timestamp for pdf. singTimeStampForPdf method in TimeStampHelper.",
                "send Add Time Stamp On Pdf Sign Error",
                userData
            )
            // Unlike addTimeStamp, this error keeps the exception as its cause.
            MethodResponse.Error(
                ImageCompat.getString(
                    context,
                    R.string.time_stamp_sign_time_stamp_error_message
                ), e
            )
        }
    }
}
