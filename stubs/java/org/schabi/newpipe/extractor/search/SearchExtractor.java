// Stands in for the NewPipe extractor's search.SearchExtractor: only its NothingFoundException, the error a
// search with no result carries.
package org.schabi.newpipe.extractor.search;

public abstract class SearchExtractor {
    public static class NothingFoundException extends Exception {
        /**
         * Extends Exception here, not NewPipe's ExtractionException.
         */
        public NothingFoundException(String message) {
            super(message);
        }
    }
}
