/*
 * Sells five one-time credit packs through Google Play Billing and reports each completed sale to
 * the backend. onCreate builds the BillingClient and calls SatisBaslat, which connects and then
 * has UrunleriGetir fetch details for kredi1 to kredi5, keep them in productDetailsListe and show
 * their prices. Tapping a pack launches the billing flow and records that pack's price and product
 * ID in fields. The purchase result arrives at onPurchasesUpdated, which hands matching purchases
 * to handlePurchase to consume them and report the sale, with the recorded price, to the server.
 */
package com.pritarel.chatgpt;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.pritarel.chatgpt.databinding.ActivitySatisBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SatisActivity extends AppCompatActivity implements PurchasesUpdatedListener {
    ActivitySatisBinding binding;
    BillingClient billingClient;
    /**
     * Formatted price of the pack last tapped. It is URL-encoded when reported because, as the
     * initial value shows, it carries a currency symbol and a comma.
     */
    String fiyat = "₺0,00";
    /**
     * Same price in micro-units, one millionth of the currency unit; for example, 12.99 is stored
     * as 12990000.
     */
    long fiyatMicros = 0;
    /**
     * Product ID of the pack last tapped. While it is empty, onPurchasesUpdated matches no
     * purchase.
     */
    String satinAlinanSku = "";

    /**
     * Rebuilt from scratch by UrunleriGetir on each query.
     */
    ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>();
    /**
     * Empty until the product query callback fills it. The pack click handlers index it 0 to 4, so
     * it must be filled before a tap.
     */
    List<ProductDetails> productDetailsListe = new ArrayList<>();

    /**
     * Consumes the purchase so the same pack can be bought again. The sale is reported only if
     * consumption returns OK, so a failed consume sends nothing to the server.
     */
    public void handlePurchase(Purchase purchase) {

        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchase.getPurchaseToken())
                        .build();

        ConsumeResponseListener listener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String s) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                    RequestQueue requestQueue = Volley.newRequestQueue(SatisActivity.this);
                    String androidID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                    Log.d("url", BuildConfig.API_URL + "com.pritarel.chatgpt/v1/satis?s=" + androidID + "&order_id=" + purchase.getOrderId() + "&sku=" + purchase.getProducts().get(0) + "&fiyat=" + fiyat + "&fiyatMicros=" + fiyatMicros);
                    // Carries the ANDROID_ID, the purchase token handed back by the consume
                    // callback, the order ID, the first product ID and the recorded price. Only
                    // fiyat goes through Uri.encode, because its currency symbol and comma would
                    // otherwise break the query string.
                    JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, BuildConfig.API_URL + "com.pritarel.chatgpt/v1/satis?s=" + androidID + "&token=" + s + "&order_id=" + purchase.getOrderId() + "&sku=" + purchase.getProducts().get(0) + "&fiyat=" + Uri.encode(fiyat) + "&fiyatMicros=" + fiyatMicros, null, new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // optInt returns 0 when "c" is absent, so only an explicit 1 opens
                            // MainActivity.
                            if (response.optInt("c") == 1) {
                                startActivity(new Intent(SatisActivity.this, MainActivity.class));
                            }
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {


                        }
                    });
                    requestQueue.add(request);

                }
            }
        };
        // Consumption is asynchronous; the listener above runs later, once Play answers.
        billingClient.consumeAsync(consumeParams, listener);
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
        // Any response code other than OK means there is nothing to handle. The list is declared
        // nullable, hence the null check even on OK.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
            for (Purchase purchase : list) {
                // Pending purchases are skipped, and only a purchase holding the pack last tapped
                // is consumed. For example, after tapping kredi2, a purchase listing kredi2 goes
                // on to handlePurchase, while one for kredi4 is left alone.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && purchase.getProducts().contains(satinAlinanSku)) {
                    handlePurchase(purchase);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater.from(this).inflate(R.layout.activity_satis,
                null);
        binding = ActivitySatisBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        binding.geri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow reuses onBackPressed, so it behaves like the system back key.
                onBackPressed();
            }
        });

        Animation pendulum = AnimationUtils.loadAnimation(this, R.anim.pendulum);
        binding.bigsale.startAnimation(pendulum);

        // With enablePendingPurchases, purchases that complete later arrive first as PENDING and
        // are filtered out in onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(this)
                .setListener(this::onPurchasesUpdated)
                .enablePendingPurchases()
                .build();

        // Connecting and querying are asynchronous, so prices appear after onCreate has returned.
        SatisBaslat();

        binding.kredi1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The five pack handlers differ only in the index, 0 to 4, that they read from
                // productDetailsListe.
                ArrayList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
                productDetailsParamsList.add(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetailsListe.get(0)).build());
                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build();
                billingClient.launchBillingFlow(SatisActivity.this, billingFlowParams);
                // These fields are set after launchBillingFlow returns. The purchase result comes
                // later through onPurchasesUpdated, which reads them.
                fiyat = productDetailsListe.get(0).getOneTimePurchaseOfferDetails().getFormattedPrice();
                fiyatMicros = productDetailsListe.get(0).getOneTimePurchaseOfferDetails().getPriceAmountMicros();
                satinAlinanSku = productDetailsListe.get(0).getProductId();
            }
        });
        binding.kredi2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
                productDetailsParamsList.add(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetailsListe.get(1)).build());
                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build();
                billingClient.launchBillingFlow(SatisActivity.this, billingFlowParams);
                fiyat = productDetailsListe.get(1).getOneTimePurchaseOfferDetails().getFormattedPrice();
                fiyatMicros = productDetailsListe.get(1).getOneTimePurchaseOfferDetails().getPriceAmountMicros();
                satinAlinanSku = productDetailsListe.get(1).getProductId();
            }
        });
        binding.kredi3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
                productDetailsParamsList.add(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetailsListe.get(2)).build());
                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build();
                billingClient.launchBillingFlow(SatisActivity.this, billingFlowParams);
                fiyat = productDetailsListe.get(2).getOneTimePurchaseOfferDetails().getFormattedPrice();
                fiyatMicros = productDetailsListe.get(2).getOneTimePurchaseOfferDetails().getPriceAmountMicros();
                satinAlinanSku = productDetailsListe.get(2).getProductId();
            }
        });
        binding.kredi4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
                productDetailsParamsList.add(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetailsListe.get(3)).build());
                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build();
                billingClient.launchBillingFlow(SatisActivity.this, billingFlowParams);
                fiyat = productDetailsListe.get(3).getOneTimePurchaseOfferDetails().getFormattedPrice();
                fiyatMicros = productDetailsListe.get(3).getOneTimePurchaseOfferDetails().getPriceAmountMicros();
                satinAlinanSku = productDetailsListe.get(3).getProductId();
            }
        });
        binding.kredi5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
                productDetailsParamsList.add(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetailsListe.get(4)).build());
                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParamsList).build();
                billingClient.launchBillingFlow(SatisActivity.this, billingFlowParams);
                fiyat = productDetailsListe.get(4).getOneTimePurchaseOfferDetails().getFormattedPrice();
                fiyatMicros = productDetailsListe.get(4).getOneTimePurchaseOfferDetails().getPriceAmountMicros();
                satinAlinanSku = productDetailsListe.get(4).getProductId();

            }
        });

        binding.loadPurchases.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens WebViewActivity on a link, passed as the "link" extra, that carries this
                // device's ANDROID_ID.
                String androidID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
                String link = "https://support.example/chatgpt/destek.php?s=" + androidID + "&build=1.16_17";
                startActivity(new Intent(SatisActivity.this, WebViewActivity.class).putExtra("link", link));
            }
        });

    }

    /**
     * Opens a mail app with a prefilled message. In the body, %0D%0A are encoded line breaks,
     * putting the user ID, the message and the order-id prompt on separate lines.
     */
    public void composeEmail(String subject) {
        String androidID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:support@mail.example?subject=" + subject + "&body=User ID: " + androidID + "%0D%0AMessage: Restore Purchases%0D%0AGPA Order Id:"));
        startActivity(intent);
    }

    /**
     * Starts the asynchronous connection to Play Billing. Product details are requested only once
     * setup reports OK.
     */
    public void SatisBaslat() {


        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.

                    UrunleriGetir();

                    UrunleriGetir();

                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Requests details for the five in-app product IDs kredi1 to kredi5 and shows each price on
     * its pack.
     */
    public void UrunleriGetir() {

        productList = new ArrayList<>();
        productList.add(QueryProductDetailsParams.Product.newBuilder()
                .setProductId("kredi1")
                .setProductType(BillingClient.ProductType.INAPP)
                .build());

        productList.add(QueryProductDetailsParams.Product.newBuilder()
                .setProductId("kredi2")
                .setProductType(BillingClient.ProductType.INAPP)
                .build());

        productList.add(QueryProductDetailsParams.Product.newBuilder()
                .setProductId("kredi3")
                .setProductType(BillingClient.ProductType.INAPP)
                .build());

        productList.add(QueryProductDetailsParams.Product.newBuilder()
                .setProductId("kredi4")
                .setProductType(BillingClient.ProductType.INAPP)
                .build());

        productList.add(QueryProductDetailsParams.Product.newBuilder()
                .setProductId("kredi5")
                .setProductType(BillingClient.ProductType.INAPP)
                .build());


        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                        .build();


        billingClient.queryProductDetailsAsync(
                queryProductDetailsParams
                , new ProductDetailsResponseListener() {
                    // Indexes 0 to 4 must all be present, each with one-time offer details, for
                    // the five price labels to be filled.
                    public void onProductDetailsResponse(BillingResult billingResult,
                                                         List<ProductDetails> productDetailsListesi) {
                        // process returned productDetailsList
                        productDetailsListe = productDetailsListesi;

                        binding.kredi1Fiyat.setText(productDetailsListesi.get(0).getOneTimePurchaseOfferDetails().getFormattedPrice());
                        binding.kredi2Fiyat.setText(productDetailsListesi.get(1).getOneTimePurchaseOfferDetails().getFormattedPrice());
                        binding.kredi3Fiyat.setText(productDetailsListesi.get(2).getOneTimePurchaseOfferDetails().getFormattedPrice());
                        binding.kredi4Fiyat.setText(productDetailsListesi.get(3).getOneTimePurchaseOfferDetails().getFormattedPrice());
                        binding.kredi5Fiyat.setText(productDetailsListesi.get(4).getOneTimePurchaseOfferDetails().getFormattedPrice());


                    }
                }
        );
    }
}
