package com.drarevio.user.model

import java.io.Serializable

/**
 * The logged-in customer's profile as the userprofile endpoint returns it and as it is stored
 * under "user_data".
 */
data class User(
    val id: String,
    val fullname: String,
    val mobile: String,
    val email: String,
    val address: String,
    val landmark: String,
    val city: String,
    val pincode: String,
    val district: String,
    val state: String,
    val shopid: String,
    val profilephoto: String,
    val aadhaar: String,
    val pan: String,
    val gstin: String
) : Serializable
