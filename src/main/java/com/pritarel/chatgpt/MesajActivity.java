/*
 * Runs the chat screen. The user's text is appended to mesajlars, shown through MesajAdapter and
 * sent to the server, and the server's reply is appended as another entry. mesajlars is the same
 * list the adapter reads, so each change is followed by notifyDataSetChanged. yanitBekliyor tracks
 * whether a reply is pending and drives the send button's enabled state. A reply whose c field is
 * -1 adds the credit-purchase marker entry and opens SatisActivity instead of showing text.
 */
package com.pritarel.chatgpt;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.pritarel.chatgpt.databinding.ActivityMesajBinding;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONObject;

public class MesajActivity extends AppCompatActivity {
    MesajAdapter adapter;
    ActivityMesajBinding binding;
    /**
     * Shared by reference with the adapter; entries are only ever appended.
     */
    ArrayList<Mesaj> mesajlars = new ArrayList<>();
    /**
     * True while a reply is awaited; each time it changes, the send button is set to its opposite.
     */
    public boolean yanitBekliyor = false;
    RequestQueue queue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(this);
        inflater.inflate(R.layout.activity_mesaj, null);
        setContentView((this.binding = ActivityMesajBinding.inflate(inflater)).getRoot());
        this.adapter = new MesajAdapter(this, this.mesajlars);
        this.binding.lvMesajlar.setAdapter(this.adapter);
        this.queue = Volley.newRequestQueue(this);
        this.binding.geri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MesajActivity.this.onBackPressed();
            }
        });
        this.binding.gonder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blank input is ignored; otherwise the current text is sent as a user entry.
                if (!TextUtils.isEmpty(MesajActivity.this.binding.mesaj.getText().toString())) {
                    MesajActivity.this.MesajGonder(MesajActivity.this.binding.mesaj.getText().toString(), true);
                }
            }
        });
        // yanitBekliyor is false on a fresh activity, so the button starts enabled.
        this.binding.gonder.setEnabled(!this.yanitBekliyor);
        this.binding.lvMesajlar.smoothScrollToPosition(this.mesajlars.size() - 1);
        // Stacking from the bottom keeps the newest entries in view as the list grows.
        this.binding.lvMesajlar.setStackFromBottom(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.queue.stop();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Appends an entry and refreshes the list; only user entries (own true) start a server
     * request. It also marks a reply as pending for server entries, so the reply handler has to
     * clear yanitBekliyor after calling it, which it does right afterwards.
     */
    public void MesajGonder(String mesaj, boolean own) {
        this.mesajlars.add(new Mesaj(mesaj, own));
        this.binding.mesaj.setText("");
        this.yanitBekliyor = true;
        this.binding.gonder.setEnabled(!this.yanitBekliyor);
        this.adapter.notifyDataSetChanged();
        if (own) {
            YapayZekayaSor(mesaj);
        }
        // Selecting and then scrolling to the last index brings the new entry into view.
        this.binding.lvMesajlar.setSelection(this.mesajlars.size() - 1);
        this.binding.lvMesajlar.smoothScrollToPosition(this.mesajlars.size() - 1);
    }

    /**
     * Sends one message as the pritarel query parameter, encoded with URLEncoder so "hi there"
     * becomes "hi+there", with ANDROID_ID as s. The typing indicator stays visible until either
     * listener runs.
     */
    public void YapayZekayaSor(String mesaj) {
        this.binding.yaziyor.setVisibility(View.VISIBLE);
        String ANDROID_ID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        Log.d("url", BuildConfig.API_URL + getApplicationContext().getPackageName() + "/v1/?pritarel=" + URLEncoder.encode(mesaj) + "&s=" + ANDROID_ID);
        JsonObjectRequest jsonReq = new JsonObjectRequest(Request.Method.GET, BuildConfig.API_URL + getApplicationContext().getPackageName() + "/v1/?pritarel=" + URLEncoder.encode(mesaj) + "&s=" + ANDROID_ID, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                MesajActivity.this.binding.yaziyor.setVisibility(View.GONE);
                MesajActivity.this.yanitBekliyor = false;
                MesajActivity.this.binding.gonder.setEnabled(!MesajActivity.this.yanitBekliyor);
                // A value of -1 means the user has run out of credits
                if (response.optInt("c") == -1) {
                    // Volley calls this listener on the main thread, so runOnUiThread runs the
                    // Runnable at once. It waits 2000 ms, adds the purchase marker entry, which
                    // MesajAdapter shows as a tappable system row, and then opens SatisActivity.
                    MesajActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(2000L);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            MesajActivity.this.MesajGonder("kredi_satin_alin", false);
                            MesajActivity.this.startActivity(new Intent(MesajActivity.this, SatisActivity.class));
                        }
                    });
                } else {
                    // Any other reply shows its sonuc text; optString yields an empty string if
                    // the key is missing.
                    MesajActivity.this.MesajGonder(response.optString("sonuc"), false);
                }
                // Cleared again because MesajGonder set yanitBekliyor to true while adding the
                // reply entry; without this the send button would stay disabled.
                MesajActivity.this.yanitBekliyor = false;
                MesajActivity.this.binding.gonder.setEnabled(!MesajActivity.this.yanitBekliyor);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the user's entry stays in the list with no reply, and the toast
                // reports the connection error.
                MesajActivity.this.binding.yaziyor.setVisibility(View.GONE);
                MesajActivity.this.yanitBekliyor = false;
                MesajActivity.this.binding.gonder.setEnabled(!MesajActivity.this.yanitBekliyor);
                Toast.makeText(MesajActivity.this, R.string.baglanti_hatasi, Toast.LENGTH_LONG).show();
            }
        });
        // The initial timeout is raised to 50000 ms for slow replies, with Volley's default retry
        // count and backoff multiplier.
        jsonReq.setRetryPolicy(new DefaultRetryPolicy(50000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(jsonReq);
    }
}
