/*
 * Tests the DateTools singleton. It converts between Date and LocalDateTime in the system default
 * zone. Its toZone overloads take a LocalDateTime or a Date and a zone as a String or a ZoneId,
 * optionally with a formatter; each reads the input as UTC and gives the wall time in the target
 * zone. A blank or null zone falls back to the system default, and an unknown zone id throws. The
 * class also offers the set of known zone ids and the first and last instants of a day. Every case
 * starts from 2024-01-15 20:30 UTC.
 */
package com.valdalix.base.core.tools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.DateTimeException;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Set;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

class DateToolsTest {

    private final DateTools tools = DateTools.getInstance();
    private final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private final LocalDateTime input = LocalDateTime.of(2024, 1, 15, 20, 30);
    /**
     * date holds the same UTC instant as input, so the Date and LocalDateTime overloads should
     * agree.
     */
    private final Date date = Date.from(input.toInstant(ZoneOffset.UTC));

    @Test
    void dateAndLocalDateTimeConvertBothWays() {
        // toDate reads its input in the system default zone, unlike toZone, which reads it as UTC.
        Date local = tools.toDate(input);
        assertEquals(input.atZone(ZoneId.systemDefault()).toInstant(), local.toInstant());
        assertEquals(input, tools.toLocalDateTime(local));
    }

    @Test
    void toZoneReadsTheInputAsUtc() {
        // 20:30 UTC plus Shanghai's eight hours crosses midnight, giving 04:30 on the 16th.
        LocalDateTime shanghai = LocalDateTime.of(2024, 1, 16, 4, 30);
        ZoneId zone = ZoneId.of("Asia/Shanghai");
        assertEquals(shanghai, tools.toZone(input, "Asia/Shanghai"));
        assertEquals(shanghai, tools.toZone(input, zone));
        assertEquals(shanghai, tools.toZone(date, "Asia/Shanghai"));
        assertEquals(shanghai, tools.toZone(date, zone));
        assertEquals("2024-01-16 04:30", tools.toZone(input, "Asia/Shanghai", formatter));
        assertEquals("2024-01-16 04:30", tools.toZone(input, zone, formatter));
        assertEquals("2024-01-16 04:30", tools.toZone(date, "Asia/Shanghai", formatter));
        assertEquals("2024-01-16 04:30", tools.toZone(date, zone, formatter));
    }

    @Test
    void aDateIsShiftedFromItsInstantWhateverTheDefaultZone() {
        // The default zone is shared by the whole JVM, so it is restored in finally to keep other
        // tests unaffected.
        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        try {
            // The result matches the UTC case, so a Date is shifted from its instant and not from
            // its wall time in the default zone.
            assertEquals(LocalDateTime.of(2024, 1, 16, 4, 30), tools.toZone(date, "Asia/Shanghai"));
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test
    void aBlankOrNullZoneFallsBackToTheSystemDefault() {
        // The expected value is computed at run time because the fallback depends on the JVM's
        // default zone.
        LocalDateTime local = input.atOffset(ZoneOffset.UTC).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();
        String formatted = local.format(formatter);
        // A single space, like "", counts as no zone.
        assertEquals(local, tools.toZone(input, " "));
        assertEquals(local, tools.toZone(input, (ZoneId) null));
        assertEquals(local, tools.toZone(date, (String) null));
        assertEquals(local, tools.toZone(date, (ZoneId) null));
        assertEquals(formatted, tools.toZone(input, "", formatter));
        assertEquals(formatted, tools.toZone(input, (ZoneId) null, formatter));
        assertEquals(formatted, tools.toZone(date, " ", formatter));
        assertEquals(formatted, tools.toZone(date, (ZoneId) null, formatter));
    }

    @Test
    void anUnknownZoneIdThrows() {
        // An unknown id throws DateTimeException instead of falling back the way a blank zone
        // does.
        assertThrows(DateTimeException.class, () -> tools.toZone(input, "Mars/Olympus"));
        assertThrows(DateTimeException.class, () -> tools.toZone(date, "Mars/Olympus"));
        assertThrows(DateTimeException.class, () -> tools.toZone(input, "Mars/Olympus", formatter));
        assertThrows(DateTimeException.class, () -> tools.toZone(date, "Mars/Olympus", formatter));
    }

    @Test
    void availableZoneIdsAreTheOnesToZoneAccepts() {
        Set<String> ids = DateTools.getAvailableZoneIdList();
        assertTrue(ids.contains("Asia/Shanghai"));
        assertFalse(ids.contains("Mars/Olympus"));
    }

    @Test
    void aDayRunsFromItsFirstToItsLastInstant() {
        LocalDateTime leapDay = LocalDateTime.of(2024, 2, 29, 13, 45, 10);
        assertEquals(LocalDateTime.of(2024, 2, 29, 0, 0), DateTools.getDateTimeBegin(leapDay));
        // The end is one nanosecond before the next midnight; a leap day checks that the date
        // itself is kept.
        assertEquals(LocalDateTime.of(2024, 2, 29, 23, 59, 59, 999_999_999), DateTools.getDateTimeEnd(leapDay));
    }
}
