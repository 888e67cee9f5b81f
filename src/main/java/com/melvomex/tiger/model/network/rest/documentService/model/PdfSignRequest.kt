/*
 * Gson request body that sends a signed PDF string under the key signedPDF.
 */
package com.melvomex.tiger.model.network.rest.documentService.model

import com.google.gson.annotations.SerializedName

data class PdfSignRequest(
    @SerializedName("signedPDF")
    val pdfSign: String
)
