/*
 * Robolectric tests that drive MainActivity from a storage's largest-files list into file details,
 * the confirm dialog and the delete screen. They check the FileProvider content URI sent to the
 * chooser, the snackbar shown when no app opens a file, the interstitial counter against the
 * purchased flag, and the deleted-bytes total kept in preferences. Helpers find the nav controller
 * and the newest fragment in the nav host. DeleteFilesUseCase and ShowPredeleteInterstitalUseCase
 * are also called directly, with their flows read to the end.
 */
package com.rl.diskusage

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.rl.diskusage.core.LoadingResult
import com.rl.diskusage.core.PreferenceHelper
import com.rl.diskusage.core.get
import com.rl.diskusage.core.set
import com.rl.diskusage.domain.mapper.FileToFileResultMapper
import com.rl.diskusage.domain.model.DeleteFilesResult
import com.rl.diskusage.domain.model.Storage
import com.rl.diskusage.domain.usecase.DeleteFilesUseCase
import com.rl.diskusage.domain.usecase.ShowPredeleteInterstitalUseCase
import com.rl.diskusage.ui.ConfigurableFilesListFragmentDirections
import com.rl.diskusage.ui.ConfirmDeleteFilesFragment
import com.rl.diskusage.ui.FileDetailsBottomSheetFragment
import com.rl.diskusage.ui.MainActivity
import com.rl.diskusage.ui.MainActivityViewModel
import java.time.Duration
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

