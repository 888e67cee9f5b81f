/*
 * Implements the document repository by bridging the REST data set, the user repository and
 * FileManager. Each network call sends the current user id from userRepository and maps
 * DocumentType to a boolean legal flag. ApiResponse results become MethodResponse values holding
 * entities built with toEntity(). Signing, rejecting and fetching by trace id call
 * userRepository.haveToLogOut with the error response before returning it. Fetching by trace id
 * decodes the Base64 file content into a cache file and pairs it with the document entity, while
 * the file helpers delegate to FileManager with the current user data.
 */
package com.melvomex.tiger.model.repository.document

import android.content.Context
import com.melvomex.tiger.R
import com.melvomex.tiger.model.commonModel.FileWithDocumentEntity
import com.melvomex.tiger.model.document.DocumentRepositoryError
import com.melvomex.tiger.model.entity.document.SignAndRejectDocumentEntity
import com.melvomex.tiger.model.file.FileManager
import com.melvomex.tiger.model.network.rest.dataSet.document.DocumentApiDataSet
import com.melvomex.tiger.model.network.rest.documentService.ReceivedDocumentPagingSource
import com.melvomex.tiger.model.repository.dataPersistance.database.model.document.ReceivedDocumentModel
import com.melvomex.tiger.model.repository.user.UserRepository
import com.melvomex.tiger.model.response.ApiResponse
import com.melvomex.tiger.model.response.MethodResponse
import com.melvomex.tiger.model.security.pdfSign.SignaturePosition
import com.melvomex.tiger.model.utils.fromBase64
import com.melvomex.tiger.model.utils.toBase64
import com.melvomex.tiger.ui.document.DocumentType
import com.tom_roush.pdfbox.pdmodel.PDDocument
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.lifecycle.LiveData
import com.melvomex.tiger.model.entity.DocumentStatus
import unnamed.ErrorReporter

/**
 * Holds no mutable state of its own; context is used for string resources, cache files and error
 * reports.
 */
