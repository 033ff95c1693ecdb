package com.drarevio.user.model.bbps

import java.util.ArrayList

/**
 * A list of PlanItem, under its own name so Gson and Bundle.getSerializable keep the element type.
 */
class PlanItem1Array : ArrayList<PlanItem>()
