/*
 * Checks the welcome form, its first-run save, the links from the form to the overview and through
 * the four tutorial pages, and the storage overview in Compose. It also checks the greeting that
 * GetWelcomeMessageUseCase and WelcomeMessageFormatter produce for each hour. atHour moves the
 * default time zone so that the clock reads a chosen hour, and restoreTimeZone puts it back after
 * each test. The file also defines shown, click and idleUntil, which the other test classes use to
 * find views by text and to wait for background work.
 */
package com.rl.diskusage

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.Navigation
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.rl.diskusage.core.LoadingResult
import com.rl.diskusage.core.PreferenceHelper
import com.rl.diskusage.domain.model.Storage
import com.rl.diskusage.domain.usecase.GetAllFilesUseCase
import com.rl.diskusage.domain.usecase.GetWelcomeMessageUseCase
import com.rl.diskusage.ui.MainActivity
import com.rl.diskusage.ui.MainOverviewFragment
import com.rl.diskusage.ui.StorageOptionsFragment
import com.rl.diskusage.ui.Tutorial1Activity
import com.rl.diskusage.ui.Tutorial2Activity
import com.rl.diskusage.ui.Tutorial3Activity
import com.rl.diskusage.ui.Tutorial4Activity
import com.rl.diskusage.ui.WelcomeActivity
import com.rl.diskusage.ui.formatter.MegabytesSpaceFormatter
import com.rl.diskusage.ui.formatter.WelcomeMessageFormatter
import java.nio.file.Files
import java.util.SimpleTimeZone
import java.util.TimeZone
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper

