// Stand-in for the modified JiaoZiVideoPlayer (cn.jzvd): what one player view plays, the video's
// url and title, and whether it plays with sound.
package cn.jzvd;

public class JZDataSource {
    final String url;
    final String title;
    boolean hasVolume = true;

    JZDataSource(String url, String title) {
        this.url = url;
        this.title = title;
    }

    public String getCurrentUrl() {
        return url;
    }

    /** Takes effect when the video is prepared; a playing video changes only through its media player. */
    public void setHasVolume(boolean hasVolume) {
        this.hasVolume = hasVolume;
    }
}
