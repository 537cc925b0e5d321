/*
 * Turns a parsed method's procedure division into Java source text. The constructor decides
 * whether the owning CobolMethod may be emitted in optimized form, based on paragraph counts,
 * local or thread-local storage and the -sns= verb limit. getCode later reads that decision. An
 * optimized method has its single paragraph's block inlined into the method body. Otherwise
 * getCode emits a data class whose methodPerform switch runs paragraphs by number, and large
 * procedures are split into chained inner classes and methodPerform$n chunks of 1500 paragraphs.
 * The using, returning and raising lists are inherited and walked with getFirst/getNext. The
 * lookup helpers find paragraphs and section ends by name.
 */
package com.veltera.compiler;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Enumeration;

/**
 * Adds method-specific rules to the inherited paragraph lists and renders them as the Java method,
 * its data class and its dispatcher.
 */
public class MethodProcedure extends ProcedureDivision {
    /**
     * Access modifier text written verbatim, followed by one space, before the name of a
     * non-interface method.
     */
    private String visibility;
    /**
     * Field name through which the outer data class reaches the last chained inner class when hier
     * is above zero; parameter items and the returning item are then addressed through it.
     */
    public static final String METHOD_FIELD_NAME="$$theMethod$$";

    /**
     * Parses through the superclass, keeps the visibility and settles optimizability. Any
     * condition met marks the owning CobolMethod not optimizable, and nothing here ever marks it
     * optimizable.
     */
    public MethodProcedure(Pcc pcc,TokenManager tm,Errors error,String visibility,
                    Token optWill_MUSTRemove__,
                    VariableNameList parmList,VariableName optReturning)
                    throws GeneralErrorException,
                           EndOfProgramException {
        super(pcc,tm,error,optWill_MUSTRemove__,parmList,optReturning);
        this.visibility=visibility;
        // Con parametri nelle declarative o con piu' di un paragrafo il metodo
        // non deve essere ottimizzato; nemmeno con LOCAL-STORAGE o THREAD-LOCAL-STORAGE,
        // che solo il metodo non ottimizzato dichiara (push/pop in getCode)
        if (getDeclParCount()>0 ||
			  getParCount() > 1 || pcc.data != null && (pcc.data.lsSec != null || pcc.data.tlsSec != null)) {
            ((CobolMethod)pcc).setNotOptimizable();
        } else {
            // In this branch there is at most one paragraph and no declaratives. That single
            // paragraph is still refused when -sns= gives a value above zero and its verb count
            // exceeds it: -sns=200 with 250 verbs marks the method not optimizable, while 150
            // verbs leaves it alone. Any exception here, such as a value that does not parse as an
            // int, is swallowed and changes nothing.
            try {
                int num;
                if (getParCount()>0 
                    && (num=Integer.parseInt(pcc.getOption("-sns=")))>0 
                    && pList.getFirst().getVerbCount()>num) {
                    ((CobolMethod)pcc).setNotOptimizable();
                }
            } catch (Exception e) {}
        }
    }

    // Override per bloccare il by value
    @Override
    protected void isByValueAllowed(Token byToken)
                   throws GeneralErrorException {
        // Rejects every BY VALUE phrase in a method's parameter list by raising error 115 at the
        // BY token; there is no path that accepts it.
        throw new GeneralErrorException(115,4,
                                    byToken,byToken.getWord(),error);
    }   
    
    /**
     * Reports the declared type of the returning item, or the MyClass for void when the method
     * returns nothing.
     */
    public MyClass getReturnType() {
        if (returning!=null) {
            return returning.getType();
        } else {
            return MyClass.getInstance(void.class);
        }
    }
    /**
     * The parameter item takes the argument's storage; a final one (the constant of a literal)
     * is copied into storage of the item's own, so the method never writes to the constant.
     */
    private static String linkCode(String item, String arg) {
        // Builds the Java statement text without a trailing semicolon, which callers append. For
        // item "d.X" and arg "uX" it yields: if (uX != null && uX.isFinal()) {
        // d.X.link(d.X.byVal()); uX.moveTo(d.X); } else d.X.link(uX)
        return "if (" + arg + " != null && " + arg + ".isFinal()) { " + item + ".link(" + item + ".byVal()); "
                + arg + ".moveTo(" + item + "); } else " + item + ".link(" + arg + ")";
    }

    /**
     * Builds one MyClass per using item, in list order. An item whose type class cannot be loaded
     * is reported as Object instead of failing, and a missing using list gives an empty array. The
     * array is sized by getItemNum, so the getFirst/getNext walk must yield exactly that many
     * items.
     */
    public MyClass[] getParameterTypes() {
        MyClass[] classes;
        if (using!=null) {
            classes=new MyClass[using.getItemNum()];
            VariableName var=using.getFirst();
            int i=0;
            while (var!=null) {
                try {
                    classes[i]=var.getVarDecl().getType();
                } catch(ClassNotFoundException ex) {
                    classes[i]=MyClass.getInstance(Object.class);
                }
                i++;
                var=using.getNext();
            }
        } else {
            classes=new MyClass[0];
        }
        return classes;
    }

