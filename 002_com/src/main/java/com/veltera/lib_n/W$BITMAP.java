/*
 * Implements a callable bitmap routine whose first numeric argument picks the operation. Code 1
 * loads an image and displays it as a temporary overlapping bitmap control. Codes 3 and 20 load an
 * image and return a handle to it. Codes 21 and 22 render one or more character sequences with
 * fonts into an image, and code 2 releases a handle. Loaded images are shared through a
 * per-instance cache with a reference count that loads raise and releases lower; a release that
 * brings the count to zero evicts the entry. Each successful load also records the image in
 * VelteraSystem under FileImage.class, and a release clears that record when it points to the
 * released image or to its clone source.
 */
package com.veltera.lib_n;

import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIBitmap;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.FontCmp;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.BitmapNotFoundException;
import com.veltera.rts.CopyResources;
import com.veltera.rts.FileImage;
import com.veltera.rts.GuiDef;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraRuntimeException;
import com.veltera.rts.VelteraSystem;
import com.veltera.rts.Memory;
import com.veltera.rts.RuntimeErrorsNumbers;
import com.veltera.rts.UserHandles;
import com.veltera.rts_n.Factory;
import com.veltera.types.CobolNum;
import com.veltera.types_n.CobolVar;
import com.veltera.types_n.NumericVar;
import com.veltera.types_n.ObjectVar;
import com.veltera.types_n.PicN;
import com.veltera.types_n.PicX;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Hashtable;
import java.util.Iterator;

public class W$BITMAP implements GuiDef,VelteraCall, RuntimeErrorsNumbers {
	
    /**
     * RESULT lives in its own 8-byte block and is the object returned from every call, so a later
     * call may overwrite the value an earlier caller still holds.
     */
    Memory resultMemory = Factory.getNotOptmzdMem(8);	
	NumericVar RESULT = Factory.getVarBinary(resultMemory,0,8,false,null,null,null,"RETURN-CODE",false,18,0,true, false,false);
	/**
	 * Starts with no memory and zero length; case 22 links it onto the caller's data so GRP and
	 * its fields read that data in place.
	 */
	private PicX WBITMAP_LSF_DATA = Factory.getVarAlphanum((Memory)null,0,0,false,null,null,null,"WBITMAP-LSF-DATA",false,false);
	/**
	 * GRP is the repeating entry whose count case 22 reads with getDynamicCapacity; FONTHANDLE,
	 * CHARACTERSSEQUENCE and FORECOLOR are read per entry with 1-based subscripts.
	 */
	private PicX GRP = Factory.getVarAlphanum(WBITMAP_LSF_DATA,0,12,false,null,new int[] {0},new int[] {0},"GRP",false,false);
	private NumericVar FONTHANDLE = Factory.getVarObject(GRP,0,4,false,null,new int[] {0},new int[] {0},"FONTHANDLE",false,0,0,false,false,false);
	private PicN CHARACTERSSEQUENCE = Factory.getVarNAnyLength(GRP,4,0,false,null,new int[] {0},new int[] {0},"CHARACTERSSEQUENCE",false,false);
	private NumericVar FORECOLOR = Factory.getVarBinary(GRP,4,8,false,null,new int[] {0},new int[] {0},"WBITMAP-LSF-COLOR",false,18,0,true,false,false,false);
	
	/**
	 * Marks the three entry fields and then GRP as dynamic, which case 22 relies on when it asks
	 * GRP for its capacity.
	 */
	public W$BITMAP() {
		// Complete initialization of dynamic grp
		FONTHANDLE.setInDynamic(null);
		CHARACTERSSEQUENCE.setInDynamic(null);
		FORECOLOR.setInDynamic(null);
		GRP.setDynamic(null,0,false,null);
	}
	
    /* (non-Javadoc)
     * @see com.veltera.rts.VelteraCall#call(java.lang.Object [])
     */
    public Object call(Object [] args) {
    	// Each argument is cast to CobolVar, so any other element raises ClassCastException; a
    	// null array is passed on as null and ends with RESULT set to 0.
    	CobolVar[] cobolvars=null;
    	if (args==null) {
    		return call(cobolvars);
    	}
    	cobolvars=new CobolVar[args.length];
    	for (int i=0;i<args.length;i++) {
    		cobolvars[i]=(CobolVar)args[i];
    	}
        return call(cobolvars);
    }
    
