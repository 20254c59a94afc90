package com.solrorel.headache.data

/**
 * Every field must be passed explicitly, even as null, because none has a default.
 */
data class Symptoms(
    val accompany: String?,//其他症状
    val incentive: String?,//诱因
    val omen: String?,//先兆表现
    val preOnsetSymptoms: String?//发病前症状
)
