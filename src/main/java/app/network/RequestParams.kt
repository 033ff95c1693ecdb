package app.network

import com.google.gson.JsonObject

/** A request body: the JSON object the API client sends, filled with put(key, value). */
typealias RequestParams = JsonObject

fun JsonObject.put(key: String, value: String?) = addProperty(key, value)

fun JsonObject.put(key: String, value: Number?) = addProperty(key, value)
