/*
 * Implements a bitmap routine that COBOL programs call, choosing what to do from a numeric
 * function code in the first argument. It can load images from files, class resources or the
 * client side, release them, and render font symbols, text boxes and barcodes into images. Every
 * builder turns its inputs into a string key and keeps the resulting FileImage in one
 * instance-wide Hashtable with a reference count, which the release path decrements. Record-style
 * arguments are bound to the linkage field views with link before their sub-fields are read. Each
 * outcome goes into RESULT, either as a status number or as an image handle.
 */
package com.veltera.lib_n;

import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIBitmap;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.FontCmp;
import com.veltera.gui.server.ScrFactory;
import com.veltera.lib.ResourceLoader;
import com.veltera.rts.BarcodeCreationException;
import com.veltera.rts.BitmapNotFoundException;
import com.veltera.rts.CopyResources;
import com.veltera.rts.FileImage;
import com.veltera.rts.GuiDef;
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
import com.veltera.types_n.PicNAnyLength;
import com.veltera.types_n.PicX;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Hashtable;

/**
 * Each instance owns its own cache and linkage views, so images are shared only between calls on
 * the same instance.
 */
public class W$BITMAP extends ResourceLoader implements GuiDef,RuntimeErrorsNumbers {

	/**
	 * Puts the table fields of the two variable-length records into dynamic mode before any call,
	 * because cases 22 and 25 size their loops from those tables through getDynamicCapacity and
	 * getLastDimension.
	 */
	public W$BITMAP() {
		FONTHANDLE.setInDynamic(null);
		CHARACTERSSEQUENCE.setInDynamic(null);
		FORECOLOR.setInDynamic(null);
		GRP.setDynamic(null, 0, false, null);
		WBITMAP_TB_TEXT_EX.setInDynamic(null);
		WBITMAP_TB_SHAPE_EX.setInDynamic(null);
		WBITMAP_TB_RADIUS_EX.setInDynamic(null);
		WBITMAP_TB_FONT_EX.setInDynamic(null);
		WBITMAP_TB_TEXT_COLOR_EX.setInDynamic(null);
		WBITMAP_TB_BG_COLOR_EX.setInDynamic(null);
		WBITMAP_TB_GRD_OR_EX.setInDynamic(null);
		WBITMAP_TB_BG_COLOR_2_EX.setInDynamic(null);
		WBITMAP_TB_ELEMENT_EX.setDynamic(null, 0, false, null);
	}
	
	/**
	 * Generic entry point: each argument is cast to CobolVar, so a non-CobolVar argument throws
	 * ClassCastException. A null array is passed through unchanged, and the typed overload answers
	 * it with status 0.
	 */
	public Object call(Object[] arguments) {
		if (arguments == null) {
			return call ((CobolVar[]) null);
		} else {
			CobolVar[] var_array = new CobolVar[arguments.length];
			for (int i = 0; i < arguments.length; i++){
				var_array[i] = (CobolVar)arguments[i];
			}
			return call(var_array);
		}
	}
	