    @Override
    void getThrows(StringBuffer buff) {
        if (raising!=null) {
            buff.append(" throws ");
            VariableName var=raising.getFirst();
            while (true) {
                buff.append(var.getType().getName());
                if ((var=raising.getNext())==null) {
                    break;
                }
                buff.append(",");
            }
        }
    }
    
    /**
     * Emits the dispatcher chunk for paragraph numbers start to end. The chunk starting at 1 is
     * the void methodPerform that callers enter. It loops so that a positive paragraph result, or
     * a GotoException's parNum, restarts the switch at that paragraph, and an ExitSectionException
     * ends it. Later chunks are methodPerform$cur methods that hand such a number back (0 when
     * done) and declare both exceptions so they reach the first chunk's handlers.
     */
    private void methodPerformCode(StringBuffer buff,int start,int end) {
        boolean fullMethod=(start==1);
        boolean last = (end==pList.getItemNum());
        // Chunk index from the start number: start 1 gives 1, 1501 gives 2 and 3001 gives 3. So
        // cur+1 in a chunk's default always names the chunk holding the next range.
        int cur = start/1500 + 1;
        if (fullMethod) {
            buff.append("      final private void methodPerform(int begin,int end) ");
        } else {
            buff.append("      final private int methodPerform$"+cur+" (int begin, int end) ");
        }
        getThrows(buff);
        if (!fullMethod) {
            if (raising!=null) {
                buff.append(" , ");
            } else {
                buff.append(" throws ");
            }
            buff.append("GotoException, ExitSectionException");
        }
        buff.append(" {");
        buff.append(eol);
        // With no paragraphs getCode passes (1,0), which leaves the methodPerform body empty.
        if (end>0) {
            if (fullMethod) {
                buff.append("         boolean goOn = true;"+eol);
                buff.append("         while (goOn) {"+eol);
                buff.append("            try {"+eol);
            }            
            buff.append("               switch (begin) {"+eol);
            // Cases have no break of their own, so control falls from paragraph i into i+1, and a
            // run executes paragraphs in order until the runtime end equals the case number.
            // Example: methodPerform(3,5) runs paragraphs 3, 4 and 5, then stops.
            for (int i= start;i<=end;i++) {
                Paragraph par = pList.getAt(i-1);
                buff.append("               case "+i+":"+eol);
                buff.append("                  if ((begin = ");
                buff.append(par.getJavaName());
				if (fullMethod) {
					buff.append("()) > 0) break;");
				} else {
					buff.append("()) > 0) return begin;");
				}	
                buff.append(eol);
                buff.append("                  if (end == "+i+") {"+eol);
                if (fullMethod) {
                    buff.append("                     goOn = false;"+eol);
                }
                buff.append("                     break;"+eol);
                buff.append("                  }"+eol);
                // At the last case of a non-final chunk, begin is set to end+1 before falling into
                // default, so the next chunk resumes there; after the chunk 1..1500 that is 1501.
                if (!last && (i==end)) {
                    buff.append("               begin = "+(end+1)+";"+eol);
                }
            }
            buff.append("               default:"+eol);
                        
            // Default also receives any begin above this chunk's range and hands it to the next
            // chunk. A positive result is a jump target: the first chunk's loop restarts on it,
            // while a later chunk passes it back up.
            if (!last) {
                buff.append("                  if ((begin = methodPerform$");
                buff.append(cur+1);
                buff.append("(begin, end)) > 0)");
                buff.append(eol);
				if (fullMethod) {
					buff.append("                     break;");
				} else {
					buff.append("                     return begin;");
				}	
                buff.append(eol);
            }
            
            // Only the chunk holding the final paragraph emits the stop-run code, reached when
            // execution runs past the last paragraph or begin matches no case.
            if (last) {
                buff.append("                  ");
                Stop.getStopRunCode(buff,parent,null,null);
            } else {
                if (fullMethod) {
                    buff.append("                  goOn = false;");
                    buff.append(eol);                    
                }    
            }
            buff.append("                  break;"+eol);
            buff.append("               }"+eol);
            
            // Only the first chunk catches. A GotoException sets begin to the target paragraph
            // number and loops again; an ExitSectionException stops the loop.
            if (fullMethod) {
                buff.append("            } catch (GotoException e) {"+eol);
                buff.append("               begin = e.parNum;"+eol);
                buff.append("            }");
                buff.append(" catch (ExitSectionException e) {"+eol);
                buff.append("               goOn = false;"+eol);
                buff.append("            }"+eol);
                buff.append("         }"+eol);
            } else {
                buff.append("         return 0;"+eol);
            }
        }
        buff.append("      }"+eol);
        // Event bean accessors are appended once, after the first chunk, whenever the parent has
        // an event object or source.
        if (fullMethod && (parent.getSNEventObject()!=null || parent.getSNEventSource()!=null)) {
            buff.append(parent.getBeanCode());
        }
    }
     
