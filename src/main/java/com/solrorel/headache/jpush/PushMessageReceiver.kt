package com.solrorel.headache.jpush

import android.content.Context
import android.content.Intent

import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.solrorel.headache.ui.activity.MainActivity
import org.json.JSONObject

class PushMessageReceiver : JPushMessageReceiver() {

    override fun onNotifyMessageOpened(p0: Context?, p1: NotificationMessage?) {

        val intent = Intent(p0, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // The push's JSON extras tell MainActivity.jump where to go.
        val extras = p1?.notificationExtras?.let { runCatching { JSONObject(it) }.getOrNull() }
        for (key in arrayOf("page", "project_id", "url", "groupId")) {
            if (extras?.has(key) == true) intent.putExtra(key, extras.optString(key))
        }
        p0?.startActivity(intent)

        JPushInterface.clearAllNotifications(p0)
    }
}
