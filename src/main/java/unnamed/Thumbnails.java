/*
 * A serializable set of three image sizes. Equality checks all three sizes, while the hash covers
 * only small and medium.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public class Thumbnails implements Serializable {
    public ImageInfo small;
    public ImageInfo medium;
    public ImageInfo high;

    @Override
    public int hashCode() {
        // Leaving high out still gives equal objects equal hashes, because equals checks a
        // superset of these fields.
        return Objects.hash(new Object[]{small, medium});
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        Thumbnails other = (Thumbnails) obj;

        if (
            !Objects.equals(small, other.small)
            || !Objects.equals(medium, other.medium)
            || !Objects.equals(high, other.high)
        )
        {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // This gives Object's class-and-hash text, not the field values.
        return super.toString();
    }
}
