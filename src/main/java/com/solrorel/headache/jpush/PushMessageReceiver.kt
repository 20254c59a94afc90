/*
 * When a JPush notification is tapped, this opens MainActivity with new-task and clear-top flags,
 * copies selected keys from the notification's JSON extras into the intent, and then clears all
 * shown notifications.
 */
package com.solrorel.headache.jpush

import android.content.Context
import android.content.Intent

import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.solrorel.headache.ui.activity.MainActivity
import org.json.JSONObject

class PushMessageReceiver : JPushMessageReceiver() {

    override fun onNotifyMessageOpened(context: Context?, message: NotificationMessage?) {

        val intent = Intent(context, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // The push's JSON extras tell MainActivity.jump where to go.
        val extras = message?.notificationExtras?.let { runCatching { JSONObject(it) }.getOrNull() }
        for (key in arrayOf("page", "project_id", "url", "groupId")) {
            // Values are read with optString, so every copied extra is a String whatever its JSON
            // type.
            if (extras?.has(key) == true) intent.putExtra(key, extras.optString(key))
        }
        context?.startActivity(intent)

        JPushInterface.clearAllNotifications(context)
    }
}
