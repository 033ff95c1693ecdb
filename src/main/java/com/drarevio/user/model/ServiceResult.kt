/*
 * Carries a flat HomeItem list with a message and status, whereas RechargeServiceResult groups
 * HomeItems under names.
 */
package com.drarevio.user.model

import java.io.Serializable
import java.util.ArrayList

data class ServiceResult(val data:ArrayList<HomeItem>,val message:String,val status:Int):Serializable
