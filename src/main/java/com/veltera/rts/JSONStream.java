package com.veltera.rts;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Reader;
import java.nio.charset.Charset;
import java.util.Enumeration;
import java.util.Stack;

import org.xml.sax.SAXException;

/**
 * Type codes: the values 0 to 4 exclude each other and NULLABLE is a separate bit added on top, so
 * a nullable boolean is 1 + 16 = 17.
 */
public class JSONStream extends XMLStream {
	private static final int PLAIN = 0;
	private static final int BOOLEAN = 1;
	private static final int BASE64 = 2;
	private static final int HEX = 3;
	private static final int RAW = 4;
	private static final int NULLABLE = 16;

	private final String rootName;
	private int indentNumber = -1;
	private final Charset charSet;
	private boolean escapeAnyCharacter;
	private boolean stdOut;

	public JSONStream(ICobolVar xml, ICobolVar rootNameVar, Charset charSet) {
		super(xml);
		String rootName;
		if (rootNameVar!=null) {
			rootName=rootNameVar.toStringNoGui();
		} else {
			rootName="";
		}
		this.charSet= charSet;
		// When Config.c accepts the given name, rootName takes the identifier of the xml item and
		// dummyRoot() becomes true; otherwise rootName stays null.
		if (Config.c(rootName)) {
			this.rootName=xml.getIXMLAttributes().getIdentifier();
		} else {
			this.rootName=null;
		}
		
	}
	
	public JSONStream(ICobolVar xml, ICobolVar rootNameVar, ICobolVar charSetVar) {
		this (xml,rootNameVar,charSetVar!=null? Charset.forName(charSetVar.toStringNoGui().trim()):null);
	}

	public JSONStream(ICobolVar xml, ICobolVar rootNameVar) {
		this (xml,rootNameVar,(Charset)null);	
	}
	
	public JSONStream(ICobolVar xml) {
		this (xml,null);
	}
	
	
	/**
	 * The default indentNumber of -1 writes everything on one line; 0 adds line breaks but no
	 * spaces.
	 */
	private void eol(PrintWriter xw) {
		if (indentNumber>=0) xw.println("");
	}
	private void spaces(PrintWriter xw,int n) {
		if (indentNumber>0) {
			for (int i=0;i<n;i++) {
				xw.print(' ');
			}
		}
	}
	private boolean dummyRoot() {
		return rootName!=null;
	}
	
	@Override
	protected int read(InputStream is) {
		return read(new InputStreamReader(is));
	}

	@Override
	public int readFromStream(InputStream is, String encoding) {
		if (encoding==null && charSet!=null) {
			return read(new InputStreamReader(is,charSet));			
		} else {
			return super.readFromStream(is, encoding);
		}
	}


	@Override
	protected int read(Reader reader) {
		// Settings are re-read on every read and write, so configuration changes take effect on
		// the next call.
		readConfiguration();
		varStack=new Stack<ICobolVar>();
		
		if (initializeOnRead) xmlVar.initialize(null,null, true);
		// For a bare top-level array, both the parent and the array are pushed, so parsed elements
		// land inside the array's occurrences.
		ICobolVar arrayOnly = arrayOnly();
		if (arrayOnly !=null) {
			pushNode(arrayOnly.getIParent(),null,null);
			pushNode(arrayOnly,null,null);
		}else {
			pushNode(xmlVar,null,null);
		}
		try {
			SAJParser parser=new SAJParser(escapeAnyCharacter);
			parser.parse(reader,this, rootName);
			return 1;
		} catch (IOException e) {
			throw new VelteraRuntimeException(e);
		} catch (SAXException e) {
			// A wrapped exception is unwrapped so the runtime error carries the real cause.
			if (e.getException()!=null) {
				throw new VelteraRuntimeException(e.getException());
			} else {
				throw new VelteraRuntimeException(e);
			}
		}
	}

	protected void createTransformerHandler() {
		
	}

	@Override
	public void setPrintWriter(PrintWriter out) {
        this.out = out;        
        stdOut=false;
	}

