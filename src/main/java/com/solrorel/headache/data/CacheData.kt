/*
 * Process-wide static holder for one AfterData value and a boolean flag.
 */
package com.solrorel.headache.data

class  CacheData{
    companion object {
        /**
         * Starts null, so readers must handle the unassigned case.
         */
        var cacheData: AfterData?=null
        var whetherFinish: Boolean=false
    }
}