	/**
	 * Statuses written to RESULT: 0 for a missing or wrong argument or an unknown code, -1 when
	 * BitmapNotFoundException is caught, and -3 when no image could be produced.
	 */
	private CobolVar call(CobolVar[] objects) {
		if (objects != null && objects.length > 0 && objects[0] instanceof NumericVar) {
			int function = ((NumericVar)objects[0]).integer();
			switch (function) {
			// Loads the file and displays it at once at x,y as a temporary, overlapping bitmap
			// control sized to the image's pixel height and width. It needs at least four
			// arguments and otherwise returns -3.
			case 1:
				if (objects.length > 3) {
					String filepath = objects[1].toString().trim();
					float x = objects[2].tofloat();
					float y = objects[3].tofloat();
					FileImage bitmap;
					try {
						bitmap = get(getCallerClass(),filepath,false);
						if (bitmap != null) {
							// A fresh 4-byte handle variable takes the image as its id and is then
							// moved into RESULT, so the caller receives the handle number.
							ObjectVar wbitmapHandle = Factory.getVarObject(Factory.getNotOptmzdMem(4), 0, 4, false, null, null, null, "BITMAP_HANDLE", false, 0, 0, false, false, false);
							// Records the image as the last-set FileImage; case 2 clears that
							// entry only when it releases this image or its clone source.
							VelteraSystem.set(FileImage.class, bitmap);
							wbitmapHandle.setId(bitmap);
							wbitmapHandle.moveTo(RESULT);
							CobolGUIEnvironment env = ScrFactory.getGUIEnviroment();
							BaseGUIControl control = ScrFactory.getGUIBitmap(filepath,null).
								setStyle("TEMPORARY").
								setStyle("OVERLAP")
								.setProp("BITMAP-HANDLE", wbitmapHandle).
								setOperationTime("DISPLAY").
								setLocation(x,y).
								setLinesInPixel(bitmap.getHeight()).
								setSizesInPixel(bitmap.getWidth());
							bitmap.setControl((CobolGUIBitmap)control);
							env.display(control).endDisplay();
						} else {
							RESULT.set(CobolNum.noo(-3,0), false, false);
						}
					} catch (BitmapNotFoundException e) {
						RESULT.set(CobolNum.noo(-1,0), false, false);
					}
				} else {
					RESULT.set(CobolNum.noo(-3,0), false, false);
				}
				break;
			// Releases an image, given either as an ObjectVar that carries the image directly or
			// as a numeric handle looked up through UserHandles. If the handle does not hold a
			// FileImage, or the image is already destroyed, RESULT is left as it was.
			case 2:
				if (objects.length > 1 && objects[1] instanceof NumericVar) {
					Object bitmap;
					if (objects[1] instanceof ObjectVar) {
						bitmap = ((ObjectVar)objects[1]).getId();
					} else {
						bitmap = UserHandles.getId(objects[1].toint());
					}
					if (bitmap instanceof FileImage) {
						FileImage image = (FileImage) bitmap;
						if (!image.isDestroyed()) {
							// Example: a file loaded by three calls has a count of 3, and the
							// first release lowers it to 2 and keeps the cache entry. Only the
							// release that brings the count to 0 drops the cache entry.
							int refCount = image.getRefCount() - 1;
							image.setRefCount(refCount);
							if (refCount == 0) {
								// A replaced image was already evicted by get when its file
								// changed, and its key may now hold the newer image, so removing
								// the key here would drop the wrong entry.
								if (!image.isReplaced()) {
									String filePath = image.getFilePath();
									if (image.isLoadedFromClient()) {
										filePath = "client://" + filePath;
									}
									cache.remove(filePath);
								}
								// The last-set FileImage is cleared from VelteraSystem only if it
								// is this image or the source it was cloned from, so releasing an
								// unrelated image leaves the current one in place.
								Object cloneSouce = VelteraSystem.get(FileImage.class);
								if (cloneSouce == bitmap || cloneSouce == image.getCloneSource())
									VelteraSystem.remove(FileImage.class);
							}
							// Destroying the image and freeing the handle happen on every release
							// of an image not yet destroyed, not only when the count reaches zero.
							image.destroy();
							UserHandles.free(bitmap);
						}
					}
				} else {
					RESULT.set(CobolNum.noo(0,0), false, false);
				}
				break;
			case 3:
			case 20:
				// 3 loads from the server side, 20 from the client
				if (objects.length == 3 || objects.length == 2) {
					String filepath = objects[1].toString().trim();
					ObjectVar wbitmapHandle;
					if (objects.length == 3) {
						wbitmapHandle = Factory.getVarObject(objects[2], 0, 4, false, null, null, null, "BITMAP_HANDLE", false, 0, 0, false, false, false);
					} else {
						wbitmapHandle = Factory.getVarObject(Factory.getNotOptmzdMem(4), 0, 4, false, null, null, null, "BITMAP_HANDLE", false, 0, 0, false, false, false);
					}
					try {
						FileImage bitmap = get(getCallerClass(), filepath, function == 20);
						if (bitmap == null) {
							RESULT.set(CobolNum.noo(-3,0), false, false);
						} else {
							VelteraSystem.set(FileImage.class, bitmap);
							// The first reference hands out the cached object itself; later
							// references, such as a second load of the same file with a count of
							// 2, get a clone, so each handle holds its own object.
							if (bitmap.getRefCount() == 1) {
								wbitmapHandle.setId(bitmap);
							} else {
								wbitmapHandle.setId((FileImage) bitmap.clone());
							}
							wbitmapHandle.moveTo(RESULT);
						}
					} catch (BitmapNotFoundException e) {
						RESULT.set(CobolNum.noo(-1,0), false, false);
					}
				} else {
					RESULT.set(CobolNum.noo(0,0), false, false);
				}
				break;
			// Renders one symbol. It needs a FontCmp behind argument 1, non-empty text in argument
			// 2 and a numeric code in argument 3. The optional numeric argument 4, defaulting to
			// 0, is passed in the colours slot of getSymbolFont.
			case 21:
				if (objects.length >= 4 && objects[1] instanceof NumericVar && ((NumericVar)objects[1]).getId() instanceof FontCmp && objects[2].toString().length() != 0 && objects[3] instanceof NumericVar) {
					FontCmp fontCmp = (FontCmp) ((NumericVar)objects[1]).getId();
					String text = objects[2].toString();
					int code = objects[3].toint();
					int style = 0;
					if (objects.length > 4 && objects[4] instanceof NumericVar) {
						style = objects[4].toint();
					}
					FileImage bitmap = getSymbolFont(code, new FontCmp[]{fontCmp}, new String[]{text}, new int[]{style});
					if (bitmap == null) {
						RESULT.set(CobolNum.noo(-3,0), false, false);
					} else {
						VelteraSystem.set(FileImage.class, bitmap);
						if (bitmap.getRefCount() == 1) {
							RESULT.setId(bitmap);
						} else {
							RESULT.setId((FileImage) bitmap.clone());
						}
					}
				} else {
					RESULT.set(CobolNum.noo(0,0), false, false);
				}								
				break;
			case 22:
				// Renders several symbol lines from the caller's record. Each GRP row supplies a
				// font handle, text and colour. A row without a FontCmp returns 0 at once, and so
				// do rows whose texts are all empty.
				if (objects.length == 3 && objects[1] instanceof NumericVar) {
					int code = objects[1].toint();
					WBITMAP_LSF_DATA.link(objects[2]);
					int rows = GRP.getDynamicCapacity(new int[0]);
					if (rows > 0) {
						FontCmp[] fontCmps = new FontCmp[rows];
						String[] texts = new String[rows];
						int[] colors = new int[rows];
						boolean text = false;
						// Holds a one-based subscript for at(); with three rows it reads
						// subscripts 1, 2 and 3.
						int[] idx = new int[] {1};
						for (int i = 0; i < rows; i++) {
							Object fontHandle = FONTHANDLE.at(idx).getId();
							if (fontHandle instanceof FontCmp) {
								fontCmps[i] = (FontCmp) fontHandle;
							} else {
								RESULT.set(CobolNum.noo(0,0), false, false);
								return RESULT;
							}
							texts[i] = CHARACTERSSEQUENCE.at(idx).toString();
							text = text || texts[i].length() > 0;
							colors[i] = FORECOLOR.at(idx).toint();
							idx[0]++;
						}
						if (!text) {
							RESULT.set(CobolNum.noo(0,0), false, false);
						} else {
							FileImage bitmap = getSymbolFont(code, fontCmps, texts, colors);
							if (bitmap == null) {
								RESULT.set(CobolNum.noo(-3,0), false, false);
							} else {
								VelteraSystem.set(FileImage.class, bitmap);
								if (bitmap.getRefCount() == 1) {
									RESULT.setId(bitmap);
								} else {
									RESULT.setId((FileImage) bitmap.clone());
								}
							}
						}
					}	else {
						RESULT.set(CobolNum.noo(0,0), false, false);
					}
				} else {
					RESULT.set(CobolNum.noo(0,0), false, false);
				}								
				break;
			case 23:
				// Builds one text box from the fixed 35-byte record. The text comes from argument
				// 1, trimmed, and the corner radius is always 0.
				if (objects.length == 3) {
					WBITMAP_TB_DATA.link(objects[2]);
					Object fontHandle = WBITMAP_TB_FONT.getId();
					if (fontHandle instanceof FontCmp) {
						FontCmp fontCmp = (FontCmp) fontHandle;
						FileImage bitmap = getTextBox(WBITMAP_TB_WIDTH.toint(),WBITMAP_TB_WIDTH.toint(),
								new int[]{WBITMAP_TB_SHAPE.toint()}, new int[] {0}, new FontCmp[]{fontCmp}, new String[]{objects[1].toString().trim()},
								new int[] {WBITMAP_TB_TEXT_COLOR.toint()}, new int[] {WBITMAP_TB_BG_COLOR.toint()}, new int[] {WBITMAP_TB_GRD_OR.toint()},
								new int[] {WBITMAP_TB_BG2_COLOR.toint()});
						if (bitmap == null) {
							RESULT.set(CobolNum.noo(-3,0), false, false);
						} else {
							VelteraSystem.set(FileImage.class, bitmap);
							if (bitmap.getRefCount() == 1) {
								RESULT.setId(bitmap);
							} else {
								RESULT.setId((FileImage) bitmap.clone());
							}
						}
					} else {
						RESULT.set(CobolNum.noo(0,0), false, false);
					}				
				} else {
					RESULT.set(CobolNum.noo(0,0), false, false);
				}
				break;
			case 24:
				// Builds a barcode image from the data in argument 1 and the 36-byte settings
				// record in argument 2. When the custom-colour flag is 0 or less, fixed default
				// colours are used instead of the record's colours.
				if (objects.length >= 3) {
					WBITMAP_BB_DATA.link(objects[2]);
					String data = objects[1].toString();
					int bgColor,fgColor;
					if (WBITMAP_BB_CUSTOM_COLOR.toint() > 0) {
						bgColor = WBITMAP_BB_BG_COLOR.toint();
						fgColor = WBITMAP_BB_FG_COLOR.toint();
					} else {
						bgColor = -16777215;	
						fgColor = 0;	
					}
					int logoId = 0;
					// A logo is used only if the logo field holds a FileImage; its image id enters
					// both the cache key and the rendering, and otherwise 0 is passed.
					Object logoImg = WBITMAP_BB_LOGO_IMAGE.getId();
					if (logoImg instanceof FileImage)
						logoId = ((FileImage)logoImg).getImageId();
					FileImage bitmap = null;
					try {
						bitmap = getBarcodeBox(data,
								WBITMAP_BB_WIDTH.toint(), WBITMAP_BB_HEIGHT.toint(), 
								WBITMAP_BB_TYPE.toint(), WBITMAP_BB_DPI.toint(), WBITMAP_BB_ORIENTATION.toint(), 
								WBITMAP_BB_ANTIALIASING.toint(), WBITMAP_BB_TEXT_POSITION.toint(), 
								bgColor, fgColor, logoId);
					} catch (BarcodeCreationException e) {
						// When generation fails, its message is written to the optional fourth
						// argument. The bitmap stays null, so the caller also gets -3.
						if (objects.length > 3) {
							objects[3].set(e.getMessage());
						}
					}
					if (bitmap == null) {
						RESULT.set(CobolNum.noo(-3,0), false, false);
					} else {
						VelteraSystem.set(FileImage.class, bitmap);
						if (bitmap.getRefCount() == 1) {
							RESULT.setId(bitmap);
						} else {
							RESULT.setId((FileImage) bitmap.clone());
						}
					}
				} else {
					RESULT.set(CobolNum.noo(0,0), false, false);
				}
				break;
			case 25:
				// Builds multi-element text boxes from the record in argument 1. The element count
				// comes from the text table's last dimension, elements are read with one-based
				// subscripts i+1, and width and height are taken from separate fields.
				if (objects.length == 2) {
					WBITMAP_TB_DATA_EX.link(objects[1]);
					int n = WBITMAP_TB_TEXT_EX.getLastDimension();
					if (n == 0) {
						RESULT.set(CobolNum.noo(0,0), false, false);
					} else {
						int[] shapes = new int[n];
						int[] radii = new int[n];
						FontCmp[] fontCmps = new FontCmp[n];
						String[] texts = new String[n];
						int[] textColors = new int[n];
						int[] bgColors = new int[n];
						int[] gradients = new int[n];
						int[] gradients2nd = new int[n];
						for (int i = 0; i < n; i++) {
							Object fontHandle = WBITMAP_TB_FONT_EX.at(i+1).getId();
							if (fontHandle instanceof FontCmp) {
								fontCmps[i] = (FontCmp) fontHandle;
							} else {
								RESULT.set(CobolNum.noo(0,0), false, false);
								return RESULT;
							}
							shapes[i] = WBITMAP_TB_SHAPE_EX.at(i+1).toint();
							radii[i] = WBITMAP_TB_RADIUS_EX.at(i+1).toint();
							texts[i] = WBITMAP_TB_TEXT_EX.at(i+1).toString();
							textColors[i] = WBITMAP_TB_TEXT_COLOR_EX.at(i+1).toint();
							bgColors[i] = WBITMAP_TB_BG_COLOR_EX.at(i+1).toint();
							gradients[i] = WBITMAP_TB_GRD_OR_EX.at(i+1).toint();
							gradients2nd[i] = WBITMAP_TB_BG_COLOR_2_EX.at(i+1).toint();
						}
						FileImage bitmap = getTextBox(WBITMAP_TB_WIDTH_EX.toint(),WBITMAP_TB_HEIGHT_EX.toint(),
								shapes, radii, fontCmps, texts,
								textColors, bgColors, gradients, gradients2nd);
						if (bitmap == null) {
							RESULT.set(CobolNum.noo(-3,0), false, false);
						} else {
							VelteraSystem.set(FileImage.class, bitmap);
							if (bitmap.getRefCount() == 1) {
								RESULT.setId(bitmap);
							} else {
								RESULT.setId((FileImage) bitmap.clone());
							}
						}
					}				
				} else {
					RESULT.set(CobolNum.noo(0,0), false, false);
				}
				break;
			default:
				RESULT.set(CobolNum.noo(0,0), false, false);
			}
		} else {
			RESULT.set(CobolNum.noo(0,0), false, false);
		}
		return RESULT;
	}
	
