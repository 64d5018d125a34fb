/*
 * Each test draws a PNG in a JUnit temporary folder, compresses it with CompressPic.compressPic
 * into that same folder, and checks both the returned path and the JPEG header. It then reads the
 * JPEG back and reports its size as "WxH". With gp true the picture is scaled to fit the box,
 * keeping its aspect ratio, and a picture that already fits is not enlarged. With gp false it is
 * stretched to the box. Failures come back as strings: "" for a missing input, "no" for input that
 * is not a picture or an output that can't be written.
 */
package com.valdalix.base.core.file;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CompressPicTest {

    /**
     * JUnit gives each test a fresh folder, but two calls within one test overwrite the same
     * in.png and out.jpg.
     */
    @TempDir
    Path dir;

    /** Draws a width by height PNG, compresses it into the box and returns the JPEG's size. */
    private String compress(int width, int height, int boxWidth, int boxHeight, boolean gp) throws IOException {
        BufferedImage picture = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = picture.createGraphics();
        g.setColor(Color.ORANGE);
        g.fillRect(0, 0, width / 2, height / 2);
        g.dispose();
        ImageIO.write(picture, "png", dir.resolve("in.png").toFile());

        String path = CompressPic.INSTANCE.compressPic(dir.toString(), dir.toString(), "in.png", "out.jpg", boxWidth, boxHeight, gp);
        assertEquals(dir.resolve("out.jpg").toString(), path);
        byte[] bytes = Files.readAllBytes(Path.of(path));
        // Arrays.toString prints Java's signed bytes, so the marker's two bytes show as negative
        // numbers.
        assertEquals("[-1, -40]", Arrays.toString(Arrays.copyOf(bytes, 2)), "JPEG start-of-image marker");
        BufferedImage written = ImageIO.read(new ByteArrayInputStream(bytes));
        return written.getWidth() + "x" + written.getHeight();
    }

    @Test
    void proportionalScalingFitsTheBox() throws IOException {
        // For 800x600 in a 400x400 box, the long side gives a ratio of 400/800 = 0.5, so the
        // result is 400x300; the upright picture mirrors this as 300x400.
        assertEquals("400x300", compress(800, 600, 400, 400, true));
        assertEquals("300x400", compress(600, 800, 400, 400, true));
    }

    @Test
    void proportionalScalingOfOneSideTooLarge() throws IOException {
        // A 4:1 picture is bounded by its long side alone: 800x200 times 0.5 gives 400x100.
        assertEquals("400x100", compress(800, 200, 400, 400, true));
        assertEquals("100x400", compress(200, 800, 400, 400, true));
    }

    @Test
    void aPictureThatFitsKeepsItsSize() throws IOException {
        assertEquals("300x200", compress(300, 200, 400, 400, true));
    }

    @Test
    void withoutGpThePictureIsStretchedToTheBox() throws IOException {
        // Without gp the aspect ratio is ignored, and 800x600 becomes the full 400x400.
        assertEquals("400x400", compress(800, 600, 400, 400, false));
    }

    @Test
    void aMissingInputGivesEmptyAndANonPictureOrAnUnwritableOutputGivesNo() throws IOException {
        // A missing input file gives "", while the later failures give "no"; the last call writes
        // to a folder named none that does not exist.
        assertEquals("", CompressPic.INSTANCE.compressPic(dir.toString(), dir.toString(), "none.png", "out.jpg", 400, 400, true));
        Files.writeString(dir.resolve("text.png"), "not a picture");
        assertEquals("no", CompressPic.INSTANCE.compressPic(dir.toString(), dir.toString(), "text.png", "out.jpg", 400, 400, true));
        ImageIO.write(new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB), "png", dir.resolve("in.png").toFile());
        assertEquals("no", CompressPic.INSTANCE.compressPic(dir.toString(), dir.resolve("none").toString(), "in.png", "out.jpg", 400, 400, true));
    }
}
