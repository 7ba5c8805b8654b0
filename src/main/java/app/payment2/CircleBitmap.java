package app.payment2;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

public final class CircleBitmap {
    public static Bitmap cropToCircle(Bitmap bitmap) {

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // Asegurarse de que el bitmap sea cuadrado
        int size = Math.min(width, height);
        int x = (width - size) / 2;
        int y = (height - size) / 2;

        // Cortar el bitmap a un cuadrado
        Bitmap croppedBitmap = Bitmap.createBitmap(bitmap, x, y, size, size);
        if (croppedBitmap != bitmap) {
            bitmap.recycle();
        }

        // Crear un nuevo bitmap para la imagen circular
        Bitmap circularBitmap = Bitmap.createBitmap(size, size, bitmap.getConfig());

        // Crear un lienzo para dibujar la imagen circular
        Canvas canvas = new Canvas(circularBitmap);

        // Crear un paint con el bitmap recortado como shader
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(croppedBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        // Dibujar la imagen circular en el lienzo
        float radius = size / 2f;
        canvas.drawCircle(radius, radius, radius, paint);

        croppedBitmap.recycle();

        return circularBitmap;
    }
}
