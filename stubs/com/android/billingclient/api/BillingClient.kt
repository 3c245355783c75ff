// Stand-in for Google Play Billing BillingClient (not served / not rebuilt here): the app only
// declares a field of this type; nothing can create one, so the app stays unpaid.
package com.android.billingclient.api

class BillingClient private constructor()
