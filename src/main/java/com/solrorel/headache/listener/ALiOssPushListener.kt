/*
 * Callback contract for upload outcomes: success path, optional failure message, integer progress.
 */
package com.solrorel.headache.listener

/**
 * description: 阿里云oss 上传监听
 */
interface ALiOssPushListener {
    fun pushSuccess(path:String)
    fun pushFail(message:String?)
    fun pushProgress(progress:Int)
}
