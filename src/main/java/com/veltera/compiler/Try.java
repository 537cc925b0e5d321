/*
 * Parses a TRY statement and generates the matching Java try. The constructor reads, in this
 * order, an optional RESOURCE clause whose resources are declared locally and initialized through
 * Set verbs, the try block, the catch clauses via doCatch, an optional finally block and the
 * required END-TRY. check validates the resource initializers and the catch types. getCode then
 * writes the try or try-with-resources header, the typed catches in source order, the default
 * Exception catch and the finally part. The constructor must run before check or getCode, since
 * both read the lists it fills.
 */
package com.veltera.compiler;

import java.util.ArrayList;
import java.util.Vector;

public class Try extends Verb implements CobolToken, ErrorsNumbers {

  private Block tryBlock;
  /**
   * catchClass and catchBlocks are parallel: entry i of catchClass is the type caught by block i
   * of catchBlocks; the default EXCEPTION handler is in neither and lives in defException.
   */
  private Vector catchClass = new Vector(); /* element is VaiableName of Class */
  private Vector catchBlocks = new Vector();
  private Block finallyBlock;
  /**
   * Receives the EndTry verb when END-TRY is read, so the last handler is the one that closes the
   * whole statement.
   */
  private Block lastExBlock; /* point to the last catch block */
  private BlockException defException;
  //resources
  private VariableDeclarationList resList;
  /**
   * Parallel to resList: the Set at index i holds the initializer of resource declaration i.
   */
  private ArrayList<Set> resValues;
  private Block tryResBlock;

  public Try(Token keyword,Block block,Pcc pc,TokenManager tm,Errors to)
   throws GeneralErrorException, EndOfProgramException {
    super(keyword,block,pc,tm,to);
    Token t = tm.getToken();
    // RESOURCE is recognized by its word, not by a token number.
    if("RESOURCE".equals(t.getWord())){
        resList = new VariableDeclarationList();
        resValues = new ArrayList<Set>();
        t= tm.getToken();
        // Created before the loop so every resource initializer is parsed inside it; doCatch later
        // registers each catch block with it as well.
        tryResBlock= Block.getTryResourceBlock(parent, this, pc, tm, to);
        // Each pass consumes a name, its AS clause via loadParam, the '=' and an initializer
        // parsed by Set, then reads one more token; the loop ends at the first token that is not a
        // name.
        while(t.getToknum()==10009){
            Declare.checkAlreadyDefined(tm, to, parent, pc);
            Token tranName=t;
            t = tm.getToken();
            if(t.getToknum() != 280){
                throw new ExpectedFoundException(t,to,"'AS'");
            } 
            tm.ungetToken();
            VariableDeclaration param = Declare.loadParam(tm, to, pc, pc.parent, tranName);
            ///////////////////////////////////////
            try {
                 // A resource type must be assignable to AutoCloseable; when the class cannot be
                 // loaded the test is skipped and parsing continues.
                 if(MyClass.getInstance(AutoCloseable.class).isAssignableFrom(param.getType())==false){
                     throw new GeneralErrorException(329,
    						4,
    						param.getNameToken(),
    						param.getName(),
    						to);
                 }
              }catch (ClassNotFoundException e) {
              }
            
            param.error = error;
            param.setModifier(0);
            param.setLocal();
            t = tm.getToken();
            if(t.getToknum() != 61){
              throw new ExpectedFoundException(t,to,"'='");
            }   
            Set rep = new Set(getKeyWord(), tryResBlock, pc, tm, to, new VariableName(param));
            resList.addItem(param);       
            resValues.add(rep);
             parent.putLocalVariable(param);
            t= tm.getToken();
        }
        // RESOURCE with no declaration after it fails with error 24 on the token that stopped the
        // loop.
        if(!(resList.getItemNum()>=1)){
            throw new GeneralErrorException(24,
					  4,
					  t,
					  t.getWord(),
					  to);
        }
        // Pushes back the token that ended the resource loop so it begins the try block.
        tm.ungetToken();
    }else{
        tm.ungetToken();
    }  
    tryBlock = new Block(parent,
			 parent.parent,
			 this,
			 pc,
			 tm,
			 to,
			 parent.nesting + 1);
    // Every consecutive catch token adds one handler; the first other token leaves the loop and is
    // still held in t.
    while( (t = tm.getToken()).getToknum() == 315 ) {
      		doCatch();	
    }
    
    // Catch clauses are optional only when resources are declared; otherwise at least one is
    // required.
    if(lastExBlock==null && resList==null) {
			throw new 
			    ExpectedFoundException(t,
						to,
						"'CATCH'");
		} else {
			tm.ungetToken();
		}
		/* check for finally block */
		t = tm.getToken();
		if (t.getToknum() == 490) {
			finallyBlock = new Block(parent,
						parent.parent,
						this,
						pc,
						tm,
						to,
						parent.nesting + 1);
		} else {
			tm.ungetToken();
		}
		t = tm.getToken();
		if (t.getToknum()!=453) {
			throw new ExpectedFoundException(t, to,
				"'END-TRY'");
		} else {
			// external end-try for last catch statement
			// like for perform
			if (lastExBlock!=null) lastExBlock.verbs.addItem(
					new EndTry(t, lastExBlock, pc, tm, to, catchBlocks));
		}
		// The statement ends at END-TRY.
		endStmt=true;
  }
  
