/*
 * Queues a podcast download with the system DownloadManager, titled with an app string and
 * described by the podcast title. The file is saved as an MP3 in the public Downloads folder. The
 * system service performs the transfer and shows a notification while downloading and after
 * completion. The method returns once the request is enqueued.
 */
package com.gardelix.gardelix.model.provider.attractions;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.gardelix.gardelix.R;
import com.gardelix.gardelix.core.CASApplication;
import com.gardelix.gardelix.model.provider.city_walks.model.CityWalkPodcastModel;

public class DownloadPodcastProvider {
    public void downloadPodcast(CityWalkPodcastModel model) {
        String url = model.getPodcastUrl();
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(CASApplication.getCASApplicationContext().getString(R.string.download_manager_title));
        request.setDescription(model.getPodcastTitle());
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file name is the podcast title plus ".mp3", so a podcast titled "Old Town" is saved
        // as Downloads/Old Town.mp3.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, model.getPodcastTitle()+".mp3");
        DownloadManager manager = (DownloadManager)CASApplication.getCASApplicationContext().getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
    }
}
