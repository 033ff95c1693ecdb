/*
 * Holds one comment's text, attachment, poster details and update_dt, all as plain Strings.
 */
package com.drarevio.user.model

import java.io.Serializable

/**
 * Every field is a non-null String, including clickbtn and update_dt.
 */
data class CommentItem(val attachment: String,
                            val comment: String,
                            val name: String,
                            val namekey: String,
                            val post_by: String,
                            val clickbtn: String,
                            val update_dt: String): Serializable
