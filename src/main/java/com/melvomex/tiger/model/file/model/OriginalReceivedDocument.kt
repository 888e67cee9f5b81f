/*
 * Holds one received document's metadata and signing state: the file and its mime type, sender,
 * status, contract type, and the signer, waiting and rejecter lists. Gson fills it from JSON keys
 * that match the property names, and Serializable lets the whole object travel through Java
 * serialization.
 */
package com.melvomex.tiger.model.file.model

import com.melvomex.tiger.model.network.rest.common.ValueNameModel
import com.melvomex.tiger.model.network.rest.documentService.model.SignersDataModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * With no no-argument constructor, Gson does not run this constructor, so the canSign default and
 * the non-null checks apply only to direct construction, and a missing JSON key leaves even a
 * non-null field null.
 */
data class OriginalReceivedDocument(
    @SerializedName("fileName")
    val fileName: String,
    @SerializedName("contractType")
    val contractType: ValueNameModel,
    @SerializedName("created")
    val created: Date,
    @SerializedName("description")
    val description: String?,
    @SerializedName("document")
    val document: String,
    @SerializedName("canSign")
    val canSign: Boolean? = null,
    @SerializedName("mimeType")
    val mimeType: String,
    @SerializedName("modified")
    val modified: String?,
    @SerializedName("rejecters")
    val rejecters: List<SignersDataModel>?,
    @SerializedName("sender")
    val sender: String,
    @SerializedName("status")
    val status: ValueNameModel,
    @SerializedName("signers")
    val signers: List<SignersDataModel>,
    @SerializedName("title")
    val title: String,
    @SerializedName("traceId")
    val traceId: String,
    @SerializedName("waitings")
    val waitings: List<SignersDataModel>,
    @SerializedName("isOauth")
    val isOauth: Boolean,
    @SerializedName("senderFullName")
    val senderFullName: String?
) : Serializable
