/*
 * Converts the token of a recording mode clause into a FileDeclaration.RecordingMode during
 * validation, after the base validation has run.
 */
package com.cymevel.cobol.compiler.ast.common;

import com.cymevel.cobol.compiler.Collector;
import com.cymevel.cobol.compiler.ast.AstNode;
import com.cymevel.cobol.compiler.frontend.Token;
import com.cymevel.cobol.compiler.scope.FileDeclaration;

public class AstRecordingMode extends AstNode
{
    /**
     * Null until validate or setRecordingMode assigns it.
     */
    private FileDeclaration.RecordingMode recordingMode;

    public AstRecordingMode( Collector context, Token token )
    {
        super( context, token );
    }

    public FileDeclaration.RecordingMode getRecordingMode()
    {
        return recordingMode;
    }

    public void setRecordingMode( FileDeclaration.RecordingMode recordingMode )
    {
        this.recordingMode = recordingMode;
    }

    @Override
    public void validate()
    {
        super.validate();

        // Two kinds map to F and two to V, while U and S have one kind each. Any other kind leaves
        // the mode unchanged, which is null unless setRecordingMode was called.
        switch( getToken().kind )
        {
            case 339:
            case 354:
                setRecordingMode( FileDeclaration.RecordingMode.F );
                break;
            case 803:
                setRecordingMode( FileDeclaration.RecordingMode.U );
                break;
            case 666:
                setRecordingMode( FileDeclaration.RecordingMode.S );
                break;
            case 836:
            case 845:
                setRecordingMode( FileDeclaration.RecordingMode.V );
                break;
        }
    }

    @Override
    public boolean isUniqueNode()
    {
        return true;
    }
}