	@Override
	public void setFileName(String fileName, String encoding) {
        // The name is trimmed because COBOL fields are space-padded. An explicit encoding
        // overrides the constructor charset; with neither, FileWriter uses the platform default.
        if (fileName!=null) {
        	stdOut=false;
        	try {
        		Charset cs;
        		if (encoding!=null) {
        			cs=Charset.forName(encoding);	
        		} else {
        			cs=charSet;
        		}
        		if (cs!=null) {
        			out=new PrintWriter(new OutputStreamWriter(new FileOutputStream(fileName.trim()),cs));
        		} else {
        			out=new PrintWriter(new FileWriter(fileName.trim()));
        		}       		
    		} catch (FileNotFoundException e) {
    			throw new VelteraRuntimeException(130,e.getMessage());
    		} catch (IOException e) {
       			throw new VelteraRuntimeException(133,e.getMessage());
    		}
        } else {
        	// A null file name writes to System.out.
        	out=new PrintWriter (System.out);
        	stdOut=true;
        }
        createTransformerHandler();
	}

	/**
	 * Only these characters are escaped; NUL is written as a backslash followed by u0000, and
	 * other control characters pass through unchanged.
	 */
	private String JSEscape (String s) {
		StringBuffer result= new StringBuffer();
		int len=s.length();
		for (int i=0;i<len;i++) {
			char c;
			switch (c=s.charAt(i)) {
			case '"':
				result.append("\\\"");
				break;
			case '\\':
				result.append("\\\\");
				break;
			case '\f':
				result.append("\\f");
				break;
			case '\b':
				result.append("\\b");
				break;
			case '\r':
				result.append("\\r");
				break;
			case '\t':
				result.append("\\t");
				break;
			case '\n':
				result.append("\\n");
				break;
			case 0:
				result.append("\\u0000");
				break;
			default:
				result.append(c);
			}
		}
		return result.toString();
		
	}
	/**
	 * Returns the root's only child when the root has no identifier and that child is an unnamed
	 * item with dimensions; the output is then a bare JSON array.
	 */
	private ICobolVar arrayOnly() {
		ICobolVar av=null;
		IXMLAttributes iXMLAttributes = xmlVar.getIXMLAttributes();
		if (iXMLAttributes!=null && !hasEmptyIdentifier(xmlVar)) return null;
		
    	Enumeration<ICobolVar> children=xmlVar.getChildren();
    	int cntChild=0;
    	while (children.hasMoreElements()) {
    		av=children.nextElement();
    		cntChild++;
    	}
    	if (cntChild==1) {
    		iXMLAttributes = av.getIXMLAttributes();
    		if (iXMLAttributes==null || iXMLAttributes.getIdentifier().length()==0) {
    			if (av.getDimensions()!=null) return av;
    		}
    	}
		return null;
	}
	@Override
	protected int internalWrite(boolean fromNested) {
		readConfiguration();
		
		// The writer is closed (only flushed for System.out) and cleared after every write, so
		// each write needs a new target or falls back to System.out.
		if (out==null) {
			setOutputStream(System.out);
			stdOut=true;
		}
		ICobolVar array=arrayOnly();
		if (array !=null)  {
			possibleArray(array,null,indentNumber,0);
		} else if (dummyRoot()) {
			writeObject(xmlVar,null,0);
		} else {
			// A root with an empty identifier is not wrapped in braces.
			boolean ne=hasEmptyIdentifier(xmlVar);
			if (!ne) {
				out.print('{');
				eol(out);
			}
			writeObject(xmlVar,null,indentNumber);
			if (!ne) {
				eol(out);
				out.print('}');
			}
		}
		if (out!=null) {
			if (stdOut) out.flush();
			else out.close();
		}
		out=null;
		stdOut=false;
		return 1;
	}

	private int getType(IXMLAttributes xmlA) {
		int r= xmlA.isNullable()?NULLABLE:0;
		
		if (xmlA.isBoolean()){
			r+=BOOLEAN;
		} else if (xmlA.isBase64Binary()) {
			r+=BASE64;
		} else if (xmlA.isHexBinary()) {
			r+=HEX;
		} else if (xmlA.isRaw()) {
			r+=RAW;
		} else {
			r+=PLAIN;
		}
		return r;
	}

