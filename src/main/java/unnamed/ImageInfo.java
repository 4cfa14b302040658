/*
 * A serializable image description with value equality over url, width and height. Two instances
 * with the same three fields are equal and hash alike.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public class ImageInfo implements Serializable {
    public String url;
    public int width;
    public int height;

    @Override
    public int hashCode() {
        return Objects.hash(url, width, height);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        ImageInfo other = (ImageInfo) obj;

        // Objects.equals boxes the int fields, which compares them by value here.
        if (
            !Objects.equals(url, other.url)
            || !Objects.equals(width, other.width)
            || !Objects.equals(height, other.height)
        )
        {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "Image{" +
            "url=" + url +
            ",width=" + width +
            ",height=" + height +
            "}";
    }
}
