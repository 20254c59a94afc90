/*
 * Stand-in for the JPush push client cn.jpush.android (not served by any registry here): the
 * open service an app subclasses so the push client can keep a process alive; with no push
 * server behind it, it accepts no binding.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
