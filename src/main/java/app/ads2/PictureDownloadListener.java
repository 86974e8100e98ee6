package app.ads2;

import android.app.DownloadManager;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;

import app.services.AdServices;
import app.util.DeviceHelper;

/**
 * Saves the picture at url into the public Pictures directory under fileName once the dialog
 * button is clicked.
 */
public final class PictureDownloadListener implements DialogInterface.OnClickListener {
   public final PictureStoreAction owner;
   public final String url;
   public final String fileName;

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      DownloadManager dm = (DownloadManager) owner.context.getSystemService("download");

      try {
         String pictureLink = this.url;
         String onlyFileName = this.fileName;
         DownloadManager.Request dmr = new DownloadManager.Request(Uri.parse(pictureLink));
         dmr.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, onlyFileName);
         DeviceHelper deviceHelper = AdServices.INSTANCE.deviceHelper;
         dmr.allowScanningByMediaScanner();
         // 1 keeps the notification visible after the download completes.
         dmr.setNotificationVisibility(1);
         dm.enqueue(dmr);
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
