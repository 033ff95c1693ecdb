package com.drarevio.user.model.bbps

import java.util.ArrayList

/**
 * A list of String, under its own name so Gson and Bundle.getSerializable keep the element type.
 */
class StringArray : ArrayList<String>()