    private CobolVar call(CobolVar[] args) {
    	// The operation code must be a NumericVar in the first slot; anything else, including an
    	// empty or null argument list, yields 0.
    	if (args!=null && args.length>0 && args[0] instanceof NumericVar) {
    		boolean isRgb=false;
    		switch(((NumericVar)args[0]).integer()) {
    		// Release: the handle may arrive as an ObjectVar holding the image directly or as a
    		// numeric user handle to be looked up.
    		case 2:
    			if (args.length<2 || !(args[1] instanceof NumericVar)) {
    				RESULT.set(CobolNum.noo(0, 0),false,false);
    				break;
    			}
    			Object o=null;
    			if (args[1] instanceof ObjectVar) {
    				o=((ObjectVar)args[1]).getId();
    			} else {
    				o=UserHandles.getId(args[1].toint());
    			}
    			FileImage image1=null;;
    			// Destroyed images and handles that are not images are ignored, and RESULT is left
    			// as it was.
    			if (o instanceof FileImage && !(image1=(FileImage)o).isDestroyed()) {
    				int refCount=image1.getRefCount()-1;
    	    		image1.setRefCount(refCount);
    	    		// Only the release that reaches zero touches the cache; a replaced image was
    	    		// already evicted and its key may now belong to a newer image, so that entry
    	    		// is left alone.
    	    		if (refCount==0) {
    	    			if (!image1.isReplaced()) {
    	    				// May be already removed from cache
    	    				String filename=image1.getFilePath();
    	    				if (image1.isLoadedFromClient()) {
        						filename="client://"+filename;
        					}
    	    				cache.remove(filename);
    	    			}
    	    			// May be already removed from VelteraSystem
    	    			Object k=VelteraSystem.get(FileImage.class);
    					if (k==o || k==image1.getCloneSource()) {
    						VelteraSystem.remove(FileImage.class);
    					}
    	    		}
    				// Destroy and free happen whatever the remaining count; only the cache
    				// eviction waits for zero.
    				image1.destroy();
    				UserHandles.free(o);
    	    	}
    			break;
    		case 1:
    			// The name plus x and y are required, so fewer than four arguments returns -3.
    			if (args.length<=3) {
    				RESULT.set(CobolNum.noo(-3L, 0),false,false);
    				break;
    			}
    			try {
	    			// Factory.peekCall(2) supplies the object whose class get uses to resolve the
	    			// name as a resource; null raises runtime error 3.
	    			Object obj = Factory.peekCall(2);
	    			if (obj==null) {
						throw new VelteraRuntimeException(3, "Invalid call stack (build < 297?)");
	    			}
	    			FileImage image2=get(obj.getClass(), args[1].toString().trim(),false);
	    			if (image2!=null) {
		    			// A fresh 4-byte object variable carries the handle both into RESULT and
		    			// into the control's BITMAP-HANDLE property.
		    			ObjectVar handle=(ObjectVar)Factory.getVarObject(Factory.getNotOptmzdMem(4),0,4,false, null, null, null,"BITMAP_HANDLE",false,0,0,false,false,false);
		    			// Save fileimage in order to free it on exit
		    			VelteraSystem.set(FileImage.class,image2);
		    			handle.setId(image2);
		    			handle.moveTo(RESULT);
		    			CobolGUIEnvironment e = ScrFactory.getGUIEnviroment();
		    			// The control is placed at args[2], args[3] and sized in pixels from the
		    			// loaded image, then attached to the image and displayed at once.
		    			BaseGUIControl bitmap = ScrFactory.getGUIBitmap(args[1].toString().trim(), null).
		    			setStyle("TEMPORARY").setStyle("OVERLAP").setProp("BITMAP-HANDLE",handle).
		    			setOperationTime("DISPLAY").
		    			setLocation(args[2].tofloat(), args[3].tofloat()).
		    			setLinesInPixel(image2.getHeight()).setSizesInPixel(image2.getWidth());
		    			image2.setControl((CobolGUIBitmap)bitmap);
		    			e.display(bitmap).endDisplay();
	    			} else {
	    				RESULT.set(CobolNum.noo(-3L, 0),false,false);
	    			}
    			} catch (BitmapNotFoundException e) {
    				// BitmapNotFoundException maps to -1, which differs from the -3 returned when
    				// get yields null.
    				RESULT.set(CobolNum.noo(-1L, 0),false,false);
    			}
    			break;
    		case 20:
    			isRgb=true;
    		case 3:
    			if (args.length!=2 && args.length!=3) {
    				RESULT.set(CobolNum.noo(0, 0),false,false);
    				break;
    			}
    			String toLoad=args[1].toString().trim();
    			ObjectVar imgToShow=null;
    			if (args.length==3) {
    				// With a third argument the handle is written into that argument's first 4
    				// bytes as well as into RESULT; otherwise scratch memory holds it.
    				imgToShow=(ObjectVar)Factory.getVarObject(args[2],0,4,false, null, null, null,"BITMAP_HANDLE",false,0,0,false,false,false);
    			} else {
    				imgToShow=(ObjectVar)Factory.getVarObject(Factory.getNotOptmzdMem(4),0,4,false, null, null, null,"BITMAP_HANDLE",false,0,0,false,false,false);
    			}
    			try {
	    			Object obj = Factory.peekCall(2);
	    			if (obj==null) {
						throw new VelteraRuntimeException(3, "Invalid call stack (build < 297?)");
	    			}
	    			FileImage image2=get(obj.getClass(), toLoad,isRgb);
	    			if (image2==null) {
	    				RESULT.set(CobolNum.noo(-3L, 0),false,false);
	    			} else {
	    				// Save fileimage in order to free it on exit
	    				VelteraSystem.set(FileImage.class,image2);
		    			// A count of 1 means this is the first holder, which gets the cached image
		    			// itself; later loads of the same key receive a clone of it.
		    			if (image2.getRefCount()==1) {
		    				imgToShow.setId(image2);
		    			} else {
		    				imgToShow.setId((FileImage)image2.clone());
		    			}
		    			imgToShow.moveTo(RESULT);
	    			}
    			} catch (BitmapNotFoundException e) {
    				RESULT.set(CobolNum.noo(-1L, 0),false,false);
    			}
    			break;
    		case 22:
    			// Multi-image text: args[1] is a number passed to get as its first argument, and
    			// args[2] is the caller's repeating data read through GRP.
    			if (args.length==3 && args[1] instanceof NumericVar) {
    				int orr=((NumericVar)args[1]).toint();
    				// Move lsf data at known position
    				WBITMAP_LSF_DATA.link((CobolVar)args[2]);
    				// Interrogate content of lsf data in order to get multi-image parameters
    				int dim=GRP.getDynamicCapacity();
    				if (dim>0) {
    					FontCmp[] font=new FontCmp[dim];
    					String[] charseq=new String[dim];
    					int[] rgb=new int[dim];
    					boolean valid=false;
    					int[] subscr={1};
    					for (int i=0;i<dim;i++) {
    						// Every entry needs a FontCmp handle; the first entry without one
    						// returns 0 at once, skipping the later checks.
    						Object id=FONTHANDLE.at(subscr).getId();
    						if (id instanceof FontCmp) {
	    						font[i]=(FontCmp)id;
	    						charseq[i]=CHARACTERSSEQUENCE.at(subscr).toString();
	    						// At least one non-empty character sequence is required, e.g.
	    						// entries "" and "AB" pass, while two empty entries return 0.
	    						if (!valid && charseq[i].length()>0) {
	    							valid=true;
	    						}
	    						rgb[i]=FORECOLOR.at(subscr).toint();
    						} else {
    			    			RESULT.set(CobolNum.noo(0, 0),false,false);
    			    			return RESULT;
    						}
    						subscr[0]++;
    					}
    					if (!valid) {
			    			RESULT.set(CobolNum.noo(0, 0),false,false);
			    			break;
    					}
    					// obj is only checked for null here; the text image does not depend on the
    					// caller's class.
    					Object obj = Factory.peekCall(2);
        				if (obj==null) {
    						throw new VelteraRuntimeException(3, "Invalid call stack (build < 297?)");
        				}
    					// The per-entry FORECOLOR values go into get's fourth, per-entry int array
    					// and so become part of the cache key.
    					FileImage image2=get(orr,font, charseq, rgb);
    	    			if (image2==null) {
    	    				RESULT.set(CobolNum.noo(-3L, 0),false,false);
    	    				break;
    	    			}
    	    			// Save fileimage in order to free it on exit
    	    			VelteraSystem.set(FileImage.class,image2);
    	    			// Same first-holder rule as case 3, but the image is stored straight into
    	    			// RESULT.
    	    			if (image2.getRefCount()==1) {
    		    			RESULT.setId(image2);
    	    			} else {
    	    				RESULT.setId((FileImage)image2.clone());
    	    			}
    				} else {
    	    			RESULT.set(CobolNum.noo(0, 0),false,false);
    	    			break;
    				}
    			} else {
    				RESULT.set(CobolNum.noo(0, 0),false,false);
    			}
    			break;
    		// Single text image: args[1] is a font handle, args[2] the text, which must be
    		// non-empty as given and is not trimmed, args[3] a number, and the optional args[4]
    		// flags default to 0.
    		case 21:
    			if (args.length<4 || !(args[1] instanceof NumericVar)) {
    				// Invalid
    				RESULT.set(CobolNum.noo(0, 0),false,false);
    				break;
    			}
    			Object o1=((NumericVar)args[1]).getId();
    			String toLoad1=args[2].toString();
    			if (!(o1 instanceof FontCmp) || toLoad1.length()==0 || !(args[3] instanceof NumericVar)) {
    				// Invalid
    				RESULT.set(CobolNum.noo(0, 0),false,false);
    				break;
    			}
    			FontCmp font2=(FontCmp)o1;
    			int rgb=args[3].toint();
    			int flags=0;
    			if (args.length>4 && args[4] instanceof NumericVar) {
    				flags=args[4].toint();
    			}
    			Object obj = Factory.peekCall(2);
    			if (obj==null) {
					throw new VelteraRuntimeException(3, "Invalid call stack (build < 297?)");
    			}
    			// Wrapping the single font, text and flags in one-element arrays gives this case
    			// the same cache key format as case 22.
    			FileImage image2=get(rgb,
    							     new FontCmp[]{font2}, 
    							     new String[]{toLoad1}, 
    							     new int[]{flags});
    			if (image2==null) {
    				RESULT.set(CobolNum.noo(-3L, 0),false,false);
    			} else {
    				// Save fileimage in order to free it on exit
    				VelteraSystem.set(FileImage.class,image2);
	    			if (image2.getRefCount()==1) {
	    				RESULT.setId(image2);
	    			} else {
	    				RESULT.setId((FileImage)image2.clone());
	    			}
    			}
    			break;
    		// Unknown operation codes return 0.
    		default:
    			RESULT.set(CobolNum.noo(0, 0),false,false);
    		}
    	} else {
    		RESULT.set(CobolNum.noo(0, 0),false,false);
    	}
    	return RESULT;
    }

