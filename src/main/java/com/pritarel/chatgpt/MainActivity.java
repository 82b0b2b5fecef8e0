/*
 * Runs the home screen. It loads banner, interstitial and rewarded ads, sets up push messaging,
 * the in-app review prompt and a billing client, and registers the device with the server at
 * BuildConfig.API_URL. Each server call goes through the shared Volley queue. Each URL is API_URL
 * plus the package name plus a /v1/ path, with s set to the device's ANDROID_ID. The register
 * reply fills the credit label and then asks CreditsCheck whether to show the free-credits row,
 * whose rewarded ad leads to Credits. kayitBekliyor stays true until register answers, so onResume
 * refreshes the balance only after that.
 */
package com.pritarel.chatgpt;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.messaging.FirebaseMessaging;
import com.onesignal.OneSignal;
import com.pritarel.chatgpt.databinding.ActivityMainBinding;

import java.util.List;

import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {
    BillingClient billingClient;
    /**
     * Holds "n" until the Firebase token task succeeds; the register URL reads it when that URL is
     * built in onCreate, so it carries whichever value is present at that moment.
     */
    String fcmToken = "n";
    /**
     * Null while no interstitial is loaded or after a load failed; the start row checks it to
     * choose between showing an ad first and opening the chat directly.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Null while no rewarded ad is loaded or after a load failed; the free-credits row checks it
     * to choose between showing the ad and starting a new load.
     */
    RewardedAd mRewardedAd;
    ActivityMainBinding binding;
    RequestQueue queue;
    /**
     * True from creation until the register request either answers or fails; onResume returns
     * early while it is true, so the balance request never runs before registration has finished.
     */
    boolean kayitBekliyor = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(this);
        inflater.inflate(R.layout.activity_main, null);
        setContentView((this.binding = ActivityMainBinding.inflate(inflater)).getRoot());
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // One AdRequest is reused for the banner and for every interstitial and rewarded load in
        // this class, including the reloads inside click handlers, which capture it.
        AdRequest adRequest = new AdRequest.Builder().build();
        this.binding.adView.loadAd(adRequest);
        // Loads the first interstitial asynchronously; the callback only sets the field, so the
        // start row opens the chat directly until a load has succeeded.
        InterstitialAd.load(this, getString(R.string.admob_interstitial), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                MainActivity.this.mInterstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                MainActivity.this.mInterstitialAd = interstitialAd;
            }
        });
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
        OneSignal.promptForPushNotifications();
        // The queue is created here and used by register, CreditsCheck, Credits and onResume;
        // onDestroy stops it.
        this.queue = Volley.newRequestQueue(this);
        // ANDROID_ID identifies the device to the server as the s parameter of each request built
        // in this class.
        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // Token retrieval is asynchronous; a failed task leaves fcmToken at its initial value.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(Task<String> task) {
                if (task.isSuccessful()) {
                    MainActivity.this.fcmToken = task.getResult();
                }
            }
        });
        final ReviewManager reviewManager = ReviewManagerFactory.create(getApplicationContext());
        // The review prompt is requested once at startup; a failed request is ignored, and the
        // empty launch listener means nothing follows the flow.
        reviewManager.requestReviewFlow().addOnCompleteListener(reviewTask -> {
            if (reviewTask.isSuccessful()) {
                reviewManager.launchReviewFlow(this, reviewTask.getResult()).addOnCompleteListener(launchTask -> {
                });
            }
        });
        this.binding.lnrChatGPTDene.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a loaded interstitial, the chat screen opens from the full-screen callback
                // once the ad is dismissed or fails to show, and the return keeps it from also
                // opening right away; with no ad, it opens at once.
                if (MainActivity.this.mInterstitialAd != null) {
                    MainActivity.this.mInterstitialAd.show(MainActivity.this);
                    // A new interstitial load starts as soon as one is shown, so a later tap can
                    // show an ad; its callback stores the result in mInterstitialAd.
                    InterstitialAd.load(MainActivity.this, MainActivity.this.getString(R.string.admob_interstitial), adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            MainActivity.this.mInterstitialAd = null;
                        }

                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            MainActivity.this.mInterstitialAd = interstitialAd;
                        }
                    });
                    MainActivity.this.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            MainActivity.this.startActivity(new Intent(MainActivity.this, MesajActivity.class));
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            MainActivity.this.startActivity(new Intent(MainActivity.this, MesajActivity.class));
                        }
                    });
                    return;
                }
                MainActivity.this.startActivity(new Intent(MainActivity.this, MesajActivity.class));
            }
        });
        this.binding.lnrChatGPTPremium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity.this.startActivity(new Intent(MainActivity.this, SatisActivity.class));
            }
        });
        this.binding.lnrChatGPTOzellikleri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping this row requests and launches the review flow again with a fresh
                // ReviewManager; failures are ignored.
                final ReviewManager clickReviewManager = ReviewManagerFactory.create(MainActivity.this.getApplicationContext());
                clickReviewManager.requestReviewFlow().addOnCompleteListener(reviewTask -> {
                    if (reviewTask.isSuccessful()) {
                        ReviewInfo reviewInfo = reviewTask.getResult();
                        clickReviewManager.launchReviewFlow(MainActivity.this, reviewInfo).addOnCompleteListener(launchTask -> {
                        });
                    }
                });
            }
        });
        // The free-credits row starts hidden, and only a CreditsCheck answer after registration
        // can make it visible.
        this.binding.lnrChatGPTFreeCredits.setVisibility(View.GONE);
        // Registers the device. The URL carries the package name, ANDROID_ID as s and fcmToken as
        // fcm, for example API_URL + "com.pritarel.chatgpt/v1/register?s=" + id + "&fcm=n" when no
        // token has arrived yet. The reply's kredi value is appended to the krediniz label text,
        // and optInt yields 0 when the key is absent.
        this.queue.add(new JsonObjectRequest(Request.Method.GET, BuildConfig.API_URL + getApplicationContext().getPackageName() + "/v1/register?s=" + androidId + "&fcm=" + this.fcmToken, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // The flag is cleared on both success and error, so later onResume calls refresh
                // the balance either way.
                MainActivity.this.kayitBekliyor = false;
                MainActivity.this.binding.coin.setText(MainActivity.this.getString(R.string.krediniz) + response.optInt("kredi"));
                // Visibility of the free-credits row follows the server's izle flag; on a failed
                // check it stays hidden as set above.
                MainActivity.this.CreditsCheck(new Callback() {
                    @Override
                    public void Result(boolean izle) {
                        if (izle) {
                            MainActivity.this.binding.lnrChatGPTFreeCredits.setVisibility(View.VISIBLE);
                        } else {
                            MainActivity.this.binding.lnrChatGPTFreeCredits.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                MainActivity.this.kayitBekliyor = false;
                Toast.makeText(MainActivity.this, R.string.baglanti_hatasi, Toast.LENGTH_LONG).show();
            }
        }));
        // Preloads a rewarded ad for the free-credits row; a failed load leaves the field null.
        RewardedAd.load(this, getString(R.string.admob_rewarded), adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                MainActivity.this.mRewardedAd = null;
            }

            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                MainActivity.this.mRewardedAd = rewardedAd;
            }
        });
        // Purchases reported to the client go to onPurchasesUpdated, which does nothing with them;
        // enablePendingPurchases is applied before build.
        this.billingClient = BillingClient.newBuilder(this).setListener(this::onPurchasesUpdated).enablePendingPurchases().build();
        this.billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // 0 is BillingResponseCode.OK; nothing is done on success or on disconnect.
                if (billingResult.getResponseCode() == 0) {
                }
            }
        });
        this.binding.lnrChatGPTFreeCredits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When a rewarded ad is ready it is shown. Only once the user earns the reward is
                // the server asked to grant credits, the row hidden and another ad loaded.
                if (MainActivity.this.mRewardedAd != null) {
                    MainActivity.this.mRewardedAd.show(MainActivity.this, new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(RewardItem rewardItem) {
                            // Credits posts the reward claim and updates the label from the reply.
                            MainActivity.this.Credits();
                            MainActivity.this.binding.lnrChatGPTFreeCredits.setVisibility(View.GONE);
                            RewardedAd.load(MainActivity.this, MainActivity.this.getString(R.string.admob_rewarded), adRequest, new RewardedAdLoadCallback() {
                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    MainActivity.this.mRewardedAd = null;
                                }

                                @Override
                                public void onAdLoaded(RewardedAd rewardedAd) {
                                    MainActivity.this.mRewardedAd = rewardedAd;
                                }
                            });
                        }
                    });
                } else {
                    // No ad is ready, so this tap only starts a load; the user has to tap again
                    // after it arrives.
                    RewardedAd.load(MainActivity.this, MainActivity.this.getString(R.string.admob_rewarded), adRequest, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            MainActivity.this.mRewardedAd = null;
                        }

                        @Override
                        public void onAdLoaded(RewardedAd rewardedAd) {
                            MainActivity.this.mRewardedAd = rewardedAd;
                        }
                    });
                }
            }
        });
        this.binding.lnrChatGPTDestek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The support page gets ANDROID_ID as s and the build as
                // VERSION_NAME_VERSION_CODE, which is "1.16_17" with the current BuildConfig;
                // WebViewActivity receives the whole URL as the link extra.
                String supportLink = "https://support.example/chatgpt/destek.php?s=" + Settings.Secure.getString(MainActivity.this.getContentResolver(), Settings.Secure.ANDROID_ID) + "&build=" + BuildConfig.VERSION_NAME + "_" + BuildConfig.VERSION_CODE;
                MainActivity.this.startActivity(new Intent(MainActivity.this, WebViewActivity.class).putExtra("link", supportLink));
            }
        });
    }

    /**
     * Opens a mail app through ACTION_SENDTO with a mailto URI. The body lists the device ID, the
     * current credit label text and an empty message line; %0D%0A is an encoded line break, and
     * subject is inserted as given, without encoding.
     */
    public void composeEmail(String subject) {
        String ANDROID_ID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:support@mail.example?subject=" + subject + "&body=User ID: " + ANDROID_ID + "%0D%0ACredits: " + this.binding.coin.getText().toString() + "%0D%0AMessage: "));
        startActivity(intent);
    }

    /**
     * Carries the izle answer of CreditsCheck back to the caller on the main thread, where Volley
     * delivers responses.
     */
    interface Callback {
        void Result(boolean izle);
    }

    /**
     * Asks the odullu endpoint with GET whether a rewarded ad may be watched; optBoolean gives
     * false when izle is missing. On a network error the callback is never called, so the caller's
     * view state stays as it was.
     */
    public void CreditsCheck(final Callback cb) {
        String ANDROID_ID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        queue.add(new JsonObjectRequest(Request.Method.GET, BuildConfig.API_URL + getApplicationContext().getPackageName() + "/v1/odullu?s=" + ANDROID_ID, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                cb.Result(response.optBoolean("izle"));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }));
    }

    /**
     * Claims the reward by POSTing to the same odullu endpoint with no body and shows the returned
     * kredi total; errors show the connection toast.
     */
    public void Credits() {
        String ANDROID_ID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        queue.add(new JsonObjectRequest(Request.Method.POST, BuildConfig.API_URL + getApplicationContext().getPackageName() + "/v1/odullu?s=" + ANDROID_ID, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                MainActivity.this.binding.coin.setText(MainActivity.this.getString(R.string.krediniz) + response.optInt("kredi"));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(MainActivity.this, R.string.baglanti_hatasi, Toast.LENGTH_LONG).show();
            }
        }));
    }

    /**
     * Purchase updates from the billing client arrive here but are not acted on.
     */
    private void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips the refresh on the first resume after onCreate, since the register reply sets the
        // label itself. Once kayitBekliyor is false, each return to this screen, such as coming
        // back from the chat or purchase screen, re-reads the balance.
        if (this.kayitBekliyor) {
            return;
        }
        String ANDROID_ID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // Fetches the balance from bakiye; failures are ignored, and the label keeps its last
        // value.
        queue.add(new JsonObjectRequest(Request.Method.GET, BuildConfig.API_URL + getApplicationContext().getPackageName() + "/v1/bakiye?s=" + ANDROID_ID, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                MainActivity.this.binding.coin.setText(MainActivity.this.getString(R.string.krediniz) + response.optInt("kredi"));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the queue's dispatchers when the screen is destroyed, so requests still waiting in
        // it are not processed.
        this.queue.stop();
    }
}
