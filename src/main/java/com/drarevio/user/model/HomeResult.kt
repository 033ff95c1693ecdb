/*
 * Groups home entries into a status, a message and eleven separate HomeItem lists, one for each
 * named category such as recent or loan.
 */
package com.drarevio.user.model

import java.io.Serializable
import java.util.ArrayList

/**
 * Each list is a java.util.ArrayList, which implements Serializable, so the whole result can be
 * serialized together with its HomeItem elements.
 */
data class HomeResult(
    val status: Int,
    val message: String,
    val recent: ArrayList<HomeItem>,
    val graphicdesign: ArrayList<HomeItem>,
    val localmarketing: ArrayList<HomeItem>,
    val webappdevelopment: ArrayList<HomeItem>,
    val sellersetup: ArrayList<HomeItem>,
    val accountopen: ArrayList<HomeItem>,
    val insurance_premium: ArrayList<HomeItem>,
    val insurance_service: ArrayList<HomeItem>,
    val recharge_bills: ArrayList<HomeItem>,
    val loan: ArrayList<HomeItem>,
    val free_gst_registration: ArrayList<HomeItem>,
) : Serializable
