// Stand-in for Firebase Realtime Database FirebaseDatabase (not served / not rebuilt here): one
// in-memory store per process; `values` maps each full path (e.g. "feedback/<key>") to its value.
package com.google.firebase.database

import java.util.Collections

class FirebaseDatabase private constructor() {
    val values: MutableMap<String, Any?> = Collections.synchronizedMap(LinkedHashMap())

    val reference: DatabaseReference
        get() = DatabaseReference(this, "")

    companion object {
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance(): FirebaseDatabase = instance
    }
}
