/*
 * Holds one participant's contact and status details for a document and declares a conversion to
 * SignersDataModel through toApi.
 */
package com.melvomex.tiger.model.repository.dataPersistance.database.model.document

import com.melvomex.tiger.model.network.rest.documentService.model.SignersDataModel
import com.melvomex.tiger.model.network.rest.mapper.EntityMapToDomainModel

/**
 * cms is the only nullable field, so every other value must be supplied when an instance is
 * constructed.
 */
data class WaitingSignersModel(
    val firsName: String,
    val lastName: String,
    val hasMelliPas: Boolean,
    val phoneNumber: String,
    val email: String,
    val modified: String,
    val statusName: String,
    val statusValue: String,
    val cms: String?,
    val nationalCod : String
) :  EntityMapToDomainModel<SignersDataModel> {


    override fun toApi(): SignersDataModel {
        throw Exception("not implemented")
    }
}