	@Override
	protected boolean isEmpty(ICobolVar var,int[] indexes) {
		IXMLAttributes iXMLAttributes;
		// A nullable item never counts as empty, so it reaches writeValue and can be written as
		// null.
		if ((iXMLAttributes=var.getIXMLAttributes())!=null && iXMLAttributes.isNullable()) return false;
		return super.isEmpty(var, indexes);
	}
	
	
	protected boolean isNull(String val,boolean isNumber) {
		if (isNumber) {
			try {
				// Only text Integer.parseInt can read and that equals zero counts as null; "0.5",
				// for example, throws and is not null.
				return Integer.parseInt(val)==0;
			} catch (NumberFormatException nfe) {
				return false;
			}
		} 
		return val.trim().length()==0;
	}
	
	
	private void writeObject (ICobolVar var,int[] indexes,int level) {
		IXMLAttributes iXMLAttributes = var.getIXMLAttributes();
		if (iXMLAttributes==null) {
			throw new IllegalArgumentException(var.getName());
		}
		
		boolean nullable=(getType(iXMLAttributes) & NULLABLE) ==NULLABLE;
		if (dummyRoot() && var==xmlVar) {
			possibleArray(var,indexes,level+indentNumber,getType(iXMLAttributes));
		} else {
			String identifier = iXMLAttributes.getIdentifier();
			if (identifier.length()>0) {
				spaces(out,level);
				out.print('"');
				out.print(identifier);
				out.print('"');
				out.print(':');
			}
			// An omitted empty item still follows its key, so it is written as {} when it has
			// element children and as "" otherwise, to keep the JSON valid.
			if (!nullable && omitEmptyElements && isEmpty(var,indexes)) {
				boolean hasChild=false;
				Enumeration<ICobolVar> children=var.getChildren();
				while (children.hasMoreElements()) {
					IXMLAttributes xmla = children.nextElement().getIXMLAttributes();
					if (xmla!=null && !xmla.isAttribute()) {
						hasChild=true;
						break;					
					}
				}
				if (hasChild) {
					out.print("{}");
					return;
				} else {
					out.print("\"\"");
					return;
				}
			} else {
				possibleArray(var,indexes,level+indentNumber,getType(iXMLAttributes));
			}
		}
	}	
	
	/**
	 * True only when there is exactly one child and its identifier is empty; the caller then
	 * leaves out the braces, because that child supplies the value.
	 */
	private boolean hasAnonymousChild(ICobolVar var) {
		Enumeration<ICobolVar> children=var.getChildren();
		if (children.hasMoreElements()) {
			ICobolVar c=children.nextElement();
			if (children.hasMoreElements()) return false;
			return hasEmptyIdentifier(c); 				
		}
		return false;
	}
	
	private boolean hasEmptyIdentifier (ICobolVar var) {
		String s=null;
		IXMLAttributes iXMLAttributes = var.getIXMLAttributes();
		if (iXMLAttributes!=null) {
			if (iXMLAttributes.getIdentifier()!=null) {
				s=iXMLAttributes.getIdentifier();
			} else {
				ICobolVar identifierVar;
				if ((identifierVar=iXMLAttributes.getIdentifierVar())!=null) {
					// With no literal identifier, the trimmed value of the identifier item is
					// used.
					s=identifierVar.toString().trim();
				}
			}
			return "".equals(s);
		}
		return false;
			
	}
	
