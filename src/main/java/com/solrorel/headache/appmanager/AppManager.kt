/*
 * Keeps one process-wide stack of live activities and finishes them singly, by class, all at once,
 * or from the top down to a given class. The stack lives in the companion object, so every
 * AppManager reference shares it. MyApp's lifecycle callbacks push and remove entries. The
 * finishing methods either remove entries themselves or leave removal to those callbacks when each
 * activity is destroyed.
 */
package com.solrorel.headache.appmanager

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import java.util.Stack

/**
 * app管理
 */
class AppManager private constructor() {

    /**
     * 添加Activity到堆栈
     */
    fun addActivity(activity: Activity?) {
        // The stack is created lazily on the first add.
        if (activityStack == null) {
            activityStack = Stack()
        }
        activityStack!!.add(activity)
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     */
    fun currentActivity(): Activity? {
        return activityStack!!.lastElement()
    }

    /**
     * 结束当前Activity（堆栈中最后一个压入的）
     */
    fun finishActivity() {
        if (activityStack != null && activityStack!!.size > 0) {
            val activity = activityStack!!.lastElement()
            finishActivity(activity)
        }
    }

    /**
     * 结束指定的Activity
     */
    fun finishActivity(activity: Activity?) {
        if (activity != null) {
            // Removing before finish() means the later onActivityDestroyed removal finds nothing
            // left.
            activityStack!!.remove(activity)
            activity.finish()
        }
    }

    /**
     * 结束指定类名的Activity
     */
    fun finishActivity(cls: Class<*>) {
        if (activityStack != null && activityStack!!.size > 0) {
            // Removing through the iterator drops matches mid-walk without a
            // ConcurrentModificationException, and every instance of the class is finished.
            val iterator = activityStack!!.iterator()
            while (iterator.hasNext()) {
                val activity = iterator.next()
                // This is an exact class match, so subclasses of cls are not finished.
                if (activity!!.javaClass == cls) {
                    activity.finish()
                    iterator.remove()
                }
            }
        }
    }

    /**
     * 结束所有Activity
     */
    fun finishAllActivity() {
        if (activityStack != null && activityStack!!.size > 0) {
            var i = 0
            val size = activityStack!!.size
            // finish() only schedules destruction, and the stack is cleared right after, so the
            // later destroy callbacks remove nothing.
            while (i < size) {
                if (null != activityStack!![i]) activityStack!![i]!!.finish()
                i++
            }
            activityStack!!.clear()
        }
    }

    fun removeActivity(activity: Activity) {
        activityStack?.remove(activity);
    }

    /**
     * 退出应用程序
     */
    @SuppressLint("MissingPermission")
    fun AppExit(context: Context) {
        try {
            finishAllActivity()
            val activityMgr = context
                    .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            activityMgr.restartPackage(context.packageName)
            System.exit(0)
        } catch (e: Exception) {
        }
    }

    /**
     * 从栈顶依次结束Activity，直到遇到指定的Activity（不结束栈底的Activity）
     */
    fun finisToActivity(act: Class<*>) {
        // Walks indices from the top down to 1 and never finishes index 0. Example with [Home, A,
        // B, C] and act A: i starts at 3, C then B are finished, and index 1 matches A, so the
        // loop stops. Entries stay in the stack until removeActivity runs on destroy.
        activityStack?.let {
            if (it.size > 0) {
                run {
                    var i: Int = it.size - 1
                    if (i >= 1) {
                        while (true) {
                            val n = i--
                            val activity: Activity? = it.get(n)
                            val name: String? = activity?.javaClass?.name
                            if (name == act.name)
                                break
                            println("结束的" + activity?.javaClass?.name)
                            activity?.finish()

                            // If the class is never found, everything above index 0 is finished.
                            if (i < 1) {
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        private var instance: AppManager? = null
        private var activityStack: Stack<Activity?>? = null
        //Activity 栈 管理
        private var activityList: Stack<Activity?>? = null

        /**
         * 单一实例
         */
        val appManager: AppManager?
            get() {
                return if (instance == null) {
                    instance = AppManager()
                    instance
                } else instance
            }
    }
}
