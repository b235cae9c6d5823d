/*
 * Splits an Android Matrix into translation, scale and rotation, kept in public fields that hold
 * the result of the last decompose call.
 */
package app.image.matrix;

import android.graphics.Matrix;

public class MatrixUtil { // 矩阵分解工具类
    public final float[] matrixValues = new float[9];
    public float translateX, translateY, scaleX, scaleY, rotation;

    public void decompose(Matrix matrix) {
// 分解矩阵的方法
        matrix.getValues(matrixValues);
        translateX = matrixValues[Matrix.MTRANS_X];
        translateY = matrixValues[Matrix.MTRANS_Y];
        float m00 = matrixValues[Matrix.MSCALE_X];
        float m11 = matrixValues[Matrix.MSCALE_Y];
        float m01 = matrixValues[Matrix.MSKEW_X];
        float m10 = matrixValues[Matrix.MSKEW_Y];

// 如果旋转或切变，没有尝试去分离标度。
        scaleX = (float) Math.sqrt(m00 * m00 + m01 * m01);
        scaleY = (float) Math.sqrt(m10 * m10 + m11 * m11);
        // The determinant's sign goes to scaleY, so a mirror such as m00=1, m11=-1 gives
        // scaleY=-1.
        scaleY *= Math.signum(m11 * m00 - m10 * m01);

        // In radians; for setRotate(θ), MSCALE_X is cos θ and MSKEW_X is -sin θ, so this yields θ.
        rotation = (float) Math.atan2(-m01, m00);
    }

    @Override
    public String toString() {
        return "MatrixUtil{" +
                "translateX=" + translateX +
                ", translateY=" + translateY +
                ", scaleX=" + scaleX +
                ", scaleY=" + scaleY +
                ", rotation=" + rotation +
                '}';
    }
}