	private FileImage get(Class callerClass, String filepath, boolean isClient) {
		FileImage bitmap = null;
		if (isClient) {
			String key = "client://"+filepath;
			bitmap = (FileImage) cache.get(key);
			if (bitmap == null) {
				bitmap = new FileImage(filepath,true);
				if (bitmap.getImage() != null) {
					cache.put(key, bitmap);
					bitmap.setRefCount(1);
				} else {
					bitmap = null;
				}
			} else {
				bitmap.setRefCount(bitmap.getRefCount() + 1);
			}
		} else {
			InputStream inputStream = null;
			String key = null;
			if (callerClass != null) {
				// Only the lower-cased file name, without directories, is tried against
				// CopyResources; for example "img/Logo.BMP" becomes "logo.bmp", and that name then
				// serves as the cache key.
				String fullfilepath = new File(filepath).getName().toLowerCase();
				inputStream = CopyResources.getResource(callerClass, fullfilepath);
				if (inputStream != null) {
					filepath = fullfilepath;
				} else {
					inputStream = callerClass.getResourceAsStream(filepath);
					if (inputStream != null) {
						URL url = callerClass.getResource(filepath);
						// A resource on the file system is keyed by its file path, while one
						// inside an archive is keyed by its full URL string.
						if ("file".equals(url.getProtocol())) {
							filepath = url.getFile();
						} else {
							filepath = url.toString();
						}
					}
				}
			}
			if (inputStream == null) {
				// Keys by absolute path, so relative spellings of the same file share one cache
				// entry.
				key = com.veltera.rts.File.get(filepath).getAbsolutePath();
				bitmap = (FileImage) cache.get(key);
				if (bitmap != null && !bitmap.isModified()) {
					bitmap.setRefCount(bitmap.getRefCount() + 1);
				} else {
					if (bitmap != null) {
						bitmap.setReplaced(true);
						cache.remove(key);
					}
					bitmap = new FileImage(key);
					if (bitmap.getImage() != null) {
						cache.put(key, bitmap);
						// Raises the count by one from whatever value the new FileImage starts
						// with, whereas the other builders set it to 1.
						bitmap.setRefCount(bitmap.getRefCount() + 1);
					} else {
						bitmap = null;
					}
				}
			} else {
				key = filepath;
				bitmap = (FileImage) cache.get(key);
				if (bitmap != null && !bitmap.isModified()) {
					bitmap.setRefCount(bitmap.getRefCount() + 1);
				} else {
					if (bitmap != null) {
						bitmap.setReplaced(true);
						cache.remove(key);
					}
					bitmap = new FileImage(inputStream,filepath);
					if (bitmap.getImage() != null) {
						cache.put(key, bitmap);
						bitmap.setRefCount(bitmap.getRefCount() + 1);
					} else {
						bitmap = null;
					}
				}
			}
		}
		return bitmap;
	}

