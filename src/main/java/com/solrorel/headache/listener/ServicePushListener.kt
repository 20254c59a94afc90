/*
 * Upload callback whose success delivers a result of generic type T, and whose failure delivers a
 * message.
 */
package com.solrorel.headache.listener

/**
 * description: 自己服务器 上传监听
 */
interface ServicePushListener<T> {
    fun pushSuccess(path: T)
    fun pushFail(message: String)
}
