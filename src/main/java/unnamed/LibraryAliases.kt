package unnamed

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/* Invented names of library types that the Kotlin files use with the library's own members. */

typealias cw3 = com.google.gson.annotations.SerializedName
typealias CallFailure = com.google.gson.JsonParseException
typealias ServiceResponse<T> = retrofit2.Response<T>

typealias DocumentStatusSource = androidx.lifecycle.LiveData<com.melvomex.tiger.model.entity.DocumentStatus>
typealias DocumentStatusObservable = androidx.lifecycle.LiveData<com.melvomex.tiger.model.entity.DocumentStatus>
typealias SignedData = org.bouncycastle.cms.CMSSignedData
typealias SignerInfo = org.bouncycastle.cms.SignerInformation
typealias SignerInfoStore = org.bouncycastle.cms.SignerInformationStore
typealias AttributeTable = org.bouncycastle.asn1.cms.AttributeTable
typealias Attribute = org.bouncycastle.asn1.cms.Attribute
typealias AttributeVector = org.bouncycastle.asn1.ASN1EncodableVector
typealias Asn1Value = org.bouncycastle.asn1.DERSet
typealias Asn1InputStream = org.bouncycastle.asn1.ASN1InputStream
typealias Oid = org.bouncycastle.asn1.ASN1ObjectIdentifier
typealias RequestBuilder = org.bouncycastle.tsp.TimeStampRequestGenerator
typealias DigestOids = org.bouncycastle.tsp.TSPAlgorithms
typealias CryptoProvider = org.bouncycastle.jce.provider.BouncyCastleProvider
typealias TimeStampRequest = org.bouncycastle.tsp.TimeStampRequest
typealias TimeStampToken = org.bouncycastle.tsp.TimeStampToken
typealias RawResponseBody = okhttp3.ResponseBody

object AttributeIds {
    @JvmField
    val TIME_STAMP_TOKEN: org.bouncycastle.asn1.ASN1ObjectIdentifier =
        org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers.id_aa_signatureTimeStampToken
}

object Asn1Primitive {
    fun octetString(bytes: ByteArray) = org.bouncycastle.asn1.DEROctetString(bytes)
}

object MediaTypeParser {
    fun parse(value: String): okhttp3.MediaType = value.toMediaType()
}

object ByteRangeChecks {
    fun checkRange(arrayLength: Long, offset: Long, count: Long) = okhttp3.internal.checkOffsetAndCount(arrayLength, offset, count)
}

/** A request body over a byte array, as okhttp's toRequestBody builds it. */
fun ByteArrayRequestBody(contentType: okhttp3.MediaType?, byteCount: Int, content: ByteArray): okhttp3.RequestBody =
    content.toRequestBody(contentType, 0, byteCount)