	/**
	 * The key starts with the code and adds one bracket per font holding its attributes, text and
	 * colour. For example, code 5 with attributes {size=12}, text "A" and colour 0 gives
	 * "5,[size=12,A,0]". The attribute order follows the Hashtable's iteration order.
	 */
	private FileImage getSymbolFont(int code, FontCmp[] fontCmp, String[] texts, int[] colors) {
		String key = ""+code;
		for (int i = 0; i < fontCmp.length; i++) {
			key += ",[";
			Hashtable attrs = fontCmp[i].getAttrs();
			for (Object o : attrs.keySet()) {
				key += o;
				key += "="+attrs.get(o);
				key += ",";
			}
			key += texts[i];
			key += ",";
			key += colors[i];
			key += "]";
		}
		FileImage bitmap = (FileImage) cache.get(key);
		if (bitmap == null) {
			bitmap = new FileImage(code, fontCmp, texts, colors, key);
			if (bitmap.getImage() != null) {
				cache.put(key, bitmap);
				bitmap.setRefCount(1);
			} else {
				bitmap = null;
			}
		} else {
			bitmap.setRefCount(bitmap.getRefCount() + 1);
		}
		return bitmap;
	}
	
	/**
	 * The key is "w,h," followed by one brace per element. For example, 100,40 with shape 1,
	 * radius 0, {size=10}, text "OK", colours 0 and 255 and orientation -1 gives
	 * "100,40,{1,0,size=10,OK,0,255}". The orientation and second background colour enter the key
	 * only when the orientation is 0 or more.
	 */
	private FileImage getTextBox(int w, int h, int[] shapes, int[] radius, FontCmp[] fontCmp, String[] texts, int[] textColors, int[] bgColors, int[] orientations, int[] bgColors2) {
		String key = ""+w;
		key += ",";
		key += h;
		key += ",";
		for (int i = 0; i < shapes.length; i++) {
			key += "{";
			key += shapes[i];
			key += ",";			
			key += radius[i];
			Hashtable attrs = fontCmp[i].getAttrs();
			for (Object o : attrs.keySet()) {
				key += ",";
				key += o;
				key += "="+attrs.get(o);
			}
			key += ",";
			key += texts[i];
			key += ",";
			key += textColors[i];
			key += ",";
			key += bgColors[i];
			if (orientations[i] >= 0) {
				key += ",";
				key += orientations[i];
				key += ",";
				key += bgColors2[i];
			}
			key += "}";
		}
		FileImage bitmap = (FileImage) cache.get(key);
		if (bitmap == null) {
			bitmap = new FileImage(w, h, shapes, radius, fontCmp, texts, textColors, bgColors, orientations, bgColors2, key);
			if (bitmap.getImage() != null) {
				cache.put(key, bitmap);
				bitmap.setRefCount(1);
			} else {
				bitmap = null;
			}
		} else {
			bitmap.setRefCount(bitmap.getRefCount() + 1);
		}
		return bitmap;
	}
	
