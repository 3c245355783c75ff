// Stand-in for Google Play Billing SkuDetails (not served / not rebuilt here): the app only
// declares a field of this type; nothing can create one.
package com.android.billingclient.api

class SkuDetails private constructor()
