/*
 * Holds the composer's shape stickers as renderer objects. Each PathShape renders a PathResult
 * that, when drawn, builds its outline from path() for its kind inside its bounds and paints it
 * white with a dark gray edge. Each TextContentRenderer formats the current time or date at render
 * time into a TextContent, which draws that text centred in its box. The drawn shapes are exposed
 * directly through SHAPES, while getShapes hands out a fresh copy of the two content renderers.
 */
package X;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.text.DateFormat;
import java.util.Date;

/**
 * The media composer's shape stickers: six drawn shapes (circle, square, triangle, star, heart,
 * arrow) and the live-content stickers (the time and the date, drawn when rendered).
 */
public final class ShapeCatalog {
    /**
     * Shape kinds, passed to PathShape and switched on in path(). ARROW has no case of its own and
     * is drawn by the default branch, so any kind outside 0 to 4 also comes out as an arrow.
     */
    private static final int CIRCLE = 0;
    private static final int SQUARE = 1;
    private static final int TRIANGLE = 2;
    private static final int STAR = 3;
    private static final int HEART = 4;
    private static final int ARROW = 5;

    /** The drawn shapes. */
    public static final ShapeRenderer[] SHAPES = {
        new PathShape(CIRCLE), new PathShape(SQUARE), new PathShape(TRIANGLE),
        new PathShape(STAR), new PathShape(HEART), new PathShape(ARROW),
    };

    /**
     * Index 0 renders the time and index 1 the date, as selected by the TextContentRenderer date
     * flag.
     */
    private static final ShapeRenderer[] CONTENT = {new TextContentRenderer(false), new TextContentRenderer(true)};

    private ShapeCatalog() {
    }

    /** The live-content stickers offered with the experiment config. */
    public static ShapeRenderer[] getShapes(AbConfig abConfig) {
        // The experiment config is not consulted. The array is cloned so that a caller sorting or
        // overwriting the returned array cannot change what later calls get, though the renderers
        // inside are shared.
        return CONTENT.clone();
    }

    /** Whether the tray shows ready drawables rather than drawing the results (never: they draw themselves). */
    public static boolean isDrawablePreviewEnabled(AbConfig abConfig, boolean forStatus) {
        return false;
    }

    /** A shape drawn from a path, filled in white with a dark outline. */
    static final class PathShape extends ShapeRenderer {
        final int kind;

        PathShape(int kind) {
            this.kind = kind;
        }

        @Override
        public ShapeResult render(Context context, AppConfig appConfig, AbConfig abConfig, boolean preview) {
            // Each render makes a new result, so bounds, zIndex and strokeWidth set on one placed
            // shape do not carry over to another. The preview flag and the configs do not change
            // the result.
            return new PathResult(kind);
        }
    }

    static final class PathResult extends ShapeResult {
        final int kind;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        PathResult(int kind) {
            this.kind = kind;
            // This is the default box until a caller places the shape with setBounds; path()
            // scales to whatever the bounds hold.
            bounds.set(0f, 0f, 100f, 100f);
        }

