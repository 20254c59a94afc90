/*
 * Holds one Context for the whole process; reading context before setContext throws
 * UninitializedPropertyAccessException.
 */
package com.evraria.common

import android.content.Context

/**
 * The application context for code that has none at hand. MyApp sets it first thing in onCreate.
 */
object CommonContext {

    private lateinit var appContext: Context

    val context: Context
        get() = appContext

    fun setContext(context: Context) {
        // Falls back to context when applicationContext is null.
        appContext = context.applicationContext ?: context
    }
}
