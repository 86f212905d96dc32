/* Stand-in for QRGenerator (not served): draws the QR code of a text with ZXing. */
package androidmads.library.qrgenearator;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/**
 * Encodes data exactly as given and ignores bundle and type; the library builds the encoded
 * contents from these two arguments.
 */
public class QRGEncoder {
    private final String data;
    private int colorBlack = 0xFF000000;
    private int colorWhite = 0xFFFFFFFF;
    private final int dimension;

    public QRGEncoder(String data, Bundle bundle, String type, int dimension) {
        this.data = data;
        this.dimension = dimension;
    }

    /** The code in colorBlack on colorWhite, dimension × dimension px. */
    public Bitmap getBitmap(int margin) throws WriterException {
        java.util.Map<com.google.zxing.EncodeHintType, Object> hints = new java.util.HashMap<>();
        hints.put(com.google.zxing.EncodeHintType.MARGIN, margin);
        hints.put(com.google.zxing.EncodeHintType.CHARACTER_SET, "UTF-8");
        BitMatrix matrix = new QRCodeWriter().encode(data, BarcodeFormat.QR_CODE, dimension, dimension, hints);
        int[] pixels = new int[dimension * dimension];
        for (int y = 0; y < dimension; y++) {
            for (int x = 0; x < dimension; x++) {
                pixels[y * dimension + x] = matrix.get(x, y) ? colorBlack : colorWhite;
            }
        }
        return Bitmap.createBitmap(pixels, dimension, dimension, Bitmap.Config.ARGB_8888);
    }

    public void setColorBlack(int color) { colorBlack = color; }

    public void setColorWhite(int color) { colorWhite = color; }

    public int getColorBlack() { return colorBlack; }

    public int getColorWhite() { return colorWhite; }

    public Bitmap getBitmap() throws WriterException {
        return getBitmap(1);
    }
}
