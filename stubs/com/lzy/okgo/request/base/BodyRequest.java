// Stand-in for OkGo's requests with a body (POST, PUT): a form, a JSON string, or multipart with files.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Unlike OkGo, which wraps any request body for upload progress, only a multipart body is wrapped
 * here, so JSON and form uploads never call uploadProgress.
 */
public abstract class BodyRequest<T, R extends BodyRequest> extends Request<T, R> {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private String json;
    /** File params; each key may carry several files. */
    private final Map<String, List<File>> fileParams = new LinkedHashMap<>();

    protected BodyRequest(String url) {
        super(url);
    }

    public R params(String key, File file) {
        fileList(key).add(file);
        return self();
    }

    public R addFileParams(String key, List<File> files) {
        fileList(key).addAll(files);
        return self();
    }

    /** Sends this string as the body, application/json; string params then go in the query. */
    public R upJson(String json) {
        this.json = json;
        return self();
    }

    public R upJson(JSONObject json) {
        return upJson(json.toString());
    }

    private List<File> fileList(String key) {
        List<File> list = fileParams.get(key);
        if (list == null) {
            list = new ArrayList<>();
            fileParams.put(key, list);
        }
        return list;
    }

    /** The body to send: JSON if upJson was given, else multipart if there are files, else a form. */
    protected RequestBody body(Callback<T> callback) {
        if (json != null) {
            return RequestBody.create(JSON, json);
        }
        if (!fileParams.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getValue() != null) {
                    multipart.addFormDataPart(e.getKey(), e.getValue());
                }
            }
            for (Map.Entry<String, List<File>> e : fileParams.entrySet()) {
                for (File file : e.getValue()) {
                    String type = URLConnection.guessContentTypeFromName(file.getName());
                    MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
                    multipart.addFormDataPart(e.getKey(), file.getName(), RequestBody.create(mediaType, file));
                }
            }
            return new ProgressBody(multipart.build(), callback);
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (e.getValue() != null) {
                form.add(e.getKey(), e.getValue());
            }
        }
        return form.build();
    }

    /** The url to send to: with the string params in the query when the body is JSON. */
    protected String bodyUrl() {
        return json != null ? urlWithParams().toString() : url;
    }

    /** Wraps a body so that uploadProgress is called on the main thread as its bytes are written. */
    private static class ProgressBody extends RequestBody {

        private final RequestBody body;
        private final Callback<?> callback;

        ProgressBody(RequestBody body, Callback<?> callback) {
            this.body = body;
            this.callback = callback;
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
            final long total = contentLength();
            final long start = System.currentTimeMillis();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    report(written, total, start);
                }
            });
            body.writeTo(counting);
            counting.flush();
        }

        /**
         * A report is posted on every write with no interval between them, whereas OkGo refreshes
         * upload progress only after a set time has passed or once the whole body is written.
         */
        private void report(long written, long total, long start) {
            final Progress progress = new Progress();
            progress.currentSize = written;
            progress.totalSize = total;
            progress.fraction = total > 0 ? Math.min(1f, (float) written / total) : 0f;
            long elapsed = Math.max(1, System.currentTimeMillis() - start);
            progress.speed = written * 1000 / elapsed;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.uploadProgress(progress);
                }
            });
        }
    }
}
