/*
 * On a dialog click, queues a download of url into the public pictures directory under fileName
 * through the system DownloadManager, and reports a failure to the owning action when the request
 * can't be built or queued.
 */
package app.ads2;

import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;

import app.services.AdServices;
import app.util.DeviceHelper;

public final class PictureDownloadListener implements DialogInterface.OnClickListener {
   public final PictureStoreAction owner;
   public final String url;
   public final String fileName;

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      DownloadManager downloadManager = (DownloadManager) owner.context.getSystemService(Context.DOWNLOAD_SERVICE);

      try {
         DownloadManager.Request request = new DownloadManager.Request(Uri.parse(this.url));
         // A URL that is not http or https fails with IllegalArgumentException, and a pictures
         // directory that can't be created fails with IllegalStateException; both are caught
         // below.
         request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, this.fileName);
         DeviceHelper deviceHelper = AdServices.INSTANCE.deviceHelper;
         // Lets the media scanner index the saved picture.
         request.allowScanningByMediaScanner();
         // The notification stays visible after the download completes.
         request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
         downloadManager.enqueue(request);
      } catch (IllegalArgumentException | IllegalStateException e) {
         this.owner.reportFailure("Could not store picture.");
      }
   }

   public PictureDownloadListener(PictureStoreAction owner, String url, String fileName) {
      this.owner = owner;
      this.url = url;
      this.fileName = fileName;
   }
}
