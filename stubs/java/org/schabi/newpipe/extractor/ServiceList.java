// Stands in for the NewPipe extractor's ServiceList: the two services the app names (obfuscated names kept).
package org.schabi.newpipe.extractor;

public final class ServiceList {
    public static final StreamingService ij242242 = new StreamingService(0);
    public static final StreamingService ijj4j46j = new StreamingService(1);
}