    /**
     * Returns the full Java text for the method, in this order: the storage classes, data class
     * and local-storage field when present, then beforeCode, the signature and the body. hier
     * selects the layout. Above zero, paragraphs are split across chained inner classes numbered
     * from hier. Below zero, which is forced for interfaces, they stay in the data class and it
     * gets a perform wrapper. Zero also keeps them in the data class, without that wrapper.
     */
    public String getCode(CobolMethod method,String dataCode,String uCode,String beforeCode,int hier) {
        String     mName         = method.getMethodName();
        boolean    hasFinallyCode= method.hasFinallyCode();
        boolean    isInterface   = method.getRoot().isInterface();
        boolean    isDefault     = method.isDefault();
        boolean    isStatic      = method.isStatic();
        // Only interface methods that are neither default nor static are abstract; they get a
        // signature ending in ';' with no data class and no body.
        boolean    isAbstract    = isInterface && !isDefault && !isStatic;
        // Prefix for optimized parameters: an item parameter X is declared as uX in the signature
        // and linked to the local X at the top of the body.
        String     uPrefix_      = "u";
        if (isInterface) {
            hier = -1;
        }    

        StringBuffer buff = new StringBuffer();
        String       dName=method.getLocalDataClass();
        String       dVar=method.getLocalDataName();

        // Add Debugger code if needed
        boolean debugger=tm.getOptionList().getOption("-d")!=null;
        boolean extendedDebugger=tm.getOptionList().getOption("-dx")!=null;
        boolean localStorage=false;
        boolean threadLocalStorage=false;
        if (parent.data!=null) {
            localStorage=parent.data.lsSec!=null;
            threadLocalStorage=parent.data.tlsSec!=null;
        }    
        
        // Optimized methods get no data class, since their data code goes straight into the method
        // body, so this whole block serves only non-optimized, non-abstract methods.
        if (!isAbstract && !method.isOptimizableMethod()) {
            // declareAllLit is forced on only while the storage sections generate their code; the
            // previous value is restored afterwards so later generation sees it unchanged.
            boolean all=tm.declareAllLit;
            tm.declareAllLit=true;
            if (parent.data!=null) {
                // LOCAL-STORAGE becomes a static nested class whose constructor body comes from
                // cBuff and whose other members come from iBuff. The method body pushes a fresh
                // instance on each call and pops it in finally.
                if (parent.data.lsSec!=null) {
                    buff.append("   ");
                    if (hier==0) {
                        buff.append("private ");
                    }
                    buff.append("static class ");
                    buff.append(dName);
                    buff.append("_my_loc_stg_");
                    buff.append(" {");
                    StringBuffer cBuff=new StringBuffer();
                    StringBuffer iBuff=new StringBuffer();
                    buff.append(parent.data.getCode(cBuff,iBuff,"LS"));
                    buff.append("      ");
                    buff.append(dName);
                    buff.append("_my_loc_stg_"); //Constructor
                    buff.append("() {");
                    buff.append(eol);
                    buff.append(cBuff);
                    buff.append("      }");
                    buff.append(eol);
                    buff.append(iBuff);
                    buff.append("   }");
                    buff.append(eol);
                }    
                if (parent.data.tlsSec!=null) {
                    buff.append("   ");
                    if (hier==0) {
                        buff.append("private ");
                    }
                    // The thread-local storage class implements Finalizable only when the file
                    // section has thread-local files. Its myFinalize then calls finalize on the
                    // select of each thread-local file that has one.
                    boolean finalizable = parent.data.fileSec != null && parent.data.fileSec.hasThreadLocal();
                    buff.append("static class ");
                    buff.append(dName);
                    buff.append("_my_thloc_stg_");
                    if (finalizable) { 
                        buff.append(" implements com.veltera.rts.Finalizable"); 
                    }
                    buff.append(" {");
                    StringBuffer cBuff=new StringBuffer();
                    StringBuffer iBuff=new StringBuffer();
                    buff.append(parent.data.getCode(cBuff,iBuff,"TLS"));
                    buff.append("      ");
                    buff.append(dName);
                    buff.append("_my_thloc_stg_"); //Constructor
                    buff.append("() {");
                    buff.append(eol);
                    buff.append(cBuff);
                    buff.append("      }");
                    buff.append(eol);
                    buff.append(iBuff);
                    if (finalizable) {
                        buff.append("      @Override" + eol);
                        buff.append("      public void myFinalize() {" + eol);
                        FileDescriptorList fdl = parent.data.fileSec.getFileDescriptorList();
                        FileDescriptor fd = fdl.getFirst();
                        while (fd != null) {
                            if (fd.threadLocal && fd.getSelect() != null) {
                                buff.append("         ").append(fd.getSelect().getBaseName()).append(".finalize();").append(eol);
                            }
                            fd = fdl.getNext();
                        }
                        buff.append("      }").append(eol);
                    }
                    buff.append("   }");
                    buff.append(eol);
                }
            }    
            tm.declareAllLit=all;
            
            if (debugger) {
                buff.append("   public");
            }
            // A factory method gets a static data class, so the static method can create it
            // without an enclosing instance.
            if (method.isFactory()) {
                buff.append(" static ");
            } else {
                buff.append(" ");
            }
            buff.append("class "+dName);
            buff.append(" implements com.veltera.rts.VelteraModule");
            // BeanContainer is declared when the method has an event object or an event source.
            if (method.getSNEventObject()!=null || method.getSNEventSource()!=null) {
                buff.append(", BeanContainer");
            }
            if (extendedDebugger) {
                buff.append(", VelteraDebuggerExtension");
            } else if (debugger) {
                buff.append(", VelteraDebugger");
            }
            buff.append(" {"+eol);
            // Field emitted only when the parent asks for object ids.
            if (parent.generateObjectIds) {
            	buff.append("   private final java.util.Vector<CobolVar> $objectIds$ = new java.util.Vector<CobolVar>();"+eol);
            }
            buff.append(dataCode+eol);
            // A default interface method's data class keeps the interface instance in $This$,
            // which the "new dName(this)" written in the body supplies.
            if (method.isDefault()) {
                buff.append("   final ");
                String fName=method.getRoot().getFullClassName();
                buff.append(fName);
                buff.append(" $This$;");
                buff.append(eol);
                buff.append("   ");
                buff.append(dName);//Constructor
                buff.append("(");
                buff.append(fName);
                buff.append(" o) {");
                buff.append(eol);
                buff.append("      this.$This$ = o;");
                buff.append(eol);
                buff.append("   }");
               buff.append(eol);
            }
    
            // Chains classes so that none exceeds MAX_PARAGRAPHS members. With M as that limit,
            // hier starting at 1 and 2M+5 members: inner_1 and inner_2 take M each, inner_3 takes
            // 5, and inner_4 is opened for the dispatcher. hier ends at 5, so the field below is
            // typed inner_4.
            if (hier>0) {
                buff.append(eol+"      public class "+dName+"inner_"+hier+" extends "+dName+"inner_"+(hier-1));
                buff.append(" {"+eol); // The last extends
                buff.append("   public "+dName+"inner_"+hier+"() {}"+eol); // Constructor 
                int cur=0;
                hier++;
                Paragraph par = dList.getFirst();
    
                while (par!=null) {
                    // The counter cur spans declaratives, paragraphs and SQL cursor methods
                    // together, so a new class starts after every MAX_PARAGRAPHS members,
                    // whichever list they come from.
                    if (cur>0 && cur%Pcc.MAX_PARAGRAPHS==0) {
                        buff.append("      }");
                        buff.append(eol+"      public class "+dName+"inner_"+hier+" extends "+dName+"inner_"+(hier-1));
                        buff.append(" {"+eol); // The last extends
                        buff.append("   public "+dName+"inner_"+hier+"() {}"+eol); // Constructor 
                        hier++;
                    }            
                    buff.append(par.getCode());
                    par = dList.getNext();
                    cur++;
                }
                
                par = pList.getFirst();
                while (par!=null) {
                    if (cur>0 && cur%Pcc.MAX_PARAGRAPHS==0) {
                        buff.append("      }");
                        buff.append(eol+"      public class "+dName+"inner_"+hier+" extends "+dName+"inner_"+(hier-1));
                        buff.append(" {"+eol); // The last extends
                        buff.append("   public "+dName+"inner_"+hier+"() {}"+eol); // Constructor 
                        hier++;
                    }            
                    buff.append(par.getCode());
                    par = pList.getNext();
                    cur++;
                }
                for(int i=0;i<parent.sqlCursorMethodsCode.size();i++) {
                    if (cur>0 && cur%Pcc.MAX_PARAGRAPHS==0) {
                        buff.append("      }");
                        buff.append(eol+"      public class "+dName+"inner_"+hier+" extends "+dName+"inner_"+(hier-1));
                        buff.append(" {"+eol); // The last extends
                        buff.append("   public "+dName+"inner_"+hier+"() {}"+eol); // Constructor 
                        hier++;
                    }            
                    buff.append(parent.sqlCursorMethodsCode.get(i));
                    cur++;
                }
                // The SQL cursor methods are stored on the parent and consumed here, so a later
                // call does not emit them again.
                parent.sqlCursorMethodsCode.clear();
                // A final class is always opened after the members, to receive the dispatcher,
                // declaratives and debugger code. hier ends one above its number, hence the hier-1
                // used below.
                buff.append("      }");
                buff.append(eol+"      public class "+dName+"inner_"+hier+" extends "+dName+"inner_"+(hier-1));
                buff.append(" {"+eol); // The last extends
                buff.append("   public "+dName+"inner_"+hier+"() {}"+eol); // Constructor 
                hier++;
            } else {
                Paragraph par = dList.getFirst();
                while (par!=null) {
                    buff.append(par.getCode());
                    par = dList.getNext();
                }
    
                par = pList.getFirst();
                while (par!=null) {
                    buff.append(par.getCode());
                    par = pList.getNext();
                }
                for(int i=0;i<parent.sqlCursorMethodsCode.size();i++) {
                    buff.append(parent.sqlCursorMethodsCode.get(i));
                }
                parent.sqlCursorMethodsCode.clear();
                buff.append(eol);
            }
            
            // Only the layout below zero gives the data class a perform(begin,end), which runs
            // methodPerform and discards every Throwable it raises.
            if (hier<0) {
                buff.append("   public void perform(int begin, int end) {"+eol);
                buff.append("       try {"+eol);
                buff.append("          methodPerform (begin, end);"+eol);
                buff.append("       } catch(Throwable ex) {}"+eol);
                buff.append("   }"+eol);
                if (debugger) {
                    printVariables(buff,extendedDebugger);
                }    
            }
    
            
            // Chunks cover 1..1500, 1501..3000 and so on: 3200 paragraphs give the calls (1,1500),
            // (1501,3000) and (3001,3200).
            int pItemNum=pList.getItemNum();
            if (pItemNum>0) {
                // methodPerform is split into chunks of 1500 paragraphs
                for(int i=1;i<=pItemNum;i+=1500) {
                    methodPerformCode(buff,i,Math.min(pItemNum,i+1500-1));
                }    
            } else {
                methodPerformCode(buff,1,0);
            }    
            
            // DECLARATIVES
            if (dList.getItemNum()>0) {
                // Runs declarative paragraphs by number with the same fall-through as
                // methodPerform, but paragraph results are ignored and GotoException is not
                // caught, so it propagates to the caller. ExitSectionException ends the loop, and
                // running past the last declarative or an unmatched begin reaches the stop-run
                // code.
                buff.append("      void declaratives (int begin, int end) ");
                
                // With a raising list, getThrows has already written " throws ...", so only ",
                // GotoException" is added.
                if (raising!=null) {
                    getThrows(buff);
                    buff.append(", GotoException");
                } else {
                    buff.append("throws GotoException");
                }
                buff.append(" {"+eol);
    
                buff.append("         boolean goOn = true;"+eol);
                buff.append("         while (goOn) {"+eol);
                buff.append("            try {"+eol);
                buff.append("               switch (begin) {"+eol);
    
                int    i=1;
                Paragraph par = dList.getFirst();
                while (par!=null) {
                    
                    buff.append("               case "+i+":"+eol);
                    buff.append("                  "+par.getJavaName()+"();"+eol);
                    buff.append("                  if (end == "+i+") {"+eol);
                    buff.append("                     goOn = false;"+eol);
                    buff.append("                     break;"+eol);
                    buff.append("                  }"+eol);
    
                    i++;
                    par = dList.getNext();
                }
                buff.append("               default:"+eol);
                buff.append("                  ");
                Stop.getStopRunCode(buff,parent,null,null);
    
                buff.append("                  break;"+eol);
                buff.append("               }"+eol);
                buff.append("            } catch (ExitSectionException e) {"+eol);
                buff.append("               goOn = false;"+eol);
                buff.append("            }"+eol);
                buff.append("         }"+eol);
    
                buff.append("      }"+eol);
            }
    
            if (hier>0 && debugger) {
                printVariables(buff,extendedDebugger);
            }    

            if (hier<0) { 
                buff.append(parent.getInlineDeclarationCode());
            }    
            // Closes the data class for hier zero and below, and closes the final chained class
            // when hier is above zero; in that case the outer class receives its members next.
            buff.append("   }"+eol);
            if (hier>0) {
                buff.append(parent.getInlineDeclarationCode());
                // The outer data class creates one instance of the last chained class. perform,
                // methodPerform, the event accessors, declaratives and get$Constants are all
                // forwarded to it, since it inherits every generated member of the chain.
                buff.append("   private "+dName+"inner_"+(hier-1)+" "+METHOD_FIELD_NAME+" = new "+dName+"inner_"+(hier-1)+"();"+eol);
                buff.append("   public void perform(int begin, int end) {"+eol);
                buff.append("       try {"+eol);
                buff.append("          methodPerform (begin, end);"+eol);
                buff.append("       } catch(Throwable ex) {}"+eol);
                buff.append("   }"+eol);
                buff.append("   public void methodPerform (int begin, int end)");
                getThrows(buff);
                buff.append(" {"+eol);
                buff.append("      "+METHOD_FIELD_NAME+".methodPerform(begin, end);"+eol);
                buff.append("   }"+eol);
                if (parent.getSNEventObject()!=null || parent.getSNEventSource()!=null) {
                    buff.append("   public void setEventObject(");
                    buff.append("java.util.EventObject eo) { ");
                    buff.append(METHOD_FIELD_NAME+".setEventObject(eo); }");
                    buff.append(eol);
                    buff.append("   public ");
                    buff.append("java.util.EventObject getEventObject() { return ");
                    buff.append(METHOD_FIELD_NAME+".getEventObject(); }");
                    buff.append(eol);
                    buff.append("   public void setEventSource(");
                    buff.append("com.veltera.gui.server.CobolGUIJavaBean es) { ");
                    buff.append(METHOD_FIELD_NAME+".setEventSource(es); }");
                    buff.append(eol);
                    buff.append("   public ");
                    buff.append("com.veltera.gui.server.CobolGUIJavaBean getEventSource() { return ");
                    buff.append(METHOD_FIELD_NAME+".getEventSource(); }");
                    buff.append(eol);
                }
                if (dList.getItemNum()>0) {
                    buff.append("   public void declaratives (int begin, int end) throws GotoException {"+eol);
                    buff.append("      "+METHOD_FIELD_NAME+".declaratives(begin, end);"+eol);
                    buff.append("   }"+eol);
                }
                if (debugger) {
                    buff.append("   public String get$Constants() {"+eol);
                    buff.append("      return "+METHOD_FIELD_NAME+".get$Constants();"+eol);
                    buff.append("   }"+eol);
                }    
                    
                buff.append("   }"+eol);
            }
            // With LOCAL-STORAGE the data object is a field, not a local. The body creates it only
            // while the field is null, so later calls reuse the same object.
            if (localStorage) {
                buff.append("   private ");
                if (method.isFactory()) {
                    buff.append("static ");
                }
                buff.append(dName);
                buff.append(" ");
                buff.append(dVar);
                buff.append(";");
                buff.append(eol);
            }
        } // !isAbstract

        buff.append(beforeCode);
  
        buff.append("   ");
        // An empty method name writes no signature. With the " {" added below this leaves "   {"
        // or, for a factory, "   static {", that is an instance or a static initializer block.
        if ("".equals(mName)) {
            if (parent.isFactory()) {
                buff.append("static");
            }
        } else {
            if (isInterface) {
                buff.append("public ");
                if (isDefault) {
                    buff.append("default ");
                } else if (isStatic) {
                    buff.append("static ");
                }
            } else {
                buff.append(visibility);
                buff.append(" ");
                // Factory methods are static unless the method is a constructor, which also gets
                // no return type.
                if (parent.isFactory() && !parent.isConstructor()) {
                    buff.append("static ");
                }
            }
            if (!parent.isConstructor()) {
                if (returning!=null) {
                    buff.append(returning.getVarDecl().getTypeName());
                } else {
                    buff.append("void");
                }
                buff.append(" ");
            }    
            buff.append(mName+"(");
            if (using.getItemNum()>0) {
                VariableName var=using.getFirst();
                int i=0;
                while (var!=null) {
                    VariableName var_next=using.getNext();
                    String tName = var.getVarDecl().getTypeName();
                    // For a varargs method the last parameter's type loses its last two characters
                    // and gains "...", so "String[]" becomes "String...".
                    if (this.usingVarargs!=null && var_next==null) {
                        tName = tName.substring(0,tName.length()-2)+"...";
                    }
                    buff.append(tName);
                    buff.append(" ");
                    
                    // Must match the condition used for linking in the optimized body, so that
                    // every renamed parameter is linked to its local item.
                    if (method.isOptimizableMethod() && var.velteRaVar() && !var.isObjectReference()) {
                        buff.append(uPrefix_);
                    }
                    buff.append(var.getCode());
                    var=var_next;
                    if (var==null) {
                        break;
                    }
                    buff.append(",");
                    i++;
                }
            }
            buff.append(") ");
            getThrows(buff);
        }
        if (isAbstract) {
            buff.append(";");
            buff.append(eol);
        } else {
            buff.append(" {");
            buff.append(eol);
    
            VariableName var; 
            int cur=0;
            Invoke invoke;
    
            // Any super invocation is written first, before the data object exists; in Java a call
            // to a superclass constructor must be the first statement.
            if ((invoke=method.getSuperInvoke())!=null) {
                buff.append(invoke.getCode(using));
            }
    
    
            buff.append("      ");
            // Non-optimized body: create or reuse the data object, copy the arguments into its
            // items, then run every paragraph through methodPerform(1,N).
            if (!method.isOptimizableMethod()) {
                if (localStorage) {
                    buff.append("if(");
                    buff.append(dVar);
                    buff.append(" == null) ");    
                } else {
                    buff.append(dName+" ");
                }
                buff.append(dVar);
                buff.append("=new ");
                buff.append(dName);
                buff.append("(");      //Constructor
                if (method.isDefault()) {
                    buff.append("this");
                }
                buff.append(");"+eol);
    
                if (using.getItemNum()>0) {
                    var=using.getFirst();
                    cur=0;
                
                    while (var!=null) {
                        buff.append("      ");
                        // Parameter items live in the data object, or in its $$theMethod$$
                        // instance when classes are chained, as in "d.$$theMethod$$.X". Item
                        // parameters are linked through linkCode; object references and other
                        // values are assigned.
                        String item = dVar + "." + (hier>0 ? METHOD_FIELD_NAME + "." : "") + var.getCode();
                        if (var.velteRaVar() && !var.isObjectReference()) {
                            buff.append(linkCode(item, var.getCode()));
                        } else {
                            buff.append(item);
                            buff.append("=");
                            buff.append(var.getCode());
                        }
                        buff.append(";");
                        buff.append(eol);
                        var=using.getNext();
                        cur++;
                    }
                }
    
                // Storage is pushed inside the try so that the finally below pops it even when
                // paragraphs throw. A GobackException is caught and ignored, so it ends the
                // paragraphs and execution goes on to any return statement.
                buff.append("      try {"+eol);
                if (debugger) {
                    debugEnterCode(buff);
                    buff.append(eol);
                }   
                if (localStorage) {    
                    buff.append("         Factory.pushMethodLocalStorage(new ");
                    buff.append(dName);
                    buff.append("_my_loc_stg_");
                    buff.append("());");
                    buff.append(eol);
                }
                if (threadLocalStorage) {    
                    buff.append("         Factory.pushMethodThreadLocalStorage(new ");
                    buff.append(dName);
                    buff.append("_my_thloc_stg_");
                    buff.append("());");
                    buff.append(eol);
                }
                buff.append("         ");
                buff.append(dVar);
                buff.append(".methodPerform(1,"+pList.getItemNum()+");"+eol);
                buff.append("      } catch (GobackException _ex) {}"+eol);
                // A finally block is written only when it has work. It runs, in order, the local
                // and thread-local pops, the debugger exit and the method's finally code.
                if (debugger || hasFinallyCode || localStorage || threadLocalStorage) {
                    buff.append("      finally { ");
                    buff.append(eol);
                    if (localStorage) {
                        buff.append("         Factory.popMethodLocalStorage();");
                        buff.append(eol);
                    }
                    if (threadLocalStorage) {
                        buff.append("         Factory.popMethodThreadLocalStorage();");
                        buff.append(eol);
                    }
                    if (debugger) {
                        debugExitCode(buff);
                        buff.append(eol);
                    } 
                    if (hasFinallyCode) {
                        buff.append(eol);
                        buff.append(method.getFinallyCode());
                    }
                    buff.append("      }");
                    buff.append(eol);
                }
            } else { // Method Optimized
                // Optimized body: the single paragraph's block is inlined. It is generated into
                // codeBuff first and appended last, after the fixed variables, data code and
                // parameter links that must precede it.
                StringBuffer codeBuff=new StringBuffer();
                if (pList.getItemNum()>0) {
                    if (hasFinallyCode) {
                        codeBuff.append("      try");
                        codeBuff.append(eol);
                    }
                    // getNotClosedCode leaves the block open, so the brace appended next closes
                    // it; with finally code the block becomes the try part of a try/finally.
                    pList.getFirst().getBlock().getNotClosedCode(codeBuff,null);
                    codeBuff.append("      }");
                    if (hasFinallyCode) {
                        codeBuff.append(" finally { ");
                        codeBuff.append(eol);
                        codeBuff.append(method.getFinallyCode());
                        codeBuff.append("      }");
                    }    
                    codeBuff.append(eol);
                }
                StringBuffer w3Buff=new StringBuffer();
                // Only fixed variables whose isUsed() is true are declared, checked after the
                // block above has been generated. w3Buff gathers extra text from their getCode and
                // is written after all of them.
                for (VariableDeclaration decl:parent.fixedVars.values()) {
                    if (decl.isUsed()) {
                        buff.append(decl.getCode(w3Buff));
                    }    
                }
                buff.append(w3Buff);
                buff.append(dataCode);
                buff.append(eol);
                if (using.getItemNum()>0) {
                    var=using.getFirst();
                    cur=0;
                
                    while (var!=null) {
                        if (var.velteRaVar() && !var.isObjectReference()) {
                                buff.append("      ");
                                buff.append(linkCode(var.getCode(), uPrefix_ + var.getCode()));
                                buff.append(";");
                                buff.append(eol);
                        }    
                        var=using.getNext();
                        cur++;
                    }
                }
                buff.append(codeBuff);
            }    
            // The returning item is qualified by the data object, plus $$theMethod$$ when chained,
            // only when this method declares it, it is not self and the method is not optimized.
            // For a get method the value is also stored in tmp followed by the method name.
            if (returning!=null) {
                buff.append("      return ");
                if (method.isGet()) {
                    buff.append("tmp"+method.getMethodName());
                    buff.append(" = ");
                } 
                if (!returning.isSelf() &&
                    returning.getVarDecl().pc==parent &&
                    !method.isOptimizableMethod()) {
                    buff.append(dVar+".");
                    if (hier>0) {
                        buff.append(METHOD_FIELD_NAME+".");
                    }
                }    
                buff.append(returning.getCode());
                buff.append(";");
                buff.append(eol);
            }
            buff.append("   }"+eol);
        }
        return buff.toString();
    }
    /**
     * Emits a get$ConstantsString field holding the text printConstants writes for the method,
     * placed between string quotes, plus a get$Constants accessor returning it. The text is fixed
     * at generation time.
     */
    void printVariables(StringBuffer buff,boolean extended) {
        buff.append("   private String get$ConstantsString = new StringBuffer().append(\"");
        StringWriter tmp=new StringWriter();
        ((CobolMethod)parent).printConstants(new PrintWriter(tmp),new int[1]);
        buff.append(tmp);
        buff.append("\").toString();"+eol);
        buff.append("   public String get$Constants() { return get$ConstantsString; }"+eol);
    }    

