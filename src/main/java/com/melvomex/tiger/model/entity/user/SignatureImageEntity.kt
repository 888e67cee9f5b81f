/*
 * Wraps a single signature string in an immutable data class.
 */
package com.melvomex.tiger.model.entity.user

data class SignatureImageEntity(val signature:String)
