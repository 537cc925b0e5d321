/*
 * Resolves a procedure name to a range of procedure indices in the current scope: a section gives
 * its start and end, a paragraph gives its single index. The name can be qualified by a section
 * through an AstOf child. A name that matches nothing, or more than one declaration, is reported
 * and leaves both bounds at -1.
 */
package com.cymevel.cobol.compiler.ast;

import com.cymevel.cobol.compiler.Collector;
import com.cymevel.cobol.compiler.frontend.Token;
import com.cymevel.cobol.compiler.scope.ParagraphDeclaration;
import com.cymevel.cobol.compiler.scope.Scope;
import com.cymevel.cobol.compiler.scope.SectionDeclaration;

public class AstProcedureName extends AstNode
{
    private int start = -1;
    private int end = -1;

    public int getStart()
    {
        return start;
    }

    public int getEnd()
    {
        return end;
    }

    public AstProcedureName( Collector context, Token token )
    {
        super( context, token );
    }

    /**
     * Returns true only when there is exactly one match. Zero matches write message 66 and more
     * than one writes 67, each against the given node's token.
     */
    private boolean checkRefCount( int count, AstNode errorCtx )
    {
        if( count == 0 )
        {
            consoleWrite( 66, errorCtx.getToken(), errorCtx );
            return false;
        }
        if( count > 1 )
        {
            consoleWrite( 67, errorCtx.getToken(), errorCtx );
            return false;
        }
        return true;
    }

    @Override
    public void walk()
    {
        Scope scope = getScope();
        String procName = getToken().image;

        if( getChildrenCount() > 0 )     // should be 1
        {
            // <PROC_NAME> [of|in] <PROC_NAME>
            AstOf ofNode = ( AstOf ) getChild( 0 );
            SectionDeclaration[] sd = scope.getSection( ofNode.getQualifier() );
            // The section count is checked on the qualifier node so that the message points at the
            // section name. The paragraph is then looked up only within the first matching
            // section.
            if( checkRefCount( sd.length, ofNode ) )
            {
                ParagraphDeclaration[] pd = getScope().getParagraph( procName, sd[0] );
                if( checkRefCount( pd.length, this ) )
                    start = end = pd[0].getIndex();
            }
        }
        else
        {
            SectionDeclaration[] sd = scope.getSection( procName );
            ParagraphDeclaration[] pd = scope.getParagraph( procName );
            // Sections and paragraphs share one count here, so a name declared as both counts as
            // two matches and is rejected.
            if( checkRefCount( sd.length + pd.length, this ) )
            {
                if( sd.length > 0 )
                {
                    start = sd[0].getSection().getStart();
                    end = sd[0].getSection().getEnd();
                }
                else
                    start = end = pd[0].getIndex();
            }
        }
    }
}
