/*
 * Shows one item's name, description and image, taken from the "item" parcelable extra, and
 * downloads its zip archive into a folder named after the app on external storage. Tapping the
 * download button stores a callback in AdHelper and then asks AdHelper to show an interstitial.
 * The download starts in that callback's onDone, as a DownloadTask built from the URL and name
 * captured in onCreate. The task opens dialog 0 before it runs and streams the response to
 * "<name>.zip", publishing percent progress. On success it posts a DownloadSuccessRunnable to the
 * UI thread; onPostExecute closes the dialog and toasts any failure message.
 */
package com.valvivia.skintools.Detail;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.ui.ads.AdHelper;
import app.download.DownloadSuccessRunnable;
import app.model.Item;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.mod.skin.tools.proapp.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class DetailAddons extends AppCompatActivity {
    /**
     * Download target folder, set in onCreate; DownloadTask resolves and checks output files
     * against it.
     */
    public File appDir;
    public File storageDir;
    public ProgressDialog progressDialog;
    /**
     * Filled from the Item in onCreate and read later, when the ad callback starts the download.
     */
    public String down_url = "";
    public String itemName = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addons);

        storageDir = Environment.getExternalStorageDirectory();
        // For an app name "Skins" this is "<external storage root>/Skins/".
        appDir = new File(storageDir.getAbsolutePath() + "/" + getResources().getString(R.string.app_name) + "/");

        if (!appDir.exists()) {
            // Also creates any missing parent folders.
            appDir.mkdirs();
        }

        getSupportActionBar().hide();

        // The launching intent must carry an Item under "item", because its fields are read right
        // away.
        Item data = getIntent().getParcelableExtra("item");
        down_url = data.zipUrl;
        itemName = data.name;

        TextView name =  findViewById(R.id.name);
        TextView role =  findViewById(R.id.role);

        ImageView img =  findViewById(R.id.image);
        ImageButton download =  findViewById(R.id.download);

        name.setText(data.name);
        role.setText(data.description);

        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.loading_shape).error(R.drawable.loading_shape);
        Glide.with(this).load(data.imageUrl).apply(options).into(img);
        // The button shows the same image, loaded without the crop and placeholder options.
        Glide.with(this).load(data.imageUrl).into(download);

        download.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                // The callback is assigned before showInterstitial is called, and the download
                // starts only when onDone runs.
                AdHelper.pendingCallback = new AdHelper.AdCallback() {
                    @Override
                    public void onDone() {
                        new DownloadTask(down_url, itemName).execute();
                    }
                };
                AdHelper.showInterstitial(DetailAddons.this, false);
            }
        });

        // Hides the status bar for this screen.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getSupportActionBar().hide();

        FrameLayout adBanner = findViewById(R.id.banner_main);
        AdHelper.showBanner(this, adBanner);
    }

    /**
     * Cannot be dismissed by tapping outside the dialog or by Back; only the Close button
     * dismisses it.
     */
    public final void showDownloadSuccessDialog(){
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setCancelable(false);
        dialog.setIcon(R.drawable.ic_baseline_add_to_home_screen_24);
        dialog.setTitle("Download Berhasil!!");
        dialog.setMessage("File telah tersimpan di file Manager anda");
        dialog.setInverseBackgroundForced(true);
        DialogInterface.OnClickListener closeListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
            }
        };
        dialog.setPositiveButton("Close", closeListener);
        dialog.create().show();
    }

    /**
     * Static entry point that shows the success dialog for a given activity; as with any dialog,
     * it must be called on the UI thread.
     */
    public static void notifyDownloadSuccess(DetailAddons activity) {
        activity.showDownloadSuccessDialog();
    }

    /**
     * Broadcasts the URI to the media scanner so the file can be indexed.
     */
    public void scanMediaFile(Uri photoUri) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(photoUri);
        this.sendBroadcast(mediaScanIntent);
    }

    @Override
    public Dialog onCreateDialog(int id) {
        switch (id) {
            case 0:
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("Downloading file..");
                progressDialog.setIndeterminate(false);
                // Matches the 0 to 100 percent values that the task publishes.
                progressDialog.setMax(100);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(false);
                progressDialog.show();
                return progressDialog;
            default:
                return null;
        }
    }

    public class DownloadTask extends AsyncTask<String, String, String> {

        /**
         * Public handle to the enclosing activity instance.
         */
        public final DetailAddons outer = DetailAddons.this;
        public String url;
        public String fileName;

        public DownloadTask(String down_url, String itemName) {
            url = down_url;
            fileName = itemName;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Creates progressDialog before doInBackground starts, so onProgressUpdate finds it
            // set.
            showDialog(0);
        }

        @Override
        public String doInBackground(String... strings) {
            File outFile = new File(appDir, fileName + ".zip");
            BufferedInputStream bisBinary = null;
            FileOutputStream outBinary = null;
            try {
                // A name such as "../x" resolves outside appDir and is rejected; the IOException
                // goes to the catch and comes back as the failure message.
                String basePath = appDir.getCanonicalPath() + File.separator;
                if (!outFile.getCanonicalPath().startsWith(basePath)) {
                    throw new IOException("Invalid file name: " + fileName);
                }
                URL url = new URL(this.url);
                URLConnection connection = url.openConnection();
                // A stalled read fails after 15 s and a connection attempt after 30 s.
                connection.setReadTimeout(15000);
                connection.setConnectTimeout(30000);
                connection.connect();
                // This is -1 when the server sends no length, so the length check below skips
                // progress.
                int fileLength = connection.getContentLength();
                // input stream to read file - with 5k buffer
                InputStream input = connection.getInputStream();

                bisBinary = new BufferedInputStream(input, 5 * 1024);
                outBinary = new FileOutputStream(outFile);
                byte data[] = new byte[5 * 1024];
                // A long total keeps total * 100 from overflowing int on large files.
                long total = 0;
                int count;
                while ((count = bisBinary.read(data)) != -1) {
                    // For example, 2560 bytes read of 10240 gives (2560 * 100) / 10240 = 25.
                    total += count;
                    // publishing the progress....
                    // After this onProgressUpdate will be called; an unknown length publishes none
                    if (fileLength > 0) publishProgress("" + (int) ((total * 100) / fileLength));
                    // writing data to file
                    outBinary.write(data, 0, count);
                }
                outBinary.flush();
                outBinary.close();
                bisBinary.close();

                // Success is posted before the task returns null, and the runnable receives this
                // task.
                DetailAddons.this.runOnUiThread(new DownloadSuccessRunnable(this));

            } catch (Exception e) {
                // the partial file is removed, and onPostExecute shows the message
                if (outBinary != null) outFile.delete();
                return "Download Gagal!! " + e.getMessage();
            } finally {
                try {
                    // This runs again after the normal closes in the try block; any exception from
                    // closing is ignored.
                    if (outBinary != null) outBinary.close();
                    if (bisBinary != null) bisBinary.close();
                } catch (IOException e) {
                }
            }

            // A null result tells onPostExecute the download worked.
            return null;
        }

        @Override
        public void onProgressUpdate(String... values) {
            // values[0] is the percent string that doInBackground built.
            progressDialog.setProgress(Integer.parseInt(values[0]));
        }

        @Override
        public void onPostExecute(String s) {
            // This runs on the UI thread after doInBackground returns: s is null after a download
            // that worked, else the failure message.
            dismissDialog(0);
            if (s != null) Toast.makeText(DetailAddons.this, s, Toast.LENGTH_LONG).show();
        }
    }
}
