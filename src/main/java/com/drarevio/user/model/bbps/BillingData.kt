/*
 * Pairs a BillingPayment with a BillingService as one Serializable value.
 */
package com.drarevio.user.model.bbps

import java.io.Serializable

data class BillingData(val payment: BillingPayment,
                       val service: BillingService) : Serializable {}
