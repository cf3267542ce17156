// Stand-in for Casty's MediaData (pl.droidsonroids.casty), because Casty is not served by any
// registry. It builds a cast-framework MediaInfo. The app reads its custom data's "uid" back from
// the media metadata, so the custom data's string values are also put into the metadata.
// Subtitles become WebVTT text tracks named by their label.
package pl.droidsonroids.casty;

import android.net.Uri;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.common.images.WebImage;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.json.JSONObject;

public class MediaData {

  public static final int STREAM_TYPE_BUFFERED = MediaInfo.STREAM_TYPE_BUFFERED;
  public static final int MEDIA_TYPE_MOVIE = MediaMetadata.MEDIA_TYPE_MOVIE;

  private final MediaInfo mediaInfo;
  final boolean autoPlay;
  final long position;

  private MediaData(MediaInfo mediaInfo, boolean autoPlay, long position) {
    this.mediaInfo = mediaInfo;
    this.autoPlay = autoPlay;
    this.position = position;
  }

  MediaInfo getMediaInfo() {
    return mediaInfo;
  }

  public static class Builder {
    private final String url;
    private int streamType = STREAM_TYPE_BUFFERED;
    private int mediaType = MEDIA_TYPE_MOVIE;
    private String contentType;
    private String title;
    private String subtitle;
    private final List<String> photoUrls = new ArrayList<>();
    private boolean autoPlay;
    private JSONObject customData;
    private long position;
    private final List<String[]> subtitles = new ArrayList<>();

    public Builder(String url) {
      this.url = url;
    }

    public Builder setStreamType(int streamType) {
      this.streamType = streamType;
      return this;
    }

    public Builder setMediaType(int mediaType) {
      this.mediaType = mediaType;
      return this;
    }

    public Builder setContentType(String contentType) {
      this.contentType = contentType;
      return this;
    }

    public Builder setTitle(String title) {
      this.title = title;
      return this;
    }

    public Builder setSubtitle(String subtitle) {
      this.subtitle = subtitle;
      return this;
    }

    public Builder addPhotoUrl(String photoUrl) {
      photoUrls.add(photoUrl);
      return this;
    }

    public Builder setAutoPlay(boolean autoPlay) {
      this.autoPlay = autoPlay;
      return this;
    }

    public Builder setCustomData(JSONObject customData) {
      this.customData = customData;
      return this;
    }

    /** Start position in seconds (the app passes its watch positions in seconds). */
    public Builder setPosition(long position) {
      this.position = position;
      return this;
    }

    /** A subtitle track: its WebVTT address and the label shown for it. */
    public Builder addSubtitle(String url, String label) {
      subtitles.add(new String[] {url, label});
      return this;
    }

    public MediaData build() {
      return new MediaData(createMediaInfo(), autoPlay, position);
    }

    private MediaInfo createMediaInfo() {
      MediaMetadata metadata = new MediaMetadata(mediaType);
      metadata.putString(MediaMetadata.KEY_TITLE, title);
      metadata.putString(MediaMetadata.KEY_SUBTITLE, subtitle);
      for (String photoUrl : photoUrls) {
        metadata.addImage(new WebImage(Uri.parse(photoUrl)));
      }
      if (customData != null) {
        Iterator<String> keys = customData.keys();
        while (keys.hasNext()) {
          String key = keys.next();
          Object value = customData.opt(key);
          if (value instanceof String) {
            metadata.putString(key, (String) value);
          }
        }
      }
      List<MediaTrack> tracks = new ArrayList<>();
      for (String[] track : subtitles) {
        tracks.add(
            new MediaTrack.Builder(tracks.size() + 1, MediaTrack.TYPE_TEXT)
                .setSubtype(MediaTrack.SUBTYPE_SUBTITLES)
                .setContentId(track[0])
                .setContentType("text/vtt")
                .setName(track[1])
                .build());
      }
      return new MediaInfo.Builder(url)
          .setStreamType(streamType)
          .setContentType(contentType)
          .setMetadata(metadata)
          .setCustomData(customData)
          .setMediaTracks(tracks)
          .build();
    }
  }
}
