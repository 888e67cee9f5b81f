package com.melvomex.tiger.model.network.rest.documentService.model

import unnamed.cw3

/**
 * Holds a single non-null string with no default.
 */
data class PdfSignRequest(
    @cw3("signedPDF")
    val pdfSign: String
)
