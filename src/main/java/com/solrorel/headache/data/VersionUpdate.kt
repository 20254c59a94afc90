package com.solrorel.headache.data

/**
 * Android应用版本更新返回类
 * @property project_Id String 项目Id 字符串类型
 * @property type String 版本更新类型 字符串类型
 * @property downloadUrl String 版本下载地址 字符串类型
 * @property version String 版本号 字符串类型
 * @property fileSize String 文件大小 字符串类型
 * @property release_Date String 发版日期 字符串类型
 * @property content String 更新内容 字符串类型
 * @property features String 规划功能 字符串类型
 * @property confirm_Status String 确认状态 字符串类型
 * @property id String ID 字符串类型
 * @property create_User String 创建人 字符串类型
 * @property create_UserName String 创建人Name 字符串类型
 * @property create_Time String 创建时间 字符串类型
 * @property update_User String 更新人 字符串类型
 * @property update_Time String 更新时间 字符串类型
 * @property is_Deleted Boolean 是否已删除 布尔类型
 * @property version_Name String 版本名 字符串类型
 * @property release_DateFormat String 发版日期Format 字符串类型
 */
data class VersionUpdate(
    val project_Id: String? = null,
    val type: String? = null,
    val downloadUrl: String? = null,
    val version: String? = null,
    val fileSize: String? = null,
    val release_Date: String? = null,
    val content: String? = null,
    val features: String? = null,
    val confirm_Status: String? = null,
    val id: String? = null,
    val create_User: String? = null,
    val create_UserName: String? = null,
    val create_Time: String? = null,
    val update_User: String? = null,
    val update_Time: String? = null,
    val is_Deleted: Boolean = false,
    val version_Name: String? = null,
    val release_DateFormat: String? = null
)