  void doCatch() throws GeneralErrorException, EndOfProgramException {
  		VariableName type;
  		BlockException block; 
  		Token t=tm.getToken();
  		// Default handler: a second one fails with error 131, and any typed catch after it fails
  		// with error 133.
  		if (t.getToknum()==474) {
  			if (defException!=null) throw new
				GeneralErrorException(131,
						4,
						keyWord,
						"EXCEPTION",
						error);
  			block = defException = new BlockException(parent,
				parent.parent,
				this,
				pc,
				tm,
				error,
				parent.nesting + 1,
				MyClass.getInstance(Exception.class));
  			// The block is added to both the try block and, when resources exist, the resource
  			// block, so either sees the handler.
  			tryBlock.addCatchBlock(block);
  			if(tryResBlock!=null){
  			    tryResBlock.addCatchBlock(block);
  			}
  		} else {
  			tm.ungetToken();
  			if (defException!=null) 
  			    throw new GeneralErrorException(133,
  					    4,
  					    keyWord,
  					    "",
  					    error);
  			
		
		// Reads the caught class name; when none can be read, the next token is reported as
		// unexpected.
		type = VariableName.getObject(tm,error,parent,pc);
			
			if (type==null) throw 
				new UnexpectedTokenException(tm.getToken(),error);
			
			catchClass.addElement(type);
			block = new BlockException(parent,
				parent.parent,
				this,
				pc,
				tm,
				error,
				parent.nesting + 1,
				type.getType());
			tryBlock.addCatchBlock(block);
			if(tryResBlock!=null){
              tryResBlock.addCatchBlock(block);
  			}
			// add block to the list that will be terminated by endtry
			catchBlocks.addElement(block);
  		}  	
        // Holds the most recent handler, whether typed or default.
        lastExBlock = block;
  }
  
  /**
   * Resource initializers are checked first, then the catch types.
   */
  public void check() throws GeneralErrorException {
        if (this.resValues != null) {
            for (Set rv : resValues) {
                if (rv != null) {
                    rv.check();
                }
            }
        }
		VariableName vn;
		// check for duplicate class in catch block
		// and if is derived from Throwable
		int lgt = catchClass.size();
		MyClass prevType = null;
		for (int i=0; i<lgt; i++) {
			vn = (VariableName)catchClass.elementAt(i);
			// Only neighbouring catches are compared: if the previous type is a superclass of this
			// one, the later catch could never run, so error 131 is raised. Example: catching
			// Exception then IOException fails here.
			if (prevType!=null && prevType.isAssignableFrom(vn.getType())) {
				// base class for previous
				throw new GeneralErrorException(131,
						4,
						keyWord,
						vn.getType().getName(),
						error);
			}
			prevType = vn.getType();
			// check for duplicate
			for (int j=i+1; j<lgt; j++) {
				if (vn.getType().equals(
						((VariableName)catchClass.elementAt(j)).getType())) {
					throw new GeneralErrorException(131,
							4,
							keyWord,
							vn.getType().getName(),
							error);
				}
			}
			// Each caught type must derive from Throwable and be named through a declaration
			// marked isFactory, else error 75.
			if (!vn.getType().isAssignableTo(Throwable.class) || !vn.getVarDecl().isFactory) {
				throw new GeneralErrorException(75,
						4,
						keyWord,
						vn.getType().getName(),
						error);
			}
		}
		// The default handler compiles to a catch of java.lang.Exception, so an explicit Exception
		// catch would duplicate it.
		if (defException!=null) {
			MyClass cls = MyClass.getInstance(Exception.class);
			for (int i=0; i<lgt; i++) {
				if (cls.equals(((VariableName)catchClass.elementAt(i)).getType())) {
					throw new GeneralErrorException(131,
						4,
						keyWord,
						cls.getName(),
						error);
				}
			}
		}
	}

