/*
 * Describes one input field with min and max lengths and an optional regEx; value is the only
 * mutable property.
 */
package com.drarevio.user.model.bbps

import java.io.Serializable

data class InputParam(val dataType:String,
                      val isOptional:Boolean,
                      val maxLength:Int,
                      val minLength:Int,
                      val paramName:String,
                      val regEx:String?,
    var value : String): Serializable
