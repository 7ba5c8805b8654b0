/*
 * Static helpers for camera and gallery images. They name a new picture file, resize a bitmap to
 * fit a 480-pixel square, mirror a bitmap, and turn a content, document or file Uri into a
 * filesystem path. The path lookup first rewrites document Uris from the external-storage,
 * downloads and media providers into a plain Uri plus an optional selection. It then resolves
 * content Uris with a content resolver query and file Uris directly. Exceptions inside the lookup
 * end in the empty string.
 */
package app.payment2;

import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class ImageUtils extends AsyncTask {
    // Método estático que devuelve el archivo donde la cámara
    // guarda la imagen
    public static File createImageFile() {
        // This only builds a File. Neither the directory nor the file is created here.
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The timestamp uses the device default locale and zone down to the second, so two calls
        // within the same second pass identical arguments below.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        return new File(storageDir, g.f_2.m("picture", timeStamp, ".jpg"));
    }


    public static Bitmap scaleBitmap(Bitmap bm) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidth = 480;
        float scaleHeight = 480;
        // The smaller ratio keeps the aspect ratio and makes the longer side 480. For 1920x1080,
        // min(0.25, 0.444) = 0.25, which gives 480x270. Images smaller than 480 are scaled up,
        // because the ratio is then above 1.
        float scale = Math.min(scaleWidth / bm.getWidth(), scaleHeight / bm.getHeight());
        // CREATE A MATRIX FOR THE MANIPULATION
        Matrix matrix = new Matrix();
        // RESIZE THE BIT MAP
        int width1 = Math.round(bm.getWidth() * scale);
        int height1 = Math.round(bm.getHeight() * scale);
        // The rounded target sizes are turned back into per-axis factors so the result lands on
        // whole pixels. The bitmap below is created without filtering.
        matrix.postScale((float) width1 / width, (float) height1 / height);
        // "RECREATE" THE NEW BITMAP
        Bitmap resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);
        return resizedBitmap;
    }

    public static Bitmap flipBitmap(Bitmap src, boolean isHorizontal, boolean isVertical) {
        Matrix matrix = new Matrix();


        // A factor of -1 mirrors that axis. Mirroring both axes gives the same image as a
        // 180-degree rotation.
        float scaleX = isHorizontal ? -1 : 1;
        float scaleY = isVertical ? -1 : 1;
        // MIRROR ALONG THE REQUESTED AXES
        matrix.preScale(scaleX, scaleY);

        // Filtering is on here, unlike in scaleBitmap.
        Bitmap dst = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
        return dst;
    }

    // Método para obtener la ruta física de una imagen (ImageUri)
    public static String getRealPathFromUri(FragmentActivity activity, Uri uri) {

            // DocumentProvider
            String selection = null;
            String[] selectionArgs = null;
        try {
            // Only document Uris are rewritten. Any other Uri goes straight to the scheme checks
            // below with a null selection.
            if (DocumentsContract.isDocumentUri(activity.getApplicationContext(), uri)) {

                if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                    String docId = DocumentsContract.getDocumentId(uri);
                    // split[1] is the text between the first and second colon. An id with no colon
                    // throws, and the outer catch turns that into the empty string.
                    String[] split = docId.split(":");

                    Log.e("Error-qq3a1", " DocumentsContract.getDocumentId " + Environment.getExternalStorageDirectory() + "/" + split[1]);
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                    final String id = DocumentsContract.getDocumentId(uri);
                    // The document id becomes a row id under public_downloads. A non-numeric id
                    // throws NumberFormatException and also ends in the empty string.
                    uri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"),
                            Long.valueOf(id));
                } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                    final String docId = DocumentsContract.getDocumentId(uri);
                    final String[] split = docId.split(":");
                    final String type = split[0];

                    if ("image".equals(type)) {
                        uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if ("video".equals(type)) {
                        uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if ("audio".equals(type)) {
                        uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    }
                    // The media row is selected by _id, using the text after the colon. An unknown
                    // type leaves the document Uri itself as the query target.
                    selection = "_id=?";
                    selectionArgs = new String[]{
                            split[1]
                    };
                }
            }

            if ("content".equalsIgnoreCase(uri.getScheme())) {

                // Google Photos: return the last path segment
                if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
                    Log.e("Error-qq3a1", " equalsIgnoreCase getScheme " + uri.getLastPathSegment());
                    return uri.getLastPathSegment();
                }

                String[] projection = {MediaStore.Images.Media.DATA};
                Cursor cursor = null;

                try {
                    // query may return null. In that case getColumnIndexOrThrow throws, the inner
                    // catch logs the error, and the method falls through to the empty string.
                    cursor = activity.getContentResolver().query(uri, projection, selection, selectionArgs, null);
                    int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    // Only the first row is read. An empty cursor also ends in the empty string.
                    if (cursor.moveToFirst()) {
                        Log.e("Error-qq3a1", " moveToFirst " + cursor.getString(column_index));

                        return cursor.getString(column_index);
                    }
                } catch (Exception e) {
                    Log.e("Error-qq3a", " Cursor " + e.getMessage());
                } finally {
                    // This runs even after the early return above, so the cursor is closed on
                    // every path.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                Log.e("Error-qq3a", " equalsIgnoreCase " + uri.getPath());
                return uri.getPath();
            }
        } catch (Exception e){

        }

            // This is reached for other schemes, for content lookups that found nothing, and after
            // any exception swallowed by the outer catch.
            return "";

    }

}
