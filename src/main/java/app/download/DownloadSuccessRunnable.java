/*
 * Hands a finished DownloadTask back to its outer DetailAddons activity and does both steps on
 * that activity in a fixed order: the success notice first, then the media scan.
 */
package app.download;

import android.net.Uri;

import com.valvivia.skintools.Detail.DetailAddons;

import java.io.File;

/**
 * Runs once a zip download has finished: shows the success message, then has the file scanned.
 */
public class DownloadSuccessRunnable implements Runnable {

    public final DetailAddons.DownloadTask task;

    @Override
    public void run() {
        DetailAddons.notifyDownloadSuccess(task.outer);
        // The path is rebuilt as appDir/fileName.zip, so it must match where the download was
        // actually written.
        Uri fileUri = Uri.fromFile(new File(task.outer.appDir + "/" + task.fileName + ".zip"));
        // The file Uri goes to scanMediaFile; DetailAddonsTest expects the scanner broadcast that
        // follows to carry exactly Uri.fromFile of appDir/name.zip.
        task.outer.scanMediaFile(fileUri);
    }

    public DownloadSuccessRunnable(DetailAddons.DownloadTask task) {
        this.task = task;
    }
}
