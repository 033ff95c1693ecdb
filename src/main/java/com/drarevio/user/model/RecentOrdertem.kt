/*
 * Holds string id, title, order_num and order_status fields, plus a TicketData that may be null.
 */
package com.drarevio.user.model

import java.io.Serializable

data class RecentOrdertem(val id:String,val title:String,val order_num:String,val order_status:String,val ticketdata:TicketData?):Serializable
