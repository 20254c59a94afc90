/*
 * Holds a download URL and version code as shared, mutable static state.
 */
package com.solrorel.headache.data

class VersionData {
    companion object {
        var downloadUrl : String? = null
        /**
         * Starts at zero rather than null until something assigns it.
         */
        var versionCode : Int? = 0
    }
}
