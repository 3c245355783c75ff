package com.rl.diskusage

import androidx.navigation.Navigation
import com.rl.diskusage.domain.model.Storage
import com.rl.diskusage.ui.MainActivity
import com.rl.diskusage.ui.MainOverviewFragmentDirections
import java.io.File
import java.nio.file.Files
import org.robolectric.shadows.ShadowLooper

/** A storage on a new folder of the test's own, as the overview hands it to the next screen. */
fun newStorage(folder: File = Files.createTempDirectory("storage").toFile()): Storage =
    Storage("Storage 0", folder.absolutePath, folder.totalSpace / 1000000, folder.freeSpace / 1000000,
        (folder.totalSpace - folder.freeSpace) / 1000000, false)

/** Writes a file of the given size, filled with [fill], last modified [daysOld] days ago. */
fun Storage.addFile(name: String, size: Int, daysOld: Int = 0, fill: Byte = name.hashCode().toByte()): File =
    File(path, name).apply {
        parentFile!!.mkdirs()
        writeBytes(ByteArray(size) { fill })
        setLastModified(System.currentTimeMillis() - daysOld * 86_400_000L)
    }

/** Opens the storage details of [storage] in the overview's activity, as tapping its card does. */
fun MainActivity.openStorage(storage: Storage) {
    Navigation.findNavController(this, R.id.main_content)
        .navigate(MainOverviewFragmentDirections.actionMainOverviewFragmentToStorageOptionsActivity(storage))
    ShadowLooper.idleMainLooper()
}
