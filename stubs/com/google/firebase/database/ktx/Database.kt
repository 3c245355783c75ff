// Stand-in for Firebase Realtime Database KTX (not served / not rebuilt here): the
// `Firebase.database` extension; `Firebase` itself comes from firebase-common-ktx.
package com.google.firebase.database.ktx

import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase

val Firebase.database: FirebaseDatabase
    get() = FirebaseDatabase.getInstance()