    /* (non-Javadoc)
     * @see com.veltera.rts.VelteraCall#finalize()
     */
    public void finalize() {
    	// Do Nothing
    }

    /* (non-Javadoc)
     * @see com.veltera.rts.VelteraCall#perform(int, int)
     */
    public void perform(int callType, int progId) {
    	// Do Nothing
    }

    private Hashtable cache=new Hashtable();
    
    /**
     * Looks up or loads an image and raises its reference count; returns null when the new
     * FileImage holds no image.
     */
    private FileImage get(Class callingClass, String path,boolean loadFromClient) {
    	FileImage fi=null;
    	if (loadFromClient) {
    		String filename = "client://"+path;
    		fi=(FileImage)cache.get(filename);
    		if (fi==null) {
    			fi=new FileImage(path,true);
    			if (fi.getImage()!=null) {
            		cache.put(filename,fi);
            		fi.setRefCount(1);
    			} else {
    				fi=null;
    			}
    		} else {
    			fi.setRefCount(fi.getRefCount()+1);
    		}
    	} else {
    		// Resolution order is a copied resource found by lowercased base name, then a
    		// classpath resource by the original path, then a file path; e.g. "images/Logo.PNG" is
    		// first tried as "logo.png".
    		String filename =new File(path).getName().toLowerCase();
            InputStream is = CopyResources.getResource(callingClass,filename);
            if (is!=null) {
    			// A copied resource is cached under its lowercased base name, so two paths with
    			// the same base name share one entry.
    			path = filename;
            } else {
            	is = callingClass.getResourceAsStream(path);
            	if (is!=null) {
	            	URL url = callingClass.getResource(path);
	            	// file: URLs are keyed by their local path and other URLs by the full URL
	            	// text.
	            	if ("file".equals(url.getProtocol())) {
	            		path=url.getFile();
	            	} else {
	            		path=url.toString();
	            	}
	            }
            }
            if (is==null) {
	    		// When neither resource matched, the key is the absolute path resolved by
	    		// com.veltera.rts.File.get.
	    		filename=com.veltera.rts.File.get(path).getAbsolutePath();
	    		fi=(FileImage)cache.get(filename);
	    		// A cached image whose source has changed is marked replaced and evicted before
	    		// reloading, which tells a later release not to remove the new entry stored under
	    		// the same key.
	    		if (fi==null || fi.isModified()) {
	    			if (fi!=null) {
	    				// Keep track of this
	    				fi.setReplaced(true);
	    				cache.remove(filename);
	    			}
	    			fi=new FileImage(filename);
	        		if (fi.getImage()!=null) {
		        		cache.put(filename,fi);
		        		fi.setRefCount(fi.getRefCount()+1);
	        		} else {
	        			fi=null;
	        		}
	        	} else {
	        		fi.setRefCount(fi.getRefCount()+1);
	        	}
	    	} else {
	    		// Resource images are keyed by the adjusted path and read from the stream already
	    		// opened.
	    		fi=(FileImage)cache.get(path);
	    		if (fi==null || fi.isModified()) {
	    			if (fi!=null) {
	    				// Keep track of this
	    				fi.setReplaced(true);
	    				cache.remove(path);
	    			}
	    			fi=new FileImage(is,path);
	    			if (fi.getImage()!=null) {
		    			cache.put(path,fi);
		    			fi.setRefCount(fi.getRefCount()+1);
		    		} else {
		    			fi=null;
		    		}
	    		} else {
	    			fi.setRefCount(fi.getRefCount()+1);
	    		}
	    	}
    	}
    	return fi;
    }
    
    /**
     * Builds a key from the first argument and each entry's font attributes, text and int; e.g.
     * 255 with one font whose attributes are size=10, text "AB" and 0 gives "255,[size=10,AB,0]".
     */
    private FileImage get(int rgb, FontCmp[] font, String[] charSequence, int[] flags) {
    	String key=rgb+"";
    	for (int i=0;i<font.length;i++) {
    		key+=",[";
    		Hashtable attrs=font[i].getAttrs();
    		for (Iterator j=attrs.keySet().iterator();j.hasNext();) {
    			Object k=j.next();
    			key+=k+"="+attrs.get(k)+",";
    		}
    		key+=charSequence[i]+",";
    		key+=flags[i]+"]";
    	}
		FileImage fi=(FileImage)cache.get(key);
		if (fi==null) {
			// The key is also handed to the new FileImage; a failed render returns null and is not
			// cached.
			fi=new FileImage(rgb,font,charSequence,flags,key); 
			if (fi.getImage()!=null) {
        		cache.put(key,fi);
        		fi.setRefCount(1);
			} else {
				fi=null;
			}
		} else {
			fi.setRefCount(fi.getRefCount()+1);
		}
    	return fi;
    }
}
