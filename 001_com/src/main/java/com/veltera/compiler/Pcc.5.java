package com.veltera.compiler;
import com.veltera.interfaces.compiler.IPccExtension5;
import com.veltera.rts.RtsUtil;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.Map;
import java.util.Stack;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

  public class Pcc implements CobolToken, ErrorsNumbers, IPccExtension5 {
  	private Map<String, Pcc> referencedPccs;
  	private CobolProgram theProgram;
  	private CobolClass factoryPart, objectPart;
  	private MyMethod[] myMethods = new MyMethod[] {};
  	private MyField[] myFields = new MyField[] {};
    private File edmFile;
    
    protected IdentificationDivision gIdentification;
    protected EnvironmentDivision gEnvironment;
    protected ProcedureDivision procedure;
    
    protected BlockList allBlocks = new BlockList();
    protected Hashtable calls = new Hashtable();
    protected Vector statementLines = new Vector();
    protected Vector paragraphNames = new Vector();
    protected Vector variableTargetGoto;
    protected TokenManager tm;
    
    protected OptionList options;
    protected Errors error;
    protected String outDir;
    protected String outName;
    protected String fileName;
    
    private HashSet<String> finalizeCode = new HashSet<String>();
    private boolean userDefinedFinalize;
    
    boolean findingMethods;
    
    boolean optionMS;
    
    protected void writeAlterTargets(final PrintWriter out) {
      if (variableTargetGoto!=null) {
        out.println("/** Added by velteRa compiler. */");
        // Walked from the last registered GOTO to the first, so fields come out in reverse order
        // of registration. Each field starts at the first target number of its GOTO.
        for (int i=variableTargetGoto.size()-1; i>=0; i--) {
          Goto goTo = (Goto)variableTargetGoto.get(i);
          String alterName = goTo.getAlterVarName();
          // In the factory part the alter variable is static, so it is shared by the class rather
          // than held per instance.
          if (isFactory()) {
            out.println("   private static int " + alterName +
                "=" + goTo.getToNums()[0] + ";");
          } else {
            out.println("   private int " + alterName +
                "=" + goTo.getToNums()[0] + ";");
          }
        }
            
      }
    }
    
    /**
     * Loads one handler per comma-separated name in -exec=, from "<this
     * package>.<name>.ExecHandler". For example, -exec=html,foo loads html.ExecHandler and
     * foo.ExecHandler. Any load failure, or a class not implementing ExecHandlerIntf, aborts with
     * an Exception. Returns null when the option is absent.
     */
    private static Hashtable checkExec(OptionList options) 
    throws Exception {
      Hashtable execs = null;
      String opt = options.getOption("-exec=");
      if (opt!=null) {
        execs = new Hashtable();
        StringTokenizer st = new StringTokenizer(opt, ",");
        while (st.hasMoreTokens()) {
          String _exec = st.nextToken();
          String cls = Pcc.class.getPackage().getName()+"."+_exec+".ExecHandler";
          Object exec = null;
          try {
            exec = Class.forName(
                cls, true, Thread.currentThread().getContextClassLoader()).
                newInstance();
          } catch (Throwable ex) {
            throw new Exception("exec=" + _exec + "(" + ex + ")");
          }
          if (!(exec instanceof ExecHandlerIntf)) {
            throw new Exception("exec=" + _exec + " (invalid class " + cls + ")");
          }
          execs.put(_exec, exec);
        }
      }
      return execs;
    }
    
    private boolean initExec(Hashtable execs, boolean canContinue) {
      boolean ret = canContinue;
      if (execs != null) {
        externalExecMacros = new HashSet();
        externalExecs = execs;
        for (Enumeration e=externalExecs.elements(); e.hasMoreElements(); ) {
          ExecHandlerIntf execHandler = (ExecHandlerIntf)e.nextElement();
          // Only the last handler's init result is returned; each handler receives the original
          // canContinue, not the previous result.
          ret = execHandler.init(this, tm, canContinue);
          externalExecMacros.addAll(execHandler.getAllMacros());
        }
      }
      return ret;
    }
    
    public ExecHandlerIntf getExecHandler(String code) {
      return externalExecs!=null ? (ExecHandlerIntf)externalExecs.get(code) : null;
    }
    
    private Hashtable externalExecs;
    private HashSet externalExecMacros;
    private LinkedList externalExecLines;
    
    boolean isExecMacro(Token token) {
      return externalExecMacros!=null ? externalExecMacros.contains(token.getWord()) : false;
    }
    
    String getExecMacro(Token token, TokenManager tm) 
    throws EndOfProgramException, MalformedDataNameException, GeneralErrorException {
      String ret = null;
      if (externalExecs != null) {
        // The first handler that returns a non-null macro wins. Hashtable enumeration order is not
        // defined, so which handler is asked first is not fixed.
        for (Enumeration e=externalExecs.elements(); 
                e.hasMoreElements() && (ret == null); ) {
          ExecHandlerIntf execHandler = (ExecHandlerIntf)e.nextElement();
          ret = execHandler.getMacro(token, tm, error);
        }
      }
      return ret;
    }
    
    public LinkedList getExternalExecLines() {
      return externalExecLines;
    }
    
    /**
     * Splitting for -big never applies with optionMS or to the default instance.
     */
    boolean getSplitFlag() {
      return options.getOption("-big") != null &&
          ! optionMS &&
          ! isDefault();
    }
    public boolean isDefault() {
      return false;
    }
    
    boolean start() {
      return start(true);
    }
    
    boolean start(boolean doCode) {
      return start(doCode, null);
    }
    
    boolean start(boolean doCode, PreProcessor locPP) {
      int k;
      boolean ok;
      try {
        Token token = tm.getToken();
        if (options.getOption("-sqlj") != null && options.getOption("-jc") != null) {
        	error.print(116, 4, 0, 0, "-sqlj -jc", null, tm.getFileName());
        	return false;
        }
        if ("html".equalsIgnoreCase(getOption("-exec="))) {
          checkEIS(new Token(10001, "-exec=html", 1, 0, 
              token.getFileName()), error, false);
        }
        if (getOption("-wd2") != null ||
            getOption("-whttp") != null) {
          checkEIS(new Token(10001, "-wd2", 1, 0, 
              token.getFileName()), error, true);
        }
        try {
          // Tokens 521/520 open an optional division header that must be followed by 409 and a
          // period. A missing period is only warned about (severity 3), and the token is pushed
          // back.
          if (token.getToknum() == 521 || token.getToknum() == 520) {
            token = tm.getToken();
            if (token.getToknum() != 409) {
              throw new UnexpectedTokenException(token, error);
            }
            if (tm.getToken().getToknum() != 10006) {
              error.print(188, 3, token, "'.'");
              tm.ungetToken();
            }
          } else tm.ungetToken();
          gIdentification = new IdentificationDivision(this, tm, error);
          if (gIdentification.getClassId()!=null) {
            className = gIdentification.getClassName();
          }
        } catch (GeneralErrorException e) {
          // After a failure in IDENTIFICATION, parsing resumes at the next recognised division or
          // section token.
          tm.skipTill(new int[] {457, 387, 704, 650});
        }
        // Registered before the rest is parsed so that references back to this class during
        // parsing can find it.
        referencedPccs.put(getFullClassName(), this);
        boolean eofOnId = false;
        try {
          token = tm.getToken();
        } catch (EndOfProgramException ex) {
          // End of input right after IDENTIFICATION is accepted only for a class; a program
          // without further divisions is still an error.
          if (gIdentification==null || 
              gIdentification.getClassId()==null) {
            throw ex;
          }
          eofOnId = true;
        }
        if (!eofOnId) {
	        try {
	          if (token.getToknum() == 457) {
	            token = tm.getToken();
	            if (token.getToknum() != 409) {
	              throw new UnexpectedTokenException(token, error);
	            }
	            if (tm.getToken().getToknum() != 10006) {
	              error.print(188, 3, token, "'.'");
	              tm.ungetToken();
	            }
	          } else tm.ungetToken();
	          gEnvironment = new EnvironmentDivision(this, tm, error, token);
	        } catch (GeneralErrorException e) {
	          tm.skipTill(new int[] {387, 704, 650});
	        }
        }
        // exactly one of PROGRAM-ID and CLASS-ID is required
        if (gIdentification != null && !(gIdentification.getProgramId() != null ^
        		gIdentification.getClassId() != null)) {
        	error.print(86, 4, 
        			tm.getLineNumber(), 0, null, null, tm.getFileName());
        	return false;
        }
        try {
          if (gIdentification!=null) {
            gIdentification.doCheck();
          }
	      } catch (GeneralErrorException e) {
	      }
        if (gIdentification == null || 
        		gIdentification.getClassId() == null) {
          theProgram = new CobolProgram(this, gIdentification, gEnvironment);
          ((Pcc) theProgram).referencedPccs = referencedPccs;
          ok = theProgram.start(doCode);
					if (getOption("-ld") != null && locPP != null &&
							locPP.lst != null) {
						locPP.writeDataMap(
								new String[1], 
								new DataDivision[] {theProgram.getDataDivision()});
					}
					if (edmFile != null) {
						writeExtDataMap(
								new String[] { "program" }, 
								new DataDivision[] {theProgram.getDataDivision()});
					}
          return ok;
        }
        // OO Code
        className = gIdentification.getClassName();
        // The -pt0 and -pt2 options are rejected for class sources.
        if (options.getOption("-pt0") != null ||
            options.getOption("-pt2") != null) {
          error.print(116, 4, 0, 0,
              "-pt0/-pt2 used for OO programs", null, tm.getFileName());
          return false;
        }
        // Marker is taken, the constant table cloned, and the marker restored so that the
        // FindAllMethods pre-scan can read ahead through the whole class; the constants and token
        // position are then reset, so the real parse starts from the same state.
        TokenManager.Marker _m = tm.getMarker();
        Hashtable constVarsClone = tm.pp.getConstVarsClone();
        tm.setMarker(_m);
        FindAllMethods findamethods = 
          new FindAllMethods(this);
        tm.pp.setConstVars(constVarsClone);
        tm.rewindToMarker(_m);
        myMethods = findamethods.getMyMethods();
        myFields = findamethods.getMyFields();
        // A pre-scan run only needs the method and field signatures, so it stops here before any
        // class part is parsed.
        if (findingMethods) {
          return true;
        }
        factoryPart = new CobolClass(this, null);
        ok = factoryPart.start();
        
        Token tktest;
        if (ok) {
        	if (factoryPart.isFactory()) {
	          try {
	            tktest = tm.getToken();
	          } catch (EndOfProgramException ex) {
	          	tktest = null;
	          }
	          if (tktest!=null) {
		          // Because && binds tighter than ||, the null test covers only the first
		          // comparison; tktest was already checked non-null one line above, so the second
		          // comparison is still reached only with a real token.
		          if (tktest!=null && tktest.getToknum() == 521 ||
		              tktest.getToknum() == 520) {
		            tm.ungetToken();
		            objectPart = new CobolClass(this, factoryPart);
		            ok = objectPart.start();
		          } else {
	              endClass(tktest);
		          }
	          }
          } else { // start from object
          	// The first part parsed was not FACTORY, so it is the OBJECT part; a second
          	// IDENTIFICATION header, if present, must then be the FACTORY, otherwise error 92 is
          	// reported.
          	objectPart = factoryPart;
          	factoryPart = null;
            try {
              tktest = tm.getToken();
            } catch (EndOfProgramException ex) {
            	tktest = null;
            }
            if (tktest != null) {
	            if (tktest.getToknum() == 521 ||
	                tktest.getToknum() == 520) {
	            	tm.ungetToken();
	            	factoryPart = new CobolClass(this, factoryPart);
	            	ok = factoryPart.start();
	            	if (ok && !factoryPart.isFactory()) {
	            		error.print(
	  	    					92, 4,
	  	    					tktest, "OBJECT");
	            	}
	            } else {
	            	endClass(tktest);
	            }
            }
          }
        }
        if (ok) {
          try {
            doCheck();
          } catch (GeneralErrorException ex) {
            ok = false;
          }
          
          // The interface-conformance check is best effort: a class that cannot be found, or a
          // check failure, is ignored here.
          try {
          	MyClass mc = existsClass(className);
          	gIdentification.checkInterface(mc.getMethods(false));
	        } catch (ClassNotFoundException e) {
	        } catch (GeneralErrorException ex) {
	        }
          
          if (ok && doCode) { // check class declaration => generate code
            fileName = outName;
            // Strips the extension from outName. A name starting with '.' has an empty base and is
            // rejected with error 38. Hyphens then become underscores; for example, "my-cls.cbl"
            // gives "my_cls".
            k = fileName.lastIndexOf('.');
            if (k > 0) {
              fileName = fileName.substring(0, k);
            } else {
              if (k == 0) {
              	throw new GeneralErrorException(38, 4,
                    0, 0, fileName, tm.getFileName(), null, error);
              }
            }
            fileName = fileName.replace('-', '_');
            checkClassName(fileName);
            // Code is generated only when no errors were reported.
            if (!error.printEndMessage()) {
              try {
                if (ok) {
                  doCode();
                }
              } catch (GeneralErrorException e) {
                return false;
              }
            } else {
              ok = false;
            }
          } else {
            // Nothing was generated here, but the end-of-compile summary is still printed so the
            // error count is reported.
            error.printEndMessage();
          }
        } else {
          error.printEndMessage();
        }
        if (getOption("-ld") != null && locPP != null &&
						locPP.lst != null) {
        	ArrayList identifiers = new ArrayList();
        	ArrayList vd = new ArrayList();
        	if (factoryPart != null) {
        		identifiers.add("FACTORY.");
        		vd.add(factoryPart.getDataDivision());
        		CobolMethod[] methods = factoryPart.getAllMethods();
        		for (CobolMethod method: methods) {
        			identifiers.add("METHOD '" + method.getMethodDesc() + "'.");
        			vd.add(method.getDataDivision());
        		}
        	}
        	if (objectPart != null) {
        		identifiers.add("OBJECT.");
        		vd.add(objectPart.getDataDivision());
        		CobolMethod[] methods = objectPart.getAllMethods();
        		for (CobolMethod method: methods) {
        			identifiers.add("METHOD '" + method.getMethodDesc() + "'.");
        			vd.add(method.getDataDivision());
        		}
        	}
        	locPP.writeDataMap(
        			(String[])identifiers.toArray(new String[identifiers.size()]), 
        			(DataDivision[])vd.toArray(new DataDivision[vd.size()]));
				}
				if (edmFile != null) {
					ArrayList identifiers = new ArrayList();
					ArrayList vd = new ArrayList();
					if (factoryPart != null) {
						identifiers.add("factory");
						vd.add(factoryPart.getDataDivision());
						CobolMethod[] methods = factoryPart.getAllMethods();
						for (CobolMethod method : methods) {
							identifiers.add("method " + method.getMethodDesc());
							vd.add(method.getDataDivision());
						}
					}
					if (objectPart != null) {
						identifiers.add("object");
						vd.add(objectPart.getDataDivision());
						CobolMethod[] methods = objectPart.getAllMethods();
						for (CobolMethod method : methods) {
							identifiers.add("method " + method.getMethodDesc());
							vd.add(method.getDataDivision());
						}
					}
					writeExtDataMap(
							(String[]) identifiers.toArray(new String[identifiers.size()]), 
							(DataDivision[])vd.toArray(new DataDivision[vd.size()]));
				}
        return ok;
      } catch (EndOfProgramException e) {
        error.print(12, 4, tm.getLineNumber(), 0, null, null, tm.getFileName());
        return false;
      } catch (GeneralErrorException e) {
        error.printEndMessage();
        return false;
      }	catch (StackOverflowError e) {
      	try {
      		tm.ungetToken();
      		Token tokenEOF = tm.getToken();
      		error.print(166, 4, 
      				tokenEOF.getFLN(), tokenEOF.getOffset(), tokenEOF.getWord(),
      				null, tokenEOF.getFileName());
      	} catch (EndOfProgramException | GeneralErrorException e1) {
      		error.print(166, 4, 
      				tm.getLineNumber(), 0, null, null, tm.getFileName());
      	}
      	error.printEndMessage();
	      return false;
      }
    }
    
		/**
		 * Builds the external data map XML: a "program" root, or a "class" root holding
		 * "factory"/"object" children with "method" elements under the most recent one.
		 * identifiers and dataDivisions must be parallel arrays of equal length, and a "method"
		 * entry must follow a factory or object entry, since elParent is null before one. Any
		 * failure is printed and the file is left unwritten.
		 */
		private final void writeExtDataMap(String[] identifiers,
				DataDivision[] dataDivisions) {
			try {
				Document doc = RtsUtil.newDocumentBuilderFactory().
						newDocumentBuilder().newDocument();
				Element el = null, elClass = null, elParent = null;
				for (int i = 0; i < identifiers.length; ++i) {
					if ("program".equals(identifiers[i])) {
						el = doc.createElement("program");
						el.setAttribute("name", getClassName());
						doc.appendChild(el);
					} else if ("factory".equals(identifiers[i])) {
						elClass = doc.createElement("class");
						elClass.setAttribute("name", getClassName());
						doc.appendChild(elClass);
						elParent = el = doc.createElement("factory");
						elClass.appendChild(el);
					} else if ("object".equals(identifiers[i])) {
						elParent = el = doc.createElement("object");
						// without a factory part the class element is not created yet
						if (elClass == null) {
							elClass = doc.createElement("class");
							elClass.setAttribute("name", getClassName());
							doc.appendChild(elClass);
						}
						elClass.appendChild(el);
					} else if (identifiers[i].startsWith("method ")) {
						el = doc.createElement("method");
						// Seven is the length of the "method " prefix, so only the method
						// description is kept.
						el.setAttribute("description", identifiers[i].substring(7));
						elParent.appendChild(el);
					}
					// Each data division writes into the element just created, so the order of the
					// two arrays decides where each one lands.
					dataDivisions[i].writeExtDataMap(el);
				}
				Transformer transformer = TransformerFactory.newInstance()
						.newTransformer();
				DOMSource source = new DOMSource(doc);
				StreamResult result = new StreamResult(edmFile);
				transformer.setOutputProperty(OutputKeys.INDENT, "yes");
				transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
				transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "3");
				transformer.transform(source, result);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    
    private void endClass(Token tktest) throws GeneralErrorException {
      boolean ok = false;
      
      if (tktest != null && tktest.getToknum() == 421) {
      	try {
      		tktest = tm.getToken();
      	} catch (EndOfProgramException ex) {
          tktest = null;
        }
      	boolean isInterface = gIdentification.isInterface();
      	ok = tktest != null && (tktest.getToknum() == 324 && !isInterface ||
      			tktest.getToknum() == 539 && isInterface);
      }
      if (!ok) {
        throw new ExpectedFoundException(tktest, error, "IDENTIFICATION DIVISION");
      }
    }
    
    private void doCheck() throws GeneralErrorException {
			getOutddProperty(true);
      if (theProgram != null) {
        theProgram.doCheck();
      }
      if (factoryPart != null) {
        factoryPart.doCheck();
      }
      if (objectPart != null) {
        objectPart.doCheck();
      }
    }
    
    protected void checkClassName(final String cls) throws GeneralErrorException {
      char chars[] = cls.toCharArray();
      for (int i = 0; i < chars.length; i++) {
        // Every character must be valid inside a Java identifier; note that a leading digit passes
        // this check.
        if (!Character.isJavaIdentifierPart(chars[i])) {
          throw new GeneralErrorException(38, 4,
              0, 0, cls, tm.getFileName(), null, error);
          
        }
      }
    }
    
    public void doCodeForClass() throws GeneralErrorException {
      int k;
      path = outDir;
      // A dotted class name is split into package and simple name; for example, "a.b.Foo" gives
      // package "a.b" and class "Foo". A leading dot (k == 0) is kept as part of the name.
      k = className.lastIndexOf('.');
      if (k > 0) {
        packageName = className.substring(0, k);
        className = className.substring(k + 1, className.length());
      }
      // A mismatch between class name and file name is only a warning (severity 2), using error
      // 282 for interfaces and 281 for classes.
      if (!className.equals(fileName)) {
        error.print(isInterface()?
        		282 : 281, 2, 
            gIdentification.getClassId(), className);
      }
      PrintWriter out;
      try {
        if(getOption("-sqlj") != null) {
          progName = path + className + ".sqlj";
        } else {
          progName = path + className + ".java";
        }
        out = PreProcessor.newPrintWriter(progName);
      } catch (IOException ie) {
        throw new GeneralErrorException(39, 4,
            0, 0, className, tm.getFileName(), ie, error);
      }
      commonHeader(out);
      out.println(gIdentification.getDoc());
      if (gIdentification.isInterface()) {
        out.print("public interface "+getClassName());
        if (gIdentification.getImplements()!=null) {
          out.print(" extends "+gIdentification.getImplements());
        }
        out.println(" {");
      } else {
        boolean debug = getOption("-d") != null;
        String iscDebugger = debug ? ",VelteraDebugger" : "";
        if (getOption("-dx") != null) {
          iscDebugger += ",VelteraDebuggerExtension";
        }
        out.print("public class "+getClassName()+" ");
        if (getInheritsClass() != null) {
          out.print("extends "+getInheritsClass()+" ");
        }
        out.print("implements com.veltera.rts.VelteraClass"+
            (gIdentification.getImplements()==null?"":","+gIdentification.getImplements())+
            iscDebugger);
        out.println(" {");
        String vc[] = getVersionCode(debug);
        for (int i=0; i < vc.length; i++) out.println(vc[i]);
        compFlagsCheck(out);
        if (getHasSort() && getOption("-cv") != null) {
          out.println("/** Added by velteRa compiler. */");
          out.println("   private static class SortAbort extends RuntimeException {}");
        }
        if (factoryPart != null && factoryPart.generateObjectIds) {
          out.println(
              "   private static final java.util.Vector<CobolVar> $st_objectIds$ "+
              "= new java.util.Vector<CobolVar>();");
        }
        if (objectPart != null && objectPart.generateObjectIds) {
          out.println(
              "   private final java.util.Vector<CobolVar> $objectIds$ "+
              "= new java.util.Vector<CobolVar>();");
        }
        // A finalize method is generated only when the source did not declare one, so two
        // definitions never appear.
        if (!userDefinedFinalize) {
	        out.println("/** Added by velteRa compiler. */");
	        declareFinalize(out, "   ");
	        out.println(getFinalizeCode(finalizeCode));
	        out.println(
	        		"   }");
        }
        if (getOption("-ccmf") != null) {
        	out.print(getCallBridgeMethodsCode());
        }
      }
      writeResources(out, true);
      String allLiterals = tm.declareAllLiterals(true);
      if (allLiterals.length() > 0) out.println(allLiterals);
      if (factoryPart != null) {
        factoryPart.doCode(out);
      }
      if (objectPart != null) {
        objectPart.doCode(out);
      }
      if (gIdentification.isInterface()) {
        writeLiterals(out, true);
      } else {
        boolean bBig = getSplitFlag();
        // The -sddp and -sdcs constants are emitted only when the class is being split.
        if (bBig) {
          if (options.getOption("-sddp") != null) {
            out.println("   public static final boolean $isDPC$ = Factory.isDPC();");
          }
          if (options.getOption("-sdcs") != null) {
            out.println("   public static final char $CurrencySign$ = Factory.getCS();");
          }
        }
      	writeLiterals(out, true);
      	if (factoryPart != null) {
      		factoryPart.writeLiterals(out, true);
      		factoryPart.doCodeUnnamed(out);
      	}
      	if (objectPart != null) {
      		objectPart.doCodeUnnamed(out);
      	}
      }
      writeTrailer(out);
      out.close();
    }
    
    private void doCode() throws GeneralErrorException {
      if (theProgram != null) {
        getPhases().generateSourceCode(theProgram);
      } else {
        getPhases().generateSourceCode(this);
      }
    }
    
    /**
     * Runs the static main of the named class with no arguments. Returns 0 on success, or -1 after
     * printing any failure, including exceptions thrown by main itself.
     */
    public static int doExecute(String progName) {
      try {
        Class.forName(progName).getMethod("main", 
            new Class[] {String[].class}).invoke(
            (Object)null, new Object[] {new String[0]});
        return 0;
      } catch (Exception ie) {
        ie.printStackTrace();
      }
      return -1;
    }
    
    public Paragraph
    getDeclParagraph(String to, Paragraph p) {
      return getParagraph(to, p, true);
    }
    
    public Paragraph
    getParagraph(String to, Paragraph p) {
      return getParagraph(to, p, false);
    }
    
    public Paragraph getParagraph(String name, String section, boolean isDeclar) {
      if (procedure!=null) {
        return procedure.getParagraph(name, section, isDeclar);
      }
      return null;
    }
    
    public Paragraph getParagraphById(int id, boolean alsoInternal) {
      if (procedure!=null) {
        return procedure.getParagraphById(id, alsoInternal);
      }
      return null;
    }
    
    public Paragraph getParagraph(String name, Paragraph p, boolean imec) {
      if (procedure!=null) {
        return procedure.getParagraph(name, p, imec);
      }
      return null;
    }
    
    protected HashSet<Entry> entryPoints = new HashSet<Entry>();
    
    public boolean setEntryPoint(Entry e) {
      return entryPoints.add(e);
    }
    
    public void setCall(Token w) {
      // Call names are keyed in upper case, so lookups through existsCall ignore case.
      calls.put(w.getWord().toUpperCase(), w);
    }
    
    public boolean existsCall(Token w) {
      String key = w.getWord().toUpperCase();
      return calls.containsKey(key);
    }
    
    private Stack<Block> blocks = new Stack<Block>();
    /**
     * Each block is recorded in allBlocks for good and also pushed as the current nesting level;
     * every addBlock must be matched by a popBlock.
     */
    void addBlock(Block b) {
      allBlocks.addItem(b);
      blocks.push(b);
    }
    void popBlock() {
      blocks.pop();
    }
    Block getCurrentBlock() {
      // Throws EmptyStackException when no block is open.
      return (Block)blocks.peek();
    }
    
    public void addLine(StatementDesc desc) {
      statementLines.addElement(desc);
    }
    
    public void addParagraph(ParagraphDesc desc) {
      paragraphNames.addElement(desc);
    }
    
    public void addVariableTargetGoto(Goto goTo) {
      if (variableTargetGoto == null) {
        variableTargetGoto = new Vector();
      }
      variableTargetGoto.add(goTo);
    }
    
    private String className = "";
    private String progName = "";
    private String path = "";
    private String packageName;
  }
