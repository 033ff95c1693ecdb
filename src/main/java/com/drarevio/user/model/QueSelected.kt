/*
 * Records a qui_id and section pair, and data-class equality makes identical pairs compare equal.
 */
package com.drarevio.user.model

import java.io.Serializable

data class QueSelected(val qui_id:Int,val section:Int):Serializable
