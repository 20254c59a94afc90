/*
 * Groups headache statistics: counts, days, ratios and frequentlyPart are non-null Int values,
 * while the part name, property and duration fields are nullable strings.
 */
package com.solrorel.headache.data

data class StatisticsDto(
    val frequentlyPart: Int,
    val frequentlyPartName: String?,
    val frequentlyProperty: String?,
    val headacheCount: Int,
    val headacheDays: Int,
    val headacheDurationAvg: String?,
    val headacheDurationSum: String?,
    val mildRatio: Int,
    val moderateRatio: Int,
    val seriousHeadacheCount: Int,
    val seriousHeadacheDays: Int,
    val seriousHeadacheRatio: Int,
    val severeRatio: Int
)