/** The welcome form, its links and the tutorial, and the storage overview. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class StartScreensTest {

    /**
     * The empty rule starts no activity; it only reaches the Compose content of activities the
     * tests launch themselves.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Captured when the test instance is created, so restoreTimeZone can undo whatever atHour set.
     */
    private val timeZone = TimeZone.getDefault()

    @After
    fun restoreTimeZone() = TimeZone.setDefault(timeZone)

    @Test
    fun firstRunSavesTheFormAndOpensTheOverviewAndTheNextStartGoesStraightThere() {
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        ActivityScenario.launch<Activity>(launcher).use { scenario ->
            ShadowLooper.idleMainLooper()
            // lateinit because the activity is assigned inside the onActivity callback but used
            // after it.
            lateinit var welcome: Activity
            scenario.onActivity { welcome = it }
            welcome.findViewById<EditText>(R.id.welcome_username).setText("Ann")
            welcome.click("Dark mode")
            welcome.click("Save")
            // Saving finishes the welcome screen; the start of MainActivity is read only after
            // that.
            idleUntil { welcome.isFinishing }
            assertEquals(MainActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
        }
        val prefs = PreferenceHelper.defaultPrefs()
        // The form writes the three preference keys: the name, dark mode and the welcome-shown
        // flag.
        assertEquals("Ann", prefs.getString("prefs_username", null))
        assertTrue(prefs.getBoolean("prefs_darkmode", false))
        assertTrue(prefs.getBoolean("prefs_hasshownwelcome", false))

        // With those preferences stored, a second launch of WelcomeActivity finishes by itself and
        // starts MainActivity.
        val again = Robolectric.buildActivity(WelcomeActivity::class.java, launcher).setup().get()
        idleUntil { again.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun overviewLinkSavesNothingAndTheTutorialWalksFourPagesEachLinkingToTheOverview() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        // The overview link starts MainActivity but neither finishes the form nor writes any
        // preference.
        welcome.click("main overview")
        assertEquals(MainActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
        assertFalse(welcome.isFinishing)
        assertTrue(PreferenceHelper.defaultPrefs().all.isEmpty())

        welcome.click("tutorial")
        // Reassigned on each page with the intent that the page's "next" link starts.
        var intent = shadowOf(welcome).nextStartedActivity
        val pages = listOf(Tutorial1Activity::class.java, Tutorial2Activity::class.java, Tutorial3Activity::class.java, Tutorial4Activity::class.java)
        pages.forEachIndexed { index, page ->
            assertEquals(page.name, intent.component!!.className)
            val activity: Activity = Robolectric.buildActivity(page, intent).setup().get()
            activity.shown("Tutorial ${index + 1} of 4")
            activity.click("main overview")
            assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            // Only pages 1 to 3 have their next link followed; the fourth page's next link is not
            // clicked.
            if (index < 3) {
                activity.click("next")
                intent = shadowOf(activity).nextStartedActivity
            }
        }
    }

    @Test
    fun overviewGreetsForTheHourShowsEachVolumeAndOpensTheDetailsOfTheTappedOne() {
        // 15 falls in the afternoon range, 13 to 18 in the greeting test below.
        atHour(15)
        // Adds two temporary directories as external volumes; externalMediaDirs[1] is then the
        // second, shown as Storage 1.
        repeat(2) { ShadowEnvironment.addExternalDir(Files.createTempDirectory("volume").toString()) }
        val volume = context.externalMediaDirs[1]
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitForText("Storage 1")
            compose.onNodeWithText("Good afternoon!").assertExists()
            compose.onNodeWithText("Storage 0").assertExists()
            lateinit var activity: MainActivity
            scenario.onActivity { activity = it }
            val host = activity.supportFragmentManager.findFragmentById(R.id.main_content)!!
            // The nav host at main_content holds the current destination as its only child
            // fragment; single() fails if there are none or several.
            val overview = host.childFragmentManager.fragments.single() as MainOverviewFragment
            val storage = (overview.viewModel.mainOverviewObservable.value as LoadingResult.Success).data.storages[1].storage

            assertEquals("Storage 1", storage.name)
            // Whole megabytes by integer division: for example, 64_123_456_789 bytes gives 64123.
            assertEquals(volume.totalSpace / 1_000_000, storage.totalSpace)
            // Other programs may write to the same disk meanwhile: the free space may have moved.
            assertEquals(volume.freeSpace / 1_000_000.0, storage.freeSpace.toDouble(), storage.totalSpace / 100.0)
            // Used space is derived so that total minus free minus used leaves at most 1 MB of
            // rounding.
            assertTrue(storage.totalSpace - storage.freeSpace - storage.usedSpace in 0..1)
            val format = MegabytesSpaceFormatter()
            // For example, with 306 MB free of 1000, 100 - 30.6 gives 69.4, which toInt cuts to
            // 69, so 31% is shown: the share is rounded up.
            val freePercent = 100 - (100f - storage.freeSpace.toFloat() / storage.totalSpace * 100f).toInt()

            // Under root the storage root climbs to "/" (GetStoragesUseCase.findStorageRoot): the details
            // then find a fresh scan of it, rather than walk the whole disk.
            GetAllFilesUseCase.cachePath = storage.path
            GetAllFilesUseCase.fileCache = mutableListOf()
            GetAllFilesUseCase.lastCacheTime = System.currentTimeMillis()
            // Matches the one storage card showing the name, the used, free and total space
            // through the formatter, and the free share as "31%\nfree"-style text.
            compose.onNode(hasText("Storage 1") and hasText(format(storage.usedSpace)) and hasText(format(storage.freeSpace))
                    and hasText(format(storage.totalSpace)) and hasText("$freePercent%\nfree")).performClick()
            compose.waitForIdle()
            assertEquals(R.id.storageOptionsFragment, Navigation.findNavController(activity, R.id.main_content).currentDestination!!.id)
            // The storage options destination must get, in its arguments, a storage equal to the
            // one tapped.
            assertEquals(storage, (host.childFragmentManager.fragments.single() as StorageOptionsFragment).args.storage)
        }
    }

    @Test
    fun greetingFollowsTheHourAsTheUseCaseRangesDefineIt() {
        // Pairs the edge hours on each side of every change, so morning covers 0 to 12, afternoon
        // 13 to 18 and evening 19 to 23.
        val greetings = mapOf(0 to "Good morning!", 12 to "Good morning!", 13 to "Good afternoon!",
            18 to "Good afternoon!", 19 to "Good evening!", 23 to "Good evening!")
        for ((hour, greeting) in greetings) {
            atHour(hour)
            // The use case's last emission is formatted the way the screen would show it.
            val message = runBlocking { GetWelcomeMessageUseCase()().last() } as LoadingResult.Success
            assertEquals("hour $hour", greeting, WelcomeMessageFormatter()(message.data))
        }
    }

    /** Moves the default time zone so that it is now half past [hour] there. */
    private fun atHour(hour: Int) {
        // Epoch milliseconds give the UTC time of day, so adding this offset lands on half past
        // hour. For example, at 10:00 UTC with hour 15: 54_000_000 + 1_800_000 - 36_000_000 =
        // 19_800_000, which is +5:30. The half hour leaves a 30-minute margin before the hour
        // changes.
        val offset = Math.floorMod(hour * 3_600_000L + 1_800_000L - System.currentTimeMillis(), 86_400_000L).toInt()
        // Offsets above 12 hours are moved back one day so they stay within plus or minus 12
        // hours: +20 h becomes -4 h, the same clock time. SimpleTimeZone built this way has no
        // daylight saving, so the offset stays fixed.
        TimeZone.setDefault(SimpleTimeZone(if (offset > 43_200_000) offset - 86_400_000 else offset, "test"))
    }
}

/** The one view whose text contains [text], checked to be shown. */
fun Activity.shown(text: String): View {
    val views = ArrayList<View>()
    // FIND_VIEWS_WITH_TEXT matches a case-insensitive substring, so "main overview" also finds a
    // longer label. single() then fails if more than one view matches.
    window.decorView.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT)
    assertTrue("$text shown", views.single().isShown)
    return views.single()
}

/**
 * Clicks the only view whose text contains text, after shown has checked that it is visible.
 */
fun Activity.click(text: String) = shown(text).performClick()

/** Runs the main looper until [done] holds, while work on other threads comes back to it. */
fun idleUntil(done: () -> Boolean) {
    // After 30 seconds, check throws an IllegalStateException with the message below.
    val end = System.currentTimeMillis() + 30_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "condition not met" }
        // Running the main looper delivers results that other threads have posted. The short sleep
        // gives those threads time to post before the condition is checked again.
        ShadowLooper.idleMainLooper()
        Thread.sleep(10)
    }
}
