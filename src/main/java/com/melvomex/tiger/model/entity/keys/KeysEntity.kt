/*
 * Holds a server public key and a symmetric key, both as required strings.
 */
package com.melvomex.tiger.model.entity.keys

data class KeysEntity(val serverPublicKey:String,val symmetricKey:String)
