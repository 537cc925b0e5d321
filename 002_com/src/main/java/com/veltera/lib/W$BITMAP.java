package com.veltera.lib;

import com.veltera.gui.server.BaseGUIControl;
import com.veltera.gui.server.CobolGUIBitmap;
import com.veltera.gui.server.CobolGUIEnvironment;
import com.veltera.gui.server.FontCmp;
import com.veltera.gui.server.ScrFactory;
import com.veltera.rts.BitmapNotFoundException;
import com.veltera.rts.CopyResources;
import com.veltera.rts.Factory;
import com.veltera.rts.FileImage;
import com.veltera.rts.GuiDef;
import com.veltera.rts.VelteraCall;
import com.veltera.rts.VelteraRuntimeException;
import com.veltera.rts.VelteraSystem;
import com.veltera.rts.RuntimeErrorsNumbers;
import com.veltera.rts.UserHandles;
import com.veltera.types.CobolNum;
import com.veltera.types.CobolVar;
import com.veltera.types.NumericVar;
import com.veltera.types.ObjectVar;
import com.veltera.types.PicN;
import com.veltera.types.PicX;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Hashtable;

public class W$BITMAP implements GuiDef, VelteraCall, RuntimeErrorsNumbers {
    /* Operation codes (first argument):
     *  1  display a bitmap file at <x>, <y>
     *  2  free a bitmap handle
     *  3  load a bitmap file
     * 20  load a bitmap file from the client
     * 21  create a bitmap from a font, a text and a color
     * 22  create a bitmap from a WBITMAP-LSF-DATA group
     */
    private byte[] resultMem = Factory.getMem(8);
    /**
     * Eight-byte binary result backed by resultMem. Every path writes into it or leaves it as it
     * is and returns it, so each call returns the same object, and the next call overwrites its
     * value.
     */
    private NumericVar RESULT = Factory.getVarBinary(resultMem, 0,
            8, false,
            null, null, null,
            "RETURN-CODE", false,
            18, 0, true, false, false);

    /**
     * Has no storage of its own. Operation 22 links it to the caller's third argument so that GRP
     * and its fields read that data in place.
     */
    private PicX WBITMAP_LSF_DATA = Factory.getVarAlphanum((byte[]) null, 0,
            0, false,
            null, null, null,
            "WBITMAP-LSF-DATA", false, false);
    /**
     * Twelve-byte repeating entry inside the linked data. It is made dynamic in the constructor so
     * that operation 22 can ask it how many entries the caller passed.
     */
    private PicX GRP = Factory.getVarAlphanum(WBITMAP_LSF_DATA, 0,
            12, false,
            null, new int[]{0}, new int[]{0},
            "GRP", false, false);

    /**
     * Four-byte object handle at offset 0 of each entry. Operation 22 accepts the entry only when
     * the handle's id is a FontCmp.
     */
    private NumericVar FONTHANDLE = Factory.getVarObject(GRP, 0,
            4, false,
            null, new int[]{0}, new int[]{0},
            "FONTHANDLE", false, 0, 0, false,
            false, false);
    /**
     * Text of each entry, declared at offset 4 of the entry with no fixed length. Operation 22
     * reads it per entry and needs at least one that is not empty.
     */
    private PicN CHARACTERSSEQUENCE = Factory.getVarNAnyLength(GRP, 4,
            0, false, null,
            new int[]{0},
            new int[]{0},
            "CHARACTERSSEQUENCE", false, false);
    /**
     * Color of each entry, read at offset 4 as an 8-byte signed binary number and passed to the
     * renderer as an int.
     */
    private NumericVar FORECOLOR = Factory.getVarBinary(GRP, 4,
            8, false,
            null, new int[]{0}, new int[]{0},
            "WBITMAP-LSF-COLOR", false,
            18, 0, true, false, false, false);

    /**
     * Maps cache keys to FileImage objects for every load operation on this instance. An entry
     * leaves when operation 2 brings its count to zero, or when a reload finds the cached image
     * modified and replaces it.
     */
    private Hashtable cache = new Hashtable();

    /**
     * Prepares the GRP table and its three fields for dynamic sizing. Operation 22 depends on this
     * when it calls getDynamicCapacity and indexes fields with at(idx).
     */
    public W$BITMAP() {
        FONTHANDLE.setInDynamic(null);
        CHARACTERSSEQUENCE.setInDynamic(null);
        FORECOLOR.setInDynamic(null);
        GRP.setDynamic(null, 0, false, null);
    }

