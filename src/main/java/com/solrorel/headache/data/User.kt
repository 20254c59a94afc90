package com.solrorel.headache.data

import com.dalvanix.baselib.baseBean.BaseBean

/**
 * desc   :头痛管家中的用户信息
 */
data class User (
    var address:String? = null,//地址
    val age:Int? = null,//Int 用户年龄
    val birthday:String? = null,//String
    val createTime:String? = null,//String 账号创建时间
    val headImgUrl:String?,//String 头像存储路径
    val id:Int? = null,//Int 数据id
    val nickName:String?,//String 用户名
    val no:String? = null,//String 用户账号
    val password:String? = null,//String 密码
    val phone:String? = null,//String 电话号码
    val sex:Int? = null,//Int 性别
    val tags:String? = null//String 标签
): BaseBean()
