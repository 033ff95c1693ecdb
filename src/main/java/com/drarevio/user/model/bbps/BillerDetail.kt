/*
 * Describes one biller: its name, several settings held as strings rather than booleans, and the
 * list of InputParam entries it expects; Serializable.
 */
package com.drarevio.user.model.bbps

import java.io.Serializable
import java.util.ArrayList

data class BillerDetail(
    val billerAdhoc: String,
    val billerFetchRequiremet: String,
    val billerInputParams: ArrayList<InputParam>,
    val billerName: String,
    val billeditable: String,
    val billerPaymentExactness: String,
    val billerSupportBillValidation: String) : Serializable{
}