    /**
     * A null argument array is forwarded as null, and the private call turns that into result 0.
     * Otherwise each element is cast to CobolVar, so a non-CobolVar argument throws
     * ClassCastException before any work is done.
     */
    public Object call(Object[] args) {
        if (args == null) {
            return call((CobolVar[]) null);
        } else {
            CobolVar cobolArgs[] = new CobolVar[args.length];
            for (int i = 0; i < args.length; i++) {
                cobolArgs[i] = (CobolVar) args[i];
            }
            return call(cobolArgs);
        }
    }

    /**
     * RESULT ends up holding a handle on success, -3 when the image could not be produced (or, for
     * operation 1, when there are too few arguments), -1 when BitmapNotFoundException is thrown,
     * and 0 for a bad or missing operation code or malformed arguments.
     */
    private CobolVar call(CobolVar[] args) {
        if (args != null && args.length > 0 && args[0] instanceof NumericVar) {
            // Only case 20 sets this, then falls through into case 3, so client loading shares all
            // of the load logic.
            boolean remote = false;
            switch (((NumericVar) args[0]).integer()) {
                case 1:
                    // Operation 1 needs a name, x and y in args[1] to args[3]. The coordinates are
                    // passed on as floats to the control's location.
                    if (args.length > 3) {
                        String name = args[1].toString().trim();
                        float x = args[2].tofloat();
                        float y = args[3].tofloat();
                        try {
                            // The class of the caller two frames up is the anchor for resource
                            // lookup in get. When there is no such frame, the call fails with
                            // runtime error 3 instead of returning a code.
                            Object caller = Factory.peekCall(2);
                            if (caller == null) {
                                throw new VelteraRuntimeException(
                                        3,
                                        "Invalid call stack (build < 297?)");
                            }
                            // Loads with remote false, so bundled resources and the classpath are
                            // tried before the file system.
                            FileImage fi = get(caller.getClass(),
                                    name, false);
                            if (fi != null) {
                                // The handle gets fresh 4-byte storage rather than caller storage,
                                // so the only place it appears is RESULT after moveTo.
                                ObjectVar handle = Factory.getVarObject(new byte[4], 0,
                                        4, false,
                                        null, null, null,
                                        "BITMAP_HANDLE",
                                        false, 0, 0, false,
                                        false, false);
                                // Records the image as the current one. Operation 2 later clears
                                // this record when the same image, or the image it was cloned
                                // from, is freed.
                                VelteraSystem.set(FileImage.class,
                                        fi);
                                handle.setId(fi);
                                handle.moveTo(RESULT);
                                CobolGUIEnvironment env = ScrFactory.getGUIEnviroment();
                                // Builds the bitmap control sized to the image in pixels, with
                                // lines set to its height and sizes set to its width. It carries
                                // the same handle that was returned in RESULT, and it is linked
                                // back to the image through setControl.
                                BaseGUIControl control = ScrFactory.getGUIBitmap(name, null)
                                        .setStyle("TEMPORARY")
                                        .setStyle("OVERLAP")
                                        .setProp("BITMAP-HANDLE", handle)
                                        .setOperationTime("DISPLAY")
                                        .setLocation(x, y)
                                        .setLinesInPixel(fi.getHeight())
                                        .setSizesInPixel(fi.getWidth());
                                fi.setControl((CobolGUIBitmap) control);
                                env.display(control).endDisplay();
                            } else {
                                // get returns null when the image data yields no image, which is
                                // reported as -3. A missing file is reported as -1 by the catch
                                // below.
                                RESULT.set(CobolNum.noo(-3L, 0),
                                        false, false);
                            }
                        } catch (BitmapNotFoundException e) {
                            RESULT.set(CobolNum.noo(-1L, 0),
                                    false, false);
                        }
                    } else {
                        // Too few arguments for the display operation gives -3 here, whereas the
                        // other operations give 0 for bad arguments.
                        RESULT.set(CobolNum.noo(-3L, 0), false, false);
                    }
                    break;
                case 2:
                    // The handle may be an ObjectVar that holds the image itself, or a plain
                    // number that UserHandles resolves. When the handle is valid, this branch does
                    // not write RESULT, so the returned value is whatever the previous call left
                    // there.
                    if (args.length > 1 && args[1] instanceof NumericVar) {
                        Object id;
                        if (args[1] instanceof ObjectVar) {
                            id = ((ObjectVar) args[1]).getId();
                        } else {
                            id = UserHandles.getId(args[1].toint());
                        }
                        // Ids that are not images, and images already destroyed, are skipped, so a
                        // second free of the same handle does nothing.
                        if (id instanceof FileImage
                                && !((FileImage) id).isDestroyed()) {
                            FileImage fi = (FileImage) id;
                            // Example: an image loaded twice has count 2. The first free leaves 1
                            // and keeps the cache entry, and the second free reaches 0 and evicts
                            // it.
                            int refCount = fi.getRefCount() - 1;
                            fi.setRefCount(refCount);
                            if (refCount == 0) {
                                // A replaced image was already removed from the cache by get, and
                                // a newer image now sits under the same key. Removing the key here
                                // would evict that newer entry.
                                if (!fi.isReplaced()) {
                                    String key = fi.getFilePath();
                                    if (fi.isLoadedFromClient()) {
                                        key = "client://" + key;
                                    }
                                    cache.remove(key);
                                }
                                // Clears the current-image record when it is this image or the
                                // image this handle was cloned from.
                                Object current = VelteraSystem.get(FileImage.class);
                                if (current == id
                                        || current == fi.getCloneSource()) {
                                    VelteraSystem.remove(FileImage.class);
                                }
                            }
                            // The image is destroyed and its handle is freed whatever count
                            // remains. The count only decides whether the cache entry goes.
                            fi.destroy();
                            UserHandles.free(id);
                        }
                    } else {
                        // A missing or non-numeric handle argument gives result 0.
                        RESULT.set(CobolNum.noo(0L, 0), false, false);
                    }
                    break;
                case 20:
                    remote = true;
                    //$FALL-THROUGH$
                case 3:
                    // Takes exactly two or three arguments. With three, the handle is also stored
                    // in the caller's third argument, not only in RESULT.
                    if (args.length != 3 && args.length != 2) {
                        RESULT.set(CobolNum.noo(0L, 0), false, false);
                    } else {
                        String name = args[1].toString().trim();
                        ObjectVar handle;
                        if (args.length == 3) {
                            // Overlays the caller's third argument, so setting the id below writes
                            // the handle straight into the caller's storage.
                            handle = Factory.getVarObject(args[2], 0,
                                    4, false,
                                    null, null, null,
                                    "BITMAP_HANDLE",
                                    false, 0, 0, false,
                                    false, false);
                        } else {
                            handle = Factory.getVarObject(new byte[4], 0,
                                    4, false,
                                    null, null, null,
                                    "BITMAP_HANDLE",
                                    false, 0, 0, false,
                                    false, false);
                        }
                        try {
                            // The caller's class anchors resource lookup, exactly as in operation
                            // 1, with the same error when there is no such frame.
                            Object caller = Factory.peekCall(2);
                            if (caller == null) {
                                throw new VelteraRuntimeException(
                                        3,
                                        "Invalid call stack (build < 297?)");
                            }
                            FileImage fi = get(caller.getClass(),
                                    name, remote);
                            if (fi == null) {
                                RESULT.set(CobolNum.noo(-3L, 0),
                                        false, false);
                            } else {
                                VelteraSystem.set(FileImage.class,
                                        fi);
                                // A count of 1 means this load is the only holder, so the cached
                                // object itself is handed out. Later loads of the same image get
                                // clones.
                                if (fi.getRefCount() == 1) {
                                    handle.setId(fi);
                                } else {
                                    // deve essere clonato
                                    // sempre per evitare che alla free
                                    // retrocompatibile possi distruggere
                                    // il file fi.
                                    handle.setId((FileImage) fi
                                            .clone());
                                }
                                // Copies the handle into RESULT, so the same handle is returned
                                // and, with three arguments, also left in the caller's variable.
                                handle.moveTo(RESULT);
                            }
                        } catch (BitmapNotFoundException e) {
                            // BitmapNotFoundException from get gives result -1, while an image
                            // that could not be decoded gives -3.
                            RESULT.set(CobolNum.noo(-1L, 0),
                                    false, false);
                        }
                    }
                    break;
                case 21:
                    // Operation 21 takes a font handle in args[1], non-empty text in args[2], a
                    // numeric resource id in args[3] and optional numeric flags in args[4].
                    // Example: font F, "Hi", id 7 and no flags render one entry with value 0.
                    if (args.length > 1 && args[1] instanceof NumericVar) {
                        Object fontId;
                        String text;
                        // The assignments in this condition run in order and stop at the first
                        // failure. A non-font id, empty text, a non-numeric args[3] or fewer than
                        // four arguments all give result 0.
                        if (args.length >= 4
                                && (fontId = ((NumericVar) args[1])
                                        .getId()) instanceof FontCmp
                                && (text = args[2].toString()).length() != 0
                                && args[3] instanceof NumericVar) {
                            int resId = args[3].toint();
                            int flags = 0;
                            if (args.length > 4
                                    && args[4] instanceof NumericVar) {
                                flags = args[4].toint();
                            }
                            // Only the presence of a caller frame is checked here. Rendering needs
                            // no caller class, because nothing is looked up as a resource.
                            if (Factory.peekCall(2) == null) {
                                throw new VelteraRuntimeException(
                                        3,
                                        "Invalid call stack (build < 297?)");
                            }
                            // One-element arrays render a single entry. The flags occupy the slot
                            // that operation 22 uses for the color.
                            FileImage fi = get(resId,
                                    new FontCmp[] { (FontCmp) fontId },
                                    new String[] { text },
                                    new int[] { flags });
                            if (fi == null) {
                                RESULT.set(CobolNum.noo(-3L, 0),
                                        false, false);
                            } else {
                                VelteraSystem.set(FileImage.class, fi);
                                if (fi.getRefCount() == 1) {
                                    // The id is set on RESULT directly, and no caller argument
                                    // receives the handle.
                                    RESULT.setId(fi);
                                } else {
                                    // deve essere clonato
                                    // sempre per evitare che alla free
                                    // retrocompatibile possi distruggere
                                    // il file fi.
                                    RESULT.setId((FileImage) fi.clone());
                                }
                            }
                        } else {
                            RESULT.set(CobolNum.noo(0L, 0), false, false);
                        }
                    } else {
                        RESULT.set(CobolNum.noo(0L, 0), false, false);
                    }
                    break;
                case 22:
                    // Operation 22 takes a numeric resource id in args[1] and a table of font,
                    // text and color entries in args[2], and exactly three arguments are required.
                    if (args.length == 3 && args[1] instanceof NumericVar) {
                        int resId = args[1].toint();
                        // Linking makes GRP and its fields read the caller's data in place, so the
                        // data is not copied.
                        WBITMAP_LSF_DATA.link(args[2]);
                        // Number of entries in the linked table. Zero or fewer entries gives
                        // result 0.
                        int len = GRP.getDynamicCapacity(new int[0]);
                        if (len > 0) {
                            FontCmp fonts[] = new FontCmp[len];
                            String texts[] = new String[len];
                            int forecolors[] = new int[len];
                            // Entry subscripts start at 1, and this one-element array is advanced
                            // after each entry is read.
                            int idx[] = new int[] { 1 };
                            boolean hasText = false;
                            for (int i = 0; i < len; i++) {
                                Object fontId = FONTHANDLE.at(idx)
                                        .getId();
                                if (fontId instanceof FontCmp) {
                                    fonts[i] = (FontCmp) fontId;
                                    texts[i] = CHARACTERSSEQUENCE
                                            .at(idx).toString();
                                    // One non-empty text is enough. Example: texts "" and "A"
                                    // leave hasText true.
                                    hasText |= texts[i].length() > 0;
                                    forecolors[i] = FORECOLOR.at(idx)
                                            .toint();
                                } else {
                                    // An entry whose handle is not a font stops the scan and
                                    // forces result 0, even if earlier entries had text. The
                                    // partly filled arrays are then not used.
                                    hasText = false;
                                    break;
                                }
                                idx[0]++;
                            }
                            if (!hasText) {
                                RESULT.set(CobolNum.noo(0L, 0),
                                        false, false);
                            } else {
                                if (Factory.peekCall(2) == null) {
                                    throw new VelteraRuntimeException(
                                            3,
                                            "Invalid call stack (build < 297?)");
                                }
                                // The key built from the resource id and all entries lets
                                // identical requests share one cached image.
                                FileImage fi = get(resId, fonts,
                                        texts, forecolors);
                                if (fi == null) {
                                    RESULT.set(CobolNum.noo(-3L, 0),
                                            false, false);
                                } else {
                                    VelteraSystem.set(
                                            FileImage.class,
                                            fi);
                                    if (fi.getRefCount() == 1) {
                                        RESULT.setId(fi);
                                    } else {
                                        // deve essere clonato
                                        // sempre: occorre perche'
                                        // retrocompatibile fa cancellare
                                        // l' immagine
                                        // alla prima BITMAP-FREE ANCHE
                                        // SE PIU' DI UNA VOLTA CARICATA.
                                        RESULT.setId((FileImage) fi
                                                .clone());
                                    }
                                }
                            }
                        } else {
                            RESULT.set(CobolNum.noo(0L, 0), false, false);
                        }
                    } else {
                        RESULT.set(CobolNum.noo(0L, 0), false, false);
                    }
                    break;
                default:
                    // Unknown operation codes give result 0.
                    RESULT.set(CobolNum.noo(0L, 0), false, false);
                    break;
            }
        } else {
            // No arguments, or a first argument that is not numeric, gives result 0.
            RESULT.set(CobolNum.noo(0L, 0), false, false);
        }
        return RESULT;
    }

