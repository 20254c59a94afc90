/*
 * Holds one headache episode: its times, coordinates, weather, pain level, body parts, menstrual
 * day, daily mood scores, medication logs and several groups of related factors. Each factor group
 * comes in three forms, an id string, a typed list and a display string, and nothing in the class
 * keeps them in step.
 */
package com.solrorel.headache.bean

/**
 * Every field but isOpen is nullable with no default. isOpen is the only mutable field and
 * defaults to false. Because it is a constructor property, it counts in equals, hashCode and copy,
 * so two records that differ only in isOpen are unequal.
 */
data class HeadacheRecord(

    // 伴随
    val accompanyIds: String?,
    val accompanyList: List<Accompany>?,
    val accompanyShow: String?,

    val endTime : String?,
    val id: Int?,

    val incentiveIds: String?,
    val incentivesList: List<Incentives>?,
    val incentivesShow: String?,

    val isActivityAggravatedHeadache : String?,
    val lat : Float?,
    val level : Int?,
    val lng : Float?,

    // 药物
    val medicationLogList: List<MedicationLog>?,

    val menstrualDay : Int?,

    // 每日情绪
    val moodAnger : Int?,
    val moodFear : Int?,
    val moodFullEnergy : Int?,
    val moodHappy : Int?,
    val moodPuzzled : Int?,
    val moodSad : Int?,
    val moodTired : Int?,

    // 预兆
    val omenIds: String?,
    val omenList: List<Omen>?,
    val omenShow: String?,

    val part : List<Int>?,

    // 症前症状
    val preOnsetSymptomsIds : String?,
    val preOnsetSymptomsList : List<PreOnsetSymptoms>?,
    val preOnsetSymptomsShow : String?,

    // 痛感
    val propertyIds: String?,
    val propertyList : List<Property>?,
    val propertyShow: String?,

    val remark : String?,

    // 根据emotionType展示表情图片
    val showEmotionType : Int?,

    val startTime : String?,

    // 状态
    val statusIds : String?,
    val statusList : List<Status>?,
    val statusShow : String?,

    val temperature : String?,
    val userId : Int?,

    // visual omen
    val visualOmenIds: String?,
    val visualOmenList: List<VisualOmen>?,
    val visualOmenShow: String?,

    val visualType : Int?,
    val weather : String?,
    val weatherCode : String?,

    var isOpen : Boolean = false
)
