// Stands in for the NewPipe extractor's NewPipe (org.schabi.newpipe.extractor.NewPipe): holds the Downloader
// every request goes through and hands out the streaming services.
package org.schabi.newpipe.extractor;

import org.schabi.newpipe.extractor.downloader.Downloader;
import org.schabi.newpipe.extractor.localization.ContentCountry;
import org.schabi.newpipe.extractor.localization.Localization;

public class NewPipe {
    private static Downloader downloader;

    public static void init(Downloader d, Localization localization, ContentCountry contentCountry) {
        downloader = d;
    }

    public static Downloader getDownloader() {
        return downloader;
    }

    public static StreamingService getService(int serviceId) {
        // Unknown ids give SoundCloud here, whereas the library throws ExtractionException.
        return serviceId == ServiceList.YouTube.getServiceId() ? ServiceList.YouTube : ServiceList.SoundCloud;
    }
}
