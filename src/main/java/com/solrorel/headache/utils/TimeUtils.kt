/*
 * A stateless singleton of helpers. They format the current time or a given Date with
 * SimpleDateFormat patterns, parse strings back into Dates, and turn millisecond or second spans
 * into clock-style or day/hour/minute text. Every formatter is created inside the call that uses
 * it, so no formatter is shared between calls, and each one uses the default time zone and locale.
 * Parsing failures are handled in several ways: some methods return null and log or show a toast,
 * some return a sentinel such as "-1", "" or false, and some let ParseException or a null
 * assertion propagate. The span helpers all build on MILLIS_IN_DAY and the hour and minute
 * millisecond constants.
 */
package com.solrorel.headache.utils

import com.hjq.toast.ToastUtils
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

@Suppress("NAME_SHADOWING")
object TimeUtils {
    /**
     * Typed Long so that products such as days * MILLIS_IN_DAY are computed in Long arithmetic;
     * the value is 86_400_000.
     */
    const val MILLIS_IN_DAY = 24 * 60 * 60 * 1000L
    private const val SECONDS_IN_DAY = 60 * 60 * 24
    /**
     * Milliseconds in one hour (3_600_000), held as an Int, used as the divisor for hour counts.
     */
    private const val HOUR_SECOND = 60 * 60 * 1000
    /**
     * Milliseconds in one minute (60_000).
     */
    private const val MINUTE_SECOND = 60 * 1000

    fun getDateStr(): String {
        val mDatePattern = "yyyy-MM-dd HH:mm"
        return dataToStr(Date(), mDatePattern)
    }

    fun getDateStrss(): String {
        val mDatePattern = "yyyy-MM-dd HH:mm:ss"
        return dataToStr(Date(), mDatePattern)
    }


    fun getDateShort(): String {
        val mDatePattern = "yyyy-MM-dd"
        return dataToStr(Date(), mDatePattern)
    }

    fun getCurrentDate():String{
        val mDatePattern = "yyyy.MM.dd"
        return dataToStr(Date(), mDatePattern)
    }


    fun getDateShortYear(): String {
        val mDatePattern = "yyyy"
        return dataToStr(Date(), mDatePattern)
    }

    /**
     * Builds a new SimpleDateFormat on each call, so concurrent callers never share mutable
     * formatter state; an invalid pattern throws IllegalArgumentException.
     */
    fun dataToStr(date: Date, pattern: String): String {
        return SimpleDateFormat(pattern).format(date)
    }


    /**
     * String类型转换为Date
     *
     * @param time    时间
     * @param format  类型字符串
     * @return 解析出的Date 默认格式 "yyyy-MM-dd hh:mm"
     */
    fun getDate(time: String?, format: String? = null): Date? {
        // Null or empty input returns null before any parsing.
        if (time.isNullOrEmpty())
            return null

        // The fallback pattern uses 24-hour HH.
        val pattern = if (format.isNullOrEmpty()) "yyyy-MM-dd HH:mm" else format

        val sdf = SimpleDateFormat(pattern)
        try {
            // SimpleDateFormat is lenient by default and parse(String) reads only from the start,
            // so out-of-range fields roll over and trailing text is ignored.
            return sdf.parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
            // On a parse failure the user sees a toast and the method returns null.
            ToastUtils.show("日期格式不正确")
        }
        return null
    }


    /**
     * 计算两个日期之间的天数
     *
     * @param dateLast
     * @param date
     * @return
     */
    fun differentDaysByMillisecond(dateLast: Date?, date: Date?): Int {
        // -1 marks a missing argument, but it is also a legitimate result for a date one day
        // earlier.
        if (dateLast == null || date == null) {
            return -1
        }
        val timeLast = dateLast.time
        val time = date.time
        // Integer division truncates toward zero on raw milliseconds, not on calendar days. A
        // 36-hour difference gives 1, -36 hours gives -1, and 23:00 to 01:00 of the next day gives
        // 0.
        return ((time - timeLast) / MILLIS_IN_DAY).toInt()
    }

    /**
     * 计算两个日期之间的毫秒差
     *
     * @param dateLast
     * @param date
     * @return
     */
    @Throws(ParseException::class)
    fun differentDaysByMillisecond(dateLast: String?, date: String?): Long {
        // Null returns -1, but a malformed string throws ParseException to the caller.
        if (dateLast == null || date == null) {
            return -1
        }
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val d1 = simpleDateFormat.parse(dateLast)
        val d2 = simpleDateFormat.parse(date)
        // The result is first minus second, the opposite order to the Date overload, which returns
        // date minus dateLast.
        return d1.time - d2.time
    }

