package com.veltera.compiler;

/**
 * This class check and generates code for the RELEASE cobol statement
 */
public class Release extends Verb implements CobolToken, ErrorsNumbers
{
	// record name
     private final VariableName recName;
	// named record
	private VariableDeclaration record;
	// related file description
	private FileDescriptor fd;
	// releasing from a variable
    private VariableName fromVar;
	// releasing from a token
    private Token fromToken;
    
	/**
	 * Constructor
	 * 
	 * @param keyWord the token of the RELEASE cobol statement
	 * @param parent the Block containing this statement
	 * @param pc the current Pcc
	 * @param tm the current TokenManager
	 * @param error the current Errors handler
	 * @throws GeneralErrorException
	 * @throws EndOfProgramException
	 */
	public Release(	Token keyWord,
					Block parent,
					Pcc pc, 
					TokenManager tm,
					Errors error
				  ) throws GeneralErrorException, EndOfProgramException
	{
		super(keyWord, parent, pc, tm, error);
		//>release_statement= RELEASE <record_name> 
        //   [FROM <data_name> | <literal>]
		
		Token nextToken = tm.getToken();
		// The record must be a data name belonging to a sort description; a plain file record
		// raises error 104.
		if (nextToken.getToknum() != 10009)
		{
			throw new GeneralErrorException(24, 
        	   								4,
        	   								keyWord, 
        	   								nextToken.getWord(),
        	   								error);	
		}
		tm.ungetToken();
		recName = VariableName.get(tm, error, pc);
		record = recName.getVarDecl();
		fd = pc.getFdByRecord(record);
		if (fd == null) {
			throw new GeneralErrorException(51, 
					4, keyWord, nextToken
							.getWord(), error); // the name is not a file/sort record
		}
		if (!fd.isSort()) { // the passed record must be a SD
			throw new GeneralErrorException(104, 
					4, nextToken, fd.sel.fileName
							.getWord(), error);
		}
		nextToken = tm.getToken();
		if (nextToken.getToknum() == 500) {
			nextToken = tm.getToken();
			if (nextToken.getToknum() == 10009) {
				tm.ungetToken();
				fromVar = VariableName.get(tm, error, pc);
			} else if (nextToken.getToknum() == 10001 || 
			    	   nextToken.getToknum() == 10002 ||
			    	   nextToken.getToknum() == 10017) {
				fromToken = nextToken;
			} else {
				throw new GeneralErrorException(24, 
						4, keyWord, nextToken
								.getWord(), error);
			}
		} else {
			tm.ungetToken();
		}
	}

	@Override
	public void check()  throws GeneralErrorException
	{
	}

	@Override
	public String getCode() {
		StringBuffer out = new StringBuffer();
		getCodeDebug(out);
		// With FROM, the source is moved into the record before it is released.
		if (fromVar != null || fromToken != null) {
			out.append(parent.getIndent());
			if (fromVar != null) {
				out.append(fromVar.getCode());
			} else {
				out.append(getCodeLiteral(fromToken));
			}
			out.append(".moveTo(");
			out.append(record.getUnivoqueName());
			out.append(");");
			out.append(eol);
		}
		// With -cv, a SORT-RETURN of 16 aborts the sort before the record is passed on.
		if (tm.getOptionList().getOption("-cv") != null) {
			out.append(parent.getIndent());
			out.append("if (SORT_RETURN.toint()==16) throw new SortAbort();");
			out.append(eol);
		}
		out.append(parent.getIndent());
		out.append(fd.sel.getName());
		// Without -xosrt, the record length is passed to releaseRecord; with it, releaseSort takes
		// no arguments.
		if (tm.getOptionList().getOption("-xosrt") == null) {
			out.append(".releaseRecord(" + recName.getCode() + ".length());");
		} else {
			out.append(".releaseSort();");
		}
		out.append(eol);
		getCodeDebugEnd(out);
		return out.toString();
	}

	public VariableDeclaration getRecord() {
		return record;
	}
	public FileDescriptor getFd() {
		return fd;
	}
	public VariableName getFromVar() {
		return fromVar;
	}
	public Token getFromToken() {
		return fromToken;
	}
}
