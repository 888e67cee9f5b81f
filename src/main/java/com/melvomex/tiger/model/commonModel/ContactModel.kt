/*
 * Contact with a name, a phone number that can be reassigned after creation, and an optional image
 * URI that defaults to null.
 */
package com.melvomex.tiger.model.commonModel

data class ContactModel(val name: String,var phoneNumber: String,val imageUri: String? = null)
