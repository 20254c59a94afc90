/*
 * Stand-in for the JPush push client cn.jpush.android (not served by any registry here): the
 * notification a JPushMessageReceiver is told about.
 */
package cn.jpush.android.api;

/**
 * Only these four fields; the JPush class carries more, such as notificationId.
 */
public class NotificationMessage {

    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}
