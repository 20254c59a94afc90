/*
 * Wraps server calls so that each one first checks connectivity, runs the given suspend request,
 * and turns the response's status into either a data value or a ResultThrowable. The launchFlow
 * builders return cold flows on Dispatchers.IO, so nothing runs until collection. Callers attach
 * resultFail or resultMessageFail to route errors, then collect with resultSuccess or resultCall.
 * launchDataUI skips flows: it launches on the main dispatcher and routes through
 * BaseResponse.resultData.
 */
package com.solrorel.headache.http.scope

import android.util.Log
import com.solrorel.headache.base.BaseProResponse
import com.solrorel.headache.base.BaseResponse
import com.solrorel.headache.base.BaseVersionResponse
import com.solrorel.headache.utils.L
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.evraria.common.dataStore.PreferenceManager
import com.evraria.common.network.NetWorkUtils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import retrofit2.HttpException
import retrofit2.Response


/**
 * Emits at most one value. If the device is offline it throws code -1 before block runs. Status 1
 * or 7 emits the data; any other status throws with the response's status and message.
 */
fun <T> launchFlow(block: suspend () -> BaseResponse<T>): Flow<T> =
    flow {
        if (!NetWorkUtils.isNetConnected()) {
            throw ResultThrowable(-1, "请检查网络连接")
        }

        val response = block()

        // 7: 成功
        if (response.detailedStatus == 1 || response.detailedStatus == 7) {
            println(Gson().toJson(response.data))
            emit(response.data as T)
        } else {
            throw ResultThrowable(response.detailedStatus, response.detailedMessage)
        }
    }
        .flowOn(Dispatchers.IO)
        .completionResult()

/**
 * Success means Result == 1, but the thrown code comes from ArticleCode, so a failure's code need
 * not equal the value tested.
 */
fun <T> launchFlowPro(block: suspend () -> BaseProResponse<T>): Flow<T> =
    flow {
        if (!NetWorkUtils.isNetConnected()) {
            throw ResultThrowable(-1, "请检查网络连接")
        }

        val response = block()

        if (response.Result == 1) {
            println(Gson().toJson(response.ArticleData))
            emit(response.ArticleData as T)
        } else {
            throw ResultThrowable(response.ArticleCode, response.ArticleMsg)
        }
    }
        .flowOn(Dispatchers.IO)
        .completionResult()

fun <T> launchFlowVersion(block: suspend () -> BaseVersionResponse<T>): Flow<T> =
    flow {
        if (!NetWorkUtils.isNetConnected()) {
            throw ResultThrowable(-1, "请检查网络连接")
        }

        val response = block()

        if (response.result == 1) {
            println(Gson().toJson(response.data))
            emit(response.data as T)
        } else {
            throw ResultThrowable(response.code, response.msg)
        }
    }
        .flowOn(Dispatchers.IO)
        .completionResult()

/**
 * Runs block once for each upstream value and repeats the connectivity check each time. The first
 * failing status throws and ends the flow, and later upstream values are never requested.
 */
fun <T, R> Flow<T>.transformFlow(block: suspend (value: T) -> BaseResponse<R>): Flow<R> =
    flow {
        collect { value ->
            if (!NetWorkUtils.isNetConnected()) {
                throw ResultThrowable(-1, "请检查网络连接")
            }

            val response = block(value)
            // 7: 成功
            if (response.detailedStatus == 1 || response.detailedStatus == 7) {
                emit(response.data as R)
            } else {
                throw ResultThrowable(response.detailedStatus, response.detailedMessage)
            }
        }
    }
        .flowOn(Dispatchers.IO)
        .completionResult()

/**
 * Returns at once on normal completion. The when has no branches, so an error still propagates to
 * downstream catch operators.
 */
private fun <T> Flow<T>.completionResult() =
    onCompletion {
        it ?: return@onCompletion
        when ((it as? ResultThrowable)?.code) {
        }
    }


@JvmName("resultCallOf")
suspend fun <T> resultCall(
    resp: Flow<T>,
    success: (T) -> Unit,
    fail: (ResultThrowable) -> Unit
) = resp.resultCall(success, fail)

/**
 * catch only handles upstream errors, so an exception thrown by successBlock is not routed to
 * failBlock. This suspends until the flow completes.
 */
suspend fun <T> Flow<T>.resultCall(
    successBlock: (T) -> Unit,
    failBlock: (ResultThrowable) -> Unit
) = catch {
    when (it) {
        is HttpException -> {
            failBlock(ResultThrowable(it.code(), it.message))
        }

        is ResultThrowable -> {
            when (it.code) {
                4, 11 -> {
                    failBlock(ResultThrowable(it.code, it.message))
                }
                else -> {
                    failBlock(it)
                }
            }
        }

        else -> {
            failBlock(ResultThrowable(it.message))
        }
    }
}.collectLatest {
    successBlock(it)
}

/**
 * Does not collect. Upstream errors become a single failBlock call, and the flow then completes
 * normally, so resultSuccess chained after it sees only values emitted before the error.
 */
