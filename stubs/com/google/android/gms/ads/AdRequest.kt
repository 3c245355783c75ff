// Stand-in for Google Mobile Ads SDK AdRequest (not served / not rebuilt here): an empty request.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}
