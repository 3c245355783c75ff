// Stand-in for Firebase Realtime Database DatabaseReference (not served / not rebuilt here): a
// path into the in-memory FirebaseDatabase; setValue() stores the value there and logs it.
package com.google.firebase.database

import android.util.Log
import java.util.concurrent.atomic.AtomicLong

class DatabaseReference internal constructor(
    private val database: FirebaseDatabase,
    val path: String
) {
    val key: String?
        get() = if (path.isEmpty()) null else path.substringAfterLast('/')

    fun child(pathString: String): DatabaseReference {
        val sub = pathString.trim('/')
        return DatabaseReference(database, if (path.isEmpty()) sub else "$path/$sub")
    }

    // Keys sort in the order they were made, like the real push keys.
    fun push(): DatabaseReference =
        child("-%012x%06x".format(System.currentTimeMillis(), counter.incrementAndGet()))

    fun setValue(value: Any?) {
        database.values[path] = value
        Log.i("FirebaseDatabase", "set $path = $value")
    }

    private companion object {
        val counter = AtomicLong()
    }
}
