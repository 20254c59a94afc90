package com.solrorel.headache.data

import com.dalvanix.baselib.baseBean.BaseBean

/**
 * 登录返回参数
 */
data class LogInEntity(
    val token: String? = "",
    val soleId: String? = "",
    val userId: Int? = null,
    val no: String? = "",
    val nickName: String? = "",
    val headImgUrl: String? = "",
    val mgToken: String? = "",
    val edcPatientId: String? = "",
) : BaseBean() {

}
