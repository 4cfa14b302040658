/*
 * A song entry parsed from the playlist JSON, with the liked flag set separately at load. Equality
 * and hash cover id, title, publishedAt, channelId and thumbnail. toString shows id, title,
 * channelId and the flag.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

/**
 * Equality leaves out isLiked, so a copy still matches its list entry after a like or unlike.
 */
public class Song implements Serializable {
    public String id;
    public String title;
    public String publishedAt;
    public String channelId;
    public Thumbnails thumbnail;

    public boolean isLiked;

    @Override
    public int hashCode() {
        // The hash uses the same five fields as equals, so equal songs hash alike.
        return Objects.hash(id, title, publishedAt, channelId, thumbnail);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        Song other = (Song) obj;

        if (
                !Objects.equals(id, other.id)
                        || !Objects.equals(title, other.title)
                        || !Objects.equals(publishedAt, other.publishedAt)
                        || !Objects.equals(channelId, other.channelId)
                        || !Objects.equals(thumbnail, other.thumbnail)
                )
        {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // publishedAt and thumbnail are left out of the text form.
        return "Song{" +
                "id=" + id +
                ",title=" + title +
                ",channelId=" + channelId +
                ",isLiked=" + isLiked +
                "}";
    }
}