    fun isSameDayOfMillis(ms1: Long, ms2: Long): Boolean {
        // The range check rules out pairs a full day or more apart; toDay then compares local day
        // numbers for the rest.
        val interval = ms1 - ms2
        return interval < MILLIS_IN_DAY &&
                interval > -1 * MILLIS_IN_DAY &&
                toDay(ms1) == toDay(ms2)
    }

    fun toDay(millis: Long): Long {
        // Adds the zone offset in effect at that instant, so day boundaries fall at local
        // midnight. With an offset of +28_800_000, an instant at 17:00 UTC already counts as the
        // next local day.
        return (millis + TimeZone.getDefault().getOffset(millis)) / MILLIS_IN_DAY
    }

    /**
     * 获取当前毫秒时间戳的 时
     *
     * @param millis
     * @return 时
     */
    fun toHour(
        millis: Long
    ): Int {
        // Returns total whole hours in the span, not the hour of day: 90_000_000 ms gives 25.
        return (millis / HOUR_SECOND).toInt()
    }

    /**
     * 获取当前毫秒时间戳的 分钟
     *
     * @param millis
     * @return 分钟
     */
    fun toMinutes(
        millis: Long
    ): Int {
        // Total whole minutes, not minute of hour: 3_723_000 ms gives 62.
        return (millis / MINUTE_SECOND).toInt()
    }

    /**
     * 字符串转 Date类型
     *
     * @param time    String 时间格式
     * @param pattern 时间格式字符串
     * @return Date
     */
    fun strToDate(time: String?, pattern: String): Date? {
        // The two placeholder strings are treated like empty input and give null.
        if (time.isNullOrEmpty() || time == "请选择" || time == "- -")
            return null
        val s = SimpleDateFormat(pattern)
        var d: Date? = null
        try {
            d = s.parse(time)
        } catch (e: ParseException) {
            // A parse failure is only logged, and null is returned.
            L.d("timeTag", "e:$e")
        }
        return d
    }

    /**
     * @param time 　yyyy-MM-dd HH:mm
     * @return xx:xx
     */
    fun getPicTime(time: String?): String? {
        // Keeps only the HH:mm part of a "yyyy-MM-dd HH:mm" string; the same placeholders as
        // strToDate give null.
        if (time.isNullOrEmpty() || time == "请选择" || time == "- -")
            return null
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val format = SimpleDateFormat("HH:mm")
        val date: Date?
        var timeStr: String? = null
        try {
            date = sdf.parse(time)
            if (date == null)
                return null
            timeStr = format.format(date)
        } catch (e: Exception) {
            L.d("timeTag", "e:$e")
        }
        return timeStr
    }

    /**
     * @param time 　yyyy-MM-dd HH:mm
     * @return yyyy-MM-dd
     */
    fun getPicDate(time: String?): String? {
        // No placeholder check here; a placeholder fails to parse, is logged, and still ends as
        // null.
        if (time.isNullOrEmpty())
            return null
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val format = SimpleDateFormat("yyyy-MM-dd")
        val data: Date?
        var timeStr: String? = null
        try {
            data = sdf.parse(time)
            if (data == null)
                return null
            timeStr = format.format(data)
        } catch (e: Exception) {
            L.d("timeTag", "e:$e")
        }
        return timeStr
    }

    /**
     * 播放时间长度
     *
     * @param time 00:00
     */
    fun calculateTime(time: Int): String {
        // Input is in seconds, and minutes are not capped at an hour: 3725 gives "62:05".
        if (time >= 60) {
            val minute = time / 60 //分钟
            val second = time % 60 //秒
            return if (minute in 0..9) {
                if (second in 0..9) "0$minute:0$second" else "0$minute:$second"
            } else {
                if (second in 0..9) "$minute:0$second" else "$minute:$second"
            }
        } else if (time < 60) {
            return if (time in 0..9) "00:0$time" else "00:$time"
        }

        return "00:00"
    }

    /**
     * 播放时间长度
     *
     * @param time 毫秒
     */
    fun calculateTimes(time: Int): String {
        // Input is in milliseconds, and the leftover below one second is dropped: 65_500 gives
        // "01:05".
        if (time >= MINUTE_SECOND) {
            val minute = time / MINUTE_SECOND //分钟
            val second = time % MINUTE_SECOND / 1000 //秒
            return if (minute in 0..9) {
                if (second in 0..9)
                    "0$minute:0$second"
                else
                    "0$minute:$second"
            } else {
                if (second in 0..9)
                    "$minute:0$second"
                else
                    "$minute:$second"
            }
        } else if (time < MINUTE_SECOND) {
            val first = time / 1000
            return if (first in 0..9) "00:0$first" else "00:$first"
        }
        return "00:00"
    }



