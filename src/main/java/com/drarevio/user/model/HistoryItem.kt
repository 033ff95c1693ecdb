/*
 * Holds one transaction history entry; every field, including the amount, date and status, is kept
 * as a String.
 */
package com.drarevio.user.model

import java.io.Serializable

data class HistoryItem(
    val id: String,
    val account: String,
    val icon: String,
    val servicetype: String,
    val invoice: String,
    val status: String,
    val txn_amount: String,
    val txn_dt: String,
    val status_icon: String,
) : Serializable
