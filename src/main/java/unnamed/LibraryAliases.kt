package unnamed

/* Invented names of library types that the Kotlin files use with the library's own members. */

typealias cw3 = com.google.gson.annotations.SerializedName
typealias DocumentStatusObservable = androidx.lifecycle.LiveData<com.melvomex.tiger.model.entity.DocumentStatus>
typealias TimeStampToken = org.bouncycastle.tsp.TimeStampToken

object Asn1Primitive {
    fun octetString(bytes: ByteArray) = org.bouncycastle.asn1.DEROctetString(bytes)
}
