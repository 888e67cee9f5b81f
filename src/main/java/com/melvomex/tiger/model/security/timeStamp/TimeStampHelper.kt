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
import org.bouncycastle.asn1.ASN1InputStream
import org.bouncycastle.asn1.DERSet
import org.bouncycastle.asn1.cms.Attribute
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers
import org.bouncycastle.asn1.cms.AttributeTable
import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.bouncycastle.tsp.TSPAlgorithms
import unnamed.ErrorLogger
import unnamed.ImageCompat
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.tsp.TimeStampRequestGenerator
import org.bouncycastle.cms.CMSSignedData
import org.bouncycastle.cms.SignerInformation
import org.bouncycastle.cms.SignerInformationStore
import org.bouncycastle.tsp.TimeStampRequest
import org.bouncycastle.tsp.TimeStampToken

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
            Security.addProvider(BouncyCastleProvider())

            // Prepare the time stamp request builder
            val reqGen = TimeStampRequestGenerator()

            // The request carries the SHA-256 digest from SecurityHelper, not the raw signature. A
            // digest failure passes its message through without being logged.
            when (val hashV2 = SecurityHelper.INSTANCE.getSha256DigestString(context, signature, userData)) {
                is MethodResponse.Success -> {
                    val request = reqGen.generate(
                        TSPAlgorithms.SHA256, hashV2.data, nonce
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
        sedPss: CMSSignedData,
        userData: UserAllDataModel
    ): MethodResponse<CMSSignedData> {
        // Only the first signer is stamped. An empty store, or a signers() result that is not an
        // ArrayList, throws and is caught below.
        return try {
            // Get the signature

            val signerInformationList =
                sedPss.signerInfos.signers as ArrayList<SignerInformation>
            // Take the first signature information
            val signerInformation = signerInformationList.iterator().next()

            // Parse the encoded time stamp token
            val timeStampAsn1 =
                ASN1InputStream(token.toCMSSignedData().toASN1Structure().getEncoded("DL")).readObject()
            // The token is parsed back into an ASN.1 object here, as singTimeStampForPdf does.
            val aValue = DERSet(timeStampAsn1)

            // Put the timestamp to unattrList
            val timeStampAttr = Attribute(
                ASN1ObjectIdentifier("1.2.840.113549.1.9.16.2.14"), aValue
            )
            val unsignedAttrList = ASN1EncodableVector()
            unsignedAttrList.add(timeStampAttr)

            // Build the attribute table from unsignedAttrList
            // The table holds only the time-stamp attribute, so unsigned attributes already on
            // the signer are not merged in, unlike singTimeStampForPdf.
            val tableUnsignedAttrList = AttributeTable(unsignedAttrList)

            // Replace the unsigned attributes of signerInformation
            val changedSignerInformation = SignerInformation.replaceUnsignedAttributes(
                signerInformation,
                tableUnsignedAttrList
            )

            // Clearing drops every other signer, so the resulting CMSSignedData carries only the
            // stamped first signer.
            signerInformationList.clear()
            signerInformationList.add(changedSignerInformation)
            // Set signerInformation to SignerInformationStore
            val signerInformationStore =
                SignerInformationStore(signerInformationList)

            // Set signerInformation in cms to signerInformationStore
            val changedSignedPss = CMSSignedData.replaceSigners(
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
        sedPss: CMSSignedData,
        userData: UserAllDataModel
    ): MethodResponse<SignerInformation> {
        //take out all signerInformation from cms. To get time stamp token
        val signerInformationStore: SignerInformationStore = sedPss.signerInfos

        //Get signerInformation from signerInformationStore
        val c: Collection<*> = signerInformationStore.signers

        // Take the first signerInformation
        val it: Iterator<*> = c.iterator()
        // There is no try here, so an empty signer store makes next() throw to the caller instead
        // of yielding MethodResponse.Error.
        return MethodResponse.Success(it.next() as SignerInformation)
    }

    /**
     * Takes the signature information of each signature
     * Adds time stamp to signature information
     * Creates a new [SignerInformationStore]
     * Set [SignerInformationStore] in cms
     */
    fun addSignedTimeStampForPdf(
        context: Context,
        sedPss: CMSSignedData,
        userData: UserAllDataModel,
        repository: TimeStampRepository
    ): MethodResponse<CMSSignedData> {
        val signerInfos: SignerInformationStore = sedPss.signerInfos

        val signerList = ArrayList<SignerInformation>()
        // This cast sits outside any try, so a signer collection that is not an ArrayList throws
        // to the caller.
        for (signer in signerInfos.signers as ArrayList<SignerInformation>) {
            // runBlocking stalls the calling thread until each token arrives, one request per
            // signer in order, so this function must not run on the main thread.
            val timeStamp = runBlocking(Dispatchers.IO) {
                repository.getTimeStampToken(ImageCompat.copy(signer.signature))
            }
            // The first failure returns at once. Signers stamped so far are discarded and no new
            // CMSSignedData is built.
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
            CMSSignedData.replaceSigners(
                sedPss,
                SignerInformationStore(signerList)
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
        signerInformation: SignerInformation,
        timeStampToken: TimeStampToken,
        userData: UserAllDataModel
    ): MethodResponse<SignerInformation> {

        return try {

            /* The AttributeTable of signerInformation is built from its unprotected attribute set
             * on first use, to be able add some new attribute to signerInformation*/

            /* Once we have AttributeTable of signerInformation we can get the vector to be able add other attributes*/
            val unProtectedAttributes =
                signerInformation.unsignedAttributes?.toASN1EncodableVector() ?: ASN1EncodableVector()

            /* Get encoded timeStamp Token data */
            val timeStampTokenData = timeStampToken.toCMSSignedData().toASN1Structure().getEncoded("DL")
            val timeStampAttributeValue =
                DERSet(ASN1InputStream(timeStampTokenData).readObject())
            /* Add timeStamp Attribute to vector */
            unProtectedAttributes.add(
                Attribute(
                    PKCSObjectIdentifiers.id_aa_signatureTimeStampToken,
                    timeStampAttributeValue
                )
            )

            /* Convert UnprotectAttribute which type is vector back to AttributeTable */
            /* Put a copy of AttributeTable with timeStamp Attribute to signerInformation */
            val changedUnProtectedAttributeTable = AttributeTable(unProtectedAttributes)
            val newSignerInformation = SignerInformation.replaceUnsignedAttributes(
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
