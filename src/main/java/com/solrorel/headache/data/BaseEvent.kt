package com.solrorel.headache.data

/**
 * An EventBus message: type names the event, data carries what goes with it.
 */
class BaseEvent<T>(val type: String, val data: T? = null)
