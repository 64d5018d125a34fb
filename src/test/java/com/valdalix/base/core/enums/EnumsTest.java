/*
 * Tests the lookups on the project's enums, each test standing alone with no shared state. getEnum
 * matches a constant's name while ignoring case, and gives null for a constant's val, an unknown
 * name or null. YNEnum also converts to and from a Boolean. TerminalEnum.isInSet tells whether its
 * first argument is among the ones after it.
 */
package com.valdalix.base.core.enums;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class EnumsTest {

    @Test
    void getEnumMatchesTheNameIgnoringCase() {
        // Each name differs from its constant only in case; SexEnum's constants are lowercase, yet
        // "FEMALE" still finds female.
        assertEquals(AuthStatusEnum.CERT_EXPIRED, AuthStatusEnum.getEnum("cert_Expired"));
        assertEquals(EnableEnum.DISABLE_WILL_BE, EnableEnum.getEnum("disable_will_be"));
        assertEquals(SexEnum.female, SexEnum.getEnum("FEMALE"));
        assertEquals(YNEnum.N, YNEnum.getEnum("n"));
    }

    @Test
    void getEnumGivesNullForALabelAnUnknownNameOrNull() {
        // Lookup goes by the constant's name and not by its val field, so a constant's own val
        // finds nothing.
        assertNull(AuthStatusEnum.getEnum(AuthStatusEnum.VERIFIED.val));
        assertNull(EnableEnum.getEnum(EnableEnum.ENABLE.val));
        assertNull(SexEnum.getEnum(SexEnum.male.val));
        assertNull(AuthStatusEnum.getEnum("EXPIRED"));
        assertNull(EnableEnum.getEnum("ENABLED"));
        assertNull(SexEnum.getEnum("other"));
        assertNull(YNEnum.getEnum("yes"));
        assertNull(AuthStatusEnum.getEnum(null));
        assertNull(EnableEnum.getEnum(null));
        assertNull(SexEnum.getEnum(null));
        // The cast picks the String overload, since YNEnum.getEnum is also overloaded for Boolean.
        assertNull(YNEnum.getEnum((String) null));
    }

    @Test
    void ynFollowsABoolean() {
        assertEquals(YNEnum.Y, YNEnum.getEnum(Boolean.TRUE));
        assertEquals(YNEnum.N, YNEnum.getEnum(Boolean.FALSE));
        assertTrue(YNEnum.Y.get());
        assertFalse(YNEnum.N.get());
        // A null Boolean throws instead of giving null the way the String overload does.
        assertThrows(NullPointerException.class, () -> YNEnum.getEnum((Boolean) null));
    }

    @Test
    void isInSetTellsMembership() {
        assertTrue(TerminalEnum.isInSet(TerminalEnum.APP_IOS, TerminalEnum.MAC, TerminalEnum.APP_IOS));
        assertFalse(TerminalEnum.isInSet(TerminalEnum.APP_ANDROID, TerminalEnum.MAC, TerminalEnum.APP_IOS));
        // With nothing after the first argument the set is empty, so no value is in it.
        assertFalse(TerminalEnum.isInSet(TerminalEnum.MAC));
    }
}