	public String getCode() {
		String indent = parent.getIndent();
		String tpName = null;
		StringBuffer sb = new StringBuffer();
		VariableName vn;
		sb.append(indent);
		sb.append("try ");
		if(this.resList != null){
		    sb.append("(");
		    // With either option the resources are written by Declare; its object name in tpName
		    // is passed to the try block and causes the generated finally to pop $localVarsStack$.
		    if (pc.getOption("-d") != null || pc.getOption("-sns=") != null) {
		        Declare declare = new Declare(getKeyWord(), tryResBlock, pc, tm, error, resList, resValues);
		        sb.append(declare.getCode());
		       tpName = declare.getDeclObjName();
		    }else{
		       for(int i=0; i < resList.getItemNum();i++){
		           VariableDeclaration varDecl = resList.getAt(i);
                   final StringBuffer tmp= new StringBuffer();
                   String code = varDecl.getCode(tmp);
                   // Keeps the declaration text up to its last space; the initializer code
                   // appended after it completes the resource.
                   final String dc=code.substring(0,code.lastIndexOf(' ')).trim();
                   sb.append(dc);
                   sb.append(" ");
		           Set rv = resValues.get(i);
		           
		           // The prefix flag is on only while the initializer code is generated.
		           tm.addVariableNamePrefix = true;
		           tmp.append(rv.getCode());
		           tm.addVariableNamePrefix = false;
		           sb.append(tmp);
		       }
		    }
		    sb.append(")");
		}
		sb.append(eol);
		sb.append(tryBlock.getCode(tpName));
		
		// Typed catches come first in source order and the java.lang.Exception catch last, so no
		// typed catch becomes unreachable in the Java output.
		for (int i=0; i< catchBlocks.size(); i++) {
			vn = (VariableName)catchClass.elementAt(i);
			sb.append(" catch (");
			sb.append(vn.getType().getName());
			sb.append(" ");
			sb.append(parent.getExceptName());
			sb.append(")");
			sb.append(eol);
			sb.append(((Block)catchBlocks.elementAt(i)).getCode());
		}
		if (defException!=null) {
			sb.append(" catch (java.lang.Exception ");
			sb.append(parent.getExceptName());
			sb.append(")");
			sb.append(eol);
			sb.append(defException.getCode());
		}
		// When Declare produced a name, finally is always emitted, holding any user finally code
		// followed by the stack pop.
		if(tpName!= null){
		    sb.append(" finally {");
		    if (finallyBlock != null) {
		        sb.append(finallyBlock.getCode());
		        sb.append(eol);
		    }
	        sb.append(parent.getIndent()+"   ");
	        sb.append("$localVarsStack$");
	        sb.append(".get().pop();");
	        sb.append(eol);
	        sb.append(parent.getIndent());
	        sb.append("}");
	        sb.append(eol);
		}else if (finallyBlock != null) {
			sb.append(" finally ");
			sb.append(finallyBlock.getCode());
			sb.append(eol);
		}
		sb.append(eol);
		return sb.toString();
	}
	
	public Vector getCatchClasses() {
		return catchClass;
	}
	
	public Vector getCatchBlocks() {
		return catchBlocks;
	}
	
	public Block getFinallyBlock() {
		return finallyBlock;
	}
	
	public Block getTryBlock() {
		return tryBlock;
	}
	
	public Block getTryResourceBlock() {
        return tryResBlock;
	}
	
	public boolean hasDefaultException() {
		return (defException!=null);
	}
  
}