    /**
     *
     * @param millis  时间长度(单位:毫秒)
     */
    fun getTimeStrBySecond(millis: Int): String {
        // Zero or negative spans give "00:00:00".
        if (millis <= 0) {
            return "00:00:00"
        } else {
            var rest = millis
            // Hours are not capped at 24. For example, 3_723_000 ms is traced as 1 hour, then 2
            // minutes, then 3 seconds, giving "01:02:03".
            val hour: Int = rest / HOUR_SECOND
            if (hour > 0) {
                rest -= HOUR_SECOND * hour
            }
            val minute: Int = rest / MINUTE_SECOND
            val second: Int = if (minute > 0) {
                (rest - MINUTE_SECOND * minute) / 1000
            } else {
                rest / 1000
            }
            var hourStr = (if (hour >= 10) "$hour" else "0$hour")
            var minuteStr = (if (minute >= 10) "$minute" else "0$minute")
            var secondStr = (if (second >= 10) "$second" else "0$second")
            return "" + hourStr + ":" + minuteStr + ":" + secondStr
        }
    }


    /**
     * 2016年10月10日 --> 2016-10-10
     *
     * @param time
     * @return 2016-10-10
     */
    fun valueToDateStr(time: String?): String? {
        if (time.isNullOrEmpty())
            return null

        // Converts the 年/月/日 form into the dash form; failures are logged and give null.
        val sdf = SimpleDateFormat("yyyy年MM月dd日")
        val format = SimpleDateFormat("yyyy-MM-dd")
        val data: Date?
        var timeStr: String? = null
        try {
            data = sdf.parse(time)
            if (data == null)
                return null
            timeStr = format.format(data)
        } catch (e: Exception) {
            L.d("timeTag", "e:$e")
        }
        return timeStr
    }

    /**
     * @return startTime 不晚于今天时返回 true，晚于今天或解析失败时返回 false
     */
    fun timeCompare(startTime: String): Boolean {
        // Both sides are parsed at day precision, so the time of day is ignored; any exception
        // gives false.
        return try {
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val date1 = sdf.parse(startTime)
            // Today is formatted by getDateShort and parsed back, which truncates it to midnight.
            val date2 = sdf.parse(getDateShort())
            date1.time <= date2.time
        } catch (e: Exception) {
            false
        }

    }

    /**
     * Only the leading year field is read, and any failure yields the string "-1".
     */
    fun getDataTimeYear(time: String): String {
        return try {
            val sdf = SimpleDateFormat("yyyy")
            val calendar = Calendar.getInstance()
            calendar.time = sdf.parse(time)
            calendar.get(Calendar.YEAR).toString()
        } catch (e: Exception) {
            "-1"
        }

    }


    /**
     *  根据传入的date类型差计算出 时间差是多少天 时分秒
     * @param diff  date类型差
     * @return
     */
    fun dateDiff(diff: Long): String? {
        // Negative spans give null.
        if (diff < 0) {
            return null
        }
        var days = diff / MILLIS_IN_DAY
        var nd: Long = MILLIS_IN_DAY
        var nh: Long = 1000 * 60 * 60
        var nm: Long = 1000 * 60
        var ns: Long = 1000
        var nt = diff - (days * nd)

        try {
            var hours: Long = nt / nh
            var min = (nt - hours * nh) / nm
            var second = (nt - hours * nh - min * nm) / ns
            // Builds "days&HH:mm:ss"; for example, 90_061_000 ms gives "1&01:01:01".
            return (days.toString()) + "&" + (if (hours <= 9) ("0" + hours + ":") else (hours.toString() + ":")) + (if (min <= 9) ("0" + min + ":") else (min.toString() + ":")) + (if (second <= 9) ("0" + second) else second.toString())
        } catch (e: Exception) {
            //异常
            e.printStackTrace()
        }

        return null
    }


