package app.download;

import android.net.Uri;

import com.valvivia.skintools.Detail.DetailAddons;

import java.io.File;

/**
 * Runs once a zip download has finished: shows the success message, then has the file scanned.
 */
public class ZipDownloadTask implements Runnable {

    public final DetailAddons.DownloadTask pack;

    @Override
    public void run() {
        DetailAddons.notifyDownloadSuccess(pack.outer);
        // The path is rebuilt as appDir/fileName.zip, so it must match where the download was
        // actually written.
        Uri fileUri = Uri.fromFile(new File(pack.outer.appDir + "/" + pack.fileName + ".zip"));
        pack.outer.scanMediaFile(fileUri);
    }

    public ZipDownloadTask(DetailAddons.DownloadTask pack) {
        this.pack = pack;
    }
}
