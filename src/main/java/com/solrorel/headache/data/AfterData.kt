/*
 * Holds one headache record as a mutable data class extending BaseBean. Each symptom category
 * (accompany, incentives, omen, pre-onset symptoms, property, status, visual omen) is carried
 * three ways: an Ids string, a list of HeadacheItem and a Show string. Mood scores, location,
 * weather and medication logs sit alongside them.
 */
package com.solrorel.headache.data

import com.dalvanix.baselib.baseBean.BaseBean

/**
 * Every property has a default, so an instance can be built with no arguments. Numeric fields
 * default to -1, outside the commented codes such as level 0 to 2 and showEmotionType 0 to 2.
 * Among the strings, only endTime defaults to empty rather than null. As a data class, its equals,
 * hashCode and copy cover all these constructor properties.
 */
data class AfterData(
    var hasRecord: Boolean = false,
    var accompanyIds: String? = null,
    var accompanyList: List<HeadacheItem>? = null,
    var accompanyShow: String? = null,
    var endTime: String? = "",
    var id: Int = -1,
    var incentiveIds: String? = null,
    var incentivesList: List<HeadacheItem>? = null,
    var incentivesShow: String? = null,
    var isActivityAggravatedHeadache: String? = null, // 是否活动加重头疼
    var lat: Double= -1.0,
    var level: Int = -1, //  0.轻度 1.中度 2.重度
    var lng: Double = -1.0,
    var medicationLogList: List<ItemMedication>? = null,
    var menstrualDay: Int= -1,
    var moodAnger: Int = -1,
    var moodFear: Int= -1,
    var moodFullEnergy: Int= -1,
    var moodHappy: Int= -1,
    var moodPuzzled: Int= -1,
    var moodSad: Int = -1,
    var moodTired: Int= -1,
    var omenIds: String? = null,
    var omenList: List<HeadacheItem>? = null,
    var omenShow: String? = null,
    var part:List<Int>? = null,
    var preOnsetSymptomsIds: String? = null,
    var preOnsetSymptomsList: List<HeadacheItem>? = null,
    var preOnsetSymptomsShow: String? = null,
    var propertyIds: String? = null,
    var propertyList: List<HeadacheItem>? = null,
    var propertyShow: String? = null,
    var remark: String? = null,
    var showEmotionType: Int= -1, //  0.所有都不显示 1.显示大字段 2.显示小字段
    var startTime: String? = null,
    var statusIds: String? = null,
    var statusList: List<HeadacheItem>? = null,
    var statusShow: String? = null,
    var temperature: String? = null,
    var userId: Int= -1,
    var visualOmenIds: String? = null,
    var visualOmenList: List<HeadacheItem>?= null,
    var visualOmenShow: String? = null,
    var visualType: Int= -1, //  -1.未选择 0.有视觉预兆   1.没视觉预兆  2.饮食性头疼
    var weather: String? = null,
    var weatherCode: String? = null,
):BaseBean()
