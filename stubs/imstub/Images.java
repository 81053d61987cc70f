/*
 * Stand-in for the OSS image service (x-oss-process=image/resize,w_N) of the loopback file store:
 * scales a stored image down to a width with javax.imageio; other data is returned as stored.
 * Also draws the placeholder pictures of the fixture's sticker packs.
 */
package imstub;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

final class Images {
    private Images() {
    }

    static byte[] resize(byte[] data, int width) {
        try (ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(data))) {
            Iterator<ImageReader> readers = ImageIO.getImageReaders(in);
            if (!readers.hasNext()) {
                return data;
            }
            ImageReader reader = readers.next();
            String format = reader.getFormatName();
            reader.setInput(in);
            BufferedImage src = reader.read(0);
            reader.dispose();
            if (src == null || width <= 0 || src.getWidth() <= width) {
                return data;
            }
            int height = Math.max(1, (int) Math.round(src.getHeight() * (double) width / src.getWidth()));
            int type = src.getColorModel().hasAlpha() ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB;
            BufferedImage dst = new BufferedImage(width, height, type);
            Graphics2D g = dst.createGraphics();
            g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            g.drawImage(src, 0, 0, width, height, null);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (!ImageIO.write(dst, format, out)) {
                return data;
            }
            return out.toByteArray();
        } catch (IOException e) {
            return data;
        }
    }

    /**
     * A placeholder sticker: one solid shape ("circle", else a square) of a colour ("#RRGGBB"), PNG.
     */
    static byte[] shape(String shape, String color, int size) throws IOException {
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.decode(color));
        if ("circle".equals(shape)) {
            g.fillOval(0, 0, size, size);
        } else {
            g.fillRect(0, 0, size, size);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
