/*
 * Serializable entry of title, body and time text with an int seen field.
 */
package com.drarevio.user.model

import java.io.Serializable

data class NotiItem(

        val title :String,
        val body:String,
        val time:String,
        val seen:Int) : Serializable{
    override fun toString(): String {
        return "NotiItem(title=$title, body=$body, time=$time, seen=$seen)"
    }
}
