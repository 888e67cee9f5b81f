package com.melvomex.tiger.model.network.rest.dataSet.document

import com.melvomex.tiger.model.network.rest.documentService.model.GetDocumentDetailResponse
import com.melvomex.tiger.model.network.rest.documentService.model.GetReceivedDocumentResponseModel
import com.melvomex.tiger.model.network.rest.documentService.model.SignAndRejectDocumentResponse
import com.melvomex.tiger.model.response.ApiResponse
import unnamed.DocumentStatusSource

/**
 * Document operations; every suspend call wraps its result in ApiResponse, while getDocumentStatus
 * returns a source synchronously.
 */
interface DocumentApiDataSet {
    /**
     * digitalSignature defaults to null, so callers can sign with only the signature value.
     */
    suspend fun signDocument(documentId: String, signature: String, digitalSignature: String? = null): ApiResponse<Unit>
    fun getDocumentStatus(): DocumentStatusSource
    /**
     * isSigned is optional; callers that leave it null pass no signed-state filter value.
     */
    suspend fun getReceivedDocumentByPage(page: Int, pageSize:Int, fromDate: String, endDate:String, isSigned: Boolean? = null): ApiResponse<GetReceivedDocumentResponseModel>
    suspend fun getDocumentByTraceId(refId: String, traceId: String, isPdf: Boolean): ApiResponse<GetDocumentDetailResponse>
    suspend fun signPdfDocument(refId: String, traceId: String, digitalSignature: String, isPdf: Boolean): ApiResponse<SignAndRejectDocumentResponse>
    suspend fun rejectPdfDocument(refId: String, traceId: String, rejectCause:String, isPdf: Boolean
    ): ApiResponse<SignAndRejectDocumentResponse>
}
