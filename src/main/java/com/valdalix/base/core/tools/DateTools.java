package com.valdalix.base.core.tools;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public class DateTools {

    private static volatile DateTools instance;

    private DateTools() {}

    /**
     * 单例模式
     */
    public static DateTools getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from each building one. The field must stay volatile so no
        // thread reads a half-built object.
        if (null == instance) {
            synchronized (DateTools.class) {
                if (instance == null) {
                    instance = new DateTools();
                }
            }
        }
        return instance;
    }



    /**
     * Date 转 LocalDateTime
     * @param date 日期
     * @return java.time.LocalDateTime
     */
    public LocalDateTime toLocalDateTime(Date date) {
        // A null date throws here.
        Instant instant = date.toInstant();
        ZoneId zoneId = ZoneId.systemDefault();

        LocalDateTime localDateTime = instant.atZone(zoneId).toLocalDateTime();
        DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        // Every call prints the converted value to standard output.
        System.out.println(dateTimeFormatter.format(localDateTime));

        return localDateTime;
    }

    /**
     * LocalDateTime 转 Date
     * @param localDateTime 日期
     * @return java.util.Date
     */
    public Date toDate(LocalDateTime localDateTime) {
        ZoneId zoneId = ZoneId.systemDefault();
        ZonedDateTime zdt = localDateTime.atZone(zoneId);

        return Date.from(zdt.toInstant());
    }


    /**
     * 转换时区
     * Date 转 LocalDateTime
     * @param dateTime 日期
     * @param timeZone 时区
     * @return java.time.LocalDateTime
     */
    public LocalDateTime toZone(Date dateTime, String timeZone) {
        ZoneId zoneId = ZoneId.systemDefault();
        if (StringUtils.isNotBlank(timeZone)) {
            // A null or blank id falls back to the system default zone. An unknown id makes
            // ZoneId.of throw.
            zoneId = ZoneId.of(timeZone);
        }

        // The Date's instant is shifted straight to zoneId.
        return LocalDateTime.ofInstant(dateTime.toInstant(), zoneId);
    }

    /**
     * 转换时区
     * Date 转 LocalDateTime
     * @param dateTime 日期
     * @param timeZone 时区
     * @return java.time.LocalDateTime
     */
    public LocalDateTime toZone(Date dateTime, ZoneId timeZone) {
        ZoneId zoneId = ZoneId.systemDefault();
        if (null != timeZone) {
            zoneId = timeZone;
        }

        return LocalDateTime.ofInstant(dateTime.toInstant(), zoneId);
    }


    /**
     * 转换时区
     * LocalDateTime 转 LocalDateTime
     * @param dateTime 日期
     * @param timeZone 时区
     * @return java.time.LocalDateTime
     */
    public LocalDateTime toZone(LocalDateTime dateTime, String timeZone) {
        ZoneId zoneId = ZoneId.systemDefault();
        if (StringUtils.isNotBlank(timeZone)) {
            zoneId = ZoneId.of(timeZone);
        }
        return getLocalDateTime(dateTime, zoneId);
    }

    /**
     * 转换时区
     * LocalDateTime 转 LocalDateTime
     * @param dateTime 日期
     * @param timeZone 时区
     * @return java.time.LocalDateTime
     */
    public LocalDateTime toZone(LocalDateTime dateTime, ZoneId timeZone) {
        ZoneId zoneId = ZoneId.systemDefault();
        if (null != timeZone) {
            zoneId = timeZone;
        }
        return getLocalDateTime(dateTime, zoneId);
    }


    /**
     * 转换时区，格式化日期时间
     * Date 转 格式化 String
     * @param dateTime 日期
     * @param timeZone 时区
     * @return String
     */
    public String toZone(Date dateTime, String timeZone, DateTimeFormatter formatter) {
        ZoneId zoneId = ZoneId.systemDefault();
        if (StringUtils.isNotBlank(timeZone)) {
            zoneId = ZoneId.of(timeZone);
        }
        return LocalDateTime.ofInstant(dateTime.toInstant(), zoneId).format(formatter);
    }

    /**
     * 转换时区，格式化日期时间
     * Date 转 格式化 String
     * @param dateTime 日期
     * @param timeZone 时区
     * @return String
     */
    public String toZone(Date dateTime, ZoneId timeZone, DateTimeFormatter formatter) {
        ZoneId zoneId = ZoneId.systemDefault();
        if (null != timeZone) {
            zoneId = timeZone;
        }
        return LocalDateTime.ofInstant(dateTime.toInstant(), zoneId).format(formatter);
    }

    /**
     * 转换时区，格式化日期时间
     * LocalDateTime 转 格式化 String
     * @param dateTime 日期
     * @param timeZone 时区
     * @return String
     */
    public String toZone(LocalDateTime dateTime, String timeZone, DateTimeFormatter formatter) {
        ZoneId zoneId = ZoneId.systemDefault();
        if (StringUtils.isNotBlank(timeZone)) {
            zoneId = ZoneId.of(timeZone);
        }
        return getLocalDateTime(dateTime, zoneId).format(formatter);
    }

    /**
     * 转换时区，格式化日期时间
     * LocalDateTime 转 格式化 String
     * @param dateTime 日期
     * @param timeZone 时区
     * @return String
     */
    public String toZone(LocalDateTime dateTime, ZoneId timeZone, DateTimeFormatter formatter) {
        ZoneId zoneId = ZoneId.systemDefault();
        if (null != timeZone) {
            zoneId = timeZone;
        }
        return getLocalDateTime(dateTime, zoneId).format(formatter);
    }




    /**
     * The input carries no zone, so it is read as UTC and shifted to zoneId. For example, 08:00
     * becomes 16:00 for an offset of +08:00 and 03:00 for -05:00. Going through an instant means
     * gaps and overlaps in zoneId never make the result ambiguous.
     */
    private static LocalDateTime getLocalDateTime(LocalDateTime dateTime, ZoneId zoneId) {
        // 将时间视为 UTC 时区（偏移量为 0）
        ZonedDateTime utcDateTime = ZonedDateTime.of(dateTime, ZoneOffset.UTC);

        // 根据源时间和时区来获取时间和时区信息
        ZonedDateTime zonedDateTime = ZonedDateTime.ofInstant(utcDateTime.toInstant(), zoneId);

        // 获取时区时间
        LocalDateTime localDateTime = zonedDateTime.toLocalDateTime();

        return localDateTime;
    }

    /**
     * These are the ids that ZoneId.of accepts in the String overloads. Each call returns a new
     * modifiable copy.
     */
    public static Set<String> getAvailableZoneIdList() {
        return ZoneId.getAvailableZoneIds();
    }


    /**
     * 获取 LocalDateTime 当天的开始时间（00:00）
     * @param dateTime
     * @return
     */
    public static LocalDateTime getDateTimeBegin(LocalDateTime dateTime) {
        return LocalDateTime.of(dateTime.toLocalDate(), LocalTime.MIN);
    }


    /**
     * 获取 LocalDateTime 当天的结束时间（23:59:59.999999999）
     * @param dateTime
     * @return
     */
    public static LocalDateTime getDateTimeEnd(LocalDateTime dateTime) {
        // Together with getDateTimeBegin this gives an inclusive range on the same date as the
        // input.
        return LocalDateTime.of(dateTime.toLocalDate(), LocalTime.MAX);
    }


}
