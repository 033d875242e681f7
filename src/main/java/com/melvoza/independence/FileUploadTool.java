/*
 * Uploads local files to the server, builds addresses of stored files, and keeps advert pictures
 * in the app's private storage. test first hashes the file, then posts a multipart form with the
 * hash and the file through OkGo's shared OkHttp client. The file part is wrapped in ProgressBody,
 * so each chunk written reports a share on the main thread. loadImg downloads into a .part file
 * and then renames it to the name getImgFile gives; only after that rename does
 * getLoadImgUrlBitmap find and decode the picture.
 */
package com.melvoza.independence;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.lzy.okgo.OkGo;
import com.teldezo.dlrbase.constant.Const;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Files on the server are named by the MD5 of their content. Uploads post the file to
 * /api/common/file and give back its MD5; getFileURL makes the address of a stored file, scaled
 * to w x h when both are above 0. Advert pictures are downloaded once into the app's storage and
 * read back from there.
 */
public class FileUploadTool {
    /**
     * Shared by uploads, which POST to this path, and by getFileURL, which appends "/" and the
     * MD5, so both point at the same resource.
     */
    private static final String FILE_PATH = "/api/common/file";
    private static final String ADVERT_DIR = "adverts";

    /**
     * Example: md5 "ab12" with w 720 and h 1280 gives BASE_URL +
     * "/api/common/file/ab12?w=720&h=1280". If either size is 0 or negative, no query is added.
     */
    public String getFileURL(String md5, int w, int h) {
        String url = Const.BASE_URL + FILE_PATH + "/" + md5;
        if (w > 0 && h > 0) {
            url += "?w=" + w + "&h=" + h;
        }
        return url;
    }

    /**
     * Uploads the file and emits its MD5 on the main thread. progress gets the share sent so far
     * (0 to 1), also on the main thread.
     */
    public static Observable<String> test(Activity activity, final File file, final Consumer<Float> progress) {
        // fromCallable defers all work until subscription, so each new subscriber hashes and
        // uploads the file again. An unreadable file, a network error or a non-2xx status all
        // reach the subscriber's onError.
        return Observable.fromCallable(() -> {
            // The hash is needed before the body is built because it is sent as the "md5" part, so
            // the file is read twice: once here and once while uploading.
            String md5 = md5(file);
            RequestBody fileBody = new ProgressBody(RequestBody.create(MediaType.parse("application/octet-stream"), file), progress);
            RequestBody body = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("md5", md5)
                    .addFormDataPart("file", file.getName(), fileBody)
                    .build();
            Request request = new Request.Builder().url(Const.BASE_URL + FILE_PATH).post(body).build();
            // execute() blocks, but subscribeOn(Schedulers.io()) keeps it off the main thread.
            // Try-with-resources closes the response on every path.
            try (Response response = OkGo.getInstance().getOkHttpClient().newCall(request).execute()) {
                // Any status outside 200-299 becomes an IOException, so no MD5 is emitted for a
                // file the server did not accept.
                if (!response.isSuccessful()) {
                    throw new IOException("upload failed: " + response.code());
                }
            }
            return md5;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The stored advert picture, or null when it has not been downloaded.
     */
    public static Bitmap getLoadImgUrlBitmap(Context context, String photo) {
        // Reads the disk on the caller's thread. A file that exists but cannot be decoded also
        // gives null from BitmapFactory.
        File file = getImgFile(context, photo);
        if (!file.exists()) {
            return null;
        }
        return BitmapFactory.decodeFile(file.getPath());
    }

    /**
     * Downloads url into the storage under the name photo; callBack hears of it once the file is
     * complete.
     */
    public static void loadImg(String url, final String photo, final Context context, final LoadImgCallBack callBack) {
        Request request = new Request.Builder().url(url).build();
        // enqueue runs onResponse on OkHttp's background thread, so ImgSaveSuccess is called there
        // and not on the main thread.
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // A non-2xx answer or a missing body leaves storage untouched and calls
                    // nothing back; the finally still closes the response.
                    if (!response.isSuccessful() || response.body() == null) {
                        return;
                    }
                    File file = getImgFile(context, photo);
                    // Creates the adverts directory on first use; without it, FileOutputStream
                    // could not create the file.
                    file.getParentFile().mkdirs();
                    // Writing a side file and renaming it at the end means getLoadImgUrlBitmap,
                    // which only checks exists(), never sees a half-written picture. A failed copy
                    // leaves only the .part file, which the next download truncates.
                    File part = new File(file.getPath() + ".part");
                    try (InputStream in = response.body().byteStream();
                         FileOutputStream out = new FileOutputStream(part)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    }
                    // The callback fires only when the rename succeeds, that is, once the final
                    // file is in place.
                    if (part.renameTo(file) && callBack != null) {
                        callBack.ImgSaveSuccess();
                    }
                } finally {
                    response.close();
                }
            }
        });
    }

    /**
     * Maps a name to filesDir/adverts/name; loadImg and getLoadImgUrlBitmap both use it, so they
     * agree on the location.
     */
    private static File getImgFile(Context context, String photo) {
        return new File(new File(context.getFilesDir(), ADVERT_DIR), photo);
    }

    /**
     * Streams the file in 8 KB chunks, so it is never held whole in memory. The 16-byte digest
     * becomes 32 lowercase hex characters.
     */
    private static String md5(File file) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                digest.update(buffer, 0, n);
            }
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : digest.digest()) {
            // %02x pads the byte and treats it as unsigned: 0x0a gives "0a" and -1 gives "ff".
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    public interface LoadImgCallBack {
        void ImgSaveSuccess();
    }

    /**
     * Reports how much of the wrapped body has been written.
     */
    private static class ProgressBody extends RequestBody {
        private final RequestBody body;
        private final Consumer<Float> progress;

        ProgressBody(RequestBody body, Consumer<Float> progress) {
            this.body = body;
            this.progress = progress;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // Read once before writing. An unknown length (-1) or 0 makes every report 1f.
            final long total = contentLength();
            // A fresh counting sink is made on each call, so the count restarts at 0 if the body
            // is written again.
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long written = 0;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    // Example: 400 of 1000 bytes written gives 0.4.
                    final float value = total > 0 ? (float) written / total : 1f;
                    // Each write posts its own task, so the consumer may get many updates in a
                    // row. An exception thrown by progress is caught on the main thread and never
                    // reaches the upload.
                    AndroidSchedulers.mainThread().scheduleDirect(() -> {
                        try {
                            if (progress != null) progress.accept(value);
                        } catch (Exception e) {
                        }
                    });
                }
            });
            body.writeTo(counting);
            // Okio.buffer holds bytes until it is flushed; without this call, the last chunk would
            // neither reach sink nor be counted.
            counting.flush();
        }
    }
}
