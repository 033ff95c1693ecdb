/*
 * Groups a list of HomeItem entries under one name string.
 */
package com.drarevio.user.model

import java.io.Serializable
import java.util.ArrayList

data class RechargeServiceItem(val name:String,
                               val data:ArrayList<HomeItem>):Serializable
