/*
 * Groups a mutable list of CommentItem entries under an id, order_num and isreply flag.
 */
package com.drarevio.user.model

import java.io.Serializable
import java.util.ArrayList

data class CommentData(val id: String, val order_num: String, val isreply: Boolean, val commentData: ArrayList<CommentItem>): Serializable
