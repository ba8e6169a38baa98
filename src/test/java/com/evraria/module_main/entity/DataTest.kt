/*
 * Tests getRandomVideos and getRandomNumber against allVideoList: picks are distinct entries of
 * the list, and numbers repeat for the same arguments and stay within the given bounds.
 */
package com.evraria.module_main.entity

import com.evraria.module_video.entity.allVideoList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class DataTest {

    @Test
    fun randomVideosAreDistinctEntriesOfTheListAndAllWhenMoreAreAsked() {
        val two = getRandomVideos(2)
        assertEquals(2, two.toSet().size)
        assertTrue(allVideoList.containsAll(two))
        // Asking for three more than exist returns every video exactly once, neither repeated nor
        // dropped.
        assertEquals(allVideoList.toSet(), getRandomVideos(allVideoList.size + 3).toSet())
        assertEquals(allVideoList.size, getRandomVideos(allVideoList.size + 3).size)
    }

    @Test
    fun randomNumberIsFixedByTextClicksAndDayAndStaysInRange() {
        assertEquals(getRandomNumber("cat", 3), getRandomNumber("cat", 3))
        // The bounds 10 and 20 are both inclusive.
        val numbers = (1..40).map { getRandomNumber("icon $it", it, 10, 20) }
        assertTrue(numbers.all { it in 10..20 })
        // More than three distinct values among forty inputs shows that the result varies with its
        // arguments.
        assertTrue(numbers.toSet().size > 3)
    }
}
