package com.melvomex.tiger.model.entity.user

import android.graphics.Bitmap

/**
 * The user's profile as the app shows it; userImage is the decoded personal photo, null when it
 * could not be decoded.
 */
data class LoginEntity(
    val id: String,
    val firstName: String,
    val lastName: String,
    val fullName: String,
    val nationalId: String,
    val userImage: Bitmap?,
    val authenticatedDate: String,
    val created: String,
    val isActive: Boolean,
    val isAuthenticated: Boolean,
    val isLegal: Boolean
)