/** File details, confirm and delete, reached from "Find largest files". */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class DeleteFilesTest {

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * A getter, so each access asks PreferenceHelper again instead of keeping one instance.
     */
    private val prefs get() = PreferenceHelper.defaultPrefs()

    /** Opens "Find largest files" of [storage] and waits for the row of big.bin. */
    private fun openLargestFiles(storage: Storage) {
        rule.activity.openStorage(storage)
        rule.waitForText("Find largest files", substring = true)
        rule.onNodeWithText("Find largest files").performClick()
        rule.waitForText("big.bin", substring = true)
    }

    /**
     * fetchSemanticsNodes returns an empty list instead of failing, so this works as a yes/no
     * check.
     */
    private fun showing(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    private fun navController() = Navigation.findNavController(rule.activity, R.id.main_content)

    /**
     * The newest child of the nav host's fragment manager is the dialog or sheet most recently
     * opened; the !! throws if the host is missing.
     */
    private fun dialog(): Any? = rule.activity.supportFragmentManager.findFragmentById(R.id.main_content)!!
        .childFragmentManager.fragments.lastOrNull()

    @Test
    fun fileDetailsShowTheFileAndOfferItThroughAContentUri() {
        val storage = newStorage()
        val big = storage.addFile("big.bin", 1_200_000)
        openLargestFiles(storage)
        rule.onNodeWithText("big.bin", substring = true).performClick()

        // hasAnySibling ties each value to its label, so a path shown under another label does not
        // match.
        rule.onNode(hasText(big.absolutePath) and hasAnySibling(hasText("Name"))).assertExists()
        rule.onNode(hasText(storage.path) and hasAnySibling(hasText("Location"))).assertExists()
        // 1,200,000 bytes appear as 1.20 megabytes, that is divided by 1,000,000.
        rule.onNode(hasText("1.20 megabytes") and hasAnySibling(hasText("Size"))).assertExists()

        rule.onNodeWithText("Open file").performClick()
        // Robolectric records started activities instead of launching them; this pops the chooser
        // that FileChooser started.
        val chooser = shadowOf(rule.activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val view = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        // The authority is the package name plus ".fileprovider", as FileChooser builds it.
        assertEquals("content://com.rl.diskusage.fileprovider", "${view.data!!.scheme}://${view.data!!.authority}")
        // The provider answers for that very file
        rule.activity.contentResolver.query(view.data!!, null, null, null, null)!!.use {
            it.moveToFirst()
            assertEquals("big.bin 1200000", "${it.getString(0)} ${it.getLong(1)}")
        }

        // No app takes the file: the sheet says so instead of crashing
        shadowOf(rule.activity.application).checkActivities(true)
        rule.onNodeWithText("Open file").performClick()
        rule.waitForIdle()
        val sheet = dialog() as FileDetailsBottomSheetFragment
        assertEquals("Oops, unfortunately we were unable to open this file",
            sheet.requireDialog().findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
    }

    @Test
    fun detailsOpenedAfterAnEarlierChangeStayOpen() {
        val storage = newStorage()
        val big = storage.addFile("big.bin", 1_200_000)
        openLargestFiles(storage)
        rule.runOnUiThread {
            // A new value other than -1 makes the list page refresh and post -1 back; the sheet is
            // opened right after, to check that this reaction does not close it.
            ViewModelProvider(rule.activity)[MainActivityViewModel::class.java].filesChanged.value = 1L
            navController().navigate(ConfigurableFilesListFragmentDirections
                .actionConfigurableFilesListFragmentToFileDetailsBottomSheetFragment(FileToFileResultMapper.map(big)))
            // Runs the pending fragment transaction now, so the sheet is attached before the
            // checks.
            rule.activity.supportFragmentManager.findFragmentById(R.id.main_content)!!.childFragmentManager.executePendingTransactions()
        }
        rule.waitForIdle()
        assertEquals(R.id.fileDetailsBottomSheetFragment, navController().currentDestination!!.id)
        rule.onNodeWithText("Open file").assertExists()
    }

    @Test
    fun cancelKeepsTheFilesAndConfirmGoesOnToTheDeleteAfterTheDueInterstitial() {
        val storage = newStorage()
        val files = listOf(storage.addFile("big.bin", 1_300_000), storage.addFile("other.bin", 1_200_000),
            storage.addFile("kept.bin", 1_100_000))
        openLargestFiles(storage)
        // The list is largest first, so these two taps select big.bin and other.bin, and kept.bin
        // stays unselected.
        rule.onAllNodes(isToggleable())[0].performClick()
        rule.onAllNodes(isToggleable())[1].performClick()
        rule.onNodeWithText("Delete 2 selected file(s)").performClick()
        rule.onNodeWithText("Are you sure you want to delete the following files?").assertExists()
        rule.onNodeWithText("Cancel").performClick()
        rule.waitForIdle()
        assertFalse(showing("Are you sure"))
        // Cancel only closes the dialog: all three files still exist.
        assertEquals(listOf(true, true, true), files.map { it.exists() })

        // The second Confirm is due for the interstitial; the delete follows it
        prefs["prefs_delete_counter"] = 1
        rule.onNodeWithText("Delete 2 selected file(s)").performClick()
        val confirm = dialog() as ConfirmDeleteFilesFragment
        rule.onNodeWithText("Confirm").performClick()
        rule.waitForIdle()
        // The callback is set only once the ad is shown, so a non-null callback means the
        // interstitial appeared.
        assertNotNull(confirm.mInterstitialAd!!.fullScreenContentCallback)
        assertEquals(R.id.deleteFilesFragment, navController().currentDestination!!.id)
        // Only the two selected files are gone.
        assertEquals(listOf(false, false, true), files.map { it.exists() })
    }

    @Test
    fun predeleteInterstitialComesOnEveryThirdConfirmUnlessPurchased() {
        // Each invoke moves the stored counter on, so nine calls run through successive counter
        // values; calls 2, 5 and 8 report the interstitial as due.
        val shown = (1..9).filter { runBlocking { ShowPredeleteInterstitalUseCase().invoke().single() }.data.shouldShowPredeleteInterstitial }
        assertEquals(listOf(2, 5, 8), shown)

        // The counter is set so the next Confirm would be due, but purchased is true, so no ad
        // should be shown.
        prefs["prefs_delete_counter"] = 1
        prefs["purchased"] = true
        val storage = newStorage()
        val big = storage.addFile("big.bin", 1_200_000)
        openLargestFiles(storage)
        rule.onNodeWithText("big.bin", substring = true).performClick()
        rule.onNodeWithText("Delete file").performClick()
        val confirm = dialog() as ConfirmDeleteFilesFragment
        rule.onNodeWithText("Confirm").performClick()
        rule.waitForIdle()
        // A null callback shows the ad was not shown, yet the delete still ran.
        assertNull(confirm.mInterstitialAd!!.fullScreenContentCallback)
        assertFalse(big.exists())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun deleteRemovesTheFileThenClosesCountsItAndTheListReloads() {
        val storage = newStorage()
        val big = storage.addFile("big.bin", 1_200_000)
        val other = storage.addFile("other.bin", 1_100_000)
        openLargestFiles(storage)
        rule.onNodeWithText("big.bin", substring = true).performClick()
        rule.onNodeWithText("Delete file").performClick()
        val shown = mutableListOf<String>()
        // Records the label of each destination reached from here on, in order.
        navController().addOnDestinationChangedListener { _, destination, _ -> shown += destination.label.toString() }
        rule.onNodeWithText("Confirm").performClick()
        // Moves the main looper's clock ahead two seconds so delayed work posted there runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The list reloads without big.bin but still shows other.bin.
        rule.waitUntil(30_000) { !showing("big.bin") && showing("other.bin") }

        // The delete dialog plays its animation and closes itself; the details sheet goes after it
        assertEquals(listOf("Confirm delete", "Delete files", "File details", "Files"), shown)
        assertEquals(listOf(false, true), listOf(big, other).map { it.exists() })
        // The total counts only the deleted file's 1,200,000 bytes.
        assertEquals(1_200_000L, prefs["deleted_bytes", 0L])
        // The review request is made (Play Core never answers it here)
        assertTrue(ShadowLog.getLogsForTag("PlayCore").any { "requestInAppReview" in it.msg })

        // Going back reaches the overview, which reads the same deleted_bytes total.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.waitForText("So far you have deleted 1.20 megabytes", substring = true)
    }

    @Test
    fun onlyWhatIsReallyDeletedCountsTowardsTheTotal() = runBlocking {
        // Starts the total at 500 so the sums below can be told apart.
        prefs["deleted_bytes"] = 500L
        val storage = newStorage()
        val gone = FileToFileResultMapper.map(storage.addFile("gone.bin", 300))
        // Removed by someone else after the scan: delete() fails on it
        val missing = FileToFileResultMapper.map(storage.addFile("missing.bin", 200).apply { delete() })
        // One of the two deletes fails, so the result reports false.
        assertEquals(LoadingResult.Success(DeleteFilesResult(false)), DeleteFilesUseCase().invoke(listOf(gone, missing)).last())
        // 500 + 300 for gone.bin = 800; missing.bin's 200 bytes are not added.
        assertEquals(800L, prefs["deleted_bytes", 0L])

        val next = FileToFileResultMapper.map(storage.addFile("next.bin", 100))
        // Every file is deleted this time, so the result is true and the total becomes 800 + 100 =
        // 900.
        assertEquals(LoadingResult.Success(DeleteFilesResult(true)), DeleteFilesUseCase().invoke(listOf(next)).last())
        assertEquals(900L, prefs["deleted_bytes", 0L])
    }
}
