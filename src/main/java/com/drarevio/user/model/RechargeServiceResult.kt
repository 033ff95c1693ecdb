/*
 * Wraps a status, a message and a list of RechargeServiceItem groups, so each group nests its own
 * named HomeItem list.
 */
package com.drarevio.user.model

import java.io.Serializable
import java.util.ArrayList

data class RechargeServiceResult(val status: Int,
                                 val message:String,
                                 val services:ArrayList<RechargeServiceItem>):Serializable
