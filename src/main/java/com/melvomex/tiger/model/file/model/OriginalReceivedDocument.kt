package com.melvomex.tiger.model.file.model

import com.melvomex.tiger.model.network.rest.common.ValueNameModel
import com.melvomex.tiger.model.network.rest.documentService.model.SignersDataModel
import unnamed.cw3
import java.io.Serializable
import java.util.Date

/**
 * Java serialization writes every field, so each stored value, list instances included, must
 * itself be serializable or writing fails. Only canSign has a default, so only it may be omitted
 * when constructing.
 */
data class OriginalReceivedDocument(
    @cw3("fileName")
    val fileName: String,
    @cw3("contractType")
    val contractType: ValueNameModel,
    @cw3("created")
    val created: Date,
    @cw3("description")
    val description: String?,
    @cw3("document")
    val document: String,
    @cw3("canSign")
    val canSign: Boolean? = null,
    @cw3("mimeType")
    val mimeType: String,
    @cw3("modified")
    val modified: String?,
    @cw3("rejecters")
    val rejecters: List<SignersDataModel>?,
    @cw3("sender")
    val sender: String,
    @cw3("status")
    val status: ValueNameModel,
    @cw3("signers")
    val signers: List<SignersDataModel>,
    @cw3("title")
    val title: String,
    @cw3("traceId")
    val traceId: String,
    @cw3("waitings")
    val waitings: List<SignersDataModel>,
    @cw3("isOauth")
    val isOauth: Boolean,
    @cw3("senderFullName")
    val senderFullName: String?
) : Serializable
