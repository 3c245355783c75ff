// Stand-in for Google Mobile Ads SDK AdView (not served / not rebuilt here): a FrameLayout that
// stays empty until loadAd(), then shows a plain grey box with the text "Ad" at the ad size.
// Java, so Kotlin callers can write both `adUnitId = ...` and `setAdUnitId(...)`.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private final TextView label;
    private AdSize adSize = AdSize.BANNER;
    private String adUnitId;

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = new TextView(context);
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.DKGRAY);
        label.setBackgroundColor(Color.LTGRAY);
        label.setVisibility(View.GONE);
        addView(label, layoutParamsFor(adSize));
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize size) {
        adSize = size;
        label.setLayoutParams(layoutParamsFor(size));
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void loadAd(AdRequest request) {
        label.setVisibility(View.VISIBLE);
    }

    private LayoutParams layoutParamsFor(AdSize size) {
        float density = getResources().getDisplayMetrics().density;
        return new LayoutParams(Math.round(size.getWidth() * density),
                Math.round(size.getHeight() * density), Gravity.CENTER_HORIZONTAL);
    }
}
