package com.drarevio.user.model.bbps

import java.util.ArrayList

/**
 * A list of PlanItem2, under its own name so Gson and Bundle.getSerializable keep the element type.
 */
class PlanItem2Array : ArrayList<PlanItem2>()
