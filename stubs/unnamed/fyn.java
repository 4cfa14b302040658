/*
 * Stand-in for the circular progress drawable library: draws a plain ring in the given colour and
 * stroke width.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class fyn extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private fyn(int color, float strokeWidth, b style) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(style == b.ROUNDED ? Paint.Cap.ROUND : Paint.Cap.BUTT);
    }

    @Override
    public void draw(Canvas canvas) {
        RectF ring = new RectF(getBounds());
        float inset = paint.getStrokeWidth() / 2;
        ring.inset(inset, inset);
        canvas.drawOval(ring, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /** Stroke ends. */
    public enum b {
        NORMAL, ROUNDED
    }

    /** Builder. */
    public static class a {
        private int color;
        private float strokeWidth;
        private b style = b.NORMAL;

        public a(Context context) {
        }

        /** Sets the colour. */
        public a a(int color) {
            this.color = color;
            return this;
        }

        /** Sets the speed; the plain ring does not turn. */
        public a a(float speed) {
            return this;
        }

        /** Sets the stroke width. */
        public a c(float strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        /** Sets the stroke ends. */
        public a a(b style) {
            this.style = style;
            return this;
        }

        /** Builds the drawable. */
        public fyn a() {
            return new fyn(color, strokeWidth, style);
        }
    }
}
