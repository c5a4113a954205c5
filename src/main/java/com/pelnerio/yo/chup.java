/*
 * Checks a remote endpoint in the background for a newer build and offers a download dialog on the
 * UI thread. The constructor picks button labels and the endpoint, doInBackground reads one JSON
 * line into the remote version pair, changelog and download link, and onPostExecute compares that
 * pair with utils.buildNo1 and utils.buildNo2. A stored "up_later" counter, set by the later
 * button, suppresses automatic prompts, while manual checks ignore it and also report when the
 * build is current.
 */
package com.pelnerio.yo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.pelnerio.youbasha.app;
import com.pelnerio.youbasha.task.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class chup extends AsyncTask<Void, Void, Void> {
    private int remoteVer1;
    private int remoteVer2;
    private String changelog;
    /**
     * Used only if the JSON response does not supply a "dli" link.
     */
    private String downloadLink = utils.dbsf(app.dli, 3);
    /**
     * Read once at construction; counts automatic prompts still to skip.
     */
    private int remindCount = shp.getIntPriv("up_later");
    private String updateLabel = "Update";
    private String downloadLabel = "Download";
    private String laterLabel = "Remind me later";
    private boolean manual;
    /**
     * Set only when the request or JSON parsing throws, so a failed check never claims the build
     * is current.
     */
    private boolean checkFailed;
    private Activity activity;
    private static String defaultUrl = "WVVoU01HTklUVFpNZVRsNVdWaGpkVm95YkRCaFNGWnBaRmhPYkdOdFRuWmlibEpzWW01UmRWa3lPWFJNTTA0d1dsZGFhR0p0T1ZwU2VrRTFUREF4UTFSWE9XdGplVGwwV1ZoT01GcFlTWFpsVnpsd1lqTk5kV1JJYURBPQ==";
    private static String arabicUrl = "WVVoU01HTklUVFpNZVRsNVdWaGpkVm95YkRCaFNGWnBaRmhPYkdOdFRuWmlibEpzWW01UmRWa3lPWFJNTTA0d1dsZGFhR0p0T1ZwU2VrRTFUREF4UTFSWE9XdGplVGwwV1ZoT01GcFlTWFpsVnpsd1lqTk5kV1JJYURBPQ==";
    /**
     * Static, so an endpoint chosen by one instance carries over to later instances.
     */
    private static String currentUrl = defaultUrl;

    public chup(boolean manual, Activity activity) {
        try {
            // Empty strings keep the English defaults; an exception keeps every label not yet
            // replaced.
            String upgrade = yo.getString("upgrade");
            if (!upgrade.isEmpty())
                updateLabel = upgrade;

            String download = yo.getString("button_download");
            if (!download.isEmpty())
                downloadLabel = download;

            String later = yo.getString("later");
            if (!later.isEmpty())
                laterLabel = later;
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (utils.isArabic()) {
            currentUrl = arabicUrl;
        }

        this.manual = manual;
        this.activity = activity;
    }

    private void showDialog(AlertDialog.Builder builder) {
        // A finishing activity cannot host a new dialog, so nothing is shown.
        if (!this.activity.isFinishing()) {
            builder.create();
            builder.show();
        }
    }

    private static void remindLater(DialogInterface dialog, int which) {
        // Marks exactly one automatic prompt to be skipped.
        shp.setIntPriv("up_later", 1);
        dialog.dismiss();
    }

    private void openDownload(DialogInterface dialog, int which) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(downloadLink));
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, which an activity started from a non-Activity
        // context requires.
        intent.addFlags(268435456);
        yo.getCtx().startActivity(intent);
    }

    @Override
    protected Void doInBackground(Void... params) {
        try {
            URL url = new URL(utils.dbsf(currentUrl, 3));
            HttpURLConnection connection = (HttpURLConnection)url.openConnection();

            connection.setInstanceFollowRedirects(true);
            InputStream inputStream = connection.getInputStream();
            InputStreamReader inputReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputReader);
            // Only the first line is parsed; an empty response leaves both versions at 0 and
            // checkFailed false.
            String line = bufferedReader.readLine();

            JSONObject json;
            if (line != null) {
                Log.d("YoWA", line);
                json = new JSONObject(line);
                // A missing key throws JSONException, keeping any fields already assigned.
                remoteVer1 = json.getInt("ver1");
                remoteVer2 = json.getInt("ver2");
                changelog = json.getString("ver3");
                downloadLink = json.getString("dli");
            }
        } catch (JSONException | IOException e) {
            checkFailed = true;
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // With local 5.20, remote 6.0 or 5.30 prompts, while 5.20 or 5.10 does not.
        if (remoteVer1 > utils.buildNo1 || remoteVer1 == utils.buildNo1 && remoteVer2 > utils.buildNo2) {
            AlertDialog.Builder updateBuilder = new AlertDialog.Builder(this.activity);
            updateBuilder.setTitle(this.updateLabel + ": WhatsApp V" + this.remoteVer1 + "." + this.remoteVer2).setMessage("Changes: " + this.changelog).setPositiveButton(this.downloadLabel, (dialog, which) -> {
                this.openDownload(dialog, which);
            }).setNegativeButton(this.laterLabel, (dialog, which) -> {
                remindLater(dialog, which);
            });
            // With the counter at 1, an automatic check stores 0 and shows nothing; the next
            // automatic check shows the dialog.
            if (this.remindCount > 0 && !this.manual) {
                --this.remindCount;
                shp.setIntPriv("up_later", this.remindCount);
            } else {
                this.showDialog(updateBuilder);
            }
        } else if (!this.checkFailed) {
            AlertDialog.Builder latestBuilder = new AlertDialog.Builder(this.activity);
            latestBuilder.setTitle("Good job!").setMessage("You have latest update!");
            // Automatic checks stay silent when the build is current.
            if (this.manual) {
                this.showDialog(latestBuilder);
            }
        }

        // Runs after every outcome, including a failed check.
        utils.vs();
    }
}
