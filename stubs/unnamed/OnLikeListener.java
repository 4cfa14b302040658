/*
 * Stand-in for the like button library's listener.
 */
package unnamed;

import com.like.LikeButton;

public interface OnLikeListener {
    /** Liked. */
    void a(LikeButton likeButton);

    /** Unliked. */
    void b(LikeButton likeButton);
}
