package com.solrorel.headache.jpush

import android.content.Context
import android.content.Intent

import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.solrorel.headache.ui.activity.MainActivity

class PushMessageReceiver : JPushMessageReceiver() {

    override fun onNotifyMessageOpened(p0: Context?, p1: NotificationMessage?) {

        val intent = Intent(p0, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        p0?.startActivity(intent)

        JPushInterface.clearAllNotifications(p0)
    }
}
