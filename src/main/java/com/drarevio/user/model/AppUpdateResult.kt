/*
 * Holds status and message plus an integer app_version and an app_link string.
 */
package com.drarevio.user.model

import java.io.Serializable

/**
 * app_version is an Int, so versions compare numerically.
 */
data class AppUpdateResult( val status: Int,
                                val message: String,
                                val app_version: Int,
                                val app_link: String):Serializable
