package com.drarevio.user.model.bbps

import java.util.ArrayList

/**
 * A list of BillerItem, under its own name so Gson and Bundle.getSerializable keep the element type.
 */
class BillersArray : ArrayList<BillerItem>()