fun <T> Flow<T>.resultFail(failBlock: (ResultThrowable) -> Unit) = catch {
    Log.d("launchFlowTag", "cause:$it")
    when (it) {
        is HttpException -> {
            failBlock(ResultThrowable(it.code(), it.message))
        }

        is ResultThrowable -> {
            when (it.code) {
                // Codes 100, 14, 4 and 11 reach failBlock with an empty message. For example,
                // ResultThrowable(14, "x") arrives as code 14 with message "".
                100 ->{
                    failBlock(ResultThrowable(it.code,""))
                }
                14 -> {
                    failBlock(ResultThrowable(it.code, ""))
                }
                4 -> {
                    failBlock(ResultThrowable(it.code, ""))
                }
                11 -> {
                    failBlock(ResultThrowable(it.code, ""))
                }
                else -> {
                    failBlock(it)
                }
            }
        }

        else -> {
            failBlock(ResultThrowable(it.message))
        }
    }
}

// 只抛message
fun <T> Flow<T>.resultMessageFail(failBlock: (String?) -> Unit) = catch {
    // Only a message reaches failBlock, so the code is lost. Codes 4 and 11 give "", and
    // HttpException falls to the else branch.
    Log.d("launchFlowTag", "cause:$it")
    when (it) {
        is ResultThrowable -> {
            when (it.code) {
                4 -> {
                    failBlock("")
                }
                11 -> {
                    failBlock("")
                }
                else -> {
                    failBlock(it.message)
                }
            }
        }

        else -> {
            failBlock(it.message)
        }
    }
}

/**
 * Any upstream error not already caught, for example by resultFail, is rethrown to the caller's
 * coroutine.
 */
suspend fun <T> Flow<T>.resultSuccess(
    successBlock: (T) -> Unit
) = collectLatest {
    successBlock(it)
}


fun <T> CoroutineScope.launchUI(
    block: suspend () -> BaseResponse<T>,
    successBlock: (T) -> Unit,
    failBlock: (ResultThrowable) -> Unit
) = launchDataUI(block, { _, data ->
    successBlock(data)
}, failBlock)

fun <T> CoroutineScope.launchMessageUI(
    block: suspend () -> BaseResponse<T>,
    successBlock: (String, T) -> Unit,
    failBlock: (ResultThrowable) -> Unit
) = launchDataUI(block, { msg, data ->
    successBlock(msg, data)
}, failBlock)

/**
 * block is invoked from Dispatchers.Main. When the device is offline, failBlock is called once and
 * block never runs.
 */
fun <T> CoroutineScope.launchDataUI(
    block: suspend () -> BaseResponse<T>,
    successBlock: (String, T) -> Unit,
    failBlock: (ResultThrowable) -> Unit
): Job = launch(Dispatchers.Main) {
    if (!NetWorkUtils.isNetConnected()) {
        failBlock(ResultThrowable("请检查网络连接"))
        return@launch
    }

    runCatching {
        block()
    }.onSuccess {
        L.d("errTag", "it:$it")
        it.resultData({ message, data ->
            successBlock(message, data)
        }) { data ->
            failBlock(data)
        }
    }.onFailure {
        L.d("errTag", "it:$it")
        // runCatching also catches cancellation, so this check keeps a cancelled scope from
        // reporting an error callback.
        if (it is CancellationException) return@onFailure
        failBlock(
            when (it) {
                is HttpException -> {
                    ResultThrowable(it.code(), it.message)
                }
                else -> {
                    ResultThrowable(it.message)
                }
            }
        )
    }
}


/**
 * Only status 1 reaches block, so unlike launchFlow, status 7 is a failure here. Statuses 11, 14
 * and 401 give failBlock an empty message, then toast the server message if the stored
 * "login_type" flag is true.
 */
fun <T> BaseResponse<T>.resultData(
    block: (String, T) -> Unit,
    failBlock: (ResultThrowable) -> Unit
) {
    L.d("launchTag", "result:$detailedStatus,data:$data")
    if (detailedStatus != 1) {
        if (detailedStatus == 11 || detailedStatus == 14 || detailedStatus == 401) {
            failBlock(ResultThrowable(detailedStatus, ""))
            if (PreferenceManager.getBoolean("login_type")) {
                ToastUtils.show(detailedMessage)
            }
        } else {
            failBlock(ResultThrowable(detailedStatus, detailedMessage))
        }
        return
    }
    block(detailedMessage, data as T)
}

/**
 * Returns null for a null Response, an unsuccessful HTTP status, a null body, a status other than
 * 1, or null data, so callers cannot tell these cases apart.
 */
fun <T> Response<BaseResponse<T>?>?.resultData(): T? {
    if (this == null) return null
    val bodyChild = body()
    Log.d(
        "launchTag", "bodyChild:${bodyChild},isSuccessful:${isSuccessful()}"
    )
    if (isSuccessful && bodyChild != null) {
        val data: T? = bodyChild.data
        Log.d("launchTag", "code:${bodyChild.detailedStatus},data:${data}")
        if (bodyChild.detailedStatus != 1 || data == null) {
            return null
        } else {
            return data
        }
    } else {
        return null
    }
}
