/*
 * Pairs an Int status and a message with a list of HistoryItem entries.
 */
package com.drarevio.user.model

import java.io.Serializable
import java.util.ArrayList

data class HistoryResult(
    val status: Int,
    val message: String,
    val data: ArrayList<HistoryItem>,
) : Serializable
