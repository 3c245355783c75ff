/*
 * Checks duplicate-file finding in two ways, both against a storage holding seven files of chosen
 * sizes and fill values. The UI test opens MainActivity on that storage and presses the finder
 * button. It then reads the list as group headers and file names, ticks two files, and deletes
 * them after confirming. Last, it checks both the redrawn list and which files are gone from disk.
 * The use-case test collects the whole flow of FindDuplicateFilesForStorageUseCase and checks its
 * progress steps and final groups. It then deletes files and passes the same groups to
 * UpdateDuplicateFileEntryListUseCase to see how they shrink.
 */
package com.rl.diskusage

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.rl.diskusage.core.LoadingResult
import com.rl.diskusage.domain.model.DuplicateFileEntry
import com.rl.diskusage.domain.model.Storage
import com.rl.diskusage.domain.usecase.FindDuplicateFilesForStorageUseCase
import com.rl.diskusage.domain.usecase.UpdateDuplicateFileEntryListUseCase
import com.rl.diskusage.ui.MainActivity
import java.io.File
import java.time.Duration
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** "Find duplicate files": groups of equal content, and deleting some of them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class DuplicateFilesTest {

    /**
     * Launches MainActivity for each test; the tests reach it through rule.activity to open a
     * storage.
     */
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /** Three equal a files, two equal b files, c of b's size but other content, d of its own size. */
    private fun filledStorage() = newStorage().apply {
        (1..3).forEach { addFile("a$it.bin", 3000, fill = 1) }
        (1..2).forEach { addFile("b$it.bin", 2000, fill = 2) }
        addFile("c.bin", 2000, fill = 3)
        addFile("d.bin", 1000, fill = 4)
    }

    /**
     * The seven files filledStorage creates, in a fixed order, so a test can check afterwards
     * which of them still exist.
     */
    private fun Storage.files() = listOf("a1", "a2", "a3", "b1", "b2", "c", "d").map { File(path, "$it.bin") }

    /** The list as shown: "-" for a group's header, else the file's name. */
    private fun shownList() = rule.onAllNodes(hasText(".bin", substring = true) or hasText("The following files are duplicates"))
        .fetchSemanticsNodes().map { node ->
            node.config[SemanticsProperties.Text].first().text.let { if (it.endsWith(".bin")) it.substringAfterLast('/') else "-" }
        }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun duplicatesAreListedInGroupsAndTheCheckedOnesDeleted() {
        val storage = filledStorage()
        rule.activity.openStorage(storage)
        rule.waitForText("Find duplicate files")
        rule.onNodeWithText("Find duplicate files").performClick()
        // A count of 0 selected files appears once the search has ended and nothing is ticked yet.
        rule.waitForText("Delete 0 selected file(s)")

        rule.onNodeWithText("Duplicates found, sorted from large to small:").assertExists()
        val listed = shownList()
        // Taking the first character of each entry gives "-aaa-bb": the three 3000-byte a files
        // come first as the larger group, then the two b files. c is left out because its content
        // differs, and d because no other file has its size.
        assertEquals("-aaa-bb", listed.joinToString("") { it.take(1) })

        // The toggles follow the rows and headers have none. Toggle 0 is therefore listed[1], the
        // first a file, and toggle 3 is listed[5], the first b file.
        rule.onAllNodes(isToggleable())[0].performClick()
        rule.onAllNodes(isToggleable())[3].performClick()
        rule.onNodeWithText("Delete 2 selected file(s)").performClick()
        rule.onNodeWithText("Confirm").performClick()
        // Moves the main looper's clock on by two seconds so that delayed work queued after the
        // confirmation can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        rule.waitForText("Delete 0 selected file(s)")

        val deleted = listOf(listed[1], listed[5])
        // In the UI the b group keeps its header even with a single file left, while the a group
        // loses only its first row.
        assertEquals(listOf("-", listed[2], listed[3], "-", listed[6]), shownList())
        // Deleted files come out in the order of files(), where a files come before b files, so
        // the order matches listed[1] then listed[5].
        assertEquals(deleted, storage.files().filter { !it.exists() }.map { it.name })
    }

    @Test
    fun onlyEqualContentIsDuplicateWithProgressWhileHashingAndGroupsShrinkAfterADelete() = runBlocking {
        val storage = filledStorage()
        // toList collects every emission, progress steps and the final result alike, so both can
        // be checked from one list.
        val results = FindDuplicateFilesForStorageUseCase().invoke(storage).toList()
        // Six files share their size with another (c too): each one hashed reports progress
        assertEquals(listOf(0, 17, 33, 50, 67, 83), results.filterIsInstance<LoadingResult.LoadingPercentage>().map { it.percentage })
        // The last emission carries the groups. Only the six files that share a size with another
        // file are hashed, so 6 steps are reported: i*100/6 rounded, for i from 0 to 5 (for
        // example 1/6 gives 17). No 100 appears among the percentages.
        val groups = (results.last() as LoadingResult.Success<List<DuplicateFileEntry>>).data
        // Names are sorted within each group because the test does not fix the order of files
        // inside a group.
        assertEquals(listOf(listOf("a1", "a2", "a3"), listOf("b1", "b2")),
            groups.map { entry -> entry.duplicateFiles.map { it.fileName.removeSuffix(".bin") }.sorted() })

        // After a delete a group keeps what is left, and goes once nothing is left
        storage.files().filter { it.name in listOf("a1.bin", "b1.bin", "b2.bin") }.forEach { it.delete() }
        // After the deletes, a keeps a2 and a3, while b has nothing left and is dropped; c was
        // never in a group.
        val after = UpdateDuplicateFileEntryListUseCase().invoke(groups).last() as LoadingResult.Success<List<DuplicateFileEntry>>
        // Groups are identified by content hash, so only the a group's hash should remain.
        assertEquals(listOf(groups[0].hash), after.data.map { it.hash })
        assertEquals(listOf("a2.bin", "a3.bin"), after.data[0].duplicateFiles.map { it.fileName }.sorted())
    }
}