    /**
     * Linear search of paragraphs by exact name: the first match wins, and null means no paragraph
     * has that name.
     */
    public Paragraph getParagraph(String paraName) {
        Paragraph para;
        Enumeration paras = pList.elements();
        while (paras.hasMoreElements()) {
            para = (Paragraph)paras.nextElement();
            if (para.getName().equals(paraName)) {
                return para;
            }
        }
        return null;
    }
    /**
     * Same search over the declarative paragraphs.
     */
    public Paragraph getDeclParagraph(String paraName) {
        Paragraph para;
        Enumeration paras = dList.elements();
        while (paras.hasMoreElements()) {
            para = (Paragraph)paras.nextElement();
            if (para.getName().equals(paraName)) {
                return para;
            }
        }
        return null;
    }
    /**
     * For a section name, returns the last paragraph before the next section or the end of the
     * list, or the section itself when nothing follows it. With [S1, A, B, S2, C], where S1 and S2
     * are sections, "S1" gives B, "S2" gives C, and a plain paragraph such as "A" gives null.
     */
    public Paragraph getLastParagraphInSection(String paraName) {
        Paragraph para=null;
        Paragraph prev=null;
        Enumeration paras = pList.elements();
        while (paras.hasMoreElements()) {
            para = (Paragraph)paras.nextElement();
            if (para.getName().equals(paraName)) {
                break;
            }    
        }
        if (para!=null && para.isSection) {
            prev = para;
            while (paras.hasMoreElements()) {
                para = (Paragraph)paras.nextElement();
                if (para.isSection) {
                    break;
                }
                prev = para;
            }
        }
        return prev;
    }
    /**
     * Same walk as getLastParagraphInSection, over the declarative paragraphs.
     */
    public Paragraph getLastDeclParagraphInSection(String paraName) {
        Paragraph para=null;
        Paragraph prev=null;
        Enumeration paras = dList.elements();
        while (paras.hasMoreElements()) {
            para = (Paragraph)paras.nextElement();
            if (para.getName().equals(paraName)) {
                break;
            }    
        }
        if (para!=null && para.isSection) {
            prev = para;
            while (paras.hasMoreElements()) {
                para = (Paragraph)paras.nextElement();
                if (para.isSection) {
                    break;
                }
                prev = para;
            }
        }
        return prev;
    }
    /**
     * Emits Debugger.enterMethod with the root class, the instance (null for factory methods,
     * which have no this), the reference data$ plus the method's unique id, and the method name as
     * a string literal.
     */
    private void debugEnterCode(StringBuffer buff) {
        Pcc program=parent.getRoot();
        buff.append("         Debugger.enterMethod (");
        buff.append(program.getFullClassName()+".class, ");
        if (parent.isFactory()) {
            buff.append("null, ");
        } else {
            buff.append("this, ");
        }    
        buff.append("data$"+((CobolMethod)parent).getUniqueId());
        buff.append(", \"");
        buff.append(((CobolMethod)parent).getMethodName());
        buff.append("\");");
    }    

    /**
     * Emits the matching exit call, placed in the finally block so it runs however the method
     * ends.
     */
    private void debugExitCode(StringBuffer buff) {
        buff.append("      Debugger.exitMethod ();");
    }    

}
