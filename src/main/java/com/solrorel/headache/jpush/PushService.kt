/*
 * An empty JCommonService subclass; it takes all its behaviour from the JPush base service.
 */
package com.solrorel.headache.jpush

import cn.jpush.android.service.JCommonService

class PushService : JCommonService()
