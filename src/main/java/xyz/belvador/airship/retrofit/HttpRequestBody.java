/*
 * Streams a file's bytes as an OkHttp request body of type application/octet-stream. The length is
 * read from the file when OkHttp asks for it, and writeTo opens a fresh Okio source on every call,
 * so each write starts from the file's first byte.
 */
package xyz.belvador.airship.retrofit;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * A request body that streams a file.
 */
public class HttpRequestBody extends RequestBody {

    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    private final File file;

    public HttpRequestBody(File file) {
        this.file = file;
    }

    @Override
    public MediaType contentType() {
        return OCTET_STREAM;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        Source source = Okio.source(file);
        try {
            sink.writeAll(source);
        } finally {
            // The source is closed even when the write throws, so the file handle is released
            // either way.
            source.close();
        }
    }
}
