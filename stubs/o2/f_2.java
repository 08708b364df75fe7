// Minified name of androidx.compose.ui.graphics.vector.PathBuilder: wraps the real one.
package o2;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;

/**
 * Only some of PathBuilder's commands have a method here: moveToRelative, lineToRelative,
 * curveToRelative, arcToRelative and the quadratic and reflective curves are not offered.
 */
public final class f_2 {
    private final PathBuilder builder = new PathBuilder();

    /** arcTo */
    public f_2 a(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf,
            boolean isPositiveArc, float x1, float y1) {
        builder.arcTo(horizontalEllipseRadius, verticalEllipseRadius, theta, isMoreThanHalf, isPositiveArc, x1, y1);
        return this;
    }

    /** close */
    public f_2 b() {
        builder.close();
        return this;
    }

    /** curveTo */
    public f_2 c(float x1, float y1, float x2, float y2, float x3, float y3) {
        builder.curveTo(x1, y1, x2, y2, x3, y3);
        return this;
    }

    /** getNodes */
    public List<PathNode> e() {
        return builder.getNodes();
    }

    /** horizontalLineTo */
    public f_2 f(float x) {
        builder.horizontalLineTo(x);
        return this;
    }

    /** horizontalLineToRelative */
    public f_2 g(float dx) {
        builder.horizontalLineToRelative(dx);
        return this;
    }

    /** lineTo */
    public f_2 h(float x, float y) {
        builder.lineTo(x, y);
        return this;
    }

    /** moveTo */
    public f_2 j(float x, float y) {
        builder.moveTo(x, y);
        return this;
    }

    /** verticalLineTo */
    public f_2 m(float y) {
        builder.verticalLineTo(y);
        return this;
    }

    /** verticalLineToRelative */
    public f_2 n(float dy) {
        builder.verticalLineToRelative(dy);
        return this;
    }
}
