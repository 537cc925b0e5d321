package com.veltera.gui.client;

import com.veltera.gui.ScreenUtility;

import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.plugins.jpeg.JPEGImageWriteParam;
import javax.imageio.stream.FileImageOutputStream;
import javax.imageio.stream.ImageOutputStream;
import javax.imageio.stream.MemoryCacheImageOutputStream;

/**
 * This class represents the object to handle the image manipulation
 * in the local environment
 */

public class LocalImage {

    private Image theImage;

    private int type;

    /**
     * Constructor
     * 
     * @param theImage
     *            The image of image
     * @param type
     *            The type of image
     */
    public LocalImage(Image theImage, int type) {
        super();
        this.theImage = theImage;
        this.type = type;
    }

    /**
     * Returns the image
     * 
     * @return the image associated
     */
    public Image getImage() {
        return this.theImage;
    }

    /**
     * Returns the type of image
     * 
     * @return the image type
     */
    public int getType() {
        return this.type;
    }

    /**
     * Returns the width of image
     * 
     * @return the image width
     */
    public int getWidth() {
        return this.theImage.getWidth(null);
    }

    /**
     * Returns the height of image
     * 
     * @return the image height
     */
    public int getHeight() {
        return this.theImage.getHeight(null);
    }
    
    
    /**
     * Saves the image
     * 
     * @param fileName
     *            The name of the image file
     * @param saveType
     *            The type of file to save
     */
    
    public byte[] save(String fileName, char saveType, int quality, int transparentColor, boolean toFile)
    {
    	// With no image there is nothing to encode, so an empty array is returned, the same result
    	// as an I/O failure.
    	if(theImage == null) {
    		return new byte[0];
    	}
    	
    	String format = null;
    	switch(saveType)
    	{
    	case 'b':
    		format = "bmp";
    		break;
    	case 'g':
    		format = "gif";
    		break;
    	case 'j':
    		format = "jpg";
    		break;
    	case 'p':
    	// Any unrecognized type character is saved as PNG.
    	default:
    		format = "png";
    		break;
    	}

    	
    	// next() throws NoSuchElementException if no writer exists for the format.
    	ImageWriter writer = ImageIO.getImageWritersByFormatName(format).next();
    	
    	Image toSave = theImage;
    	ImageWriteParam param = null;
    	int imageType = BufferedImage.TYPE_INT_RGB;
    	if("jpg".equals(format))
    	{
    		param = new JPEGImageWriteParam(null);
    		param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
    		// Quality is a percentage; 75 becomes a compression quality of 0.75.
    		param.setCompressionQuality((float)quality/100);
    	} 
    	else if("png".equals(format) || "gif".equals(format))
    	{
    		// A negative color means no transparency; only PNG and GIF get an alpha channel, since
    		// BMP and JPEG are written as RGB.
    		if(transparentColor >= 0)
    		{
    			toSave = ScreenUtility.makeColorTransparent(toSave, transparentColor);
    		}
    		imageType = BufferedImage.TYPE_INT_ARGB;
    	}
		try {
			ByteArrayOutputStream baos  = null;
			ImageOutputStream ios = null;
			if(toFile)
			{
				ios = new FileImageOutputStream(new File(fileName));
			} 
			else 
			{
				baos = new ByteArrayOutputStream();
				ios = new MemoryCacheImageOutputStream(baos);
			}

			writer.setOutput(ios);
			
			writer.write(null, new IIOImage(getBufferedImage(toSave, imageType), null, null), param);

			// The stream must be closed before the bytes are read, so that all buffered output is
			// flushed to the array.
			ios.close();
			writer.dispose();

			if(toFile)	
			{
				// When writing to a file, a single byte of value one is returned to signal success
				// in place of the image data.
				return new byte[]{(byte)1};
			} 
			else 
			{
				return baos.toByteArray();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

    	return new byte[0];
    }

    private static BufferedImage getBufferedImage(Image image, int imageType) {
		if (image instanceof BufferedImage)
			return (BufferedImage) image;
		// MediaTracker needs a Component; an empty anonymous one is enough to wait for the image
		// to finish loading, so its size is known.
		MediaTracker mt = new MediaTracker(new Component() {
		});
		mt.addImage(image, 1);
		try {
			mt.waitForID(1);
		} catch (InterruptedException ignore) {
		}
		BufferedImage converted = new BufferedImage(image.getWidth(null),
				image.getHeight(null), imageType); 
		Graphics2D g2 = converted.createGraphics();
		g2.drawImage(image, 0, 0, null);
		g2.dispose();
		return converted;
    }
}
