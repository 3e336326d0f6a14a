// Stands in for the NewPipe extractor's localization.Localization (the stand-in server answers in one language).
package org.schabi.newpipe.extractor.localization;

public class Localization {
    /**
     * Ignores the code; NewPipe's parses it into language and country.
     */
    public static Localization fromLocalizationCode(String code) {
        return new Localization();
    }
}
