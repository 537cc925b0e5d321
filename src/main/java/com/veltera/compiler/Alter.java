/*
 * Parses a statement that pairs paragraph labels and generates Java assignments that redirect GO
 * TO jumps at run time. The constructor reads label pairs until LabelName.get returns null. check
 * links each pair to the one Goto in the paragraph to alter and switches that Goto to a variable
 * target. getCode writes one assignment per pair and reads theGoto, so it relies on check having
 * run first.
 */
package com.veltera.compiler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Alter extends Verb implements CobolToken, ErrorsNumbers {
	public static class AlterElement {
		private final LabelName thingToAlter;
		private final LabelName newTarget;
		/**
		 * Set by check to the single Goto of the altered paragraph; it stays null until check
		 * runs.
		 */
		private Goto theGoto;

		public AlterElement(LabelName thingToAlter, LabelName newTarget) {
			this.thingToAlter = thingToAlter;
			this.newTarget = newTarget;
		}
		public LabelName getThingToAlter() {
			return thingToAlter;
		}
		public LabelName getNewTarget() {
			return newTarget;
		}
	}

	private final List alterElements;
	public Alter(Token tok, Block parent, Pcc pc, TokenManager tm, Errors error)
			throws GeneralErrorException, EndOfProgramException {
		super(tok, parent, pc, tm, error);
		// Only a CobolProgram accepts this verb; any other Pcc aborts with error 194 at level 4,
		// and even a legal use reports 194 at level 1.
		if(!(this.pc instanceof CobolProgram))
			throw new GeneralErrorException(194, 4, keyWord, null, this.error);
		this.error.print(194, 1, tok, null);
		alterElements = new ArrayList();
		LabelName thingToAlter;
		while((thingToAlter = LabelName.get(this.parent, this.tm, this.error, this.pc)) != null) {
			Token t;
			// Each optional token is consumed when present and pushed back otherwise: a token
			// other than 776 is ungot, then a 653 may follow with its own optional 776.
			t = this.tm.getToken();
			if(t.getToknum() != 776)
				this.tm.ungetToken();
			t = this.tm.getToken();
			if(t.getToknum() == 653)	{
				t = this.tm.getToken();
				if(t.getToknum() != 776)
					this.tm.ungetToken();
			} else
				this.tm.ungetToken();
			LabelName newTarget = LabelName.get(
					this.parent, this.tm, this.error, this.pc);
			// A source label with no target after it is a hard error that names that label.
			if(newTarget == null)
				throw new GeneralErrorException(144, 4, keyWord, thingToAlter.toString(), this.error);
			alterElements.add(new AlterElement(thingToAlter, newTarget));
		}
	}

	public void check() throws GeneralErrorException {
		for(Iterator iDest = alterElements.iterator(); iDest.hasNext();) {
			AlterElement e = (AlterElement)iDest.next();
			LabelName thingToAlter = e.getThingToAlter();
			LabelName newTarget = e.getNewTarget();
			thingToAlter.check();
			newTarget.check();
			//La cosa da alterare deve essere una sola GO TO
			VerbList verbList = thingToAlter.getParagraph().getBlock().getVerbs();
			// Error 315 rejects a paragraph with zero or several verbs, a verb that is not a Goto,
			// or a Goto with a depending part.
			if (verbList.getItemNum() != 1)
				throw new GeneralErrorException(315, 4, keyWord, thingToAlter.getParagraph().getName(), error);
			Verb v = verbList.getFirst();
			if (!(v instanceof Goto))
				throw new GeneralErrorException(315, 4, keyWord, thingToAlter.getParagraph().getName(), error);
			e.theGoto = (Goto)v;
			if (e.theGoto.getDepending() != null)
				throw new GeneralErrorException(315, 4, keyWord, thingToAlter.getParagraph().getName(), error);

			// The Goto now jumps through its alter variable instead of a fixed label, so the
			// assignments from getCode take effect.
			e.theGoto.setVariableTarget();
		}
	}

	public String getCode() {
		StringBuffer ris = new StringBuffer();
		boolean generateDebug = this.tm.getOptionList().getOption ("-d") != null;
		
		ris.append(parent.getIndent());
		getCodeDebug(ris);
		for(Iterator iDest = alterElements.iterator(); iDest.hasNext();) {
			AlterElement e = (AlterElement)iDest.next();
			ris.append(this.eol);
			ris.append(this.parent.getIndent());
			// For a target paragraph with id 7, this emits "<alterVar>=7;", where alterVar is the
			// name the Goto gives.
			ris.append(e.theGoto.getAlterVarName());
			ris.append("=");
			ris.append(e.newTarget.getParIdNumber());
			ris.append(";");
		}
		ris.append(this.eol);
		getCodeDebugEnd(ris);
		return ris.toString();
	}
	
	/**
	 * @return Returns the alterElements.
	 */
	public List getAlterElements() {
		return alterElements;
	}
}
