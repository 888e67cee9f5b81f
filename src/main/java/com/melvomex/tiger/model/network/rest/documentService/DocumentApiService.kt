package com.melvomex.tiger.model.network.rest.documentService

import com.melvomex.tiger.model.network.rest.documentService.model.GetDocumentDetailResponse
import com.melvomex.tiger.model.network.rest.documentService.model.GetReceivedDocumentResponseModel
import com.melvomex.tiger.model.network.rest.documentService.model.PdfSignRequest
import com.melvomex.tiger.model.network.rest.documentService.model.SignAndRejectDocumentResponse
import com.melvomex.tiger.model.network.rest.documentService.model.SignDocumentRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit endpoints for contracts. Every call returns a Response, so callers must handle HTTP
 * errors. Query parameters left null, such as status or is_legal, are left
 * out of the URL. The "offset" query carries a page size, not a row offset. signDocument uses the
 * literal "self" path segment instead of a userId.
 */
interface DocumentApiService {

    // ====== Document ======

    @GET("v1/users/{userId}/contracts")
    suspend fun getReceivedDocument(
        @Path("userId") userId: String,
        @Query("page") page: Int,
        @Query("offset") offset: Int,
        @Query("status") status: String? = null,
        @Query("is_legal") isLegal: Boolean? = null,
    ): Response<GetReceivedDocumentResponseModel>

    @GET("v1/users/{userId}/contracts/{trace_id}")
    suspend fun getDocumentByTraceId(
        @Path("trace_id") traceId: String,
        @Path("userId") userId: String,
        @Query("is_legal") isLegal: Boolean,
    ): Response<GetDocumentDetailResponse>

    @POST("v1/users/{userId}/contracts/{trace_id}/sign")
    suspend fun signPdfDocument(
        @Path("trace_id") traceId: String,
        @Path("userId") userId: String,
        @Query("is_legal") isLegal: Boolean,
        @Body pdfSignRequest: PdfSignRequest,
    ): Response<SignAndRejectDocumentResponse>

    @POST("v1/users/{userId}/contracts/{trace_id}/reject")
    suspend fun rejectPdfDocument(
        @Path("trace_id") traceId: String,
        @Path("userId") userId: String,
        @Body rejectDocumentRequest: RejectDocumentRequest,
        @Query("is_legal") isLegal: Boolean,
    ): Response<SignAndRejectDocumentResponse>

    /**
     * ✅ ลงนามเอกสาร
     */
    @PUT("v1/users/self/sign-requests/{trace_id}")
    suspend fun signDocument(
        @Path("trace_id") traceId: String,
        @Body signDocumentRequest: SignDocumentRequest
    ): Response<Unit>
}
