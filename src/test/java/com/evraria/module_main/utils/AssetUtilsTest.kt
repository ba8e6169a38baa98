/*
 * Runs the asset-folder helpers against the test assets under icon. That tree holds the folders
 * animal, food and travel, travel holds a.png, b.png and c.png, and eleven images lie across the
 * folders in all. Folder names come back as plain names, image paths as full asset paths.
 */
package com.evraria.module_main.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AssetUtilsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun listsTheFoldersAndTheFullPathsOfAFolder() {
        assertEquals(listOf("animal", "food", "travel"), getTypeNames(context, "icon"))
        // A folder that holds only files lists no folder names, and a missing folder also yields
        // an empty list.
        assertEquals(emptyList<String>(), getTypeNames(context, "icon/food"))
        // getSomeTypeNames leaves out the named folder and keeps the others in order.
        assertEquals(listOf("animal", "travel"), getSomeTypeNames(context, "icon", "food"))
        assertEquals(listOf("icon/travel/a.png", "icon/travel/b.png", "icon/travel/c.png"), getTypeImages(context, "icon", "travel"))
        assertEquals(emptyList<String>(), getTypeImages(context, "icon", "missing"))
    }

    @Test
    fun randomImagesAreAtMostNumPathsTwoLevelsDown() {
        val all = getRandomTypeImages(context, "icon", 100)
        // Asking for 100 of the 11 images returns all eleven distinct paths, so num caps the
        // count.
        assertEquals(11, all.toSet().size)
        assertTrue(all.all { it.matches(Regex("icon/[a-z]+/[a-d]\\.png")) })
        val some = getRandomTypeImages(context, "icon", 5)
        // With five asked, five distinct paths come back, each one also in the full set.
        assertEquals(5, some.toSet().size)
        assertTrue(all.containsAll(some))
    }
}
