package unnamed;

import java.io.Serializable;

/**
 * Equality compares all three sizes.
 */
public class Thumbnails implements Serializable {
    public ImageInfo small;
    public ImageInfo medium;
    public ImageInfo high;

    @Override
    public int hashCode() {
        // hashCode is fed only small and medium, a subset of what equals compares.
        return beu.a(new Object[]{small, medium});
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        Thumbnails other = (Thumbnails) obj;

        if (
            !beu.a(small, other.small)
            || !beu.a(medium, other.medium)
            || !beu.a(high, other.high)
        )
        {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
