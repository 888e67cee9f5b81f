/*
 * Holds the received-documents response: four totals by state, plus the list entries, which
 * DocumentListResponse converts one by one into ReceivedDocumentModel.
 */
package com.melvomex.tiger.model.network.rest.documentService.model

import com.google.gson.annotations.SerializedName

data class GetReceivedDocumentResponseModel(
    @SerializedName("totalContract")
    val totalContract: Long,
    @SerializedName("totalWaiting")
    val totalWaiting: Long,
    @SerializedName("totalSigned")
    val totalSigned: Long,
    @SerializedName("totalRejected")
    val totalRejected: Long,
    @SerializedName("objects")
    val listOfObjects: List<DocumentListResponse>


)
