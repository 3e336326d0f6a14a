// Stands in for the NewPipe extractor's stream.StreamType: an audio track, a video, or a live broadcast.
package org.schabi.newpipe.extractor.stream;

/**
 * Lacks NewPipe's NONE and audio-live kinds.
 */
public enum StreamType {
    AUDIO_STREAM, VIDEO_STREAM, LIVE_STREAM
}
