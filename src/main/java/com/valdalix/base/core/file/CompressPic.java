/*
 * Scales an image file and writes it as a JPEG through a single enum instance. compressPic reads
 * the input, optionally fits its size into a width-by-height box while keeping the aspect ratio,
 * draws a smoothly scaled copy into an RGB buffer, and encodes that to the output path.
 */
package com.valdalix.base.core.file;

import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGImageEncoder;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

public enum CompressPic {

    INSTANCE;
    /**
     * Returns "" if the input file is missing, "no" if it is not a readable image or the output
     * can't be written, otherwise the output path.
     */
    public String compressPic(String inputDir, String outputDir, String inputFileName, String outputFileName, int width, int height, boolean gp) {
        try {
            inputDir=inputDir+"/";
            outputDir=outputDir+"/";
            // 输入图片
            File file = new File(inputDir + inputFileName);
            if (!file.exists()) {
                return "";
            }
            Image img = ImageIO.read(file);
            // 判断图片格式是否正确
            if (img == null || img.getWidth(null) == -1) {
                return "no";
            } else {
                //判断是否是等比缩放
                if (gp) {
                    // 为等比缩放计算输出的图片宽度及高度
                    double rate1 = (double) width / ((double) img.getWidth(null));
                    double rate2 = (double) height / ((double) img.getHeight(null));

                    // 按较小的缩放比率进行缩放控制
                    double oldwidth=img.getWidth(null);
                    double oldheight=img.getHeight(null);

                    // An image already within the box keeps its size, so smaller images are never
                    // enlarged.
                    if(oldwidth<=width&& oldheight<=height){
                        width=(int)oldwidth;
                        height=(int)oldheight;
                    }
                    else if(oldwidth>width&& oldheight<=height){
                        // Only the width is too large: e.g. 800x300 in a 400x400 box gives rate1
                        // 0.5, so height becomes 150 and width stays 400.
                        height=(int)((oldheight)*rate1);
                        System.out.println(String.format("oldheight: %s, rate1: %s",oldheight,rate1));
                    }
                    else if(oldwidth<=width&& oldheight>height){
                        width=(int)((oldwidth)*rate2);
                    }
                    else if(rate1 > rate2)
                    {
                        width=(int)((oldwidth)*rate2);
                    }
                    else {
                        // Both sides too large and rate1 is smaller: e.g. 1000x500 in 400x400
                        // gives rate1 0.4 and rate2 0.8, so height becomes 200.
                        height=(int)((oldheight)*rate1);
                    }
                }
            }
            // With gp false the requested size is used as given, so the aspect ratio may change.
            BufferedImage tag = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);

            tag.getGraphics().drawImage(img.getScaledInstance(width, height, Image.SCALE_SMOOTH), 0, 0, null);

            // 输出到文件流
            FileOutputStream out = new FileOutputStream(outputDir + outputFileName);
            // The finally block closes the stream even if encoding throws; that IOException then
            // yields "no".
            try {
                JPEGImageEncoder encoder = JPEGCodec.createJPEGEncoder(out);
                encoder.encode(tag);
            } finally {
                out.close();
            }

        } catch (IOException ex) {
            ex.printStackTrace();
            return "no";
        }
        return outputDir+outputFileName;
    }

}
