/*
 * Immutable reference to a document file: its id, file string and mime-type object.
 */
package com.melvomex.tiger.model.entity.document

import com.melvomex.tiger.model.network.rest.documentService.model.NameValueObject

data class DocumentEntity(
    val id: String,
    val file: String,
    val mimeType: NameValueObject,
)
