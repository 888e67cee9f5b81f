/*
 * Pairs refID with hodaRefId; as a data class, equality compares both values.
 */
package com.melvomex.tiger.model.entity.user

data class HodaIpcEntity(
    val refID:String,
    val hodaRefId:String
)
