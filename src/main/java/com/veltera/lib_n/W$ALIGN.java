package com.veltera.lib_n;

import com.veltera.gui.ImageToByteArray;
import com.veltera.gui.server.BaseGUIWindow;
import com.veltera.rts.FileImage;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.UserHandles;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericVar;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;

/**
 * W$ALIGN
 * Values of layout are the following
 * 1 -> align to bottom-left
 * 2 -> align to bottom-center
 * 3 -> align to bottom-right
 * 4 -> align to middle-left
 * 5 -> align to middle-center
 * 6 -> align to middle-right
 * 8 -> align to top-center
 * 9 -> align to top-right
 * any other value -> align to top-left
 * 
 * Parameters: image_handle width height layout [window_handle]
 * When window_handle is not zero, width and height are in cells of that window.
 * Returns the handle of the new image.
 */
public class W$ALIGN implements VelteraCall {
    /* (non-Javadoc)
     * @see com.veltera.rts.VelteraCall#call(java.lang.Object[])
     */
    @Override
    public Object call(Object[] arg) {
        // Every argument must be a CobolVar; any other element makes the cast throw
        // ClassCastException.
        CobolVar[] parameter = new CobolVar[arg.length];
        for(int i=0; i<arg.length; i++){
        	parameter[i] = (CobolVar)arg[i];
        }
        return call(parameter);
    }
    public Object call(CobolVar [] args) {
    	int outHandle = 0;
    	// Fewer than four arguments, or a handle that is not a FileImage, yields handle 0 and
    	// creates no image.
    	if(args != null && args.length > 3){
    		Object obj = UserHandles.getId(args[0].toint());
    		if(obj instanceof FileImage){
    			FileImage img = (FileImage)obj;
    			Image sourceImg = img.getNativeImage();
	    		
	    		double width  = args[1].todouble();
    			double height = args[2].todouble();
    			int layout = args[3].toint();
    			int wh = 0;
    			if(args.length > 4){
    				wh = args[4].toint();
    				// A window handle of zero keeps width and height as pixels; otherwise they are
    				// scaled by that window's cell size.
    				if(wh != 0){
    					obj = UserHandles.getId(wh);
    					if(obj != null && obj instanceof BaseGUIWindow && 
    							((BaseGUIWindow)obj).getEnv() != null){
    						((BaseGUIWindow)obj).getEnv().refreshCurrent();
    						width  = ((BaseGUIWindow)obj).getCellWidth()*width;
        					height = ((BaseGUIWindow)obj).getCellHeight()*height;
    					}
    				}
    			}
    			double iwidth = sourceImg.getWidth(null);
				double iheight = sourceImg.getHeight(null);
    			int deltaX = 0;
    			int deltaY = 0;
    			// Offsets are truncated to int before halving, so a 101 pixel gap centers at 50. A
    			// source larger than the target gives negative offsets and the image is clipped,
    			// not scaled.
    			switch(layout){
    			case 1:
    				deltaX = 0;
    				deltaY = (int)(height - iheight);
    				break;
    			case 4:
    				deltaX = 0;
    				deltaY = (int)(height - iheight) / 2;
    				break;
    			case 8:
    				deltaX = (int)(width - iwidth) / 2;
    				deltaY = 0;
    				break;
    			case 9:
    				deltaX = (int)(width - iwidth);
    				deltaY = 0;
    				break;
    			case 6:
    				deltaX = (int)(width - iwidth);
    				deltaY = (int)(height - iheight) / 2;
    				break;
    			case 3:
    				deltaX = (int)(width - iwidth);
    				deltaY = (int)(height - iheight);
    				break;
    			case 2:
    				deltaX = (int)(width - iwidth) / 2;
    				deltaY = (int)(height - iheight);
    				break;
    			case 5:
    				deltaX = (int)(width - iwidth) / 2;
     				deltaY = (int)(height - iheight) / 2;
    				break;
    			}
    			
    			// The canvas uses the truncated target size; zero or negative width or height
    			// makes BufferedImage throw IllegalArgumentException. ARGB leaves uncovered areas
    			// transparent.
    			BufferedImage bufImage = new BufferedImage((int)width, (int)height, BufferedImage.TYPE_INT_ARGB);
    			Graphics g = bufImage.createGraphics();
    			g.drawImage(sourceImg, deltaX, deltaY, null);
    			g.dispose();
    			
    			// The aligned image is registered as a new handle; the source image handle stays
    			// allocated.
    			outHandle = UserHandles.ssetId( new FileImage( ImageToByteArray.get(bufImage) ) );
    		}
    	}
        return NumericVar.literal(outHandle, false);
    }
    /* (non-Javadoc)
     * @see com.veltera.rts.VelteraCall#finalize()
     */
    public void finalize() {
        
    }
    /* (non-Javadoc)
     * @see com.veltera.rts.VelteraCall#perform(int, int)
     */
    public void perform(int callType, int progId) {
    }
}
