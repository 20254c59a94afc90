/*
 * Unit tests pinning TimeUtils' month bounds, duration text and day differences to fixed inputs,
 * plus the forMatDate round trip of a parsed time's epoch milliseconds.
 */
package com.solrorel.headache.utils

import com.solrorel.headache.utils.extend.forMatDate
import org.junit.Assert.assertEquals
import org.junit.Test

/** The time rules the calendar, the summary and the statistics range rest on. */
class TimeUtilsTest {

    @Test
    fun monthBoundsOfTheCalendarQuery() {
        assertEquals("2024-02-01", TimeUtils.getFirstDayOfMonth(2024, 2))
        // A leap-year February and a December are the month-length edge cases.
        assertEquals("2024-02-29", TimeUtils.getLastDayOfMonth(2024, 2))
        assertEquals("2023-12-31", TimeUtils.getLastDayOfMonth(2023, 12))
    }

    @Test
    fun durationsOfARecord() {
        val ms = TimeUtils.dateDelta("2024-03-01 08:00", "2024-03-02 09:30")
        // 08:00 to 09:30 the next day is 25.5 hours, 91 800 000 ms.
        assertEquals("1天1小时30分钟", TimeUtils.getDataHour(ms))
        // An end an hour before the start renders as "--".
        assertEquals("--", TimeUtils.getDataHour(TimeUtils.dateDelta("2024-03-01 08:00", "2024-03-01 07:00")))
        assertEquals("3天内", TimeUtils.dateDiffDayString("2024.03.01", "2024.03.03"))
        assertEquals("", TimeUtils.dateDiffDayString("2024.03.03", "2024.03.01"))
        // 30.5 days (past Int's range), noon read on the 24-hour clock
        assertEquals(2_635_200_000L, TimeUtils.differentDaysByMillisecond("2024-01-31 12:00:00", "2024-01-01 00:00:00"))
        assertEquals("2024-01-05 08:30", TimeUtils.formatDate("2024-01-05 08:30")!!.time.toString().forMatDate())
    }
}
