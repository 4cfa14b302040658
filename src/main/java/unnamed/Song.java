package unnamed;

import java.io.Serializable;
import java.util.Objects;

/**
 * Equality includes isLiked, so flipping a like changes which list entries indexOf and remove
 * match.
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
        // isLiked is part of the hash too; a Song kept in a hash-based collection should not have
        // it toggled.
        return Objects.hash(id, title, publishedAt, channelId, thumbnail, isLiked);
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
                        || !Objects.equals(isLiked, other.isLiked)
                        || !Objects.equals(thumbnail, other.thumbnail)
                )
        {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "Song{" +
                "id=" + id +
                ",title=" + title +
                ",channelId=" + channelId +
                ",isLiked=" + isLiked +
                "}";
    }
}