class DocumentRepositoryImp(
	private val context: Context,
	val dataSet: DocumentApiDataSet,
	val userRepository: UserRepository
) : DocumentRepository {

	/**
	 * Builds a new paging source on every call; a null isLegal is passed through unchanged.
	 */
	override fun documentPagingSource(
		isLegal: Boolean?
	): ReceivedDocumentPagingSource {
		return ReceivedDocumentPagingSource(dataSet, userRepository, isLegal)
	}


	/**
	 * Returns the data set's LiveData directly, so observers see whatever the data set posts,
	 * including the counters from getDocumentList.
	 */
	override fun documentStatusObservable(): LiveData<DocumentStatus> {
		return dataSet.getDocumentStatus()
	}

	override suspend fun getDocumentList() {
		// The page load publishes the document counters with LiveData.setValue, so it runs on the main thread.
		withContext(Dispatchers.Main) {
			dataSet.getReceivedDocumentByPage(
				page = 1,
				pageSize = 30,
				userId = userRepository.getUserId(),
				keyword = null
			)
		}
	}

	/**
	 * Loads only the first page of up to 30 documents for the current user, filtered by keyword
	 * and legal flag when those are non-null. Unlike the other calls, the error branch copies
	 * haveToLogOut into the result instead of calling userRepository.haveToLogOut.
	 */
	override suspend fun getDocuments(
		keyword: String?,
		isLegalDoc: Boolean?
	): MethodResponse<List<ReceivedDocumentModel>> {
		val response = dataSet.getReceivedDocumentByPage(
			page = 1,
			pageSize = 30,
			userId = userRepository.getUserId(),
			keyword = keyword,
			isLegalDoc = isLegalDoc
		)


		return when (response) {
			is ApiResponse.Success -> {
				val dataList: List<ReceivedDocumentModel> =
					response.data.listOfObjects.map { it.toEntity() }
				MethodResponse.Success(dataList)
			}

			is ApiResponse.Error -> {
				MethodResponse.Error(
					message = response.message,
					cause = response.cause,
					haveToLogOut = response.haveToLogOut
				)
			}
		}
	}

	/**
	 * REGULAR maps to false and LEGAL to true; the same mapping is repeated in
	 * getPdfPageByTraceId-style calls below.
	 */
	override suspend fun signPdfDoc(
		traceId: String,
		signedFile: File,
		type: DocumentType
	): MethodResponse<SignAndRejectDocumentEntity> {
		val isLegalDoc = when (type) {
			DocumentType.REGULAR -> false
			DocumentType.LEGAL -> true
		}
		// The whole signed file is read into memory and Base64-encoded on the IO dispatcher,
		// because readBytes blocks.
		return withContext(Dispatchers.IO) {
			val signBase64 = signedFile.readBytes().toBase64()
			// The traceId argument is sent as the server-side documentId.
			val response = dataSet.signPdfDocument(
				documentId = traceId,
				userId = userRepository.getUserId(),
				signature = signBase64,
				isLegalDoc = isLegalDoc
			)

			when (response) {
				is ApiResponse.Success -> {
					MethodResponse.Success(
						data = response.data.toEntity()
					)
				}

				is ApiResponse.Error -> {
					userRepository.haveToLogOut(response)
					MethodResponse.Error(response)
				}

			}
		}
	}


	/**
	 * On a missing file the error still carries the file as data, so callers can tell which file
	 * was checked.
	 */
	override suspend fun isDocumentExist(file: File): MethodResponse<File> {
		return if (FileManager.isDocumentExist(file.toURI())) {
			MethodResponse.Success<File>(file)
		} else {
			MethodResponse.Error(
				context.getString(R.string.document_file_is_not_exist),
				data = file
			)
		}
	}

	override suspend fun visualSignPdf(
		signer: PDDocument,
		inputFile: File,
		outputFile: File,
		position: SignaturePosition
	): MethodResponse<Boolean> {
		TODO("not implemented")
	}

	override suspend fun visualSignPdfWithFile(
		signer: PDDocument,
		fileToSign: File,
		signaturePosition: SignaturePosition
	): MethodResponse<File> {
		TODO("not implemented")
	}



	/**
	 * The documentId parameter is not sent; only traceId, the user id and the legal flag reach the
	 * data set.
	 */
	override suspend fun getPdfDocumentByTraceId(
		traceId: String,
		documentId: String,
		docType: DocumentType
	): MethodResponse<FileWithDocumentEntity> {
		val isLegal = when (docType) {
			DocumentType.REGULAR -> false
			DocumentType.LEGAL -> true
		}


		try {
			val response = dataSet.getDocumentByTraceId(
				traceId, userRepository.getUserId(), isLegal
			)

			if (response is ApiResponse.Success) {
				val result = response.data.toEntity()
				// Obtaining the cache file is checked first, so a failure there returns before the
				// Base64 content is decoded.
				val cacheFileResponse = FileManager.getCacheFile(context, userRepository.getUserData())
				if (cacheFileResponse is MethodResponse.Error) {
					return MethodResponse.Error(cacheFileResponse)
				}
				// The document arrives as a Base64 string inside the entity; decoding yields the
				// raw PDF bytes that are written to the cache.
				val contentByte: ByteArray = result.document.file.fromBase64()
				val fileResponse = FileManager.createFileInCache(
					context,
					contentByte,
					userRepository.getUserData()
				)


				return when (fileResponse) {
					is MethodResponse.Success -> {
						val resultModel =
							FileWithDocumentEntity(fileResponse.data, result)


						MethodResponse.Success<FileWithDocumentEntity>(resultModel)
					}

					is MethodResponse.Error -> MethodResponse.Error(fileResponse)
				}
			} else if (response is ApiResponse.Error) {
				userRepository.haveToLogOut(response)

				return MethodResponse.Error<FileWithDocumentEntity>(response)
			} else {
				throw NoWhenBranchMatchedException()
			}
		} catch (e: Exception) {
			e.printStackTrace()
			ErrorReporter.report(
				context,
				DocumentRepositoryError(
					"get pdf document by trace id. traceId = $traceId",
					e
				),
				"get pdf document by trace id. traceId = $traceId",
				"document repository error",
				userRepository.getUserData()
			)

			return MethodResponse.Error(
				context.getString(R.string.error),
				e
			)
		}
	}

	/**
	 * Page counting, file reading and cache lookup all pass the current user data so FileManager
	 * can attach it to its own reports.
	 */
	override suspend fun getPdfPageSize(file: File): MethodResponse<Int> {
		return FileManager.getPdfPageNumber(context, file, userRepository.getUserData())
	}

	override suspend fun getFileData(file: File): MethodResponse<ByteArray> {
		return FileManager.getFileData(context, file, userRepository.getUserData())
	}

	override suspend fun getCacheFile(): MethodResponse<File> {
		return FileManager.getCacheFile(context, userRepository.getUserData())
	}

	override suspend fun decryptFile(
		encryptedFile: File,
		recipientPrivKey: File
	): MethodResponse<File> {
		TODO("not implemented")
	}

	/**
	 * Sends the rejection reason with the document id, the user id and the legal flag; a
	 * successful reply is mapped to the same entity type as a signature.
	 */
	override suspend fun rejectDocument(
		id: String,
		reason: String,
		type: DocumentType
	): MethodResponse<SignAndRejectDocumentEntity> {
		val isLegal = when (type) {
			DocumentType.REGULAR -> false
			DocumentType.LEGAL -> true
		}
		val response = dataSet.rejectPdfDocument(
			id, userRepository.getUserId(), reason, isLegal
		)

		return when (response) {
			is ApiResponse.Success ->
				MethodResponse.Success(response.data.toEntity())

			is ApiResponse.Error -> {
				userRepository.haveToLogOut(response)
				MethodResponse.Error<SignAndRejectDocumentEntity>(response)
			}
		}
	}
}
