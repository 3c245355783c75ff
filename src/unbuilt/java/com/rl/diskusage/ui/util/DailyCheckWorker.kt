/*
 * Posts a notification when a storage runs low on space. startWork runs synchronously on the
 * calling thread. It finds the storage whose path equals the alert_storagepath preference. If that
 * storage's free space is under alert_percentage of its total, it creates the daily_alert channel
 * and posts a notification that opens MainActivity. It then returns an already completed future
 * holding Result.success. The result is the same whether or not a storage matched or a
 * notification was sent.
 */
package com.rl.diskusage.ui.util

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.preference.PreferenceManager
import android.util.Log
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.android.gms.internal.ads.h7_2
import com.google.common.util.concurrent.ListenableFuture
import com.rl.diskusage.R
import com.rl.diskusage.ui.MainActivity
import storage.StorageProvider

class DailyCheckWorker(appContext: Context, workerParams: WorkerParameters) :
    ListenableWorker(appContext, workerParams) {

    override fun startWork(): ListenableFuture<Result> {
        val storages = StorageProvider.getStorages(applicationContext).first
        // When no storage path equals the saved alert_storagepath, alertedStorage is null and the
        // let block is skipped. The preferences are read again for each storage compared.
        val alertedStorage = storages.firstOrNull {
            it.path == PreferenceManager.getDefaultSharedPreferences(
                h7_2.N ?: throw UninitializedPropertyAccessException("lateinit property application has not been initialized")
            ).getString("alert_storagepath", "")
        }
        Log.d("Test", "storage $alertedStorage")
        // Example: with alert_percentage 15 and 100 GB total, the threshold is 15 GB, so 12 GB
        // free notifies and 20 GB free does not. The default of 0 makes the threshold 0.
        alertedStorage?.let { storage ->
            val alertPercentage = PreferenceManager.getDefaultSharedPreferences(
                h7_2.N ?: throw UninitializedPropertyAccessException("lateinit property application has not been initialized")
            ).getInt("alert_percentage", 0)
            Log.d(
                "Test",
                "$alertPercentage ${storage.freeSpace} ${storage.totalSpace}"
            )
            // Notify when free space falls below the configured share of the total space
            if (storage.freeSpace < (alertPercentage / 100f) * storage.totalSpace) {
                val notificationManager =
                    applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Creating a channel whose id already exists does not add a second one, so this can
                // run on every check.
                notificationManager.createNotificationChannel(
                    NotificationChannel("daily_alert", "Daily space alert", NotificationManager.IMPORTANCE_DEFAULT).apply {
                        // Public visibility shows the full text on the lock screen.
                        lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
                        enableVibration(false)
                    }
                )

                val mBuilder = NotificationCompat.Builder(applicationContext, "daily_alert")

                mBuilder.setContentTitle("Hello! Dr. Disk here")
                mBuilder.setContentText(
                    "I am here to inform you that you have less than $alertPercentage% of freee space on your storage device. Click here if you would like me to help you clean!"
                )

                mBuilder.setSmallIcon(R.drawable.dr_disk)
                // On devices with notification channels, the channel's settings, with vibration
                // disabled, decide vibration rather than this pattern.
                mBuilder.setVibrate(longArrayOf(0, 200, 200, 200))

                // Priority applies only on versions without channels; newer versions use the
                // channel importance.
                mBuilder.setPriority(Notification.PRIORITY_DEFAULT)
                mBuilder.setAutoCancel(true)
                mBuilder.setStyle(NotificationCompat.BigTextStyle())
                // Request code 0 and FLAG_IMMUTABLE give every alert the same unmodifiable intent
                // into MainActivity.
                mBuilder.setContentIntent(
                    PendingIntent.getActivity(
                        applicationContext, 0,
                        Intent(applicationContext, MainActivity::class.java),
                        PendingIntent.FLAG_IMMUTABLE
                    )
                )

                // The null tag and fixed id 100 make a new alert replace the previous one instead
                // of adding another.
                NotificationManagerCompat.from(applicationContext)
                    .notify(null, 100, mBuilder.build())
            }
        }

        // getFuture runs the lambda at once, so the returned future is already complete.
        return CallbackToFutureAdapter.getFuture { completer ->
            completer.set(Result.success())
        }
    }
}
