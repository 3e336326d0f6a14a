// Stands in for the NewPipe extractor's StreamingService: instead of scraping a site it asks the stand-in server
// (base URL: System property "newpipe.base.url") through the Downloader given to NewPipe.init.
package org.schabi.newpipe.extractor;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;
import org.schabi.newpipe.extractor.downloader.Response;

import java.io.IOException;

public class StreamingService {
    private final int serviceId;

    public StreamingService(int serviceId) {
        this.serviceId = serviceId;
    }

    public int getServiceId() {
        return serviceId;
    }

    // GET {base}newpipe/<endpoint>?service=<id>&<name>=<value>, answer parsed as JSON
    public JSONObject fetch(String endpoint, String name, String value) throws IOException, JSONException {
        Response response = NewPipe.getDownloader().get(System.getProperty("newpipe.base.url", "http://127.0.0.1:8089/")
                + "newpipe/" + endpoint + "?service=" + serviceId + "&" + name + "=" + Uri.encode(value));
        if (response.responseCode() != 200) {
            throw new IOException("HTTP " + response.responseCode());
        }
        return new JSONObject(response.responseBody());
    }
}