	/**
	 * COBOL occurrences are 1-based, so i runs from 1 to len and is stored in indexes[base]. When
	 * len is 0, only "[]" is written.
	 */
	private void writeArray(ICobolVar var,int base,int len,int[] indexes,int level,int objType) {
		boolean nullable=(objType & NULLABLE) ==NULLABLE;
		out.print('[');
		if (len>0) {
			boolean complex=isObject(var);
			// Set after the first written element so that commas go only between elements that are
			// actually written, even when empty ones are skipped.
			boolean first=false;
			for (int i=1;;i++) {
				indexes[base]=i;
				if (complex) {
					if (nullable || !omitEmptyElements || !isEmpty(var,indexes)) {
						if (first) {
							out.print(',');
						} else {
							first=true;
						}
						
						eol(out);
						spaces(out,level);
						boolean hasAnonynousChild= hasAnonymousChild(var);
						if (!hasAnonynousChild) {
							out.print('{');
							eol(out);
						}
						writeChildren(var,indexes,level+indentNumber,objType);
						if (!hasAnonynousChild) {
							eol(out);
							spaces(out,level);
							out.print('}');
						}
					}
				} else {
					if (!omitEmptyElements || !isEmpty(var,indexes)) {
						if (first) {
							out.print(',');
						} else {
							first=true;
						}
						eol(out);
						spaces(out,level+indentNumber);
						writeChildren(var,indexes,level+indentNumber,objType);						
					}
				}
				if (i==len) {
					indexes[base]=i;
					eol(out);
					spaces(out,complex?level-indentNumber:level);
					break;
				}
			}
		}
		out.print(']');
	}

	private void possibleArray (ICobolVar var,int[] indexes,int level,int objType) {
		int[] dim = var.getDimensions();
		
		boolean hasAnonymousChild = hasAnonymousChild(var);
		// Without indexes, an item with dimensions starts at its first dimension, using a fresh
		// one-slot index array.
		if (indexes==null) {
			if (dim==null) {
				if (isObject(var)) {
					if (!hasAnonymousChild) {
						out.print('{');
						eol(out);		
					}
					writeChildren(var,indexes,level,objType);					
					if (!hasAnonymousChild ) {
						eol(out);
						spaces(out,level-indentNumber);
						out.print('}');
					}
				} else {
					writeChildren(var,indexes,level,objType);
				}
			} else {
				writeArray(var,0,getDimension(var,new int[1],dim[0]),new int [1],level,objType);
			}
		}else if (indexes.length==dim.length) {
			if (isObject(var)) {
				if (!hasAnonymousChild ) {
					out.print('{');
					eol(out);
				}
				writeChildren(var,indexes,level,objType);					
				if (!hasAnonymousChild) {
					eol(out);
					spaces(out,level);
					out.print('}');
				}
			} else {
				writeChildren(var,indexes,level,objType);
			}
		} else {
			// extend the outer indexes with a slot for the innermost dimension
			int[] in = new int[dim.length];
			for (int i=0;i<indexes.length;i++) in[i]=indexes[i];
			indexes=in;
			 	
			// getDimension gives the occurrence count for the current indexes, with the declared
			// size of the last dimension passed in.
			int len=getDimension( var,indexes,dim[dim.length-1]); 
			writeArray(var,dim.length-1,len,indexes,level,objType);				
		}
	}
	
	/**
	 * When rtrim is set, trailing space bytes are dropped; an all-space value gives 0.
	 */
	private int getRTrimLen(byte[] ch) {
		int len=ch.length;
		if (rtrim) {
			for (int j=ch.length-1;j>=0;j--) {
				if (ch[j]==' ') len--;
				else break;
			}
		}
		return len;
	}
	
	private void writeValue(ICobolVar var,int objType) {		
		String value;
		byte  [] ch;
		boolean nullable=(objType & NULLABLE) ==NULLABLE;
		boolean isNumber=var instanceof INumericVar;
		if (nullable && isNull(var.toStringNoGui(),isNumber)) {
			out.print("null");
		} else if (isNumber ) {
			switch (objType & ~NULLABLE) {
			case BOOLEAN:
				out.print(var.toint()!=0);
				break;
			case BASE64:
				ch=var.getBytes();
				value=new String(Base64.encode(ch,0,ch.length));	
				out.print("\""+value+ "\"");
				break;
				
			case HEX:
				ch=var.getBytes();
				value=RtsUtil.bytesToHex(ch, 0, ch.length);
				out.print("\""+value+ "\"");
				break;
				
			default:
				// Without leading zeros and with '.' as the point, so the number is valid JSON; RAW
				// output is written unchanged.
				value=(objType & ~NULLABLE)!=RAW ? ((INumericVar)var).toString(false,true) : var.toStringNoGui();
				out.print(value);
			}
		} else {
			switch (objType & ~NULLABLE) {
			case BOOLEAN:
				// Only the text "true", in any case, gives true; anything else gives false.
				out.print(Boolean.parseBoolean(var.toStringNoGui().trim()));
				break;
			case BASE64:
				ch=var.getBytes();
				int length=getRTrimLen(ch);
				value=new String(Base64.encode(ch,0,length));	
				out.print("\""+value+ "\"");
				
				break;
			case HEX:
				ch=var.getBytes();
				value=RtsUtil.bytesToHex(ch, 0, getRTrimLen(ch));
				out.print("\""+value+ "\"");
				
				break;
			case RAW:
				value=var.toStringNoGui();
				if (rtrim) value=Factory.rightTrim(value);
				out.print(value);
				break;
			default:
				value=var.toStringNoGui();
				if (rtrim)value=Factory.rightTrim(value);
				value = JSEscape(value);
				out.print("\""+value+ "\"");
				
			}
			
		}
	}

