/*
 * Long counts of rejected, signed and waiting documents, with the total stored as its own field
 * rather than computed from the other three.
 */
package com.melvomex.tiger.model.entity

data class DocumentStatus(val rejectedNumber: Long,
                          val signedNumber: Long,
                          val waitingNumber: Long,
                          val totalNumber: Long,
                          )
