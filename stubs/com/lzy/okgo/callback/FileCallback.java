package com.lzy.okgo.callback;

import android.os.Environment;

import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

/**
 * Stand-in for OkGo's FileCallback (library not served by the registry): saves the downloaded body
 * under <external storage>/download/ with the URL's last path segment as its name.
 */
public abstract class FileCallback {
    private final File folder;

    public FileCallback() {
        folder = new File(Environment.getExternalStorageDirectory() + "/download/");
    }

    public File convertResponse(okhttp3.Response response) throws IOException {
        List<String> segments = response.request().url().pathSegments();
        File file = new File(folder, segments.get(segments.size() - 1));
        folder.mkdirs();
        Files.copy(response.body().byteStream(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return file;
    }

    public abstract void onSuccess(Response<File> response);

    public void onError(Response<File> response) {
    }

    public void onFinish() {
    }
}
