/*
 * Four boolean flags that can be combined freely; unlike the other models, it is not Serializable.
 */
package com.drarevio.user.model

data class  Status(
    val COMPLETED: Boolean,
    val DETAIL_AWAITED: Boolean,
    val PAYMENT_RECEIVED: Boolean,
    val PROCESSING: Boolean
) {
}
