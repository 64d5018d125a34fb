// Stand-in for the old Sun JPEG codec, which no current JDK holds: only what CompressPic calls.
// The work is handed to the JDK's javax.imageio JPEG writer.
package com.sun.image.codec.jpeg;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

public class JPEGImageEncoder {

    private final OutputStream out;

    JPEGImageEncoder(OutputStream out) {
        this.out = out;
    }

    /** Writes the image to the stream as a JPEG. */
    public void encode(BufferedImage image) throws IOException {
        if (!ImageIO.write(image, "jpeg", out)) {
            throw new IOException("no JPEG writer for this image");
        }
    }
}
