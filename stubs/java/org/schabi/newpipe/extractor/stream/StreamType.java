// Stands in for the NewPipe extractor's stream.StreamType: ij4ij46 audio, ijji62i video (names as the app calls
// them), LIVE_STREAM a live broadcast.
package org.schabi.newpipe.extractor.stream;

public enum StreamType {
    ij4ij46, ijji62i, LIVE_STREAM
}