	/**
	 * Returns the next child that is to be written, or null when none remain; empty children are
	 * skipped unless the parent is nullable.
	 */
	private ICobolVar getNextElement(Enumeration<ICobolVar> variables,int[] indexes,boolean nullable) {
		while (variables.hasMoreElements()) {
			ICobolVar var = variables.nextElement();
			if (!nullable && omitEmptyElements && isEmpty(var,indexes)) continue;
			return var;
		}
		return null;
	}
	
	private void writeChildren(ICobolVar var,int[] indexes,int level,int objType) {		
		Enumeration<ICobolVar> variables=var.getChildren();
		boolean nullable = (objType & NULLABLE) ==NULLABLE;
		ICobolVar variable;
		if (variables!=null &&
			(variable=getNextElement(variables,indexes,nullable))!=null) {
			while (true) {
				
				IXMLAttributes iXMLAttributes;
				if ((iXMLAttributes=variable.getIXMLAttributes())!=null ) {
					if (!iXMLAttributes.isAttribute()) {
						String className;
						if ((className=iXMLAttributes.getIdentifier())==null) {
							// Element children must have an identifier; a null one is reported as
							// runtime error 3.
							throw new VelteraRuntimeException(3,"Invalid json struct:"+variable.getName());
						}
						writeIdentified(className,variable,indexes,level,getType(iXMLAttributes));
					}
				} else {
					Enumeration<ICobolVar> grandChildren=variable.getChildren();
					if (grandChildren!=null && grandChildren.hasMoreElements()) {
						possibleArray(variable,indexes,level,objType);
					} else {
						// Plain items without XML attributes are read at the current occurrence.
						if (indexes!=null) variable=variable.intIAt(indexes);
						writeValue(variable,objType);
					}
				}
				// Looks ahead so that a comma is printed only when another element follows.
				if ((variable=getNextElement(variables,indexes,nullable))==null) break;
				out.print(',');
				eol(out);
			}
		}	
	}
	
	/**
	 * A var is an object when at least one child has XML attributes.
	 */
	private static boolean isObject(ICobolVar var) {
		Enumeration<ICobolVar> variables=var.getChildren();
		while (variables.hasMoreElements()) {
			if (variables.nextElement().getIXMLAttributes()!=null) return true;			
		}	
		return false;
	}
	
			
	private void writeIdentified(String className,ICobolVar var,int[] indexes,int level,int objType) {
		if (isObject(var)) {
			writeObject(var,indexes,level);
		} else {
			if (className.length()>0) {
				spaces(out,level);
				out.print('"');
				out.print(className);
				out.print('"');
				out.print(':');
			}
			possibleArray(var,indexes,level,objType);
		}
	}

	protected void readConfiguration() {
		indentNumber=Config.a(".jsonstream.indent_number",-1);
		omitEmptyElements=Config.b(".jsonstream.omit_empty_elements",true);
		rtrim=Config.b(".jsonstream.rtrim",false);
		escapeAnyCharacter=Config.b(".jsonstream.allow_backslash_escaping_any_character", false);
		initializeOnRead=Config.b(".jsonstream.initialize_on_read", false);
	}
	
}
