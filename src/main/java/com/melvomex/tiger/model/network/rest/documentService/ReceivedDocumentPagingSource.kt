/*
 * Loads received documents page by page for Paging 3, asking DocumentApiDataSet for each page with
 * the current user id and the optional legal-document filter. Pages are numbered from 1, and the
 * key of each load is the page number. A Success result becomes a Page whose neighbouring keys
 * step by one page, while an Error result is thrown and, like any other exception, comes back as
 * LoadResult.Error. A refresh always starts again at page 1.
 */
package com.melvomex.tiger.model.network.rest.documentService

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.melvomex.tiger.model.network.rest.dataSet.document.DocumentApiDataSet
import com.melvomex.tiger.model.repository.user.UserRepository
import com.melvomex.tiger.model.repository.dataPersistance.database.model.document.ReceivedDocumentModel as Document
import com.melvomex.tiger.model.response.ApiResponse

import java.io.IOException
import java.net.HttpURLConnection

import retrofit2.HttpException

class ReceivedDocumentPagingSource(
    private val apiDataSource: DocumentApiDataSet,
    private val userRepository: UserRepository,
    private val isLegal: Boolean? = null
) : PagingSource<Int, Document>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Document> {
        return try {
            // Start page = 1
            val currentPage = params.key ?: 1
            val userId = userRepository.getUserId()
            val pageSize = params.loadSize  // ดึง pageSize ที่ PagingConfig กำหนดไว้

            val result = apiDataSource.getReceivedDocumentByPage(
                userId = userId,
                page = currentPage,
                pageSize = pageSize,
                keyword = null,
                isLegalDoc = isLegal
            )


            when (result) {
                is ApiResponse.Success -> {
                    // Calculate next and previous keys
                    val nextKey = if (result.hasNext) {
                        // The server's hasNext flag alone decides whether paging goes on: page 3
                        // with hasNext true gives nextKey 4, and with false the list ends at page
                        // 3.
                        currentPage + 1
                    } else {
                        null
                    }

                    // Page 1 has no earlier page, so its prevKey is null. Page 3 gets prevKey 2,
                    // so the list can also load backwards from a later page.
                    val prevKey = if (currentPage != DEFAULT_PAGE_INDEX) {
                        currentPage - 1
                    } else {
                        null
                    }

                    // Map API response to Document model
                    val documents = result.data.listOfObjects
                        .map { it.toEntity() }

                    // Each DTO in the response is mapped with toEntity, so the page holds
                    // ReceivedDocumentModel items.
                    LoadResult.Page(
                        data = documents,
                        prevKey = prevKey,
                        nextKey = nextKey
                    )
                }

                is ApiResponse.Error -> {
                    // Every error, with a missing status code, a 404 or any other, is thrown and
                    // then turned into LoadResult.Error by the catch below.
                    when (result.apiResponseCode) {
                        null -> {
                            throw Exception(result.message, result.cause)
                        }
                        HttpURLConnection.HTTP_NOT_FOUND -> {
                            throw Exception(result.message, result.cause)

                        }
                        else -> {
                            throw Exception(result.message, result.cause)
                        }
                    }
                }
            }
        } catch (e: IOException) {
            // The typed catches come first. The final catch takes every other exception, including
            // those thrown for ApiResponse.Error.
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * A null refresh key reaches load as params.key == null, which falls back to page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Document>): Int? {
        // Always refresh from the first page
        return null
    }

    companion object {
        /**
         * This must match the `?: 1` start page in load. Otherwise page 1 would get prevKey 0.
         */
        private const val DEFAULT_PAGE_INDEX = 1
    }
}
