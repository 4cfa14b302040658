package unnamed;

import java.io.Serializable;

/**
 * Equality compares url, width and height; hashCode is fed the same three fields, so both change
 * together if a field is added.
 */
public class ImageInfo implements Serializable {
    public String url;
    public int width;
    public int height;

    @Override
    public int hashCode() {
        return beu.a(url, width, height);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        ImageInfo other = (ImageInfo) obj;

        if (
            !beu.a(url, other.url)
            || !beu.a(width, other.width)
            || !beu.a(height, other.height)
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
