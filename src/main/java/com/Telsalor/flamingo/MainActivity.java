package com.Telsalor.flamingo;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

/**
 * The launcher screen: opens the wallpaper grid and finishes. Holds the interstitial state that
 * the screens share.
 */
public class MainActivity extends AppCompatActivity {

    // Counts grid clicks across the whole app; SecongPage shows an ad on every second one.
    public static int clickCounterAd = 0;

    public static InterstitialAd mInterstitialAd = null;

    public static InterstitialAdLoader mInterstitialAdLoader = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(MainActivity.this, SecongPage.class));
        finish();
    }
}
