// Stands in for the NewPipe extractor's ServiceList: the two services the app names.
package org.schabi.newpipe.extractor;

public final class ServiceList {
    public static final StreamingService YouTube = new StreamingService(0);
    public static final StreamingService SoundCloud = new StreamingService(1);
}
