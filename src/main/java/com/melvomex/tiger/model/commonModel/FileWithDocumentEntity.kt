/*
 * Pairs a File with its DocumentDetailEntity so both travel together as one value.
 */
package com.melvomex.tiger.model.commonModel

import com.melvomex.tiger.model.entity.document.DocumentDetailEntity
import java.io.File

data class FileWithDocumentEntity(val file: File,val data: DocumentDetailEntity)