	/**
	 * The key joins all eleven inputs with commas, so the same data with a different logo id or
	 * different colours gets its own entry. An exception from the FileImage constructor propagates
	 * before anything is cached.
	 */
	private FileImage getBarcodeBox(String data, int w, int h, int barcodeType, int dpi, int orientation, 
			int antialiasing, int textPosition, int bgColor, int fgColor, int logoImgId) throws BarcodeCreationException {
		String key = ""+data;
		key += ",";
		key += w;
		key += ",";
		key += h;
		key += ",";
		key += barcodeType;
		key += ",";
		key += dpi;
		key += ",";
		key += orientation;
		key += ",";
		key += antialiasing;
		key += ",";
		key += textPosition;
		key += ",";
		key += bgColor;
		key += ",";
		key += fgColor;
		key += ",";
		key += logoImgId;
		FileImage bitmap = (FileImage) cache.get(key);
		if (bitmap == null) {
			bitmap = new FileImage(data, w, h, barcodeType, dpi, orientation, antialiasing, textPosition, 
					bgColor, fgColor, logoImgId, key);
			if (bitmap.getImage() != null) {
				cache.put(key, bitmap);
				bitmap.setRefCount(1);
			} else {
				bitmap = null;
			}
		} else {
			bitmap.setRefCount(bitmap.getRefCount() + 1);
		}
		return bitmap;
	}
	

		
    /**
     * An 8-byte signed binary field named RETURN-CODE. Every case writes its status or handle here
     * and returns this same object.
     */
    Memory resultMemory = Factory.getNotOptmzdMem(8);
    NumericVar RESULT = Factory.getVarBinary(resultMemory,
            0, 8, false, null, null, null, "RETURN-CODE", false, 18, 0,
            true, false, false);
    
