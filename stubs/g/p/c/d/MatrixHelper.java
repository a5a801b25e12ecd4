// Replacement for the vendor image library's matrix helper (g.p.c.d.MatrixHelper): a 3 x 3
// matrix from its nine values (row by row, as android.graphics.Matrix.getValues gives them) and
// its true inverse.
package g.p.c.d;

public class MatrixHelper {
    private final float[] values;

    public MatrixHelper(float[] values) {
        this.values = values.clone();
    }

    /** The inverse: the adjugate divided by the determinant. */
    public MatrixHelper inverse() {
        float[] m = values;
        float c0 = m[4] * m[8] - m[5] * m[7];
        float c1 = m[5] * m[6] - m[3] * m[8];
        float c2 = m[3] * m[7] - m[4] * m[6];
        float det = m[0] * c0 + m[1] * c1 + m[2] * c2;
        return new MatrixHelper(new float[] {
                c0 / det, (m[2] * m[7] - m[1] * m[8]) / det, (m[1] * m[5] - m[2] * m[4]) / det,
                c1 / det, (m[0] * m[8] - m[2] * m[6]) / det, (m[2] * m[3] - m[0] * m[5]) / det,
                c2 / det, (m[1] * m[6] - m[0] * m[7]) / det, (m[0] * m[4] - m[1] * m[3]) / det});
    }

    public float[] getValues() {
        return values.clone();
    }
}
