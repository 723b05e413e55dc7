/*
 * Checks that Utilities.convertStringToIntArray trims spaces around comma-separated numbers, and
 * that an empty item ("9000,,560") or a non-number throws NumberFormatException.
 */
package com.lanvatro.projectorremote.utils

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class UtilitiesTest {

    @Test
    fun patternStringBecomesDurationsAndABadItemThrows() {
        assertArrayEquals(intArrayOf(9000, 4500, 560), Utilities.convertStringToIntArray(" 9000, 4500,560 "))
        assertThrows(NumberFormatException::class.java) { Utilities.convertStringToIntArray("9000,,560") }
        assertThrows(NumberFormatException::class.java) { Utilities.convertStringToIntArray("9000,x") }
    }
}