	/**
	 * These views over the caller's symbol-font record have no memory of their own until case 22
	 * links them to its third argument.
	 */
	private PicX WBITMAP_LSF_DATA = Factory.getVarAlphanum((Memory)null,0,0,false,null,null,null,"WBITMAP-LSF-DATA",false,false);
	private PicX GRP = Factory.getVarAlphanum(WBITMAP_LSF_DATA,0,12,false,null, new int[] {0},new int[] {0},"GRP",false,false);
	private NumericVar FONTHANDLE = Factory.getVarObject(GRP,0,4,false,null, new int[] {0},new int[] {0},"FONTHANDLE",false,0,0,false,false,false);
	private PicN CHARACTERSSEQUENCE = Factory.getVarNAnyLength(GRP,4,0,false,null, new int[] {0},new int[] {0},"CHARACTERSSEQUENCE",false,false);
	private NumericVar FORECOLOR = Factory.getVarBinary(GRP,4,8,false,null, new int[] {0},new int[] {0},"WBITMAP-LSF-COLOR",false,18,0,true,false,false,false);

	/**
	 * Layout of the 35-byte record: shape is 1 byte at offset 0, font handle 4 at 1, width 4 at 5,
	 * text colour 8 at 9, background 8 at 17, gradient 2 at 25 and second background 8 at 27, and
	 * 27+8 gives 35.
	 */
	private PicX WBITMAP_TB_DATA = Factory.getVarAlphanum((Memory)null,0,35,false,null,null,null,"WBITMAP-TB-DATA",false,false);
	private NumericVar WBITMAP_TB_SHAPE = Factory.getVarDisplayAcu(WBITMAP_TB_DATA,0,1,false,null, null, null,"WBITMAP-TB-SHAPE",false,1,0,false,false,false);
	private NumericVar WBITMAP_TB_FONT = Factory.getVarObject(WBITMAP_TB_DATA,1,4,false,null,null,null,"WBITMAP-TB-FONT",false,10,0,false,false,false);
	private NumericVar WBITMAP_TB_WIDTH = Factory.getVarBinary(WBITMAP_TB_DATA,5,4,false,null,null,null,"WBITMAP-TB-WIDTH",false,9,0,true,false,false,false);
	private NumericVar WBITMAP_TB_TEXT_COLOR = Factory.getVarBinary(WBITMAP_TB_DATA,9,8,false,null,null,null,"WBITMAP-TB-TEXT-COLOR",false,18,0,true,false,false,false);
	private NumericVar WBITMAP_TB_BG_COLOR = Factory.getVarBinary(WBITMAP_TB_DATA,17,8,false,null,null,null,"WBITMAP-TB-BG-COLOR",false,18,0,true,false,false,false);
	private NumericVar WBITMAP_TB_GRD_OR = Factory.getVarBinary(WBITMAP_TB_DATA,25,2,false,null,null,null,"WBITMAP-TB-GRD-OR",false,3,0,true,false,false,false);
	private NumericVar WBITMAP_TB_BG2_COLOR = Factory.getVarBinary(WBITMAP_TB_DATA,27,8,false,null,null,null,"WBITMAP-TB-BG2-COLOR",false,18,0,true,false,false,false);

