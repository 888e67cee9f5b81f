/*
 * Holds a CMS string as a single immutable value.
 */
package com.melvomex.tiger.model.zoomId

data class SignedDocumentModel(
        val cmsString: String
)
