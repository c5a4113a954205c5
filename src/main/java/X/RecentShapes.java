package X;

import java.util.ArrayList;
import java.util.List;

/** The shapes the user placed lately, the most recent first (at most 30). */
public class RecentShapes {
    private final List<ShapeRenderer> shapes = new ArrayList<>();

    public synchronized List<ShapeRenderer> getRecentShapes() {
        return new ArrayList<>(shapes);
    }

    public synchronized void addShape(ShapeRenderer shape) {
        // Removing first keeps each shape once, so placing it again moves it to the top.
        shapes.remove(shape);
        shapes.add(0, shape);
        // Only one shape is added per call, so dropping the last entry keeps the list at 30.
        if (shapes.size() > 30) {
            shapes.remove(shapes.size() - 1);
        }
    }
}
