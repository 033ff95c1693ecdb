package com.drarevio.user.model

import java.util.ArrayList

/**
 * A list of ContactItem, under its own name so Gson and Bundle.getSerializable keep the element type.
 */
class ContactsArray : ArrayList<ContactItem>()
