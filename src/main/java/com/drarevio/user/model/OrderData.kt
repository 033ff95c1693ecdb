/*
 * Serializable OrderItem lists split into Completed, Processing and Cancelled; toString prints
 * each list through its own toString.
 */
package com.drarevio.user.model

import java.io.Serializable

data class OrderData(val Completed: List<OrderItem>, val Processing: List<OrderItem>, val Cancelled:List<OrderItem>) : Serializable {
    override fun toString(): String {
        return "OrderData(Completed=$Completed, Processing=$Processing, Cancelled=$Cancelled)"
    }
}