        @Override
        public void draw(Canvas canvas) {
            // The path is rebuilt from the current bounds on every draw, so a shape moved or
            // resized through setBounds draws at its new size.
            Path path = path(kind, bounds);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.WHITE);
            canvas.drawPath(path, paint);
            // The outline is drawn after the fill so it sits on top. Its width is at least 2 even
            // when strokeWidth is 0 (a filled shape), so every drawn shape keeps a visible edge.
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(Math.max(strokeWidth, 2f));
            paint.setColor(Color.DKGRAY);
            canvas.drawPath(path, paint);
        }
    }

    /** The outline of the shape kind inside the box. */
    static Path path(int kind, RectF box) {
        Path path = new Path();
        float cx = box.centerX();
        float cy = box.centerY();
        float w = box.width();
        float h = box.height();
        switch (kind) {
            case CIRCLE:
                path.addOval(box, Path.Direction.CW);
                break;
            case SQUARE:
                path.addRect(box, Path.Direction.CW);
                break;
            case TRIANGLE:
                path.moveTo(cx, box.top);
                path.lineTo(box.right, box.bottom);
                path.lineTo(box.left, box.bottom);
                path.close();
                break;
            case STAR:
                // Ten points alternate between an outer radius of half the smaller side and an
                // inner radius of 0.2 of it, stepping 36 degrees from straight up. y is subtracted
                // because canvas y grows downward. In a 100x100 box, i=0 gives the top tip at (50,
                // 0), and i=1 at 126 degrees gives about (38.2, 33.8).
                for (int i = 0; i < 10; i++) {
                    double angle = Math.PI / 2 + i * Math.PI / 5;
                    float r = (i % 2 == 0 ? 0.5f : 0.2f) * Math.min(w, h);
                    float x = cx + (float) (r * Math.cos(angle));
                    float y = cy - (float) (r * Math.sin(angle));
                    if (i == 0) {
                        path.moveTo(x, y);
                    } else {
                        path.lineTo(x, y);
                    }
                }
                path.close();
                break;
            case HEART:
                path.moveTo(cx, box.bottom);
                // Both halves start and end at the bottom centre and meet at the notch 30% of the
                // height down from the top. Their control points lie outside the box, 20% of the
                // width to the side and 10% of the height above, which rounds the lobes.
                path.cubicTo(box.left - w * 0.2f, cy, box.left + w * 0.2f, box.top - h * 0.1f, cx, box.top + h * 0.3f);
                path.cubicTo(box.right - w * 0.2f, box.top - h * 0.1f, box.right + w * 0.2f, cy, cx, box.bottom);
                path.close();
                break;
            // The arrow's shaft is 30% of the height thick (15% above and below the centre) and
            // runs 60% of the width. The head spans from 15% to 85% of the height and tapers to
            // the midpoint of the right edge.
            default:
                path.moveTo(box.left, cy - h * 0.15f);
                path.lineTo(box.left + w * 0.6f, cy - h * 0.15f);
                path.lineTo(box.left + w * 0.6f, box.top + h * 0.15f);
                path.lineTo(box.right, cy);
                path.lineTo(box.left + w * 0.6f, box.bottom - h * 0.15f);
                path.lineTo(box.left + w * 0.6f, cy + h * 0.15f);
                path.lineTo(box.left, cy + h * 0.15f);
                path.close();
                break;
        }
        return path;
    }

    /** A live-content sticker: the current time, or the current date, as text. */
    static final class TextContentRenderer extends ShapeRenderer {
        final boolean date;

        TextContentRenderer(boolean date) {
            this.date = date;
        }

        @Override
        public ShapeResult render(Context context, AppConfig appConfig, AbConfig abConfig, boolean preview) {
            // The text is fixed when render is called, so the sticker shows the time or date of
            // that moment and does not update afterwards. The locale that picks the format comes
            // from appConfig.
            DateFormat format = date ? DateFormat.getDateInstance(DateFormat.MEDIUM, appConfig.getLocale())
                    : DateFormat.getTimeInstance(DateFormat.SHORT, appConfig.getLocale());
            return new TextContent(format.format(new Date()));
        }
    }

    static final class TextContent extends StickerContent {
        final String text;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        TextContent(String text) {
            this.text = text;
            bounds.set(0f, 0f, 200f, 80f);
        }

        @Override
        public void draw(Canvas canvas) {
            paint.setColor(Color.WHITE);
            paint.setTextAlign(Paint.Align.CENTER);
            // The text size is 60% of the box height, which is 48 in the default 200x80 box.
            // drawText takes a baseline, so adding a third of the text size to the vertical centre
            // lowers the baseline to roughly centre the glyphs.
            paint.setTextSize(bounds.height() * 0.6f);
            canvas.drawText(text, bounds.centerX(), bounds.centerY() + paint.getTextSize() / 3f, paint);
        }
    }
}
