/*
 * Tests the secondary screens: the feedback sheet in Compose under MainActivity, SettingsActivity,
 * AboutActivity, GeneralUsageInfoActivity, and the older delete flow from
 * DeleteDuplicateFilesActivity to DeleteFilesActivity and back. The non-Compose activities are
 * built with Robolectric and driven through their views using the click, shown and idleUntil
 * helpers, which wait for work that finishes off the main thread. Settings are seeded with
 * SaveSettingsUseCase and read back with GetSettingsUseCase to compare what a screen saved.
 * Feedback is read from the map the database instance exposes as values.
 */
package com.rl.diskusage

import android.app.Activity
import android.content.Context
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.database.FirebaseDatabase
import com.rl.diskusage.core.LoadingResult
import com.rl.diskusage.domain.mapper.FileToFileResultMapper
import com.rl.diskusage.domain.model.UserSettings
import com.rl.diskusage.domain.usecase.GetSettingsUseCase
import com.rl.diskusage.domain.usecase.SaveSettingsUseCase
import com.rl.diskusage.ui.AboutActivity
import com.rl.diskusage.ui.DeleteDuplicateFilesActivity
import com.rl.diskusage.ui.DeleteFilesActivity
import com.rl.diskusage.ui.GeneralUsageInfoActivity
import com.rl.diskusage.ui.MainActivity
import com.rl.diskusage.ui.SettingsActivity
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Feedback, settings, about, usage info and the older delete screens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class SideScreensTest {

    /**
     * The rule launches MainActivity for every test here, including those that build other
     * activities themselves.
     */
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun feedbackIsStoredUnderFeedbackAndTheSheetCloses() {
        // The map is cleared first so that entries left by earlier tests cannot be counted; its
        // keys are paths.
        val database = FirebaseDatabase.getInstance().values.apply { clear() }
        compose.activity.openStorage(newStorage())
        compose.waitForText("Send anonymous feedback")
        compose.onNodeWithText("Send anonymous feedback").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("Great app")
        // More than 200 characters are not taken.
        compose.onNode(hasSetTextAction()).performTextInput("x".repeat(192))
        // "Great app" has 9 characters, so the further 192 would make 201. The check below shows
        // the whole second input was refused rather than cut down to 200.
        compose.onNodeWithText("Send").performClick()

        // Exactly one value must sit under a key starting with feedback/, and it must be the
        // accepted text.
        assertEquals(listOf("Great app"), database.filterKeys { it.startsWith("feedback/") }.values.toList())
        compose.onNodeWithText("Send").assertDoesNotExist()
        // Once the feedback is sent, navigation is expected to be back on the storage options
        // destination.
        assertEquals(R.id.storageOptionsFragment,
            Navigation.findNavController(compose.activity, R.id.main_content).currentDestination!!.id)
    }

    @Test
    fun settingsShowTheSavedOnesAndSaveTheChangesAndClose() {
        // collect() drains the flow, so the settings are stored before the activity reads them.
        runBlocking { SaveSettingsUseCase()(UserSettings(true, "Ann", true)).collect() }
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val name = settings.findViewById<EditText>(R.id.usersettings_username)
        // The stored name arrives asynchronously, so the test waits until the field is shown and
        // filled before reading the switch.
        idleUntil { name.isShown && name.text.toString() == "Ann" }
        assertTrue(settings.findViewById<Switch>(R.id.usersettings_darkmode).isChecked)

        name.setText("Bob")
        // Clicking the view labelled "Dark mode" turns the switch off, which is why the first
        // saved value below is false.
        settings.click("Dark mode")
        settings.click("Save")
        // The activity finishes itself after saving; the stored settings are only read after that.
        idleUntil { settings.isFinishing }
        assertEquals(LoadingResult.Success(UserSettings(false, "Bob", true)), runBlocking { GetSettingsUseCase()().last() })
    }

    @Test
    fun unsavedSettingsEditsSurviveARotation() {
        runBlocking { SaveSettingsUseCase()(UserSettings(true, "Ann", true)).collect() }
        val controller = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        val name = controller.get().findViewById<EditText>(R.id.usersettings_username)
        idleUntil { name.isShown && name.text.toString() == "Ann" }
        name.setText("Bob")
        controller.get().click("Dark mode")

        // Kept so that after recreation assertSame can show that the view model still holds the
        // same value object and has not reloaded it.
        val loaded = controller.get().viewModel.settingsObservable.value
        val settings = controller.recreate().get()
        // Time enough for a reload of the stored settings to come back over the edits
        val end = System.currentTimeMillis() + 1000
        // Keeps running the main looper for a full second, so any reload posted after recreation
        // would have arrived.
        idleUntil { System.currentTimeMillis() > end }
        assertSame(loaded, settings.viewModel.settingsObservable.value)
        // The unsaved edits, Bob and dark mode off, must still be in the new activity's views.
        assertEquals("Bob", settings.findViewById<EditText>(R.id.usersettings_username).text.toString())
        assertFalse(settings.findViewById<Switch>(R.id.usersettings_darkmode).isChecked)
        settings.click("Save")
        idleUntil { settings.isFinishing }
        assertEquals(LoadingResult.Success(UserSettings(false, "Bob", true)), runBlocking { GetSettingsUseCase()().last() })
    }

    @Test
    fun aboutOpensWithItsTitleAndUpClosesIt() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals("About", about.supportActionBar!!.title)
        // Checks the home-as-up bit in the action bar's display options, so that an Up arrow is
        // offered.
        assertTrue(about.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
        // Simulates a tap on the Up item; the activity is expected to finish in response.
        shadowOf(about).clickMenuItem(android.R.id.home)
        assertTrue(about.isFinishing)
    }

    @Test
    fun generalUsageInfoOpens() {
        // Built from the intent that getStartIntent returns, the same way other screens start it.
        val info = Robolectric.buildActivity(GeneralUsageInfoActivity::class.java, GeneralUsageInfoActivity.getStartIntent(context)).setup().get()
        info.shown("General usage info")
    }

    @Test
    fun olderDeleteScreensListKeepTheTappedFileDeleteItAndReload() {
        val storage = newStorage()
        // Two 2000-byte files, mapped to the results the older screen takes in its start intent.
        val files = listOf("a.bin", "b.bin").map { FileToFileResultMapper.map(storage.addFile(it, 2000)) }
        val list = Robolectric.buildActivity(DeleteDuplicateFilesActivity::class.java,
            DeleteDuplicateFilesActivity.getStartIntent(context, files)).setup().get()
        val listView = list.findViewById<RecyclerView>(R.id.deleteduplicatefiles_listview)
        // The adapter binds rows asynchronously; waiting for two children avoids reading an empty
        // list.
        idleUntil { listView.childCount == 2 }
        // Each row shows its name after a fixed prefix, in the order the files were passed.
        assertEquals(files.map { "namevalue = ${it.name}" },
            (0..1).map { listView.getChildAt(it).findViewById<TextView>(R.id.fileresult_name).text.toString() })
        // Taps the second row, b.bin, which becomes the file to delete.
        listView.getChildAt(1).performClick()

        // The selection is confirmed (request code 1): the deletion starts for the tapped file.
        shadowOf(list).callOnActivityResult(1, Activity.RESULT_OK, null)
        val started = shadowOf(list).nextStartedActivityForResult
        // The list starts the delete screen with request code 2, and that intent carries the
        // tapped file.
        assertEquals(2, started.requestCode)
        // The delete screen is built from the recorded intent, so it deletes exactly what the list
        // asked for.
        val delete = Robolectric.buildActivity(DeleteFilesActivity::class.java, started.intent).setup().get()
        idleUntil { delete.findViewById<TextView>(R.id.deletefilesresult_text).isShown }
        // Only the tapped file is gone; the other file is untouched.
        assertFalse(files[1].originalFile.exists())
        assertTrue(files[0].originalFile.exists())
        delete.click("Close")
        assertTrue(delete.isFinishing)

        val adapter = listView.adapter
        // Hands the delete screen's result back to the list, as the system would when it closes.
        shadowOf(list).receiveResult(started.intent, shadowOf(delete).resultCode, shadowOf(delete).resultIntent)
        // A different adapter object shows that the list reloaded, and it still has two rows.
        idleUntil { listView.adapter !== adapter && listView.childCount == 2 }
    }
}