	/**
	 * Layout of the 36-byte record: width 4 at 0, height 4 at 4, type 2 at 8, dpi 2 at 10, four
	 * one-digit flags at 12 to 15, foreground 8 at 16, background 8 at 24 and logo 4 at 32, ending
	 * at 36.
	 */
	private PicX WBITMAP_BB_DATA = Factory.getVarAlphanum((Memory)null,0,36,false,null,null,null,"WBITMAP-BB-DATA",false,false);
	private NumericVar WBITMAP_BB_WIDTH = Factory.getVarBinary(WBITMAP_BB_DATA,0,4,false,null,null,null,"WBITMAP-BB-WIDTH",false,9,0,true,false,false,false);
	private NumericVar WBITMAP_BB_HEIGHT = Factory.getVarBinary(WBITMAP_BB_DATA,4,4,false,null,null,null,"WBITMAP-BB-HEIGHT",false,9,0,true,false,false,false);
	private NumericVar WBITMAP_BB_TYPE = Factory.getVarBinary(WBITMAP_BB_DATA,8,2,false,null,null,null,"WBITMAP-BB-TYPE",false,3,0,false,false,false,false);
	private NumericVar WBITMAP_BB_DPI = Factory.getVarBinary(WBITMAP_BB_DATA,10,2,false,null,null,null,"WBITMAP-BB-DPI",false,4,0,false,false,false,false);
	private NumericVar WBITMAP_BB_ORIENTATION = Factory.getVarDisplayAcu(WBITMAP_BB_DATA,12,1,false,null, null, null,"WBITMAP-BB-ORIENTATION",false,1,0,false,false,false);
	private NumericVar WBITMAP_BB_ANTIALIASING = Factory.getVarDisplayAcu(WBITMAP_BB_DATA,13,1,false,null, null, null,"WBITMAP-BB-ANTIALIASING",false,1,0,false,false,false);
	private NumericVar WBITMAP_BB_TEXT_POSITION = Factory.getVarDisplayAcu(WBITMAP_BB_DATA,14,1,false,null, null, null,"WBITMAP-BB-TEXT-POSITION",false,1,0,false,false,false);
	private NumericVar WBITMAP_BB_CUSTOM_COLOR = Factory.getVarDisplayAcu(WBITMAP_BB_DATA,15,1,false,null, null, null,"WBITMAP-BB-CUSTOM-COLOR",false,1,0,false,false,false);
	private NumericVar WBITMAP_BB_FG_COLOR = Factory.getVarBinary(WBITMAP_BB_DATA,16,8,false,null,null,null,"WBITMAP-BB-FG-COLOR",false,18,0,true,false,false,false);
	private NumericVar WBITMAP_BB_BG_COLOR = Factory.getVarBinary(WBITMAP_BB_DATA,24,8,false,null,null,null,"WBITMAP-BB-BG-COLOR",false,18,0,true,false,false,false);
	private NumericVar WBITMAP_BB_LOGO_IMAGE = Factory.getVarBinary(WBITMAP_BB_DATA,32,4,false,null,null,null,"WBITMAP-BB-LOGO-IMAGE",false,9,0,true,false,false,false);

