// Stands in for the NewPipe extractor's localization.ContentCountry (the stand-in server answers for one country).
package org.schabi.newpipe.extractor.localization;

public class ContentCountry {
    /**
     * The code is dropped here; NewPipe's ContentCountry keeps it.
     */
    public ContentCountry(String countryCode) {
    }
}
