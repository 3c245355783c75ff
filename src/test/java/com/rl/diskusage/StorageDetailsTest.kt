/*
 * Checks the storage details screen of MainActivity, the lists it opens by type, by size and by
 * age, and the search options sheet that reshapes the list being shown. It also calls
 * GenericFileFinderUseCase, GetStorageOptionsUseCase and GetAllFilesUseCase directly. Each test
 * fills a fresh temporary folder with eight files of chosen sizes and ages through filledStorage.
 * UI lists are read as the texts of nodes containing "../" and compared in order by assertRows,
 * which waits up to 30 seconds for them. The file also defines waitForText and bannerShown, which
 * other test classes use.
 */
package com.rl.diskusage

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import com.google.android.gms.ads.AdView
import com.rl.diskusage.core.LoadingResult
import com.rl.diskusage.core.PreferenceHelper
import com.rl.diskusage.core.set
import com.rl.diskusage.domain.GenericFileFinderOptions
import com.rl.diskusage.domain.SortOption
import com.rl.diskusage.domain.model.Storage
import com.rl.diskusage.domain.usecase.GenericFileFinderUseCase
import com.rl.diskusage.domain.usecase.GetAllFilesUseCase
import com.rl.diskusage.domain.usecase.GetStorageOptionsUseCase
import com.rl.diskusage.domain.util.MIMETYPE
import com.rl.diskusage.ui.MainActivity
import java.io.File
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The storage details, the lists they open and the search options sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class StorageDetailsTest {

    /**
     * Launches MainActivity for each test; tests open the storage under test on it.
     */
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Gives each storage its own new folder, removed after the test, so storages never share
     * files.
     */
    @get:Rule
    val folders = TemporaryFolder()

    @Test
    fun detailsShowTheSharesOfTheFolderTheDeletedTotalABannerAndTheButtons() {
        // 2_500_000 bytes must appear as "2.50 megabytes" in the deleted total.
        PreferenceHelper.defaultPrefs()["deleted_bytes"] = 2_500_000L
        rule.activity.openStorage(filledStorage(totalSpace = 10))
        rule.waitForText("Video files")
        // 3.2 MB of video, 2.2 MB of audio and 1.6 MB of images on a volume of 10 MB
        for ((label, size, share) in listOf(Triple("Video files", "3 MB", 0.3f), Triple("Audio files", "2 MB", 0.2f), Triple("Image files", "1 MB", 0.1f))) {
            rule.onNode(hasText(label) and hasText(size) and hasAnyChild(hasProgressBarRangeInfo(ProgressBarRangeInfo(share, 0f..1f)))).assertIsDisplayed()
        }
        rule.onNodeWithText("So far you have deleted 2.50 megabytes with this application").assertIsDisplayed()
        for (button in listOf("Find largest files", "Find duplicate files", "Find old files", "Send anonymous feedback")) {
            rule.onNodeWithText(button).assertIsDisplayed()
        }
        // True only if some ad view's first child is shown.
        assertTrue(rule.activity.bannerShown())
    }

    @Test
    fun eachTypeListsExactlyThatTypesFilesWithIconNameSizeAndAge() {
        rule.activity.openStorage(filledStorage())
        // For each type the test opens its list, checks the rows and the first row's size and age
        // texts, counts one image per row, and goes back.
        for ((type, files, firstRow) in listOf(
            Triple("Video files", listOf("Movies/holiday.mp4", "Movies/clip.mpg"), listOf("2.60 megabytes", "Last modified in more than a year")),
            Triple("Audio files", listOf("Music/song.mp3", "Music/tone.wav"), listOf("2.00 megabytes", "Last modified in more than three months")),
            Triple("Image files", listOf("Pictures/photo.jpg", "Pictures/icon.png"), listOf("1.50 megabytes", "Last modified in more than two years")),
        )) {
            rule.waitForText(type)
            rule.onNodeWithText(type).performClick()
            assertRows(*files.toTypedArray())
            // Sizes are shown in megabytes of 1_000_000 bytes with two decimals: 2_600_000 gives
            // "2.60 megabytes".
            rule.onNode(hasText("../" + files[0]) and hasText(firstRow[0]) and hasText(firstRow[1])).assertIsDisplayed()
            val imageOfEachRow = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Image)
            // Icons are looked for in the unmerged tree, since merging could fold them into their
            // row.
            assertEquals(files.size, rule.onAllNodes(imageOfEachRow, useUnmergedTree = true).fetchSemanticsNodes().size)
            // Back is dispatched on the UI thread, returning to the details for the next type.
            rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        }
    }

    @Test
    fun largestFilesListsTheFilesOverOneMegabyteLargestFirst() {
        rule.activity.openStorage(filledStorage())
        rule.waitForText("Find largest files")
        rule.onNodeWithText("Find largest files").performClick()
        // Only files over 1 MB appear, largest first: 5.0, 2.6, 2.0 and 1.5 MB. The four smaller
        // files are left out.
        assertRows("Docs/report.pdf", "Movies/holiday.mp4", "Music/song.mp3", "Pictures/photo.jpg")
    }

    @Test
    fun oldFilesListsTheFilesOverOneMegabyteOldestFirst() {
        rule.activity.openStorage(filledStorage())
        rule.waitForText("Find old files")
        rule.onNodeWithText("Find old files").performClick()
        // The same four files ordered by age: 800, 400, 100 and 3 days.
        assertRows("Pictures/photo.jpg", "Movies/holiday.mp4", "Music/song.mp3", "Docs/report.pdf")
    }

    @Test
    fun searchOptionsChangeTheListThatIsShowing() {
        rule.activity.openStorage(filledStorage())
        rule.waitForText("Find largest files")
        rule.onNodeWithText("Find largest files").performClick()
        assertRows("Docs/report.pdf", "Movies/holiday.mp4", "Music/song.mp3", "Pictures/photo.jpg")
        rule.onNodeWithText("Adjust search options").performClick()
        rule.waitForIdle()
        val sliders = rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
        // The sheet's choices in order: All files, Video, Images, Audio, By size, By date last modified
        val choices = rule.onAllNodes(isSelectable())

        // Setting the second slider to 300 keeps only the files older than 300 days, holiday.mp4
        // at 400 and photo.jpg at 800, still largest first.
        sliders[1].performSemanticsAction(SemanticsActions.SetProgress) { it(300f) }
        assertRows("Movies/holiday.mp4", "Pictures/photo.jpg")
        // Choice 2 is Images, which leaves only photo.jpg.
        choices[2].performClick()
        assertRows("Pictures/photo.jpg")
        choices[0].performClick()
        // All files again, now sorted by date, so the 800-day photo comes before the 400-day
        // video.
        choices[5].performClick()
        assertRows("Pictures/photo.jpg", "Movies/holiday.mp4")
        // With the first slider at 2, the 1.5 MB photo drops out and only the 2.6 MB video
        // remains.
        sliders[0].performSemanticsAction(SemanticsActions.SetProgress) { it(2f) }
        assertRows("Movies/holiday.mp4")
    }

    @Test
    fun finderFiltersBySizeAgeAndTypeAndSortsBySizeOrAge() {
        val storage = filledStorage()
        fun find(options: GenericFileFinderOptions) = runBlocking {
            (GenericFileFinderUseCase()(options).last() as LoadingResult.Success).data.map { it.originalFile.relativeTo(File(storage.path)).path }
        }
        // Both size bounds exclude a file of exactly that size (song.mp3 has 2,000,000 bytes).
        assertEquals(listOf("Docs/report.pdf", "Movies/holiday.mp4"), find(GenericFileFinderOptions(storage, minSizeBytes = 2_000_000)))
        // The five files below 2,000,000 bytes, largest first, from 1.5 MB down to 1,000 bytes.
        assertEquals(listOf("Pictures/photo.jpg", "Movies/clip.mpg", "Music/tone.wav", "Pictures/icon.png", "Docs/notes.txt"),
            find(GenericFileFinderOptions(storage, maxSizeBytes = 2_000_000)))
        // Only holiday.mp4 (400 days) and photo.jpg (800 days) are older than 365 days, listed
        // largest first.
        assertEquals(listOf("Movies/holiday.mp4", "Pictures/photo.jpg"), find(GenericFileFinderOptions(storage, daysOld = 365)))
        assertEquals(listOf("Music/song.mp3", "Music/tone.wav"), find(GenericFileFinderOptions(storage, mimeType = MIMETYPE.AUDIO)))
        // Oldest age band first; within one band (the last two weeks here) the largest first.
        assertEquals(listOf("Pictures/photo.jpg", "Movies/holiday.mp4", "Music/song.mp3", "Pictures/icon.png",
            "Docs/report.pdf", "Movies/clip.mpg", "Music/tone.wav", "Docs/notes.txt"),
            find(GenericFileFinderOptions(storage, sortOption = SortOption.OLDEST)))
    }

    @Test
    fun sharesAreWholeMegabytesOfTheSummedSizesOverTheVolumeRounded() {
        // Returns the four sizes and the four percentages the use case reports for a storage.
        fun shares(storage: Storage) = runBlocking {
            (GetStorageOptionsUseCase()(storage).last() as LoadingResult.Success).data.run {
                listOf(videoSpaceUsed, audioSpacedUsed, imageSpaceUsed, otherSpaceUsed) to
                    listOf(videoSpaceUsedPercentage, audioSpaceUsedPercentage, imageSpaceUsedPercentage, otherSpacedUsedPercentage)
            }
        }
        // 3.2, 2.2, 1.6 and 5.001 MB (pdf and txt count as other) of 8 MB: 37.5, 25, 12.5 and 62.5 %
        assertEquals(listOf(3L, 2L, 1L, 5L) to listOf(38, 25, 13, 63), shares(filledStorage(totalSpace = 8)))
        // With a total of zero every percentage is 0, while the sizes stay the same.
        assertEquals(listOf(3L, 2L, 1L, 5L) to listOf(0, 0, 0, 0), shares(filledStorage(totalSpace = 0)))
    }

    @Test
    fun aSecondStorageRightAfterTheFirstGetsItsOwnFiles() {
        val first = newStorage(folders.newFolder()).apply { addFile("a.txt", 10) }
        val second = newStorage(folders.newFolder()).apply { addFile("b.txt", 20) }
        fun files(storage: Storage) = runBlocking {
            (GetAllFilesUseCase()(storage).last() as LoadingResult.Success).data.map { it.fileName }
        }
        // Asking for the first storage again after the second checks that each call returns the
        // files of the storage it was given.
        assertEquals(listOf("a.txt"), files(first))
        assertEquals(listOf("b.txt"), files(second))
        assertEquals(listOf("a.txt"), files(first))
    }

    /** Video 3.2 MB, audio 2.2 MB, images 1.6 MB and others 5.001 MB; some files over 1 MB, some over a year old. */
    private fun filledStorage(totalSpace: Long = 10): Storage =
        newStorage(folders.newFolder()).copy(totalSpace = totalSpace, freeSpace = totalSpace / 2, usedSpace = totalSpace / 2).apply {
            addFile("Movies/holiday.mp4", 2_600_000, daysOld = 400)
            addFile("Movies/clip.mpg", 600_000, daysOld = 10)
            addFile("Music/song.mp3", 2_000_000, daysOld = 100)
            addFile("Music/tone.wav", 200_000)
            addFile("Pictures/photo.jpg", 1_500_000, daysOld = 800)
            addFile("Pictures/icon.png", 100_000, daysOld = 40)
            addFile("Docs/report.pdf", 5_000_000, daysOld = 3)
            addFile("Docs/notes.txt", 1_000, daysOld = 1)
        }

    /**
     * The first text of each node containing "../", in tree order, which is the order the list
     * shows.
     */
    private fun rows(): List<String> =
        rule.onAllNodes(hasText("../", substring = true)).fetchSemanticsNodes().map { it.config[SemanticsProperties.Text].first().text }

    private fun assertRows(vararg files: String) {
        val expected = files.map { "../$it" }
        // runCatching lets a timeout fall through to the assertEquals below, which then reports
        // the rows actually shown.
        runCatching { rule.waitUntil(30_000) { rows() == expected } }
        assertEquals(expected, rows())
    }
}

/**
 * Waits up to 30 seconds for at least one node with this text, or a substring of it when substring
 * is set.
 */
fun ComposeTestRule.waitForText(text: String, substring: Boolean = false) =
    waitUntil(30_000) { onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty() }

/** Whether a banner of the AdMob stand-in on this activity's screen has loaded an ad and shows it. */
fun Activity.bannerShown(): Boolean {
    // Walks the view tree depth-first and collects every AdView. A view that is neither an AdView
    // nor a ViewGroup adds nothing.
    fun View.ads(): List<AdView> = if (this is AdView) listOf(this) else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).ads() } } ?: emptyList()
    // False when the screen has no AdView; otherwise true if any ad view's first child is shown.
    return window.decorView.ads().any { it.getChildAt(0).isShown }
}
