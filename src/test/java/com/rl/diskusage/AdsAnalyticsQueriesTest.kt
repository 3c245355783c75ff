/*
 * Robolectric tests on MainActivity that check banners and the pre-delete interstitial against the
 * purchased flag, record the analytics events sent along one screen path, and run domain use cases
 * directly on a temporary folder's files. Preferences are written directly with the set operator
 * to steer the delete counter and the purchase state. RecordingFirebaseAnalytics shadows
 * FirebaseAnalytics.logEvent, keeps each event in a shared list and still calls the library's own
 * method. Use-case results are read by collecting each flow to its last emission.
 */
package com.rl.diskusage

import android.os.Bundle
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.rl.diskusage.core.LoadingResult
import com.rl.diskusage.core.PreferenceHelper
import com.rl.diskusage.core.set
import com.rl.diskusage.domain.model.FileSizeCategory
import com.rl.diskusage.domain.model.OldestFileCategory
import com.rl.diskusage.domain.usecase.FindLargestFilesCategoriesForStorageUseCase
import com.rl.diskusage.domain.usecase.FindLargestFilesForStorageUseCase
import com.rl.diskusage.domain.usecase.FindOldestFilesCategoriesForStorageUseCase
import com.rl.diskusage.domain.usecase.FindOldestFilesForCategoryUseCase
import com.rl.diskusage.domain.usecase.SaveShownIntroUseCase
import com.rl.diskusage.domain.usecase.ShowIntroUseCase
import com.rl.diskusage.ui.ConfirmDeleteFilesFragment
import com.rl.diskusage.ui.MainActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/** Ads and the purchase state, analytics, and the domain queries no screen calls yet. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class AdsAnalyticsQueriesTest {

    /**
     * Launches MainActivity before each test and gives Compose finders over its content.
     */
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Each call to newFolder gives a fresh empty folder, removed after the test.
     */
    @get:Rule
    val folders = TemporaryFolder()

    @Test
    fun bannersShowWhileUnpaidAndAPurchaseSkipsTheInterstitialBeforeADelete() {
        rule.activity.openStorage(newStorage(folders.newFolder()).apply { addFile("photo.jpg", 2_000) })
        rule.waitForText("Image files")
        // The banner is checked on the storage screen here, and again on the file list below.
        assertTrue(rule.activity.bannerShown())
        rule.onNodeWithText("Image files").performClick()
        rule.waitForText("/photo.jpg", substring = true)
        assertTrue(rule.activity.bannerShown())

        // Set by the test alone. The counter makes the next Confirm one that shows the interstitial when unpaid.
        PreferenceHelper.defaultPrefs()["purchased"] = true
        PreferenceHelper.defaultPrefs()["prefs_delete_counter"] = 1
        // The list holds one file, so exactly one toggleable node exists; onNode fails if there is
        // more than one.
        rule.onNode(isToggleable()).performClick()
        rule.onNodeWithText("Delete 1 selected file(s)").performClick()
        rule.waitForText("Confirm")
        val navHost = rule.activity.supportFragmentManager.findFragmentById(R.id.main_content) as NavHostFragment
        // Taken before Confirm so the fragment's fields can still be read after navigation moves
        // on; single fails unless exactly one confirm fragment is present.
        val confirm = navHost.childFragmentManager.fragments.filterIsInstance<ConfirmDeleteFilesFragment>().single()
        rule.onNodeWithText("Confirm").performClick()
        // Waits up to 30 seconds for the delete destination, because the step after Confirm does
        // not finish in one idle pass.
        rule.waitUntil(30_000) { Navigation.findNavController(rule.activity, R.id.main_content).currentDestination?.id == R.id.deleteFilesFragment }
        // The counter went from 1 to 2 even though purchased is true, so counting happens either
        // way.
        assertEquals(2, PreferenceHelper.defaultPrefs().getInt("prefs_delete_counter", 0))
        // The interstitial was loaded, yet no callback was set, so it was not shown.
        assertNotNull(confirm.mInterstitialAd)
        // The fragment sets this callback only right after it shows the ad.
        assertNull(confirm.mInterstitialAd!!.fullScreenContentCallback)
    }

    // Without a google-services config nothing initialises FirebaseApp; the library needs none for
    // logEvent, but its measurement client cannot start here (no Play services) and drops the events.
    @Test
    @Config(shadows = [RecordingFirebaseAnalytics::class])
    fun theScreensEventsReachFirebaseAnalytics() {
        // events lives in the companion and is shared across tests, so it is cleared first.
        RecordingFirebaseAnalytics.events.clear()
        rule.activity.openStorage(newStorage(folders.newFolder()).apply { addFile("Movies/clip.mp4", 2_000) })
        rule.waitForText("Video files")
        rule.onNodeWithText("Video files").performClick()
        rule.waitForText("../Movies/clip.mp4")
        rule.onNodeWithText("../Movies/clip.mp4").performClick()
        rule.waitForText("Open file")
        // The order matters: the storage options screen, the click on the category, the list
        // screen, then the details sheet.
        assertEquals(listOf("event_screen_storageoptions", "event_click_videofiles", "event_screen_configfiles", "screen_filedetails_view"),
            RecordingFirebaseAnalytics.events.map { it.first })
        // Index 2 is event_screen_configfiles, and its bundle carries the list's title.
        assertEquals("Video files", RecordingFirebaseAnalytics.events[2].second?.getString("title"))
    }

    @Test
    fun domainQueriesComputeFromTheFilesOfTheFolder() {
        // Sizes and ages are chosen to hit bucket edges: d.txt is one byte under 1 MB, c.mp3 is
        // exactly 1 MB, and ages span all but the 30-90 day bucket.
        val storage = newStorage(folders.newFolder()).apply {
            addFile("a.bin", 12_000_000, daysOld = 400)
            addFile("b.mp4", 3_000_000, daysOld = 20)
            addFile("c.mp3", 1_000_000, daysOld = 100)
            addFile("d.txt", 999_999, daysOld = 1)
            addFile("e.jpg", 10_000, daysOld = 200)
            addFile("f.png", 5_000, daysOld = 2000)
        }
        // Size buckets, largest first, empty ones left out; a file of exactly 1 MB is in the 1-10 MB bucket.
        assertEquals(listOf(
            FileSizeCategory(1, 10_000_000, 100_000_000, 12_000_000, "", "", ""),
            FileSizeCategory(2, 1_000_000, 10_000_000, 4_000_000, "", "", ""),
            FileSizeCategory(3, 0, 1_000_000, 1_014_999, "", "", ""),
        ), result(FindLargestFilesCategoriesForStorageUseCase()(storage)))
        // Between two sizes, both excluded, largest first; -1 lifts the upper bound.
        assertEquals(listOf("b.mp4"), result(FindLargestFilesForStorageUseCase()(storage, 1_000_000, 10_000_000)).map { it.fileName })
        // The lower bound 999,999 is excluded, so d.txt drops out; with -1 there is no upper
        // bound, and a.bin at 12 MB stays.
        assertEquals(listOf("a.bin", "b.mp4", "c.mp3"), result(FindLargestFilesForStorageUseCase()(storage, 999_999, -1)).map { it.fileName })
        // Age buckets from the newest (6: two weeks) to the oldest (1: over 360 days); none is 30-90 days old.
        assertEquals(listOf(
            OldestFileCategory(1, 999_999, 6), OldestFileCategory(1, 3_000_000, 5), OldestFileCategory(1, 1_000_000, 3),
            OldestFileCategory(1, 10_000, 2), OldestFileCategory(2, 12_005_000, 1),
        ), result(FindOldestFilesCategoriesForStorageUseCase()(storage)))
        // Category 1 holds a.bin at 400 days and f.png at 2000 days, which gives the count of 2
        // and 12,000,000 + 5,000 = 12,005,000 bytes in the list above.
        val oldest = result(FindOldestFilesForCategoryUseCase()(storage, 1))
        assertEquals(setOf("a.bin", "f.png"), oldest.map { it.file!!.fileName }.toSet())
        // Each entry's lastModified must equal the timestamp read from disk for that same file.
        assertTrue(oldest.all { it.oldFileCategory.category == 1 && it.lastModified == it.file!!.originalFile.lastModified() })

        // The intro flag starts false in fresh preferences and reads true after the save use case
        // runs.
        assertFalse(result(ShowIntroUseCase()()).hasShownIntro)
        result(SaveShownIntroUseCase()())
        assertTrue(result(ShowIntroUseCase()()).hasShownIntro)
    }

    /**
     * Collects the whole flow and takes its last emission; the cast fails the test if that
     * emission is Loading or Error.
     */
    private fun <T> result(flow: Flow<LoadingResult<T>>): T = runBlocking { (flow.last() as LoadingResult.Success).data }
}

/** Records each event that reaches Firebase Analytics, then hands it to the library's own logEvent. */
@Implements(FirebaseAnalytics::class)
class RecordingFirebaseAnalytics {
    /**
     * Robolectric injects the real FirebaseAnalytics instance that this shadow stands in for.
     */
    @RealObject
    lateinit var analytics: FirebaseAnalytics

    @Implementation
    fun logEvent(name: String, params: Bundle?) {
        // Records the event first, so it is kept even if the library call below drops it.
        events += name to params
        // The reflector with @Direct calls the library's real logEvent rather than this shadow, so
        // the call does not loop back here.
        reflector(Library::class.java, analytics).logEvent(name, params)
    }

    @ForType(FirebaseAnalytics::class)
    interface Library {
        @Direct
        fun logEvent(name: String, params: Bundle?)
    }

    companion object {
        /**
         * Shared by every shadow instance, so events from the whole app land in one list.
         */
        val events = mutableListOf<Pair<String, Bundle?>>()
    }
}
