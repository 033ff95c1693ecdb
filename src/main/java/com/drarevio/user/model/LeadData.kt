/*
 * Carries amount, iniId, order_id and txnid together as one serializable value.
 */
package com.drarevio.user.model

import java.io.Serializable

data class LeadData(
        val amount: String,
        val iniId: String,
        val order_id: String,
        val txnid: String
) : Serializable {
    /**
     * Uses the same format a data class generates on its own, written out by hand.
     */
    override fun toString(): String {
        return "LeadData(amount=$amount, iniId=$iniId, order_id=$order_id, txnid=$txnid)"
    }
}
