/*
 * User record with two identifiers, state, phone number, national code and full name; the phone
 * number is the only nullable field.
 */
package com.melvomex.tiger.model.entity

data class UserAllDataModel(val id: String,
                            val refId: String,
                            val state: String,
                            val phoneNumber: String?,
                            val nationalCode: String,
                            val fullName: String)