    /**
     *  根据开始和结束日期计算出 时间差是多少天
     * @param startTime  开始日期 yyyy.MM.dd
     * @param endTime    结束日期 yyyy.MM.dd
     * @return
     */
    fun dateDiffDayString(startTime: String?, endTime: String?): String {
        if (startTime.isNullOrEmpty() || endTime.isNullOrEmpty())
            return ""
        val sdf = SimpleDateFormat("yyyy.MM.dd")
        try {
            // Either parse may throw; the exception is caught below and the method returns "".
            val date = sdf.parse(endTime).time - sdf.parse(startTime).time

            // End before start gives "".
            if (date < 0) {
                return ""
            }
            val d = date / MILLIS_IN_DAY
            // A zero-day gap reads "1天内"; otherwise the count is inclusive, so dates three days
            // apart give "4天内".
            return if (d.toInt() == 0) "1天内" else "${d + 1}天内"
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }



    /*
  * 计算当前时间与传入时间的毫秒差
  * String 时间   yyyy-MM-dd HH:mm
  * @return
  */
    fun dateDelta(time: String?): Long {
        // Empty input gives 0, the same as an exact match; the result is positive when time lies
        // in the past.
        if (time.isNullOrEmpty())
            return 0
        val nowTime: DateFormat? = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val cal: Calendar? = Calendar.getInstance()
        // A malformed string throws ParseException here, because nothing catches it.
        val c: Date = nowTime?.parse(time)!!
        return cal!!.timeInMillis - c.time
    }

    /*
 * 计算结束时间与开始时间的毫秒差
 * String 时间   yyyy-MM-dd HH:mm
 * @return
 */
    fun dateDelta(startTime: String?, endTime: String?): Long {
        // Empty input gives 0; parse errors propagate as in the single-argument overload.
        if (startTime.isNullOrEmpty() || endTime.isNullOrEmpty())
            return 0
        val nowTime: DateFormat? = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val s: Date = nowTime?.parse(startTime)!!
        val e: Date = nowTime?.parse(endTime)!!
        return e.time - s.time
    }


    /**
     * Callers pass the day count already extracted from millis, so the remainder stays under a day
     * and fits the Int cast.
     */
    fun longToSecond(day: Long, millis: Long): String {
        // Subtracts day whole days from millis and formats the remainder. For example, day 1 with
        // millis 90_061_000 gives "01:01:01".
        return getTimeStrBySecond((millis - day * MILLIS_IN_DAY).toInt())
    }

    fun formatMonth(num: Int): String {
        // Pads single digits to two characters: 5 gives "05".
        return if (num < 10) {
            "0$num"
        } else {
            num.toString()
        }
    }

    /**
     * There is no catch block here, so malformed input throws ParseException.
     */
    fun formatDate(string: String?): Date? {
        if (string.isNullOrEmpty()) {
            return null
        }
        val sf = SimpleDateFormat("yyyy-MM-dd HH:mm")
        return sf.parse(string)
    }

    /**
     * month is 1-based and converted to Calendar's 0-based month; other fields, including the time
     * of day, keep their current values.
     */
    fun getFirstDayOfMonth(year: Int, month: Int): String {
        val cal = Calendar.getInstance()
        cal[Calendar.YEAR] = year
        cal[Calendar.MONTH] = month - 1
        // getMinimum(DATE) is 1 for the Gregorian calendar.
        val minDate = cal.getMinimum(Calendar.DATE)
        cal[Calendar.DATE] = minDate
        return SimpleDateFormat("yyyy-MM-dd").format(cal.time)
    }


    fun getLastDayOfMonth(year: Int, month: Int): String {
        val cal = Calendar.getInstance()
        cal[Calendar.YEAR] = year
        // Day 1 first, so today's day cannot roll a shorter month into the next one.
        cal[Calendar.DATE] = 1
        cal[Calendar.MONTH] = month - 1
        // getActualMaximum respects the chosen year and month: February of a leap year gives 29.
        val maxDate = cal.getActualMaximum(Calendar.DATE)
        cal[Calendar.DATE] = maxDate
        return SimpleDateFormat("yyyy-MM-dd").format(cal.time)
    }


    fun getDataHour(diff: Long): String {
        // Zero or negative spans give "--".
        if (diff <= 0) {
            return "--"
        }
        var days = 0L
        try {
            if (diff < 0) {
                return ""
            }
            days = diff / MILLIS_IN_DAY
            var nd: Long = MILLIS_IN_DAY
            var nh: Long = 1000 * 60 * 60
            var nm: Long = 1000 * 60
            var nt = diff - (days * nd)
            var hours: Long = nt / nh
            var min = (nt - hours * nh) / nm
            var sb = StringBuilder()
            // Zero parts are omitted and seconds are dropped. For example, 90_060_000 ms gives
            // "1天1小时1分钟", and a span under a minute gives "".
            if (days > 0) {
                sb.append(days).append("天")
            }
            if (hours > 0) {
                sb.append(hours).append("小时")
            }
            if (min > 0) {
                sb.append(min).append("分钟")
            }
            return sb.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "--"
    }


    /**
     * 根据传入的天数来获取前(后)日期
     *
     * @param days 天数(之前为负数，之后为正数)
     * @return yyyy.MM.dd
     */
    fun beforeAfterDate(days: Int): String {

        // The multiplication is done in Long. Steps are fixed 24-hour blocks from now, formatted
        // as yyyy.MM.dd, so -1 gives yesterday's date.
        var intervalTimestamp: Long = days * MILLIS_IN_DAY
        var nowTime = System.currentTimeMillis()
        var mDatePattern = "yyyy.MM.dd"
        return SimpleDateFormat(mDatePattern).format(Date(nowTime + intervalTimestamp))
    }


}
