/*
 * Tests the checkLengthIsOverrun overloads, which return true when a string's length breaks a
 * limit. A single maximum is inclusive: it is broken only when the length exceeds it. The int
 * version passes blank input without measuring it, while the long version measures it, and both
 * give false for null. A min and max pair is broken by any length outside that range, and null
 * throws.
 */
package com.valdalix.base.core.tools;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class StringToolsTest {

    @Test
    void anIntMaximumIsInclusiveAndSkipsBlankInput() {
        // A length of 6 exceeds 5; a length equal to 5 is allowed.
        assertTrue(StringTools.checkLengthIsOverrun("abcdef", 5));
        assertFalse(StringTools.checkLengthIsOverrun("abcde", 5));
        // Ten spaces exceed 5 but count as blank, so the int version reports no overrun.
        assertFalse(StringTools.checkLengthIsOverrun("          ", 5));
        assertFalse(StringTools.checkLengthIsOverrun(null, 5));
    }

    @Test
    void aLongMaximumIsInclusiveAndMeasuresBlankInput() {
        assertTrue(StringTools.checkLengthIsOverrun("abcdef", 5L));
        assertFalse(StringTools.checkLengthIsOverrun("abcde", 5L));
        // The long version counts the ten spaces and reports an overrun.
        assertTrue(StringTools.checkLengthIsOverrun("          ", 5L));
        assertFalse(StringTools.checkLengthIsOverrun(null, 5L));
    }

    @Test
    void anIntRangeIsInclusive() {
        assertTrue(StringTools.checkLengthIsOverrun("a", 2, 4));
        assertFalse(StringTools.checkLengthIsOverrun("ab", 2, 4));
        assertFalse(StringTools.checkLengthIsOverrun("abcd", 2, 4));
        assertTrue(StringTools.checkLengthIsOverrun("abcde", 2, 4));
        // With min 4 and max 2 reversed, "abc" of length 3 is reported as an overrun.
        assertTrue(StringTools.checkLengthIsOverrun("abc", 4, 2));
        // Null throws here, where the single-maximum versions return false.
        assertThrows(NullPointerException.class, () -> StringTools.checkLengthIsOverrun(null, 2, 4));
    }

    @Test
    void aLongRangeIsInclusive() {
        assertTrue(StringTools.checkLengthIsOverrun("a", 2L, 4L));
        assertFalse(StringTools.checkLengthIsOverrun("ab", 2L, 4L));
        assertFalse(StringTools.checkLengthIsOverrun("abcd", 2L, 4L));
        assertTrue(StringTools.checkLengthIsOverrun("abcde", 2L, 4L));
        assertTrue(StringTools.checkLengthIsOverrun("abc", 4L, 2L));
        assertThrows(NullPointerException.class, () -> StringTools.checkLengthIsOverrun(null, 2L, 4L));
    }
}
