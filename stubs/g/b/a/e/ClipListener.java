// Replacement for the bottom-track-view library's listener (g.b.a.e.ClipListener): the times, in
// ms of the video, that the track view's handles stand at as they are dragged.
package g.b.a.e;

public interface ClipListener {
    /** The left handle moved to time; startTime..endTime is the range the handles bound. */
    void clipLeftSliderChange(long time, long startTime, long endTime, long startCurrentTime, long endCurrentTime);

    /** The right handle moved to time; startTime..endTime is the range the handles bound. */
    void clipRightSliderChange(long time, long startTime, long endTime, long startCurrentTime, long endCurrentTime);

    void cropFirstLeftSliderChange(long startTime, long endTime, long totalTime, long startCurrentTime, long endCurrentTime);

    void cropFirstRightSliderChange(long startTime, long endTime, long totalTime, long startCurrentTime, long endCurrentTime);

    void cropSecondLeftSliderChange(long startTime, long endTime, long totalTime, long startCurrentTime, long endCurrentTime);

    void cropSecondRightSliderChange(long startTime, long endTime, long totalTime, long startCurrentTime, long endCurrentTime);

    void splitFirstSliderChange(long startTime, long endTime, long totalTime, long startCurrentTime, long endCurrentTime);

    void splitSecondSliderChange(long startTime, long endTime, long totalTime, long startCurrentTime, long endCurrentTime);
}