	/**
	 * An 8-byte header with width and height is followed by a table of 33-byte elements. The last
	 * element field, the second background, is 8 bytes at offset 25, which ends at 33.
	 */
	private PicX WBITMAP_TB_DATA_EX = Factory.getVarAlphanum(Factory.getMem(8),0,8,false,null,null,null,"WBITMAP-TB-DATA-EX",false,false);
	private NumericVar WBITMAP_TB_WIDTH_EX = Factory.getVarBinary(WBITMAP_TB_DATA_EX,0,4,false,null,null,null,"WBITMAP-TB-WIDTH-EX",false,9,0,true,false,false,false);
	private NumericVar WBITMAP_TB_HEIGHT_EX = Factory.getVarBinary(WBITMAP_TB_DATA_EX,4,4,false,null,null,null,"WBITMAP-TB-HEIGHT-EX",false,9,0,true,false,false,false);
	private PicX WBITMAP_TB_ELEMENT_EX = Factory.getVarAlphanum(WBITMAP_TB_DATA_EX,8,33,false,null, new int[] {0},new int[] {0},"WBITMAP-TB-ELEMENT-EX",false,false);
	private PicNAnyLength WBITMAP_TB_TEXT_EX = Factory.getVarNAnyLength(WBITMAP_TB_ELEMENT_EX,0,0,false,null, new int[] {0},new int[] {0},"WBITMAP-TB-TEXT-EX",false,false);
	private NumericVar WBITMAP_TB_SHAPE_EX = Factory.getVarDisplayAcu(WBITMAP_TB_ELEMENT_EX,0,1,false,null, new int[] {0},new int[] {0},"WBITMAP-TB-SHAPE-EX",false,1,0,false,false,false);
	private NumericVar WBITMAP_TB_RADIUS_EX = Factory.getVarBinary(WBITMAP_TB_ELEMENT_EX,1,2,false,null, new int[] {0},new int[] {0},"WBITMAP-TB-RADIUS-EX",false,3,0,true,false,false,false);
	private NumericVar WBITMAP_TB_FONT_EX = Factory.getVarObject(WBITMAP_TB_ELEMENT_EX,3,4,false,null, new int[] {0},new int[] {0},"WBITMAP-TB-FONT-EX",false,10,0,false,false,false);
	private NumericVar WBITMAP_TB_TEXT_COLOR_EX = Factory.getVarBinary(WBITMAP_TB_ELEMENT_EX,7,8,false,null, new int[] {0},new int[] {0},"WBITMAP-TB-TEXT-COLOR-EX",false,18,0,true,false,false,false);
	private NumericVar WBITMAP_TB_BG_COLOR_EX = Factory.getVarBinary(WBITMAP_TB_ELEMENT_EX,15,8,false,null, new int[] {0},new int[] {0},"WBITMAP-TB-BG-COLOR-EX",false,18,0,true,false,false,false);
	/**
	 * Declared with a -1 literal, the same value below zero that getTextBox treats as having no
	 * gradient.
	 */
	private NumericVar WBITMAP_TB_GRD_OR_EX = Factory.getVarBinary(WBITMAP_TB_ELEMENT_EX,23,2,false,Factory.getNumLiteral(-1,1,0,false), new int[] {0},new int[] {0},"WBITMAP-TB-GRD-OR-EX",false,3,0,true,false,false,false);
	private NumericVar WBITMAP_TB_BG_COLOR_2_EX = Factory.getVarBinary(WBITMAP_TB_ELEMENT_EX,25,8,false,null, new int[] {0},new int[] {0},"WBITMAP-TB-BG-COLOR-2-EX",false,18,0,true,false,false,false);

	
	/**
	 * One cache serves all four builders; their keys follow different formats, and every value is
	 * a FileImage carrying its reference count.
	 */
	private Hashtable cache = new Hashtable();
}
