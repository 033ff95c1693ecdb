/*
 * Response holder where banner and recentpaid may be null, while billers must always be present.
 */
package com.drarevio.user.model.bbps

import java.io.Serializable
import java.util.ArrayList

data class DthOperatorResult (
	val status : Int,
	val message : String,
	val banner : ArrayList<String>?,
	val billers : BillersArray,
	val recentpaid : ArrayList<RecentPaid>?
):Serializable{
}
