/*
 * Parses the entries of a storage section and places each one in memory. The token-reading
 * constructor checks the header word and its period, then loops: 476 runs exec, 652, 661 and 662
 * set the default level for later entries, a 10002 token starts a declaration, and any other token
 * is pushed back and ends parsing. Each declaration is aligned, given an offset at the running
 * memoryOffset, added to vars and loaded into pc, except thread-local ones when pc.isFunction() is
 * false, which go to tlVars. getCodeHeader may add one extra static literal.
 */
package com.veltera.compiler;

/** The class is used to collect the variables declared in the WORKING-STORAGE SECTION
*/
public class WorkingStorageSection extends StorageSection {
	

	//Collect thread-local variables outside functions
   VariableDeclarationList tlVars=new VariableDeclarationList();

    /** init a new WorkingStorageSection
    * @param pc is the current object pcc
    * @param tm is the TokenManager
    * @param error is the errors manager
    */
   public WorkingStorageSection(Pcc pc,TokenManager tm,Errors error)
     throws GeneralErrorException, EndOfProgramException
   {
       this(pc,tm,error,null);
   }
   /**
    * Builds the section from one prebuilt declaration without reading tokens; it goes straight
    * into vars, so pc.loadVariable and offset calculation are not run for it.
    */
   public WorkingStorageSection(Pcc pc,TokenManager tm,Errors error,Token sessionNameToken,
		   VariableDeclaration var) {
       super(pc,tm,error,sessionNameToken);
       vars.addItem(var);
	}
	public WorkingStorageSection(Pcc pc,TokenManager tm,Errors error,Token sessionNameToken) throws GeneralErrorException, EndOfProgramException {
           super(pc,tm,error,sessionNameToken);
           Token tk = tm.getToken(),
               tkForError=tk;
           // The header must be the 712 token; a missing period after it is only reported as error
           // 188 at level 3 and the token pushed back, so parsing goes on.
           if(tk.getToknum()!=712)
           	throw new UnexpectedTokenException(tk,error);
           tk=tm.getToken();
           if (tk.getToknum()!=10006) {
               error.print(188,3,tkForError,"'.'");
               tm.ungetToken();
           }

           /// in interface no variable definition is allowed
           boolean interfaceChild=pc.isInterfaceChild();
           // Level handed to new declarations until a 652, 661 or 662 token sets it to 2, 4 or 1.
           int defaultLevel=2;
           tm.startWorkingStorage(tkForError);
           

           VariableDeclaration vd=null;
           Token lastToken=null;
           
           // re-align also AFTER exec block
           boolean alignAfterExec=false;
           // Despite its name this holds pc.isFunction(); it decides whether thread-local entries
           // are kept apart in tlVars.
           boolean insideClass = pc.isFunction();
           while(true) {
               tk = tm.getToken();
               // alignAfterExec turns true right after a 476 token and stays true across following
               // declarations, whose lastToken is 10002, until any other token kind is seen.
               if(lastToken != null &&  lastToken.getToknum()==476) {
                   alignAfterExec=true;
               } else if(lastToken !=null && lastToken.getToknum()!=10002) {
                   alignAfterExec=false;
               }
               lastToken = tk;
              switch (tk.getToknum()) {
               case 476:
                   exec(tk);
                   // continue skips the period check at the end of the loop.
                   continue;
               case 652:
                   break;
               case 661:
               case 662:
                   // These two tokens raise error 98 unless pc is one of the three kinds named;
                   // the throw is outside the try, so it ends parsing.
                   if (!(pc instanceof FindAllMethods) && !(pc instanceof CobolClass) 
                           && !(pc instanceof CobolProgram)) {
                       throw new GeneralErrorException(98,4,tk,tk.getWord(),error);
                   }
                   break;
               case 10002 :
                   // The level token is pushed back so VariableDeclaration reads the whole entry.
                   tm.ungetToken();
                   try {
                   	   // Padding from calcAlign is added before every declaration, even one later
                   	   // skipped on error.
                   	   memoryOffset+=StorageSection.calcAlign(memoryOffset, align);
                       // After an exec block an entry that is neither level 1 nor 77 is built
                       // under a parent found from the previous declaration vd. Example: vd at
                       // level 10 sits in a level 5 group inside a level 1 record; a new level 5
                       // walks up while 5 <= level and stops at the record. A new entry at vd's
                       // own level takes vd's parent; if no parent is found, vd itself is used.
                       if(alignAfterExec &&  vd!=null &&
                               	Integer.parseInt(tk.getWord())!=1 &&
                                Integer.parseInt(tk.getWord())!=77 ) {
                           // look for the parent item, since the alignment point
                           // in the program is not known
           					VariableDeclaration parent=vd;
           					if(parent.getLevel()==Integer.parseInt(tk.getWord())) {
                                parent=parent.getParent();
           					} else if(Integer.parseInt(tk.getWord())>parent.getLevel()) {
               					while(parent != null &&
               						Integer.parseInt(tk.getWord())>parent.getLevel()) {
                   					parent=parent.getParent();
               					}
           					} else {
               					while(parent != null &&
               						Integer.parseInt(tk.getWord())<=parent.getLevel()) {
                   					parent=parent.getParent();
               					}
           					}
           					parent=(parent==null?vd:parent);
			                    vd = new VariableDeclaration(pc,tm,error,parent, vd.getPhysicLen());
			            } else {
			            	vd = new VariableDeclaration(this,defaultLevel,memoryOffset);
	        			}
           
		               // The throw is inside the try, so the catch below skips this entry instead
		               // of ending the section.
		               if (interfaceChild) {
		                  throw new GeneralErrorException(249,
		                                                                    4,
		                                                                    vd.getNameToken(),
		                                                                    vd.getName(),
		                                                                    error);
		               }
		               // These entries are not loaded into pc and take no offset, so memoryOffset
		               // is unchanged.
		               if (!insideClass && vd.threadLocal) {
		                    tlVars.addItem(vd);
		               } else {
		                    vars.addItem(vd);
		                    pc.loadVariable(vd); 
		                    int oldMemoryOffset = memoryOffset;
		                    // External items get offset 0 and do not move memoryOffset.
		                    if (vd.isExternal()) {
		                        vd.calcOffset(pc,0);
		                    } else {
		                        vd.calcOffset(pc,memoryOffset);
		                        // memoryOffset only advances when memIn1block is set. A REDEFINES
		                        // entry can only push it further: with memoryOffset 100, an entry
		                        // at offset 40 whose globalLen is 80 ends at 120 and moves it to
		                        // 120; with globalLen 30 it ends at 70 and nothing changes.
		                        if(memIn1block) {
		                            if(vd.getRedefinesVar() != null) {
		                                int newend= vd.globalLen(oldMemoryOffset)+vd.getOffset();
		                                if(newend>memoryOffset) {
		                                    memoryOffset=newend;
		                                }
		                            } else {
		                                memoryOffset+=vd.globalLen(oldMemoryOffset);
		                            }
		                        }
		                    }
		               }
                   } catch(GeneralErrorException geox) {
                       // Pushes back one token, then discards tokens up to and including the next
                       // period or a token with an empty word, and resumes the loop.
                       tm.ungetToken();
                       while((tk = tm.getToken()).getToknum()!=10006 &&
                       		tk.getWord().length()>=1);
                       continue;
                   }
                   continue;
               default :
                   // The stopping token goes into the section's lastToken field, not the local of
                   // the same name, and is pushed back for the caller.
                   this.lastToken=tk;
                   tm.ungetToken();
                   return;
              }
              // Reached only for 652, 661 and 662, and each of these needs a closing period.
              switch (tk.getToknum()) {
	           case 652:
	           	  defaultLevel=2;
	              break;
	           case 661:
	           	  defaultLevel=4;
	              break;
	           case 662:
	           	  defaultLevel=1;
	              break;
              default :
	              break;
              }
              tk=tm.getToken();
              if(tk.getToknum()!=10006) {
                  throw new ExpectedFoundException(tk,error,".");
              }
          }
      }

   @Override
   void getCodeHeader(StringBuffer s) {
       super.getCodeHeader(s);
       // The static $lowVal$ literal, built by Factory.getAllLiteral from the one-byte array, is
       // added after the superclass header only when the -xlvnull option is present.
       if (pc.getOption("-xlvnull")!=null) {
        s.append("   static final   LiteralAll $lowVal$=Factory.getAllLiteral(new byte[] {0});");
        s.append(eol);            
       }
   }
}
