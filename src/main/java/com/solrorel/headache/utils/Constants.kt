/*
 * Keeps preference keys and exposes the signed-in user's session as properties that read and write
 * through PreferenceManager on every access, so the object itself caches nothing. setOnline and
 * setUserInfo write groups of these properties together, and logout resets them to empty strings,
 * false and -1, blanks the "User" entry and clears the AI assistant hidden date.
 * shouldShowAiAssistant compares the stored hidden date with TimeUtils.getDateShort(), so the
 * button stays hidden only while the two strings match.
 */
package com.solrorel.headache.utils

import com.evraria.common.dataStore.PreferenceManager

object Constants {

    const val HEADER = "header_name"
    const val HEADER_USER_PROTOCOL = "user"
    const val HEADER_USER_FEEDBACK = "feedback"
    const val HEADER_AI_ASSISTANT = "ai_assistant"
    const val HEADER_UPDATE_VERSION = "update_version"
    const val LOGIN_TYPE: String = "login_type"

    /**
     * These strings are the storage keys, so changing one leaves values already saved under the
     * old key unreadable.
     */
    private const val ONLINE = "online"
    private const val TOKEN = "token"
    private const val MG_TOKEN = "mgToken"
    private const val PHONE = "phone"
    private const val SOLE_ID = "soleId"
    private const val USER_ID = "userId"
    private const val USER_NO = "userNo"
    private const val PATIENT_ID = "patientId"
    private const val NICKNAME = "nickname"
    private const val HEAD_IMG = "headImg"
    private const val AGREED = "agreed"
    private const val IS_FIRST = "isFirst"
    private const val AI_ASSISTANT_HIDDEN_DATE = "ai_assistant_hidden_date"

    fun setOnline(token: String, online: Boolean) {
        this.token = token
        this.online = online
    }

    fun logout() {
        setOnline("", false)
        // userId takes -1 as the logged-out marker, because it is an Int and cannot be blank like
        // the other fields.
        setUserInfo("", "", -1, "", "", "", "", "")
        // The "User" entry is written with a literal key that is not among this object's
        // constants.
        PreferenceManager.setString("User", "")
        // Clearing the date means the next session shows the AI assistant button again, even on
        // the same day.
        clearAiAssistantHiddenDate()
    }

    fun setUserInfo(
        mgToken: String,
        soleId: String,
        userId: Int,
        userNo: String,
        patientId: String,
        phone: String,
        nickName: String,
        headImg: String,
    ) {
        this.mgToken = mgToken
        this.soleId = soleId
        this.userId = userId
        this.userNo = userNo
        this.patientId = patientId
        this.phone = phone
        nickname = nickName
        this.headImg = headImg
    }


    var online: Boolean
        get() = PreferenceManager.getBoolean(ONLINE, false)
        set(value) = PreferenceManager.setBoolean(ONLINE, value)

    /**
     * The elvis fallback keeps the property non-null even if getString returns null.
     */
    var token: String
        get() = PreferenceManager.getString(TOKEN, "") ?: ""
        set(value) = PreferenceManager.setString(TOKEN, value)

    var mgToken: String
        get() = PreferenceManager.getString(MG_TOKEN, "") ?: ""
        set(value) = PreferenceManager.setString(MG_TOKEN, value)

    var phone: String
        get() = PreferenceManager.getString(PHONE, "") ?: ""
        set(value) = PreferenceManager.setString(PHONE, value)

    var soleId: String
        get() = PreferenceManager.getString(SOLE_ID, "") ?: ""
        set(value) = PreferenceManager.setString(SOLE_ID, value)

    /**
     * Unlike the other getters, this one passes no default, so a value that was never written
     * comes from PreferenceManager's own default.
     */
    var userId: Int
        get() = PreferenceManager.getInt(USER_ID)
        set(value) = PreferenceManager.setInt(USER_ID, value)

    var userNo: String
        get() = PreferenceManager.getString(USER_NO, "") ?: ""
        set(value) = PreferenceManager.setString(USER_NO, value)

    var patientId: String
        get() = PreferenceManager.getString(PATIENT_ID, "") ?: ""
        set(value) = PreferenceManager.setString(PATIENT_ID, value)

    var nickname: String
        get() = PreferenceManager.getString(NICKNAME, "") ?: ""
        set(value) = PreferenceManager.setString(NICKNAME, value)

    var headImg: String
        get() = PreferenceManager.getString(HEAD_IMG, "") ?: ""
        set(value) = PreferenceManager.setString(HEAD_IMG, value)


    var agreed: Boolean
        get() = PreferenceManager.getBoolean(AGREED, false)
        set(value) = PreferenceManager.setBoolean(AGREED, value)

    /**
     * Without this annotation the Java setter for a property named isFirst would be setFirst.
     */
    @set:JvmName("setIsFirst")
    var isFirst: Boolean
        get() = PreferenceManager.getBoolean(IS_FIRST, true)
        set(value) = PreferenceManager.setBoolean(IS_FIRST, value)
    
    /**
     * AI助手隐藏日期
     * 与当天日期不同时重新显示悬浮按钮
     */
    var aiAssistantHiddenDate: String
        get() = PreferenceManager.getString(AI_ASSISTANT_HIDDEN_DATE, "") ?: ""
        set(value) = PreferenceManager.setString(AI_ASSISTANT_HIDDEN_DATE, value)
    
    /**
     * 清除AI助手隐藏日期
     */
    fun clearAiAssistantHiddenDate() {
        PreferenceManager.setString(AI_ASSISTANT_HIDDEN_DATE, "")
    }
    
    /**
     * 判断当天是否应该显示AI助手悬浮按钮
     * @return true: 应该显示，false: 不应该显示
     */
    fun shouldShowAiAssistant(): Boolean {
        val hiddenDate = aiAssistantHiddenDate
        // 如果没有记录隐藏日期，或者隐藏日期与当前日期不同，则显示
        if (hiddenDate.isEmpty()) {
            return true
        }
        // An empty date has already returned true above. Otherwise a stored date equal to today's
        // getDateShort string hides the button, and any other stored value shows it.
        return hiddenDate != TimeUtils.getDateShort()
    }
}
