/*
 * Paging query where only pageIndex must be given; pageSize defaults to 10 and keyword to null.
 */
package com.solrorel.headache.data

data class ProjectRequest(
    var pageIndex: Int,
    var pageSize: Int = 10,
    var keyword:String?=null
)
