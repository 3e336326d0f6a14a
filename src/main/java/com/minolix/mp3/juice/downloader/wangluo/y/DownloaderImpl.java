/*
 * Supplies the NewPipe extractor with HTTP through HttpURLConnection, using the request's URL and
 * method. execute returns the status code with the UTF-8 body for codes below 400, and a null body
 * otherwise. The connection is disconnected whether the call succeeds or throws.
 */
package com.minolix.mp3.juice.downloader.wangluo.y;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import okio.Okio;

import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.downloader.Request;
import org.schabi.newpipe.extractor.downloader.Response;

public class DownloaderImpl extends Downloader {

    public static DownloaderImpl init(Object builder) {
        return new DownloaderImpl();
    }

    @Override
    public Response execute(Request request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url()).openConnection();
        try {
            connection.setRequestMethod(request.httpMethod());
            int code = connection.getResponseCode();
            return new Response(code, code < 400 ? Okio.buffer(Okio.source(connection.getInputStream())).readUtf8() : null);
        } finally {
            connection.disconnect();
        }
    }
}