    public void finalize() {
    }

    public void perform(int fun_code, int lib_ret_code) {
    }

    /**
     * Builds the key from the resource id followed by one bracketed group per entry, holding the
     * font attributes as name=value pairs, then the text, then the color. Example: id 5,
     * attributes {SIZE=10}, text "OK" and color 3 give "5,[SIZE=10,OK,3]". On a miss a new image
     * is rendered and cached with count 1 only if it produced an image, otherwise null is
     * returned. On a hit the count goes up by one.
     */
    private FileImage get(int id, FontCmp fontHandles[],
            String texts[], int forecolors[]) {
        String key = "" + id;
        for (int i = 0; i < fontHandles.length; i++) {
            key += ",[";
            Hashtable atts = fontHandles[i].getAttrs();
            // Attributes are appended in the Hashtable's iteration order, so the key depends on
            // that order as well as on the values.
            for (Object p : atts.keySet()) {
                key += p;
                key += "=";
                key += atts.get(p);
                key += ",";
            }
            key += texts[i];
            key += ",";
            key += forecolors[i];
            key += "]";
        }
        FileImage image = (FileImage) cache.get(key);
        if (image == null) {
            image = new FileImage(id, fontHandles, texts, forecolors,
                    key);
            if (image.getImage() != null) {
                cache.put(key, image);
                image.setRefCount(1);
            } else {
                image = null;
            }
        } else {
            image.setRefCount(image.getRefCount() + 1);
        }
        return image;
    }

