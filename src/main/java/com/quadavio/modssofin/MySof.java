/*
 * Application class that prepares multidex, starts a Volley request queue and fetches remote guide
 * settings once per process start. The settings live in public static fields that start with
 * built-in defaults. A successful response overwrites them, and a failed one leaves them as they
 * were. Start-up runs onCreate, then safedkOnCreate, which calls the framework onCreate first,
 * builds the queue with an HTTPS connection factory, and only then calls loadSettings, which needs
 * the queue to exist.
 */
package com.quadavio.modssofin;

import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class MySof extends MultiDexApplication {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
        android.support.multidex.MultiDex.install(this);
    }

    /**
     * Defaults used until the remote JSON replaces them; being static, each value is shared by the
     * whole process and returns to these defaults only when the process restarts.
     */
    public static Boolean isCodeEnabled = true;
    public static String link  = "https://google.com";
    public static String website_site ="https://google.com";
    public static Boolean ShowbuttonStart=true;
    /**
     * Built in safedkOnCreate; loadSettings adds its request to it, so it must be set first.
     */
    RequestQueue requestQueue;

    @Override
    public void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/quadavio/modssofin/MySof;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        safedkOnCreate(this);
    }

    // Application start-up: sets up the request queue and loads the remote settings
    public static void safedkOnCreate(MySof app) {
        // The static method cannot call super directly, so callSuperOnCreate does it; this runs
        // before any request is queued.
        app.callSuperOnCreate();

        app.requestQueue = Volley.newRequestQueue(app, new HurlStack() {
            @Override
            protected HttpURLConnection createConnection(URL url) throws IOException {
                HttpsURLConnection connection = (HttpsURLConnection)super.createConnection(url);

                try {
                    // Applies the platform default verifier from getHostnameVerifier; an exception
                    // here is printed and the connection is still returned.
                    connection.setHostnameVerifier(app.getHostnameVerifier());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return connection;
            }
        });

        app.loadSettings();
    }

    private void loadSettings() {

        JsonObjectRequest jsonObjectRequest=new JsonObjectRequest(Request.Method.GET, "https://modsconfig.example/playmods.json", null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject guideObject = response.getJSONObject("GuideData");



                    // Fields are assigned in order, so a missing key stops the rest: for example,
                    // with no link key, isCodeEnabled is updated but link, website_site and
                    // ShowbuttonStart keep their previous values.
                    isCodeEnabled= guideObject.getBoolean("is_code_enabled");
                    link = guideObject.getString("link");
                    website_site = guideObject.getString("website_site");
                    ShowbuttonStart= guideObject.getBoolean("ShowbuttonStart");


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request is only logged; the static fields keep whatever values they
                // had.
                Log.d("TAG","onErrorResponse: "+error.getMessage());
            }
        });

        // Caching is off, so each start asks the server again rather than reusing a stored
        // response.
        jsonObjectRequest.setShouldCache(false);
        requestQueue.add(jsonObjectRequest);
    }

    final HostnameVerifier getHostnameVerifier() {
        return HttpsURLConnection.getDefaultHostnameVerifier();
    }

    private void callSuperOnCreate() {
        super.onCreate();
    }
}
