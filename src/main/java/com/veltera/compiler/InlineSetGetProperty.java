/*
 * Wraps a SetGetProperty so it can stand where a variable declaration is expected, answering every
 * type question by delegating to the property's MyClass type. When a setting verb is supplied,
 * asking for the name also queues, on that verb's endCode, a statement that writes the value back
 * through the property.
 */
package com.veltera.compiler;

public class InlineSetGetProperty extends VariableDeclaration {
	
	private SetGetProperty property;
	private Verb settingVerb;

	public InlineSetGetProperty(SetGetProperty property, Verb settingVerb, Pcc pc, Token firstToken, TokenManager tm) 
	{
		super(pc, firstToken, tm);
		this.property = property;
		this.settingVerb = settingVerb;
	}

	public SetGetProperty getProperty(){
		return property;
	}
	
	@Override
	boolean notElementary() {
		return false;
	}
	
	public MyClass getType(){
		return property.getType();
	}
	
	public boolean isNumeric() {
		return getType().isNumericVar() || getType().isNumericEditedVar();
	}
	public boolean isNumericVar() {
		return getType().isNumericVar();
	}
	
	public boolean isNumericEdited() {
		return getType().isNumericEditedVar();
	}

	public boolean isEdited(){
		return getType().isNumericEditedVar();
	}
	
	public String getTypeName() {
		return property.getType().getName();
	}
	
	public boolean isObjectReference() {
		MyClass mc = property.getType();
		// A type counts as an object reference only when it is neither a velteRaVar type nor
		// primitive.
		return !mc.velteRaVar() && !mc.isPrimitive();
	}

	public String getUnivoqueName() {
		// The returned text is always the property's plain code; the write-back statement is built
		// separately and attached to the verb, indented like the verb's parent, as
		// getCode(true,false)(getCode(true,true)); followed by eol.
		String generatedText = property.getCode();
		if(settingVerb != null && !property.isField() && property.getPropType() != 0) {
			//se da s e la property NON č un campo genera automaticamente l'assegnazione della property
			//property(attrValue).
			StringBuffer auxBlock = new StringBuffer();
			// Any end code already queued on the verb is kept in front, so earlier statements stay
			// ahead of this one.
			if (settingVerb.endCode!=null)
				auxBlock.append(settingVerb.endCode);
			auxBlock.append(settingVerb.getParent().getIndent());
			auxBlock.append(property.getCode(true, false));
			auxBlock.append("(");
			auxBlock.append(property.getCode(true, true));
			auxBlock.append(");");
			auxBlock.append(eol);
			settingVerb.endCode = auxBlock.toString();
			
		}
		return generatedText;
	}
	
	public boolean isField() {
		return property.isField();
	}
	
	public boolean isInteger(){
		return isNumericVar();
	}
	
	public boolean isUsageDisplay() {
		return true;
	}

    protected void setPropType(int propType) {
    	property.setPropType(propType);
    }
    
    protected int getPropType() {
    	return property.getPropType();
    }

    public boolean isLocal() {
		return true;
	}

}