    /**
     * Resolves the name in order: the client for remote loads, then a bundled resource under the
     * lowercase simple name, then a classpath resource relative to the caller class, then the file
     * system. The key each source uses becomes the cache key. A cached image is reused and its
     * count raised unless it reports being modified. In that case it is marked replaced, dropped,
     * and reloaded.
     */
    private FileImage get(Class clazz, String fileName, boolean remote) {
        InputStream is;
        FileImage image = null;
        if (remote) {
            String key = "client://" + fileName;
            image = (FileImage) cache.get(key);
            if (image == null) {
                image = new FileImage(fileName, remote);
                if (image.getImage() != null) {
                    cache.put(key, image);
                    image.setRefCount(1);
                } else {
                    image = null;
                }
            } else {
                image.setRefCount(image.getRefCount() + 1);
            }
        } else {
            // Example: "images/Logo.BMP" is looked up as "logo.bmp". On a match that simple name
            // becomes the cache key.
            String simpleName = new File(fileName).getName()
                    .toLowerCase();
            is = CopyResources.getResource(clazz, simpleName);
            if (is != null) {
                fileName = simpleName;
            } else {
                is = clazz.getResourceAsStream(fileName);
                if (is != null) {
                    URL url = clazz.getResource(fileName);
                    // A file: URL is keyed by its plain path, and any other protocol is keyed by
                    // the whole URL string.
                    if ("file".equals(url.getProtocol())) {
                        fileName = url.getFile();
                    } else {
                        fileName = url.toString();
                    }
                }
            }
            if (is == null) {
                // Falls back to the file system. The absolute path returned by
                // com.veltera.rts.File is the cache key, so different spellings of the same path
                // share an entry.
                fileName = com.veltera.rts.File.get(fileName)
                        .getAbsolutePath();
                image = (FileImage) cache.get(fileName);
                if (image != null && !image.isModified()) {
                    image.setRefCount(image.getRefCount() + 1);
                } else {
                    if (image != null) {
                        // The old object is marked replaced, so that freeing its remaining handles
                        // does not remove the new entry that takes its key.
                        image.setReplaced(true);
                        cache.remove(fileName);
                    }
                    image = new FileImage(fileName);
                    if (image.getImage() != null) {
                        cache.put(fileName, image);
                        // The new image's count is raised from its initial value, whereas the
                        // remote branch sets the count to 1 outright.
                        image.setRefCount(image.getRefCount() + 1);
                    } else {
                        image = null;
                    }
                }
            } else {
                image = (FileImage) cache.get(fileName);
                if (image != null && !image.isModified()) {
                    image.setRefCount(image.getRefCount() + 1);
                } else {
                    if (image != null) {
                        image.setReplaced(true);
                        cache.remove(fileName);
                    }
                    // Builds the image from the stream that was already opened, under the key
                    // chosen above.
                    image = new FileImage(is, fileName);
                    if (image.getImage() != null) {
                        cache.put(fileName, image);
                        image.setRefCount(image.getRefCount() + 1);
                    } else {
                        image = null;
                    }
                }
            }
        }
        return image;
    }
}
