/*
 * Handles the DownloadManager completion broadcast for the app's own download. It compares the
 * finished download's id with the id saved under "download_id" in the "version" preferences, asks
 * DownloadManager for the file's URI, turns that URI into a File through getFileByUri and hands it
 * to AppUtils.installApp. A broadcast for another download returns early and leaves the receiver
 * registered. A matching broadcast unregisters the receiver whether or not a file URI was found.
 */
package com.elrinia.sfsparents.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;

import java.io.File;

public class DownLoadCompleteReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The saved id is the only link between this receiver and the download that was started,
        // so it must be stored before the broadcast arrives; the broadcast's own id below defaults
        // to -1 when the extra is absent.
        long downloadApkId = SPUtils.getInstance("version").getLong("download_id");
        //判断是否下载完成的广播
        long completeDownLoadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);

        //如果下载的不是我们需要的就直接返回
        if (downloadApkId != completeDownLoadId) {
            return;
        }
        //获取下载文件管理者
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uriForDownloadedFile = downloadManager.getUriForDownloadedFile(downloadApkId);
        // DownloadManager gives no URI for a download that did not finish successfully, so nothing
        // is installed, but the receiver is still unregistered.
        if (uriForDownloadedFile == null) {
            context.unregisterReceiver(this);
            return;
        }
        LogUtils.e(uriForDownloadedFile.toString());
        AppUtils.installApp(getFileByUri(uriForDownloadedFile,context));
        context.unregisterReceiver(this);
    }

    /**
     * Resolves a file: or content: URI to a File, returning null for any other scheme or when no
     * path can be read. For file: URIs the decoded path is kept unless the MediaStore images table
     * has a row whose DATA equals it, in which case the last matching row's DATA is used. For
     * content: URIs the DATA column of the first row is used.
     */
    public static File getFileByUri(Uri uri, Context context) {
        String path = null;
        if ("file".equals(uri.getScheme())) {
            path = uri.getEncodedPath();
            if (path != null) {
                path = Uri.decode(path);
                ContentResolver cr = context.getContentResolver();
                StringBuffer buff = new StringBuffer();
                buff.append("(").append(MediaStore.Images.ImageColumns.DATA).append("=?").append(")");
                Cursor cur = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DATA}, buff.toString(), new String[]{path}, null);
                int index = 0;
                int dataIdx = 0;
                if (cur != null) {
                    for (cur.moveToFirst(); !cur.isAfterLast(); cur.moveToNext()) {
                        index = cur.getInt(cur.getColumnIndex(MediaStore.Images.ImageColumns._ID));
                        dataIdx = cur.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                        path = cur.getString(dataIdx);
                    }
                    cur.close();
                }
                // The row id only builds a media URI that is printed; it does not change the
                // returned path.
                if (index != 0) {
                    Uri u = Uri.parse("content://media/external/images/media/" + index);
                    System.out.println("temp uri is :" + u);
                }
            }
            if (path != null) {
                return new File(path);
            }
        } else if ("content".equals(uri.getScheme())) {
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(uri, proj, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    path = cursor.getString(columnIndex);
                }
                cursor.close();
            }

            if (path != null) {
                return new File(path);
            }
        }

        return null;
    }
}
